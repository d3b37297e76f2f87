/*
 * Shows two paged, pull-to-refresh lists in one screen: delivery orders in lvOrderList inside
 * linlayOrder1, and bulletin orders in lvOrderList2 inside linlayOrder2. Each list keeps its own
 * page index, page size, load-more flag and JSON status filter, and passes them to
 * DeliveryOrderPresenter. Results come back through the IDeliveryOrderView callbacks. setAdapter
 * and setAdapter2 replace a list's adapter after a reset, and loadMore and loadMore2 append the
 * next page. Title buttons switch which list is visible, and status tabs rebuild the filter and
 * reload from page 0. While the activity is resumed, EventBus events open detail screens, dial
 * numbers or reload the visible list, and returning from a detail screen reloads the list it came
 * from.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinOrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.UserDemandListActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.holder.UserBulletinListHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class UserOrderListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, IDeliveryOrderView {

    /**
     * These fields are non-private so the binder can assign them; they are null before binding and
     * after unbind.
     */
    @Bind(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @Bind(R.id.delivery_order_list_listview)
    public RecyclerView lvOrderList;
    @Bind(R.id.delivery_order_list_refreshlayout2)
    public BGARefreshLayout refreshLayout2;
    @Bind(R.id.delivery_order_list_listview2)
    public RecyclerView lvOrderList2;

    @Bind(R.id.user_delivery_order_tab2)
    public TextView btnTab2;
    @Bind(R.id.user_delivery_order_tab3)
    public TextView btnTab3;
    @Bind(R.id.user_delivery_order_tab4)
    public TextView btnTab4;

    @Bind(R.id.user_order_linlay1)
    public LinearLayout linlayOrder1;
    @Bind(R.id.user_order_linlay2)
    public LinearLayout linlayOrder2;
    @Bind(R.id.user_order_title_btn1)
    public TextView orderTitle1;
    @Bind(R.id.user_order_title_btn2)
    public TextView orderTitle2;
    @Bind(R.id.user_bulletin_order_tab1)
    public TextView btnBulletinTab1;
    @Bind(R.id.user_bulletin_order_tab2)
    public TextView btnBulletinTab2;
    @Bind(R.id.user_bulletin_order_tab3)
    public TextView btnBulletinTab3;
    @Bind(R.id.user_bulletin_order_tab4)
    public TextView btnBulletinTab4;
    @Bind(R.id.user_bulletin_order_tab5)
    public TextView btnBulletinTab5;


    /**
     * listAdapter stays null until the first setAdapter that gets valid rows, which is why
     * loadMore checks it.
     */
    private BaseRecyclerAdapter listAdapter, listAdapter2;
    private LinearLayoutManager mLayoutManager, mLayoutManager2;


    /**
     * JSON filter strings sent with every request; changeOrderStatus(2), for example, turns status
     * into {"status":2,"isBrokers":"1"}.
     */
    private String status, status2;
    /**
     * Zero-based page number, reset to 0 on refresh and incremented before each load-more request.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Cleared when a page returns fewer than pageSize rows or a response is malformed; after that,
     * load-more sends nothing until the next reset.
     */
    private boolean isLoadEnable = true;

    private int pageIndex2 = 0;
    private int pageSize2 = 20;
    private boolean isLoadEnable2 = true;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_delivery_order_list;
    }

    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        // Both refresh layouts share this activity as delegate, so the delegate callbacks branch
        // on the layout's id.
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        mLayoutManager2 = new LinearLayoutManager(mActivity);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList2.setLayoutManager(mLayoutManager2);
        refreshLayout2.setDelegate(this);
        refreshLayout2.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout2.setIsShowLoadingMoreView(true);

        // Sets the starting filters, but only the bulletin list is fetched on entry; the order
        // list loads when its title button is pressed or a reload event arrives.
        status = "{\"status\":1,\"isBrokers\":\"1\"}";
        status2 = "{\"status\":1}";
        initData2();
    }

    /**
     * 初始化数据参数
     */
    private void initData() {
        // Resets the flag and the page before the request, so a list whose paging had stopped can
        // page again after a refresh.
        isLoadEnable = true;
        pageIndex = 0;
        ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, true, status);
    }

    private void initData2() {
        isLoadEnable2 = true;
        pageIndex2 = 0;
        ((DeliveryOrderPresenter) mPresenter).getBulletinList(pageIndex2, pageSize2, true, status2);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Any layout other than refreshLayout2 is treated as the delivery-order list.
        if (refreshLayout.getId() == R.id.delivery_order_list_refreshlayout2) {
            initData2();
        } else {
            initData();
        }
    }

    /**
     * Returns true only when a request is sent. The page is incremented first, so after page 0 the
     * first load-more asks for page 1, and a failed page is not retried by scrolling.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (refreshLayout.getId() == R.id.delivery_order_list_refreshlayout2) {
            if (isLoadEnable2) {
                pageIndex2++;
                ((DeliveryOrderPresenter) mPresenter).getBulletinList(pageIndex2, pageSize2, false, status2);
                return true;
            }
        } else {
            if (isLoadEnable) {
                pageIndex++;
                ((DeliveryOrderPresenter) mPresenter).getOrderList(pageIndex, pageSize, false, status);
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadMore(UserOrderEntity entity) {
        // Stops the loading-more indicator before validating, so it ends even when the response is
        // rejected.
        refreshLayout.endLoadingMore();
        if (entity == null || entity.items == null || entity.items.rows == null || listAdapter == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
            return;
        }
        listAdapter.addAll(entity.items.rows);
        // A short page marks the end. With pageSize 20, a page of 7 rows stops paging, while
        // exactly 20 rows allows one more request, which may come back empty.
        if (entity.items.rows.size() < pageSize)
            isLoadEnable = false;
    }

    @Override
    public void setAdapter(UserOrderEntity entity) {
        // Builds a new adapter instead of clearing the old one, so the rows from any earlier
        // status or page are dropped.
        refreshLayout.endRefreshing();
        if (entity == null || entity.items == null || entity.items.rows == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
            return;
        }
        listAdapter = new BaseRecyclerAdapter<>(entity.items.rows, R.layout.adapter_delivery_order_list, DeliveryOrderListHolder.class);
        lvOrderList.setAdapter(listAdapter);
        if (entity.items.rows.size() < pageSize)
            isLoadEnable = false;
    }

    @Override
    public void setAdapter2(ResponseEntity entity) {
        // Mirrors setAdapter for the bulletin list, but reads rows from the ResponseEntity
        // results.
        refreshLayout2.endRefreshing();
        if (entity == null || entity.results == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        // Assumes results is a ResponseListEntity; another type throws ClassCastException.
        List<BulletinOrderEntity> beans = ((ResponseListEntity) entity.results).rows;
        if (beans == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        listAdapter2 = new BaseRecyclerAdapter<>(beans, R.layout.adapter_user_bulltin_list, UserBulletinListHolder.class);
        lvOrderList2.setAdapter(listAdapter2);
        // Uses the same short-page rule as the order list, compared against pageSize2.
        if (beans.size() < pageSize2) {
            isLoadEnable2 = false;
        }

    }

    @Override
    public void loadMore2(ResponseEntity entity) {
        // Appends the next bulletin page to listAdapter2 after the same checks as setAdapter2.
        refreshLayout2.endLoadingMore();
        if (entity == null || entity.results == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        List<BulletinOrderEntity> beans = ((ResponseListEntity) entity.results).rows;
        if (beans == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        listAdapter2.addAll(beans);
        if (beans.size() < pageSize2) {
            isLoadEnable2 = false;
        }
    }

    /**
     * These ids match the twelve listeners the binder attaches; a single handler dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.back_btn, R.id.user_delivery_order_tab2, R.id.my_demand_list_btn,
            R.id.user_order_title_btn1, R.id.user_order_title_btn2,
            R.id.user_delivery_order_tab4, R.id.user_delivery_order_tab3,
            R.id.user_bulletin_order_tab1, R.id.user_bulletin_order_tab2,
            R.id.user_bulletin_order_tab3, R.id.user_bulletin_order_tab5,
            R.id.user_bulletin_order_tab4
    })
    public void click(View view) {
        switch (view.getId()) {
            // The delivery tabs map to status codes out of name order: tab2 is 1, tab4 is 2 and
            // tab3 is -1.
            case R.id.user_delivery_order_tab2:
                changeOrderStatus(1);
                break;
            case R.id.user_delivery_order_tab4:
                changeOrderStatus(2);
                break;
            case R.id.user_delivery_order_tab3:
                changeOrderStatus(-1);
                break;
            // The disabled title button marks the current list. Button 1 shows the bulletin
            // container and reloads it, and button 2 shows the order container.
            case R.id.user_order_title_btn1:
                orderTitle1.setEnabled(false);
                orderTitle2.setEnabled(true);
                linlayOrder1.setVisibility(View.GONE);
                linlayOrder2.setVisibility(View.VISIBLE);
                initData2();
                break;
            case R.id.user_order_title_btn2:
                orderTitle2.setEnabled(false);
                orderTitle1.setEnabled(true);
                linlayOrder2.setVisibility(View.GONE);
                linlayOrder1.setVisibility(View.VISIBLE);
                initData();
                break;
            case R.id.my_demand_list_btn:
                startActivity(getIntent(UserDemandListActivity.class));
                break;
            // The bulletin tabs map as tab1 to 1, tab2 to 2, tab3 to 4, tab5 to 5 and tab4 to -1.
            case R.id.user_bulletin_order_tab1:
                changeOrderStatus2(1);
                break;
            case R.id.user_bulletin_order_tab2:
                changeOrderStatus2(2);
                break;
            case R.id.user_bulletin_order_tab3:
                changeOrderStatus2(4);
                break;
            case R.id.user_bulletin_order_tab5:
                changeOrderStatus2(5);
                break;
            case R.id.user_bulletin_order_tab4:
                changeOrderStatus2(-1);
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Re-enables all three tabs, then disables the one for the chosen code; any code other than 1
     * or 2 selects tab3.
     */
    private void changeOrderStatus(int status) {
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        btnTab4.setEnabled(true);
        if (status == 2)
            btnTab4.setEnabled(false);
        else if (status == 1)
            btnTab2.setEnabled(false);
        else
            btnTab3.setEnabled(false);
        // The filter is rebuilt before initData, so the reload already carries the new status.
        this.status = "{\"status\":" + status + ",\"isBrokers\":\"1\"}";

        initData();
    }

    /**
     * Re-enables all five bulletin tabs, then disables the selected one; any code outside 1, 2, 4
     * and 5 selects tab4.
     */
    private void changeOrderStatus2(int status) {
        btnBulletinTab1.setEnabled(true);
        btnBulletinTab2.setEnabled(true);
        btnBulletinTab3.setEnabled(true);
        btnBulletinTab4.setEnabled(true);
        btnBulletinTab5.setEnabled(true);
        if (status == 1)
            btnBulletinTab1.setEnabled(false);
        else if (status == 2)
            btnBulletinTab2.setEnabled(false);
        else if (status == 4)
            btnBulletinTab3.setEnabled(false);
        else if (status == 5)
            btnBulletinTab5.setEnabled(false);
        else
            btnBulletinTab4.setEnabled(false);

        // For code 4 the filter becomes {"status":4}, with no isBrokers key, unlike the order
        // filter.
        this.status2 = "{\"status\":" + status + "}";
        initData2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription lasts only from resume to pause, so events posted while a detail screen
        // covers this one are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the order detail with request code 200, which onActivityResult maps back to reloading
     * the order list.
     */
    public void onEventMainThread(DeliveryOrderEntity entity) {
        Intent intent = getIntent(OrderDetailActivity.class);
        intent.putExtra("orderId", entity.id);
        startActivityForResult(intent, 200);
    }

    /**
     * Opens the bulletin detail with request code 100, which onActivityResult maps to reloading
     * the bulletin list.
     */
    public void onEventMainThread(BulletinOrderEntity entity) {
        Intent intent = getIntent(BulletinOrderDetailActivity.class);
        intent.putExtra("orderId", entity.id);
        startActivityForResult(intent, 100);
    }


    public void onEventMainThread(RefreshMainEntity entity) {
        // Reloads whichever list is on screen; the title buttons switch the visibility of
        // linlayOrder1 and linlayOrder2.
        if (linlayOrder1.getVisibility() == View.VISIBLE)
            initData();
        else
            initData2();
    }

    /**
     * Dials the number carried by the event, using this activity as the context.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any resultCode; only the request code decides which list is fetched again.
        if (requestCode == 100)
            initData2();
        else if (requestCode == 200)
            initData();

    }
}
