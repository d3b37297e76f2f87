/*
 * Shows an order's check details (a default driver rating, receipt images and the signature image
 * from check.sign) and lets the user confirm receipt. The order comes from the "order" intent
 * extra, and bindView fills the views from order.check. On commit, once the agree box is ticked,
 * the order id and star count go to the presenter as a JSON string. responseSign closes the screen
 * with RESULT_OK on success.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.UserSignPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.ReceiptListHolder;
import com.ixtano.cargo.activity.ui.impl.IUserSignView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserSignActivity extends BaseActivity implements IUserSignView {

    @Bind(R.id.user_sign_agree_checkbox)
    CheckBox cbAgree;
    @Bind(R.id.user_sign_review_driver_rating)
    RatingBar ratingBar;
    @Bind(R.id.user_sign_name_image)
    SimpleDraweeView ivName;
    @Bind(R.id.user_sign_card_image_listview)
    RecyclerView lvCardImage;
    @Bind(R.id.user_sign_card_text)
    TextView tvSignCard;

    private BaseRecyclerAdapter listAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set from the intent; bindView reads order.check and requestSign reads order.order.id.
     */
    private DeliveryOrderListDetailEntity order;


    @Override
    public int getContentLayout() {
        return R.layout.activity_user_sign;
    }

    @Override
    public BasePresenter getPresenter() {
        return new UserSignPresenter();
    }

    @Override
    public void getIntentValue() {
        order = (DeliveryOrderListDetailEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvCardImage.setLayoutManager(mLayoutManager);
        // With no order, the rating, receipt list and signature are all left at their layout
        // defaults.
        if (order != null) {
            // The driver rating starts at five stars, and the user can lower it before committing.
            ratingBar.setRating(5);
           // The receipt label is hidden when there are no receipts, but a non-null empty list
           // still gets an adapter below.
           if(order.check.receiptList==null||order.check.receiptList.size()==0){
               tvSignCard.setVisibility(View.GONE);
           }
            if (order.check.receiptList != null) {
                listAdapter = new BaseRecyclerAdapter<>(order.check.receiptList, R.layout.adapter_receipt_list, ReceiptListHolder.class);
                lvCardImage.setAdapter(listAdapter);
                // Turning off nested scrolling lets the list move with its scrolling parent rather
                // than scrolling on its own.
                lvCardImage.setNestedScrollingEnabled(false);
            }
            if (!StringUtil.isNullOrEmpty(order.check.sign)) {
                FrescoUtil.loadUrl(order.check.sign, ivName);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                requestSign();
                break;
        }
    }

    private void requestSign() {
        if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请确认货物已送达");
        } else {
            // responseSign hides this dialog again. In the body below, the rating is truncated to
            // an int, so 4.5 stars is sent as 4. For order id 42 and 3 stars the body is
            // {"orderId":"42","evaluation":3}, with the id always quoted as a string.
            showLoadingDialog();
            // The request body is a JSON object holding orderId and the driver's stars, built by
            // string concatenation.
            String json = "{\"orderId\":\"" + order.order.id + "\",\"evaluation\":" + (int) ratingBar.getRating() + "}";
            ((UserSignPresenter) mPresenter).sign(json);
        }
    }

    @Override
    public void responseSign(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity != null) {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("确认收货成功");
                // RESULT_OK tells an activity that started this one for a result that receipt was
                // confirmed.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }
}
