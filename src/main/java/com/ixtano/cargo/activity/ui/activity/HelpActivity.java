package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.MyWebViewClient;

/**
 * Help page: the shared title and web page layout with a fixed page.
 */
public class HelpActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.title)
    TextView tvTitle;

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());

        tvTitle.setText("帮助中心");
        webView.loadUrl("http://mobile.cargo-app.example/static/help.html");
    }

    @OnClick(R.id.back_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
