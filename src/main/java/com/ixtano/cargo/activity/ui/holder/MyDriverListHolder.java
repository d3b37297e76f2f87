/*
 * Fills one row of a driver list from a DriverDetailEntity and turns taps into EventBus posts.
 * setData sets the row to the screen width with a fixed height, writes the vehicle, phone, name
 * and current-position text, and then loads or clears the avatar. It also attaches two listeners.
 * The call button posts a CallPhoneNumberEntity that carries the driver's phone number, and a tap
 * anywhere else on the row posts the entity itself. Subscribers elsewhere decide what each event
 * does.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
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

public class MyDriverListHolder extends BaseHolder<DriverDetailEntity> {

    @Bind(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;

    @Bind(R.id.find_driver_list_name)
    TextView tvDriverName;

    @Bind(R.id.find_driver_list_car_info)
    TextView tvCarInfo;

    @Bind(R.id.find_driver_list_new_address)
    TextView tvNewAddress;

    @Bind(R.id.find_driver_list_phone)
    TextView tvPhone;

    @Bind(R.id.find_driver_list_call_btn)
    ImageView btnCall;

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;



    public MyDriverListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final DriverDetailEntity mData) {

        // The row size is reset on every setData call. Its width comes from
        // LayoutUtil.getSreenWidth, and its height is LayoutUtil.dip2px applied to 100 for this
        // context.
        RelativeLayout.LayoutParams paramsItem = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext,100));
        rellayItem.setLayoutParams(paramsItem);



        // Plain string concatenation is used, so a null field prints as "null". For example,
        // carShape "X", carLength 4.2 and tonnage 5 display as "X/4.2 载重5吨".
        tvCarInfo.setText(mData.carShape + "/" + mData.carLength + " 载重" + mData.tonnage+"吨");
        tvPhone.setText("电话："+mData.phone);
        tvDriverName.setText(mData.name);
        tvNewAddress.setText("当前位置:"+mData.newAddress);

        // When there is no avatar, the image is cleared so a recycled row does not keep the
        // previous driver's image.
        if(!StringUtil.isNullOrEmpty(mData.avatarFile))
        {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        }
        else
        {
            ivDriverIcon.setImageURI((Uri) null);
        }






        // The listeners capture the final mData parameter. Because they are replaced on every
        // setData call, a reused row always reports the entity it was bound to most recently.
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
                // The DriverDetailEntity itself is the event, so subscribers tell a row tap apart
                // from a call tap by the event's type.
                EventBus.getDefault().post(mData);
            }
        });

    }
}
