/*
 * Shows an update prompt, 290 by 120dp, whose buttons depend on the is_force string from the
 * constructor. init hides the commit button and shows the force_rellay group unless is_force
 * equals "1". commit and force_commit both notify mConfirmClickListener, and cancel dismisses the
 * dialog.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

public class UpdateVersionDialog extends BaseDialog {

	@Bind(R.id.commit_btn)
	TextView btnCommit;

	@Bind(R.id.force_rellay)
	RelativeLayout rellayForce;

	private String is_force;

	public UpdateVersionDialog(Activity context, String is_force) {
		super(context);

		this.is_force = is_force;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		View view = LayoutUtil.inflate(context, R.layout.dialog_update_version);
		setContentView(view);

		// Both dimensions are fixed in dp and converted to pixels, and the content is centered
		// horizontally.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), LayoutUtil.dip2px(context, 120));
		params.gravity = Gravity.CENTER_HORIZONTAL;
		view.setLayoutParams(params);

		ButterKnife.bind(this, view);

		init();
	}

	private void init() {
		// The null check comes first so that equals is never called on null. For example, "1"
		// keeps the layout as inflated, while null, "" or "0" hide commit and show force_rellay.
		if (StringUtil.isNullOrEmpty(is_force) || !is_force.equals("1")) {
			btnCommit.setVisibility(View.GONE);
			rellayForce.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.commit_btn, R.id.force_commit_btn, R.id.cancel_btn})
	public void click(View v) {
		switch (v.getId()) {
			case R.id.cancel_btn:
				this.dismiss();
				break;
			case R.id.commit_btn:
				if (mConfirmClickListener != null) {
					mConfirmClickListener.onClick(this);
				}
				break;
			// Has the same effect as commit_btn, so the listener cannot tell which of the two was
			// pressed.
			case R.id.force_commit_btn:
				if (mConfirmClickListener != null) {
					mConfirmClickListener.onClick(this);
				}
				break;
		}
	}
}
