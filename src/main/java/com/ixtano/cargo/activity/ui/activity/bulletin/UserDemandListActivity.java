/*
 * Shows a paged, pull-to-refresh list of demand bulletins filtered by a status tab. Every fetch
 * goes through the presenter's getBulletinList with a page index, page size, a first-page flag and
 * a JSON status filter. Results come back through setAdapter, which replaces the list, or
 * loadMore, which appends to it. pageIndex, status and isLoadEnable are shared by the refresh,
 * load-more, tab and event paths. Event bus events arrive only between onResume and onPause, and
 * they trigger a reload, a phone call or opening a bulletin's detail screen.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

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
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserDemandListPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.UserDemandListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserDemandListView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

//我的求购列表
public class UserDemandListActivity extends BaseActivity implements IUserDemandListView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;

    @Bind(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;

    @Bind(R.id.user_delivery_order_tab1)
    public TextView btnTab1;

    @Bind(R.id.user_delivery_order_tab4)
    public TextView btnTab4;

    @Bind(R.id.user_delivery_order_tab2)
    public TextView btnTab2;

    @Bind(R.id.user_delivery_order_tab3)
    public TextView btnTab3;

    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Zero-based page number. Refreshes and tab changes reset it to 0, and each accepted load-more
     * adds 1, so with pageSize 20 the third page requested is index 2.
     */
    private int pageIndex = 0;
    private int pageSize = 20;

    /**
     * Turned off once a response fails or has fewer than pageSize rows. This stops further
     * load-more requests until initData turns it back on.
     */
    private boolean isLoadEnable = true;
    /**
     * JSON filter sent with every request. It starts as status 0, the value changeOrderStatus uses
     * for the first tab.
     */
    private String status;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_demand_list;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserDemandListPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A vertical linear layout manager must be set before the RecyclerView can lay out any
        // adapter rows.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        // Registering this activity as delegate routes pull-down and pull-up gestures to the two
        // onBGARefreshLayout callbacks below.
        refreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        // The first page is fetched directly rather than through initData, relying on pageIndex
        // and isLoadEnable still holding their field defaults of 0 and true.
        status = "{\"status\":0}";
        ((UserDemandListPresenter) mPresenter).getBulletinList(pageIndex, pageSize, true, status);

    }

    /**
     * Restarts from the first page with the current status filter. Pull-down refresh, tab changes
     * and RefreshMainEntity events all use it.
     */
    private void initData() {
        isLoadEnable = true;
        pageIndex = 0;
        ((UserDemandListPresenter) mPresenter).getBulletinList(pageIndex, pageSize, true, status);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true reports that a load was started. Once isLoadEnable is false this returns
        // false and pageIndex stays put; for example, after a 13-row page nothing more is
        // requested.
        if (isLoadEnable) {
            ++pageIndex;

            ((UserDemandListPresenter) mPresenter).getBulletinList(pageIndex, pageSize, false, status);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(ResponseEntity responseEntity) {
        // The refresh indicator is stopped first, so it ends whether or not the response is
        // usable.
        refreshLayout.endRefreshing();
        if (responseEntity != null && responseEntity.results != null && ((ResponseListEntity) responseEntity.results).rows != null) {
            List<DemandBulletinEntity> list = ((ResponseListEntity<DemandBulletinEntity>) responseEntity.results).rows;
            // A new adapter replaces the old one, discarding earlier rows. With pageSize 20, a
            // first page of 20 rows keeps load-more on, while 7 rows turn it off.
            listAdapter = new BaseRecyclerAdapter<DemandBulletinEntity>(list, R.layout.adapter_user_demand_list, UserDemandListHolder.class);
            lvOrderList.setAdapter(listAdapter);
            if (list.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseEntity responseEntity) {
        refreshLayout.endLoadingMore();
        if (responseEntity != null && responseEntity.results != null && ((ResponseListEntity) responseEntity.results).rows != null) {
            List<DemandBulletinEntity> list = ((ResponseListEntity<DemandBulletinEntity>) responseEntity.results).rows;
            // Appends to the adapter that setAdapter created, after the rows of the earlier pages.
            listAdapter.addAll(list);
            if (list.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    public void onEvent(RefreshMainEntity hMainEntity) {
        initData();
    }

    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab4, R.id.user_delivery_order_tab2, R.id.user_delivery_order_tab3})
    public void click(View v) {
        // Tabs 1 to 3 map to status values 0, 1 and 2, and tab 4 maps to -1.
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.user_delivery_order_tab1:
                changeOrderStatus(0);
                break;
            case R.id.user_delivery_order_tab2:
                changeOrderStatus(1);
                break;
            case R.id.user_delivery_order_tab3:
                changeOrderStatus(2);
                break;
            case R.id.user_delivery_order_tab4:
                changeOrderStatus(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one tab is disabled to mark it as selected: all four are re-enabled first, then the
     * one for index is disabled, and any index other than 0, 1 or 2 selects tab 4. The status
     * string is rebuilt from index before the reload from page 0; for example, -1 gives
     * {"status":-1}.
     */
    private void changeOrderStatus(int index) {
        //恢复默认
        btnTab1.setEnabled(true);
        btnTab4.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        if (index == 0) {
            btnTab1.setEnabled(false);
        } else if (index == 1) {
            btnTab2.setEnabled(false);
        } else if (index == 2) {
            btnTab3.setEnabled(false);
        } else {
            btnTab4.setEnabled(false);
        }
        status = "{\"status\":" + index + "}";
        initData();
    }

    /**
     * Dials the number carried by the event. The MainThread suffix makes the event bus deliver the
     * event on the UI thread.
     */
    public void onEventMainThread(CallPhoneNumberEntity callPhoneNumberEntity) {
        CommonUtil.callNumber(callPhoneNumberEntity.phoneNumber, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so events posted while the screen is
        // in the background are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the detail screen for the bulletin carried by the event, passing its id as the orderId
     * extra.
     */
    public void onEventMainThread(DemandBulletinEntity demandBulletinEntity) {
        Intent intent = getIntent(DemandDetailActivity.class);
        intent.putExtra("orderId", demandBulletinEntity.id);
        startActivity(intent);
    }

}
