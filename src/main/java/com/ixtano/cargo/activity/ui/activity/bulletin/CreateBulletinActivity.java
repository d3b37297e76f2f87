/*
 * Collects the fields of a cargo order into one CreateBulletinEntity and submits it as JSON
 * through CreateBulletinPresenter. The entity starts with defaults and can be prefilled from a
 * DemandBulletinEntity, either passed at launch or picked later from the commonly used list. After
 * that it is updated piece by piece: picker screens return through onActivityResult keyed by
 * request code, dialogs write to it directly, and a one-shot location fix matches the current
 * district against an area list read from an asset to fill the start area. On commit,
 * requestCreateOrder validates in a fixed order and serializes with a filter that drops empty
 * values. responseCreateOrder then closes the screen and posts a refresh event on success.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Activity;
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
import com.ixtano.cargo.activity.db.entity.CreateBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.CreateBulletinPresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.SelectCargoTypeDialog;
import com.ixtano.cargo.activity.ui.impl.ICreateBulletinView;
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
 * Implements three callbacks: the view interface the presenter answers through, the time picker's
 * result and the location listener.
 */
public class CreateBulletinActivity extends BaseActivity implements ICreateBulletinView, OnDateSetListener, AMapLocationListener {

    @Bind(R.id.create_order_starting_area)
    TextView tvStartingArea;
    @Bind(R.id.create_order_car_type)
    TextView tvCarType;
    @Bind(R.id.create_order_ending_area)
    TextView tvEndingArea;
    @Bind(R.id.create_order_sum_weight)
    EditText etCargoWeight;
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
    @Bind(R.id.create_order_payment_method)
    TextView tvPaymentMethod;
    @Bind(R.id.create_order_owner_detail)
    TextView tvOwnerDetail;
    @Bind(R.id.create_order_receiver_detail)
    TextView tvReceiverDetail;
    @Bind(R.id.create_order_refresh_checkbox)
    CheckBox cbRefresh;
    @Bind(R.id.create_order_save_route)
    CheckBox cbSaveRoute;

    /**
     * Parsed from the address.txt asset in getAreaList and searched by the location callback; it
     * stays null if reading or parsing fails.
     */
    private List<AreaTreeEntity> areaList;
    private String gpsAreaName;
    /**
     * The single request under construction. Every picker, dialog and validator reads or writes
     * it, and it is what gets serialized on commit.
     */
    private CreateBulletinEntity requestEntity;
    /**
     * Source for prefilling: the order sent with the "order" extra, or one picked later from the
     * commonly used list under request code 800. It is null for a blank form.
     */
    private DemandBulletinEntity orderEntity;
    /**
     * Built on the first date tap and then reused, so its minimum and current times stay those of
     * that first build.
     */
    private TimePickerDialog timePickerDialog;

    private AMapLocationClientOption mLocationOption;
    /**
     * Created anew by each startLocation call and configured through mLocationOption before it
     * starts.
     */
    private AMapLocationClient mlocationClient;

    @Override
    public void getIntentValue() {
        // Stays null when no "order" extra was sent, which bindView takes to mean a fresh form.
        orderEntity = (DemandBulletinEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_bulletin;
    }

    @Override
    public BasePresenter getPresenter() {
        return new CreateBulletinPresenter();
    }

    /**
     * The order matters. The defaults for goodsType, loadMethod, carLength, carShape and the
     * labels are set first, then the prefill from orderEntity replaces them, so a reopened order
     * keeps its own values.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        requestEntity = new CreateBulletinEntity();
        tvCargoType.setText("面煤");
        tvCarType.setText("不限");
        requestEntity.goodsType = "面煤";
        requestEntity.loadMethod = "正常装卸";
        // An empty string here means no limit on car length or shape, and the serialize filter
        // leaves such values out of the JSON.
        requestEntity.carLength = "";
        requestEntity.carShape = "";
        if (orderEntity != null) {
            initResetOrderData();
        }
        // The area list is loaded before location starts, because onLocationChanged matches the
        // district against it.
        getAreaList();
        startLocation();
    }

    private void initResetOrderData() {
        // The request is reset from the old order first; the lines after it only set what the user
        // sees.
        requestEntity.resetOrder(orderEntity);
        // The labels show the old order's area objects by full address, while the request keeps
        // area codes as strings.
        tvStartingArea.setText(orderEntity.startArea.fullAddress);
        tvEndingArea.setText(orderEntity.endArea.fullAddress);
        tvCargoType.setText(orderEntity.goodsType);
        // Appending "" turns the weight into text for the input field.
        etCargoWeight.setText(orderEntity.sumWeight + "");

        // The label follows the request's rule that an empty shape or length means no limit. With
        // both empty it reads 不限   不限, and with only the length empty it reads the shape followed
        // by three spaces and 不限.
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

        etCargoName.setText(orderEntity.goodsName);
        etRemark.setText(orderEntity.remark);
        // The old unit price is shown with zero decimals. On commit, whatever the price field
        // holds is parsed into price.
        etOrderPrice.setText(StringUtil.getFormattedDouble(orderEntity.unitPrice, 0));
        tvOwnerDetail.setText(orderEntity.contactName + "  " + orderEntity.contactPhone);
        tvReceiverDetail.setText(orderEntity.receiveName + "  " + orderEntity.receivePhone);
        // The checkboxes are only ever ticked here, never cleared. A box already ticked keeps its
        // tick when a later prefill has the flag at 0.
        if (orderEntity.isRefresh == 1) {
            cbRefresh.setChecked(true);
        }
        if (orderEntity.isCommonly == 1) {
            cbSaveRoute.setChecked(true);
        }
    }

    public void startLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        // The options must be set before setLocationOption and startLocation. With once-location
        // on, a single fix is delivered to onLocationChanged.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A fix counts only with error code 0. Otherwise the code and message are logged, and
            // the start area stays as it was.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                gpsAreaName = amapLocation.getDistrict();
                // selectGpsArea gets the district name and the area list. When it returns null the
                // start area is left alone, and a match replaces any start area already set,
                // including one from a prefilled order.
                AreaTreeEntity areaTreeEntity = CommonUtil.selectGpsArea(gpsAreaName, areaList);
                if (areaTreeEntity != null) {
                    tvStartingArea.setText(areaTreeEntity.fullAddress);
                    // The request stores the area code as a string, so code 110101 becomes
                    // "110101", while the label shows the full address.
                    requestEntity.startArea = areaTreeEntity.areaCode + "";
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.create_order_starting_area_rellay, R.id.create_order_ending_area_rellay, R.id.create_order_car_type_rellay,
            R.id.create_order_cargo_type_rellay, R.id.create_order_cargo_date_rellay, R.id.create_order_payment_method_rellay, R.id.create_order_owner_detail_rellay,
            R.id.create_order_revceiver_detail_rellay, R.id.select_commonly_btn})
    public void click(View v) {
        // Each request code used here must match a case in onActivityResult: 200 car type, 300
        // start area, 400 end area, 600 owner detail, 700 receiver detail and 800 commonly used
        // order.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.commit_btn:
                requestCreateOrder();
                break;

            case R.id.create_order_starting_area_rellay:
                // Both area pickers open the same screen. Only the request code, 300 or 400,
                // decides whether the result becomes the start or the end area.
                startActivityForResult(getIntent(SelectAreaActivity.class), 300);
                break;

            case R.id.create_order_ending_area_rellay:
                startActivityForResult(getIntent(SelectAreaActivity.class), 400);
                break;

            case R.id.create_order_car_type_rellay:
                startActivityForResult(getIntent(SelectCarTypeActivity.class), 200);
                break;

            case R.id.create_order_cargo_type_rellay:
                showCargoTypeDialog();
                break;

            case R.id.create_order_cargo_date_rellay:
                showSelectTimeDialog();
                break;

            case R.id.create_order_owner_detail_rellay:
                Intent intent1 = getIntent(SetStartAreaDetailActivity2.class);
                // The detail screen receives the request as built so far under the "order" extra.
                intent1.putExtra("order", requestEntity);
                startActivityForResult(intent1, 600);
                break;

            case R.id.create_order_revceiver_detail_rellay:
                Intent intent2 = getIntent(SetEndAreaDetailActivity2.class);
                intent2.putExtra("order", requestEntity);
                startActivityForResult(intent2, 700);
                break;

            case R.id.select_commonly_btn:
                Intent intent = getIntent(CommonlyBulletinActivity.class);
                startActivityForResult(intent, 800);
                break;
        }
    }

    private void getAreaList() {
        InputStream in = null;
        try {
            in = getResources().getAssets().open("address.txt");
            // The whole asset is read in one call sized by available() and decoded as UTF-8.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            String res = EncodingUtils.getString(buffer, "UTF-8");
            // The anonymous TypeReference subclass keeps the element type, so fastjson builds
            // AreaTreeEntity objects rather than plain maps.
            areaList = JSON.parseObject(res, new TypeReference<List<AreaTreeEntity>>() {
            });
        } catch (Exception e) {
            // Any failure is only printed, which leaves areaList unset.
            e.printStackTrace();
        } finally {
            // A failure to close is ignored, because by then the data has been parsed or the error
            // already printed.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Applied when the request is serialized. A property is left out when its value is null or
     * prints as an empty string, or when it is named status. So a carLength of "" for no limit is
     * not sent at all, while a value that prints as "0" is kept.
     */
    private SerializeFilter filter = new PropertyFilter() {
        public boolean apply(Object source, String name, Object value) {
            if (value == null || value.toString().equals("")) {
                return false;
            } else if (name.equals("status")) {
                return false;
            } else {
                return true;
            }
        }
    };

    private void showCargoTypeDialog() {
        // The dialog is built with 5 here and with 2 in the payment dialog, and in both cases the
        // choice comes back through getCargoType.
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 5);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog).getCargoType();
                // The request and the label are set together, so the label that requestCreateOrder
                // checks matches the value that gets sent.
                requestEntity.goodsType = cargoType;
                tvCargoType.setText(cargoType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void showPaymentMethodDialog() {
        // Same pattern as the cargo type dialog, but the choice goes to paymentMethod and its
        // label.
        SelectCargoTypeDialog dialog = new SelectCargoTypeDialog(mActivity, 2);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                String cargoType = ((SelectCargoTypeDialog) dialog).getCargoType();
                requestEntity.paymentMethod = cargoType;
                tvPaymentMethod.setText(cargoType);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void showSelectTimeDialog() {
        if (timePickerDialog == null) {
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
            builder.setCallBack(this)
                    .setType(Type.ALL)
                    .setCyclic(false)
                    .setTitleStringId("选择装货日期")
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(DateUtil.getBeforeAfterDate(new Date(), 365).getTime())
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.blue_19))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                    .setThemeColor(getResources().getColor(R.color.blue_19));

            timePickerDialog = builder.build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "选择装货日期");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The request gets second precision as yyyy-MM-dd HH:mm:ss, while the label shows only up
        // to the hour. The label is what requestCreateOrder checks for emptiness.
        requestEntity.loadTime = DateUtil.toPattern(new Date(millseconds), "yyyy-MM-dd HH:mm:ss");
        tvCargoDate.setText(DateUtil.toPattern(new Date(millseconds), "yyyy-MM-dd HH"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //表示此条件下为请求选择车型车长list后的回调
            case 200:
                // Each result is applied only on RESULT_OK, so a cancelled picker leaves the
                // request unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    //表示此条件下为车型选择处理数据
                    CarLengthEntity lengthEntity = (CarLengthEntity) data.getSerializableExtra("length");
                    // The sentinel 不限 becomes an empty string in the request, which the serialize
                    // filter then leaves out of the JSON.
                    if (lengthEntity.fieldName.equals("不限")) {
                        requestEntity.carLength = "";
                    } else {
                        requestEntity.carLength = lengthEntity.fieldName;
                    }

                    CarTypeEntity typeEntity = (CarTypeEntity) data.getSerializableExtra("type");
                    if (typeEntity.fieldName.equals("不限")) {
                        requestEntity.carShape = "";
                    } else {
                        requestEntity.carShape = typeEntity.fieldName;
                    }

                    // The label is 不限 alone when both are the sentinel, otherwise shape, a space
                    // and length. For example, a sentinel shape with length L shows 不限 L while
                    // carShape is sent empty.
                    if (typeEntity.fieldName.equals("不限") && lengthEntity.fieldName.equals("不限")) {
                        tvCarType.setText("不限");
                    } else {
                        tvCarType.setText(typeEntity.fieldName + " " + lengthEntity.fieldName);
                    }
                }
                break;

            case 300:
                if (resultCode == Activity.RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                    tvStartingArea.setText(areaTreeEntity.fullAddress);
                    requestEntity.startArea = areaTreeEntity.areaCode + "";
                }
                break;

            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                    tvEndingArea.setText(areaTreeEntity.fullAddress);
                    requestEntity.endArea = areaTreeEntity.areaCode + "";
                }
                break;

            case 500:
                break;

            case 600:
                if (resultCode == Activity.RESULT_OK) {
                    // The detail screen returns name, phone, address and tag. Only name and phone
                    // are shown, and contactName is what requestCreateOrder requires.
                    requestEntity.contactName = data.getStringExtra("name");
                    requestEntity.contactPhone = data.getStringExtra("phone");
                    requestEntity.startAddress = data.getStringExtra("address");
                    requestEntity.startTag = data.getStringExtra("tag");
                    tvOwnerDetail.setText(requestEntity.contactName + "   " + requestEntity.contactPhone);
                }
                break;

            case 700:
                if (resultCode == Activity.RESULT_OK) {
                    // Mirrors case 600 for the unloading side, and receiveName is the value that
                    // requestCreateOrder checks.
                    requestEntity.receiveName = data.getStringExtra("name");
                    requestEntity.receivePhone = data.getStringExtra("phone");
                    requestEntity.endAddress = data.getStringExtra("address");
                    requestEntity.endTag = data.getStringExtra("tag");
                    tvReceiverDetail.setText(requestEntity.receiveName + "   " + requestEntity.receivePhone);
                }
                break;

            case 800:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen order replaces orderEntity and refills the form along the same
                    // path as an order passed at launch. This case then continues into default,
                    // which only breaks.
                    orderEntity = (DemandBulletinEntity) data.getSerializableExtra("commenlyOrder");
                    initResetOrderData();
                }

            default:
                break;
        }
    }

    private void requestCreateOrder() {
        // Several checks read the labels rather than the request, so date, cargo type and car type
        // count as set once their labels have text.
        String cargoDate = tvCargoDate.getText().toString();
        String cargoType = tvCargoType.getText().toString();
        String carType = tvCarType.getText().toString();
        String cargoName = etCargoName.getText().toString();
        String cargoWeight = etCargoWeight.getText().toString();
        String orderPrice = etOrderPrice.getText().toString();
        String remark = etRemark.getText().toString();
        String loadType = "正常装卸";
        String paymentMethod = "回单支付";

        // Checks run in this order and stop at the first missing value, showing one toast for it.
        // Nothing is sent until all of them pass.
        if (StringUtil.isNullOrEmpty(requestEntity.startArea)) {
            ToastUtil.showToast("请设置出发地");
        } else if (StringUtil.isNullOrEmpty(requestEntity.endArea)) {
            ToastUtil.showToast("请设置目的地");
        } else if (StringUtil.isNullOrEmpty(carType)) {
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
        } else if (StringUtil.isNullOrEmpty(requestEntity.contactName)) {
            ToastUtil.showToast("请填写装货信息");
        } else if (StringUtil.isNullOrEmpty(requestEntity.receiveName)) {
            ToastUtil.showToast("请填写卸货信息");
        } else {
            // Name and remark are copied into the request before the price check, so they stay on
            // the entity even when the price is missing.
            requestEntity.goodsName = cargoName;
            requestEntity.remark = remark;
            if (orderPrice.equals("")) {
                ToastUtil.showToast("请填写货物单价");
            } else {
                // Input that is not numeric, such as "." or "1.2.3", is rejected with a message.
                // The same goes for the weight below.
                try {
                    requestEntity.price = Double.parseDouble(orderPrice);
                    if (!StringUtil.isNullOrEmpty(cargoWeight)) {
                        requestEntity.sumWeight = Double.parseDouble(cargoWeight);
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请填写正确的数字");
                    return;
                }
                // The checkbox states become 1 or 0, the same encoding that initResetOrderData
                // reads back.
                requestEntity.isCommonly = cbSaveRoute.isChecked() ? 1 : 0;
                requestEntity.isRefresh = cbRefresh.isChecked() ? 1 : 0;
                // The loading dialog shown here is hidden again in responseCreateOrder.
                showLoadingDialog();
                ((CreateBulletinPresenter) mPresenter).createOrder(JSON.toJSONString(requestEntity, filter));
            }
        }
    }

    @Override
    public void responseCreateOrder(DemandBulletinEntity orderEntity) {
        // The dialog is hidden whatever the result. A null order leaves the form open with its
        // values for another try.
        hideLoadingDialog();
        if (orderEntity != null) {
            ToastUtil.showToast("创建委托单成功!");
            // The RefreshMainEntity event reaches any EventBus subscribers before this screen
            // closes.
            EventBus.getDefault().post(new RefreshMainEntity());
            finish();
        }
    }
}
