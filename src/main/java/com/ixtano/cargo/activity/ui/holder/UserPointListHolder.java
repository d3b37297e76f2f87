/*
 * Renders one AccountListEntity as a list row. The view fields are filled by
 * UserPointListHolder$$ViewBinder. setData then resizes the row and writes the entry's date,
 * remark, amount, point total and icon into those fields.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder
 */

public class UserPointListHolder extends BaseHolder<AccountListEntity>{

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;
    @Bind(R.id.user_account_list_type)
    TextView       tvType;
    @Bind(R.id.user_account_list_price)
    TextView       tvPrice;
    @Bind(R.id.user_account_list_createtime)
    TextView       tvCreateTime;
    @Bind(R.id.user_account_status_icon)
    SimpleDraweeView ivStatusIcon;
    @Bind(R.id.user_account_list_price2)
    TextView         tvPrice2;
    @Bind(R.id.user_account_list_bankno)
    TextView         tvBankno;

    public UserPointListHolder(View itemView) {
        super(itemView);
    }

    /**
     * No one-time setup; all per-row work happens in setData.
     */
    @Override
    public void init() {
    }

    @Override
    public void setData(AccountListEntity mData) {
        // The row is forced to the full screen width and to an 80 dp height, converted to pixels
        // by LayoutUtil. A new params object is built on each call, so it also discards any
        // margins or rules the layout file gave this view.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext,80.0F));
        rellayItem.setLayoutParams(params);
        tvCreateTime.setText(mData.createDt);
        tvType.setText(mData.remark);
        // No number formatting is done here: count and totalCount are concatenated as they are,
        // with a yuan suffix and a points-label prefix.
        tvPrice.setText(mData.count + "元");
        tvPrice2.setText("积分：" + mData.totalCount);
        // The icon is only loaded when a URL is present. Otherwise the image is cleared so a
        // recycled row does not keep an earlier item's icon.
        if(!StringUtil.isNullOrEmpty(mData.icon)){
            FrescoUtil.loadUrl(mData.icon, ivStatusIcon);
        } else {
            ivStatusIcon.setImageURI((Uri) null);
        }
    }

}
