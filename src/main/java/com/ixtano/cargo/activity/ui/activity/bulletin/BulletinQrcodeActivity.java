/*
 * Shows a bulletin order's receipt QR code together with its route, distance, price and fee
 * details. bindView reads a DemandDetailEntity from the intent extra "bulletin". When the entity
 * is present it loads the QR image from the server using the order id and fills the text views;
 * otherwise it finishes at once. The back button also finishes.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class BulletinQrcodeActivity extends BaseActivity {

    @Bind(R.id.qrcode_image)
    SimpleDraweeView ivQrCode;

    @Bind(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;

    @Bind(R.id.delivery_order_detail_density)
    TextView tvDensity;

    @Bind(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;

    @Bind(R.id.delivery_order_detail_price)
    TextView tvPrice;

    @Bind(R.id.delivery_order_detail_settlement)
    TextView tvSettlement;

    @Bind(R.id.delivery_order_detail_odd)
    TextView tvOdd;

    @Bind(R.id.delivery_order_detail_loseWeight)
    TextView tvLoseWeight;

    @Bind(R.id.delivery_order_detail_fixedfee)
    TextView tvFixedFee;

    /**
     * Set only in bindView. initOrderData reads this entity and its nested order, area and
     * distance objects without null checks.
     */
    DemandDetailEntity bulletin;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_qrcode;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The intent must carry an extras bundle. A missing "bulletin" key yields null, which
        // takes the finish branch below.
        bulletin = (DemandDetailEntity) getIntent().getExtras().get("bulletin");
        if (bulletin != null) {
            // The image is fetched from the receipt endpoint keyed by order id; for example, id 42
            // gives serverUrl + "bulletinOrder/receipt?id=42".
            FrescoUtil.loadUrl(CommonUtil.serverUrl + "bulletinOrder/receipt?id=" + bulletin.order.id, ivQrCode);
            initOrderData();
        } else {
            finish();
        }
    }

    private void initOrderData() {

        // These four bulletin strings go straight into their views. The lines after them require
        // order, startArea, endArea and distance to be non-null.
        tvSettlement.setText(bulletin.settlementStandard);
        tvFixedFee.setText(bulletin.fixFeeRemark);
        tvOdd.setText(bulletin.amountOdd);
        tvLoseWeight.setText(bulletin.loseWeight);

        // Wraps the unit price with a yuan sign in front and a per-ton suffix after it, so 120 is
        // shown as ￥120元/吨.
        tvPrice.setText("￥" + bulletin.order.unitPrice + "元/吨");
        tvStartingPointArea.setText(bulletin.order.startTag);
        tvEndingPointArea.setText(bulletin.order.endTag);

        tvStartingPointCity.setText(bulletin.order.startArea.areaName);
        tvEndingPointCity.setText(bulletin.order.endArea.areaName);

        // Divides the stored distance by 1000 and appends km, so 12000 is shown as 12km. The
        // field's type decides whether a remainder is truncated.
        tvDensity.setText(bulletin.order.distance.distance / 1000L + "km");
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
