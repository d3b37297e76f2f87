/*
 * Spot checks of StringUtil's phone and id-card format checks and of its order-status label
 * lookup.
 */
package com.ixtano.cargo.activity.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void phoneAndIdCardChecks() {
        assertFalse(StringUtil.isPhoneStr(""));
        // Ten digits is one short; the next case has 11 digits but starts with 2.
        assertFalse(StringUtil.isPhoneStr("1381234567"));
        assertFalse(StringUtil.isPhoneStr("23812345678"));

        // A 15-digit number passes, while an 18-character one ending in Y fails.
        assertTrue(StringUtil.isIdCardStr("110105491231002"));
        assertFalse(StringUtil.isIdCardStr("11010519491231002Y"));
    }

    @Test
    public void orderStatusLabels() {
        assertEquals("订单已取消", StringUtil.getOrderStautsStr(-1));
        // A status with no label gives an empty string, not null.
        assertEquals("", StringUtil.getOrderStautsStr(99));
    }
}
