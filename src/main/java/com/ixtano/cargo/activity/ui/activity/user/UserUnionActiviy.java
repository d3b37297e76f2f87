package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;

import com.ixtano.cargo.activity.ui.activity.AboutActivity;

/**
 * Union page: a fixed page on the about screen's layout.
 */
public class UserUnionActiviy extends AboutActivity {

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Only the title and the bundled page path differ from the about screen.
        showPage("加盟合作", "static/union.html");
    }
}
