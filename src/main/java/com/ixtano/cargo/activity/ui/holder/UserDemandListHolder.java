/*
 * Fills one demand row from a DemandBulletinEntity the same way the bulletin row does. The
 * difference is that the weight text shows total and remaining tonnage, and there is no status
 * switch, so the call button keeps the layout's visibility. A row tap posts the entity itself on
 * the default EventBus, and the call button posts a CallPhoneNumberEntity carrying contactPhone.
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

public class UserDemandListHolder extends BaseHolder<DemandBulletinEntity> {


    //头像
    @Bind(R.id.delivery_order_icon)
    SimpleDraweeView ivOwnerIcon;

    //发货地
    @Bind(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;

    //收货地
    @Bind(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;

    //单价
    @Bind(R.id.delivery_order_list_type)
    TextView tvCargoType;

    //货量
    @Bind(R.id.delivery_order_list_weight)
    TextView tvCargoWeight;

    //发布时间
    @Bind(R.id.delivery_order_list_create_date)
    TextView tvCreateDate;

    //距离
    @Bind(R.id.delivery_order_list_distance)
    TextView tvDistance;

    //联系货主
    @Bind(R.id.delivery_order_call_btn)
    ImageView btnCall;
    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;

    public UserDemandListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final DemandBulletinEntity mData) {
        // startArea and endArea must be non-null, as must distance below; otherwise setData
        // throws.
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);

        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        tvCargoType.setText("￥"+mData.unitPrice+"元/吨");
        tvCreateDate.setText(mData.pastTime);
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar,ivOwnerIcon);
        } else {
            // Clears the avatar so a reused row does not keep the previous poster's image.
            ivOwnerIcon.setImageURI((Uri) null);
        }
        // The raw value is divided by 1000 before km is appended.
        tvDistance.setText("运程: "+(mData.distance.distance / 1000)+"km");

        // For weights that print as 30 and 12, the text ends "30吨 / 剩余 12吨"; both values are
        // concatenated as they are.
        tvCargoWeight.setText(mData.goodsName+"("+mData.goodsType+") "+mData.sumWeight + "吨 / 剩余 "+mData.residueWeight+"吨");

        // Rebinding replaces the listener, so the post always carries the entity most recently
        // bound.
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
                // Dialing is left to whoever subscribes to CallPhoneNumberEntity.
                EventBus.getDefault().post(phoneNumberEntity);
            }
        });
    }
}
