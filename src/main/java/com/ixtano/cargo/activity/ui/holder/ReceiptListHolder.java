/*
 * A list row holder whose data is one receipt picture URL, shown through Fresco in the bound
 * SimpleDraweeView.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 回单图片Holder: one receipt picture, by its URL.
 */
public class ReceiptListHolder extends BaseHolder<String> {
    @Bind(R.id.receipt_list_image)
    SimpleDraweeView ivReceipt;

    public ReceiptListHolder(View mView) {
        super(mView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(String mData) {
        // A null URL clears the image, because FrescoUtil.loadUrl then passes a null Uri.
        FrescoUtil.loadUrl(mData, ivReceipt);
    }
}
