/*
 * Fills one driver row from a DriverDetailEntity and turns taps on it into EventBus posts. The
 * fields are filled by the matching view binder, and mContext is inherited from BaseHolder.
 * setData sets the row to the full screen width and 100 dp high. It writes the car, order-count,
 * rating and name views, then loads the avatar or clears it. Last, it sets two listeners: the call
 * button posts the driver's phone number, and the row posts the whole entity.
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

public class BulletinOrderDriverHolder extends BaseHolder<DriverDetailEntity> {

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

    public BulletinOrderDriverHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        // set layout lenth and width
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        // New params are built on every call, so a recycled row always gets this size whatever it
        // had before.
        rellayItem.setLayoutParams(params);

        // The text is built by string concatenation, so a null field shows as the word null. For
        // example, carShape A, carLength 9.6 and tonnage 30 give "A/9.6 载重30吨".
        tvCarInfo.setText(mData.carShape + "/" + mData.carLength + " 载重" + mData.tonnage + "吨");
        tvOrderCount.setText("接单："+mData.relatedCount);
        // The stored evaluation is halved for the rating bar, so 8 shows as 4 stars. Whether an
        // odd value keeps its half depends on the numeric type of evaluation.
        ratingBar.setRating(mData.evaluation / 2);
        tvDriverName.setText(mData.name + " " + mData.carNo);
        // Without an avatar the image is cleared, so a reused row does not keep the previous
        // driver's picture.
        if(!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            ivDriverIcon.setImageURI((Uri) null);
        }
        // Each bind replaces the listener. The final mData it captures makes a tap report this
        // row's driver, not one bound earlier.
        btnCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.phone;
                // The holder does not dial. It only posts the number on the default bus, where a
                // subscriber to CallPhoneNumberEntity can act on it.
                EventBus.getDefault().post(phoneNumberEntity);
            }
        });
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the DriverDetailEntity itself, so subscribers receive the full driver
                // record for the tapped row.
                EventBus.getDefault().post(mData);
            }
        });
    }
}
