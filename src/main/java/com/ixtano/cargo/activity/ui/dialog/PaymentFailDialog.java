/*
 * Shows a 290 dp wide dialog holding the remark passed to the constructor and one confirm button.
 * That button closes the dialog and then calls any listener set through setConfirmClickListener.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Tells the owner that the payment failed, with the server's remark.
 */
public class PaymentFailDialog extends BaseDialog {
    @Bind(R.id.dialog_payment_fail_remark)
    TextView tvRemark;

    /**
     * Kept until onCreate, where init copies it into the bound text view. A null remark shows
     * empty text.
     */
    private String remark;

    public PaymentFailDialog(Activity context, String remark) {
        super(context);

        this.remark = remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = LayoutUtil.inflate(context, R.layout.dialog_payment_fail);
        setContentView(view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        ButterKnife.bind(this, view);

        // Runs after binding, since tvRemark is null before ButterKnife.bind.
        init();
    }

    private void init() {
        tvRemark.setText(remark);
    }

    @OnClick(R.id.commit_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The dialog closes before the listener runs. Back or an outside tap also close it
                // but skip the listener.
                this.dismiss();
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }
}
