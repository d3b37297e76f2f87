/*
 * Lets a company account submit its verification details: company name, legal-representative
 * phone, business-licence number and a licence photo. getIntentValue reads the mode (type), a
 * login flag and, for type 2 or more, an earlier CompanyEntity that carries per-item review
 * statuses. bindView then locks or unlocks the inputs according to those statuses and copies
 * approved values into companyEntity. Picking a photo starts SelectImageActivity and uploads the
 * cropped file through the presenter, which returns a gallery id. Commit validates the inputs and
 * sends a filtered JSON CompanyEntity, and the answer arrives in responseRequestCommit.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.VerifyUserDetail2Presenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail2View;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyUserDetail2Activity extends BaseActivity implements IVerifyUserDetail2View {

    @Bind(R.id.verify_user_detail_card3_image)
    SimpleDraweeView ivCard3;

    @Bind(R.id.verify_user_detail_company_name)
    EditText etCompanyName;

    @Bind(R.id.verify_user_detail_phone)
    EditText etUserPhone;

    @Bind(R.id.verify_user_detail_licenseno)
    EditText etLicenseNo;

    @Bind(R.id.verify_company_detail_card3_failed_text)
    TextView tvCard3Failed;

    @Bind(R.id.verify_user_detail_card3_btn)
    ImageButton btnCard3;

    private String companyId;
    /**
     * The record passed in for type 2 or more, read but never changed here; it supplies stored
     * values and the validate statuses.
     */
    private CompanyEntity companyInfoEntity;
    /**
     * Defaults to 0. At 2 or more an earlier submission is being revisited; 2 sends only
     * unapproved items, and 3 makes commit just close the screen.
     */
    private int type;
    /**
     * When 1, back navigation opens MainActivity instead of returning to the previous screen.
     */
    private int isLogin;
    /**
     * Draft built on this screen, holding the licence photo id and any approved values carried
     * over from companyInfoEntity.
     */
    private CompanyEntity companyEntity;
    // 过滤掉空值、空字符串和 "0"
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object source, String name, Object value) {
            // Example: with licenseFile "abc", id "7" and the other fields null, the JSON holds
            // only licenseFile and id. A number 0 prints as "0" and is dropped too.
            if (value == null || value.toString().equals("") || value.toString().equals("0")) {
                return false;
            }
            return true;
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_user_detail2;
    }

    @Override
    public BasePresenter getPresenter() {
        return new VerifyUserDetail2Presenter();
    }

    @Override
    public void getIntentValue() {
        // The id extra is only a default; for type 2 or more, the passed company's own id replaces
        // it.
        companyId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        isLogin = getIntent().getIntExtra("isLogin", 0);
        if (type >= 2) {
            companyInfoEntity = (CompanyEntity) getIntent().getSerializableExtra("company");
            if (companyInfoEntity != null) {
                companyId = companyInfoEntity.id;
            }
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        companyEntity = new CompanyEntity();
        // Without a company record that has statuses, initDriverData is skipped and the inputs
        // stay empty in their layout state.
        if (companyInfoEntity != null && type >= 2 && companyInfoEntity.validate != null) {
            initDriverData();
        }
    }

    private void initDriverData() {
        // Everything starts locked, so the checks below only have to unlock what must be redone.
        initDefaultView();
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.licenseFile)) { // 营业执照照片
            FrescoUtil.loadUrl(companyInfoEntity.licenseFile, ivCard3);
        }
        // Status "-1" re-enables the photo picker and shows the failure text. Status "0" with an
        // empty msg also re-enables it. Any other status keeps the picker disabled and carries the
        // existing photo forward so validation passes, also while it is under review.
        if (companyInfoEntity.validate.licenseFile.status.equals("-1")) {
            btnCard3.setEnabled(true);
            tvCard3Failed.setVisibility(View.VISIBLE);
        } else if (companyInfoEntity.validate.licenseFile.status.equals("0")) {
            if (companyInfoEntity.validate.licenseFile.msg.equals("")) {
                btnCard3.setEnabled(true);
            } else {
                tvCard3Failed.setText("审核中");
                tvCard3Failed.setVisibility(View.VISIBLE);
                companyEntity.licenseFile = companyInfoEntity.licenseFile;
            }
        } else {
            companyEntity.licenseFile = companyInfoEntity.licenseFile;
        }

        // One licenseNo status controls all three text fields together. Only in the final branch,
        // which a "0" under review also takes, are the stored values copied in and shown.
        if (companyInfoEntity.validate.licenseNo.status.equals("-1") // 公司名、法人电话和营业执照编号
                || companyInfoEntity.validate.licenseNo.status.equals("0")
                && companyInfoEntity.validate.licenseNo.msg.equals("")) {
            etUserPhone.setEnabled(true);
            etLicenseNo.setEnabled(true);
            etCompanyName.setEnabled(true);

            etUserPhone.setHint("请重新填写公司法人电话");
            etLicenseNo.setHint("请重新填写营业执照编号");
            etCompanyName.setHint("请重新填写公司名");
        } else {
            companyEntity.licenseNo = companyInfoEntity.licenseNo;
            companyEntity.name = companyInfoEntity.name;
            companyEntity.contactPhone = companyInfoEntity.contactPhone;

            etCompanyName.setText(companyInfoEntity.name);
            etLicenseNo.setText(companyInfoEntity.licenseNo);
            etUserPhone.setText(companyInfoEntity.contactPhone);
        }
    }

    private void initDefaultView() {
        // Disables the photo button and all three text fields.
        btnCard3.setEnabled(false);
        etCompanyName.setEnabled(false);
        etLicenseNo.setEnabled(false);
        etUserPhone.setEnabled(false);
    }

    @OnClick({R.id.back_btn, R.id.verify_user_detail_card3_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.verify_user_detail_card3_btn:
                // Request code 100 is matched in onActivityResult to start the upload.
                startActivityForResult(getIntent(SelectImageActivity.class), 100);
                break;
            case R.id.commit_btn:
                // Type 2 needs the passed company for the status checks in requestCommit, so
                // without it commit does nothing.
                if (type == 2 && companyInfoEntity == null) {
                    break;
                }
                // Type 3 only displays the data; commit closes the screen without sending
                // anything.
                if (type == 3) {
                    finish();
                    break;
                }
                requestCommit();
                break;
            default:
                break;
        }
    }

    private void requestCommit() {
        String companyName = etCompanyName.getText().toString();
        String phone = etUserPhone.getText().toString();
        String licenseNo = etLicenseNo.getText().toString();
        // Checks stop at the first gap, so only one toast shows. The photo check reads
        // companyEntity, which holds either an uploaded gallery id or the photo carried over in
        // initDriverData.
        if (StringUtil.isNullOrEmpty(companyName)) {
            ToastUtil.showToast("请输入公司名称");
        } else if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.showToast("请输入法人手机号码");
        } else if (StringUtil.isNullOrEmpty(licenseNo)) {
            ToastUtil.showToast("请输入营业执照编号");
        } else if (StringUtil.isNullOrEmpty(companyEntity.licenseFile)) {
            ToastUtil.showToast("请输入营业执照照片");
        } else {
            CompanyEntity requestEntity = new CompanyEntity();
            // For type 2, items whose status is "1" are left out. Example: licenseFile "1" and
            // licenseNo "-1" give a request carrying name, licenseNo, contactPhone and id only.
            if (type == 2 && companyInfoEntity.validate != null) {
                if (!companyInfoEntity.validate.licenseFile.status.equals("1")) {
                    requestEntity.licenseFile = companyEntity.licenseFile;
                }
                if (!companyInfoEntity.validate.licenseNo.status.equals("1")) {
                    requestEntity.licenseNo = licenseNo;
                    requestEntity.name = companyName;
                    requestEntity.contactPhone = phone;
                }
            } else {
                // Any other type sends all four values.
                requestEntity.licenseNo = licenseNo;
                requestEntity.name = companyName;
                requestEntity.contactPhone = phone;
                requestEntity.licenseFile = companyEntity.licenseFile;
            }
            // An empty id would be dropped by the filter anyway.
            if (!StringUtil.isNullOrEmpty(companyId)) {
                requestEntity.id = companyId;
            }
            // The dialog is hidden again in responseRequestCommit.
            showLoadingDialog();
            ((VerifyUserDetail2Presenter) mPresenter).requestVerifyCommit(JSON.toJSONString(requestEntity, filter,
                    new SerializerFeature[0]));
        }
    }

    @Override
    public void responseUploadImage(GalleryEntity galleryList) {
        // Hides the dialog opened in onActivityResult. The gallery id, not the url, becomes the
        // licenseFile sent on commit, and the url is only displayed. A null answer keeps the
        // earlier photo and failure text.
        hideLoadingDialog();
        if (galleryList != null) {
            companyEntity.licenseFile = galleryList.id;
            FrescoUtil.loadUrl(galleryList.url, ivCard3);
            tvCard3Failed.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseRequestCommit(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            // Category "info" counts as success; any other category shows the server's message and
            // keeps the screen open for another try.
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("认证已提交");
                // The result is set before leaving so the caller sees RESULT_OK; with isLogin 1,
                // onBackPressed goes to MainActivity instead.
                setResult(RESULT_OK);
                onBackPressed();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("认证提交失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker launched in click triggers the upload, which
        // reads the cropped image from the fixed path under FileUtil.getDataPath().
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoadingDialog();
            ((VerifyUserDetail2Presenter) mPresenter).uploadImage(FileUtil.getDataPath() + "camera/imageCrop");
        }
    }


    @Override
    public void onBackPressed() {
        // With isLogin 1 there may be no earlier screen to return to, so MainActivity is started
        // and this one finished.
        if (isLogin == 1) {
            startActivity(getIntent(MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
