/*
 * Screen where a user fills in a cargo insurance purchase and submits it through the presenter.
 * The two area rows open SelectAreaActivity. onActivityResult writes the chosen address into the
 * matching text view and stores the quoted area code in a BuyInsuranceEntity created in bindView.
 * On commit, requestBuyInsurance checks that fifteen text fields are filled and the agreement box
 * is ticked, copies seven values into that same entity, shows a loading dialog and hands the
 * entity to the presenter. The view callback responseBuyInsurance then only hides the dialog.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserBuyInsurancePresenter;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserBuyInsuranceView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * Implements IUserBuyInsuranceView so the presenter can hand the purchase result back through
 * responseBuyInsurance.
 */
public class UserBuyInsuranceActivity extends BaseActivity implements IUserBuyInsuranceView {

    /**
     * View fields are package-private because the generated binder assigns them directly; they are
     * null before binding and after unbinding.
     */
    @Bind(R.id.user_buy_insurance_price)
    EditText etPrice;

    @Bind(R.id.user_buy_insurance_type)
    TextView tvInsuranceType;

    @Bind(R.id.user_buy_insurance_angency_rate)
    TextView tvAngencyRate;

    @Bind(R.id.user_buy_insurance_deductible_amount)
    EditText etDeductibleAmount;

    @Bind(R.id.user_buy_insurance_fee)
    TextView tvFee;

    @Bind(R.id.user_buy_insurance_user_name)
    TextView tvUserName;

    @Bind(R.id.user_buy_insurance_insurer_name)
    TextView tvInsurerName;

    @Bind(R.id.user_buy_insurance_insurer_phone)
    TextView tvInsurerPhone;

    @Bind(R.id.user_buy_insurance_truck_number)
    TextView tvTruckNumber;

    @Bind(R.id.user_buy_insurance_cargo_name)
    EditText etCargoName;

    @Bind(R.id.user_buy_insurance_cargo_package)
    EditText etCargoPackage;

    @Bind(R.id.user_buy_insurance_cargo_quantity)
    EditText etCargoQuantity;

    @Bind(R.id.user_buy_insurance_starting_area)
    TextView tvStartingArea;

    @Bind(R.id.user_buy_insurance_ending_area)
    TextView tvEndingArea;

    @Bind(R.id.user_buy_insurance_start_date)
    TextView tvStartDate;

    @Bind(R.id.user_buy_insurance_checkbox)
    CheckBox cbAgree;

    /**
     * Order passed in by the caller under the "order" extra; null if the starting intent carried
     * none.
     */
    private DeliveryOrderEntity order;

    /**
     * Request object shared by onActivityResult, which fills startArea and endArea, and
     * requestBuyInsurance, which fills the rest. One instance lives for the whole activity, so
     * values from an earlier pick or submit stay until they are overwritten.
     */
    private BuyInsuranceEntity buyInsuranceEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_buy_insurance;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns a new presenter on each call; requestBuyInsurance casts mPresenter to this type
        // before calling it.
        return new UserBuyInsurancePresenter();
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Both onActivityResult and requestBuyInsurance write into this object without a null
        // check, so they rely on this having run first.
        buyInsuranceEntity = new BuyInsuranceEntity();
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.user_buy_insurance_starting_area_rellay, R.id.user_buy_insurance_ending_area_rellay
            , R.id.user_buy_insurance_type_rellay, R.id.user_buy_insurance_angency_rate_rellay, R.id.user_buy_insurance_fee_rellay
            , R.id.user_buy_insurance_start_date_rellay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestBuyInsurance();
                break;
            case R.id.user_buy_insurance_starting_area_rellay://请选择起始地
                // Request code 100 marks the pick as the starting area; onActivityResult uses it
                // to choose which text view and which entity field receive the result.
                startActivityForResult(getIntent(SelectAreaActivity.class), 100);
                break;
            case R.id.user_buy_insurance_ending_area_rellay://请选择目的地
                // Code 200 routes the result to the ending area instead, so the two codes must
                // stay distinct.
                startActivityForResult(getIntent(SelectAreaActivity.class), 200);
                break;
        }
    }

    /**
     * Reads all form values first, then validates them in a fixed order. The first field that
     * StringUtil.isNullOrEmpty rejects shows a toast and stops, so at most one message appears per
     * tap. The agreement box is checked only once every field passes.
     */
    private void requestBuyInsurance() {
        String price = etPrice.getText().toString();
        String cargoName = etCargoName.getText().toString();
        String cargoPackage = etCargoPackage.getText().toString();
        String cargoQuantity = etCargoQuantity.getText().toString();
        String deductibleAmount = etDeductibleAmount.getText().toString();
        String angencyRate = tvAngencyRate.getText().toString();
        String endingArea = tvEndingArea.getText().toString();
        String fee = tvFee.getText().toString();
        String insuranceType = tvInsuranceType.getText().toString();
        String insurerName = tvInsurerName.getText().toString();
        String insurerPhone = tvInsurerPhone.getText().toString();
        String startDate = tvStartDate.getText().toString();
        String startingArea = tvStartingArea.getText().toString();
        String truckNumber = tvTruckNumber.getText().toString();
        String userName = tvUserName.getText().toString();

        // For example, with price filled but cargo name empty, the second branch shows its toast
        // and nothing is sent.
        if (StringUtil.isNullOrEmpty(price)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(cargoName)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(cargoPackage)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(cargoQuantity)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(deductibleAmount)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(angencyRate)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(endingArea)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(fee)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(insuranceType)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(insurerName)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(insurerPhone)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(startDate)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(startingArea)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(truckNumber)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (StringUtil.isNullOrEmpty(userName)) {
            ToastUtil.showToast("请输入保险金额");
        } else if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请确认同意保险须知和保险条款");
        } else {
            // Only these seven values are copied from the form. The area codes were stored earlier
            // by onActivityResult, and fields such as fee, insurance type and start date must be
            // non-empty to get here but are not copied.
            buyInsuranceEntity.insurPrice = price;
            buyInsuranceEntity.carNo = truckNumber;
            buyInsuranceEntity.exempt = deductibleAmount;
            buyInsuranceEntity.theInsuredName = insurerName;
            buyInsuranceEntity.goodsName = cargoName;
            buyInsuranceEntity.goodsNumber = cargoQuantity;
            buyInsuranceEntity.goodsPackage = cargoPackage;

            // The dialog stays up until responseBuyInsurance hides it. The cast below assumes
            // mPresenter holds a UserBuyInsurancePresenter, the type getPresenter returns.
            showLoadingDialog();
            ((UserBuyInsurancePresenter) mPresenter).buyInsurance(buyInsuranceEntity);
        }
    }


    @Override
    public void responseBuyInsurance(ResponseEntity responseEntity) {
        // Only closes the loading dialog opened by requestBuyInsurance; responseEntity is not
        // inspected here.
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a pick is cancelled (any resultCode other than RESULT_OK), both the text and the
        // entity stay unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Relies on the picker returning an AreaTreeEntity under the "area" key whenever
                // it reports RESULT_OK.
                AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
                tvStartingArea.setText(area.fullAddress);
                // The code is wrapped in literal double quotes, so an areaCode of 110000 is stored
                // as "110000" with the quote characters included.
                buyInsuranceEntity.startArea = "\"" + area.areaCode + "\"";
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                AreaTreeEntity area = (AreaTreeEntity) data.getSerializableExtra("area");
                tvEndingArea.setText(area.fullAddress);
                // Same quoting as the starting area, applied to endArea.
                buyInsuranceEntity.endArea = "\"" + area.areaCode + "\"";
            }
        }
    }

}
