package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;

import com.ixtano.cargo.activity.R;

/**
 * Asks whether to call customer service while the company is under review; confirm runs the
 * caller's listener.
 */
public class VerifyCallServiceDialog extends ConfirmCancelDialog {

    /**
     * This class supplies only the layout. The buttons and the listener come from
     * ConfirmCancelDialog.
     */
    public VerifyCallServiceDialog(Activity context) {
        super(context, R.layout.dialog_verify_call_service);
    }
}
