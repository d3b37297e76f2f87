/*
 * Shows one bulletin order's details and drives its cancel, acceptance and payment actions.
 * bindView registers with EventBus and asks BulletinDetailPresenter for the order named by the
 * orderId intent extra. The presenter answers through responseOrderDetail, which stores
 * orderDetail and lets initData fill the views and pick the buttons that depend on status. The
 * click handler and dialogs send cancel and payment requests through the same presenter. A cancel
 * or payment response, or a successful acceptance result, reloads the detail so the screen follows
 * the new status. Several actions read orderDetail directly, so they rely on a detail response
 * having arrived first.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.BulletinDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentPriceDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.BulletinOrderDriverHolder;
import com.ixtano.cargo.activity.ui.impl.IBulletinDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BulletinOrderDetailActivity extends BaseActivity implements IBulletinDetailView {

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
    @Bind(R.id.delivery_order_detail_weight)
    TextView tvWeight;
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
    @Bind(R.id.delivery_order_tips_text)
    TextView tvOrderTips;
    @Bind(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo;
    @Bind(R.id.delivery_order_detail_owner_driver_linlay)
    LinearLayout linlayDriverList;

    @Bind(R.id.cancel_btn)
    TextView btnCancel;
    @Bind(R.id.delivery_order_location_map)
    TextView btnLocationMap;
    @Bind(R.id.delivery_order_insurance)
    TextView btnInsuranceDetail;
    @Bind(R.id.delivery_order_user_sign_btn)
    TextView btnUserSignDetail;
    @Bind(R.id.delivery_order_detail_driver_listview)
    RecyclerView lvDriverList;
    @Bind(R.id.delivery_order_electronic_waybill_btn)
    TextView btnOrderElectronicWaybill;

    @Bind(R.id.order_acceptance_btn)
    TextView btnAcceptance; // 回单验收按钮

    @Bind(R.id.demand_detail_cancelremark)
    RelativeLayout rellayCancelRemark;
    @Bind(R.id.delivery_order_detail_cancelremark)
    TextView tvCancelRemark;
    @Bind(R.id.demand_detail_rejectremark)
    RelativeLayout rellayRejectRemark;
    @Bind(R.id.delivery_order_detail_rejectremark)
    TextView tvRejectRemark;

    @Bind(R.id.delivery_order_detail_realprice_rellay)
    RelativeLayout rellayRealPrice;
    @Bind(R.id.delivery_order_detail_realprice)
    TextView tvRealPrice;
    @Bind(R.id.delivery_order_detail_sumprice_rellay)
    RelativeLayout rellaySumPrice;
    @Bind(R.id.delivery_order_detail_sumprice)
    TextView tvSumPrice;
    @Bind(R.id.delivery_order_detail_realweight_rellay)
    RelativeLayout rellayRealWeight;
    @Bind(R.id.delivery_order_detail_realweight)
    TextView tvRealWeight;
    @Bind(R.id.delivery_order_detail_settlement)
    TextView tvSettlement;
    @Bind(R.id.delivery_order_detail_odd)
    TextView tvOdd;
    @Bind(R.id.delivery_order_detail_loseWeight)
    TextView tvLoseWeight;
    @Bind(R.id.delivery_order_detail_fixedfee)
    TextView tvFixedFee;
    @Bind(R.id.delivery_order_detail_amount1)
    TextView tvAmount1;
    @Bind(R.id.delivery_order_detail_amount2)
    TextView tvAmount2;
    @Bind(R.id.delivery_order_detail_amount3)
    TextView tvAmount3;
    @Bind(R.id.delivery_order_detail_amount4)
    TextView tvAmount4;
    @Bind(R.id.delivery_order_detail_amount5)
    TextView tvAmount5;
    @Bind(R.id.delivery_order_detail_amount1_remark)
    TextView tvAmount1Remark;
    @Bind(R.id.delivery_order_detail_amount2_remark)
    TextView tvAmount2Remark;
    @Bind(R.id.delivery_order_detail_amount3_remark)
    TextView tvAmount3Remark;
    @Bind(R.id.delivery_order_detail_amount4_remark)
    TextView tvAmount4Remark;
    @Bind(R.id.delivery_order_detail_amount5_remark)
    TextView tvAmount5Remark;
    @Bind(R.id.ll_amount_container)
    LinearLayout llAmountContainer;
    @Bind(R.id.order_payment_btn)
    TextView btnPayment;

    /**
     * orderId is the order key from the launching intent. It is used for the detail, cancel and
     * post-payment reload requests and is passed to the e-waybill screen. The map screen and the
     * payment request use orderDetail.order.id instead.
     */
    private String orderId;
    /**
     * orderDetail holds the last detail received. It is null until the first non-null
     * responseOrderDetail and is replaced, never cleared, on each later one.
     */
    BulletinDetailEntity orderDetail;
    private LinearLayoutManager driverLayoutManager;
    private BaseRecyclerAdapter driverListAdapter; // 司机列表适配器

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_order_detail;
    }

    @Override
    public void getIntentValue() {
        // getStringExtra gives null when the extra is absent. getOrderDetail then sends nothing,
        // and the views keep their layout defaults.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public BasePresenter getPresenter() {
        return new BulletinDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration lets onEventMainThread receive CallPhoneNumberEntity events, and onDestroy
        // undoes it. EventBus rejects a second registration of the same object, so this must run
        // only once per instance.
        EventBus.getDefault().register(this);
        getOrderDetail(); /** 获取订单详情 **/
    }

    private void getOrderDetail() {
        // With a null or empty orderId, neither the loader nor the request starts. Otherwise the
        // loader shown here is hidden in responseOrderDetail. The body is built by concatenation;
        // for example, orderId 42 gives {"orderId":"42"}.
        if (!StringUtil.isNullOrEmpty(orderId)) {
            showLoadingDialog();
            ((BulletinDetailPresenter)mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
        }
    }

    /**
     * initData repaints the views from orderDetail and runs again on each reload. It reads order,
     * startArea, endArea and distance with no null checks, so the response must carry them all.
     * The cancel and reject remark rows, real weight, amounts and driver section are only ever
     * made visible here, so they stay visible on later reloads.
     */
    private void initData() {
        // Payment and acceptance are hidden first, so that only the status branch below can show
        // them. Without this step, a reload after a status change would leave a stale button on
        // screen.
        btnPayment.setVisibility(View.GONE);
        btnAcceptance.setVisibility(View.GONE);
        tvOrderNo.setText(orderDetail.order.orderNo);
        tvCargoLoadTime.setText(orderDetail.order.loadTime);

        if (!StringUtil.isNullOrEmpty(orderDetail.order.cancelRemark)) {
            rellayCancelRemark.setVisibility(View.VISIBLE);
            tvCancelRemark.setText(orderDetail.order.cancelRemark);
        }

        if (!StringUtil.isNullOrEmpty(orderDetail.order.rejectRemark)) {
            rellayRejectRemark.setVisibility(View.VISIBLE);
            tvRejectRemark.setText(orderDetail.order.rejectRemark);
        }

        tvStartAddress.setText(orderDetail.order.startAddress);
        tvEndAddress.setText(orderDetail.order.endAddress);
        tvContactName.setText(orderDetail.order.contactName);
        tvReceiveName.setText(orderDetail.order.receiveName);
        // For example, goodsName coal, goodsType lump and weight 30 display as coal(lump)30吨.
        tvWeight.setText(orderDetail.order.goodsName + "(" + orderDetail.order.goodsType + ")" + orderDetail.order.weight + "吨");
        tvRemark.setText(orderDetail.order.remark);
        tvStartingPointArea.setText(orderDetail.order.startTag);
        tvEndingPointArea.setText(orderDetail.order.endTag);
        tvStartingPointCity.setText(orderDetail.order.startArea.areaName);
        tvEndingPointCity.setText(orderDetail.order.endArea.areaName);
        tvCreateDate.setText(orderDetail.order.pastTime);
        // For example, a unitPrice of 85 displays as ￥85元/吨.
        tvPrice.setText("￥"+orderDetail.order.unitPrice+"元/吨");
        // The distance is divided by 1000 and given a km suffix. Whether a fractional part is
        // shown depends on the numeric type of the distance field.
        tvDensity.setText((orderDetail.order.distance.distance / 1000) + "km");

        // 结算费用说明信息
        tvSettlement.setText(orderDetail.settlementStandard);
        // These settlement notes come from the top-level entity, not from order, so they are
        // filled even when order lacks the matching text.
        tvFixedFee.setText(orderDetail.fixFeeRemark);
        tvOdd.setText(orderDetail.amountOdd);
        tvLoseWeight.setText(orderDetail.loseWeight);

        // 结算费用
        tvAmount1.setText("" + orderDetail.order.amount1);
        // Amounts 2 to 4 are shown with a leading minus as deductions; for example, amount2 = 50
        // shows as -50. Amounts 1 and 5 are shown unsigned.
        tvAmount2.setText("-" + orderDetail.order.amount2);
        tvAmount3.setText("-" + orderDetail.order.amount3);
        tvAmount4.setText("-" + orderDetail.order.amount4);
        tvAmount5.setText("" + orderDetail.order.amount5);

        tvAmount1Remark.setText(orderDetail.order.amountRemark1);
        tvAmount2Remark.setText(orderDetail.order.amountRemark2);
        tvAmount3Remark.setText(orderDetail.order.amountRemark3);
        tvAmount4Remark.setText(orderDetail.order.amountRemark4);
        tvAmount5Remark.setText(orderDetail.order.amountRemark5);

        // The real price is taken from amount7. amount6 is not displayed on this screen.
        tvRealPrice.setText("" + orderDetail.order.amount7);
        tvSumPrice.setText("" + orderDetail.order.sumPrice);
        tvRealWeight.setText(orderDetail.order.realWeight+"吨");

        // Only one driver object exists per order here, so it is wrapped in a one-element list for
        // the recycler adapter. Nested scrolling is turned off so the list moves with its
        // scrolling parent. When there is no driver, the section keeps the visibility the layout
        // gives it.
        if (orderDetail.driver != null) {
            linlayDriverList.setVisibility(View.VISIBLE);
            lvDriverList.setNestedScrollingEnabled(false);
            driverLayoutManager = new LinearLayoutManager(mActivity);
            driverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lvDriverList.setLayoutManager(driverLayoutManager);
            List<DriverDetailEntity> drivers = new ArrayList<>();
            drivers.add(orderDetail.driver);
            driverListAdapter = new BaseRecyclerAdapter<>(drivers,
                    R.layout.adapter_bulletin_order_driver, BulletinOrderDriverHolder.class);
            lvDriverList.setAdapter(driverListAdapter);
        }

        // Status chooses the tip text and buttons. Status 2 adds acceptance. Status 4 adds
        // payment, enables sign detail, hides cancel and shows the real weight and amounts. Status
        // 5 does the same without payment, and -1 only hides cancel. Any other value leaves the
        // tip text unchanged.
        if (orderDetail.order.status == 1) {
            tvOrderTips.setText("运输中");
        } else if (orderDetail.order.status == 2) {
            tvOrderTips.setText("回单待审核");
            btnAcceptance.setVisibility(View.VISIBLE);
        } else if (orderDetail.order.status == 3) {
            tvOrderTips.setText("回单待已拒绝，等待司机重新上传");
        } else if (orderDetail.order.status == 4) {
            btnPayment.setVisibility(View.VISIBLE);
            tvOrderTips.setText("待支付");
            btnUserSignDetail.setEnabled(true);
            btnCancel.setVisibility(View.GONE);
            rellayRealWeight.setVisibility(View.VISIBLE);
            llAmountContainer.setVisibility(View.VISIBLE);
        } else if (orderDetail.order.status == 5) {
            tvOrderTips.setText("已支付");
            btnUserSignDetail.setEnabled(true);
            btnCancel.setVisibility(View.GONE);
            rellayRealWeight.setVisibility(View.VISIBLE);
            llAmountContainer.setVisibility(View.VISIBLE);
        } else if (orderDetail.order.status == -1) {
            tvOrderTips.setText("已取消");
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_btn, R.id.cancel_btn, R.id.delivery_order_electronic_waybill_btn,
            R.id.delivery_order_location_map, R.id.delivery_order_user_sign_btn,
            R.id.order_acceptance_btn, R.id.order_payment_btn})
    public void click(View view) {
        // These ids match the @OnClick list, and the binder routes each of them here through a
        // debounced listener. The payment case is last, so it needs no break.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_btn: // 取消订单
                getOrderCancel();
                break;
            case R.id.delivery_order_electronic_waybill_btn:  // 电子版回单
                Intent intent = getIntent(EleBulletinActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.delivery_order_location_map: // 运输位置
                // Only this case checks orderDetail for null. The sign, acceptance and payment
                // cases read it directly, so they depend on a detail response having arrived.
                if (orderDetail != null) {
                    Intent i = getIntent(BulletinMapWebActivity.class);
                    i.putExtra("orderId", orderDetail.order.id);
                    startActivity(i);
                }
                break;
            case R.id.delivery_order_user_sign_btn: // 用户签收详情
                // The sign screen receives the current status and the check object and is started
                // without waiting for a result, so this path never triggers a reload.
                if (orderDetail.check != null) {
                    Intent s = getIntent(BulletinSignActivity.class);
                    s.putExtra("status", orderDetail.order.status);
                    s.putExtra("check", orderDetail.check);
                    startActivity(s);
                }
                break;
            case R.id.order_acceptance_btn: // 回单验收
                if (orderDetail.check != null) {
                    Intent k = getIntent(BulletinSignActivity.class);
                    k.putExtra("status", orderDetail.order.status);
                    k.putExtra("check", orderDetail.check);
                    // Request code 100 ties this launch to onActivityResult, which reloads the
                    // detail when the sign screen returns RESULT_OK.
                    startActivityForResult(k, 100);
                }
                break;
            case R.id.order_payment_btn:
                showPaymentDialog();
        }
    }

    private void getOrderCancel() {
        // mDialog is final so that the confirm listener can read getReason from it after the user
        // types a reason.
        final UserCancelDeliveryOrderDialog mDialog = new UserCancelDeliveryOrderDialog(this);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // With no orderId, the confirm tap does nothing and the dialog stays open.
                if (!StringUtil.isNullOrEmpty(orderId)) {
                    // JSONObject.quote both adds the surrounding quotes and escapes the reason, so
                    // the template leaves none around it. For example, a"b becomes "a\"b".
                    showLoadingDialog();
                    // 取消原因为用户输入，需转义后再拼入 JSON
                    ((BulletinDetailPresenter) mPresenter).ownerCancelOrder("{\"orderId\":\""+ orderId +"\",\"remark\":"+ JSONObject.quote(mDialog.getReason()) +"}");
                    // The dialog closes only after the request has gone to the presenter, and the
                    // result arrives in responseCancelOrder.
                    dialog.cancel();
                }
            }
        });
        mDialog.show();
    }

    /**
     * EventBus picks this method by its name and runs it on the main thread. Events arrive only
     * between the registration in bindView and onDestroy.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    public void responseOrderDetail(BulletinDetailEntity entity) {
        // The loader is hidden before the null check, so a null entity ends loading but keeps the
        // previous orderDetail and views.
        hideLoadingDialog();
        if (entity != null) {
            orderDetail = entity;
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the acceptance launch uses code 100, so results from the other screens started here
        // cause no reload.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getOrderDetail();
        }
    }

    @Override
    public void responseCancelOrder(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else if (responseEntity.category.equals("info")) {
            ToastUtil.showToast("取消运单成功!");
            getOrderDetail();
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in bindView, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /** 显示支付失败提示 **/
    private void showPaymentFail(String remark) {
        PaymentFailDialog mDialog = new PaymentFailDialog(mActivity, remark);
        mDialog.show();
    }

    /** 显示支付成功提示 **/
    private void showPaymentSuccess() {
        PaymentSuccessDialog mDialog = new PaymentSuccessDialog(mActivity);
        mDialog.show();
    }

    /** 显示支付确认的对话框 **/
    private void showPaymentDialog() {
        // The dialog shows sumPrice and the driver's name for confirmation. It reads
        // orderDetail.driver.name, so it relies on a driver being present.
        PaymentPriceDialog mDialog = new PaymentPriceDialog(mActivity, orderDetail.order.sumPrice, orderDetail.driver.name);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // The confirm dialog is dismissed before the loader appears. The payment body uses
                // order.id, and the answer comes back through responsePayment.
                dialog.dismiss();
                showLoadingDialog();
                ((BulletinDetailPresenter) mPresenter).orderPayment("{\"orderId\":\"" + orderDetail.order.id + "\"}");
            }
        });
        mDialog.show();
    }

    @Override
    public void responsePayment(ResponseEntity responseEntity) {
        // The loader is hidden first on every path. A null response only shows a toast, and no
        // refresh event is posted.
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求失败");
        } else {
            // On success, RefreshMainEntity goes to other subscribers and the success dialog is
            // shown. The reload then calls the presenter directly, so no new loader is shown,
            // though responseOrderDetail still calls hideLoadingDialog.
            if (responseEntity.category.equals("info")) {
                RefreshMainEntity entity = new RefreshMainEntity();
                EventBus.getDefault().post(entity);
                showPaymentSuccess();
                ((BulletinDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\""+ orderId +"\"}");
            } else {
                // Any response that is not info posts RefreshAccountDetailEntity with type 4
                // before the failure is reported.
                RefreshAccountDetailEntity entity = new RefreshAccountDetailEntity();
                entity.type = 4;
                EventBus.getDefault().post(entity);
                // Code 99999 takes its text from results; other codes use message. In both cases
                // the same text goes to the failure dialog and the toast.
                if (responseEntity.code.equals("99999")) {
                    showPaymentFail(responseEntity.results.toString());
                    ToastUtil.showToast(responseEntity.results.toString());
                } else {
                    showPaymentFail(responseEntity.message);
                    ToastUtil.showToast(responseEntity.message);
                }
            }
        }
    }
}
