/*
 * Collects a person's name, ID number, two ID card photos and an avatar, uploads the photos
 * through the presenter, and submits the result as a filtered JSON request. Intent extras pick the
 * mode: types 2 and above may carry an earlier submission, and its per-field statuses decide which
 * inputs are unlocked and which values are copied into companyEntity. Image taps start a picker
 * with request codes 100, 200 and 300; onActivityResult uploads the cropped file under the same
 * code, and responseUploadImage stores the returned id in the matching companyEntity field. A
 * successful commit either returns to the caller or opens VerifyUserDetail2Activity, whose result
 * finishes this screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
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
import com.ixtano.cargo.activity.presenter.VerifyUserDetail1Presenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IVerifyUserDetail1View;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyUserDetail1Activity extends BaseActivity implements IVerifyUserDetail1View {
    @Bind(R.id.verify_user_detail_icon)
    SimpleDraweeView ivUserIcon;
    @Bind(R.id.verify_user_detail_name)
    EditText etUserName;
    @Bind(R.id.verify_user_detail_idcard)
    EditText etUserIdcard;
    @Bind(R.id.verify_user_detail_card1_image)
    SimpleDraweeView ivCard1;
    @Bind(R.id.verify_user_detail_card2_image)
    SimpleDraweeView ivCard2;
    @Bind(R.id.verify_company_detail_card1_failed_text)
    TextView tvCard1Failed;
    @Bind(R.id.verify_company_detail_card2_failed_text)
    TextView tvCard2Failed;
    @Bind(R.id.verify_user_detail_card1_btn)
    ImageButton btnCard1;
    @Bind(R.id.verify_user_detail_card2_btn)
    ImageButton btnCard2;

    /**
     * companyEntity accumulates what will be submitted: uploaded image ids and, in resubmission,
     * values copied from companyInfoEntity. companyInfoEntity is the earlier submission from the
     * intent and stays null for types below 2.
     */
    private CompanyEntity companyEntity;
    private CompanyEntity companyInfoEntity;
    private String companyId;
    /**
     * type and isLogin default to 0 when the extras are absent; an isLogin of 1 redirects back
     * navigation to MainActivity.
     */
    private int type;
    private int isLogin;

    // Skips null, empty and "0" values when serializing the request
    private SerializeFilter filter = new PropertyFilter() {
        @Override
        public boolean apply(Object source, String name, Object value) {
            // Because the check goes through toString, a numeric zero is dropped the same way as
            // the string "0".
            if (value != null && !value.toString().equals("") && !value.toString().equals("0")) {
                return true;
            }
            return false;
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_verify_user_detail1;
    }

    @Override
    public BasePresenter getPresenter() {
        return new VerifyUserDetail1Presenter();
    }

    @Override
    public void getIntentValue() {
        // companyId starts from the id extra, but for type 2 or higher a company extra replaces it
        // with that record's id, so the submission targets that record.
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
        // bindView reads companyInfoEntity, which only getIntentValue sets, so it depends on
        // running after it. companyEntity starts empty here, so every submit check fails until an
        // upload or initDriverData fills the field.
        companyEntity = new CompanyEntity();
        // Without a validate block nothing is locked or prefilled, and the form behaves as a first
        // submission in the layout's default state.
        if (companyInfoEntity != null && type >= 2 && companyInfoEntity.validate != null) {
            initDriverData();
        }
    }

    /**
     * Statuses seen here: "-1" reopens the field for editing, "0" leaves it locked (a name and ID
     * never sent reopen), and a locked value is copied into companyEntity so it passes the submit
     * checks without a re-upload. Status strings are compared without a null check.
     */
    private void initDriverData() {
        // Everything is locked first; the branches below then re-enable only the inputs their
        // status allows.
        initDefaultView();
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.posidCardFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.posidCardFile, ivCard1);
        }
        if (!StringUtil.isNullOrEmpty(companyInfoEntity.antiidCardFile)) {
            FrescoUtil.loadUrl(companyInfoEntity.antiidCardFile, ivCard2);
        }
        // Name and ID share one idCard status; the text is only copied in the final branch, so for
        // "-1" and a "0" never sent (msg exactly empty) the user must retype both. Any other "0"
        // msg (under review) keeps them locked with the values sent.
        if (companyInfoEntity.validate.idCard.status.equals("-1")
                || companyInfoEntity.validate.idCard.status.equals("0")
                && companyInfoEntity.validate.idCard.msg.equals("")) {
            // Reached when the status is "-1", or "0" with an empty msg, since && binds tighter
            // than || in the condition above.
            etUserIdcard.setEnabled(true);
            etUserName.setEnabled(true);
            etUserName.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u771f\u5b9e\u59d3\u540d");
            etUserIdcard.setHint("\u8bf7\u91cd\u65b0\u586b\u5199\u8eab\u4efd\u8bc1\u53f7");
        } else {
            etUserName.setText(companyInfoEntity.contactName);
            etUserIdcard.setText(companyInfoEntity.idCard);
            companyEntity.contactName = companyInfoEntity.contactName;
            companyEntity.idCard = companyInfoEntity.idCard;
        }

        // For each card, "-1" unlocks its button and shows the failure text, "0" shows a different
        // label and keeps the earlier file id, and any other status keeps the id silently. A later
        // upload hides the text again.
        if (companyInfoEntity.validate.posidCardFile.status.equals("-1")) {
            btnCard1.setEnabled(true);
            tvCard1Failed.setVisibility(View.VISIBLE);
        } else if (companyInfoEntity.validate.posidCardFile.status.equals("0")) {
            tvCard1Failed.setText("\u5ba1\u6838\u4e2d");
            tvCard1Failed.setVisibility(View.VISIBLE);
            companyEntity.posidCardFile = companyInfoEntity.posidCardFile;
        } else {
            companyEntity.posidCardFile = companyInfoEntity.posidCardFile;
        }

        if (companyInfoEntity.validate.antiidCardFile.status.equals("-1")) {
            btnCard2.setEnabled(true);
            tvCard2Failed.setVisibility(View.VISIBLE);
        } else if (companyInfoEntity.validate.antiidCardFile.status.equals("0")) {
            tvCard2Failed.setText("\u5ba1\u6838\u4e2d");
            tvCard2Failed.setVisibility(View.VISIBLE);
            companyEntity.antiidCardFile = companyInfoEntity.antiidCardFile;
        } else {
            companyEntity.antiidCardFile = companyInfoEntity.antiidCardFile;
        }

        // Only a rejected avatar can be uploaded again; any other is shown and copied.
        if (companyInfoEntity.validate.avatarFile.status.equals("-1")) {
            ivUserIcon.setEnabled(true);
        } else {
            if (!StringUtil.isNullOrEmpty(companyInfoEntity.avatarFile)) {
                FrescoUtil.loadUrl(companyInfoEntity.avatarFile, ivUserIcon);
            }
            companyEntity.avatarFile = companyInfoEntity.avatarFile;
        }
    }

    /**
     * Disables the two card buttons, both text fields and the avatar, so tapping a locked image
     * starts no picker.
     */
    private void initDefaultView() {
        btnCard1.setEnabled(false);
        btnCard2.setEnabled(false);
        etUserIdcard.setEnabled(false);
        etUserName.setEnabled(false);
        ivUserIcon.setEnabled(false);
    }

    @OnClick({R.id.verify_user_detail_icon, R.id.verify_user_detail_card1_btn, R.id.verify_user_detail_card2_btn,
            R.id.commit_btn, R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.verify_user_detail_icon:
                startActivityForResult(getIntent(SelectImageActivity.class), 300);
                break;
            case R.id.verify_user_detail_card1_btn:
                startActivityForResult(getIntent(SelectImageActivity.class), 100);
                break;
            case R.id.verify_user_detail_card2_btn:
                startActivityForResult(getIntent(SelectImageActivity.class), 200);
                break;
            case R.id.commit_btn:
                // A type 2 launch without a company extra ignores commit, which also lets
                // requestNextPage dereference companyInfoEntity for type 2 without a null check.
                if (type == 2 && companyInfoEntity == null) {
                    return;
                }
                // Type 3 does no validation or request; it hands companyEntity on together with
                // companyId.
                if (type == 3) {
                    Intent intent = getIntent(VerifyUserDetail2Activity.class);
                    intent.putExtra("id", companyId);
                    intent.putExtra("type", 3);
                    intent.putExtra("company", companyEntity);
                    startActivity(intent);
                } else {
                    requestNextPage();
                }
                break;
        }
    }

    private void requestNextPage() {
        // Checks run in a fixed order and stop at the first failure, so only one toast shows at a
        // time; the ID format check comes last, after all required fields and images are present.
        String userName = etUserName.getText().toString();
        String idcard = etUserIdcard.getText().toString();
        if (StringUtil.isNullOrEmpty(userName)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d");
            return;
        }
        if (StringUtil.isNullOrEmpty(idcard)) {
            ToastUtil.showToast("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7");
            return;
        }
        // The image checks read companyEntity, not the views, so an image counts only once its
        // upload returned an id or initDriverData copied the earlier one.
        if (StringUtil.isNullOrEmpty(companyEntity.posidCardFile)) {
            ToastUtil.showToast("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.antiidCardFile)) {
            ToastUtil.showToast("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\u7167");
            return;
        }
        if (StringUtil.isNullOrEmpty(companyEntity.avatarFile)) {
            ToastUtil.showToast("\u8bf7\u4e0a\u4f20\u771f\u5b9e\u5934\u50cf");
            return;
        }
        if (!StringUtil.isIdCardStr(idcard)) {
            ToastUtil.showToast("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7");
            return;
        }
        CompanyEntity requestEntity = new CompanyEntity();
        // Worked example: idCard and avatarFile at "1", posidCardFile at "-1" and antiidCardFile
        // at "0" give a request with only the two card ids plus id; the approved name, ID number
        // and avatar stay null and the filter leaves them out.
        if (type == 2 && companyInfoEntity.validate != null) {
            // Only resubmit the fields that have not been approved yet
            if (!companyInfoEntity.validate.idCard.status.equals("1")) {
                requestEntity.contactName = userName;
                requestEntity.idCard = idcard;
            }
            if (!companyInfoEntity.validate.posidCardFile.status.equals("1")) {
                requestEntity.posidCardFile = companyEntity.posidCardFile;
            }
            if (!companyInfoEntity.validate.antiidCardFile.status.equals("1")) {
                requestEntity.antiidCardFile = companyEntity.antiidCardFile;
            }
            if (!companyInfoEntity.validate.avatarFile.status.equals("1")) {
                requestEntity.avatarFile = companyEntity.avatarFile;
            }
        } else {
            requestEntity.contactName = userName;
            requestEntity.idCard = idcard;
            requestEntity.avatarFile = companyEntity.avatarFile;
            requestEntity.posidCardFile = companyEntity.posidCardFile;
            requestEntity.antiidCardFile = companyEntity.antiidCardFile;
        }
        // An empty companyId leaves id null, which the filter drops, so the request carries no id
        // key.
        if (!StringUtil.isNullOrEmpty(companyId)) {
             requestEntity.id = companyId;
        }
        // The dialog stays up until responseRequestCommit hides it.
        showLoadingDialog();
        ((VerifyUserDetail1Presenter) mPresenter)
                .requestVerifyCommit(JSON.toJSONString(requestEntity, filter, new SerializerFeature[0]));
    }

    /**
     * tag is the request code passed on by onActivityResult and selects the field; an unknown tag
     * does nothing beyond hiding the dialog. The stored value is the gallery id, while the view
     * loads the gallery url.
     */
    @Override
    public void responseUploadImage(int tag, GalleryEntity galleryList) {
        hideLoadingDialog();
        if (galleryList != null) {
            if (tag == 100) {
                companyEntity.posidCardFile = galleryList.id;
                FrescoUtil.loadUrl(galleryList.url, ivCard1);
                tvCard1Failed.setVisibility(View.GONE);
            } else if (tag == 200) {
                companyEntity.antiidCardFile = galleryList.id;
                FrescoUtil.loadUrl(galleryList.url, ivCard2);
                tvCard2Failed.setVisibility(View.GONE);
            } else if (tag == 300) {
                companyEntity.avatarFile = galleryList.id;
                FrescoUtil.loadUrl(galleryList.url, ivUserIcon);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }

    @Override
    public void responseRequestCommit(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            // Only category "info" counts as success; any other category shows the server's
            // message and leaves the form as it is.
            if (responseEntity.category.equals("info")) {
                // Resubmission of a record that has statuses returns RESULT_OK to the caller;
                // every other successful commit moves on to step two with request code 400 and
                // passes isLogin along.
                if (type == 2 && companyInfoEntity != null && companyInfoEntity.validate != null) {
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    Intent intent = getIntent(VerifyUserDetail2Activity.class);
                    intent.putExtra("isLogin", isLogin);
                    startActivityForResult(intent, 400);
                }
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("\u8ba4\u8bc1\u63d0\u4ea4\u5931\u8d25");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three codes upload the same fixed crop path and differ only in the tag handed back
        // to responseUploadImage; a cancelled pick uploads nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(100, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(200, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                showLoadingDialog();
                ((VerifyUserDetail1Presenter) mPresenter).uploadImage(300, FileUtil.getDataPath() + "camera/imageCrop");
            }
        } else if (requestCode == 400) {
            // Step two's result is accepted whatever its resultCode, so returning from it always
            // finishes this screen with RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With isLogin 1, back opens MainActivity and finishes instead of returning.
        // responseRequestCommit's success path also takes this route after its setResult.
        if (isLogin == 1) {
            startActivity(getIntent(MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
