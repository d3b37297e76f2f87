/*
 * Shows a centered dialog, 290dp wide, that tells the user which driver they will pay and how
 * much. The constructor stores the driver name and price. onCreate inflates the layout, binds the
 * views and calls init to fill the two text views. Cancel closes the dialog, while commit only
 * notifies mConfirmClickListener, so the dialog stays open unless that listener closes it.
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
import com.ixtano.cargo.activity.util.StringUtil;

public class PaymentPriceDialog extends BaseDialog {
	@Bind(R.id.dialog_payment_price_driver)
	TextView tvPaymentDriver;
	@Bind(R.id.dialog_payment_price_price)
	TextView tvPaymentPrice;

	/**
	 * Set once in the constructor and read only by init when the dialog is created.
	 */
	private String driverName;
	private double price;

	public PaymentPriceDialog(Activity context, double price, String driverName) {
		super(context);

		this.price = price;
		this.driverName = driverName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setCancelable(true);
		setCanceledOnTouchOutside(true);

		View view = LayoutUtil.inflate(context, R.layout.dialog_payment_price);
		setContentView(view);

		// Width is fixed at 290dp converted to pixels, height wraps the content, and the content
		// is centered horizontally in the window's frame.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		view.setLayoutParams(params);

		// Must follow setContentView so the bound fields exist before init writes to them.
		ButterKnife.bind(this, view);

		init();
	}

	private void init() {
		tvPaymentDriver.setText("您将向司机 " + driverName + " 支付运费");
		// The price is shown behind a yuan sign, formatted to two decimal places by
		// StringUtil.getFormattedDouble.
		tvPaymentPrice.setText("￥" + StringUtil.getFormattedDouble(price, 2));
	}

	@OnClick({R.id.cancel_btn, R.id.commit_btn})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.cancel_btn:
				this.dismiss();
				break;
			case R.id.commit_btn:
				if (mConfirmClickListener != null) {
					mConfirmClickListener.onClick(this);
				}
				break;
		}
	}

}
