/*
 * Shows a paged, pull-to-refresh list of drivers filtered by start area, destination area, vehicle
 * type and vehicle length. Page requests go to FindDriverFragmentPresenter with true for a fresh
 * first page and false for an appended page. Results come back through setAdapter, which replaces
 * the list, and loadMore, which appends to it. pageIndex, pageSize and isLoadEnable are shared by
 * the request and result sides to decide whether another page may be asked for. The filter buttons
 * open selection screens, and onActivityResult writes the choice into filterEntity, relabels the
 * button and reloads from page 0.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.app.Activity;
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
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.FindDriverFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.FindDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IFindDriverFragmentView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.List;

/**
 * @description 找车主
 */
public class MainFindDriverFragment extends BaseFragment implements IFindDriverFragmentView, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * btn1 shows the chosen start area, btn2 the destination area, btn3 the vehicle length and
     * btn4 the vehicle type; onActivityResult sets each label.
     */
    @Bind(R.id.find_driver_filter_type_btn1)
    public TextView btnFilterType1;
    @Bind(R.id.find_driver_filter_type_btn2)
    public TextView btnFilterType2;
    @Bind(R.id.find_driver_filter_type_btn3)
    public TextView btnFilterType3;
    @Bind(R.id.find_driver_filter_type_btn4)
    public TextView btnFilterType4;

    @Bind(R.id.find_driver_list_refreshlayout)
    public BGARefreshLayout refreshLayout;
    @Bind(R.id.find_driver_list_listview)
    public RecyclerView lvDriverList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced on every first-page result; stays null until the first page arrives, so an earlier
     * loadMore is refused.
     */
    private BaseRecyclerAdapter listAdapter;
    /**
     * Current filter sent with every page request; created empty in bindView, so the first load is
     * unfiltered, and an empty string in a field means no restriction.
     */
    private FindOrderFilterEntity filterEntity;

    /**
     * Page number of the last request, first page being 0; reset by initOrderList and incremented
     * before each load-more request.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Becomes false once a page returns fewer than pageSize items or a result cannot be used,
     * which blocks further load-more until the next refresh sets it true again.
     */
    private boolean isLoadEnable = true;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_find_driver;
    }

    @Override
    public BasePresenter getPresenter() {
        return new FindDriverFragmentPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvDriverList.setLayoutManager(mLayoutManager);
        // Makes pull-down and pull-up gestures call the two delegate methods below.
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setIsShowLoadingMoreView(true);

        // The first load asks for page 0 without starting the refresh animation, unlike
        // initOrderList.
        filterEntity = new FindOrderFilterEntity();
        ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, true, filterEntity);
    }

    /**
     * Restarts paging from page 0 with the current filter; the indicator started here is ended in
     * setAdapter.
     */
    private void initOrderList() {
        isLoadEnable = true;
        pageIndex = 0;
        refreshLayout.beginRefreshing();
        ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, true, filterEntity);
    }

    /**
     * 刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down discards the loaded pages and reloads the first one.
        initOrderList();
    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout a load is underway, so it shows the loading-more view
        // that loadMore later ends; false shows nothing.
        if (isLoadEnable) {
            // After pages 0 and 1 the next request asks for page 2; the index is not reduced when
            // a load fails, but paging is disabled then anyway.
            pageIndex++;
            ((FindDriverFragmentPresenter) mPresenter).getDriverList(pageIndex, pageSize, false, filterEntity);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置Adapter
     */
    @Override
    public void setAdapter(List<DriverDetailEntity> driverList) {
        // Ended first so the indicator stops whether or not the result is usable.
        refreshLayout.endRefreshing();
        if (lvDriverList != null && driverList != null) {
            // A new adapter over the returned list replaces any earlier pages; each row uses
            // adapter_find_driver_list and FindDriverListHolder.
            listAdapter = new BaseRecyclerAdapter<DriverDetailEntity>(driverList, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
            lvDriverList.setAdapter(listAdapter);
            // A short page ends paging: 7 drivers with pageSize 20 disables load-more. An exactly
            // full last page keeps it enabled until the next request returns fewer.
            if (driverList.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            // On a null list the old adapter stays shown and paging stops.
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    /**
     * 追加下一页数据
     */
    @Override
    public void loadMore(List<DriverDetailEntity> driverList) {
        refreshLayout.endLoadingMore();
        // Without an adapter there is no first page to append to, so the page is refused.
        if (lvDriverList != null && driverList != null && listAdapter != null) {
            listAdapter.addAll(driverList);
            if (driverList.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    /**
     * The request codes tell onActivityResult which filter to update: 100 start area, 200
     * destination area, 400 vehicle type and length.
     */
    @OnClick({R.id.find_driver_filter_type_btn1, R.id.find_driver_filter_type_btn2, R.id.find_driver_filter_type_btn3, R.id.find_driver_filter_type_btn4})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.find_driver_filter_type_btn1:
                Intent intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.find_driver_filter_type_btn2:
                // Both area buttons open the same screen with the same "type" extra; only the
                // request code says which filter the result belongs to.
                intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.find_driver_filter_type_btn3:
            case R.id.find_driver_filter_type_btn4:
                // Buttons 3 and 4 share one screen that returns type and length together; the
                // current filter values go in as entities with only fieldName set.
                intent = getIntent(SelectCarTypeActivity.class);
                CarTypeEntity type = new CarTypeEntity();
                type.fieldName = filterEntity.carShape;
                CarLengthEntity length = new CarLengthEntity();
                length.fieldName = filterEntity.carLength;
                intent.putExtra("length", length);
                intent.putExtra("type", type);
                startActivityForResult(intent, 400);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reads results only on RESULT_OK; a cancelled selection leaves the filter
        // unchanged and does not reload.
        if (requestCode == 100) {
            // 出发地区域筛选结果
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                // An area with an empty name clears the filter and shows "全国" (whole country);
                // otherwise the area code, as a string, becomes the filter and the name becomes
                // the label.
                if (StringUtil.isNullOrEmpty(areaTreeEntity.areaName)) {
                    filterEntity.startArea = "";
                    btnFilterType1.setText("全国");
                } else {
                    filterEntity.startArea = areaTreeEntity.areaCode + "";
                    btnFilterType1.setText(areaTreeEntity.areaName);
                }
                // Reloads from page 0 so the list matches the new filter.
                initOrderList();
            }
        } else if (requestCode == 200) {
            // 目的地区域筛选结果
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                if (StringUtil.isNullOrEmpty(areaTreeEntity.areaName)) {
                    filterEntity.endArea = "";
                    btnFilterType2.setText("全国");
                } else {
                    filterEntity.endArea = areaTreeEntity.areaCode + "";
                    btnFilterType2.setText(areaTreeEntity.areaName);
                }
                initOrderList();
            }
        } else if (requestCode == 300) {
            // 货物类型筛选结果

        } else if (requestCode == 400) {
            // 车型车长筛选结果
            if (resultCode == Activity.RESULT_OK) {
                // 车型
                CarTypeEntity carTypeEntity = (CarTypeEntity) data.getSerializableExtra("type");
                // "不限" (no limit) maps to an empty filter value; the returned entity and its
                // fieldName are used without null checks, so the screen must return both extras.
                if (carTypeEntity.fieldName.equals("不限")) {
                    filterEntity.carShape = "";
                    btnFilterType4.setText("不限");
                } else {
                    filterEntity.carShape = carTypeEntity.fieldName;
                    btnFilterType4.setText(carTypeEntity.fieldName);
                }

                // 车长
                CarLengthEntity carLengthEntity = (CarLengthEntity) data.getSerializableExtra("length");
                // Length goes to btn3 and type to btn4, matching the label layout.
                if (carLengthEntity.fieldName.equals("不限")) {
                    filterEntity.carLength = "";
                    btnFilterType3.setText("不限");
                } else {
                    filterEntity.carLength = carLengthEntity.fieldName;
                    btnFilterType3.setText(carLengthEntity.fieldName);
                }

                // One reload after both filters are updated.
                initOrderList();
            }
        }
    }
}
