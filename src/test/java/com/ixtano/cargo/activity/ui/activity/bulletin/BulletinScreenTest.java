package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;

/**
 * Screens of demand bulletins and their waybills: their owner, the area picker they open, and the
 * tips line of a waybill's detail.
 */
public abstract class BulletinScreenTest extends ScreenTestBase {

    /**
     * Used as the login and also as the shipper's phone in the create form.
     */
    protected static final String OWNER = "13800000000";

    /** Picks province, city and district by their places in the area wheels and commits. */
    protected void pickArea(Activity caller, int province, int city, int district) {
        Intent intent = started(caller, SelectAreaActivity.class);
        SelectAreaActivity picker = open(SelectAreaActivity.class, intent);
        spin(picker.findViewById(R.id.main_wheelview), province);
        spin(picker.findViewById(R.id.sub_wheelview), city);
        spin(picker.findViewById(R.id.child_wheelview), district);
        click(picker, R.id.commit_btn);
        // The caller only sees the chosen area once the picker's result is handed back to it.
        giveBack(caller, intent, picker);
    }

    /**
     * The tips line is how these tests read a waybill's state from its detail screen.
     */
    protected static String tips(Activity detail) {
        return text(detail, R.id.delivery_order_tips_text);
    }
}
