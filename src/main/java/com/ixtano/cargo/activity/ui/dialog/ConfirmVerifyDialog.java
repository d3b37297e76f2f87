package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;

import com.ixtano.cargo.activity.R;

/**
 * Asks the owner to finish verification; confirm runs the caller's listener.
 */
public class ConfirmVerifyDialog extends ConfirmCancelDialog {

    /**
     * Closing by cancel, back or outside tap skips the listener.
     */
    public ConfirmVerifyDialog(Activity context) {
        super(context, R.layout.dialog_confirm_verify);
    }
}
