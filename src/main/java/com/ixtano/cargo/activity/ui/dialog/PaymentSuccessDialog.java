/*
 * Shows a cancelable dialog holding one inflated layout, 290 dp wide and centred horizontally. Its
 * single button closes the dialog and then runs the confirm listener inherited from BaseDialog, if
 * one is set.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Tells the owner that the freight was paid.
 */
public class PaymentSuccessDialog extends BaseDialog {

    public PaymentSuccessDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = LayoutUtil.inflate(context, R.layout.dialog_payment_success);
        setContentView(view);

        // The width is turned into pixels for the screen's density, so density 2.0 gives 580 px.
        // The height follows the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        // ButterKnife looks for the button inside view, so this call needs the inflated layout.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.commit_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The dialog is dismissed first, so the listener runs with the dialog already
                // closed.
                this.dismiss();
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }
}
