/*
 * Fills one delivery order row with route, cargo, date, price, owner avatar and status, and wires
 * taps to EventBus. setData writes the fixed text first, then adds volume to the weight when there
 * is one. It shows the status text and makes the row post the order. Orders with status 6 also
 * show a second price and a payment control that posts the same order; every other status hides
 * both. The fields come from the matching view binder.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class DeliveryOrderListHolder extends BaseHolder<DeliveryOrderEntity> {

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

    @Bind(R.id.delivery_order_list_info)
    TextView tvOrderStatus;

    @Bind(R.id.delivery_order_list_price)
    TextView tvOrderPrice;

    @Bind(R.id.delivery_order_list_price_btn)
    TextView tvOrderPayment;

    @Bind(R.id.delivery_order_list_price1)
    TextView tvPrice1;

    public DeliveryOrderListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DeliveryOrderEntity mData) {
        // Both startArea and endArea, and their fullAddress values, are used directly here.
        // setData therefore expects an order whose two ends are both present.
        tvStartingCity.setText(mData.startArea.areaName);
        // Only the text before the first space of each full address is shown. For example, "X Y"
        // shows X.
        tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
        tvEndingCity.setText(mData.endArea.areaName);
        tvCargoType.setText(mData.goodsType);
        tvCreateDate.setText(mData.pastTime);
        // This weight-only text is the default. The volume check below may overwrite it.
        tvCargoWeight.setText(mData.weight + "吨");
        // This price always shows, with both a currency sign and a unit. For example, a price of
        // 200 gives "￥200元".
        tvPrice1.setText("￥" + mData.price+"元");
        // With no avatar the image is cleared, so a reused row does not show a previous owner's
        // icon.
        if(!StringUtil.isNullOrEmpty(mData.avatar)){
            FrescoUtil.loadUrl(mData.avatar, ivOwnerIcon);
        } else {
            ivOwnerIcon.setImageURI((Uri) null);
        }

        // A positive volume adds a second figure. For example, weight 5 and volume 12 give "5吨
        // 12方", while volume 0 leaves "5吨".
        if(mData.volume > 0) {
            tvCargoWeight.setText(mData.weight + "吨  " + mData.volume + "方");
        }
        // The mapping from status code to display text is done by StringUtil.getOrderStautsStr.
        tvOrderStatus.setText(StringUtil.getOrderStautsStr(mData.status));
        // A row tap posts the whole order entity to subscribers on the default bus.
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
        // The else branch is needed because rows are reused. Without it, a row that once showed a
        // status-6 order would keep its price and payment views visible for any later order.
        if(mData.status == 6) {
            tvOrderPrice.setVisibility(View.VISIBLE);
            tvOrderPayment.setVisibility(View.VISIBLE);
            // This second price shows the currency sign but no 元 unit, unlike tvPrice1.
            tvOrderPrice.setText("￥" + mData.price);
            tvOrderPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment control posts the same entity as a row tap. The event alone does
                    // not say which of the two was pressed.
                    EventBus.getDefault().post(mData);
                }
            });
        } else {
            tvOrderPrice.setVisibility(View.GONE);
            tvOrderPayment.setVisibility(View.GONE);
        }
    }
}
