/*
 * Builds a cancelable dialog from the dialog_confirm_payment layout and binds its views with
 * ButterKnife; the int passed to the constructor is not stored, so every instance is built the
 * same way.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

public class ConfirmPaymentDialog extends BaseDialog {

	public ConfirmPaymentDialog(Activity context, int type) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setCancelable(true);
		setCanceledOnTouchOutside(true);

		View view = LayoutUtil.inflate(context, R.layout.dialog_confirm_payment);
		setContentView(view);

		// Binding needs the inflated view already set as content, so it runs after setContentView
		// and before init.
		ButterKnife.bind(this, view);

		init();
	}

	private void init() {

	}

}
