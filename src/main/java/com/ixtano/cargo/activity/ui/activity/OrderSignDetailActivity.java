/*
 * Shows the sign-off details of a delivery order: the signature image and a vertical list of
 * receipt images. Both are read from the check part of the order passed in the order extra.
 * getIntentValue stores the order first, then bindView sets up the list and fills the views, and
 * the back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.ReceiptListHolder;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSignDetailActivity extends BaseActivity
{

    @Bind(R.id.user_sign_name_image)
    SimpleDraweeView ivName;

    @Bind(R.id.user_sign_card_image_listview)
    RecyclerView lvCardImage;
    
    @Bind(R.id.user_sign_card_text)
    TextView tvSignCard;

    /**
     * Created only when the order has a receipt list.
     */
    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    
    
    private DeliveryOrderListDetailEntity orderDetail;

    @Override
    public int getContentLayout()
    {
        return R.layout.activity_order_sign_detail;
    }

    @Override
    public BasePresenter getPresenter()
    {
        return null;
    }

    @Override
    public void getIntentValue()
    {
        orderDetail = (DeliveryOrderListDetailEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState)
    {
        // 在屏幕发生旋转、启动其他Activity等情景下，
        // Android系统会回收Activity占有的资源，
        // 等到回到该Activity或需要该Activity的时候会重置启动该Activity，
        // 在重启Activity的时候会调用onCreate(Bundle savedInstanceState)方法,
        // 其中onCreate(Bundle savedInstanceState)的参数savedInstanceState便是保存上一个Activity的资源信息。
        // 默认情况下savedInstanceState的值为null。
        
        mLayoutManager = new LinearLayoutManager(mActivity); 
        // The layout manager is attached before any adapter, and even when there is no order.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvCardImage.setLayoutManager(mLayoutManager);
        
        // When the order is present, its check is read with no null test, so callers must pass an
        // order whose check is set.
        if (orderDetail != null)
        {
            // The label is hidden for a null or empty list. For an empty list the adapter below is
            // still set and shows no rows.
            if(orderDetail.check.receiptList == null || orderDetail.check.receiptList.size() == 0)
            {
                tvSignCard.setVisibility(View.GONE);
            }
            
            // The signature is loaded through Fresco only for a non-empty URL; otherwise the image
            // view keeps its layout default.
            if (!StringUtil.isNullOrEmpty(orderDetail.check.sign))
            {
                FrescoUtil.loadUrl(orderDetail.check.sign, ivName);
            }

            if (orderDetail.check.receiptList != null)
            {
                listAdapter = new BaseRecyclerAdapter(orderDetail.check.receiptList, R.layout.adapter_receipt_list, 
                        ReceiptListHolder.class);
                lvCardImage.setAdapter(listAdapter);
                // Turning nested scrolling off keeps the list out of nested scroll handling with
                // its parent.
                lvCardImage.setNestedScrollingEnabled(false);
            }

        }
    }
    
    
    @OnClick(R.id.back_btn)
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

}
