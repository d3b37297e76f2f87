/*
 * Shows one driver's order on a demand in a list row and turns taps into EventBus events. setData
 * sizes the row and writes car, weight, name and avatar. It then attaches two click listeners and
 * maps the numeric status to a label and a badge background. setData reads the bound view fields
 * and mContext from BaseHolder, so both must already be set.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.CallPhoneNumberEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * <p/>
 * Description:所有需求司机列表
 */
public class DemandDriverListHolder extends BaseHolder<BulletinOrderEntity> {
    @Bind(R.id.find_driver_list_icon)
    SimpleDraweeView ivDriverIcon;      //司机头像
    @Bind(R.id.find_driver_list_name)
    TextView         tvDriverName;      //司机姓名
    @Bind(R.id.find_driver_list_car_info)
    TextView         tvCarInfo;         //车辆信息
    @Bind(R.id.find_driver_list_order_count)
    TextView         tvOrderCount;      //接单重量
    @Bind(R.id.find_driver_list_status)
    TextView         tvStatus;          //状态信息，运输中、回单待审核、回单被拒、待支付、已支付、已取消
    @Bind(R.id.find_driver_list_ratingbar)
    RatingBar        ratingBar;         //评分
    @Bind(R.id.find_driver_list_call_btn)
    ImageView        btnCall;           //拨打电话按钮
    @Bind(R.id.rellay_item)
    RelativeLayout   rellayItem;

    public DemandDriverListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final BulletinOrderEntity mData) {
        // Each row is forced to the full screen width and a fixed 100dp height, replacing whatever
        // layout params the inflated row had.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 100));
        rellayItem.setLayoutParams(rl);

        // Reads shape/length followed by the tonnage, so length 9.6 and tonnage 30 give shape/9.6
        // 载重30吨.
        tvCarInfo.setText(mData.carShape + "/" + mData.carLength
                + " 载重" + mData.tonnage + "吨");

        tvOrderCount.setText("接单：" + mData.weight + "吨");

        // The rating is always reset to zero; no field of the entity feeds it.
        ratingBar.setRating(0f);
        tvDriverName.setText(mData.driverName + " " + mData.driverCarNo);

        // With no avatar URL the image is reset through the Uri overload, which the cast selects
        // for a null argument, instead of keeping what a reused row showed.
        if (!StringUtil.isNullOrEmpty(mData.avatarFile)) {
            FrescoUtil.loadUrl(mData.avatarFile, ivDriverIcon);
        } else {
            ivDriverIcon.setImageURI((Uri) null);
        }


        //拨打电话
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The driver's phone number is wrapped in a CallPhoneNumberEntity and posted on
                // the default EventBus. The holder places no call itself; a subscriber for that
                // type decides what happens.
                CallPhoneNumberEntity callPhoneNumberEntity = new CallPhoneNumberEntity();
                callPhoneNumberEntity.phoneNumber = mData.driverPhone;
                EventBus.getDefault().post(callPhoneNumberEntity);
            }
        });

        //点击条目，发送该条目数据
        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the BulletinOrderEntity captured by this setData call. Because
                // setOnClickListener replaces the earlier listener, a reused row posts its current
                // item.
                EventBus.getDefault().post(mData);
            }
        });

        // The status codes map as follows: 1 in transit, 2 receipt awaiting review, 3 receipt
        // rejected and awaiting re-upload, 4 awaiting payment, 5 paid, -1 cancelled. Codes 2 and 3
        // share one background, and 4, 5 and -1 share another. Any other value leaves the text and
        // background from the row's earlier use.
        if (mData.status == 1) { //运输中
            tvStatus.setText("运输中");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg1);
        } else if (mData.status == 2) {  //回单待审核
            tvStatus.setText("回单待审核");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg2);
        } else if (mData.status == 3) { //回单被拒绝
            tvStatus.setText("回单被拒绝，等待司机重新上传");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg2);
        } else if (mData.status == 4) { //待支付
            tvStatus.setText("待支付");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        } else if (mData.status == 5) {  //已支付
            tvStatus.setText("已支付");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        } else if (mData.status == -1) {
            tvStatus.setText("已取消");
            tvStatus.setBackgroundResource(R.drawable.user_demand_list_status_bg3);
        }


    }
}
