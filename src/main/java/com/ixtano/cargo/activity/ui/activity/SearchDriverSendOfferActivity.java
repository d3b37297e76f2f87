/*
 * Assigns an order to another driver. getIntentValue reads the order, an optional preselected
 * driver and a type flag from the launching intent. bindView fills the price fields from the
 * order. The search button asks SearchDriverSendOfferPresenter for a driver by phone, and
 * responseSearchDriver keeps the first match as the chosen driver. Commit validates the prices and
 * sends an OrderAssignedEntity; responseSendOffer returns RESULT_OK on success. A
 * DriverDetailEntity event opens DriverDetailActivity with request code 100, and an OK result from
 * it also closes this screen with RESULT_OK.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SearchDriverSendOfferPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.FindDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.ISearchDriverSendOfferView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 派单给其他司机
 */
public class SearchDriverSendOfferActivity extends BaseActivity implements ISearchDriverSendOfferView {


    /**
     * The driver the order will go to; while it is null, commit is disabled and requestSendOffer
     * does nothing.
     */
    private DriverDetailEntity driverDetailEntity;
    private BaseRecyclerAdapter listAdapter;
    private DeliveryOrderEntity order;
    /**
     * Read from the "type" extra, defaulting to 0; 0 means the order detail screen is opened after
     * a successful send.
     */
    private int type;

    @Bind(R.id.search_driver_listview)
    RecyclerView lvSearchDriver;
    @Bind(R.id.search_driver_edittext)
    EditText etDriverPhone;
    @Bind(R.id.search_driver_accept_price)
    EditText etAcceptPrice;
    @Bind(R.id.search_driver_assigned_price)
    EditText etAssignedPrice;
    @Bind(R.id.search_driver_remark)
    EditText etRemark;
    @Bind(R.id.search_driver_second_owner_linlay)
    LinearLayout linlaySecondOwner;
    @Bind(R.id.commit_btn)
    TextView btnCommit;

    private LinearLayoutManager mLayoutManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_driver_send_offer;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SearchDriverSendOfferPresenter();
    }

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type", 0);
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
        driverDetailEntity = (DriverDetailEntity) getIntent().getSerializableExtra("driver");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Commit is enabled only when the intent supplied a driver, which is then shown as the
        // list's single row.
        if (driverDetailEntity == null) {
            btnCommit.setBackgroundResource(R.drawable.gray_btn_bg);
            btnCommit.setEnabled(false);
        } else {
            List<DriverDetailEntity> driverList = new ArrayList<>();
            driverList.add(driverDetailEntity);
            listAdapter = new BaseRecyclerAdapter(driverList, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
            lvSearchDriver.setAdapter(listAdapter);
            btnCommit.setBackgroundResource(R.drawable.red_btn_bg);
            btnCommit.setEnabled(true);
        }
        // The assigned price starts at "0" and is overwritten only when isUse is 1.
        etAssignedPrice.setText("0");
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvSearchDriver.setLayoutManager(mLayoutManager);
        // bindView dereferences order, so the "order" extra is required. With isUse 1 the
        // second-owner section is hidden and the order price goes into the assigned price.
        // Otherwise it goes into the accept price, leaving the assigned price for the user. A
        // positive price locks the field it was written to.
        if (order.isUse == 1) {
            linlaySecondOwner.setVisibility(View.GONE);
            etAssignedPrice.setText(StringUtil.getFormattedDouble(order.price, 0));
            if (order.price > 0) {
                etAssignedPrice.setEnabled(false);
            }
        } else {
            linlaySecondOwner.setVisibility(View.VISIBLE);
            etAcceptPrice.setText(StringUtil.getFormattedDouble(order.price, 0));
            if (order.price > 0) {
                etAcceptPrice.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.back_btn,
            R.id.commit_btn,
            R.id.search_driver_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestSendOffer();
                break;
            case R.id.search_driver_btn:
                // The raw phone text is sent, even when empty; responseSearchDriver hides the
                // dialog.
                showLoadingDialog();
                ((SearchDriverSendOfferPresenter) mPresenter).searchDriverByPhone(etDriverPhone.getText().toString());
                break;
        }
    }

    private void requestSendOffer() {
        if (driverDetailEntity != null) {
            OrderAssignedEntity orderAssignedEntity = new OrderAssignedEntity();
            orderAssignedEntity.orderId = order.id;
            orderAssignedEntity.driverId = driverDetailEntity.id;
            // parsePrice returns 0 for empty or non-numeric text, so such input fails the check
            // below.
            double assignedPrice = parsePrice(etAssignedPrice);
            if (assignedPrice <= 0) {
                ToastUtil.showToast("请设置正确的司机接单价格");
                return;
            }
            // When isUse is not 1, an accept price is also required and must not be below the
            // assigned price. For example, accept 500 with assigned 600 is rejected, while 500
            // with 450 passes.
            if (order.isUse != 1) {
                double acceptPrice = parsePrice(etAcceptPrice);
                if (acceptPrice <= 0) {
                    ToastUtil.showToast("请设置正确的接单价格");
                    return;
                }
                if (acceptPrice == 0) {
                    ToastUtil.showToast("请设置接单价格");
                    return;
                }
                if (assignedPrice > acceptPrice) {
                    ToastUtil.showToast("指定司机接单价格不能大于原价格");
                    return;
                }
                // Concatenating a double gives text such as "500.0"; when isUse is 1, acceptPrice
                // is left unset.
                orderAssignedEntity.acceptPrice = acceptPrice + "";
            }
            orderAssignedEntity.assignedPrice = assignedPrice + "";
            showLoadingDialog();
            ((SearchDriverSendOfferPresenter) mPresenter).sendOffer(orderAssignedEntity);
        }
    }

    // 输入为空或不是数字时按 0 处理
    private double parsePrice(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void responseSearchDriver(List<DriverDetailEntity> driverList) {
        hideLoadingDialog();
        // Only the first match is kept; the given list is cleared and refilled with it, so the new
        // adapter shows one row.
        if (driverList != null && driverList.size() > 0) {
            btnCommit.setBackgroundResource(R.drawable.red_btn_bg);
            btnCommit.setEnabled(true);
            lvSearchDriver.setVisibility(View.VISIBLE);
            driverDetailEntity = driverList.get(0);
            driverList.clear();
            driverList.add(driverDetailEntity);
            listAdapter = new BaseRecyclerAdapter(driverList, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
            lvSearchDriver.setAdapter(listAdapter);
        } else {
            // With no match, the list is hidden and commit disabled; driverDetailEntity keeps its
            // previous value.
            lvSearchDriver.setVisibility(View.GONE);
            btnCommit.setBackgroundResource(R.drawable.gray_btn_bg);
            btnCommit.setEnabled(false);
        }
    }

    @Override
    public void responseSendOffer(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("发送订单错误");
        } else if (responseEntity.category.equals("info")) {
            // With type 0 the order detail screen is opened for the same order id before this
            // screen closes; the caller receives RESULT_OK in either case.
            if (type == 0) {
                Intent intent = getIntent(OrderDetailActivity.class);
                intent.putExtra("orderId", order.id);
                startActivity(intent);
            }
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    /**
     * Opens the driver's detail screen with this order, using request code 100, which
     * onActivityResult matches.
     */
    public void onEventMainThread(DriverDetailEntity entity) {
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", entity);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK passes the result on, so the caller sees the same
        // outcome as a direct send.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
