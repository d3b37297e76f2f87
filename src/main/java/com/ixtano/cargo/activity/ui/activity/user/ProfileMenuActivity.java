/*
 * Shows the signed-in user's profile menu: it asks the presenter for the user profile, fills the
 * name, avatar and account amounts, then asks for company detail to show verification state. A
 * loading dialog is opened before each presenter request and closed by the matching response
 * callback, so the profile and company requests share one dialog. Cached entities from those
 * responses are read later by click handling, which opens other screens, starts a sign-in request
 * or shows a share dialog. EventBus is registered in bindView and unregistered in onDestroy, and
 * certain events, along with returns from some child screens, trigger fresh requests.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshAccountDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ProfileMenuPresenter;
import com.ixtano.cargo.activity.ui.activity.AboutActivity;
import com.ixtano.cargo.activity.ui.activity.FeedBackActivity;
import com.ixtano.cargo.activity.ui.activity.HelpActivity;
import com.ixtano.cargo.activity.ui.activity.SoundSettingActivity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail2Activity;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopQRCodeActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.dialog.ShareDialog;
import com.ixtano.cargo.activity.ui.impl.IProfileMenuView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class ProfileMenuActivity extends BaseActivity implements IProfileMenuView {

    @Bind(R.id.profile_menu_user_icon)
    SimpleDraweeView ivUserIcon;
    @Bind(R.id.profile_menu_user_name)
    TextView tvUserName;
    @Bind(R.id.profile_menu_user_qrcode)
    ImageView btnUserQRCode;
    @Bind(R.id.profile_menu_user_auth_status)
    TextView tvVerifyStatus;
    @Bind(R.id.profile_menu_user_balance)
    TextView tvBalance;
    @Bind(R.id.profile_menu_user_point)
    TextView tvPoint;
    @Bind(R.id.profile_menu_user_deposit)
    TextView tvDeposit;
    @Bind(R.id.profile_menu_notification_count)
    TextView tvNotificationCount;
    @Bind(R.id.profile_menu_driver_request_count)
    TextView tvDriverRequestCount;
    @Bind(R.id.profile_menu_user_signed_btn)
    ImageView btnSigned;

    /**
     * Cached from the latest responses and read by click handling; each stays null until its
     * response arrives, so every use checks for null first.
     */
    private UserEntity userEntity;
    private UserAccountEntity accountEntity;
    private CompanyEntity companyEntity;

    /**
     * 0 means not yet signed and any other value counts as signed; set from the profile response
     * and set to 1 after a successful sign-in.
     */
    private int isSigned;

    @Override
    public int getContentLayout() {
        return R.layout.activity_profile_menu;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ProfileMenuPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Registering here is paired with the unregister in onDestroy; the two onEventMainThread
        // methods below only receive events while registered.
        EventBus.getDefault().register(this);
        // The dialog opened here stays up through the profile request and the company request
        // chained from its response; it is closed in responseGetCompanyDetail, or on the profile
        // error path.
        showLoadingDialog();
        ((ProfileMenuPresenter) mPresenter).getUserProfile();
    }

    private void initUserData() {
        if (userEntity != null) {
            // A null avatar skips loading and leaves the image the view already shows.
            if (userEntity.avatar != null)
                FrescoUtil.loadUrl(userEntity.avatar, ivUserIcon);
            tvUserName.setText(userEntity.niceName);
        }
        if (accountEntity != null) {
            // All three amounts go through StringUtil.getFormattedDouble with 2 as the second
            // argument.
            tvBalance.setText(StringUtil.getFormattedDouble(accountEntity.balance, 2));
            tvDeposit.setText(StringUtil.getFormattedDouble(accountEntity.margin, 2));
            tvPoint.setText(StringUtil.getFormattedDouble(accountEntity.points, 2));
        }
        // Both count badges are hidden each time this runs; no code in this class makes them
        // visible.
        tvDriverRequestCount.setVisibility(View.GONE);
        tvNotificationCount.setVisibility(View.GONE);
        // A signed state disables the button, so a second sign-in request cannot be sent from this
        // screen.
        if (isSigned == 0) {//没有签到，使能签到按钮
            btnSigned.setImageResource(R.drawable.user_signed_btn);
        } else {//已签到
            btnSigned.setImageResource(R.drawable.user_signed_btn_pressed);
            btnSigned.setEnabled(false);
        }
    }

    /**
     * One handler serves all nineteen ids listed here; the binder routes each click to it and the
     * switch picks the action by v.getId().
     */
    @OnClick({R.id.back_btn, R.id.profile_menu_delivery_order_btn, R.id.profile_menu_shop_btn, R.id.profile_menu_notification_btn, R.id.profile_menu_my_driver_btn, R.id.profile_menu_follow_driver_btn,
            R.id.profile_menu_invite_btn, R.id.profile_menu_help_btn, R.id.profile_menu_feedback_btn, R.id.profile_menu_about_btn, R.id.profile_menu_user_deposit_rellay, R.id.profile_menu_user_balance_rellay,
            R.id.profile_menu_user_point_rellay,R.id.profile_menu_union_btn,R.id.profile_menu_sound_btn,
            R.id.profile_menu_user_icon, R.id.profile_menu_user_qrcode, R.id.profile_menu_user_signed_btn,
            R.id.profile_menu_user_auth_status})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.profile_menu_user_icon: {
                // Opens the zoom screen only when an avatar URL is known, passing it as the "path"
                // extra; otherwise the tap does nothing.
                if (userEntity != null && !StringUtil.isNullOrEmpty(userEntity.avatar)) {
                    Intent intent = getIntent(ZoomImageActivity.class);
                    intent.putExtra("path", userEntity.avatar);
                    startActivity(intent);
                }
            }
            break;

            case R.id.profile_menu_user_qrcode: {
                startActivity(getIntent(ShopQRCodeActivity.class));
            }
            break;
            case R.id.profile_menu_user_signed_btn:
                // The dialog is closed in responseUserSigned, which also covers a null response.
                showLoadingDialog();
                ((ProfileMenuPresenter) mPresenter).userSigned();
                break;

            case R.id.profile_menu_user_auth_status: {
                Intent intent = null;
                // With a loaded company, user verification is checked before company verification:
                // a failed user check opens step one, a failed company check opens step two, and
                // when both pass intent stays null and the tap does nothing.
                if (companyEntity != null && companyEntity.validate != null) {
                    if (!CommonUtil.verifyUserStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail1Activity.class);
                    } else if (!CommonUtil.verifyCompanyStatus(companyEntity)) {
                        intent = getIntent(VerifyUserDetail2Activity.class);
                    }
                    if (intent != null) {
                        // Extras are added only for a company with a non-empty id, so the verify
                        // screen gets the id, type 2 and the entity to edit; without an id it
                        // opens with no extras.
                        if (!StringUtil.isNullOrEmpty(companyEntity.id)) {
                            intent.putExtra("id", companyEntity.id);
                            intent.putExtra("type", 2);
                            intent.putExtra("company", companyEntity);
                        }
                        // Request code 500 makes onActivityResult reload the company detail
                        // whatever the result code.
                        startActivityForResult(intent, 500);
                    }
                } else {
                    // No company yet, or one without validate data, always starts at step one with
                    // no extras.
                    intent = getIntent(VerifyUserDetail1Activity.class);
                    startActivityForResult(intent, 500);
                }
            }
            break;
            case R.id.profile_menu_user_balance_rellay: {
                // Of the request codes used in this switch, only 500 and 600 lead to any action in
                // onActivityResult; 100, 200 and 300 are ignored there.
                startActivityForResult(getIntent(UserWalletActivity.class), 300);
            }
            break;
            case R.id.profile_menu_user_point_rellay: {
                // A RESULT_OK from the point screen also closes this menu (see case 600 below).
                startActivityForResult(getIntent(UserPointMenuActivity.class), 600);
            }
            break;
            case R.id.profile_menu_user_deposit_rellay: {
                startActivityForResult(getIntent(UserDepositActivity.class), 200);
            }
            break;
            case R.id.profile_menu_delivery_order_btn: {
                startActivityForResult(getIntent(UserProfileActivity.class), 100);
            }
            break;
            case R.id.profile_menu_shop_btn: {
                startActivity(getIntent(UserShopOrderActivity.class));
            }
            break;
            case R.id.profile_menu_notification_btn: {
                startActivity(getIntent(UserOrderListActivity.class));
            }
            break;
            case R.id.profile_menu_my_driver_btn: {
                startActivity(getIntent(UserDriverActivity.class));
            }
            break;
            case R.id.profile_menu_follow_driver_btn: {
                startActivity(getIntent(UserFollowDriverActivity.class));
            }
            break;
            case R.id.profile_menu_invite_btn: {
                ShareDialog dialog = new ShareDialog(mActivity);
                dialog.show();
            }
            break;
            case R.id.profile_menu_union_btn: {
                startActivity(getIntent(UserUnionActiviy.class));
            }
            break;
            case R.id.profile_menu_sound_btn:{
                startActivity(getIntent(SoundSettingActivity.class));
            }
            break;
            case R.id.profile_menu_help_btn: {
                startActivity(getIntent(HelpActivity.class));
            }
            break;
            case R.id.profile_menu_feedback_btn: {
                startActivity(getIntent(FeedBackActivity.class));
            }
            break;
            case R.id.profile_menu_about_btn: {
                startActivity(getIntent(AboutActivity.class));
            }
            break;
        }
    }

    @Override
    public void responseGetUserProfile(UserDetailEntity userEntity) {
        // The parameter shadows the field, so the field is written through this. The response
        // counts as valid only when detail is present; account may still be null, in which case
        // initUserData skips the amounts but accountEntity is set to null.
        if (userEntity != null && userEntity.detail != null) {
            this.userEntity = userEntity.detail;
            this.accountEntity = userEntity.account;
            this.isSigned = userEntity.isSigned;
            // initUserData runs before the company request, so the profile's name and avatar show
            // first; a verified company later replaces both.
            initUserData();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        } else {
            // On failure the dialog is closed here because the chained company request is never
            // made.
            hideLoadingDialog();
            ToastUtil.showToast("用户信息错误");
        }
    }

    @Override
    public void responseUserSigned(ResponseEntity<UserAccountEntity> responseEntity) {
        // Closed first because every branch below ends the sign-in attempt.
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else {
            // A category of "info" is the only success case; its results carry the account, of
            // which only points is shown. Any other category shows the server's message and leaves
            // the button enabled for another try.
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("签到成功");
                tvPoint.setText(StringUtil.getFormattedDouble(responseEntity.results.points, 2));
                isSigned = 1;
                btnSigned.setImageResource(R.drawable.user_signed_btn_pressed);
                btnSigned.setEnabled(false);
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }

    @Override
    public void responseGetCompanyDetail(CompanyEntity companyEntity) {
        hideLoadingDialog();

        // The field is replaced only when validate is present; otherwise the previously cached
        // company is kept, so the status click still acts on it while the label reads not
        // verified.
        if (companyEntity != null && companyEntity.validate != null) {
            this.companyEntity = companyEntity;
            // Status 1 means verified: the label is disabled so taps no longer open the verify
            // flow, and the company contact name replaces the profile name. Status 0 shows the
            // under-review label; any other status shows not verified.
            if (companyEntity.status == 1) {
                tvVerifyStatus.setText("已认证");
                tvVerifyStatus.setEnabled(false);
                tvUserName.setText(companyEntity.contactName);
                // An empty avatarFile keeps the avatar already loaded from the profile.
                if (!StringUtil.isNullOrEmpty(companyEntity.avatarFile)) {
                    FrescoUtil.loadUrl(companyEntity.avatarFile, ivUserIcon);
                }
            } else if (companyEntity.status == 0) {
                tvVerifyStatus.setText("审核中");
            } else {
                tvVerifyStatus.setText("未认证");
            }
        } else {
            tvVerifyStatus.setText("未认证");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 100 to 400 fall through to a plain break: returning from those screens needs
            // no refresh here.
            case 100:
            case 200:
            case 300:
            case 400:
                break;
            case 500: {
                // Reloads verification state after the verify flow whatever the result code,
                // because the status label and cached company depend on it.
                showLoadingDialog();
                ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
            }
            break;
            case 600: {
                // Only an OK result from the point screen closes this menu; any other result
                // leaves it open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
            break;
        }
    }

    public void onEventMainThread(RefreshCompanyDetailEntity entity) {
        // Delivered on the main thread by EventBus; only type 3 triggers a reload and other types
        // are ignored. The dialog shown is closed in responseGetCompanyDetail.
        if (entity.type == 3) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getCompanyDetail();
        }
    }

    public void onEventMainThread(RefreshAccountDetailEntity entity) {
        // Type 4 reloads the whole profile, whose response chains a company reload, so both the
        // account and verification parts of the screen refresh.
        if (entity.type == 4) {
            showLoadingDialog();
            ((ProfileMenuPresenter) mPresenter).getUserProfile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in bindView so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
