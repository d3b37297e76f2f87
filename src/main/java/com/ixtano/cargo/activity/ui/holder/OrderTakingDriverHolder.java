/*
 * Shows one driver row with the avatar, name, car shape, count of accepted orders, star rating and
 * quoted price. init reads an order price from the row view's tag_first tag. When that price is
 * positive, setData hides the driver's own price. setData also attaches three listeners that post
 * to EventBus: a SendOrderToDriverEntity carrying the driver id for the send button, a
 * CallPhoneNumberEntity for the call button, and the DriverDetailEntity itself for a tap on the
 * row.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.SendOrderToDriverEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class OrderTakingDriverHolder extends BaseHolder<DriverDetailEntity> {


    @Bind(R.id.order_taking_driver_icon)
    SimpleDraweeView ivDriverIcon;

    @Bind(R.id.order_taking_driver_ratingbar)
    RatingBar ratingBar;

    @Bind(R.id.order_taking_driver_name)
    TextView tvDriverName;

    @Bind(R.id.order_taking_driver_price)
    TextView tvDriverPrice;

    @Bind(R.id.order_taking_driver_car_type)
    TextView tvDriverCarType;

    @Bind(R.id.order_taking_driver_order_count)
    TextView tvDriverOrderCount;

    @Bind(R.id.send_btn)
    TextView btnSend;

    @Bind(R.id.call_btn)
    ImageView btnCall;

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    /**
     * Stays 0 when the row view has no tag_first tag, and in that case the driver's price is
     * shown.
     */
    private double orderPrice; //>0时不显示司机报价



    public OrderTakingDriverHolder(View view){
        super(view);
    }

    @Override
    public void init() {
        super.init();

        // The tag's toString result is parsed as a double, so a tag of "150" gives 150.0 and hides
        // the price. A non-numeric tag makes Double.parseDouble throw NumberFormatException.
        if(mView.getTag(R.id.tag_first)!=null) {
            orderPrice = Double.parseDouble(mView.getTag(R.id.tag_first).toString());
        }


    }


    @Override
    public void setData(final DriverDetailEntity mData) {

        // The row is given the screen width and a height of LayoutUtil.dip2px applied to 111, and
        // this is reset on each setData call.
        RelativeLayout.LayoutParams paramsItem = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext,111));
        rellayItem.setLayoutParams(paramsItem);


        //司机头像
        if(!StringUtil.isNullOrEmpty(mData.avatarFile)){
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            ivDriverIcon.setImageURI((Uri) null);
        }

        tvDriverName.setText(mData.name);

        // This writes the placeholder into the entity itself, so any other code holding the same
        // object will also see "不限" afterwards.
        if(StringUtil.isNullOrEmpty(mData.carShape)){
            mData.carShape = "不限";
        }

        tvDriverCarType.setText(mData.carShape);

        tvDriverOrderCount.setText("接单："+mData.relatedCount);
        // The rating bar receives half of evaluation. For example, an evaluation of 8 shows as 4
        // stars.
        ratingBar.setRating(mData.evaluation/2);

        // For example, with orderPrice 0 and acceptPrice 300 the price view reads "￥300". With
        // orderPrice 120 the price view is removed from the layout by GONE.
        if(orderPrice > 0){
            tvDriverPrice.setVisibility(View.GONE);
        }else{
            tvDriverPrice.setText("￥"+mData.acceptPrice);
        }


        // The send button posts only the driver's id and leaves the action to the subscriber.
        btnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SendOrderToDriverEntity entity = new SendOrderToDriverEntity();
                entity.driverId = mData.id;
                EventBus.getDefault().post(entity);

            }
        });

        rellayItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The whole entity is posted, so subscribers recognise a row tap by the
                // DriverDetailEntity type.
                EventBus.getDefault().post(mData);
            }
        });

        // Posts the driver's phone number wrapped in a CallPhoneNumberEntity.
        btnCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.phone;
                EventBus.getDefault().post(phoneNumberEntity);
            }
        });
    }
}
