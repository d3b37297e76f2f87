package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;

/**
 * Help page: a fixed page on the about screen's layout.
 */
public class HelpActivity extends AboutActivity {

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Only the title and the bundled page path differ from the about screen.
        showPage("帮助中心", "static/help.html");
    }
}
