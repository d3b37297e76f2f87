/*
 * Lets the user submit a transfer to the party described by QR code text passed in the intent.
 * getIntentValue parses that text as JSON into transferEntity. bindView shows the party's name and
 * phone and selects a tab from the entity's type, and the tabs rewrite that type. On commit,
 * payTransfer copies the typed amount into the entity and sends it, serialized as JSON, to
 * TransferPaymentPresenter. responseTransferPayment closes the screen on success.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.PayTransferEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.TransferPaymentPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ITransferPaymentView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

public class TransferPaymentActivity extends BaseActivity implements ITransferPaymentView {

    @Bind(R.id.transfer_payment_shop_name)
    TextView tvShopName;

    @Bind(R.id.transfer_payment_shop_phone)
    TextView tvShopPhone;

    @Bind(R.id.transfer_payment_price)
    EditText etPaymentPrice;

    @Bind(R.id.user_delivery_order_tab1)
    public TextView btnTab1;

    @Bind(R.id.user_delivery_order_tab2)
    public TextView btnTab2;

    /**
     * Null when the qrCode extra is missing, empty or not parseable. bindView, changeOrderStatus
     * and payTransfer each check for that before using it.
     */
    private PayTransferEntity transferEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_transfer_payment;
    }

    @Override
    public BasePresenter getPresenter() {
        return new TransferPaymentPresenter();
    }

    @Override
    public void getIntentValue() {
        String qrCode = getIntent().getStringExtra("qrCode");
        if (!StringUtil.isNullOrEmpty(qrCode)) {
            try {
                // A parse failure only shows a toast and leaves transferEntity null. bindView then
                // fills nothing, and payTransfer refuses to send.
                transferEntity = JSON.parseObject(qrCode, PayTransferEntity.class);
            } catch (Exception e) {
                ToastUtil.showToast("二维码解析失败");
            }
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        if (transferEntity != null) {
            changeOrderStatus(transferEntity.type);

            tvShopName.setText("交易对象：" + transferEntity.name);
            tvShopPhone.setText("联系方式：" + transferEntity.phone);
        }
    }

    /**
     * Both tabs are re-enabled first, then the chosen one is disabled so it reads as the current
     * choice. Type "1" disables tab 1, "2" disables tab 2, and any other value leaves both
     * enabled. The type is written back into transferEntity so it goes out with the request.
     */
    private void changeOrderStatus(String type) {
        btnTab1.setEnabled(true);
        btnTab2.setEnabled(true);

        if ("1".equals(type)) {
            btnTab1.setEnabled(false);
        } else if ("2".equals(type)) {
            btnTab2.setEnabled(false);
        }

        if (transferEntity != null) {
            transferEntity.type = type;
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn, R.id.user_delivery_order_tab1, R.id.user_delivery_order_tab2})
    public void click(View view){
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                payTransfer();
                break;
            case R.id.user_delivery_order_tab1:
                changeOrderStatus("1");
                break;
            case R.id.user_delivery_order_tab2:
                changeOrderStatus("2");
                break;
            default:
                break;
        }
    }

    private void payTransfer() {
        // The amount is sent as the raw text of the field, and only emptiness is checked. The
        // empty check runs before the entity check, so when both are missing the user sees the
        // amount prompt.
        String point = etPaymentPrice.getText().toString();
        if (StringUtil.isNullOrEmpty(point)) {
            ToastUtil.showToast("请设置转账积分");
        } else if (transferEntity == null) {
            ToastUtil.showToast("二维码解析失败");
        } else {
            transferEntity.count = point;
            showLoadingDialog();
            ((TransferPaymentPresenter) mPresenter).payTransfer(JSON.toJSONString(transferEntity));
        }
    }

    @Override
    public void responseTransferPayment(ResponseEntity responseEntity) {
        hideLoadingDialog();
        // A null reply counts as failure. Otherwise, category "info" means success and closes the
        // screen, and any other category shows the server's message.
        if (responseEntity == null) {
            ToastUtil.showToast("转账失败");
        } else {
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("交易成功");
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }
}
