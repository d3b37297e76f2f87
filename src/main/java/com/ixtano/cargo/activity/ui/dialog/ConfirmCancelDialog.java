/*
 * Shows a caller-chosen layout as a 290 dp wide dialog with a cancel and a confirm button. Only
 * confirm calls the listener set through setConfirmClickListener.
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
 * A dialog of one layout with a cancel and a confirm button; confirm closes it and runs the
 * caller's listener.
 */
public class ConfirmCancelDialog extends BaseDialog {

    private final int layout;

    public ConfirmCancelDialog(Activity context, int layout) {
        super(context);
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Back and an outside tap close it like cancel does, without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = LayoutUtil.inflate(context, layout);
        setContentView(view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.cancel_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                break;
            case R.id.commit_btn:
                // The dialog is dismissed before the listener runs, so the listener may open
                // another dialog or leave the screen. With no listener, confirm only closes it.
                this.dismiss();
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }
}
