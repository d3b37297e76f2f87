/*
 * Passes the jump to the view; a view must be attached first.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.ui.impl.IStartView;

public class StartPresenter extends BasePresenter<IStartView> {

    public void jumpToHome() {
        mView.jumpToHome();
    }
}
