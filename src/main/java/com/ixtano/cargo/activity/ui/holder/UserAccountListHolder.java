/*
 * Shows one account record. The row is sized to the full screen width. The time, description,
 * amount, balance and bank serial number are written as text, and a status icon is loaded or
 * cleared.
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
 * 个人账户记录Holder
 */
public class UserAccountListHolder extends BaseHolder<AccountListEntity> {
    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;
    @Bind(R.id.user_account_list_type)
    TextView tvType;
    @Bind(R.id.user_account_list_price)
    TextView tvPrice;
    @Bind(R.id.user_account_list_createtime)
    TextView tvCreateTime;
    @Bind(R.id.user_account_status_icon)
    SimpleDraweeView ivStatusIcon;
    @Bind(R.id.user_account_list_price2)
    TextView tvPrice2;
    @Bind(R.id.user_account_list_bankno)
    TextView tvBankno;

    public UserAccountListHolder(View mView) {
        super(mView);
    }

    /**
     * Left empty, so nothing is read from the item view's tags here.
     */
    @Override
    public void init() {

    }

    @Override
    public void setData(AccountListEntity mData) {
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        rellayItem.setLayoutParams(param);
        tvCreateTime.setText(mData.createDt);
        // The description is remark alone when remark1 is null or empty; otherwise the two are
        // joined by two spaces, so "A" and "B" give "A  B".
        if (StringUtil.isNullOrEmpty(mData.remark1)) {
            tvType.setText(mData.remark);
        } else {
            tvType.setText(mData.remark + "  " + mData.remark1);
        }
        // A count of 50 and a totalCount of 200 show "50元" and "余额：200".
        tvPrice.setText(mData.count + "元");
        tvPrice2.setText("余额：" + mData.totalCount);
        tvBankno.setText("[银行流水号：" + mData.payNo + "]");
        // Clearing the icon when none is given keeps a reused row from showing an earlier record's
        // icon.
        if (!StringUtil.isNullOrEmpty(mData.icon))
            FrescoUtil.loadUrl(mData.icon, ivStatusIcon);
        else
            ivStatusIcon.setImageURI((Uri) null);
    }
}
