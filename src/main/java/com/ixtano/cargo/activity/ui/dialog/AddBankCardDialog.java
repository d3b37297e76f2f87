package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;

import com.ixtano.cargo.activity.R;

/**
 * Asks the owner to add a bank card when none is bound; confirm runs the caller's listener.
 */
public class AddBankCardDialog extends ConfirmCancelDialog {

    /**
     * Cancel and outside taps only close it; the listener runs on confirm alone.
     */
    public AddBankCardDialog(Activity context) {
        super(context, R.layout.dialog_add_bank_card);
    }
}
