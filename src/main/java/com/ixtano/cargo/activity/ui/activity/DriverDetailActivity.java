/*
 * Shows one driver's profile and vehicle details and lets the user act on that driver.
 * getIntentValue reads the order, driver and type extras. bindView decides which bottom bars to
 * show and fills the page from the driver entity, then a reverse-geocoding lookup replaces the
 * stored address with one derived from the driver's coordinates. Button taps open the offer
 * screen, dial the driver, or send a verify or reject request through DriverDetailPresenter, whose
 * replies come back through the response methods. A successful bind reply, or RESULT_OK from the
 * offer screen, sets RESULT_OK and closes this screen so the launching activity learns the
 * outcome.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.DriverDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DriverDetailRouteListHolder;
import com.ixtano.cargo.activity.ui.impl.IDriverDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/***
 * 司机详情页面
 */
public class DriverDetailActivity extends BaseActivity implements IDriverDetailView {


    @Bind(R.id.driver_detail_icon)
    SimpleDraweeView ivDriverIcon;       //司机头像

    @Bind(R.id.driver_detail_name)
    TextView tvDriverName;              //司机名字

    @Bind(R.id.driver_detail_phone)
    TextView tvDriverPhone;             //司机电话

    @Bind(R.id.driver_detail_order_count)
    TextView tvDriverOrderCount;        //司机交易量

    @Bind(R.id.driver_detail_car_type)
    TextView tvDriverCarType;           //车辆类型

    @Bind(R.id.driver_detail_car_length)
    TextView tvDriverCarLength;         //车辆长度

    @Bind(R.id.driver_detail_car_weight)
    TextView tvDriverCarWeight;         //车辆载重

    @Bind(R.id.driver_detail_cars_number)
    TextView tvDriverCarNumber;         //车辆牌照

    @Bind(R.id.driver_detail_cars_date)
    TextView tvDriverCarDate;           //车龄

    @Bind(R.id.driver_detail_address)
    TextView tvDriverAddress;           //司机地址

    @Bind(R.id.driver_detail_route_listview)
    RecyclerView lvDriverRouteList;     //常跑路线列表

    @Bind(R.id.driver_detail_ratingbar)
    RatingBar ratingBar;                //司机评分

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.bottom_rellay1)
    LinearLayout linlayBottom1;         //底部

    @Bind(R.id.bottom_rellay2)
    LinearLayout linlayBottom2;         //底部偶尔司机

    @Bind(R.id.title_rellay)
    RelativeLayout titleRellay;         //标题

    @Bind(R.id.driver_detail_route_linlay)
    LinearLayout linlayDriverRoute;   //常跑路线

    @Bind(R.id.driver_detail_verify_icon)
    ImageView ivVerifyIcon;         //司机认证图片

    /**
     * Created only when the driver has at least one route; otherwise it stays null and the route
     * section is hidden.
     */
    private BaseRecyclerAdapter<RouteListEntity> listAdapter;           //常跑路线列表

    private LinearLayoutManager mLayoutManager;

    private DeliveryOrderEntity orderEntity;                    //货源信息
    private DriverDetailEntity driverDetailEntity;              //出车信息

    /**
     * Defaults to 0 when the extra is absent, so the occasional-driver bar is only made visible
     * when the caller passes 1.
     */
    private int type;   //type=1时显示底部偶尔司机

    @Override
    public int getContentLayout() {
        return R.layout.activity_driver_detail;
    }

    @Override
    public void getIntentValue() {
        orderEntity = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
        driverDetailEntity = (DriverDetailEntity) getIntent().getSerializableExtra("driver");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public BasePresenter getPresenter() {
        return new DriverDetailPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // RecyclerView lays out nothing without a layout manager, so this is set before
        // initDriverDetailData may attach an adapter.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvDriverRouteList.setLayoutManager(mLayoutManager);

        // These checks only make bars visible and never hide them, so both bars show together when
        // type is 1 and an order was passed.
        if (type == 1) {
            linlayBottom2.setVisibility(View.VISIBLE);
        }

        if (orderEntity != null) {
            linlayBottom1.setVisibility(View.VISIBLE);
        }

        // Without a driver entity, no field is filled and no address lookup is made.
        if (driverDetailEntity != null) { //显示出车信息
            initDriverDetailData();
        }
    }

    /***
     * 显示出车信息
     */
    private void initDriverDetailData() {
        // Only status 1 shows the verification badge; any other value hides it.
        if (driverDetailEntity.status == 1) {
            ivVerifyIcon.setVisibility(View.VISIBLE);
        } else {
            ivVerifyIcon.setVisibility(View.GONE);
        }

        // No image request is made when the avatar value is null.
        if (driverDetailEntity.avatarFile != null) {
            FrescoUtil.loadUrl(driverDetailEntity.avatarFile, ivDriverIcon);
        }

        tvDriverName.setText(driverDetailEntity.name);
        // The screen shows the phone number after StringUtil.getMaskPhoneStr, while the call
        // button still dials the raw number.
        tvDriverPhone.setText(StringUtil.getMaskPhoneStr(driverDetailEntity.phone));
        // The stored evaluation is halved for the rating bar; for example, an evaluation of 8 sets
        // a rating of 4.
        ratingBar.setRating(driverDetailEntity.evaluation / 2);
        tvDriverOrderCount.setText("交易量: " + driverDetailEntity.relatedCount);
        tvDriverCarType.setText(driverDetailEntity.carShape);
        // Concatenating with an empty string hands setText text whatever the field's type, so an
        // int value is never taken as a string resource id.
        tvDriverCarWeight.setText("" + driverDetailEntity.tonnage);
        tvDriverCarLength.setText(driverDetailEntity.carLength + "");
        tvDriverCarNumber.setText(driverDetailEntity.carNo);
        tvDriverCarDate.setText(driverDetailEntity.outYears);

        // The stored address shows first and stays in place if the geocoding lookup below fails.
        tvDriverAddress.setText(driverDetailEntity.newAddress);

        // A null or empty route list hides the whole route section instead of showing an empty
        // list.
        if (driverDetailEntity.addressList != null && driverDetailEntity.addressList.size() > 0) {
            //初始化常跑路线列表
            listAdapter = new BaseRecyclerAdapter<>(driverDetailEntity.addressList, R.layout.adapter_driver_route_list, DriverDetailRouteListHolder.class);
            lvDriverRouteList.setAdapter(listAdapter);
        } else {
            linlayDriverRoute.setVisibility(View.GONE);
        }

        //请求司机最新位置
        getDriverNewAddress();

    }


    /***
     * 用高德地图请求司机地址
     */
    private void getDriverNewAddress() {
        // Reverse-geocodes the driver's latitude and longitude asynchronously, and the listener
        // overwrites tvDriverAddress when the reply arrives, so the stored address only shows
        // until then.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(driverDetailEntity.latitude, driverDetailEntity.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only result code 1000 with a non-null result, address and formatted address
                // updates the text. Every other outcome is ignored silently and the stored address
                // remains.
                if (rCode == 1000) {
                    if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                        tvDriverAddress.setText(result.getRegeocodeAddress().getFormatAddress());
                    }
                }
            }

            // Only reverse geocoding is requested here, so this forward-geocoding callback is left
            // empty.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        geocoderSearch.getFromLocationAsyn(query);
    }

    /***
     * 发送报价，报价的司机
     */
    private void requestSendOffer() {
        // Both entities are forwarded as they stand, including a null order, and request code 100
        // ties this launch to the check in onActivityResult.
        Intent intent = getIntent(SearchDriverSendOfferActivity.class);
        intent.putExtra("order", orderEntity);
        intent.putExtra("driver", driverDetailEntity);
        startActivityForResult(intent, 100);
    }

    /**
     * One handler serves all five buttons by switching on the view id; any other id falls to the
     * default and does nothing.
     */
    @OnClick({R.id.back_btn, R.id.driver_detail_send_order_btn, R.id.driver_detail_call_btn, R.id.driver_detail_not_verify_btn, R.id.driver_detail_verify_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.driver_detail_send_order_btn: //发送报价
                requestSendOffer();
                break;
            case R.id.driver_detail_call_btn:   //拨打电话
                // Dials the unmasked phone number, not the masked text on screen.
                CommonUtil.callNumber(driverDetailEntity.phone, mActivity);
                break;
            case R.id.driver_detail_not_verify_btn: //不认证
                // Shows the loading dialog, which responseBindDriver hides, then sends status -1
                // for this driver. The JSON is built by concatenation with the id inside quotes,
                // so id 42 gives {"driverId":"42","status":-1}.
                showLoadingDialog();
                ((DriverDetailPresenter) mPresenter).bindDriver("{\"driverId\":\"" + driverDetailEntity.id + "\",\"status\":-1}");
                break;
            case R.id.driver_detail_verify_btn: //认证
                // Same request as the reject branch, but with status 1.
                showLoadingDialog();
                ((DriverDetailPresenter) mPresenter).bindDriver("{\"driverId\":\"" + driverDetailEntity.id + "\",\"status\":1}");
                break;
            default:
                break;
        }
    }

    @Override
    public void responseBindDriver(ResponseEntity responseEntity) {
        // The dialog is hidden before any branch, so it closes on success, a server error and a
        // null reply alike.
        hideLoadingDialog();
        if (responseEntity != null) {
            // Only category "info" counts as success; success sets RESULT_OK for the launching
            // activity and closes the screen.
            if (responseEntity.category.equals("info")) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Any other category shows the server's message and keeps the screen open.
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求失败");
        }

    }

    /**
     * Unlike responseBindDriver, success here is silent and the screen stays open; only a non-info
     * category or a null reply produces a toast.
     */
    @Override
    public void responseFollowDriver(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (!responseEntity.category.equals("info")) {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求失败");
        }
    }

    /**
     * Handled the same way as responseFollowDriver, with a different text for a null reply.
     */
    @Override
    public void responseOrderAssigned(ResponseEntity response) {
        hideLoadingDialog();
        if (response != null) {
            if (!response.category.equals("info")) {
                ToastUtil.showToast(response.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the offer screen launched with code 100 and returning RESULT_OK is relayed upward
        // and closes this screen; a cancel leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
