/*
 * Fills a driver row in the send-offer list from a DriverDetailEntity and turns its three touch
 * targets into EventBus events. init takes the order from the item view's tag, and that order is
 * attached to the assign event. Tapping the call icon posts the driver's phone number. Tapping the
 * row posts the driver. Tapping send posts an OrderAssignedEntity that links the driver and the
 * order.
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
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * 司机列表Holder
 */
public class SendOfferDriverHolder extends BaseHolder<DriverDetailEntity> {
    @Bind(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;
    @Bind(R.id.find_driver_list_name)
    TextView tvDriverName;
    @Bind(R.id.find_driver_list_car_info)
    TextView tvCarInfo;
    @Bind(R.id.find_driver_list_order_count)
    TextView tvOrderCount;
    @Bind(R.id.send_btn)
    TextView btnSend;
    @Bind(R.id.find_driver_list_ratingbar)
    RatingBar ratingBar;
    @Bind(R.id.call_btn)
    ImageView btnCall;
    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    /**
     * The order, read from the tag_first tag; it stays null when the tag is absent and is then
     * sent as null in the assign event.
     */
    private DeliveryOrderEntity orderEntity;

    public SendOfferDriverHolder(View mView) {
        super(mView);
    }

    @Override
    public void init() {
        if (mView.getTag(R.id.tag_first) != null) {
            orderEntity = (DeliveryOrderEntity) mView.getTag(R.id.tag_first);
        }
    }

    @Override
    public void setData(final DriverDetailEntity mData) {
        // Each row gets the full screen width and a height from LayoutUtil.dip2px with 100.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        rellayItem.setLayoutParams(param);
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            // Clearing the image keeps a reused row from showing the previous driver's avatar.
            ivDriverIcon.setImageURI((Uri) null);
        }
        tvDriverName.setText(mData.name);
        // A missing car shape is replaced by "不限" on the entity itself, so later readers of mData
        // see that value too; a null shape with tonnage 5 shows "不限 载重5吨".
        if (StringUtil.isNullOrEmpty(mData.carShape))
            mData.carShape = "不限";
        tvCarInfo.setText(mData.carShape + " 载重" + mData.tonnage + "吨");
        tvOrderCount.setText("接单：" + mData.carryCount);
        // The evaluation score is halved for the stars, so 8 shows 4.
        ratingBar.setRating(mData.evaluation / 2);

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneNumberEntity entity = new CallPhoneNumberEntity();
                entity.phoneNumber = mData.phone;
                EventBus.getDefault().post(entity);
            }
        });
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // driverId is copied from mData.id alongside the whole driver object, and the
                // order is whatever init found in the tag.
                OrderAssignedEntity assignedEntity = new OrderAssignedEntity();
                assignedEntity.driverId = mData.id;
                assignedEntity.driver = mData;
                assignedEntity.orderEntity = orderEntity;
                EventBus.getDefault().post(assignedEntity);
            }
        });
    }
}
