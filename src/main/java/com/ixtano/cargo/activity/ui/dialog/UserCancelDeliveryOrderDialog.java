/*
 * Asks the user why a delivery order is being cancelled. They pick one of three preset reasons or
 * a fourth choice that enables free text. A checked-change listener on the radio group keeps
 * reason in step with the choice. getReason returns that preset text, or the typed text when
 * reason is empty. Cancel cancels the dialog, and ok notifies mConfirmClickListener.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

public class UserCancelDeliveryOrderDialog extends BaseDialog {
	@Bind(R.id.cancel_delivery_order_reason_radiogroup)
	RadioGroup radioGroup;

	@Bind(R.id.cancel_delivery_order_reason_checkbox1)
	RadioButton btnReason1;
	@Bind(R.id.cancel_delivery_order_reason_checkbox2)
	RadioButton btnReason2;
	@Bind(R.id.cancel_delivery_order_reason_checkbox3)
	RadioButton btnReason3;
	@Bind(R.id.cancel_delivery_order_reason_checkbox4)
	RadioButton btnReason4;

	@Bind(R.id.cancel_delivery_order_reason_edittext)
	EditText etReason;

	/**
	 * An empty string means no preset reason is chosen, either because nothing is checked yet or
	 * the fourth option is selected.
	 */
	private String reason = "";

	public UserCancelDeliveryOrderDialog(Activity context) {
		super(context);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		View view = LayoutUtil.inflate(context, R.layout.dialog_cancel_delivery_order);
		setContentView(view);

		// Fixed at 330 by 430dp, converted to pixels and centered horizontally.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 330), LayoutUtil.dip2px(context, 430));
		params.gravity = Gravity.CENTER_HORIZONTAL;
		view.setLayoutParams(params);

		ButterKnife.bind(this, view);

		init();
	}

	private void init() {
		// Registered after binding, because the listener reads the bound buttons and the text
		// field.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.cancel_delivery_order_reason_checkbox1:
						reason = btnReason1.getText().toString();
						etReason.setEnabled(false);
						break;
					case R.id.cancel_delivery_order_reason_checkbox2:
						reason = btnReason2.getText().toString();
						etReason.setEnabled(false);
						break;
					case R.id.cancel_delivery_order_reason_checkbox3:
						reason = btnReason3.getText().toString();
						etReason.setEnabled(false);
						break;
					// The fourth option clears reason so that getReason falls back to the typed
					// text, and it unlocks the field for typing.
					case R.id.cancel_delivery_order_reason_checkbox4:
						reason = "";
						etReason.setEnabled(true);
						break;
				}
			}
		});
	}

	@OnClick({R.id.cancel_btn, R.id.ok_btn})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.cancel_btn:
				this.cancel();
				break;
			case R.id.ok_btn:
				// The dialog stays open; the listener is expected to call getReason and close it.
				if (mConfirmClickListener != null)
					mConfirmClickListener.onClick(this);
				break;
		}
	}

	public String getReason() {
		// For example, checking button 2 returns its label, while checking button 4 and typing
		// "late" returns "late". If nothing is checked, the field's current text is returned,
		// which may be empty.
		return reason.equals("") ? etReason.getText().toString() : reason;
	}
}
