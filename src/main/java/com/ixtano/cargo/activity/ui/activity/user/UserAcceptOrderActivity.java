/*
 * Shows a paged list of delivery orders fetched through DeliveryOrderPresenter and opens a chosen
 * one in OrderDetailActivity. bindView sets up a vertical list and pull-to-refresh, then asks for
 * page 0. The presenter answers through setAdapter for a fresh first page and through loadMore for
 * later pages. pageIndex, isLoadEnable and listAdapter are shared by refresh, load-more and both
 * callbacks, and a short page stops further loading until the next refresh. DeliveryOrderEntity
 * events received on EventBus open the detail screen, so the activity registers in bindView and
 * unregisters in onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

// 接单
public class UserAcceptOrderActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, IDeliveryOrderView {
    @Bind(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @Bind(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;

    /**
     * Zero-based page number; reset to 0 on refresh and increased by one before each load-more
     * request.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    private LinearLayoutManager mLayoutManager;
    /**
     * Cleared when a page comes back shorter than pageSize or a response is unusable, and while it
     * is false load-more requests are refused; only a pull-to-refresh sets it back to true.
     */
    private boolean isLoadEnable = true;
    private BaseRecyclerAdapter listAdapter;
    private String status;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_accept_order;
    }

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration must happen before any DeliveryOrderEntity event can be delivered;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(mActivity, true);
        refreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);

        // Filter sent with every request from this screen, a JSON object with status 0 and
        // isBrokers "1"; the same string is reused for refresh and load-more.
        status = "{\"status\":0,\"isBrokers\":\"1\"}";
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isLoadEnable = true;
        // Refresh restarts from page 0 and re-enables paging, since its result replaces the whole
        // adapter in setAdapter.
        pageIndex = 0;
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load began, so nothing more is
        // requested once the last page was short.
        if (isLoadEnable) {
            // Example: after the first page (index 0) returned 20 rows, this requests index 1.
            pageIndex++;
            ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, false, status);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadMore(UserOrderEntity userOrderEntity) {
        refreshLayout.endLoadingMore();
        // listAdapter is still null when no first page has been shown, so the extra rows have
        // nowhere to go and paging stops.
        if (userOrderEntity == null || userOrderEntity.items == null || userOrderEntity.items.rows == null || listAdapter == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        } else {
            listAdapter.addAll(userOrderEntity.items.rows);
            // Example with pageSize 20: a page of 20 rows keeps paging on, while a page of 7 rows
            // marks the end of the list.
            if (userOrderEntity.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        }
    }

    @Override
    public void setAdapter(UserOrderEntity userOrderEntity) {
        refreshLayout.endRefreshing();
        if (userOrderEntity == null || userOrderEntity.items == null || userOrderEntity.items.rows == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        } else {
            // A new adapter replaces any old one, so a refresh discards the rows appended by
            // earlier load-more calls.
            listAdapter = new BaseRecyclerAdapter(userOrderEntity.items.rows, R.layout.adapter_delivery_order_list, DeliveryOrderListHolder.class);
            lvOrderList.setAdapter(listAdapter);
            if (userOrderEntity.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        }
    }

    @Override
    public void setAdapter2(ResponseEntity entity) {

    }

    @Override
    public void loadMore2(ResponseEntity entity) {

    }

    @OnClick({R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling into the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    // 点击列表中的订单后打开订单详情
    public void onEventMainThread(DeliveryOrderEntity deliveryOrderEntity) {
        Intent intent;
        // Only the order id travels, under the "orderId" extra; request code 100 identifies this
        // launch.
        intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId",deliveryOrderEntity.id);
        startActivityForResult(intent, 100);
    }
}
