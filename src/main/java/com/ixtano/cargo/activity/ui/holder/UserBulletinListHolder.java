/*
 * Fills one bulletin order row from a BulletinOrderEntity: route, unit price, age, avatar,
 * distance and weight text. Taps become default EventBus posts: the whole row and the payment
 * button post the entity itself, and the call button posts a CallPhoneNumberEntity. Status 4 swaps
 * the call button for a total price and a payment button.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class UserBulletinListHolder extends BaseHolder<BulletinOrderEntity> {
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

    //订单价格
    @Bind(R.id.delivery_order_list_price)
    TextView tvOrderPrice;

    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;

    @Bind(R.id.delivery_order_list_price_btn)
    TextView tvOrderPayment;
    public UserBulletinListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();



    }

    @Override
    public void setData(final BulletinOrderEntity mData) {
        // startArea and endArea must be non-null; each area name is wrapped in parentheses, so "X"
        // shows as "(X)".
        tvStartingCity.setText("(" + mData.startArea.areaName + ")");
        tvStartingArea.setText(mData.startTag);

        tvEndingArea.setText(mData.endTag);
        tvEndingCity.setText("(" + mData.endArea.areaName + ")");
        // unitPrice is concatenated between ￥ and 元/吨 with no formatting.
        tvCargoType.setText("￥"+mData.unitPrice+"元/吨");
        tvCreateDate.setText(mData.pastTime);
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar,ivOwnerIcon);
        } else {
            // Clearing the image keeps a reused row from showing the previous owner's avatar.
            ivOwnerIcon.setImageURI((Uri) null);
        }
        // distance and its nested distance must be non-null; the value is divided by 1000 before
        // km is appended.
        tvDistance.setText("运程: "+(mData.distance.distance / 1000)+"km");

        tvCargoWeight.setText(mData.goodsName+"("+mData.goodsType+")"+" 接单重量"+mData.weight+"吨");

        // Each setData call replaces this listener, so a reused row posts the entity it was last
        // bound to.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder only publishes the number; dialing is left to whichever EventBus
                // subscriber takes CallPhoneNumberEntity.
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.contactPhone;
                EventBus.getDefault().post(phoneNumberEntity);
            }
        });


        // Both branches set all three visibilities, so a row rebound from status 4 to another
        // status, or back again, shows no stale views.
        if (mData.status==4){
            btnCall.setVisibility(View.GONE);
            tvOrderPrice.setVisibility(View.VISIBLE);
            tvOrderPayment.setVisibility(View.VISIBLE);
            tvOrderPrice.setText("￥"+mData.sumPrice);
            tvOrderPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the same object as a row tap, so subscribers receive identical events
                    // from both.
                    EventBus.getDefault().post(mData);
                }
            });
        }else{
            btnCall.setVisibility(View.VISIBLE);
            tvOrderPrice.setVisibility(View.GONE);
            tvOrderPayment.setVisibility(View.GONE);
        }

    }
}
