/*
 * True for a null collection as well as an empty one.
 */
package com.ixtano.cargo.activity.library.wheelview.util;

import java.util.Collection;

public class WheelUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
