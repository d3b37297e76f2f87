/*
 * Shows a cancelable wheel picker whose entries depend on the type given to the constructor.
 * onCreate inflates and binds the layout and then calls init, which styles the wheel and loads the
 * list from createCargoTypeList. When commit is pressed, the listener can read the chosen entry
 * through getCargoType.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.wheelview.adapter.ArrayWheelAdapter;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCargoTypeDialog extends BaseDialog {
	@Bind(R.id.child_wheelview)
	WheelView childWheelView;

	/**
	 * Selects the list: 1 to 5 choose the sets in createCargoTypeList, and any other value gives
	 * an empty wheel.
	 */
	private int type;

	public SelectCargoTypeDialog(Activity context, int type) {
		super(context);

		this.type = type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		View view = LayoutUtil.inflate(context, R.layout.dialog_select_cargo_type);
		setContentView(view);

		ButterKnife.bind(this, view);
		init();
	}

	private void init() {
		WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
		style.backgroundColor = Color.WHITE;
		style.textColor = Color.BLACK;
		style.selectedTextSize = 16;
		style.textSize = 14;
		style.holoBorderColor = Color.parseColor("#d6d6d6");
		style.selectedTextColor = Color.parseColor("#FF5213");

		// The adapter is set before the data so the wheel can render the entries as they arrive.
		childWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
		childWheelView.setSkin(WheelView.Skin.Holo);
		// Three rows are visible at a time, and the middle row is the selection.
		childWheelView.setWheelSize(3);
		childWheelView.setWheelData(createCargoTypeList());
		// Starts on the first entry, so getCargoType returns it if the user confirms without
		// scrolling.
		childWheelView.setSelection(0);
		childWheelView.setStyle(style);
	}

	@OnClick({R.id.cancel_btn, R.id.commit_btn})
	public void click(View v) {
		switch (v.getId()) {
			case R.id.cancel_btn:
				// cancel rather than dismiss, so any cancel listener on the dialog also runs.
				this.cancel();
				break;
			case R.id.commit_btn:
				// The dialog stays open; closing it is left to the listener.
				if (mConfirmClickListener != null)
					mConfirmClickListener.onClick(this);
				break;
		}
	}

	/**
	 * Maps type to choices: 1 gives seven kinds of goods, 2 gives pay now or pay on delivery, 3
	 * gives four loading methods, 4 gives yes or no, and 5 gives six coal grades. The returned
	 * list is new on each call.
	 */
	private List<String> createCargoTypeList() {
		List<String> cargoType = new ArrayList<>();
		if (type == 1) {
			cargoType.add("快速消费品");
			cargoType.add("集装箱货");
			cargoType.add("农产品");
			cargoType.add("电子产品");
			cargoType.add("大宗货物");
			cargoType.add("危货");
			cargoType.add("其他");
		} else if (type == 2) {
			cargoType.add("现付");
			cargoType.add("到付");
		} else if (type == 3) {
			cargoType.add("正常装卸");
			cargoType.add("吊车装卸");
			cargoType.add("叉车装卸");
			cargoType.add("滚动装卸");
		} else if (type == 4) {
			cargoType.add("是");
			cargoType.add("否");
		} else if (type == 5) {
			cargoType.add("面煤");
			cargoType.add("原煤");
			cargoType.add("块煤");
			cargoType.add("精煤");
			cargoType.add("水洗煤");
			cargoType.add("其他");
		}
		return cargoType;
	}

	/**
	 * Returns the entry under the wheel's selection, cast to String because the wheel holds the
	 * String list from createCargoTypeList.
	 */
	public String getCargoType() {
		return (String) childWheelView.getSelectionItem();
	}

}
