/*
 * Shows the user's profile together with the review status of each identity and company item, and
 * routes taps to the screens that collect or correct that data. Loading runs as a chain. bindView
 * asks the presenter for the profile, responseGetUserProfile fills the personal rows and requests
 * company detail, and responseGetCompanyDetail stores that detail and repaints every review row
 * through initCompanyData. The loading dialog opened at the start stays up until that last
 * response or a failed profile reply. Successful returns from the verify screens (request 500) and
 * RefreshCompanyDetailEntity events of type 3 re-run only the company request.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserProfilePresenter;
import com.ixtano.cargo.activity.ui.activity.UpdatePhoneActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail2Activity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IUserProfileView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class UserProfileActivity extends BaseActivity implements IUserProfileView {

    /**
     * The bound fields are package-visible because the view binder writes them directly. Making
     * them private would break binding.
     */
    @Bind(R.id.user_profile_user_name)
    TextView tvUserName;
    @Bind(R.id.user_profile_user_idcard)
    TextView tvUserIdCard;
    @Bind(R.id.user_profile_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.user_profile_user_area)
    TextView tvUserArea;
    @Bind(R.id.user_profile_verify_rellay)
    RelativeLayout rellayUserVerify;

    @Bind(R.id.user_company_detail_linlay)
    LinearLayout linlayCompanyDetail;
    @Bind(R.id.user_profile_company_name)
    TextView tvCompanyName;
    @Bind(R.id.user_profile_company_lisenceno)
    TextView tvCompanyLisenceNo;
    @Bind(R.id.user_profile_company_lisenceFile)
    TextView tvCompanyLisenceFile;
    @Bind(R.id.user_profile_idcard_photo)
    TextView tvIdcardPhoto;

    /**
     * This is a Fresco SimpleDraweeView, so the avatar is loaded by URL through FrescoUtil rather
     * than set as a bitmap.
     */
    @Bind(R.id.delivery_order_detail_publish_issuer_icon)
    SimpleDraweeView ivUserIcon;

    @Bind(R.id.user_profile_user_name_rellay)
    RelativeLayout rellayUserName;
    @Bind(R.id.user_profile_user_idcard_rellay)
    RelativeLayout rellayIdcard;
    @Bind(R.id.delivery_order_detail_publish_issuer_icon_rellay)
    RelativeLayout rellayUserIcon;
    @Bind(R.id.user_profile_idcard_photo_rellay)
    RelativeLayout rellayIdcardPhoto;
    @Bind(R.id.user_profile_company_name_rellay)
    RelativeLayout rellayCompanyName;
    @Bind(R.id.user_profile_company_lisenceno_rellay)
    RelativeLayout rellayCompanyLisenceNo;
    @Bind(R.id.user_profile_company_lisenceFile_rellay)
    RelativeLayout rellayCompanyLisenceFile;

    @Bind(R.id.user_profile_icon_status)
    TextView tvUserIconStatus;

    /**
     * Holds the detail part of the last good profile response. It is null until
     * responseGetUserProfile succeeds.
     */
    private UserEntity userEntity;
    /**
     * Holds the last non-null company detail. It is null until the first company response, and it
     * is passed to the verify screens as the "company" extra.
     */
    private CompanyEntity companyEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_profile;
    }

    @Override
    public BasePresenter getPresenter() {
        // Every presenter call in this class casts mPresenter to UserProfilePresenter, so this
        // must keep returning that type.
        return new UserProfilePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registration is needed for onEventMainThread to receive refresh events. It is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The dialog is hidden later, by responseGetCompanyDetail or by the error path of
        // responseGetUserProfile, not by this method.
        showLoadingDialog();
        ((UserProfilePresenter) mPresenter).getUserProfile();
    }

    private void initUserData() {
        // Called only right after responseGetUserProfile has stored a non-null detail, so the
        // guard matters only if that order changes.
        if (userEntity != null) {
            tvUserPhone.setText(StringUtil.getMaskPhoneStr(userEntity.phone));
            tvUserName.setText(userEntity.niceName);
            // With no area, the area row keeps whatever text it already had.
            if (userEntity.area != null) {
                tvUserArea.setText(userEntity.area.areaName);
            }
            // An empty avatar URL skips the load, so the icon keeps its current image.
            if (!StringUtil.isNullOrEmpty(userEntity.avatar)) {
                FrescoUtil.loadUrl(userEntity.avatar, ivUserIcon);
            }
        }
    }

    private void initCompanyData() {
        // The reset runs first so that a row enabled or coloured red by an earlier company
        // response does not stay that way when the new status differs.
        initDefaultView();
        // A company without validate data is handled like no company at all: the verify prompt row
        // is shown at the else branch.
        if (companyEntity != null && companyEntity.validate != null) {
            linlayCompanyDetail.setVisibility(View.VISIBLE);
            //	"status" : "0 审核中；1 已通过;-1 未通过"
            if (companyEntity.validate.licenseNo.status.equals("-1")) {
                tvCompanyLisenceNo.setText("审核未通过");
                tvCompanyLisenceNo.setTextColor(getResources().getColor(R.color.red_e1));
                rellayCompanyLisenceNo.setEnabled(true);
            } else if (companyEntity.validate.licenseNo.status.equals("0")) {
                //审核中
                if (companyEntity.validate.licenseNo.msg.equals("")) {
                    tvCompanyLisenceNo.setText("请填写认证营业执照编号");
                    rellayCompanyLisenceNo.setEnabled(true);
                } else {
                    tvCompanyLisenceNo.setText("审核中");
                }
            } else {
                //1已通过
                tvCompanyLisenceNo.setText(companyEntity.licenseNo);
            }

            if (companyEntity.validate.name.status.equals("-1")) {
                rellayCompanyName.setEnabled(true);
                tvCompanyName.setText("审核未通过");
                tvCompanyName.setTextColor(getResources().getColor(R.color.red_e1));
            } else if (companyEntity.validate.name.status.equals("0")) {
                //审核中
                if (companyEntity.validate.name.msg.equals("")) {
                    tvCompanyName.setText("请填写认证真实姓名");
                    rellayCompanyName.setEnabled(true);
                } else {
                    tvCompanyName.setText("审核中");
                }
            } else {
                //1已通过
                tvCompanyName.setText(companyEntity.name);
            }

            // When the licence file has passed, fixed text is shown instead of the file itself.
            if (companyEntity.validate.licenseFile.status.equals("-1")) {
                tvCompanyLisenceFile.setText("审核未通过");
                tvCompanyLisenceFile.setTextColor(getResources().getColor(R.color.red_e1));
                rellayCompanyLisenceFile.setEnabled(true);
            } else if (companyEntity.validate.licenseFile.status.equals("0")) {
                //审核中
                if (companyEntity.validate.licenseFile.msg.equals("")) {
                    tvCompanyLisenceFile.setText("请提交认证营业执照照片");
                    rellayCompanyLisenceFile.setEnabled(true);
                } else {
                    tvCompanyLisenceFile.setText("审核中");
                }
            } else {
                //1已通过
                tvCompanyLisenceFile.setText("审核通过");
            }

            // Both photo sides must agree for the first two branches. For example, posidCardFile
            // "1" with antiidCardFile "0" matches neither, so it falls to the last branch and is
            // shown in red as failed with the row enabled.
            if (companyEntity.validate.posidCardFile.status.equals("1")
                    && companyEntity.validate.antiidCardFile.status.equals("1")) {
                //审核通过
                tvIdcardPhoto.setText("审核通过");
            } else if (companyEntity.validate.posidCardFile.status.equals("0")
                    && companyEntity.validate.antiidCardFile.status.equals("0")) {
                //审核中
                if (companyEntity.validate.posidCardFile.msg.equals("") || companyEntity.validate.antiidCardFile.msg.equals("")) {
                    tvIdcardPhoto.setText("请提交认证身份证照片");
                    rellayIdcardPhoto.setEnabled(true);
                } else {
                    tvIdcardPhoto.setText("审核中");
                }
            } else {
                //-1审核未通过
                tvIdcardPhoto.setText("审核未通过");
                tvIdcardPhoto.setTextColor(getResources().getColor(R.color.red_e1));
                rellayIdcardPhoto.setEnabled(true);
            }

            // The idCard status drives both the id-card row and the name row. A failure marks both
            // red and enables both rows.
            if (companyEntity.validate.idCard.status.equals("-1")) {
                tvUserIdCard.setText("审核未通过");
                tvUserIdCard.setTextColor(getResources().getColor(R.color.red_e1));
                tvUserName.setText("审核未通过");
                tvUserName.setTextColor(getResources().getColor(R.color.red_e1));
                rellayUserName.setEnabled(true);
                rellayIdcard.setEnabled(true);
            } else if (companyEntity.validate.idCard.status.equals("0")) {
                //审核中
                if (companyEntity.validate.idCard.msg.equals("")) {
                    tvUserIdCard.setText("请填写认证身份证号");
                    rellayIdcard.setEnabled(true);
                } else {
                    tvUserIdCard.setText("审核中");
                    tvUserName.setText("审核中");
                }
            } else {
                //1已通过
                tvUserIdCard.setText(companyEntity.idCard);
                // Because the company response arrives after the profile response, this contact
                // name replaces the nickname that initUserData set.
                tvUserName.setText(companyEntity.contactName);
            }

            // Every branch sets this label's visibility explicitly, because initDefaultView resets
            // only its colour.
            if (companyEntity.validate.avatarFile.status.equals("-1")) {
                tvUserIconStatus.setVisibility(View.VISIBLE);
                rellayUserIcon.setEnabled(true);
                tvUserIconStatus.setText("审核未通过");
                tvUserIconStatus.setTextColor(getResources().getColor(R.color.red_e1));
            } else if (companyEntity.validate.avatarFile.status.equals("0")) {
                //审核中
                if (companyEntity.validate.avatarFile.msg.equals("")) {
                    tvUserIconStatus.setText("请提交认证真实头像");
                    tvUserIconStatus.setVisibility(View.VISIBLE);
                    rellayUserIcon.setEnabled(true);
                } else {
                    tvUserIconStatus.setVisibility(View.VISIBLE);
                    tvUserIconStatus.setText("审核中");
                }
            } else {
                //1已通过
                tvUserIconStatus.setVisibility(View.GONE);
            }
        } else {
            rellayUserVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every row's text colour goes back to black, so no red is left from a previous pass.
     */
    private void initDefaultView() {
        // Disabled views do not deliver clicks. After this reset, only the rows that
        // initCompanyData re-enables can reach the matching cases in click.
        rellayCompanyLisenceNo.setEnabled(false);
        rellayIdcardPhoto.setEnabled(false);
        rellayCompanyName.setEnabled(false);
        rellayIdcard.setEnabled(false);
        rellayCompanyLisenceFile.setEnabled(false);
        rellayUserVerify.setVisibility(View.GONE);
        rellayUserName.setEnabled(false);
        rellayUserIcon.setEnabled(false);
        tvUserName.setTextColor(getResources().getColor(R.color.black));
        tvCompanyLisenceNo.setTextColor(getResources().getColor(R.color.black));
        tvCompanyName.setTextColor(getResources().getColor(R.color.black));
        tvCompanyLisenceFile.setTextColor(getResources().getColor(R.color.black));
        tvIdcardPhoto.setTextColor(getResources().getColor(R.color.black));
        tvUserIdCard.setTextColor(getResources().getColor(R.color.black));
        tvUserIconStatus.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick({R.id.logout_btn, R.id.back_btn, R.id.user_profile_verify_btn,
            R.id.user_profile_company_lisenceFile_rellay, R.id.user_profile_company_lisenceno_rellay,
            R.id.user_profile_company_name_rellay, R.id.user_profile_idcard_photo_rellay,
            R.id.delivery_order_detail_publish_issuer_icon_rellay, R.id.user_profile_user_idcard_rellay,
            R.id.user_profile_user_name_rellay, R.id.user_profile_update_pwd, R.id.user_profile_user_area_rellay,
            R.id.user_profile_user_address_rellay})
    public void click(View v) {
        Intent intent;
        // Every view wired by the binder arrives here, so an id must appear both in the @OnClick
        // list and as a case to do anything.
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.logout_btn:
                // The dialog is hidden in responseLogout.
                showLoadingDialog();
                ((UserProfilePresenter) mPresenter).logout();
                break;
            // The four personal rows all open VerifyUserDetail1Activity with type 2 and the
            // current company. Request code 500 makes a RESULT_OK return reload company detail in
            // onActivityResult.
            case R.id.user_profile_user_name_rellay:
                intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_user_idcard_rellay:
                intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.delivery_order_detail_publish_issuer_icon_rellay:
                intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_idcard_photo_rellay:
                intent = getIntent(VerifyUserDetail1Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_verify_btn:
                // Giving intent a value on this path lets the null test below compile. It also
                // makes null mean "nothing left to verify".
                intent = null;
                // With no company or no validate data, the first verify screen opens with no
                // extras.
                if (companyEntity == null || companyEntity.validate == null) {
                    intent = getIntent(VerifyUserDetail1Activity.class);
                    startActivityForResult(intent, 500);
                } else {
                    //进入到认证环节 1 先验证 1 usernameverify，2 usericonverify 2 营业认证
                    if (!CommonUtil.verifyUserStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail1Activity.class);
                    } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail2Activity.class);
                    }
                    if (intent != null) {
                        // Without a company id, the chosen screen opens with no extras at all.
                        if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                            intent.putExtra("id", companyEntity.id);
                            intent.putExtra("type", 2);
                            intent.putExtra("company", companyEntity);
                        }
                        startActivityForResult(intent, 500);
                    }
                }
                break;
            // The three company rows open VerifyUserDetail2Activity with the same type 2 and
            // company extras and the same request code.
            case R.id.user_profile_company_name_rellay:
                intent = getIntent(VerifyUserDetail2Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_company_lisenceno_rellay:
                intent = getIntent(VerifyUserDetail2Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_company_lisenceFile_rellay:
                intent = getIntent(VerifyUserDetail2Activity.class);
                intent.putExtra("type", 2);
                intent.putExtra("company", companyEntity);
                startActivityForResult(intent, 500);
                break;
            case R.id.user_profile_update_pwd:
                // Started without a request code, so returning from it does not trigger a reload.
                startActivity(getIntent(UserUpdatePwdActivity.class));
                break;

            // The area row uses type 3 and is started without a result, so its return never
            // reaches onActivityResult. Extras are added only when a company id exists.
            case R.id.user_profile_user_area_rellay:
                intent = getIntent(VerifyUserDetail1Activity.class);
                if (companyEntity != null && !StringUtil.isNullOrEmpty(companyEntity.id)) {
                    intent.putExtra("id", companyEntity.id);
                    intent.putExtra("type", 3);
                    intent.putExtra("company", companyEntity);
                }
                startActivity(intent);
                break;
            // The address row opens UpdatePhoneActivity with no extras.
            case R.id.user_profile_user_address_rellay:
                startActivity(getIntent(UpdatePhoneActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity userEntity) {
        // On a missing profile or detail, the chain stops here. No company request is made, so the
        // company rows keep their layout defaults.
        if (userEntity == null || userEntity.detail == null) {
            hideLoadingDialog();
            ToastUtil.showToast("用户信息错误");
        } else {
            //获取公司信息
            ((UserProfilePresenter) mPresenter).getCompanyDetail();
            this.userEntity = userEntity.detail;
            initUserData();
        }
    }

    @Override
    public void responseUpdateUserProfile(UserEntity userEntity) {
        // A successful update restarts the whole load chain, and the dialog opened in
        // onActivityResult stays up through it. A null reply only hides the dialog.
        if (userEntity != null) {
            ((UserProfilePresenter) mPresenter).getUserProfile();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Request 500 is the code click uses for all verify screens.
        if (requestCode == 500) {//资料填写页面
            if (resultCode == -1) {
                showLoadingDialog();
                ((UserProfilePresenter) mPresenter).getCompanyDetail();
            }
        } else if (requestCode == 100) {
            if (resultCode == -1) {
                String address = data.getStringExtra("address");
                if (!StringUtil.isNullOrEmpty(address)) {
                    showLoadingDialog();
                    // escape for embedding in the JSON string literal
                    String escapedAddress = address.replace("\\", "\\\\").replace("\"", "\\\"");
                    ((UserProfilePresenter) mPresenter).updateUserProfile("{\"address\":\"" + escapedAddress + "\"}");
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == -1) {
                // A missing "area" extra leaves the profile untouched and opens no dialog.
                AreaTreeEntity areaTreeEntity = (AreaTreeEntity) data.getSerializableExtra("area");
                if (areaTreeEntity != null) {
                    showLoadingDialog();
                    ((UserProfilePresenter) mPresenter).updateUserProfile("{\"areaCode\":\"" + areaTreeEntity.areaCode + "\"}");
                }
            }
        }
    }

    @Override
    public void responseGetCompanyDetail(CompanyEntity companyEntity) {
        // This response ends every load chain, so the dialog is always hidden here.
        hideLoadingDialog();
        // On a null reply, the previous companyEntity and the rows it painted are kept, and the
        // verify prompt row is shown as well.
        if (companyEntity == null) {
            rellayUserVerify.setVisibility(View.VISIBLE);
        } else {
            this.companyEntity = companyEntity;
            initCompanyData();
        }
    }

    /**
     * de.greenrobot EventBus calls a method named onEventMainThread on the main thread for each
     * posted event of its parameter type. Only type 3 triggers a company reload.
     */
    public void onEventMainThread(RefreshCompanyDetailEntity entity) {
        if (entity.type == 3) {
            showLoadingDialog();
            ((UserProfilePresenter) mPresenter).getCompanyDetail();
        }
    }

    @Override
    public void responseLogout(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else {
            // Category "info" clears the stored login and returns home. Otherwise a code of
            // "40001" takes the same path, and any other reply only shows the server's message.
            if (responseEntity.category.equals("info")) {
                //用户登出 跳转到首页
                UserSp.sharedInstance().userLogout();
                CommonUtil.jumpToHome(mActivity, 0);
            } else {
                if (responseEntity.code.equals("40001")) {
                    UserSp.sharedInstance().userLogout();
                    CommonUtil.jumpToHome(mActivity, 0);
                } else {
                    ToastUtil.showToast(responseEntity.message);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in bindView so that no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
