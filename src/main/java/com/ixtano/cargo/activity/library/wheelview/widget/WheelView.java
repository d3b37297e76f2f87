/*
 * Pads the item list with blank rows so that putting row k at the top shows item k in the middle.
 * onMeasure fixes the height at wheelSize rows. A scroll that comes to rest snaps to the nearest
 * item. Each scroll frame recolours the rows so the middle one is highlighted. select() is the
 * single place that stores the position, scrolls and notifies the listener. The background comes
 * from DrawableFactory and is rebuilt on size, skin, style and wheel size changes.
 */
package com.ixtano.cargo.activity.library.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtano.cargo.activity.library.wheelview.adapter.BaseWheelAdapter;
import com.ixtano.cargo.activity.library.wheelview.graphics.DrawableFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker on a ListView: wheelSize rows are visible and the middle one is the selected
 * item. Blank rows above and below the data let the first and last items reach the middle. When a
 * scroll stops, the wheel settles on the item in the middle and reports it.
 */
public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.WHITE;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int holoBorderColor = Color.LTGRAY;
        public int textSize = 16;
        public int selectedTextSize = 18;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * Row height of 40 dp in pixels. The background drawables use it too, so they line up with the
     * rows.
     */
    private int mItemH;
    /**
     * With an odd size, one row sits exactly in the middle.
     */
    private int mWheelSize = 3;
    /**
     * setWheelData replaces this list by reference.
     */
    private List<T> mList = new ArrayList<>();
    /**
     * Index into mList, not a row position.
     */
    private int mCurrentPosition;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private BaseWheelAdapter<T> mWheelAdapter;
    private OnWheelItemSelectedListener<T> mOnWheelItemSelectedListener;

    private final BaseAdapter mRowAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // For example, 5 items with 3 visible rows give 7 rows, where rows 0 and 6 are blank.
            return mList.size() + mWheelSize - 1;
        }

        @Override
        public T getItem(int position) {
            // For example, with 3 visible rows, row 1 holds item 0, and rows outside the list give
            // null, which bindView shows as blank.
            int index = position - mWheelSize / 2;
            return index >= 0 && index < mList.size() ? mList.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // mWheelAdapter must be set before any row is built; setWheelAdapter sets it and
            // attaches this adapter together.
            View view = mWheelAdapter.bindView(getItem(position), convertView);
            // Every row is forced to mItemH, which the middle-row arithmetic depends on.
            view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mItemH));
            return view;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemH = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        // No divider and no overscroll, so rows sit exactly mItemH apart and the list cannot be
        // pulled past its ends.
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snaps after a scroll. A new middle item goes through select and is reported, and
                // the same item is only realigned without a new report.
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0 && !mList.isEmpty()) {
                    int position = getMiddlePosition();
                    if (position != mCurrentPosition) {
                        select(position);
                    } else {
                        WheelView.super.setSelection(position);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Recolours on every scroll frame so the highlight follows the rows.
                refreshRows();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        // The list shows the internal row adapter; the given adapter only builds the views.
        setAdapter(mRowAdapter);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        // This has an effect only after layout; onSizeChanged builds the background otherwise.
        refreshBackground();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshBackground();
        refreshRows();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        // The row count depends on the wheel size, so the rows and the measured height are
        // rebuilt.
        mRowAdapter.notifyDataSetChanged();
        requestLayout();
        refreshBackground();
    }

    public void setWheelData(List<T> list) {
        mList = list;
        mRowAdapter.notifyDataSetChanged();
        // New data always starts at item 0 and notifies the listener.
        select(0);
    }

    public void resetDataFromTop(List<T> list) {
        setWheelData(list);
    }

    @Override
    public void setSelection(int position) {
        // Takes an item position rather than a row position, and reports the selection to the
        // listener.
        select(position);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public T getSelectionItem() {
        // Needs a non-empty list, because get throws otherwise.
        return mList.get(mCurrentPosition);
    }

    /**
     * The listener hears of the item selected now as well, so that wheels which follow this one
     * start from it.
     */
    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mOnWheelItemSelectedListener = listener;
        if (listener != null && !mList.isEmpty()) {
            listener.onItemSelected(mCurrentPosition, getSelectionItem());
        }
    }

    private void select(int position) {
        mCurrentPosition = position;
        // Row "position" at the top puts item "position" in the middle.
        super.setSelection(position);
        refreshRows();
        if (mOnWheelItemSelectedListener != null && !mList.isEmpty()) {
            mOnWheelItemSelectedListener.onItemSelected(position, getSelectionItem());
        }
    }

    private int getMiddlePosition() {
        View first = getChildAt(0);
        // The first visible row plus the number of rows scrolled past its top, rounded. For
        // example, first row 2 with its top at -25 and rows of 40 px gives 2 + round(0.625) = 3.
        // The result is clamped to the list's indices.
        int position = getFirstVisiblePosition() + Math.round(-first.getTop() / (float) mItemH);
        return Math.max(0, Math.min(position, mList.size() - 1));
    }

    private void refreshRows() {
        if (getChildCount() == 0 || mList.isEmpty()) {
            return;
        }
        // Converts the middle item back to a row position by adding the leading blank rows.
        int middle = getMiddlePosition() + mWheelSize / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only TextView rows, as BaseWheelAdapter builds them, get restyled.
            if (child instanceof TextView) {
                boolean selected = getFirstVisiblePosition() + i == middle;
                TextView textView = (TextView) child;
                textView.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        selected ? mStyle.selectedTextSize : mStyle.textSize);
            }
        }
    }

    private void refreshBackground() {
        // Width is 0 before the first layout, and there is no size to paint.
        if (getWidth() > 0) {
            setBackground(DrawableFactory.createDrawable(mSkin, getWidth(), getHeight(), mStyle,
                    mWheelSize, mItemH));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is exactly wheelSize rows whatever the parent asks for; the width follows the
        // parent.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemH * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the background at the new size.
        refreshBackground();
    }
}
