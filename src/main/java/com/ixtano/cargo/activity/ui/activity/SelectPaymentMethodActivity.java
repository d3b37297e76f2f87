/*
 * Lets the user top up an account, either by showing bank transfer details or by paying an entered
 * amount through Alipay or WeChat Pay. getIntentValue reads the account type and account entity.
 * bindView then uses the type to choose between the tabbed bank-plus-online layout (type 1) and
 * the online-only layout. A click on a payment row sets paymentType and sends a JSON request
 * through SelectPaymentMethodPresenter, whose callbacks responseAlipay and responseWechat start
 * the matching SDK. Alipay success returns through mHandler, WeChat success is seen in onResume
 * through the static isWXPayment flag, and each path shows a toast, sets RESULT_OK and finishes.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.PayResult;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectPaymentMethodPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.ISelectPaymentMethodView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 选择充值方式
 */
public class SelectPaymentMethodActivity extends BaseActivity implements ISelectPaymentMethodView {

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_payment_method;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectPaymentMethodPresenter();
    }

    /**
     * Account type from the intent, 0 when absent. A value of 1 selects the tabbed layout, and the
     * value is also sent as accountType in both payment requests.
     */
    private int type;
    /**
     * Null when the intent carries no account extra; bindView then leaves the bank labels
     * untouched.
     */
    private UserAccountEntity accountEntity;

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type", 0);
        accountEntity = (UserAccountEntity) getIntent().getSerializableExtra("account");
    }

    @Bind(R.id.select_payment2_price)
    EditText etPaymentPrice;
    @Bind(R.id.select_payment1_bank_name)
    TextView tvBankName;
    @Bind(R.id.select_payment1_bank_no)
    TextView tvBankNo;
    @Bind(R.id.select_payment1_tab1)
    TextView btnTab1;
    @Bind(R.id.select_payment1_tab2)
    TextView btnTab2;
    @Bind(R.id.select_payment_tab_linlay)
    LinearLayout linlayTab;
    @Bind(R.id.select_payment1_linlay)
    LinearLayout linlayPayment1;
    @Bind(R.id.select_payment2_linlay)
    LinearLayout linlayPayment2;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Type 1 opens on the bank details tab. A disabled tab button marks the current tab, the
        // same convention click uses when switching.
        if (type == 1) {
            btnTab1.setEnabled(false);
            btnTab2.setEnabled(true);
            linlayPayment1.setVisibility(View.VISIBLE);
            linlayPayment2.setVisibility(View.GONE);

            if (accountEntity != null) {
                tvBankName.setText("户名：" + accountEntity.accountName);
                tvBankNo.setText(accountEntity.subAccount);
            }
        } else {
            // For any other type the tab bar and bank details are hidden, so only the amount field
            // and the online payment rows are shown and the tabs cannot be clicked.
            linlayTab.setVisibility(View.GONE);
            linlayPayment1.setVisibility(View.GONE);
            linlayPayment2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs again when the user comes back from WeChat. The flag is cleared before
        // anything else so the success toast and result fire once each time it is set.
        if (isWXPayment) {
            isWXPayment = false;

            ToastUtil.showToast("充值成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.back_btn, R.id.select_payment1_tab1, R.id.select_payment1_tab2,
            R.id.select_payment_method_alipay_rellay, R.id.select_payment_method_weixin_rellay})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Each tab disables its own button and enables the other, and shows its panel while
            // hiding the other.
            case R.id.select_payment1_tab1:
                btnTab1.setEnabled(false);
                btnTab2.setEnabled(true);
                linlayPayment1.setVisibility(View.VISIBLE);
                linlayPayment2.setVisibility(View.GONE);
                break;
            case R.id.select_payment1_tab2:
                btnTab1.setEnabled(true);
                btnTab2.setEnabled(false);
                linlayPayment2.setVisibility(View.VISIBLE);
                linlayPayment1.setVisibility(View.GONE);
                break;
            // paymentType is recorded before requestCommit, which reads it to choose the presenter
            // call.
            case R.id.select_payment_method_alipay_rellay:
                paymentType = "ali";
                requestCommit();
                break;
            case R.id.select_payment_method_weixin_rellay:
                paymentType = "wx";
                requestCommit();
                break;
        }
    }

    /**
     * Null until a payment row is clicked, and "ali" or "wx" after that.
     */
    private String paymentType;

    /**
     * Builds the request body by string concatenation. For example, WeChat with amount 50 and type
     * 1 gives {"type":"wx","price":"50","accountType":"1"}.
     */
    private void requestCommit() {
        String price = etPaymentPrice.getText().toString();

        // The order of checks decides which message the user sees: a missing method first, then a
        // missing amount.
        if (StringUtil.isNullOrEmpty(paymentType)) {
            ToastUtil.showToast("请选择支付方式");
        } else if (StringUtil.isNullOrEmpty(price)) {
            ToastUtil.showToast("请输入充值金额");
        } else if (paymentType.equals("wx")) {
            // The loading dialog is hidden again in responseWechat or responseAlipay.
            showLoadingDialog();
            ((SelectPaymentMethodPresenter) mPresenter).requestWechatPayment("{\"type\":\"wx\",\"price\":\"" + price + "\",\"accountType\":\"" + type + "\"}");
        } else if (paymentType.equals("ali")) {
            showLoadingDialog();
            ((SelectPaymentMethodPresenter) mPresenter).requestAliPayment("{\"type\":\"ali\",\"price\":\"" + price + "\",\"accountType\":\"" + type + "\"}");
        }
    }

    /**
     * 处理支付宝的结果
     */
    private Handler mHandler = new Handler() {
        // The Handler is created while the activity is being built on the main thread. Messages
        // sent from the payment thread are therefore handled on the main thread, where toasts and
        // finish are allowed. Message code 1 is the one responseAlipay sends.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by PayTask.payV2, and PayResult reads the status
                    // code from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Any status other than 9000 falls through with no message, and the screen
                    // stays open so the user can try again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("充值成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    break;
                }
            }
        }
    };

    /**
     * result is the order string from the server and is handed unchanged to payV2.
     */
    @Override
    public void responseAlipay(String result) {
        hideLoadingDialog();

        final String orderInfo = result;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SelectPaymentMethodActivity.this);
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The true
                // argument asks the SDK to show its own loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Code 1 matches the only case handled in mHandler, and the result map travels as
                // obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    IWXAPI api;

    @Override
    public void responseWechat(WechatPaymentEntity wechatPaymentEntity) {
        hideLoadingDialog();
        // A null entity means the presenter produced no payment order. The user sees a failure
        // toast and can tap the row again.
        if (wechatPaymentEntity == null) {
            ToastUtil.showToast("请求失败");
            return;
        }

        // The app id is registered with the WeChat SDK before the install check and sendReq.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("没有安装微信应用");
        } else {
            // Fields are copied from the server's prepay response. packageValue is the fixed value
            // the WeChat SDK expects for app payment, and timeStamp becomes a string by
            // concatenation.
            PayReq req = new PayReq();
            req.appId = wechatPaymentEntity.appid;
            req.partnerId = wechatPaymentEntity.partnerid;
            req.prepayId = wechatPaymentEntity.prepayId;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wechatPaymentEntity.noncestr;
            req.timeStamp = wechatPaymentEntity.timestamp + "";
            req.sign = wechatPaymentEntity.sign;
            api.sendReq(req);
        }
    }

    /**
     * 微信支付结果标识
     */
    public static boolean isWXPayment = false;
}
