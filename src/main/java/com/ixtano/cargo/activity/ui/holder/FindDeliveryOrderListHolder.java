/*
 * Binds one delivery order to a list row. setData copies the order's route, owner avatar, cargo
 * type, weight and volume, age and counts into views assigned by the paired ViewBinder. It also
 * wires the row and its call button to post on the default EventBus. A row click posts the
 * DeliveryOrderEntity itself, and the call button posts a CallPhoneNumberEntity carrying the
 * order's contactPhone, so subscribers elsewhere decide what follows.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FindDeliveryOrderListHolder extends BaseHolder<DeliveryOrderEntity> {

    /**
     * Banner layout, made visible only on the row at adapter position 0.
     */
    @Bind(R.id.find_delivery_order_new_rellay)
    RelativeLayout rellayNew;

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

    @Bind(R.id.delivery_order_create_count)
    TextView tvOrderCreateCount;

    @Bind(R.id.delivery_order_successed_count)
    TextView tvOrderSuccessedCount;

    @Bind(R.id.delivery_order_call_btn)
    ImageView btnCall;

    public FindDeliveryOrderListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {

        // Shows the "new" banner only for the first row, so a recycled view is reset on every bind.
        if (getAdapterPosition() != 0) {
            rellayNew.setVisibility(View.GONE);
        } else {
            rellayNew.setVisibility(View.VISIBLE);
        }

        // City and area are set only when fullAddress is non-empty; otherwise they are cleared so a
        // recycled row does not keep the previous order's text.
        if(mData.startArea!=null  && !StringUtil.isNullOrEmpty(mData.startArea.fullAddress)){
            tvStartingCity.setText(mData.startArea.areaName);
            // Shows only the first space-separated token of fullAddress: for "A B C" the area view
            // shows "A", while the city view gets areaName.
            tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }
        if(mData.endArea!=null  && !StringUtil.isNullOrEmpty(mData.endArea.fullAddress)) {
            tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
            tvEndingCity.setText(mData.endArea.areaName);
        } else {
            tvEndingArea.setText("");
            tvEndingCity.setText("");
        }
        // Without an avatar the image is cleared so a recycled view does not keep the previous one.
        if (!StringUtil.isNullOrEmpty(mData.avatar)) {
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }
        tvCargoType.setText(mData.goodsType);
        tvCreateDate.setText(mData.pastTime);
        // The weight text is always set first. Only when volume is positive is it replaced by
        // weight plus volume, so weight 5 with volume 12 shows "5吨  12方", while volume 0 leaves
        // "5吨".
        tvCargoWeight.setText(mData.weight + "吨");
        if(mData.volume>0) {
            tvCargoWeight.setText(mData.weight + "吨  " + mData.volume + "方");
        }
        // Both counters get fixed label prefixes; an orderCount of 3 shows as "发货数：3".
        tvOrderCreateCount.setText("发货数：" + mData.orderCount);
        tvOrderSuccessedCount.setText("交易数：" + mData.carryCount);

        // Listeners are replaced on every bind and capture the final mData parameter, so a
        // recycled row posts the order it currently shows, not an earlier one.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new event object is built on each click, holding the phone number read at
                // click time from the captured order.
                CallPhoneNumberEntity phoneNumberEntity = new CallPhoneNumberEntity();
                phoneNumberEntity.phoneNumber = mData.contactPhone;

                EventBus.getDefault().post(phoneNumberEntity);
            }
        });
    }

}
