/*
 * Shows one freight demand, whose id arrives as the orderId intent extra, and lets the user pause,
 * reopen or cancel it. The detail request goes through DemandDetailPresenter, and its answer
 * reaches responseOrderDetail, which stores orderDetail and calls initOrderData to fill the views,
 * choose the action buttons and request page 0 of the driver list. Pull-to-refresh reloads page 0,
 * while load-more asks for the next page; setAdapter replaces the list and loadMore appends to it.
 * A successful stop or restart re-fetches the detail, and a successful cancel closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DemandDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.DemandDriverListHolder;
import com.ixtano.cargo.activity.ui.impl.IDemandDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Acts as the view for DemandDetailPresenter, receiving its results through the IDemandDetailView
 * callbacks. It is also the delegate that turns the refresh layout's pull and load-more gestures
 * into driver-list requests.
 */
public class DemandDetailActivity extends BaseActivity implements IDemandDetailView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;
    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;
    @Bind(R.id.delivery_order_detail_density)
    TextView tvDensity;
    @Bind(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;
    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;
    @Bind(R.id.delivery_order_detail_create_date)
    TextView tvCreateDate;
    @Bind(R.id.delivery_order_detail_car_type)
    TextView tvCarType;
    @Bind(R.id.delivery_order_detail_car_length)
    TextView tvCarLength;
    @Bind(R.id.delivery_order_detail_car_weight)
    TextView tvCarWeight;
    @Bind(R.id.delivery_order_detail_car_cube)
    TextView tvCarCube;
    @Bind(R.id.delivery_order_detail_goodtype)
    TextView tvGoodType;
    @Bind(R.id.delivery_order_detail_cargo_load_time)
    TextView tvCargoLoadTime;
    @Bind(R.id.delivery_order_detail_contactname)
    TextView tvContactName;
    @Bind(R.id.delivery_order_detail_startaddress)
    TextView tvStartAddress;
    @Bind(R.id.delivery_order_detail_receivename)
    TextView tvReceiveName;
    @Bind(R.id.delivery_order_detail_endaddress)
    TextView tvEndAddress;
    @Bind(R.id.delivery_order_detail_remark)
    TextView tvRemark;
    @Bind(R.id.delivery_order_detail_price)
    TextView tvPrice;
    @Bind(R.id.order_stop_btn)
    TextView btnStop;
    @Bind(R.id.cancel_btn)
    TextView btnCancel;
    @Bind(R.id.order_restart_btn)
    TextView btnRestart;

    @Bind(R.id.delivery_order_detail_owner_driver_linlay)
    LinearLayout linlayDriverList;
    @Bind(R.id.delivery_order_detail_driver_listview)
    RecyclerView lvDriverList;
    @Bind(R.id.delivery_order_detail_owner_detail_rellay)
    LinearLayout rellayOwnerDetail;
    @Bind(R.id.delivery_order_detail_owner_icon)
    SimpleDraweeView ivOwnerIcon;
    @Bind(R.id.delivery_order_detail_owner_ratingbar)
    RatingBar ratingBarOwner;
    @Bind(R.id.delivery_order_detail_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.delivery_order_detail_owner_phone)
    TextView tvOwnerPhone;
    @Bind(R.id.delivery_order_list_refreshlayout)
    public BGARefreshLayout refreshLayout;

    @Bind(R.id.demand_detail_cancelremark)
    RelativeLayout rellayCancelRemark;
    @Bind(R.id.delivery_order_detail_cancelremark)
    TextView tvCancelRemark;
    @Bind(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo;
    @Bind(R.id.delivery_order_detail_reweight)
    TextView tvReweight;
    @Bind(R.id.delivery_order_detail_settlement)
    TextView tvSettlement;
    @Bind(R.id.delivery_order_detail_odd)
    TextView tvOdd;
    @Bind(R.id.delivery_order_detail_loseWeight)
    TextView tvLoseWeight;
    @Bind(R.id.delivery_order_detail_fixedfee)
    TextView tvFixedFee;

    /**
     * Null until the first non-null detail response arrives. Pull-to-refresh checks it, and the
     * driver-list adapter, the owner-call handler and the scan handler read it.
     */
    DemandDetailEntity orderDetail;

    /**
     * Taken once from the intent. When it is null or empty, the detail request is never sent, so
     * orderDetail stays null and the screen stays unfilled. The cancel, stop and restart
     * confirmations also send nothing in that case.
     */
    private String orderId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_demand_detail;
    }

    @Override
    public void getIntentValue() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public BasePresenter getPresenter() {
        return new DemandDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        getOrderDetail();
        // 设置BGARefreshLayout代理
        refreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        // 为了增加下拉刷新头部和加载更多的通用性，提供了以下可选配置选项
        refreshLayout.setIsShowLoadingMoreView(true);
        // The driver list starts visible; initOrderData hides it again when the order's isUse is
        // not 1.
        linlayDriverList.setVisibility(View.VISIBLE);
        ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
        ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvDriverList.setLayoutManager(ownerDriverLayoutManager);
    }

    /**
     * Sends a JSON body holding only the id; for example, orderId 42 gives {"demandId":"42"}. The
     * loading dialog shown here is hidden again in responseOrderDetail.
     */
    private void getOrderDetail() {
        if (!StringUtil.isNullOrEmpty(orderId)) {
            showLoadingDialog();
            ((DemandDetailPresenter) mPresenter).getOrderDetail("{\"demandId\":\"" + orderId + "\"}");
        }
    }

    /**
     * 取消委托单点击事件处理，选择取消原因
     *
     */
    private void getOrderCancel() {
        // Kept in a final local so the confirm listener can read the chosen reason from it.
        final UserCancelDeliveryOrderDialog mDialog = new UserCancelDeliveryOrderDialog(this);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // The body carries the id and the reason text, as in
                // {"demandId":"42","remark":"<reason>"}. The dialog closes only when a request was
                // actually sent, so with no orderId it stays open.
                if (!StringUtil.isNullOrEmpty(orderId)) {
                    showLoadingDialog();
                    ((DemandDetailPresenter) mPresenter).ownerCancelOrder("{\"demandId\":\"" + orderId + "\",\"remark\":\"" + mDialog.getReason() + "\"}");
                    dialog.cancel();
                }
            }
        });
        mDialog.show();
    }

    /**
     * 暂停委托单
     *
     */
    private void orderStop() {
        // Only the positive button sends the stop request. responseStopOrder hides the loading
        // dialog and re-fetches the detail on success.
        new AlertDialog.Builder(mActivity)
                .setTitle("暂停委托单")
                .setMessage("确认暂停委托单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!StringUtil.isNullOrEmpty(orderId)) {
                            showLoadingDialog();
                            ((DemandDetailPresenter) mPresenter).orderStop("{\"demandId\":\"" + orderId + "\"}");
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 开启委托单
     *
     */
    private void orderRestart() {
        new AlertDialog.Builder(mActivity)
                .setTitle("开启委托单")
                .setMessage("确认开启委托单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!StringUtil.isNullOrEmpty(orderId)) {
                            showLoadingDialog();
                            ((DemandDetailPresenter) mPresenter).orderRestart("{\"demandId\":\"" + orderId + "\"}");
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Paging state for the driver list. isLoadEnable says whether another page may be asked for,
     * pageIndex is the zero-based page last requested, and pageSize is the number of rows asked
     * for per page.
     */
    private boolean isLoadEnable = true;
    private int pageIndex = 0;
    //default 20
    private int pageSize = 20;
    private LinearLayoutManager ownerDriverLayoutManager;
    private BaseRecyclerAdapter ownerDriverListAdapter;

    /**
     * Resets paging so load-more is allowed again, then requests page 0 with true as the last
     * argument, where load-more passes false.
     */
    private void initDrivers() {
        isLoadEnable = true;
        pageIndex = 0;
        ((DemandDetailPresenter) mPresenter).getDriverList(orderId, pageIndex, pageSize, true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a loaded detail there is no order to list drivers for, so the spinner is stopped
        // at once and nothing is requested.
        if (orderDetail == null) {
            refreshLayout.endRefreshing();
            return;
        }
        initDrivers();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to show its loading-more view. With pageSize
        // 20, a first page of 20 rows keeps loading enabled, so this requests page 1. If that page
        // returns 7 rows, loadMore turns loading off and the next pull-up returns false.
        if (isLoadEnable) {
            // The index advances before the request is sent and is not rolled back if the page
            // fails; a failure turns loading off instead.
            pageIndex += 1;
            ((DemandDetailPresenter) mPresenter).getDriverList(orderId, pageIndex, pageSize, false);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(ResponseEntity entity) {
        // Stops the pull-down spinner whatever the outcome, so a failed refresh does not leave it
        // spinning.
        refreshLayout.endRefreshing();
        // results is cast to ResponseListEntity before its rows are read. A null entity, null
        // results or null rows all count as a load error and stop further paging.
        if (entity != null && entity.results != null && ((ResponseListEntity) entity.results).rows != null) {
            List<BulletinOrderEntity> list = ((ResponseListEntity<BulletinOrderEntity>) entity.results).rows;
            // A new adapter replaces whatever list was shown, which is how a refresh discards the
            // pages appended by load-more.
            ownerDriverListAdapter = new BaseRecyclerAdapter(list, R.layout.adapter_demand_driver_list, DemandDriverListHolder.class);
            // The unit price is passed to each row holder as a tag. orderDetail must already be
            // set, which holds because initDrivers runs only from initOrderData or from a
            // pull-to-refresh once orderDetail has been set.
            ownerDriverListAdapter.setTag(R.id.tag_first, orderDetail.order.unitPrice);
            lvDriverList.setAdapter(ownerDriverListAdapter);
            // A page shorter than pageSize is taken as the last one, so further load-more gestures
            // are refused; for example, 12 rows with pageSize 20. loadMore applies the same rule.
            if (list.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    @Override
    public void loadMore(ResponseEntity entity) {
        refreshLayout.endLoadingMore();
        // Appends to the adapter made in setAdapter; before a first page has been loaded this is
        // treated as an error.
        if (entity != null && entity.results != null && ((ResponseListEntity) entity.results).rows != null
                && ownerDriverListAdapter != null) {
            List<DemandBulletinEntity> list = ((ResponseListEntity<DemandBulletinEntity>) entity.results).rows;
            ownerDriverListAdapter.addAll(list);
            if (list.size() < pageSize) {
                isLoadEnable = false;
            }
        } else {
            ToastUtil.showToast("数据加载错误!");
            isLoadEnable = false;
        }
    }

    /**
     * Fills every detail view from orderDetail and sets the action buttons; orderDetail.order and
     * its startArea, endArea and distance must be non-null. It runs after each successful detail
     * response, so it first resets the three buttons to the default of cancel only.
     */
    private void initOrderData() {
        //initial button view displays
        btnRestart.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.GONE);
        tvOrderNo.setText(orderDetail.order.demandNo);
        tvCargoLoadTime.setText(orderDetail.order.loadTime);
        // The goods line is the name, the type in parentheses, then the total weight with the ton
        // suffix; for example, goodsName Coal, goodsType A and sumWeight 30 give Coal(A)30吨.
        tvGoodType.setText(orderDetail.order.goodsName + "(" + orderDetail.order.goodsType + ")" + orderDetail.order.sumWeight + "吨");
        tvCarCube.setText(orderDetail.order.residueWeight + "");
        tvStartAddress.setText(orderDetail.order.startAddress);
        tvEndAddress.setText(orderDetail.order.endAddress);
        tvContactName.setText(orderDetail.order.contactName);
        tvReceiveName.setText(orderDetail.order.receiveName);

        tvReweight.setText(orderDetail.order.residueWeight + "吨");
        tvSettlement.setText(orderDetail.settlementStandard);
        tvFixedFee.setText(orderDetail.fixFeeRemark);
        tvOdd.setText(orderDetail.amountOdd);
        tvLoseWeight.setText(orderDetail.loseWeight);

        // The cancel-reason row is only ever made visible here and never hidden again, so once
        // shown it stays shown on later reloads.
        if (!StringUtil.isNullOrEmpty(orderDetail.order.cancelRemark)) {
            rellayCancelRemark.setVisibility(View.VISIBLE);
            tvCancelRemark.setText(orderDetail.order.cancelRemark);
        }

        if (StringUtil.isNullOrEmpty(orderDetail.order.carLength))
            tvCarLength.setText("不限");
        else
            tvCarLength.setText(orderDetail.order.carLength);

        if (StringUtil.isNullOrEmpty(orderDetail.order.carShape))
            tvCarType.setText("不限");
        else
            tvCarType.setText(orderDetail.order.carShape);

        tvCarWeight.setText(orderDetail.order.sumWeight + "");
        tvRemark.setText(orderDetail.order.remark);

        tvStartingPointArea.setText(orderDetail.order.startTag);
        tvEndingPointArea.setText(orderDetail.order.endTag);
        tvStartingPointCity.setText(orderDetail.order.startArea.areaName);
        tvEndingPointCity.setText(orderDetail.order.endArea.areaName);

        tvCreateDate.setText(orderDetail.order.pastTime);
        tvPrice.setText("￥" + orderDetail.order.unitPrice + "元/吨");

        tvDensity.setText((orderDetail.order.distance.distance / 1000) + "km");

        // When isUse is 1, the owner panel is hidden and status picks the buttons: 0 adds stop
        // next to cancel, 1 adds restart next to cancel, and 2 or -1 remove cancel so no action
        // remains. Any other status keeps cancel alone. Any other isUse value hides cancel and the
        // driver list and shows the owner panel.
        if (orderDetail.order.isUse == 1) {
            if (orderDetail.drivers != null && orderDetail.drivers.size() > 0) {

            }
            rellayOwnerDetail.setVisibility(View.GONE);
            if (orderDetail.order.status == 0) {
                btnStop.setVisibility(View.VISIBLE);
            } else if (orderDetail.order.status == 1) {
                btnRestart.setVisibility(View.VISIBLE);
            } else if (orderDetail.order.status == 2) {
                btnCancel.setVisibility(View.GONE);
            } else if (orderDetail.order.status == -1) {
                btnCancel.setVisibility(View.GONE);
            }
        } else {
            btnCancel.setVisibility(View.GONE);
            rellayOwnerDetail.setVisibility(View.VISIBLE);
            linlayDriverList.setVisibility(View.GONE);
            // The avatar and rating come from company, while the name and phone come from order.
            // Both must be present before the panel is filled; otherwise it is left visible but
            // unfilled.
            if (orderDetail.company != null && orderDetail.order != null) {
                FrescoUtil.loadUrl(orderDetail.company.avatarFile, ivOwnerIcon);
                rellayOwnerDetail.setVisibility(View.VISIBLE);
                tvOwnerName.setText(orderDetail.order.contactName);
                tvOwnerPhone.setText(orderDetail.order.contactPhone);
                ratingBarOwner.setRating((float) orderDetail.company.evaluation);
            }
        }
        initDrivers();
    }


    @OnClick({R.id.back_btn, R.id.cancel_btn, R.id.order_stop_btn, R.id.order_restart_btn, R.id.delivery_order_detail_owner_call
            , R.id.delivery_order_detail_owner_phone, R.id.scan_btn})
    public void click(View v) {
        // One handler serves every clickable id. The owner phone text view is registered too but
        // has no case, so it falls to default and does nothing.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_btn:
                getOrderCancel();
                break;
            case R.id.delivery_order_detail_owner_call:
                if (orderDetail.company != null)
                    CommonUtil.callNumber(orderDetail.company.contactPhone, mActivity);
                break;
            case R.id.scan_btn:
                Bundle bundle = new Bundle();
                // The whole detail entity goes to the QR-code screen as a Serializable under the
                // key bulletin; if no detail has loaded yet, null is passed.
                bundle.putSerializable("bulletin", orderDetail);
                Intent newpage = getIntent(BulletinQrcodeActivity.class);
                newpage.putExtras(bundle);
                startActivity(newpage);
                break;
            case R.id.order_stop_btn:
                orderStop();
                break;
            case R.id.order_restart_btn:
                orderRestart();
                break;
            default:
                break;
        }
    }

    @Override
    public void responseCancelOrder(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null response means the request itself failed. A category of info is the only success
        // case, and anything else shows the server's message. On success, the screen closes
        // instead of reloading.
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("委托单取消成功");
            EventBus.getDefault().post(new RefreshMainEntity());
            finish();
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    public void responseRestartOrder(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("委托单开启成功");
            // Re-fetching makes initOrderData reset and redraw the buttons from the new status.
            // The posted RefreshMainEntity goes to any registered subscriber; responseStopOrder
            // follows the same sequence.
            getOrderDetail();
            EventBus.getDefault().post(new RefreshMainEntity());
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    public void responseStopOrder(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("委托单暂停成功");
            getOrderDetail();
            EventBus.getDefault().post(new RefreshMainEntity());
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    public void responseOrderDetail(DemandDetailEntity entity) {
        hideLoadingDialog();
        if (entity != null) {
            orderDetail = entity;
            initOrderData();
        }
    }

    /**
     * 打开订单详情页面
     *
     * @param bulletinOrderEntity
     */
    public void onEventMainThread(BulletinOrderEntity bulletinOrderEntity) {
        // Runs on the main thread for each posted BulletinOrderEntity while this screen is
        // registered, and opens that order's detail with request code 200.
        Intent intent = getIntent(BulletinOrderDetailActivity.class);
        intent.putExtra("orderId", bulletinOrderEntity.id);
        startActivityForResult(intent, 200);
    }

    /**
     * 打电话
     *
     * @param entity
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits both event handlers to the
        // time this screen is in the foreground; events posted while it is paused are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 reloads only on RESULT_OK. Code 200, used for the order detail opened
        // above, reloads whatever the result. Code 300 closes this screen on RESULT_OK.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK)
                getOrderDetail();
        } else if (requestCode == 200) {
            getOrderDetail();
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK
                    )
                finish();
        }
    }


}
