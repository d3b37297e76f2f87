/*
 * Lists saved bulletin orders (DemandBulletinEntity rows) so the user can pick one to return to
 * the caller, with filters on goods name, start area and end area. Every filter change writes into
 * the shared filterEntity and calls initOrderList. That method serializes the filter to JSON and
 * asks CommonlyBulletinPresenter for the list, and the presenter answers through
 * responseCommenlyOrder, which rebuilds the adapter. Posted EventBus events drive the row actions:
 * a DemandBulletinEntity ends the screen with that entry as its result, and a DeleteCommonEntity
 * asks for confirmation, deletes through the presenter and then reloads. Area picks come back from
 * SelectAreaActivity under request codes 100 and 200.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.ixtano.cargo.activity.db.entity.DeleteCommonEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CommonlyBulletinPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.CommonlyBulletinListHolder;
import com.ixtano.cargo.activity.ui.impl.ICommonlyBulletinView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommonlyBulletinActivity extends BaseActivity implements ICommonlyBulletinView {
    @Bind(R.id.commenly_order_list_listview)
    public RecyclerView lvOrderList;
    @Bind(R.id.find_delivery_order_filter_type_btn1)
    public TextView btnFilterType1;
    @Bind(R.id.find_delivery_order_filter_type_btn2)
    public TextView btnFilterType2;
    @Bind(R.id.order_search_edittext)
    EditText etSearch;

    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Filter state shared by every list request; its fields persist across reloads, so picking an
     * area keeps the goods name searched earlier, and the reverse.
     */
    private FindOrderFilterEntity filterEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_commonly_bulletin;
    }

    @Override
    public BasePresenter getPresenter() {
        return new CommonlyBulletinPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //注册事件消息接收
        EventBus.getDefault().register(this);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrderList.setLayoutManager(mLayoutManager);

        // Must exist before initOrderList, which serializes it on every call.
        filterEntity = new FindOrderFilterEntity();
        initOrderList();
    }

    private void initOrderList() {
        // responseCommenlyOrder hides this dialog on its first line, even when the response is
        // null.
        showLoadingDialog();
        ((CommonlyBulletinPresenter) mPresenter).getCommenlyOrderList(JSON.toJSONString(filterEntity));
    }

    @Override
    public void responseCommenlyOrder(ResponseEntity entity) {
        hideLoadingDialog();
        // A null response or null results leaves the previous adapter and rows on screen.
        if (entity == null || entity.results == null)
            return;
        // results is cast to ResponseListEntity, and its rows go into a brand-new adapter each
        // time, so a reload replaces the list rather than appending to it.
        List<DemandBulletinEntity> list = ((ResponseListEntity) entity.results).rows;
        listAdapter = new BaseRecyclerAdapter<>(list,
                R.layout.adapter_commenly_order_list, CommonlyBulletinListHolder.class);
        lvOrderList.setAdapter(listAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted DemandBulletinEntity; the entry goes back to the
     * caller under the key commenlyOrder with RESULT_OK.
     */
    public void onEventMainThread(final DemandBulletinEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("commenlyOrder", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back_btn, R.id.search_driver_btn, R.id.find_delivery_order_filter_type_btn1,
            R.id.find_delivery_order_filter_type_btn2})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_driver_btn:
                // Only the search button copies the text box into the filter; typing alone does
                // not change the query.
                filterEntity.goodsName = etSearch.getText().toString();
                initOrderList();
                break;
            case R.id.find_delivery_order_filter_type_btn1: {
                // Both filter buttons open SelectAreaActivity with type 1. Only the request code
                // tells onActivityResult which filter field and button to update: 100 for the
                // start area here, 200 for the end area below.
                Intent intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
            }
            break;
            case R.id.find_delivery_order_filter_type_btn2: {
                Intent intent = getIntent(SelectAreaActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 200);
            }
            break;
        }
    }

    public void onEvent(final DeleteCommonEntity entity) {
        // Nothing is sent until the user presses the positive button; the negative one just
        // dismisses the dialog.
        new AlertDialog.Builder(mActivity).setTitle("删除委托单").setMessage("确认删除委托单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        // The body is built by hand with the id quoted as a string, e.g. a
                        // demandId of 42 gives {"demandId":"42"}; the answer arrives in
                        // responseDelete.
                        String body = "{\"demandId\":\"" + entity.demandId + "\"}";
                        ((CommonlyBulletinPresenter)mPresenter).deleteRoute(body);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void responseDelete(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if(responseEntity==null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // A category of info counts as success and reloads with the current filter; any other
        // category shows the server's message and leaves the list unchanged.
        if(responseEntity.category.equals("info")){
            initOrderList();
        }
        else
            ToastUtil.showToast(responseEntity.message);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Area picks are applied only on RESULT_OK; a cancelled pick keeps the current filter and
        // list.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                // An empty area name stands for the whole country, so the filter field is cleared
                // and the button shows that label. Otherwise the area code is appended to an empty
                // string to form the filter text, e.g. code 5 becomes "5".
                if (StringUtil.isNullOrEmpty(areaTreeEntity.areaName)) {
                    //选择全国
                    filterEntity.startArea = "";
                    btnFilterType1.setText("全国");
                } else {
                    filterEntity.startArea = "" + areaTreeEntity.areaCode;
                    btnFilterType1.setText(areaTreeEntity.areaName);
                }
                initOrderList();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                // Same rule as request 100, applied to endArea and the second filter button.
                if (StringUtil.isNullOrEmpty(areaTreeEntity.areaName)) {
                    //选择全国
                    filterEntity.endArea = "";
                    btnFilterType2.setText("全国");
                } else {
                    filterEntity.endArea = "" + areaTreeEntity.areaCode;
                    btnFilterType2.setText(areaTreeEntity.areaName);
                }
                initOrderList();
            }
        }
    }
}
