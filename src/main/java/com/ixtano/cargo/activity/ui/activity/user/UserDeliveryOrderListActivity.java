/*
 * Shows a paged list of delivery orders under three tabs, each tab standing for a status value of
 * 0, 1 or -1. That value is sent to the presenter inside a JSON filter string whose isBrokers is
 * always "1". Pull-to-refresh and tab changes reset to page 0 and ask for a fresh list, while
 * loading more asks for the next page. The presenter answers through setAdapter, which builds a
 * new adapter, or loadMore, which appends to the existing one. Tapping an order reaches the
 * activity as an EventBus event that opens the detail screen.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

/**
 * 委托单列表
 */
public class UserDeliveryOrderListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, IDeliveryOrderView {

    @Bind(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @Bind(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    @Bind(R.id.user_delivery_order_tab1)
    public TextView btnTab1;
    @Bind(R.id.user_delivery_order_tab2)
    public TextView btnTab2;
    @Bind(R.id.user_delivery_order_tab3)
    public TextView btnTab3;

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;
    /**
     * Zero-based page number; it is raised by load-more and set back to 0 by refresh or a tab
     * change.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Turns false once a page returns fewer than pageSize rows or a response is unusable, and
     * turns true again on refresh or a tab change.
     */
    private boolean isLoadEnable = true;
    /**
     * JSON filter for the selected tab, sent unchanged with every page request.
     */
    private String status;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_delivery_order;
    }

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration lets onEventMainThread receive order events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        // A disabled tab marks the selected one, and tab1 matches the initial status 0.
        btnTab1.setEnabled(false);
        status = "{\"status\":0,\"isBrokers\":\"1\"}";
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        isLoadEnable = true;
        pageIndex = 0;
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout no load started, so nothing more is requested
        // after the last short page.
        if (isLoadEnable) {
            // Moves to the next page before the request, e.g. from 0 to 1 for the second batch of
            // 20.
            pageIndex++;
            ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, false, status);
            return true;
        }
        return false;
    }

    @Override
    public void loadMore(UserOrderEntity uniteUserBean) {
        refreshLayout.endLoadingMore();
        // Without an adapter from a successful first page there is nothing to append to, so this
        // counts as an error.
        if (null != uniteUserBean && null != uniteUserBean.items && null != uniteUserBean.items.rows && null != listAdapter) {
            listAdapter.addAll(uniteUserBean.items.rows);
            // A short page means the end, e.g. 12 rows against pageSize 20 stops further loading.
            if (uniteUserBean.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }


    @Override
    public void setAdapter(UserOrderEntity uniteUserBean) {
        refreshLayout.endRefreshing();
        if (null != uniteUserBean && null != uniteUserBean.items && null != uniteUserBean.items.rows) {
            // A new adapter replaces the old rows, so a refresh or tab switch never mixes lists.
            listAdapter = new BaseRecyclerAdapter<DeliveryOrderEntity>(uniteUserBean.items.rows,
                    R.layout.adapter_delivery_order_list, DeliveryOrderListHolder.class);
            lvOrderList.setAdapter(listAdapter);
            if (uniteUserBean.items.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void setAdapter2(ResponseEntity entity) {

    }

    @Override
    public void loadMore2(ResponseEntity entity) {

    }

    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2, R.id.user_delivery_order_tab3})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_delivery_order_tab1:
                changeOrderStatus(0);
                break;
            case R.id.user_delivery_order_tab2:
                changeOrderStatus(1);
                break;
            case R.id.user_delivery_order_tab3:
                changeOrderStatus(-1);
                break;
        }

    }

    /**
     * Enables all three tabs, then disables the chosen one, leaving exactly one marked; any type
     * other than 0 or 1 selects tab3. For -1 the filter becomes {"status":-1,"isBrokers":"1"}.
     */
    private void changeOrderStatus(int type) {
        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        if (type == 0) {
            btnTab1.setEnabled(false);
        } else if (type == 1) {
            btnTab2.setEnabled(false);
        } else {
            btnTab3.setEnabled(false);
        }
        status = "{\"status\":" + type + ",\"isBrokers\":\"1\"}";
        isLoadEnable = true;
        // Paging restarts at 0 because the new filter starts a different list.
        pageIndex = 0;
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread; it opens the order's detail screen, passing its id,
     * with request code 100.
     */
    public void onEventMainThread(DeliveryOrderEntity order) {
        Intent intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId", order.id);
        startActivityForResult(intent, 100);
    }
}
