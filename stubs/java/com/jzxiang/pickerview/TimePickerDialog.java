/*
 * Small replacement for the time picker of com.jzxiang.pickerview, a library no package registry
 * serves. It is a support DialogFragment made by the Builder members the app calls, showing the
 * platform's date and time pickers between the given bounds; on confirm it hands the chosen time
 * to the OnDateSetListener. The platform pickers keep their own colours and never wrap around, so
 * the wheel colours and cyclic setting are taken and not used; ALL is the only type.
 */
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private OnDateSetListener mCallBack;
    private String mTitle;
    private long mMinMillseconds;
    private long mMaxMillseconds;
    private long mCurrentMillseconds;
    private int mThemeColor = Color.DKGRAY;

    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mThemeColor);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, mTitle);
        TextView sure = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mCurrentMillseconds);
        mDatePicker = new DatePicker(context);
        mDatePicker.setCalendarViewShown(false);
        mDatePicker.setMinDate(mMinMillseconds);
        mDatePicker.setMaxDate(mMaxMillseconds);
        mDatePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        mTimePicker = new TimePicker(context);
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(current.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(current.get(Calendar.MINUTE));
        root.addView(mDatePicker);
        root.addView(mTimePicker);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.onDateSet(TimePickerDialog.this, getChosenMillseconds());
            }
        });
        return root;
    }

    private long getChosenMillseconds() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
        return Math.max(mMinMillseconds, Math.min(chosen.getTimeInMillis(), mMaxMillseconds));
    }

    private TextView barText(Context context, String text) {
        TextView textView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setText(text);
        return textView;
    }

    public static class Builder {

        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
