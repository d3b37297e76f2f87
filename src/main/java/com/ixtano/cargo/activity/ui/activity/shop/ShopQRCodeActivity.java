/*
 * Fetches the owner's receipt code and shows it: bindView opens a loading dialog and asks
 * ShopQRCodePresenter for it, and responsePayReceipt receives the raw image bytes, closes the
 * dialog and decodes them into the image view.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ShopQRCodePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IShopQRCodeView;
import com.ixtano.cargo.activity.util.ToastUtil;

/**
 * 我的二维码: the receipt picture others scan to pay the owner.
 */
public class ShopQRCodeActivity extends BaseActivity implements IShopQRCodeView {

    @Bind(R.id.shop_qrcode_image)
    ImageView ivQRCode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_qrcode;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ShopQRCodePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        showLoadingDialog();
        ((ShopQRCodePresenter) mPresenter).payReceipt();
    }

    @OnClick(R.id.back_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void responsePayReceipt(byte[] data) {
        // The dialog is closed before the checks so it goes away on failure too.
        hideLoadingDialog();
        // A null reply or bytes BitmapFactory cannot decode both give a null bitmap, so either
        // failure ends in the same toast and the image stays empty.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            ToastUtil.showToast("二维码获取失败");
        } else {
            ivQRCode.setImageBitmap(bitmap);
        }
    }
}
