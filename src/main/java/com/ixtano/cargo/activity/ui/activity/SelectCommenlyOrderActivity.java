/*
 * Shows a list of commonly used delivery orders, lets the user narrow it by goods name, start area
 * and end area, and returns the chosen order to the caller. One filter object lives for the whole
 * screen. Clicks and area-picker results change its fields, then initOrderList serializes it to
 * JSON and asks the presenter for the list, and the answer arrives in responseCommenlyOrder. The
 * chosen order comes in as an EventBus event, so the screen registers in bindView and unregisters
 * in onDestroy.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectCommenlyOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.CommenlyOrderListHolder;
import com.ixtano.cargo.activity.ui.impl.ISelectCommenlyOrderView;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 选择常用订单
 */
public class SelectCommenlyOrderActivity extends BaseActivity implements ISelectCommenlyOrderView {

    @Bind(R.id.commenly_order_list_listview)
    public RecyclerView lvOrderList;

    @Bind(R.id.find_delivery_order_filter_type_btn1)
    public TextView btnFilterType1;// 出发地

    @Bind(R.id.find_delivery_order_filter_type_btn2)
    public TextView btnFilterType2;// 目的地

    @Bind(R.id.order_search_edittext)
    EditText etSearch;

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_commenly_order;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectCommenlyOrderPresenter();
    }

    private LinearLayoutManager mLayoutManager;
    private BaseRecyclerAdapter listAdapter;
    /**
     * Created once in bindView and never replaced, so the goods name, start area and end area set
     * by earlier actions all stay in every later query.
     */
    private FindOrderFilterEntity filterEntity;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registering here lets onEventMainThread receive a chosen order, and it must be paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);
        filterEntity = new FindOrderFilterEntity();
        initOrderList();
    }

    private void initOrderList() {
        // Shows the loading dialog that responseCommenlyOrder hides again, then sends the whole
        // current filter as one JSON string.
        showLoadingDialog();
        ((SelectCommenlyOrderPresenter) mPresenter).getCommenlyOrderList(JSON.toJSONString(filterEntity));
    }

    @Override
    public void responseCommenlyOrder(ResponseListEntity<DeliveryOrderEntity> responseListEntity) {
        hideLoadingDialog();
        // A null response or null rows leave the previous adapter, and so the previous list, on
        // screen. Otherwise every reload builds a fresh adapter that replaces the old one.
        if (responseListEntity != null && responseListEntity.rows != null) {
            listAdapter = new BaseRecyclerAdapter<>(responseListEntity.rows, R.layout.adapter_commenly_order_list, CommenlyOrderListHolder.class);
            lvOrderList.setAdapter(listAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted DeliveryOrderEntity while the screen
     * is registered. It returns the order under the key commenlyOrder with RESULT_OK and closes
     * the screen.
     */
    public void onEventMainThread(DeliveryOrderEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("commenlyOrder", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(value = {R.id.back_btn, R.id.search_driver_btn, R.id.find_delivery_order_filter_type_btn1, R.id.find_delivery_order_filter_type_btn2})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_driver_btn:
                // The box text is copied even when empty, so an empty search sends an empty goods
                // name and reloads.
                filterEntity.goodsName = etSearch.getText().toString();
                initOrderList();
                break;
            case R.id.find_delivery_order_filter_type_btn1:// 出发地
                intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                // Request code 100 marks the start-area pick and 200 below marks the end-area
                // pick, and onActivityResult tells them apart only by these codes.
                startActivityForResult(intent, 100);
                break;
            case R.id.find_delivery_order_filter_type_btn2:// 目的地
                intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AreaTreeEntity entity;
        // Any result other than RESULT_OK falls through the switch, leaving the filter and label
        // unchanged with no reload.
        if (requestCode == 100) {
            switch (resultCode) {
                case RESULT_OK:
                    entity = (AreaTreeEntity) data.getSerializableExtra("area");
                    // An area with no name clears the filter field to an empty string and shows
                    // the fixed label. Otherwise the code is turned into text, so an areaCode of
                    // 42 is sent as "42".
                    if (StringUtil.isNullOrEmpty(entity.areaName)) {
                        filterEntity.startArea = "";
                        btnFilterType1.setText("全国");
                    } else {
                        filterEntity.startArea = entity.areaCode + "";
                        btnFilterType1.setText(entity.areaName);
                    }
                    initOrderList();
                    break;
            }
        } else if (requestCode == 200) {
            switch (resultCode) {
                case RESULT_OK:
                    entity = (AreaTreeEntity) data.getSerializableExtra("area");
                    if (StringUtil.isNullOrEmpty(entity.areaName)) {
                        filterEntity.endArea = "";
                        btnFilterType2.setText("全国");
                    } else {
                        filterEntity.endArea = entity.areaCode + "";
                        btnFilterType2.setText(entity.areaName);
                    }
                    initOrderList();
                    break;
            }
        }
    }
}
