/*
 * Shows two paged, pull-to-refresh lists on one screen, the goods-source order list and the
 * demand-bulletin list, and switches between them with two title buttons. Refresh and load-more
 * callbacks from either BGARefreshLayout are routed by view id to
 * FindDeliveryOrderFragmentPresenter. Results come back through setAdapter and loadMore for
 * orders, and through setAdapter2 and loadMore2 for bulletins. Each list keeps its own page index
 * and load-enabled flag. One shared FindOrderFilterEntity holds the origin, destination, car
 * length and car shape chosen in picker activities, and each accepted picker result reloads
 * whichever list is visible.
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
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.FindDeliveryOrderFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.FindBulletinListHolder;
import com.ixtano.cargo.activity.ui.holder.FindDeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.IFindDeliveryOrderFragmentView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.List;

public class MainFindDeliveryOrderFragment extends BaseFragment implements IFindDeliveryOrderFragmentView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.find_delivery_order_list_refreshlayout)//refreshlayout
    public BGARefreshLayout refreshLayout;
    @Bind(R.id.find_delivery_order_list_listview)//listview
    public RecyclerView lvOrderList;
    @Bind(R.id.find_delivery_order_list_refreshlayout2)//refreshlayout2
    public BGARefreshLayout refreshLayout2;
    @Bind(R.id.find_delivery_order_list_listview2)//listview2
    public RecyclerView lvOrderList2;

    //筛选条件 工具栏选项
    @Bind(R.id.find_delivery_order_filter_type_btn1)
    public TextView btnFilterType1;
    @Bind(R.id.find_delivery_order_filter_type_btn2)
    public TextView btnFilterType2;
    @Bind(R.id.find_delivery_order_filter_type_btn3)
    public TextView btnFilterType3;
    @Bind(R.id.find_delivery_order_filter_type_btn4)
    public TextView btnFilterType4;

    @Bind(R.id.find_order_title_btn1)
    public TextView btnTitle1;
    @Bind(R.id.find_order_title_btn2)
    public TextView btnTitle2;

    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLayoutManager2;


    private BaseRecyclerAdapter listAdapter;//找货源 适配器
    private BaseRecyclerAdapter listAdapter2;//找需求公告 适配器

    /**
     * Created in bindView and passed to every presenter request for both lists, so a value set in
     * onActivityResult affects whichever list loads next.
     */
    private FindOrderFilterEntity filterEntity;//筛选条件 实体

    /**
     * Starts at 0, and a refresh resets it to 0. Each accepted load-more adds 1 before requesting,
     * so with pageSize 20 the second request asks for page 1.
     */
    private int pageIndex = 0;//找货源page索引
    private int pageSize = 20;//找货源单页数量
    private boolean isLoadEnable = true; //是否可以加载数据  如果返回数据不满 pageSize 则不可以
    private int pageIndex2 = 0;//找需求公告page索引
    private int pageSize2 = 20;//找需求公告单页数量
    private boolean isLoadEnable2 = true;//是否可以加载数据  如果返回数据不满 pageSize 则不可以

    @Override
    public int getContentLayout() {
        return R.layout.fragment_find_delivery_order;
    }

    @Override
    public FindDeliveryOrderFragmentPresenter getPresenter() {
        return new FindDeliveryOrderFragmentPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //设置列表RecyclerView
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        mLayoutManager2 = new LinearLayoutManager(mContext);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList2.setLayoutManager(mLayoutManager2);


        //设置刷新控件
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setIsShowLoadingMoreView(true);


        refreshLayout2.setDelegate(this);
        refreshLayout2.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout2.setIsShowLoadingMoreView(true);


        // The filter must exist before the request below, which loads page 0 of the bulletin list
        // directly without starting the pull animation that initOrderList2 starts.
        filterEntity = new FindOrderFilterEntity();


        //最新公告 直接加载
        ((FindDeliveryOrderFragmentPresenter) mPresenter).getBulletinList(pageIndex2, pageSize2, filterEntity, true);

    }

    /**
     * 刷新 列表
     */
    private void initOrderList() {
        // Resetting the flag and the index lets a list that already reached its last page load
        // pages again after a refresh or a filter change. The true argument, versus false in
        // load-more, marks a first-page reload.
        isLoadEnable = true; //重置可加载
        pageIndex = 0;//重置页码索引
        refreshLayout.beginRefreshing();//下拉动画
        ((FindDeliveryOrderFragmentPresenter) mPresenter).getOrderList(pageIndex, pageSize, filterEntity, true);//加载最新
    }

    /**
     * 刷新 公告 列表
     */
    private void initOrderList2() {
        // Same reset as initOrderList, applied to the bulletin list's own flag, index and layout.
        isLoadEnable2 = true;//重置可加载
        pageIndex2 = 0;//重置页码索引
        refreshLayout2.beginRefreshing();//下拉动画
        ((FindDeliveryOrderFragmentPresenter) mPresenter).getBulletinList(pageIndex2, pageSize2, filterEntity, true);//加载最新

    }


    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Only refreshLayout2 maps to the bulletin list, so any other layout using this delegate
        // refreshes the order list.
        if (refreshLayout.getId() == R.id.find_delivery_order_list_refreshlayout2) {
            initOrderList2();
        } else {
            initOrderList();
        }
    }

    /**
     * 获取更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true only when a request was actually sent. Example: page 0 returns 20 rows, so
        // the flag stays true and the next scroll asks for page 1. If that returns 7 rows, below
        // pageSize 20, the flag is cleared and later scrolls return false until a refresh.
        if (refreshLayout.getId() == R.id.find_delivery_order_list_refreshlayout2) {
            if (isLoadEnable2) {
                pageIndex2++;
                ((FindDeliveryOrderFragmentPresenter) mPresenter).getBulletinList(pageIndex2, pageSize2, filterEntity, false);
                return true;
            }
        } else {
            if (isLoadEnable) {
                pageIndex++;
                ((FindDeliveryOrderFragmentPresenter) mPresenter).getOrderList(pageIndex, pageSize, filterEntity, false);
                return true;
            }
        }
        return false;
    }

    /**
     * 加载页面适配器
     */
    @Override
    public void setAdapter(ResponseListEntity orderListEntity) {
        // Ends the pull animation before any check, so it also stops when the response is
        // unusable. A bad response clears isLoadEnable, which blocks load-more until the next
        // refresh resets it.
        refreshLayout.endRefreshing();
        if (lvOrderList == null || orderListEntity == null || orderListEntity.rows == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
            return;
        }
        // A refresh builds a new adapter over the returned rows rather than clearing the old one,
        // and loadMore later appends to this instance. Fewer rows than pageSize, including zero,
        // mark the last page.
        listAdapter = new BaseRecyclerAdapter<>(orderListEntity.rows, R.layout.adapter_find_delivery_order_list, FindDeliveryOrderListHolder.class);
        lvOrderList.setAdapter(listAdapter);
        if (orderListEntity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    @Override
    public void setAdapter2(ResponseEntity entity) {
        // Mirrors setAdapter for the bulletin list, but here the rows are nested inside
        // entity.results.
        refreshLayout2.endRefreshing();
        if (entity == null || entity.results == null || ((ResponseListEntity) entity.results).rows == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        // entity.results is cast to ResponseListEntity without a check.
        List<DemandBulletinEntity> datas = ((ResponseListEntity) entity.results).rows;
        listAdapter2 = new BaseRecyclerAdapter<>(datas, R.layout.adapter_find_delivery_order_list2, FindBulletinListHolder.class);
        lvOrderList2.setAdapter(listAdapter2);
        if (datas.size() < pageSize2) {
            isLoadEnable2 = false;
        }
    }

    /**
     * page +1 加载后初始化数据
     */
    @Override
    public void loadMore(ResponseListEntity orderListEntity) {
        // Stops the load-more indicator first. Appending needs the adapter from a prior
        // setAdapter, so a null listAdapter is treated like a bad response and disables further
        // loads.
        refreshLayout.endLoadingMore();
        if (lvOrderList == null || orderListEntity == null || orderListEntity.rows == null || listAdapter == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
            return;
        }
        // Appending keeps the rows already shown. A short page, say 12 of 20, clears isLoadEnable
        // so the next scroll returns false.
        listAdapter.addAll(orderListEntity.rows);
        if (orderListEntity.rows.size() < pageSize) {
            isLoadEnable = false;
        }
    }

    /**
     * page +1 加载后初始化数据
     */
    @Override
    public void loadMore2(ResponseEntity entity) {
        // Bulletin counterpart of loadMore, using the same short-page rule against pageSize2.
        refreshLayout2.endLoadingMore();
        if (entity == null || entity.results == null || ((ResponseListEntity) entity.results).rows == null) {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable2 = false;
            return;
        }
        List<DemandBulletinEntity> datas = ((ResponseListEntity) entity.results).rows;
        // Appends to the adapter built by setAdapter2.
        listAdapter2.addAll(datas);
        if (datas.size() < pageSize2) {
            isLoadEnable2 = false;
        }
    }

    /**
     * 筛选条件点击事件  及 切换
     */
    @OnClick({R.id.find_delivery_order_filter_type_btn1, R.id.find_delivery_order_filter_type_btn2, R.id.find_delivery_order_filter_type_btn3,
            R.id.find_delivery_order_filter_type_btn4, R.id.find_order_title_btn1, R.id.find_order_title_btn2})
    public void click(View v) {
        // Cases are keyed by view id. Request codes 100, 200 and 400 are how onActivityResult
        // knows which filter the returned data belongs to.
        switch (v.getId()) {
            case R.id.find_delivery_order_filter_type_btn1://筛选条件 出发地
                Intent btn1Intent = getIntent(SelectAreaActivity.class);
                // Origin and destination open the same area picker with the same type extra. Only
                // the request code separates them: 100 here and 200 below.
                btn1Intent.putExtra("type", 1);
                startActivityForResult(btn1Intent, 100);
                break;
            case R.id.find_delivery_order_filter_type_btn2://筛选条件 到达地
                Intent btn2Intent = getIntent(SelectAreaActivity.class);
                btn2Intent.putExtra("type", 1);
                startActivityForResult(btn2Intent, 200);
                break;
            case R.id.find_order_title_btn1://标题 切换到公告列表
                // Disabling btnTitle1 also records that the bulletin list is showing, and
                // onActivityResult reads btnTitle1.isEnabled() to choose which list to reload.
                // Each switch reloads the newly shown list from page 0.
                btnTitle1.setEnabled(false);
                btnTitle2.setEnabled(true);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout2.setVisibility(View.VISIBLE);
                initOrderList2();
                break;
            case R.id.find_order_title_btn2://标题 切换到货源列表
                btnTitle2.setEnabled(false);
                btnTitle1.setEnabled(true);
                refreshLayout2.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                initOrderList();
                break;
            case R.id.find_delivery_order_filter_type_btn3://筛选条件 车长
            case R.id.find_delivery_order_filter_type_btn4://筛选条件 车型
                // Car length and car shape share one picker and request code 400. The current
                // filter values go out wrapped in entities under 'length' and 'type'.
                Intent btn3Intent = getIntent(SelectCarTypeActivity.class);
                CarTypeEntity typeEntity = new CarTypeEntity();
                typeEntity.fieldName = filterEntity.carShape;
                CarLengthEntity lengthEntity = new CarLengthEntity();
                lengthEntity.fieldName = filterEntity.carLength;
                btn3Intent.putExtra("length", lengthEntity);
                btn3Intent.putExtra("type", typeEntity);
                startActivityForResult(btn3Intent, 400);
                break;
        }
    }


    /**
     * Activity 返回后
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only with RESULT_OK, and data and its extra are then read without a
        // null check, so the pickers must return an intent carrying the expected entity.
        if (requestCode == 100) { //筛选条件 选择出发地Activity返回后
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity areaEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                // An empty area name means no restriction: the filter value becomes an empty
                // string and the button shows 全国 (nationwide). Otherwise the area code goes into
                // startArea as a string built by concatenation, and the area name goes onto the
                // button.
                if (StringUtil.isNullOrEmpty(areaEntity.areaName)) {
                    filterEntity.startArea = "";
                    btnFilterType1.setText("全国");
                } else {
                    filterEntity.startArea = "" + areaEntity.areaCode;
                    btnFilterType1.setText(areaEntity.areaName);
                }
                // btnTitle1 enabled means the order list is visible, so the new filter reloads
                // that list. Otherwise the bulletin list is reloaded.
                if (btnTitle1.isEnabled()) {
                    initOrderList();
                } else {
                    initOrderList2();
                }
            }
        } else if (requestCode == 200) {//筛选条件 选择到达地Activity返回后
            if (resultCode == Activity.RESULT_OK) {
                AreaTreeEntity areaEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                // Same rule as the origin branch, writing endArea and btnFilterType2.
                if (StringUtil.isNullOrEmpty(areaEntity.areaName)) {
                    filterEntity.endArea = "";
                    btnFilterType2.setText("全国");
                } else {
                    filterEntity.endArea = "" + areaEntity.areaCode;
                    btnFilterType2.setText(areaEntity.areaName);
                }
                if (btnTitle1.isEnabled()) {
                    initOrderList();
                } else {
                    initOrderList2();
                }
            }
        } else if (requestCode == 300) {

        } else if (requestCode == 400) {//筛选条件 选择车长 车型Activity返回后
            if (resultCode == Activity.RESULT_OK) {
                CarTypeEntity carType = (CarTypeEntity) data.getSerializableExtra("type");
                // The literal 不限 (no limit) from the picker becomes an empty filter value while
                // the button still shows 不限. Both extras are handled in turn before a single
                // reload of the visible list.
                if (carType.fieldName.equals("不限")) {
                    filterEntity.carShape = "";
                    btnFilterType4.setText("不限");
                } else {
                    filterEntity.carShape = carType.fieldName;
                    btnFilterType4.setText(carType.fieldName);
                }
                CarLengthEntity length = (CarLengthEntity) data.getSerializableExtra("length");
                if (length.fieldName.equals("不限")) {
                    filterEntity.carLength = "";
                    btnFilterType3.setText("不限");
                } else {
                    filterEntity.carLength = length.fieldName;
                    btnFilterType3.setText(length.fieldName);
                }
                if (btnTitle1.isEnabled()) {
                    initOrderList();
                } else {
                    initOrderList2();
                }

            }
        }
    }
}
