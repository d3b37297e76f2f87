/*
 * Drives the shop tab. When the view is bound, it wires the search box to open SearchShopActivity
 * with the typed text, then asks the presenter for the banner images. The presenter's answer comes
 * back through responseGetImageList. That method offers an update when the server's version string
 * differs from the installed one and fills the ViewPager with the parsed images. Buttons route
 * through click to search, QR, points and web screens, each tagged with a "type" extra. The scan
 * button opens the QR screen only once the camera permission check in initCameraPermission passes.
 * The cast in bindView assumes mPresenter is a ShopFragmentPresenter such as getPresenter returns.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ScrollViewImageEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ShopFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.shop.CheckQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.SearchShopActivity;
import com.ixtano.cargo.activity.ui.activity.shop.ShopQRCodeActivity;
import com.ixtano.cargo.activity.ui.activity.shop.WebViewActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserPointMenuActivity;
import com.ixtano.cargo.activity.ui.adapter.ShopViewpagerAdapter;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.dialog.ApkDownloadDialog;
import com.ixtano.cargo.activity.ui.dialog.UpdateVersionDialog;
import com.ixtano.cargo.activity.ui.impl.IShopFragmentView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.util.List;

/**
 * @Description:商城
 */
public class MainShopFragment extends BaseFragment implements IShopFragmentView {
    @Bind(R.id.shop_search_edittext)
    EditText etSearch;
    @Bind(R.id.shop_fragment_viewpager)
    ViewPager viewPager;  //广告栏
    /**
     * Stays null until a non-empty image list arrives, and a fresh adapter replaces it on each
     * such response.
     */
    private ShopViewpagerAdapter viewpagerAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ShopFragmentPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves its default handling to the EditText.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //跳转到搜索结果界面
                    Intent intent = getIntent(SearchShopActivity.class);
                    // The query goes under "q" exactly as typed, untrimmed and possibly empty.
                    intent.putExtra("q", etSearch.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        //获取广告图片
        ((ShopFragmentPresenter) mPresenter).getShopScrollviewImage();
    }

    /**
     * 显示升级提示
     */
    private void showUpdateVersionDialog(final ResponseEntity<String> responseEntity) {
        // is_force is handed to the dialog. On confirm, the dialog dismisses itself before the
        // download dialog opens with version.download, so the two never show together.
        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(getActivity(), responseEntity.version.is_force);
        updateVersionDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                dialog.dismiss();
                showApkDownloadDialog(responseEntity.version.download);
            }
        });
        updateVersionDialog.show();
    }

    /**
     * 显示apk下载dialog
     */
    private void showApkDownloadDialog(String downloadUrl) {
        ApkDownloadDialog downloadDialog = new ApkDownloadDialog(getActivity(), downloadUrl);
        downloadDialog.show();
    }

    @Override
    public void responseGetImageList(ResponseEntity<String> responseEntity) {
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
            return;
        }

        // A category of "info" marks a usable response. Any other category only shows the server's
        // message and skips both the version check and the banner update.
        if (responseEntity.category.equals("info")) {
            //版本检测
            if (responseEntity.version != null && !StringUtil.isNullOrEmpty(responseEntity.version.version)) {
                // Versions are compared as plain strings for inequality, not ordered. An installed
                // "1.2" against a server "1.3" shows the dialog, and so would a server "1.1" or
                // "1.2.0".
                if (!CommonUtil.getVersion(getActivity()).equals(responseEntity.version.version)) {
                    showUpdateVersionDialog(responseEntity);
                }
            }

            // results holds a JSON array string. The anonymous TypeReference subclass keeps the
            // element type, so fastjson builds ScrollViewImageEntity objects rather than generic
            // maps.
            if (!StringUtil.isNullOrEmpty(responseEntity.results)) {
                List<ScrollViewImageEntity> dataList = JSON.parseObject(responseEntity.results, new TypeReference<List<ScrollViewImageEntity>>() {
                });
                // A null or empty list leaves the pager with whatever adapter it already had, so a
                // blank reply does not clear the banners.
                if (dataList != null && dataList.size() > 0) {
                    viewpagerAdapter = new ShopViewpagerAdapter(getActivity());
                    viewpagerAdapter.getDataList().addAll(dataList);
                    viewPager.setAdapter(viewpagerAdapter);
                }
            }
        } else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @OnClick({R.id.notification_btn, R.id.shop_fragment_check_qrcode_btn, R.id.shop_fragment_user_qrcode_btn,
            R.id.shop_fragment_user_point_btn, R.id.shop_tab_btn1,
            R.id.shop_tab_btn2, R.id.shop_tab_btn3,
            R.id.shop_tab_btn4, R.id.shop_buy_gasoline_btn,
            R.id.shop_buy_articles_btn, R.id.shop_leisure_btn,
            R.id.shop_point_btn, R.id.shop_make_card_btn,
            R.id.shop_etc_btn})
    public void click(View view) {
        Intent intent;
        // SearchShopActivity receives "type" as a String ("0", "1", "2", "-1" for the four tabs,
        // then "3" to "5" for gasoline, articles and leisure). WebViewActivity receives an int (1
        // to 3). Each receiver must read the extra with the matching getter, or it gets its
        // default instead.
        switch (view.getId()) {
            case R.id.shop_fragment_check_qrcode_btn://扫码
                initCameraPermission();
                break;
            case R.id.shop_fragment_user_qrcode_btn://我的，二维码
                intent = getIntent(ShopQRCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_fragment_user_point_btn://我的，积分
                intent = getIntent(UserPointMenuActivity.class);
                // Request code 600 is the only one started for a result here, but onActivityResult
                // below just forwards to super, so nothing in this class reacts to it.
                startActivityForResult(intent, 600);
                break;
            case R.id.shop_tab_btn1:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn2:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn3:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.shop_tab_btn4:
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "-1");
                startActivity(intent);
                break;
            case R.id.shop_buy_gasoline_btn://购买油卡
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.shop_buy_articles_btn://购买用品
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.shop_leisure_btn://休闲
                intent = getIntent(SearchShopActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.shop_point_btn://积分
                intent = getIntent(WebViewActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.shop_make_card_btn://办卡
                intent = getIntent(WebViewActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.shop_etc_btn://ETC
                intent = getIntent(WebViewActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only delegates, so results reach whatever BaseFragment or the support library does with
     * them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /***检查是否有相机权限**********************************************************************************************/
    private void initCameraPermission() {
        // The scan screen opens immediately only when the camera is already granted. Otherwise one
        // of two request paths runs, neither of which opens the scanner itself.
        int camera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (camera != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, shouldRequest has already shown explainDialog, whose
            // confirm button issues the request. Returning here avoids a second, direct system
            // prompt.
            if (shouldRequest()) {//之前请求过但是被拒绝
                return;
            }
            // The request is made through the activity with code 1, so the grant result is
            // delivered to the hosting activity's callback, not to a handler in this fragment.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            startActivity(getIntent(CheckQRCodeActivity.class));//有相机权限，进入扫码
        }
    }

    /**
     * Returns true only when Android says a rationale should be shown, typically after an earlier
     * denial without "don't ask again", and it shows the explain dialog as a side effect. After a
     * permanent denial this returns false, so the caller requests again and the system refuses
     * without a prompt.
     */
    private boolean shouldRequest() {
        boolean shouldRequest = false;
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.CAMERA)) {
            explainDialog();
            shouldRequest = true;
        }
        return shouldRequest;
    }

    private void explainDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage("应用需要获取您的相机权限,是否授权？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the same request code 1 as the direct path, so both prompts report
                        // to the same activity callback. The negative button passes a null
                        // listener, so "取消" just closes the dialog.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA}, 1);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
