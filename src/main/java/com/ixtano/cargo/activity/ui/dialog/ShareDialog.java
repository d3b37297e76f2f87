/*
 * Builds the owner's invite link once, from the server URL and the saved user id, and shows it in
 * a 290 dp wide cancelable dialog. onCreate inflates and binds before filling tvUrl, because tvUrl
 * stays null until ButterKnife binds it. Cancel only closes the dialog. Commit closes it, sends
 * the link as plain text through the system chooser, and then runs the confirm listener if one is
 * set.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * Shows the owner's invite link and hands it to the system share sheet.
 */
public class ShareDialog extends BaseDialog {
    @Bind(R.id.dialog_share_url)
    TextView tvUrl;

    private String url;

    public ShareDialog(Activity context) {
        super(context);

        url = CommonUtil.serverUrl + "static/owner/download.html?uid=" + UserSp.sharedInstance().uid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = LayoutUtil.inflate(context, R.layout.dialog_share);
        setContentView(view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        ButterKnife.bind(this, view);

        // init must come after the bind above, because it writes to tvUrl.
        init();
    }

    private void init() {
        tvUrl.setText(url);
    }

    @OnClick({R.id.cancel_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                break;
            case R.id.commit_btn:
                this.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "邀请您使用货主端：" + url);
                // The dialog is already dismissed here, and the chooser is started from its
                // context. The text shared is the fixed prefix followed by url.
                context.startActivity(Intent.createChooser(intent, "邀请好友"));
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick(this);
                }
                break;
        }
    }
}
