/*
 * Binds one demand bulletin to a list row. setData fills the start and end tags and areas, unit
 * price, age, avatar, route distance, and goods weight summary from the entity. The row click
 * posts the DemandBulletinEntity on the default EventBus, and the call button posts a
 * CallPhoneNumberEntity with the bulletin's contactPhone. Views are assigned beforehand by the
 * paired ViewBinder.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class MainBulletinOrderHolder extends BaseHolder<DemandBulletinEntity> {

    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;

    @Bind(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;

    @Bind(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;

    @Bind(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;

    @Bind(R.id.delivery_order_list_type)
    TextView tvCargoType;

    @Bind(R.id.delivery_order_list_weight)
    TextView tvCargoWeight;

    @Bind(R.id.delivery_order_list_create_date)
    TextView tvCreateDate;

    @Bind(R.id.delivery_order_list_distance)
    TextView tvDistance;

    @Bind(R.id.delivery_order_call_btn)
    ImageView btnCall;

    public MainBulletinOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DemandBulletinEntity mData) {

        // Area names are wrapped in parentheses beside the tag text; an areaName "X" shows as
        // "(X)". The code reads startArea and endArea directly.
        tvStartingCity.setText("("+mData.startArea.areaName+")");

        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("("+mData.endArea.areaName+")");
        // The unit price is shown with a currency sign and a per-tonne suffix, so a unitPrice of
        // 50 shows "￥50元/吨".
        tvCargoType.setText("￥"+mData.unitPrice+"元/吨");
        tvCreateDate.setText(mData.pastTime);

        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            // With no avatar, the drawee's controller is cleared so a recycled row does not keep
            // the previous owner's image.
            ivOwnerIcon.setController(null);
        }


        // distance.distance is divided by 1000 before the km label is added, so 25000 is shown as
        // 25 kilometres.
        tvDistance.setText("运程: " + (mData.distance.distance / 1000) + "km");
        // Combines goods name and type with total and remaining weight. For example, name "A",
        // type "B", sumWeight 30 and residueWeight 10 give "A(B) 30吨 / 剩余 10吨".
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") " + mData.sumWeight + "吨 / 剩余 " + mData.residueWeight + "吨");

        // Listeners are set again on each bind and capture the final mData, so a click always
        // posts the bulletin currently shown in this row.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.contactPhone;

                EventBus.getDefault().post(phoneNumberEntity);
            }
        });
    }

}
