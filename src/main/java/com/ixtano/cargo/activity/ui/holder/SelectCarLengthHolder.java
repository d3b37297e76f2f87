/*
 * Shows one car-length option and highlights it when it matches the selection passed in on the row
 * view. init reads the selected CarLengthEntity from the tag_first tag. setData writes the
 * option's name, posts the entity to EventBus when the cell is tapped, and styles the cell as
 * selected or unselected.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

import de.greenrobot.event.EventBus;

public class SelectCarLengthHolder extends BaseHolder<CarLengthEntity> {

    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;


    @Bind(R.id.select_car_type_item)
    TextView tvCarType;


    /**
     * The currently selected option, read once in init. It stays null when there is no tag, and
     * then no option is highlighted.
     */
    private CarLengthEntity index ;

    public SelectCarLengthHolder(View view) {
        super(view);

    }

    @Override
    public void init() {
        super.init();
        if(mView.getTag(R.id.tag_first)!=null) {

            // The cast requires the tag_first tag to hold a CarLengthEntity.
            index = (CarLengthEntity) mView.getTag(R.id.tag_first);
        }
    }

    @Override
    public void setData(final CarLengthEntity mData) {

        tvCarType.setText(mData.fieldName);

        rellayItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        // The selection is matched by fieldName, not by object identity, so an equal name in a
        // different object still counts as selected. Both branches set the text colour and the
        // background, so a reused cell loses any previous highlight.
        if(index != null && index.fieldName.equals(mData.fieldName)){
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCarType.setBackgroundResource(R.drawable.blue_btn_bg);
        }else{
            tvCarType.setTextColor(mContext.getResources().getColor(R.color.black));
            tvCarType.setBackgroundResource(R.drawable.gray_border_btn_bg);
        }


    }
}
