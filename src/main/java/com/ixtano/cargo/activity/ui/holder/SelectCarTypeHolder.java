/*
 * Shows one car type as a selectable button in a list. init reads the currently chosen type from
 * the item view's tag. setData writes the name, highlights the row whose name matches the chosen
 * type, and posts the row's entity to the EventBus when the row is tapped.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

import de.greenrobot.event.EventBus;

/**
 * 选择车型Holder
 */
public class SelectCarTypeHolder extends BaseHolder<CarTypeEntity> {
    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;
    @Bind(R.id.select_car_type_item)
    TextView tvCarType;

    /**
     * The chosen car type, taken from the tag_first tag; rows are compared with it by fieldName,
     * not by object identity.
     */
    private CarTypeEntity index;

    public SelectCarTypeHolder(View mView) {
        super(mView);
    }

    @Override
    public void init() {
        super.init();
        if (mView.getTag(R.id.tag_first) != null) {
            index = (CarTypeEntity) mView.getTag(R.id.tag_first);
        }
    }

    @Override
    public void setData(final CarTypeEntity mData) {
        tvCarType.setText(mData.fieldName);
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
        // A matching name gets white text on the blue background. Every other row is set back to
        // black text on the gray border, so a reused view does not keep an old highlight.
        if (index.fieldName.equals(mData.fieldName)) {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCarType.setBackgroundResource(R.drawable.blue_btn_bg);
        } else {
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.black));
            tvCarType.setBackgroundResource(R.drawable.gray_border_btn_bg);
        }
    }
}
