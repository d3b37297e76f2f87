/*
 * Shows one shop product in a list row. The row is set to full screen width, the product name and
 * points are written as text, and the path of the first attached file is loaded as the icon.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 商品列表Holder
 */
public class ShopDetailFileListHolder extends BaseHolder<ShopProductEntity> {
    @Bind(R.id.shop_detail_file_icon)
    SimpleDraweeView ivIcon;
    @Bind(R.id.shop_detail_file_name)
    TextView tvFileName;
    @Bind(R.id.shop_detail_file_price)
    TextView tvFilePrice;
    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    public ShopDetailFileListHolder(View mView) {
        super(mView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(ShopProductEntity mData) {
        // Width comes from the screen width and height from LayoutUtil.dip2px with 77.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 77));
        rellayItem.setLayoutParams(param);
        tvFileName.setText(mData.productName);
        // Appending "" makes a String, so setText shows the number as text rather than reading an
        // int value as a resource id.
        tvFilePrice.setText(mData.points+"");
        // Only the first file's path is used as the icon; with no files or an empty path it is
        // cleared.
        if (mData.files != null && mData.files.size() > 0 && !StringUtil.isNullOrEmpty(mData.files.get(0).filePath)) {
            FrescoUtil.loadUrl(mData.files.get(0).filePath, ivIcon);
        } else {
            ivIcon.setImageURI((Uri) null);
        }
    }
}
