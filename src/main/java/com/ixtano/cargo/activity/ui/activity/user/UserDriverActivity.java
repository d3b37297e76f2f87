/*
 * Shows the user's drivers in two tabs, the driver list and the list under review, plus a badge
 * counting drivers under review. The type field picks the tab. The presenter answers through
 * responseGetDriverList and responseGetRequestDriverList, and each fills the list only when type
 * matches its tab; the review answer also updates the badge. Taps on a list row and on a phone
 * number arrive as EventBus events, so the activity registers in bindView and unregisters in
 * onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserDriverPresenter;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.MyDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserDriverView;
import com.ixtano.cargo.activity.util.CommonUtil;

import de.greenrobot.event.EventBus;

public class UserDriverActivity extends BaseActivity implements IUserDriverView {
    @Bind(R.id.user_driver_listview)
    RecyclerView lvUserDriver;

    // 司机列表
    @Bind(R.id.user_delivery_order_tab1)
    TextView btnTab1;
    // 审核
    @Bind(R.id.user_delivery_order_tab2)
    TextView btnTab2;
    @Bind(R.id.user_driver_verifyed_count)
    TextView tvVerifyedCount;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter;

    // 0 代表司机列表 1 代表审核中列表
    private int type;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_driver;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserDriverPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy; without that, EventBus
        // would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserDriver.setLayoutManager(mLayoutManager);

        // 0 代表司机列表 1 代表审核中列表
        btnTab1.setEnabled(false);
        // 加载司机列表
        getDriverList();
    }

    /**
     * Asks for both lists at once. The status 1 answer feeds the list when type is 0, and the
     * status 0 answer feeds the badge. One dialog is shown, and both answers hide it.
     */
    private void getDriverList() {
        showLoadingDialog();
        ((UserDriverPresenter)mPresenter).getDriverList("{\"status\":1}");
        ((UserDriverPresenter)mPresenter).getRequestDriverList("{\"status\":0}");
    }

    @Override
    public void responseGetDriverList(UserDriverEntity userDriver) {
        hideLoadingDialog();
        // With type 1 this answer is dropped, so it cannot overwrite the review tab.
        if (userDriver != null && userDriver.data != null && type == 0) {
            listAdapter = new BaseRecyclerAdapter<DriverDetailEntity>(userDriver.data, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
            lvUserDriver.setAdapter(listAdapter);
        }
    }

    @Override
    public void responseGetRequestDriverList(UserDriverEntity userDriver) {
        hideLoadingDialog();
        if (userDriver != null && userDriver.data != null) {
            tvVerifyedCount.setVisibility(View.VISIBLE);
            // For example, three drivers under review set the badge to "3", and an empty list
            // hides the badge.
            if (userDriver.data.size() > 0) {
                tvVerifyedCount.setVisibility(View.VISIBLE);
                tvVerifyedCount.setText("" + userDriver.data.size());
            } else {
                tvVerifyedCount.setVisibility(View.GONE);
            }

            // The review list is shown only while the second tab is active.
            if (type == 1) {
                listAdapter = new BaseRecyclerAdapter<DriverDetailEntity>(userDriver.data, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
                lvUserDriver.setAdapter(listAdapter);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 comes back from the driver detail screen. On RESULT_OK both lists and the
        // badge reload, and the current tab is kept.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getDriverList();
        }
    }

    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_delivery_order_tab1:
                // 0 代表司机列表 1 代表审核中列表
                type = 0;
                // The disabled label marks the active tab. type is set before the request so that
                // the answer passes the type check in responseGetDriverList.
                btnTab1.setEnabled(false);
                btnTab2.setEnabled(true);
                // 显示对应的数据
                showLoadingDialog();
                ((UserDriverPresenter)mPresenter).getDriverList("{\"status\":1}");
                break;
            case R.id.user_delivery_order_tab2:
                // 0 代表司机列表 1 代表审核中列表
                type = 1;
                // Requesting the review list here also refreshes the badge, since
                // responseGetRequestDriverList updates it on every non-null answer.
                btnTab1.setEnabled(true);
                btnTab2.setEnabled(false);
                // 显示对应的数据
                showLoadingDialog();
                ((UserDriverPresenter)mPresenter).getRequestDriverList("{\"status\":0}");

                break;
        }
    }

    // 点击查看司机详情,转到司机详情页面
    public void onEventMainThread(DriverDetailEntity driver) {
        // The current type goes along with the driver, so the detail screen knows which tab it
        // came from. Request code 100 makes a RESULT_OK reply reload the lists.
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("driver", driver);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 拨打电话
    public void onEventMainThread(CallPhoneNumberEntity numberEntity) {
        // Dials the number carried by the event, using this activity as the context.
        CommonUtil.callNumber(numberEntity.phoneNumber, mActivity);
    }
}
