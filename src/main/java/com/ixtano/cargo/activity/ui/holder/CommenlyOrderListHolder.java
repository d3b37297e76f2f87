/*
 * Shows one delivery order in a list row and reports taps. setData writes the start and end of the
 * route and the goods line. It sets the row to full screen width and 80 dp high, and makes a row
 * tap post the DeliveryOrderEntity on the default EventBus. The view fields come from the matching
 * view binder, and mContext from BaseHolder.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class CommenlyOrderListHolder extends BaseHolder<DeliveryOrderEntity> {

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    @Bind(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;

    @Bind(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;

    @Bind(R.id.delivery_order_goodname)
    TextView tvGoodName;

    public CommenlyOrderListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {
        // Both halves are set only when fullAddress is non-empty; otherwise they are cleared.
        if(mData.startArea != null && !StringUtil.isNullOrEmpty(mData.startArea.fullAddress)){
            tvStartingCity.setText(mData.startArea.areaName);
            // split(" ")[0] keeps the text before the first space. For example, "X Y Z" shows X,
            // and an address with no spaces shows in full. An address that starts with a space
            // gives an empty first piece and so shows nothing.
            tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }
        if(mData.endArea != null && !StringUtil.isNullOrEmpty(mData.endArea.fullAddress)){
            // The end point follows the same rule. Each side is checked on its own, so one side
            // can be filled while the other is blank.
            tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
            tvEndingCity.setText(mData.endArea.areaName);
        } else {
            tvEndingArea.setText("");
            tvEndingCity.setText("");
        }
        // The five spaces are the visual gap between type and name. A null goodsType or goodsName
        // shows as null.
        tvGoodName.setText(mData.goodsType+"     "+mData.goodsName);
        // set layout lenth and width
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        // Replacing the params on every bind keeps the row size fixed no matter what a recycled
        // view carried.
        rellayItem.setLayoutParams(params);

        // The listener is set again on each bind and captures this call's mData. A recycled row
        // therefore never posts an earlier order.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Subscribers to DeliveryOrderEntity receive the tapped order itself.
                EventBus.getDefault().post(mData);
            }
        });
    }
}
