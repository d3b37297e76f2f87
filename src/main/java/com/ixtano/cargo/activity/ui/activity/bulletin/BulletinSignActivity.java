/*
 * Lets the user accept or reject a delivery receipt for a bulletin order. A BulletinCheckEntity
 * and a status come from the intent, and bindView shows the receipt and signature images and hides
 * the action sections when status is 4. Commit validates the agree box, weight and price, then
 * sends an acceptance JSON through BulletinSignPresenter. Cancel opens a reason dialog and sends a
 * rejection. The presenter answers through responseAcceptance, which closes the screen with
 * RESULT_OK when the response category is info.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.BulletinCheckEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.BulletinSignPresenter;
import com.ixtano.cargo.activity.ui.activity.ZoomImageActivity;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.ui.impl.IBulletinSignView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONObject;

public class BulletinSignActivity extends BaseActivity implements IBulletinSignView {

    @Bind(R.id.user_sign_agree_checkbox)
    CheckBox cbAgree;

    @Bind(R.id.user_sign_name_image1)
    SimpleDraweeView ivName1;

    @Bind(R.id.user_sign_name_image2)
    SimpleDraweeView ivName2;

    @Bind(R.id.bottom_rellay)
    LinearLayout linlayBottom;

    @Bind(R.id.top_rellay)
    LinearLayout linlayTop;

    @Bind(R.id.bulletin_sign_sign_linlay)
    LinearLayout linlaySign;

    @Bind(R.id.bulletin_sign_weight)
    EditText etWeight;

    @Bind(R.id.bulletin_sign_price)
    EditText etPrice;

    /**
     * Read from the "check" extra. bindView tolerates a null value here, but click and the
     * rejection dialog read its fields without checking for null.
     */
    BulletinCheckEntity entity;
    /**
     * Defaults to 1 when the extra is absent. Only the value 4 is treated specially.
     */
    int status;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bulletin_sign;
    }

    @Override
    public BasePresenter getPresenter() {
        // requestSign and getOrderReject cast mPresenter to BulletinSignPresenter, so mPresenter
        // must hold the instance returned here.
        return new BulletinSignPresenter();
    }

    @Override
    public void getIntentValue() {
        entity = (BulletinCheckEntity) getIntent().getSerializableExtra("check");
        status = getIntent().getIntExtra("status", 1);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        // Status 4 hides both the top and bottom sections. Any other value, including the default
        // 1, shows them.
        if (status == 4) {
            linlayBottom.setVisibility(View.GONE);
            linlayTop.setVisibility(View.GONE);
        } else {
            linlayBottom.setVisibility(View.VISIBLE);
            linlayTop.setVisibility(View.VISIBLE);
        }

        if (entity != null) {
            // Without a signature URL the whole signature row is hidden. Without a receipt URL,
            // ivName1 gets no image but stays visible.
            if (!StringUtil.isNullOrEmpty(entity.sign)) {
                FrescoUtil.loadUrl(entity.sign, ivName2);
            } else {
                linlaySign.setVisibility(View.GONE);
            }
            if (!StringUtil.isNullOrEmpty(entity.receipt)) {
                FrescoUtil.loadUrl(entity.receipt, ivName1);
            }
        }
    }

    private void requestSign() {
        // The checks run in order and stop at the first failure: first the agree box, then a
        // weight that parses to a finite number, then a non-empty price. The price is never
        // checked for being numeric.
        String weight = etWeight.getText().toString();
        String price = etPrice.getText().toString();

        if (!cbAgree.isChecked()) {
            ToastUtil.showToast("请确认货物已送达");
        } else if (StringUtil.isNullOrEmpty(weight) || toJsonNumber(weight) == null) {
            ToastUtil.showToast("请输入实际重量");
        } else if (StringUtil.isNullOrEmpty(price)) {
            ToastUtil.showToast("请输入实际支付金额");
        } else {
            // Weight is parsed and inserted as a bare JSON number. Price
            // is quoted by JSONObject.quote. For example, weight 30.5 and price 900 give
            // "weight":30.5,"price":"900". The trailing 1 marks an acceptance for
            // responseAcceptance.
            showLoadingDialog();
            ((BulletinSignPresenter) mPresenter).sign("{\"orderId\":\"" + entity.orderId + "\",\"status\":1,\"weight\":" + toJsonNumber(weight) + ",\"price\":" + JSONObject.quote(price) + "}", 1);
        }

    }

    /**
     * Trims the text, parses it as a double and returns its JSON number form; for example, " 30.50
     * " gives 30.5. NaN, infinity, unparsable text and null input all end in null.
     */
    private static String toJsonNumber(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isNaN(value) || Double.isInfinite(value) ? null : JSONObject.numberToString(value);
        } catch (Exception e) {
            return null;
        }
    }


    @OnClick({R.id.back_btn, R.id.cancel_btn, R.id.user_sign_name_image1, R.id.user_sign_name_image2, R.id.commit_btn})
    public void click(View v) {
        // Image clicks open ZoomImageActivity with the image URL in the "path" extra, but only
        // when that URL is non-empty.
        Intent intent;
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Cancel does not send anything directly; it first asks for a reason in a dialog.
            case R.id.cancel_btn:
                getOrderReject();
                break;
            case R.id.user_sign_name_image1:
                if (!StringUtil.isNullOrEmpty(entity.receipt)) {
                    intent = getIntent(ZoomImageActivity.class);
                    intent.putExtra("path", entity.receipt);
                    startActivity(intent);
                }
                break;
            case R.id.user_sign_name_image2:
                if (!StringUtil.isNullOrEmpty(entity.sign)) {
                    intent = getIntent(ZoomImageActivity.class);
                    intent.putExtra("path", entity.sign);
                    startActivity(intent);
                }
                break;
            case R.id.commit_btn:
                requestSign();
                break;
            default:
                break;
        }
    }

    /**
     * 拒绝回执单
     */
    private void getOrderReject() {
        // The dialog is final so that the confirm listener can read its reason. An empty orderId
        // makes confirm do nothing and leaves the dialog open. Otherwise it sends status 0 with
        // the reason quoted by JSONObject.quote, and the trailing 0 comes back as the status in
        // responseAcceptance.
        final UserCancelDeliveryOrderDialog mDialog = new UserCancelDeliveryOrderDialog(this);
        mDialog.setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                if (!StringUtil.isNullOrEmpty(entity.orderId)) {
                    showLoadingDialog();
                    ((BulletinSignPresenter) mPresenter).sign("{\"orderId\":\"" + entity.orderId + "\",\"status\":0,\"remark\":" + JSONObject.quote(mDialog.getReason()) + "}", 0);
                    dialog.cancel();
                }
            }
        });
        mDialog.show();
    }

    /**
     * 验收或拒绝请求的结果回调
     */
    @Override
    public void responseAcceptance(ResponseEntity entity, int status) {
        // The loading dialog shown before sign is hidden first, on every path. The parameter
        // entity hides the field of the same name. A category of info counts as success. Any other
        // category shows the server message and keeps the screen open, and a null entity shows a
        // generic request error.
        hideLoadingDialog();
        if (entity != null) {
            if (entity.category.equals("info")) {
                // The status echoed back from sign picks the success toast: 1 means acceptance,
                // and any other value means rejection.
                if (status == 1) {
                    ToastUtil.showToast("确认验收成功,运单已完成");
                } else {
                    ToastUtil.showToast("拒绝回执单成功,请等待司机重新上传");
                }
                // Reports success to the calling screen before this one finishes.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.showToast(entity.message);
            }
        } else {
            ToastUtil.showToast("请求错误");
        }
    }
}
