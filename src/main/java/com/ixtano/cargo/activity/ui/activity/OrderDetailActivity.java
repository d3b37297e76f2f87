/*
 * Shows one delivery order, loaded by the id passed in the launching intent, and offers the
 * actions that fit its status and whether the order belongs to this user (isUse == 1) or was
 * handed on by another owner. bindView registers with EventBus and asks the presenter for the
 * detail. responseOrderDetail stores orderDetail and orderEntity, and initOrderData first resets
 * the views and then branches by isUse and status. Clicks and EventBus events send JSON requests
 * through the presenter, cast to DeliveryOrderDetailPresenter. The response callbacks hide the
 * loading dialog, show a toast on failure and often reload the detail, which redraws the screen.
 * Screens started for a result come back through onActivityResult, which reloads the detail or
 * closes this screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.db.eventbus.SendOrderToDriverEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DeliveryOrderDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentPriceDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.holder.FindDriverListHolder;
import com.ixtano.cargo.activity.ui.holder.OrderTakingDriverHolder;
import com.ixtano.cargo.activity.ui.holder.SendOfferDriverHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements IDeliveryOrderDetailView {
    /**
     * Status banner. initDefaultView hides it, and most status branches show it again with their
     * own text.
     */
    @Bind(R.id.delivery_order_tips_text)
    TextView tvOrderTips;

    /**
     * Company card. It is shown only in the second-owner path, and only when orderDetail.company
     * is present.
     */
    @Bind(R.id.delivery_order_detail_owner_detail_rellay)
    RelativeLayout rellayOwnerDetail;

    @Bind(R.id.delivery_order_detail_second_owner_driver_linlay)
    LinearLayout linlaySecondOwnerDriver;

    @Bind(R.id.delivery_order_detail_second_owner_send_other_driver_linlay)
    LinearLayout linlaySecondOwnerSendOtherDriver;

    @Bind(R.id.delivery_order_detail_orderno_linlay)
    LinearLayout linlayOrderNo;

    @Bind(R.id.delivery_order_detail_owner_ratingbar)
    RatingBar ratingBarOwner;

    @Bind(R.id.delivery_order_detail_orderno)
    TextView tvOrderNo;

    @Bind(R.id.delivery_order_detail_start_date)
    TextView tvStartDate;

    @Bind(R.id.delivery_order_detail_owner_name)
    TextView tvOwnerName;

    @Bind(R.id.delivery_order_detail_owner_phone)
    TextView tvOwnerPhone;

    /**
     * Driver list for the user's own orders. It holds every contacted driver while the order is
     * open (statuses 0, 11, 111, 222 and 2) and only the single assigned driver in the other
     * statuses.
     */
    @Bind(R.id.delivery_order_detail_driver_listview)
    RecyclerView lvOwnerDriverList;

    @Bind(R.id.delivery_order_detail_second_owner_driver_listview)
    RecyclerView lvSecondOwnerDriver;

    /**
     * Filled asynchronously by responseGetDriverList from the its part of the driver list reply.
     * It is only set up for second-owner orders with status 0 or 2.
     */
    @Bind(R.id.send_offer_driver_company_listview)
    RecyclerView lvSecondOwnerCompanyDriver;

    /**
     * Counterpart of the company list, filled from the old part of the same reply.
     */
    @Bind(R.id.send_offer_driver_used_listview)
    RecyclerView lvSecondOwnerUsedDriver;

    @Bind(R.id.delivery_order_detail_cargo_type)
    TextView tvCargoType;

    @Bind(R.id.delivery_order_detail_cargo_load_time)
    TextView tvCargoLoadTime;

    @Bind(R.id.delivery_order_detail_cargo_unload)
    TextView tvCargoUnload;

    @Bind(R.id.delivery_order_detail_car_length)
    TextView tvCarLength;

    @Bind(R.id.delivery_order_detail_car_type)
    TextView tvCarType;

    @Bind(R.id.delivery_order_detail_remark)
    TextView tvRemark;

    @Bind(R.id.delivery_order_detail_owner_driver_linlay)
    LinearLayout linlayOwnerDriver;

    @Bind(R.id.delivery_order_detail_second_owner_linlay)
    LinearLayout linlaySecondOwnerOrderNo;

    @Bind(R.id.delivery_order_detail_second_owner_orderno)
    TextView tvSecondOwnerOrderNo;

    @Bind(R.id.delivery_order_detail_second_owner_load_time)
    TextView tvSecondOwnerLoadTime;

    @Bind(R.id.delivery_order_detail_second_owner_address)
    TextView tvSecondOwnerAddress;

    @Bind(R.id.delivery_order_detail_second_owner_phone)
    TextView tvSecondOwnerPhone;

    /**
     * initOrderData sets this to the formatted order price, or to the "negotiable" label when the
     * price is 0 or below. Some owner branches later replace the label with the driver's accepted
     * price.
     */
    @Bind(R.id.delivery_order_detail_price)
    TextView tvPrice;

    @Bind(R.id.delivery_order_detail_assigned_price)
    TextView tvAssignedPrice;

    @Bind(R.id.delivery_order_detail_accept_price)
    TextView tvAcceptPrice;

    @Bind(R.id.reset_order_btn)
    TextView btnResetOrder;

    @Bind(R.id.owner_cancel_order_btn)
    TextView btnCancelOrder;

    @Bind(R.id.order_successed_btn)
    TextView btnOrderSuccessed;

    @Bind(R.id.complain_btn)
    TextView btnComplain;

    @Bind(R.id.select_other_driver_btn)
    TextView btnSelectOtherDriver;

    @Bind(R.id.buy_insurance_btn)
    TextView btnBuyInsurance;

    @Bind(R.id.cancel_order_assigned_btn)
    TextView btnCancelOrderAssigned;

    @Bind(R.id.delivery_order_electronic_waybill_btn)
    TextView btnOrderElectronicWaybill;

    @Bind(R.id.delivery_order_location_map)
    TextView btnLocationMap;

    @Bind(R.id.delivery_order_user_sign_btn)
    TextView btnUserSignDetail;

    @Bind(R.id.delivery_order_insurance)
    TextView btnInsuranceDetail;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingPointCity;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingPointCity;

    @Bind(R.id.delivery_order_detail_density)
    TextView tvDensity;

    @Bind(R.id.delivery_order_detail_car_weight)
    TextView tvCarWeight;

    @Bind(R.id.delivery_order_detail_car_cube)
    TextView tvCarCube;

    @Bind(R.id.delivery_order_detail_starting_point_area)
    TextView tvStartingPointArea;

    @Bind(R.id.delivery_order_detail_ending_point_area)
    TextView tvEndingPointArea;

    @Bind(R.id.delivery_order_detail_create_date)
    TextView tvCreateDate;

    /**
     * Made visible by this code only in the second-owner branch for statuses 3 and 22.
     */
    @Bind(R.id.send_location_todriver_btn)
    TextView btnSendLocation;

    @Bind(R.id.delivery_order_detail_second_owner_send_other_driver)
    TextView btnSecondOwnerSendOtherDriver;

    /**
     * Shown together with the accept-price row, in place of rellayPrice, whenever a second-owner
     * branch has a driver to show.
     */
    @Bind(R.id.delivery_order_detail_assigned_price_rellay)
    RelativeLayout rellayAssignedPrice;

    @Bind(R.id.delivery_order_detail_accept_price_rellay)
    RelativeLayout rellayAcceptPrice;

    @Bind(R.id.delivery_order_detail_price_rellay)
    RelativeLayout rellayPrice;

    @Bind(R.id.delivery_order_detail_owner_icon)
    SimpleDraweeView ivOwnerIcon;

    @Bind(R.id.order_detail_owner_name)
    TextView tvOwnerContactName;

    @Bind(R.id.order_detail_receiver_detail_rellay)
    LinearLayout rellayReceiverDetail;

    @Bind(R.id.order_detail_contact_detail_rellay)
    LinearLayout rellayContactDetail;

    @Bind(R.id.order_detail_contact_address)
    TextView tvContactAddress;

    @Bind(R.id.order_detail_contact_phone)
    TextView tvContactPhone;

    @Bind(R.id.order_detail_receiver_name)
    TextView tvReceiverName;

    @Bind(R.id.order_detail_receiver_phone)
    TextView tvReceiverPhone;

    @Bind(R.id.order_detail_receiver_address)
    TextView tvReceiverAddress;

    /**
     * Made visible only in the owner branch for status 6. A click on it opens the payment
     * confirmation dialog.
     */
    @Bind(R.id.order_payment_btn)
    TextView btnPayment;


    /**
     * Read from the "orderId" extra and placed into almost every request body. When it is null or
     * empty, getOrderDetail sends no request and the screen stays unfilled.
     */
    private String orderId;

    /**
     * Last detail returned by the server. It stays null until the first response arrives, and it
     * is replaced on every reload.
     */
    private DeliveryOrderListDetailEntity orderDetail;

    /**
     * The order part of orderDetail, kept apart because most render and click code reads it. It is
     * set in the same step as orderDetail, so the two always describe the same response.
     */
    private DeliveryOrderEntity orderEntity;


    /**
     * Rebuilt on every render that shows owner drivers. The old adapter is simply replaced on the
     * RecyclerView.
     */
    private BaseRecyclerAdapter ownerDriverListAdapter;

    /**
     * cancel_order_assigned reads its first item as the driver whose assignment is withdrawn, so
     * this list must hold the assigned driver first.
     */
    private BaseRecyclerAdapter secondOwnerDriverListAdapter;

    private BaseRecyclerAdapter secondOwnerCompanyDriverAdapter;

    private BaseRecyclerAdapter secondOwnerUsedDriverAdapter;

    /**
     * A new manager is created on each render before the adapter is set. Without a layout manager
     * the RecyclerView would not lay out any rows.
     */
    private LinearLayoutManager ownerDriverLayoutManager;

    private LinearLayoutManager secondOwnerDriverLayoutManager;

    private LinearLayoutManager secondOwnerCompanyDriverLayoutManager;

    private LinearLayoutManager secondOwnerUsedDriverLayoutManager;


    /**
     * Single click handler for the screen's buttons, dispatched by view id. Screens opened for a
     * result use request codes that onActivityResult matches: 100 after a driver search, 300 after
     * signing.
     */
    @OnClick({2131558521, 2131558690, 2131558691, 2131558692, 2131558647, 2131558688, 2131558689, 2131558693,
            2131558687, 2131558674, 2131558531, 2131558532, 2131558533, 2131558534, 2131558670, 2131558680, 2131558685,
            2131558584})
    public void click(View view) {
        switch (view.getId()) {
            // Closes the screen with no request.
            case R.id.back_btn:
                finish();
                break;
            // Only the order id is passed, so the waybill screen loads its own data.
            case R.id.delivery_order_electronic_waybill_btn: {
                Intent intent = getIntent(ElectronicOrderFromDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            }
            // Cancellation goes through a dialog first so the user can type a reason. The request
            // itself is sent with tag 0.
            case R.id.owner_cancel_order_btn:
                showCancelOrderDialog();
                break;
            // This screen receives the whole detail object (order, driver and company), not just
            // orderEntity.
            case R.id.delivery_order_user_sign_btn: {
                Intent intent = getIntent(OrderSignDetailActivity.class);
                intent.putExtra("order", orderDetail);
                startActivity(intent);
                break;
            }
            case R.id.order_payment_btn:
                showPaymentDialog();
                break;
            case R.id.complain_btn: {
                Intent intent = getIntent(UserComplainActivity.class);
                intent.putExtra("order", orderEntity);
                startActivity(intent);
                break;
            }
            case R.id.delivery_order_location_map: {
                Intent intent = getIntent(OrderMapWebActivity.class);
                intent.putExtra("order", orderEntity);
                startActivity(intent);
                break;
            }
            // Calls the company contact. Nothing happens until the detail and its company part
            // have loaded.
            case R.id.delivery_order_detail_owner_call:
                if (orderDetail != null && orderDetail.company != null)
                    CommonUtil.callNumber(orderDetail.company.contactPhone, mActivity);
                break;
            // Type 1 and request code 100 are the same as for select_other_driver_btn. A RESULT_OK
            // reply reloads the detail.
            case R.id.delivery_order_detail_second_owner_send_other_driver: {
                Intent intent = getIntent(SearchDriverSendOfferActivity.class);
                intent.putExtra("order", orderEntity);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            }
            // The number must be non-empty as well as non-null before a call is placed.
            case R.id.order_detail_contact_phone_call:
                if (orderDetail != null && orderDetail.order != null && !StringUtil.isNullOrEmpty(orderDetail.order.contactPhone))
                    CommonUtil.callNumber(orderDetail.order.contactPhone, mActivity);
                break;
            case R.id.order_detail_receiver_phone_call:
                if (orderDetail != null && orderDetail.order != null && !StringUtil.isNullOrEmpty(orderDetail.order.receivePhone))
                    CommonUtil.callNumber(orderDetail.order.receivePhone, mActivity);
                break;
            // The button is shown only after a detail response in the 3/22 branch, so orderDetail
            // is already set when this runs. The body looks like {"orderId":"42","driverId":"7"}.
            case R.id.send_location_todriver_btn:
                if (orderDetail.driver != null) {
                    showLoadingDialog();
                    ((DeliveryOrderDetailPresenter) mPresenter).sendLocationToDriver("{\"orderId\":\"" + orderId + "\",\"driverId\":\"" + orderDetail.driver.id + "\"}");
                }
                break;
            case R.id.buy_insurance_btn: {
                Intent intent = getIntent(UserBuyInsuranceActivity.class);
                intent.putExtra("order", orderEntity);
                startActivity(intent);
                break;
            }
            // The button is shown in status 4 only when isReceipt == 1, and in status 5 for any
            // value. With isReceipt == 1 receipt is confirmed at once through requestSign.
            // Otherwise the signing screen opens, and its RESULT_OK (code 300) closes this screen.
            case R.id.order_successed_btn:
                if (orderEntity.isReceipt == 1)
                    requestSign();
                else {
                    Intent intent = getIntent(UserSignActivity.class);
                    intent.putExtra("order", orderDetail);
                    startActivityForResult(intent, 300);
                }
                break;
            // Opens the driver search in type 1 mode. A RESULT_OK reply (code 100) reloads the
            // detail so a newly chosen driver shows up.
            case R.id.select_other_driver_btn: {
                Intent intent = getIntent(SearchDriverSendOfferActivity.class);
                intent.putExtra("order", orderEntity);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            }
            // Resets by cancelling with an empty remark and tag 1. On success, responseCancelOrder
            // opens CreateOrderActivity with the current order so it can be posted again.
            case R.id.reset_order_btn:
                showLoadingDialog();
                ((DeliveryOrderDetailPresenter) mPresenter).ownerCancelOrder("{\"orderId\":\"" + orderId + "\",\"remark\":\"\"}", 1);
                break;
            // Withdraws the assignment from the driver at position 0 of the second-owner list. For
            // a list [D7] the body is {"orderId":"42","driverId":"7"}. With no adapter or an empty
            // list, the click does nothing.
            case R.id.cancel_order_assigned_btn:
                if (secondOwnerDriverListAdapter != null && secondOwnerDriverListAdapter.getItemCount() > 0) {
                    DriverDetailEntity driverEntity = (DriverDetailEntity) secondOwnerDriverListAdapter.getItem(0);
                    showLoadingDialog();
                    ((DeliveryOrderDetailPresenter) mPresenter).cancelAssignedOrder("{\"orderId\":\"" + orderId + "\",\"driverId\":\"" + driverEntity.id + "\"}");
                }

                break;
        }
    }

    /**
     * Shows orderEntity.price and orderDetail.driver.name, so both the order and its driver must
     * be loaded. The request is only sent on confirm; dismissing the dialog sends nothing.
     */
    private void showPaymentDialog() {
        PaymentPriceDialog mDialog = new PaymentPriceDialog(mActivity, orderEntity.price, orderDetail.driver.name);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // The dialog closes before the loading dialog appears, so the two never stack. The
                // body uses orderEntity.id instead of the orderId field.
                dialog.dismiss();
                showLoadingDialog();
                ((DeliveryOrderDetailPresenter) mPresenter).orderPayment("{\"orderId\":\"" + orderEntity.id + "\"}");
            }
        });
        mDialog.show();
    }

    /**
     * The remark comes from responsePayment: either the results text for code 99999 or the server
     * message.
     */
    private void showPaymentFail(String remark) {
        PaymentFailDialog mDialog = new PaymentFailDialog(mActivity, remark);
        mDialog.show();
    }

    private void showPaymentSuccess() {
        PaymentSuccessDialog mDialog = new PaymentSuccessDialog(mActivity);
        mDialog.show();
    }

    /**
     * Cancellation with tag 0. On success, responseCancelOrder only closes this screen.
     */
    private void showCancelOrderDialog() {
        UserCancelDeliveryOrderDialog cancelOrderDialog = new UserCancelDeliveryOrderDialog(mActivity);
        cancelOrderDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // The reason is read before cancel(), while the dialog still holds the typed text.
                String reason = ((UserCancelDeliveryOrderDialog) dialog).getReason();
                dialog.cancel();
                showLoadingDialog();
                // the reason is typed by the user, so it is escaped by the JSON serializer
                JSONObject params = new JSONObject(true);
                params.put("orderId", orderId);
                params.put("remark", reason);
                ((DeliveryOrderDetailPresenter) mPresenter).ownerCancelOrder(params.toJSONString(), 0);

            }
        });
        cancelOrderDialog.show();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_delivery_order_detail;
    }

    /**
     * A missing extra leaves orderId null, and getOrderDetail then sends no request.
     */
    @Override
    public void getIntentValue() {
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * Every mPresenter cast in this class relies on this being a DeliveryOrderDetailPresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return new DeliveryOrderDetailPresenter();
    }

    /**
     * Registration happens here and is undone in onDestroy. The first detail request follows right
     * away.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getOrderDetail();
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                return null;
            }
        };
    }

    /**
     * Only this path shows the loading dialog and checks the id. Reloads from the response
     * callbacks call the presenter directly. The body for id 42 is {"orderId":"42"}.
     */
    private void getOrderDetail() {
        if (!StringUtil.isNullOrEmpty(orderId)) {
            showLoadingDialog();
            ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
        }
    }


    /**
     * Resets all status-driven views first, because each branch below only turns views on. Without
     * the reset, buttons from a previous status would stay visible after a reload. Then it fills
     * the fields common to all statuses and finally the status-specific part. It reads
     * orderEntity's areas and distance directly, so a detail with no order part cannot be
     * rendered.
     */
    private void initOrderData() {
        initDefaultView();
        if (orderDetail != null) {
            tvCarCube.setText(orderEntity.volume + "");
            tvCargoLoadTime.setText(orderEntity.loadTime);
            tvCargoType.setText(orderEntity.goodsType);
            tvCargoUnload.setText(orderEntity.loadMethod);
            // An empty car length or shape shows a fixed "unlimited" label instead of a blank
            // field.
            if (StringUtil.isNullOrEmpty(orderEntity.carLength))
                tvCarLength.setText("不限");
            else
                tvCarLength.setText(orderEntity.carLength);
            if (StringUtil.isNullOrEmpty(orderEntity.carShape))
                tvCarType.setText("不限");
            else
                tvCarType.setText(orderEntity.carShape);
            tvCarWeight.setText(orderEntity.weight + "");
            tvRemark.setText(orderEntity.remark);
            // Keeps only the first space-separated token of the full address. For "A B C" it shows
            // "A"; an address with no space is shown whole.
            tvStartingPointArea.setText(orderEntity.startArea.fullAddress.split(" ")[0]);
            tvEndingPointArea.setText(orderEntity.endArea.fullAddress.split(" ")[0]);
            tvStartingPointCity.setText(orderEntity.startArea.areaName);
            tvEndingPointCity.setText(orderEntity.endArea.areaName);
            tvCreateDate.setText(orderEntity.pastTime);
            // A price of 0 or less shows the "negotiable" label. Owner branches for statuses 22
            // through 7 may later replace it with the driver's accepted price.
            if (orderEntity.price > 0)
                tvPrice.setText(StringUtil.getPriceString(orderEntity.price));
            else
                tvPrice.setText("议价");
            // Divides the distance by 1000 before adding "km". If the field is an integer type the
            // result is truncated, so 12500 shows as "12km".
            tvDensity.setText(orderEntity.distance.distance / 1000 + "km");

            // Runs last, so its branches can override values set above, such as tvPrice.
            initOrderStatusData();
        }

    }

    /**
     * Without a company the card stays hidden, as initDefaultView left it.
     */
    private void initOwnerDetailData() {
        if (orderDetail.company != null) {
            FrescoUtil.loadUrl(orderDetail.company.avatarFile, ivOwnerIcon);
            rellayOwnerDetail.setVisibility(View.VISIBLE);
            tvOwnerName.setText(orderDetail.company.contactName);
            tvOwnerPhone.setText(orderDetail.company.contactPhone);
        }
    }

    /**
     * Fills both the pickup contact and the receiver panels. It is called for every own order and
     * for second-owner orders in statuses 3, 4, 5, 6 and 22.
     */
    private void initReceiverDetailData() {
        rellayContactDetail.setVisibility(View.VISIBLE);
        rellayReceiverDetail.setVisibility(View.VISIBLE);
        tvOwnerContactName.setText(orderEntity.contactName);
        tvContactPhone.setText(orderEntity.contactPhone);
        tvContactAddress.setText(orderEntity.startAddress);
        tvReceiverAddress.setText(orderEntity.endAddress);
        tvReceiverName.setText(orderEntity.receiveName);
        tvReceiverPhone.setText(orderEntity.receivePhone);
    }

    /**
     * Baseline state before each render. Buttons are hidden, and the four detail links are
     * disabled but stay visible. Views not listed here, such as rellayPrice, the contact and
     * receiver panels and btnSecondOwnerSendOtherDriver, keep whatever visibility an earlier
     * render gave them.
     */
    private void initDefaultView() {
        btnPayment.setVisibility(View.GONE);
        btnSendLocation.setVisibility(View.GONE);
        tvOrderTips.setVisibility(View.GONE);
        rellayOwnerDetail.setVisibility(View.GONE);
        linlaySecondOwnerDriver.setVisibility(View.GONE);
        linlaySecondOwnerSendOtherDriver.setVisibility(View.GONE);
        linlayOrderNo.setVisibility(View.GONE);
        linlayOwnerDriver.setVisibility(View.GONE);
        linlaySecondOwnerOrderNo.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.GONE);
        btnComplain.setVisibility(View.GONE);
        btnBuyInsurance.setVisibility(View.GONE);
        btnOrderSuccessed.setVisibility(View.GONE);
        btnResetOrder.setVisibility(View.GONE);
        btnSelectOtherDriver.setVisibility(View.GONE);
        btnCancelOrderAssigned.setVisibility(View.GONE);
        // These links are disabled instead of hidden, so they stay on screen but do not react
        // until a status branch enables them.
        btnOrderElectronicWaybill.setEnabled(false);
        btnLocationMap.setEnabled(false);
        btnUserSignDetail.setEnabled(false);
        btnInsuranceDetail.setEnabled(false);
        rellayAcceptPrice.setVisibility(View.GONE);
        rellayAssignedPrice.setVisibility(View.GONE);
    }

    /**
     * isUse == 1 selects the owner view with the receiver details. Any other value selects the
     * second-owner view.
     */
    private void initOrderStatusData() {
        if (orderEntity.isUse == 1) {
            initOwnerData();
            initReceiverDetailData();
        } else {
            initSecondOwnerData();
        }


    }

    /**
     * Owner branches by status. Open statuses (0, 11, 111, 222) and refused (2) list every
     * contacted driver and offer re-selection, reset and cancel. The other known statuses show the
     * single assigned driver. Any other status leaves only the common fields and no banner.
     */
    private void initOwnerData() {
        if (orderEntity.status == 0 || orderEntity.status == 11 || orderEntity.status == 111
                || orderEntity.status == 222) {
            if (orderDetail.drivers != null && orderDetail.drivers.size() > 0) {
                tvOrderTips.setVisibility(View.VISIBLE);
                // The driver count leads the text, so three contacting drivers give
                // "3位司机已联系,请选择司机".
                tvOrderTips.setText(orderDetail.drivers.size() + "位司机已联系,请选择司机");
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                ownerDriverListAdapter = new BaseRecyclerAdapter(orderDetail.drivers, R.layout.adapter_order_taking_driver, OrderTakingDriverHolder.class);
                // The order price is passed to the holders through the adapter tag under
                // R.id.tag_first.
                ownerDriverListAdapter.setTag(R.id.tag_first, orderEntity.price);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
            }
            btnSelectOtherDriver.setVisibility(View.VISIBLE);
            btnResetOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);

        } else if (orderEntity.status == 1 || orderEntity.status == 1111) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("已派单,等待司机确认");
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
            }
            if (orderEntity != null) {
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
            }
            btnResetOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);


        } else if (orderEntity.status == 22 || orderEntity.status == 3 || orderEntity.status == 4) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText(StringUtil.getOrderStautsStr(orderEntity.status));
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
                // For a negotiated order (price 0 or below), the driver's accepted price replaces
                // the "negotiable" label.
                if (orderEntity.price <= 0)
                    tvPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
            }
            if (orderEntity != null) {
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
            }
            btnBuyInsurance.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
            btnComplain.setVisibility(View.VISIBLE);
            btnOrderElectronicWaybill.setEnabled(true);
            if (orderEntity.status == 4) {
                btnLocationMap.setEnabled(true);
                if (orderEntity.isReceipt == 1)
                    btnOrderSuccessed.setVisibility(View.VISIBLE);
            }

        } else if (orderEntity.status == 5) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("司机已将货物送达，请确认收货");
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
                if (orderEntity.price <= 0)
                    tvPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
            }
            if (orderEntity != null) {
                btnComplain.setVisibility(View.VISIBLE);
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
                btnOrderElectronicWaybill.setEnabled(true);
            }
            btnOrderSuccessed.setVisibility(View.VISIBLE);
            btnLocationMap.setEnabled(true);
        } else if (orderEntity.status == 6) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("订单待支付");
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
                if (orderEntity.price <= 0)
                    tvPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
            }
            if (orderEntity != null) {
                btnComplain.setVisibility(View.VISIBLE);
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
            }
            btnOrderElectronicWaybill.setEnabled(true);
            btnLocationMap.setEnabled(true);
            btnUserSignDetail.setEnabled(true);
            btnPayment.setVisibility(View.VISIBLE);
        } else if (orderEntity.status == 7) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("订单已支付");
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
                if (orderEntity.price <= 0)
                    tvPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
            }
            if (orderEntity != null) {
                btnComplain.setVisibility(View.VISIBLE);
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
            }
            btnOrderElectronicWaybill.setEnabled(true);
            btnLocationMap.setEnabled(true);
            btnUserSignDetail.setEnabled(true);
        } else if (orderEntity.status == -1) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("订单已取消");
            if (orderEntity != null) {
                btnComplain.setVisibility(View.VISIBLE);
                linlayOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(orderEntity.orderNo);
                tvStartDate.setText(orderEntity.loadTime);
                btnOrderElectronicWaybill.setEnabled(true);
            }
            if (orderDetail.driver != null) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                ownerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
            }
        } else if (orderEntity.status == 2) {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText("司机已拒绝接单,请重新指派司机");
            if (orderDetail.drivers != null && orderDetail.drivers.size() > 0) {
                linlayOwnerDriver.setVisibility(View.VISIBLE);
                lvOwnerDriverList.setNestedScrollingEnabled(false);
                ownerDriverLayoutManager = new LinearLayoutManager(mActivity);
                ownerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvOwnerDriverList.setLayoutManager(ownerDriverLayoutManager);
                ownerDriverListAdapter = new BaseRecyclerAdapter(orderDetail.drivers, R.layout.adapter_order_taking_driver, OrderTakingDriverHolder.class);
                ownerDriverListAdapter.setTag(R.id.tag_first, orderEntity.price);
                lvOwnerDriverList.setAdapter(ownerDriverListAdapter);
            }
            btnSelectOtherDriver.setVisibility(View.VISIBLE);
            btnResetOrder.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second-owner branches by status. The company card is filled first whatever the status. Each
     * branch that has a driver to show swaps the single price row for the accept-price and
     * assigned-price rows.
     */
    private void initSecondOwnerData() {
        initOwnerDetailData();
        // Open (0) or refused (2). Only layout managers are set here; the adapters arrive later in
        // responseGetDriverList. This request shows no loading dialog.
        if (orderEntity.status == 0 || orderEntity.status == 2) {
            linlaySecondOwnerSendOtherDriver.setVisibility(View.VISIBLE);
            lvSecondOwnerCompanyDriver.setNestedScrollingEnabled(false);
            secondOwnerCompanyDriverLayoutManager = new LinearLayoutManager(mActivity);
            secondOwnerCompanyDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lvSecondOwnerCompanyDriver.setLayoutManager(secondOwnerCompanyDriverLayoutManager);

            lvSecondOwnerUsedDriver.setNestedScrollingEnabled(false);
            secondOwnerUsedDriverLayoutManager = new LinearLayoutManager(mActivity);
            secondOwnerUsedDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lvSecondOwnerUsedDriver.setLayoutManager(secondOwnerUsedDriverLayoutManager);

            ((DeliveryOrderDetailPresenter) mPresenter).getSecondOwnerDriverList();
        } else if (orderEntity.status == 1 || orderEntity.status == 111 ||
                orderEntity.status == 1111 || orderEntity.status == 222 ||
                orderEntity.status == 11) {
            btnCancelOrderAssigned.setVisibility(View.VISIBLE);
            linlaySecondOwnerDriver.setVisibility(View.VISIBLE);
            if (orderDetail.drivers != null && orderDetail.drivers.size() > 0) {
                lvSecondOwnerDriver.setNestedScrollingEnabled(false);
                secondOwnerDriverLayoutManager = new LinearLayoutManager(mActivity);
                secondOwnerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvSecondOwnerDriver.setLayoutManager(secondOwnerDriverLayoutManager);

                List<DriverDetailEntity> drivers = new ArrayList<>();
                DriverDetailEntity driverDetailEntity = orderDetail.drivers.get(0);

                drivers.add(driverDetailEntity);
                secondOwnerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvSecondOwnerDriver.setAdapter(secondOwnerDriverListAdapter);

                rellayPrice.setVisibility(View.GONE);
                rellayAcceptPrice.setVisibility(View.VISIBLE);
                rellayAssignedPrice.setVisibility(View.VISIBLE);
                tvAcceptPrice.setText(StringUtil.getPriceString(driverDetailEntity.acceptPrice));
                tvAssignedPrice.setText(StringUtil.getPriceString(driverDetailEntity.assignedPrice));
            }
        } else if (orderEntity.status == 5) {
            if (orderDetail.driver != null) {
                lvSecondOwnerDriver.setNestedScrollingEnabled(false);
                secondOwnerDriverLayoutManager = new LinearLayoutManager(mActivity);
                secondOwnerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvSecondOwnerDriver.setLayoutManager(secondOwnerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                secondOwnerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvSecondOwnerDriver.setAdapter(secondOwnerDriverListAdapter);
                rellayPrice.setVisibility(View.GONE);
                rellayAcceptPrice.setVisibility(View.VISIBLE);
                rellayAssignedPrice.setVisibility(View.VISIBLE);
                tvAcceptPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
                tvAssignedPrice.setText(StringUtil.getPriceString(orderDetail.driver.assignedPrice));
            }
            if (orderEntity != null) {
                initReceiverDetailData();
                linlaySecondOwnerOrderNo.setVisibility(View.VISIBLE);
                tvSecondOwnerOrderNo.setText(orderEntity.orderNo);
                tvSecondOwnerAddress.setText(orderEntity.startAddress);
                tvSecondOwnerPhone.setText(orderEntity.contactName);
            }
            btnComplain.setVisibility(View.VISIBLE);
            btnOrderElectronicWaybill.setEnabled(true);
            btnLocationMap.setEnabled(true);
        } else if (orderEntity.status == 6) {
            if (orderDetail.driver != null) {
                lvSecondOwnerDriver.setNestedScrollingEnabled(false);
                secondOwnerDriverLayoutManager = new LinearLayoutManager(mActivity);
                secondOwnerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvSecondOwnerDriver.setLayoutManager(secondOwnerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                secondOwnerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvSecondOwnerDriver.setAdapter(secondOwnerDriverListAdapter);
                rellayPrice.setVisibility(View.GONE);
                rellayAcceptPrice.setVisibility(View.VISIBLE);
                rellayAssignedPrice.setVisibility(View.VISIBLE);
                tvAcceptPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
                tvAssignedPrice.setText(StringUtil.getPriceString(orderDetail.driver.assignedPrice));
            }
            if (orderEntity != null) {
                initReceiverDetailData();
                linlaySecondOwnerOrderNo.setVisibility(View.VISIBLE);
                tvSecondOwnerOrderNo.setText(orderEntity.orderNo);
                tvSecondOwnerAddress.setText(orderEntity.startAddress);
                tvSecondOwnerPhone.setText(orderEntity.contactName);
            }
            btnComplain.setVisibility(View.VISIBLE);
            btnOrderElectronicWaybill.setEnabled(true);
            btnLocationMap.setEnabled(true);
            btnUserSignDetail.setEnabled(true);
        } else if (orderEntity.status == 22 || orderEntity.status == 3
                || orderEntity.status == 4) {
            btnSecondOwnerSendOtherDriver.setVisibility(View.VISIBLE);
            btnBuyInsurance.setVisibility(View.VISIBLE);
            btnComplain.setVisibility(View.VISIBLE);
            initReceiverDetailData();
            if ((orderEntity.status == 3 || orderEntity.status == 22))
                btnSendLocation.setVisibility(View.VISIBLE);
            if (orderEntity.status == 4)
                btnLocationMap.setEnabled(true);
            linlaySecondOwnerDriver.setVisibility(View.VISIBLE);
            if (orderDetail.driver != null) {
                lvSecondOwnerDriver.setNestedScrollingEnabled(false);
                secondOwnerDriverLayoutManager = new LinearLayoutManager(mActivity);
                secondOwnerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvSecondOwnerDriver.setLayoutManager(secondOwnerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                secondOwnerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvSecondOwnerDriver.setAdapter(secondOwnerDriverListAdapter);
                rellayPrice.setVisibility(View.GONE);
                rellayAcceptPrice.setVisibility(View.VISIBLE);
                rellayAssignedPrice.setVisibility(View.VISIBLE);
                tvAcceptPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
                tvAssignedPrice.setText(StringUtil.getPriceString(orderDetail.driver.assignedPrice));
            }
            if (orderEntity != null) {
                linlaySecondOwnerOrderNo.setVisibility(View.VISIBLE);
                tvSecondOwnerOrderNo.setText(orderEntity.orderNo);
                tvSecondOwnerLoadTime.setText(orderEntity.loadTime);
                tvSecondOwnerAddress.setText(orderEntity.startAddress);
                tvSecondOwnerPhone.setText(orderEntity.contactName);
            }
        } else if (orderEntity.status == -1) {
            if (orderDetail.driver != null) {
                lvSecondOwnerDriver.setNestedScrollingEnabled(false);
                secondOwnerDriverLayoutManager = new LinearLayoutManager(mActivity);
                secondOwnerDriverLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lvSecondOwnerDriver.setLayoutManager(secondOwnerDriverLayoutManager);
                List<DriverDetailEntity> drivers = new ArrayList<>();
                drivers.add(orderDetail.driver);
                secondOwnerDriverListAdapter = new BaseRecyclerAdapter(drivers, R.layout.adapter_find_driver_list, FindDriverListHolder.class);
                lvSecondOwnerDriver.setAdapter(secondOwnerDriverListAdapter);
                rellayPrice.setVisibility(View.GONE);
                rellayAcceptPrice.setVisibility(View.VISIBLE);
                rellayAssignedPrice.setVisibility(View.VISIBLE);
                tvAcceptPrice.setText(StringUtil.getPriceString(orderDetail.driver.acceptPrice));
                tvAssignedPrice.setText(StringUtil.getPriceString(orderDetail.driver.assignedPrice));
            }
            if (orderEntity != null) {
                linlaySecondOwnerOrderNo.setVisibility(View.VISIBLE);
                tvSecondOwnerOrderNo.setText(orderEntity.orderNo);
                tvSecondOwnerAddress.setText(orderEntity.startAddress);
                tvSecondOwnerPhone.setText(orderEntity.contactName);
            }
        }
    }


    /**
     * A null detail only hides the loading dialog, so the screen keeps its previous render.
     * Otherwise both cached fields are replaced together before rendering.
     */
    @Override
    public void responseOrderDetail(DeliveryOrderListDetailEntity orderDetail) {
        hideLoadingDialog();
        if (orderDetail != null) {
            this.orderDetail = orderDetail;
            this.orderEntity = orderDetail.order;
            initOrderData();
        }


    }

    /**
     * its fills the company list and old fills the used-driver list. A missing part leaves its
     * list without an adapter, and a null reply changes nothing.
     */
    @Override
    public void responseGetDriverList(SendOfferDriverEntity entity) {
        if (entity != null) {
            if (entity.its != null) {
                secondOwnerCompanyDriverAdapter = new BaseRecyclerAdapter(entity.its, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvSecondOwnerCompanyDriver.setAdapter(secondOwnerCompanyDriverAdapter);
            }
            if (entity.old != null) {
                secondOwnerUsedDriverAdapter = new BaseRecyclerAdapter(entity.old, R.layout.adapter_send_offer_driver, SendOfferDriverHolder.class);
                lvSecondOwnerUsedDriver.setAdapter(secondOwnerUsedDriverAdapter);
            }
        }
    }

    @Override
    public void responseCancelOrder(ResponseEntity responseEntity, int tag) {
        hideLoadingDialog();
        // Tag 1 comes from the reset button. It reopens CreateOrderActivity with the current order
        // so the order can be posted again. Tag 0 comes from the cancel dialog. Both paths finish
        // this screen only when the server accepts the request.
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
            return;
        }
        // As in the other callbacks, any category other than "info" counts as failure, and the
        // server message is shown unchanged.
        if (!responseEntity.category.equals("info")) {
            ToastUtil.showToast(responseEntity.message);
            return;
        }
        // finish() runs after startActivity, so going back from CreateOrderActivity skips this
        // screen.
        if (tag == 1) {
            Intent intent = getIntent(CreateOrderActivity.class);
            intent.putExtra("order", orderEntity);
            startActivity(intent);
        }
        finish();

    }

    /**
     * Success reloads the detail directly, without getOrderDetail's loading dialog or id check.
     * Failure keeps the current render and shows the server message.
     */
    @Override
    public void responseOrderAssigned(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else
            ToastUtil.showToast("请求错误");

    }

    /**
     * A successful withdrawal reloads the detail, so the status change moves the screen to another
     * second-owner branch.
     */
    @Override
    public void responseCancelOrderAssigned(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else
            ToastUtil.showToast("请求错误");
    }

    /**
     * Success only shows a toast. The detail is not reloaded because the order itself is unchanged
     * by this screen.
     */
    @Override
    public void responseSendLocation(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("地址发送成功");
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else
            ToastUtil.showToast("请求错误");
    }

    /**
     * Reply to the request built from a SendOrderToDriverEntity event. Success reloads the detail
     * so the new assignment is drawn.
     */
    @Override
    public void responseSendOrderToDriver(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    /**
     * After a direct receipt confirmation the detail is reloaded, which moves the screen to the
     * next status branch.
     */
    @Override
    public void responseSign(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("确认收货成功");
                ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    /**
     * Success posts RefreshMainEntity to other subscribers, shows the success dialog and reloads.
     * Failure posts RefreshAccountDetailEntity with type 4 and shows the reason twice, in a dialog
     * and a toast. Code "99999" takes the reason from results instead of message. A null reply
     * uses a different error text from the other callbacks.
     */
    @Override
    public void responsePayment(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null)
            ToastUtil.showToast("请求失败");
        else if (responseEntity.category.equals("info")) {
            RefreshMainEntity entity = new RefreshMainEntity();
            EventBus.getDefault().post(entity);
            showPaymentSuccess();
            ((DeliveryOrderDetailPresenter) mPresenter).getOrderDetail("{\"orderId\":\"" + orderId + "\"}");
        } else {
            RefreshAccountDetailEntity entity = new RefreshAccountDetailEntity();
            entity.type = 4;
            EventBus.getDefault().post(entity);
            if (responseEntity.code.equals("99999")) {
                showPaymentFail(responseEntity.results.toString());
                ToastUtil.showToast(responseEntity.results.toString());
            } else {
                showPaymentFail(responseEntity.message);
                ToastUtil.showToast(responseEntity.message);
            }

        }
    }

    /**
     * orderDetail.order.id is the same value as orderEntity.id. It needs the detail to be loaded,
     * which the visible receipt button already implies.
     */
    private void requestSign() {
        showLoadingDialog();
        ((DeliveryOrderDetailPresenter) mPresenter).sign("{\"orderId\":\"" + orderDetail.order.id + "\"}");
    }


    /**
     * 100 comes from the driver search screens, 200 from the driver detail and 300 from the
     * signing screen. The first two reload on RESULT_OK; 300 closes this screen. Other codes, or
     * results other than OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                getOrderDetail();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                getOrderDetail();
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * greenrobot EventBus delivers onEventMainThread methods on the UI thread, so starting an
     * activity here is allowed. The driver detail returns with code 200, and RESULT_OK reloads
     * this order.
     */
    public void onEventMainThread(DriverDetailEntity entity) {
        Intent intent = getIntent(DriverDetailActivity.class);
        intent.putExtra("driver", entity);
        intent.putExtra("order", orderEntity);
        startActivityForResult(intent, 200);
    }

    /**
     * For an own order the offer is sent directly. Otherwise the driver search opens with the
     * chosen driver preset, under request code 100.
     */
    public void onEventMainThread(OrderAssignedEntity entity) {
        if (orderEntity.isUse == 1) {
            showLoadingDialog();
            // The event object is changed in place: its orderId is overwritten with this screen's
            // id before it is sent.
            entity.orderId = orderId;
            ((DeliveryOrderDetailPresenter) mPresenter).sendOffer(entity);
        } else {
            Intent intent = getIntent(SearchDriverSendOfferActivity.class);
            intent.putExtra("order", orderEntity);
            intent.putExtra("type", 1);
            intent.putExtra("driver", entity.driver);
            startActivityForResult(intent, 100);

        }

    }

    /**
     * The event is given this order's id and then serialized whole with fastjson as the request
     * body. The reply arrives in responseSendOrderToDriver.
     */
    public void onEventMainThread(SendOrderToDriverEntity entity) {
        showLoadingDialog();
        entity.orderId = orderId;
        ((DeliveryOrderDetailPresenter) mPresenter).sendOrderToDriver(JSON.toJSONString(entity));

    }

    /**
     * Only type 2 reloads the detail; other refresh types are ignored here.
     */
    public void onEventMainThread(RefreshCompanyDetailEntity entity) {
        if (entity.type == 2)
            getOrderDetail();
    }

    /**
     * Places a call with a number supplied by the event, with no empty check here.
     */
    public void onEventMainThread(CallPhoneNumberEntity entity) {
        CommonUtil.callNumber(entity.phoneNumber, mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in bindView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
