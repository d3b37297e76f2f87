/*
 * Screen where the user fills in a freight order and submits it. Picks from child screens (areas,
 * vehicle, sender and receiver details, a saved order) come back through onActivityResult by
 * request code. Small dialogs and a date picker write straight into deliveryOrderEntity, the one
 * object that collects the order. A one-shot AMap fix can prefill the start area from an asset
 * area list. On commit, the label texts are checked in a fixed order, numbers are parsed, and the
 * filtered JSON of the entity goes to CreateOrderPresenter; responseCreateOrder then opens the
 * offer screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CreateOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CreateOrderPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SetEndAreaDetailActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SetStartAreaDetailActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectCargoTypeDialog;
import com.ixtano.cargo.activity.ui.impl.ICreateOrderActivityView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.DateUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.apache.http.util.EncodingUtils;

/**
 * Acts as the presenter's view (responseCreateOrder), the date picker's callback (onDateSet) and
 * the location listener (onLocationChanged), so each of those results arrives on this instance.
 */
public class CreateOrderActivity extends BaseActivity implements
        ICreateOrderActivityView, OnDateSetListener, AMapLocationListener {

    /**
     * The bound fields are package-private so the binder in this package can assign them; making
     * one private stops binding from compiling.
     */
    @Bind(R.id.create_order_starting_area)
    TextView tvStartingArea;
    @Bind(R.id.create_order_car_type)
    TextView tvCarType;
    @Bind(R.id.create_order_ending_area)
    TextView tvEndingArea;
    @Bind(R.id.create_order_cargo_weight)
    EditText etCargoWeight;
    @Bind(R.id.create_order_cargo_cube)
    EditText etCargoCube;
    @Bind(R.id.create_order_cargo_name)
    EditText etCargoName;
    @Bind(R.id.create_order_price)
    EditText etOrderPrice;
    @Bind(R.id.create_order_remark)
    EditText etRemark;
    @Bind(R.id.create_order_cargo_type)
    TextView tvCargoType;
    @Bind(R.id.create_order_cargo_date)
    TextView tvCargoDate;
    @Bind(R.id.create_order_load_type)
    TextView tvLoadType;
    @Bind(R.id.create_order_payment_method)
    TextView tvPaymentMethod;
    @Bind(R.id.create_order_owner_detail)
    TextView tvOwnerDetail;
    @Bind(R.id.create_order_receiver_detail)
    TextView tvReceiverDetail;
    @Bind(R.id.create_order_is_dengerous)
    TextView tvIsDengerous;
    @Bind(R.id.create_order_refresh_checkbox)
    CheckBox cbRefresh;
    @Bind(R.id.create_order_save_route)
    CheckBox cbSaveRoute;

    /**
     * Order under construction; every picker, dialog and detail screen writes into it, and its
     * JSON is what gets submitted.
     */
    private CreateOrderEntity deliveryOrderEntity;
    /**
     * Order from the intent's "order" extra or picked as a saved order; it is only read, to
     * prefill the form and deliveryOrderEntity.
     */
    private DeliveryOrderEntity orderEntity;
    /**
     * Built on first use and then reused, so its bounds are those of the first open.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Parsed from the address.txt asset in bindView; stays null if reading or parsing fails.
     */
    private List<AreaTreeEntity> areaList;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * District name of the last successful fix; it is only written, in onLocationChanged.
     */
    private String gpsAreaName;

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_order;
    }

    @Override
    public BasePresenter getPresenter() {
        return new CreateOrderPresenter();
    }

    /**
     * Null when the screen is opened without an "order" extra, which is how bindView tells a new
     * order from a reopened one.
     */
    @Override
    public void getIntentValue() {
        orderEntity = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    /**
     * deliveryOrderEntity must exist before initResetOrderData copies the passed order into it.
     * The defaults are set first, so a reopened order keeps its own goods type, load method, car
     * type and danger flag.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        deliveryOrderEntity = new CreateOrderEntity();
        // The area list is loaded before location starts, since the fix's callback matches the
        // district against areaList.
        getAreaList();
        startLocation();
        tvCargoType.setText("快速消费品");
        tvLoadType.setText("正常装卸");
        tvCarType.setText("不限");
        tvIsDengerous.setText("否");
        deliveryOrderEntity.goodsType = "快速消费品";
        deliveryOrderEntity.loadMethod = "正常装卸";
        // Empty strings mean no restriction; the submit filter drops empty values, so these two
        // are left out of the JSON unless a vehicle is picked.
        deliveryOrderEntity.carLength = "";
        deliveryOrderEntity.carShape = "";
        deliveryOrderEntity.isDangerous = 0;
        if (orderEntity != null) {
            initResetOrderData();
        }
    }

    /**
     * Copies orderEntity into deliveryOrderEntity and mirrors it on the labels so both agree. It
     * runs at start-up and again when a saved order is chosen (request 800), where it overwrites
     * what was entered.
     */
    private void initResetOrderData() {
        deliveryOrderEntity.resetOrder(orderEntity);

        tvStartingArea.setText(orderEntity.startArea.fullAddress);
        tvEndingArea.setText(orderEntity.endArea.fullAddress);
        tvCargoType.setText(orderEntity.goodsType);

        // Both empty gives "不限   不限"; a shape with an empty length gives the shape followed by "
        // 不限"; when both are set they are joined with no separator.
        String carTypeStr = "";
        if (StringUtil.isNullOrEmpty(orderEntity.carShape)) {
            carTypeStr += "不限";
        } else {
            carTypeStr += orderEntity.carShape;
        }

        if (StringUtil.isNullOrEmpty(orderEntity.carLength)) {
            carTypeStr += "   不限";
        } else {
            carTypeStr += orderEntity.carLength;
        }
        tvCarType.setText(carTypeStr);
        tvPaymentMethod.setText(orderEntity.paymentMethod);
        tvLoadType.setText(orderEntity.loadMethod);
        if (orderEntity.isDangerous == 1) {
            tvIsDengerous.setText("是");
        } else {
            tvIsDengerous.setText("否");
        }
        etCargoCube.setText(orderEntity.volume + "");
        etCargoName.setText(orderEntity.goodsName);
        etCargoWeight.setText(orderEntity.weight + "");
        etRemark.setText(orderEntity.remark);
        etOrderPrice.setText(StringUtil.getFormattedDouble(orderEntity.price, 0));
        tvOwnerDetail.setText(orderEntity.contactName + "  "
                + orderEntity.contactPhone);
        tvReceiverDetail.setText(orderEntity.receiveName + "  "
                + orderEntity.receivePhone);
        // The checkboxes are only checked here, never cleared, so a saved order with 0 leaves a
        // box that was ticked earlier as it was.
        if (orderEntity.isRefresh == 1) {
            cbRefresh.setChecked(true);
        }
        if (orderEntity.isCommonly == 1) {
            cbSaveRoute.setChecked(true);
        }
    }

    /**
     * Configured for a single high-accuracy fix; the result arrives in onLocationChanged on this
     * activity.
     */
    public void startLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        //只定位一次
        mLocationOption.setOnceLocation(true);
        // The options are handed to the client before startLocation so the one-shot, high-accuracy
        // settings apply to this request.
        mlocationClient.setLocationOption(mLocationOption);
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Error code 0 means a successful fix. The district is matched against the asset area list. On
     * a match, the starting area label and startArea are set, unless a start is already there
     * (picked, or from a saved order). When nothing matches, both are left unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                gpsAreaName = amapLocation.getDistrict();
                AreaTreeEntity areaTreeEntity = CommonUtil.selectGpsArea(gpsAreaName, areaList);
                if (areaTreeEntity != null && deliveryOrderEntity.startArea == null) {
                    tvStartingArea.setText(areaTreeEntity.fullAddress);
                    // The area code is stored as text while the label shows fullAddress;
                    // requestCreateOrder checks only the label, so both are set together.
                    deliveryOrderEntity.startArea = areaTreeEntity.areaCode + "";
                }
            } else {
                // A failed fix is only logged; the user can still pick a start area by hand.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.create_order_starting_area_rellay,
            R.id.create_order_ending_area_rellay, R.id.create_order_car_type_rellay,
            R.id.commit_btn, R.id.create_order_cargo_type_rellay,
            R.id.create_order_cargo_date_rellay, R.id.create_order_owner_detail_rellay,
            R.id.create_order_load_type_rellay, R.id.create_order_payment_method_rellay,
            R.id.create_order_revceiver_detail_rellay, R.id.select_commonly_btn,
            R.id.create_order_is_dengerous_rellay})
    public void click(View view) {
        // Request codes tie each child screen to its case in onActivityResult: 200 vehicle, 300
        // start, 400 end, 600 sender, 700 receiver, 800 saved order.
        switch (view.getId()) {
            case R.id.back_btn:
                // 返回按钮
                finish();
                break;
            case R.id.select_commonly_btn:
                // 常用单
                Intent intent = getIntent(SelectCommenlyOrderActivity.class);
                startActivityForResult(intent, 800);
                break;
            case R.id.create_order_starting_area_rellay:
                // 选择出发地
                startActivityForResult(getIntent(SelectAreaActivity.class), 300);
                break;
            case R.id.create_order_ending_area_rellay:
                // 选择目的地
                startActivityForResult(getIntent(SelectAreaActivity.class), 400);
                break;
            case R.id.create_order_car_type_rellay:
                // 选择车型车辆
                startActivityForResult(getIntent(SelectCarTypeActivity.class), 200);
                break;
            case R.id.create_order_cargo_type_rellay:
                // 选择货物类型
                showCargoTypeDialog();
                break;
            case R.id.create_order_cargo_date_rellay:
                // 选择装货日期
                showSelectTimeDialog();
                break;
            case R.id.create_order_owner_detail_rellay:
                // 设置发货方明细
                Intent intentStart = getIntent(SetStartAreaDetailActivity.class);
                // The current entity goes along under "order", so the detail screen receives what
                // has been entered so far.
                intentStart.putExtra("order", deliveryOrderEntity);
                startActivityForResult(intentStart, 600);
                break;
            case R.id.create_order_revceiver_detail_rellay:
                // 设置收货方明细
                Intent intentEnd = getIntent(SetEndAreaDetailActivity.class);
                intentEnd.putExtra("order", deliveryOrderEntity);
                startActivityForResult(intentEnd, 700);
                break;
            case R.id.create_order_payment_method_rellay:
                // 选择支付方式
                showPaymentMethodDialog();
                break;
            case R.id.create_order_is_dengerous_rellay:
                // 危险品
                showIsDengerousTypeDialog();
                break;
            case R.id.create_order_load_type_rellay:
                // 选择装卸方式
                showLoadTypeDialog();
                break;
            case R.id.commit_btn:
                requestCreateOrder();
                break;
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses a
     * JSON array of AreaTreeEntity. The TypeReference keeps the element type, which a plain class
     * argument would lose to erasure. Any failure is printed and leaves areaList null.
     */
    private void getAreaList() {
        InputStream in = null;
        try {
            in = getResources().getAssets().open("address.txt");
            // 获取文件的字节数
            int lenght = in.available();
            // 创建byte数组
            byte[] buffer = new byte[lenght];
            // 将文件中的数据读到byte数组中
            in.read(buffer);
            String res = EncodingUtils.getString(buffer, "UTF-8");
            areaList = JSON.parseObject(res, new TypeReference<List<AreaTreeEntity>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the stream even when parsing throws; an error while
                // closing is ignored.
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private void showCargoTypeDialog() {
        // The second argument selects the dialog's choice set: 1 here for goods type, then 2, 3
        // and 4 in the next three methods for payment, load method and the danger flag.
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 1);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {

            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog)
                        .getCargoType();
                deliveryOrderEntity.goodsType = cargoType;
                tvCargoType.setText(cargoType);
                // The picked text is stored on both the entity and the label before the dialog
                // closes.
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showPaymentMethodDialog() {
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 2);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {

            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog)
                        .getCargoType();
                deliveryOrderEntity.paymentMethod = cargoType;
                tvPaymentMethod.setText(cargoType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showLoadTypeDialog() {
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 3);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {

            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog)
                        .getCargoType();
                deliveryOrderEntity.loadMethod = cargoType;
                tvLoadType.setText(cargoType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showIsDengerousTypeDialog() {
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 4);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {

            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog)
                        .getCargoType();
                // Only an exact "是" stores 1; any other text, the default "否" included, stores 0,
                // while the label always shows the chosen text.
                if (cargoType.equals("是")) {
                    deliveryOrderEntity.isDangerous = 1;
                } else {
                    deliveryOrderEntity.isDangerous = 0;
                }
                tvIsDengerous.setText(cargoType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 选择装货日期
     */
    public void showSelectTimeDialog() {
        if (timePickerDialog == null) {
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
            builder.setCallBack(this)
                    .setType(Type.ALL)
                    .setCyclic(false)
                    .setTitleStringId("选择装货日期")
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(
                            DateUtil.getBeforeAfterDate(new Date(), 365)
                                    .getTime())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(
                            getResources().getColor(R.color.blue_19))
                    .setWheelItemTextSelectorColor(
                            getResources().getColor(R.color.black))
                    .setThemeColor(getResources().getColor(R.color.blue_19));

            timePickerDialog = builder.build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "选择装货日期");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The entity keeps second precision while the label stops at the hour; the label is what
        // requestCreateOrder checks for a departure time.
        deliveryOrderEntity.loadTime = DateUtil.toPattern(new Date(
                millseconds), "yyyy-MM-dd HH:mm:ss");
        tvCargoDate.setText(DateUtil.toPattern(new Date(millseconds),
                "yyyy-MM-dd HH"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 100 and 500 are never started by click, so they do nothing.
            case 100:
                break;
            case 200:
                // 车长车辆
                if (resultCode == RESULT_OK) {
                    CarLengthEntity lengthEntity = (CarLengthEntity) data.getSerializableExtra("length");
                    // "不限" is stored as an empty string so the submit filter leaves it out. The
                    // label is plain "不限" only when both are "不限"; otherwise type and length are
                    // joined by one space, so "不限" with a set length shows "不限 " and then the
                    // length.
                    if (lengthEntity.fieldName.equals("不限")) {
                        deliveryOrderEntity.carLength = "";
                    } else {
                        deliveryOrderEntity.carLength = lengthEntity.fieldName;
                    }
                    CarTypeEntity typeEntity = (CarTypeEntity) data.getSerializableExtra("type");
                    if (typeEntity.fieldName.equals("不限")) {
                        deliveryOrderEntity.carShape = "";
                    } else {
                        deliveryOrderEntity.carShape = typeEntity.fieldName;
                    }
                    if (typeEntity.fieldName.equals("不限") && lengthEntity.fieldName.equals("不限")) {
                        tvCarType.setText("不限");
                    } else {
                        tvCarType.setText(typeEntity.fieldName + " " + lengthEntity.fieldName);
                    }
                }
                break;
            case 300:
                // 选择出发地
                if (resultCode == RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data
                            .getSerializableExtra("area");
                    tvStartingArea.setText(areaTreeEntity.fullAddress);
                    deliveryOrderEntity.startArea = areaTreeEntity.areaCode + "";
                }
                break;
            case 400:
                // 选择目的地
                if (resultCode == RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data
                            .getSerializableExtra("area");
                    tvEndingArea.setText(areaTreeEntity.fullAddress);
                    deliveryOrderEntity.endArea = areaTreeEntity.areaCode + "";
                }
                break;
            case 500:
                break;
            case 600:
                // 出发地详细
                if (resultCode == RESULT_OK) {
                    // The address is kept on the entity but not shown; the label shows only name
                    // and phone, three spaces apart.
                    deliveryOrderEntity.contactName = data.getStringExtra("name");
                    deliveryOrderEntity.contactPhone = data.getStringExtra("phone");
                    deliveryOrderEntity.startAddress = data.getStringExtra("address");
                    tvOwnerDetail.setText(deliveryOrderEntity.contactName + "   " + deliveryOrderEntity.contactPhone);
                }
                break;
            case 700:
                // 目的地详细
                if (resultCode == RESULT_OK) {
                    deliveryOrderEntity.receiveName = data.getStringExtra("name");
                    deliveryOrderEntity.receivePhone = data.getStringExtra("phone");
                    deliveryOrderEntity.endAddress = data.getStringExtra("address");
                    tvReceiverDetail.setText(deliveryOrderEntity.receiveName + "   " + deliveryOrderEntity.receivePhone);
                }
                break;
            case 800:
                // 常用订单
                if (resultCode == RESULT_OK) {
                    // The saved order replaces orderEntity and is replayed through
                    // initResetOrderData onto the current entity.
                    orderEntity = (DeliveryOrderEntity) data.getSerializableExtra("commenlyOrder");
                    initResetOrderData();
                }
                break;
        }
    }

    private void requestCreateOrder() {
        String startingArea = tvStartingArea.getText().toString();
        String cargoDate = tvCargoDate.getText().toString();
        String cargoType = tvCargoType.getText().toString();
        String carType = tvCarType.getText().toString();
        String endingArea = tvEndingArea.getText().toString();
        String loadType = tvLoadType.getText().toString();
        String paymentMethod = tvPaymentMethod.getText().toString();
        String cargoCube = etCargoCube.getText().toString();
        String cargoName = etCargoName.getText().toString();
        String cargoWeight = etCargoWeight.getText().toString();
        String orderPrice = etOrderPrice.getText().toString();
        String remark = etRemark.getText().toString();

        // The first failing check shows its message and stops. The start, end, vehicle, date,
        // goods type, load, payment, weight and description checks read labels; the last two read
        // the contact and receiver names from the entity.
        if (StringUtil.isNullOrEmpty(startingArea)) {
            ToastUtil.showToast("请设置出发地");
        } else if (StringUtil.isNullOrEmpty(endingArea)) {
            ToastUtil.showToast("请设置目的地");
        } else if (StringUtil.isNullOrEmpty(carType)) {
            // bindView fills the vehicle, goods type and load labels with defaults, so these
            // checks fail only when a later pick set empty text.
            ToastUtil.showToast("请设置车型车长");
        } else if (StringUtil.isNullOrEmpty(cargoDate)) {
            ToastUtil.showToast("请设置发车时间");
        } else if (StringUtil.isNullOrEmpty(cargoType)) {
            ToastUtil.showToast("请设置货物类型");
        } else if (StringUtil.isNullOrEmpty(loadType)) {
            ToastUtil.showToast("请设置货物装卸方式");
        } else if (StringUtil.isNullOrEmpty(paymentMethod)) {
            ToastUtil.showToast("请设置支付方式");
        } else if (StringUtil.isNullOrEmpty(cargoWeight)) {
            ToastUtil.showToast("请设置货物重量");
        } else if (StringUtil.isNullOrEmpty(cargoName)) {
            ToastUtil.showToast("请填写货物描述");
        } else if (StringUtil
                .isNullOrEmpty(deliveryOrderEntity.contactName)) {
            ToastUtil.showToast("请填写装货信息");
        } else if (StringUtil
                .isNullOrEmpty(deliveryOrderEntity.receiveName)) {
            ToastUtil.showToast("请填写卸货信息");
        } else {
            deliveryOrderEntity.goodsName = cargoName;
            deliveryOrderEntity.remark = remark;
            // An empty price is sent as 0.0. Input that is not numeric, such as "." or "1,000", is
            // rejected with a message; the same goes for volume and weight.
            try {
                if (orderPrice.equals("")) {
                    deliveryOrderEntity.price = 0.0;
                } else {
                    deliveryOrderEntity.price = Double.parseDouble(orderPrice);
                }
                // Volume is optional; weight cannot be empty by this point, because an empty
                // weight was rejected above.
                if (!StringUtil.isNullOrEmpty(cargoCube)) {
                    deliveryOrderEntity.volume = Double.parseDouble(cargoCube);
                }
                if (!StringUtil.isNullOrEmpty(cargoWeight)) {
                    deliveryOrderEntity.weight = Double.parseDouble(cargoWeight);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请填写正确的数字");
                return;
            }
            // The checkbox states are written on every submit, so they override the flags a loaded
            // order set.
            if (cbSaveRoute.isChecked()) {
                deliveryOrderEntity.isCommonly = 1;
            } else {
                deliveryOrderEntity.isCommonly = 0;
            }
            if (cbRefresh.isChecked()) {
                deliveryOrderEntity.isRefresh = 1;
            } else {
                deliveryOrderEntity.isRefresh = 0;
            }
            // The loading dialog is closed in responseCreateOrder.
            showLoadingDialog();
            ((CreateOrderPresenter) mPresenter).createOrder(JSON
                    .toJSONString(deliveryOrderEntity, filter));
        }
    }

    /**
     * Leaves out any property that is null, has empty text, or is named "status". Numbers pass as
     * their text, so isDangerous 0 becomes "0" and is sent, while carLength "" is dropped.
     */
    private SerializeFilter filter = new PropertyFilter() {
        public boolean apply(Object source, String name, Object value) {
            if (value != null && !value.toString().equals("") && !name.equals("status")) {
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void responseCreateOrder(DeliveryOrderEntity deliveryOrderEntity) {
        hideLoadingDialog();
        if (deliveryOrderEntity != null) {
            Intent intent = getIntent(SendOfferActivity.class);
            intent.putExtra("order", deliveryOrderEntity);
            startActivity(intent);
            // The event is posted on the default EventBus before finish, so its subscribers can
            // react to the new order.
            EventBus.getDefault().post(new RefreshMainEntity());
            finish();
        }
    }
}
