/*
 * Shows a server page with an order's transport track inside a WebView, using the order id taken
 * from the intent extra "orderId". bindView sets a fixed title, enables JavaScript and automatic
 * window opening, and installs MyWebViewClient before it appends the id to the server path and
 * loads it. The back button finishes the activity.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class BulletinMapWebActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.title)
    TextView tvTitle;

    /**
     * Filled in getIntentValue and read in bindView. If the extra is missing it stays null, and
     * the string concatenation makes the URL end in the text "null".
     */
    private String orderId;

    @Override
    public int getContentLayout() {
        // Reuses the about layout, so that layout must contain the webview, title and back_btn
        // ids, because the binder requires all three.
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        tvTitle.setText("运输轨迹");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(CommonUtil.serverUrl + "map/bulletinTrack/" + orderId);
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
