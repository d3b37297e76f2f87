/*
 * Shows one cargo posting in the cargo source list: route tags and cities, unit price, age, owner
 * avatar, distance and weight. Taps on the row and on the call button are posted as EventBus
 * events. setData is the only place data reaches the views, and it replaces both listeners on each
 * call.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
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

/**
 * <p/>
 * Description:货源列表
 */
public class FindBulletinListHolder extends BaseHolder<DemandBulletinEntity> {

    @Bind(R.id.delivery_order_starting_point_area)
    TextView           tvStartingArea;  //货物的出发点所在的城区
    @Bind(R.id.delivery_order_starting_point_city)
    TextView           tvStartingCity;  //货物的出发点所在的城市
    @Bind(R.id.delivery_order_ending_point_area)
    TextView           tvEndingArea;    //货物的到达点所在的城区
    @Bind(R.id.delivery_order_ending_point_city)
    TextView           tvEndingCity;    //货物的到达点所在的城市
    @Bind(R.id.delivery_order_list_type)
    TextView           tvCargoType;     //货物的单价
    @Bind(R.id.delivery_order_list_create_date)
    TextView           tvCreateDate;    //发布订单的时间
    @Bind(R.id.delivery_order_icon)
    SimpleDraweeView   ivOwnerIcon;     //发布者的icon
    @Bind(R.id.delivery_order_list_distance)
    TextView           tvDistance;      //起点到终点的运输距离
    @Bind(R.id.delivery_order_list_weight)
    TextView           tvCargoWeight;   //货物的重量
    @Bind(R.id.delivery_order_call_btn)
    ImageView          btnCall;         //呼叫电话
    @Bind(R.id.rellay_item)
    LinearLayout       rellayItem;

    public FindBulletinListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DemandBulletinEntity mData) {
        // City names appear in parentheses beside the start and end tags, so area name X shows as
        // (X).
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);
        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        // tvCargoType shows the unit price per ton, prefixed with the yuan sign.
        tvCargoType.setText("￥" + mData.unitPrice + "元/吨");
        tvCreateDate.setText(mData.pastTime);
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }
        // The distance value is divided by 1000 before the km suffix. If the field is an integer
        // type the remainder is dropped, so 12500 shows as 12km.
        tvDistance.setText("运程: " + mData.distance.distance / 1000 + "km");
        // Shows name(type) followed by total and remaining weight, so totals 30 and 12 read 30吨 /
        // 剩余 12吨.
        tvCargoWeight.setText(mData.goodsName + "(" + mData.goodsType + ") "
                + mData.sumWeight + "吨 / 剩余 " + mData.residueWeight + "吨");

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts this row's DemandBulletinEntity to subscribers for that type. Replacing
                // the listener on each setData keeps reused rows from posting an old item.
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity callPhoneNumberEntity = new CallPhoneNumberEntity();
                // Hands contactPhone to subscribers of CallPhoneNumberEntity; the holder places no
                // call itself.
                callPhoneNumberEntity.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(callPhoneNumberEntity);
            }
        });

    }
}
