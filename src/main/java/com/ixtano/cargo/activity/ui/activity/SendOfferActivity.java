/*
 * Shows two lists of drivers for a delivery order, so the user can open a driver, search for
 * another, or skip to the order details. bindView registers with EventBus and asks
 * SendOfferPresenter for the driver list, which comes back through responseGetDriverList. Row
 * actions arrive as EventBus events that open driver details, the search screen or a phone call.
 * Any screen started with request code 100 that returns RESULT_OK makes this one finish with
 * RESULT_OK too, and skip and back press also report RESULT_OK.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SendOfferPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SendOfferDriverHolder;
import com.ixtano.cargo.activity.ui.impl.ISendOfferView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 发布报价信息
 */
public class SendOfferActivity extends BaseActivity implements ISendOfferView {
    @Override
    public int getContentLayout() {
        return R.layout.activity_send_offer;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SendOfferPresenter();
    }

    @Override
    public void getIntentValue() {
        // The order is passed on to every screen opened from here, and its id goes to the order
        // detail screen.
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Bind(R.id.send_offer_driver_company_listview)
    RecyclerView lvCompanyDriver;
    @Bind(R.id.send_offer_driver_used_listview)
    RecyclerView lvUsedDriver;

    private LinearLayoutManager mLayoutManager3;
    private LinearLayoutManager mLayoutManager1;
    private DeliveryOrderEntity order;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration comes before the list request so row events can be received. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this);

        mLayoutManager1 = new LinearLayoutManager(mActivity);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        lvCompanyDriver.setLayoutManager(mLayoutManager1);

        mLayoutManager3 = new LinearLayoutManager(mActivity);
        mLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        lvUsedDriver.setLayoutManager(mLayoutManager3);

        // The dialog is hidden in responseGetDriverList.
        showLoadingDialog();
        ((SendOfferPresenter) mPresenter).getDirverList();
    }

    @OnClick({R.id.back_btn, R.id.search_driver_btn, R.id.skip_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_driver_btn:
                // Request code 100 ties the search result to onActivityResult, which closes this
                // screen when the search ends with RESULT_OK.
                Intent intent1 = getIntent(SearchDriverSendOfferActivity.class);
                intent1.putExtra("order", order);
                startActivityForResult(intent1, 100);
                break;
            case R.id.skip_btn:
                // Skipping opens the order details and still returns RESULT_OK to the caller.
                Intent intent = getIntent(OrderDetailActivity.class);
                intent.putExtra("orderId", order.id);
                startActivity(intent);
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter1;
    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter3;

    @Override
    public void responseGetDriverList(SendOfferDriverEntity result) {
        hideLoadingDialog();

        // Each list gets an adapter only when its part of the response is non-null: its fills the
        // company list and old fills the used-driver list. A null part leaves that RecyclerView
        // without an adapter, so it shows nothing.
        if (result != null) {
            if (result.its != null) {
                listAdapter1 = new BaseRecyclerAdapter<>(result.its, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvCompanyDriver.setAdapter(listAdapter1);
            }

            if (result.old != null) {
                listAdapter3 = new BaseRecyclerAdapter<>(result.old, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvUsedDriver.setAdapter(listAdapter3);
            }
        }
    }

    @Override
    public void responseOrderAssigned(ResponseEntity result) {
        hideLoadingDialog();
        // Category "info" is treated as success; any other category shows the server's message and
        // keeps the user here.
        if (result.category.equals("info")) {
            Intent intent = getIntent(OrderDetailActivity.class);
            intent.putExtra("orderId", order.id);
            startActivity(intent);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(result.message);
        }
    }

    /**
     * Receives a DriverDetailEntity event on the main thread and opens driver details for this
     * order with request code 100.
     */
    public void onEventMainThread(DriverDetailEntity driver) {
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", driver);
        startActivityForResult(intent, 100);
    }

    /**
     * Opens the search screen with both the order and the driver carried by the assignment event,
     * again with request code 100.
     */
    public void onEventMainThread(OrderAssignedEntity assignedEntity) {
        Intent intent = getIntent(SearchDriverSendOfferActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("driver", assignedEntity.driver);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops EventBus from holding on to the destroyed activity and delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 100 with RESULT_OK closes this screen. A cancelled child returns the user to
        // the driver list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void onEventMainThread(CallPhoneNumberEntity entity) {
        // Dials the number carried by the event, using this activity as the context.
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    public void onBackPressed() {
        // Back press also returns RESULT_OK, so the caller treats leaving this screen the same as
        // finishing it.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
