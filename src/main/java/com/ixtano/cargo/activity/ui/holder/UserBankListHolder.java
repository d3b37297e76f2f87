/*
 * Fills a bank-card list row. init reads a mode number from the row's tag. setData sizes the row,
 * shows the logo, the name and the card's last four characters, and only in mode 1 makes a tap
 * post the card on the default EventBus.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class UserBankListHolder extends BaseHolder<UserBankCardEntity> {
    @Bind(R.id.user_bank_icon)
    SimpleDraweeView ivBankIcon;

    @Bind(R.id.user_bank_name)
    TextView tvBankName;

    @Bind(R.id.user_bank_cardno)
    TextView tvCardNo;

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    private int type;

    public UserBankListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

        // Without this tag, type stays 0 and the row never gets a click listener; a tag whose
        // string form is not an int makes parseInt throw.
        if (mView.getTag(R.id.tag_first) != null){
            type= Integer.parseInt(mView.getTag(R.id.tag_first).toString());
        }
    }

    @Override
    public void setData(final UserBankCardEntity mData) {
        // Sets the row to full screen width by 80dp converted to pixels, replacing the layout's
        // own params.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext,80));
        rellayItem.setLayoutParams(params);


        if (!StringUtil.isNullOrEmpty(mData.bankLogo)) {
            FrescoUtil.loadUrl(mData.bankLogo, ivBankIcon);
        } else {
            ivBankIcon.setImageURI((Uri) null);
        }

        tvBankName.setText(mData.bankName);
        // For cardNo "62220001234" this shows 尾号1234 followed by the label; a null cardNo, or one
        // shorter than four characters, makes substring throw.
        tvCardNo.setText("尾号" + mData.cardNo.substring(mData.cardNo.length() - 4) + "   储蓄卡");

        if (type==1) {
            rellayItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(mData);
                }
            });
        }
    }
}
