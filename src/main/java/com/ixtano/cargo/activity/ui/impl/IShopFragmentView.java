/*
 * The image list arrives as a ResponseEntity typed with String.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IShopFragmentView extends IBaseView {
    void responseGetImageList(ResponseEntity<String> data);
}
