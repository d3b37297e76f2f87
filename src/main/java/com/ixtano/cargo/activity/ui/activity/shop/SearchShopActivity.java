/*
 * Searches shops and lists them in a paged, pull-to-refresh RecyclerView. getIntentValue builds
 * the filter from defaults and optional extras. initOrderList resets paging and asks
 * SearchShopPresenter for page 0, and pulling up asks for the next page. setAdapter and loadMore
 * are the ISearchShopView callbacks that take a first page and a further page. isLoadEnable stops
 * paging once a reply is short or unusable. A ShopDetailEntity posted on EventBus opens
 * ShopDetailActivity while the activity is registered between bindView and onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SearchShopPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SearchShopListHolder;
import com.ixtano.cargo.activity.ui.impl.ISearchShopView;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class SearchShopActivity extends BaseActivity implements ISearchShopView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.search_shop_listview)
    public RecyclerView lvShopList;
    @Bind(R.id.search_shop_refreshlayout)
    public BGARefreshLayout refreshLayout;

    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Zero-based page number: reset to 0 by initOrderList and incremented before each load-more
     * request, so the first load-more asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Rows per request; a reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * Cleared when a reply is short or unusable, and reset only by initOrderList. While it is
     * false, pulling up returns false, so no further page is requested.
     */
    private boolean isLoadEnable = true;

    /**
     * Filter sent with every request; the search box changes only its q field.
     */
    private ShopFilterEntity shopFilterEntity;
    @Bind(R.id.shop_search_edittext)
    public EditText etSearch;

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SearchShopPresenter();
    }

    @Override
    public void getIntentValue() {
        shopFilterEntity = new ShopFilterEntity();
        // Defaults when the caller supplies no extras: type -1, order 1 and an empty query. Only
        // type and q can be overridden from the intent.
        shopFilterEntity.type = "-1";
        shopFilterEntity.order = "1";
        shopFilterEntity.q = "";

        if (getIntent().hasExtra("type")) {
            shopFilterEntity.type = getIntent().getStringExtra("type");
        }

        if (getIntent().hasExtra("q")) {
            shopFilterEntity.q = getIntent().getStringExtra("q");
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Must pair with the unregister in onDestroy; onEventMainThread receives events only while
        // registered.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvShopList.setLayoutManager(mLayoutManager);

        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        refreshLayout.setIsShowLoadingMoreView(true);
        // The first page is requested as soon as the views are set up.
        initOrderList();


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it,
                // while other actions return false and are handled normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text replaces the query while type and order are kept, and paging
                    // restarts from page 0.
                    shopFilterEntity.q = etSearch.getText().toString();
                    initOrderList();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Starts a fresh search: re-enables paging, resets to page 0, shows the refresh header and
     * requests the first page. Its last argument is true here, while load-more passes false.
     */
    private void initOrderList() {
        isLoadEnable = true;
        pageIndex = 0;
        refreshLayout.beginRefreshing();
        ((SearchShopPresenter) mPresenter).getShopList(pageIndex, pageSize, shopFilterEntity, true);
    }

    @OnClick({R.id.search_shop_tab1_btn, R.id.search_shop_tab2_btn, R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * Pull-to-refresh reloads from page 0 with the current filter.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        initOrderList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load. Returning true
        // keeps the load-more view until loadMore calls endLoadingMore.
        if (isLoadEnable) {
            pageIndex++;
            ((SearchShopPresenter) mPresenter).getShopList(pageIndex, pageSize, shopFilterEntity, false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setAdapter(ResponseListEntity orderListEntity) {
        // Ends the refresh header first, so it stops even when the reply is unusable.
        refreshLayout.endRefreshing();
        // A new adapter replaces the list, so earlier rows are dropped. With pageSize 20, a first
        // page of 20 rows keeps paging on and 13 rows turns it off. A null reply or row list shows
        // an error toast and turns paging off.
        if (lvShopList != null && orderListEntity != null && orderListEntity.rows != null) {
            listAdapter = new BaseRecyclerAdapter<>(orderListEntity.rows, R.layout.adapter_search_shop_list, SearchShopListHolder.class);
            lvShopList.setAdapter(listAdapter);

            if (orderListEntity.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseListEntity orderListEntity) {
        // Stops the footer before checking the reply, so it ends even on failure.
        refreshLayout.endLoadingMore();
        // Appends to the adapter built by setAdapter. If no first page has been shown yet,
        // listAdapter is null and this takes the error branch.
        if (lvShopList != null && orderListEntity != null && orderListEntity.rows != null && listAdapter != null) {
            listAdapter.addAll(orderListEntity.rows);
            // For example, a further page of 7 rows against a pageSize of 20 is treated as the
            // end, and pulling up stops requesting more.
            if (orderListEntity.rows.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    /**
     * EventBus calls this on the main thread for each ShopDetailEntity posted while registered,
     * opening ShopDetailActivity with the entity under the extra key shop.
     */
    public void onEventMainThread(ShopDetailEntity entity) {
        Intent intent = getIntent(ShopDetailActivity.class);
        intent.putExtra("shop", entity);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later events from starting ShopDetailActivity after this screen
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
