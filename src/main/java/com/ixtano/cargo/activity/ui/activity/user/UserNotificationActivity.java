/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more. A refresh
 * resets to page 0 and asks the presenter for the first page, whose answer replaces the adapter in
 * setAdapter. Each load-more asks for the next page, whose answer is appended in loadMore.
 * pageIndex, pageSize and isLoadEnable are the shared paging state: a page shorter than pageSize,
 * or a failed answer, turns further loading off until the next refresh.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserNotificationPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.NotificationListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserNotificationView;
import com.ixtano.cargo.activity.util.ToastUtil;

public class UserNotificationActivity extends BaseActivity implements IUserNotificationView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.user_notification_refreshlayout)
    BGARefreshLayout refreshLayout;

    @Bind(R.id.user_notification_listview)
    RecyclerView lvUserNotification;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;

    // 分页请求必备参数
    private int pageIndex = 0;
    /**
     * Page length sent with each request, and also the threshold that shows the last page was
     * reached.
     */
    private int pageSize = 20;
    /**
     * Reset to true on every refresh, and set to false once a short or failed page arrives.
     */
    private boolean isLoadEnable = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_notification;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserNotificationPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserNotification.setLayoutManager(mLayoutManager);

        // 刷新和加载更多
        refreshLayout.setDelegate(this);

        // 设置刷新风格
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));

        // 设置加载更多风格
        refreshLayout.setIsShowLoadingMoreView(true);

        // 先初始化订单列表
        initOrderList();
    }

    // 初始化订单列表
    private void initOrderList() {
        // Resetting the paging state before the request makes a refresh start over from page 0
        // with loading more allowed again.
        isLoadEnable = true;
        pageIndex = 0;
        refreshLayout.beginRefreshing();
        // 加载数据
        ((UserNotificationPresenter)mPresenter).getNotificationList("{}", pageSize, pageIndex, true);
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        initOrderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // For example, after a first page of 20 rows pageIndex goes from 0 to 1. The return value
        // tells the layout whether a load was started, and it is false once the list has ended.
        if (isLoadEnable) {
            pageIndex++;
            ((UserNotificationPresenter)mPresenter).getNotificationList("{}", pageSize, pageIndex, false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAdapter(ResponseListEntity<NotificationEntity> notificationList) {
        // The refresh indicator is stopped before any checks, so it never stays spinning on a bad
        // answer.
        refreshLayout.endRefreshing();
        if (lvUserNotification != null && notificationList != null && notificationList.rows != null) {
            listAdapter = new BaseRecyclerAdapter<NotificationEntity>(notificationList.rows, R.layout.adapter_notification_list, NotificationListHolder.class);
            lvUserNotification.setAdapter(listAdapter);

            // For example, a first page of 7 rows is under pageSize 20, so load-more is turned
            // off; a page of exactly 20 keeps it on.
            if (notificationList.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseListEntity<NotificationEntity> notificationList) {
        refreshLayout.endLoadingMore();
        // Rows are appended to the existing adapter, so setAdapter must have run first; otherwise
        // the error toast shows and loading stops.
        if (lvUserNotification != null && notificationList != null && notificationList.rows != null && listAdapter != null) {
            listAdapter.addAll(notificationList.rows);
            if (notificationList.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }
}
