/*
 * Hosts the four-tab main screen and reacts to app-wide EventBus events. bindView registers for
 * events, saves the push registration id and fills the ViewPager. Tab presses and MainTabEntity
 * events both mark the selected tab by disabling its button and then switch pages. Events that
 * call a phone, open an order or open a demand first store what to do in orderId, phone and type
 * and then ask MainPresenter for the company record. responseGetCompanyDetail reads those fields
 * and acts only when the company status is 1; otherwise it shows a verification or call-service
 * dialog.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.db.eventbus.MainTabEntity;
import com.ixtano.cargo.activity.db.eventbus.RequestPermissionEntity;
import com.ixtano.cargo.activity.db.eventbus.WebViewEntity;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.MainPresenter;
import com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserProfileActivity;
import com.ixtano.cargo.activity.ui.adapter.MainFragmentAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.ConfirmVerifyDialog;
import com.ixtano.cargo.activity.ui.dialog.VerifyCallServiceDialog;
import com.ixtano.cargo.activity.ui.impl.IMainView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.widget.NoScrollViewPager;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements IMainView
{
    @Bind(R.id.main_content_viewpager)
    NoScrollViewPager viewPager;
    @Bind(R.id.main_tab_btn1)
    ImageButton btnTab1;
    @Bind(R.id.main_tab_btn2)
    ImageButton btnTab2;
    @Bind(R.id.main_tab_btn3)
    ImageButton btnTab3;
    @Bind(R.id.main_tab_btn4)
    ImageButton btnTab4;
    
    MainFragmentAdapter fragmentAdapter;

    @Override
    public int getContentLayout()
    {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter getPresenter()
    {
        return new MainPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState)
    {
        // Registering here is paired with unregister in onDestroy; the onEventMainThread handlers
        // receive events only between those two calls.
        EventBus.getDefault().register(this);

        // The JPush id is copied into UserSp and saved at once, so later reads of the preference
        // see the current id.
        UserSp.sharedInstance().registId = JPushInterface.getRegistrationID(this);
        UserSp.sharedInstance().saveToPreference();
        
        fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        // A limit of 4 keeps up to four pages on each side of the current one alive, so switching
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(fragmentAdapter);
        
        // 设置第一个tab高亮
        btnTab1.setEnabled(false);
    }



    /**
     * Does not call super, so the press does not finish this activity; it calls
     * CommonUtil.jumpToHome and then applies the slide-to-bottom transition.
     */
    @Override
    public void onBackPressed()
    {
        CommonUtil.jumpToHome(mActivity, 1);
        overridePendingTransition(R.anim.page_in_from_bottom,
                R.anim.page_out_to_bottom);
    }
    
    /**
     * A disabled button marks the selected tab, and being disabled also stops that tab from being
     * pressed again. The view's tag must hold the page index as decimal text: a tag of 2 opens the
     * third page, while a missing or non-numeric tag throws. Passing false switches pages without
     * the scroll animation.
     */
    @OnClick({R.id.main_tab_btn1, R.id.main_tab_btn2, R.id.main_tab_btn3, R.id.main_tab_btn4})
    public void click(View v){
        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        btnTab4.setEnabled(true);
        v.setEnabled(false);
        viewPager.setCurrentItem(Integer.parseInt(v.getTag().toString()), false);
    }
    
    public String orderId;
    
    public String phone;
    
    /**
     * True between onPause and onResume. Five of the seven event handlers return early while it is
     * set, so those events are dropped rather than queued.
     */
    public boolean isPause;
    
    
    @Override
    protected void onResume()
    {
        super.onResume();
        isPause = false;
        // Every return to the front clears all of the app's JPush notifications from the tray.
        JPushInterface.clearAllNotifications(mActivity);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    // 点击通知响应
    public void onEventMainThread(DeliveryOrderEntity orderEntity)
    {
        if(!isPause)
        {
            // The response handler reads orderId and type when the company request finishes. Type
            // 2 opens OrderDetailActivity once the company status is 1.
            orderId = orderEntity.id;
            type = 2;
            showLoadingDialog();
            ((MainPresenter) mPresenter).getCompanyDetail();

            
        }
    }
    
    // 点击通知响应
    public void onEventMainThread(DemandBulletinEntity orderEntity)
    {
        if(!isPause)
        {
            orderId = orderEntity.id;
            // Type 4 sends the same orderId field to DemandDetailActivity after the company check.
            type = 4;
            showLoadingDialog();
            ((MainPresenter) mPresenter).getCompanyDetail();
        }
    }
    
    public void onEventMainThread(WebViewEntity webViewEntity)
    {
        if(!isPause)
        {
            // Opens the page at once, with no company check, and passes 5 in the type extra for
            // WebViewActivity to read.
            Intent intent = getIntent(WebViewActivity.class);
            intent.putExtra("url", webViewEntity.url);
            intent.putExtra("type", 5);
            startActivity(intent);
        }
    }
    
    
    /**
     * Not gated by isPause, so a tab switch asked for while paused still applies. Only indexes 0
     * to 3 disable a button; any other index leaves all four enabled but is still passed to
     * setCurrentItem.
     */
    public void onEventMainThread(MainTabEntity mainTabEntity)
    {

        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);
        btnTab3.setEnabled(true);
        btnTab4.setEnabled(true);
        
        if(mainTabEntity.index == 0)
        {
            btnTab1.setEnabled(false);
        }
        else if(mainTabEntity.index == 1)
        {
            btnTab2.setEnabled(false);
        }
        else if(mainTabEntity.index == 2)
        {
            btnTab3.setEnabled(false);
        }
        else if(mainTabEntity.index == 3)
        {
            btnTab4.setEnabled(false);
        }
        
        viewPager.setCurrentItem(mainTabEntity.index, false);
    }
    
    // 响应打开司机详情页
    public void onEventMainThread(DriverDetailEntity detailEntity)
    {
        if(!isPause)
        {
            Intent intent = getIntent(DriverDetailActivity.class);
            intent.putExtra("driver", detailEntity);
            // Results from this launch come back with request code 200.
            startActivityForResult(intent, 200);
        }
    }
    
    
    /**
     * Pending action for responseGetCompanyDetail: 1 dials phone, 2 opens an order and 4 opens a
     * demand. Only the latest value is kept, so if two events arrive before the reply, the reply
     * acts on the second one.
     */
    public int type;
    
    /**
     * Kept after the reply so that showVerifyDialog's listener can read it later, when the user
     * confirms.
     */
    public CompanyEntity companyEntity;
    
    // 打电话
    public void onEventMainThread(CallPhoneNumberEntity callPhoneNumberEntity)
    {
        if(!isPause)
        {
            // Dialling waits for the company check; type 1 tells the reply handler to call this
            // number.
            phone = callPhoneNumberEntity.phoneNumber;
            type = 1;

            showLoadingDialog();
            
            ((MainPresenter) mPresenter).getCompanyDetail();
        }
    }
    
    

    /**
     * A null reply, or any category other than info, shows a toast and finishes this activity. For
     * info, status 1 runs the pending type action. Status 0 with a non-empty validate.name.msg
     * shows the call-service dialog, and anything else, including a null company, shows the
     * verification dialog. For example, type 2 with status 1 starts OrderDetailActivity with
     * request code 100.
     */
    @Override
    public void responseGetCompanyDetail(ResponseEntity responseEntity)
    {
        hideLoadingDialog();
        if(responseEntity == null){
            ToastUtil.showToast("请求错误");
            finish();
        }else if(responseEntity.category.equals("info"))
        {
            // MainPresenter has already parsed results into a CompanyEntity.
            companyEntity = (CompanyEntity) responseEntity.results;
            
            if(companyEntity != null && companyEntity.status == 1){
                if(type == 1){
                    CommonUtil.callNumber(phone, mActivity);
                }else if(type == 2)
                {
                    Intent intent = getIntent(OrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivityForResult(intent, 100);
                }else if(type == 4){
                    Intent intent = getIntent(DemandDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            }
            else if(companyEntity != null && companyEntity.status == 0 && companyEntity.validate != null  && companyEntity.validate.name != null && !StringUtil.isNullOrEmpty(companyEntity.validate.name.msg))
            {
                showCallServiceDialog();
            }
            else
            {
                showVerifyDialog();
            }
        }else{
            ToastUtil.showToast(responseEntity.message);
            finish();
        }
    }
    
    /**
     * A null or empty result is skipped, so an existing area.txt is left as it is.
     */
    @Override
    public void responseAreaStr(String result)
    {
        if(!StringUtil.isNullOrEmpty(result))
        {
            FileUtil.writeFile(FileUtil.getDataPath() + "area.txt", result);
        }
    }
    
    /**
     * On confirm, the listener opens the first unfinished step: user verification if
     * verifyUserStatus fails, company verification if verifyCompanyStatus fails, and the profile
     * otherwise. The id, type 2 and the company go along only when the company id is non-empty.
     * With no company or no validate data it opens the user step.
     */
    public void showVerifyDialog()
    {
        ConfirmVerifyDialog dialog = new ConfirmVerifyDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener()
        {
            
            @Override
            public void onClick(BaseDialog baseDialog)
            {
                // 根据认证状态 跳转不同认证页
                Intent intent = null;
                if(companyEntity != null && companyEntity.validate != null)
                {

                    if(!CommonUtil.verifyUserStatus(companyEntity))
                    {
                            // 个人信息认证页
                        intent = getIntent(VerifyUserDetail1Activity.class);
                    }
                    else if(!CommonUtil.verifyCompanyStatus(companyEntity))
                    {
                            // 公司信息认证页
                        intent = getIntent(VerifyUserDetail2Activity.class);
                    }
                    else
                    {
                            intent = getIntent(UserProfileActivity.class);
                    }
                    
                    if(intent!=null)
                    {
                        if(!StringUtil.isNullOrEmpty(companyEntity.id))
                        {
                            intent.putExtra("id", companyEntity.id);
                            intent.putExtra("type", 2);
                            intent.putExtra("company", companyEntity);
                        }
                        startActivity(intent);
                    }
                    baseDialog.dismiss(); 
                }
                else
                {
                    intent = getIntent(VerifyUserDetail1Activity.class);
                    startActivity(intent);
                    baseDialog.dismiss(); 
                }
            }
        });
        dialog.show();
    }
    
    /**
     * Confirming dials a fixed number through CommonUtil.callNumber.
     */
    public void showCallServiceDialog()
    {
        VerifyCallServiceDialog dialog = new VerifyCallServiceDialog(mActivity);
        dialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener()
        {
            
            @Override
            public void onClick(BaseDialog baseDialog)
            {
                CommonUtil.callNumber("123456", mActivity);
            }
        });
        dialog.show(); 
    }
    
    
    
    /**
     * Not gated by isPause. Type 1 asks for the camera, 2 for calls and 3 for storage; any other
     * type does nothing.
     */
    public void onEventMainThread(RequestPermissionEntity requestPermissionEntity)
    {
        Log.e("==========", requestPermissionEntity.type + ":type");
        if(requestPermissionEntity.type == 1){
            // 相机
            initCameraPermission();
            
        }else if(requestPermissionEntity.type == 2)
        {
            // 打电话
            initCallPermission();
        }else if(requestPermissionEntity.type == 3)
        {
            initWriteAndReadPermission();
        }
    }
    
    
    // 此方法是用户是否同意过检测后进行的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The codes match the init methods: 1 is camera and 5 is calls. Only the first grant
        // result is checked. A camera grant opens the QR scanner at once, and a call grant sets
        // isCallRequest and saves it. Codes 6 and 7 get no handling here.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(getIntent(CheckQRCodeActivity.class));
            }
        }
        
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SystemSp.sharedInstance().isCallRequest = true;
                SystemSp.sharedInstance().saveToPreference();
            }
        }
    }
    
    
    /**
     * Requests CAMERA with request code 1, the code whose grant opens the scanner, and only when it
     * is not already granted.
     */
    private void initCameraPermission() {
        //先判别权限，如果没有权限就询问用户是否授予权限，如果已经有了权限就直接return
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
         //先判断有没有权限 ，没有就在这里进行权限的申请
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //如果没有获取相关权限，下面代码则是向用户申请相关的权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);

        }

        return;
    }

    /**
     * Asks for CALL_PHONE with code 5 only when it is not yet granted.
     */
    private void initCallPermission() {
        //先判别权限，如果没有权限就询问用户是否授予权限，如果已经有了权限就直接return
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);
        //先判断有没有权限 ，没有就在这里进行权限的申请
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //如果没有获取相关权限，下面代码则是向用户申请相关的权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 5);

        }
        return;
    }



    /**
     * When write access is missing, asks for WRITE_EXTERNAL_STORAGE with code 6 and then
     * MOUNT_UNMOUNT_FILESYSTEMS with code 7. When write access is already granted, neither is
     * requested.
     */
    private void initWriteAndReadPermission() {
        //先判别权限，如果没有权限就询问用户是否授予权限，如果已经有了权限就直接return
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //先判断有没有权限 ，没有就在这里进行权限的申请
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //如果没有获取相关权限，下面代码则是向用户申请相关的权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 7);

        }

        return;
    }
        
}
