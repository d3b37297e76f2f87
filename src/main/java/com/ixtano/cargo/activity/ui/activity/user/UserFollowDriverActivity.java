/*
 * Lists the drivers the owner follows and reacts to taps in that list: bindView registers for
 * EventBus events, sets up a vertical list and asks UserFollowDriverPresenter for the drivers;
 * responseGetDriverList fills the list from the follow entries; row events open a driver's details
 * or dial a number. Registration lasts from bindView until onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserFollowDriverPresenter;
import com.ixtano.cargo.activity.ui.activity.DriverDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.MyDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IFollowDriverView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 关注司机: the drivers the owner follows, from the follow group of driver/list.
 */
public class UserFollowDriverActivity extends BaseActivity implements IFollowDriverView {

    @Bind(R.id.user_follow_driver_listview)
    RecyclerView lvFollowDriver;

    private LinearLayoutManager mLayoutManager;
    /**
     * Rebuilt from scratch on every usable response, replacing any earlier adapter.
     */
    private BaseRecyclerAdapter<DriverDetailEntity> listAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_follow_driver;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserFollowDriverPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The list holders post row taps and call requests; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvFollowDriver.setLayoutManager(mLayoutManager);

        // The dialog stays until responseGetDriverList runs, which closes it on every path.
        showLoadingDialog();
        ((UserFollowDriverPresenter) mPresenter).getFollowDriverList();
    }

    @OnClick(R.id.back_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void responseGetDriverList(SendOfferDriverEntity data) {
        hideLoadingDialog();
        // A null reply shows an error toast; a reply without a follow list leaves the list with no
        // adapter, so nothing is shown.
        if (data == null) {
            ToastUtil.showToast("数据加载错误!");
        } else if (data.follow != null) {
            // Wraps the follow list itself; each row is drawn by MyDriverListHolder with the
            // adapter_my_driver_list layout.
            listAdapter = new BaseRecyclerAdapter<>(data.follow, R.layout.adapter_my_driver_list, MyDriverListHolder.class);
            lvFollowDriver.setAdapter(listAdapter);
        }
    }

    // 点击查看司机详情
    public void onEventMainThread(DriverDetailEntity driver) {
        // EventBus picks this handler by the DriverDetailEntity event type and, by the
        // onEventMainThread name, runs it on the main thread, so starting an activity here is
        // allowed.
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("driver", driver);
        startActivity(intent);
    }

    // 拨打电话
    public void onEventMainThread(CallPhoneNumberEntity numberEntity) {
        CommonUtil.callNumber(numberEntity.phoneNumber, mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed screen and lets EventBus drop its
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
