/*
 * Binds one driver to a list row. setData sizes the row, fills the car details, order count,
 * rating, name and avatar, and sets two click listeners. Both listeners post to the default
 * EventBus: the call button posts a CallPhoneNumberEntity holding the driver's phone, and the row
 * posts the DriverDetailEntity itself. Views come from the paired ViewBinder, and mContext is
 * inherited from BaseHolder.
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
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindDriverListHolder extends BaseHolder<DriverDetailEntity>{

    @Bind(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;

    @Bind(R.id.find_driver_list_name)
    TextView tvDriverName;
            
    @Bind(R.id.find_driver_list_car_info)
    TextView tvCarInfo;

    @Bind(R.id.find_driver_list_order_count)
    TextView tvOrderCount;

    @Bind(R.id.find_driver_list_ratingbar)
    RatingBar ratingBar;

    @Bind(R.id.find_driver_list_call_btn)
    ImageView btnCall;

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    public FindDriverListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {

        // Forces every row to the full screen width and 100 dp high. The dp value goes through
        // dip2px to get pixels, and new params are built on each bind.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100f));
        rellayItem.setLayoutParams(rlp);

        // Joins car shape, length and tonnage into one line; carShape "X", carLength 9.6 and
        // tonnage 30 give "X/9.6 载重30吨".
        tvCarInfo.setText(mData.carShape+"/"+mData.carLength+" 载重"+mData.tonnage+"吨");
        tvOrderCount.setText("接单："+mData.relatedCount);
        // The rating shown is half of evaluation, so an evaluation of 8 shows 4 stars.
        ratingBar.setRating(mData.evaluation/2);
        tvDriverName.setText(mData.name);

        // With no avatar, the image is cleared so a recycled view does not keep the previous driver's image.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            ivDriverIcon.setImageURI((Uri) null);
        }

        // Both listeners are reset on each bind and capture the final mData, so a recycled row
        // never posts a previous driver's data.
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.phone;

                EventBus.getDefault().post(phoneNumberEntity);
            }
        });

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
    }

}
