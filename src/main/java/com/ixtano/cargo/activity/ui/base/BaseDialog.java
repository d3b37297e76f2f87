package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Dialog without a title on a transparent window; subclasses set their view in onCreate and hand
 * the confirm button to mConfirmClickListener.
 */
public class BaseDialog extends Dialog {

    protected Activity context;

    protected OnDialogClickListener mConfirmClickListener;

    public BaseDialog(Activity context) {
        super(context);
        this.context = context;
        // The title feature must be requested before any content is set. That is why it happens
        // here, and subclasses set their view later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setConfirmClickListener(OnDialogClickListener listener) {
        mConfirmClickListener = listener;
    }

    /**
     * Receives the dialog itself. The listener may be unset, so callers check for null.
     */
    public interface OnDialogClickListener {
        void onClick(BaseDialog dialog);
    }
}
