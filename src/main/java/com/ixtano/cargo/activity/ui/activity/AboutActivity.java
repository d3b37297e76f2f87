/*
 * The base screen supplies the layout, no presenter, and the bindView call. showPage turns on
 * JavaScript and DOM storage, sets the app's own web client, shows the title and loads the page at
 * CommonUtil.serverUrl plus the path. showPage is protected so that subclasses can load other
 * pages.
 */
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
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.MyWebViewClient;

/**
 * About page: the shared title and web page layout with a fixed page. The other fixed pages
 * (help, union) are this screen with their own title and page.
 */
public class AboutActivity extends BaseActivity {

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
        // The path is relative to CommonUtil.serverUrl.
        showPage("关于我们", "static/about.html");
    }

    protected void showPage(String title, String path) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Settings and client are set before loadUrl so that they apply to the first page.
        webView.setWebViewClient(new MyWebViewClient());

        tvTitle.setText(title);
        webView.loadUrl(CommonUtil.serverUrl + path);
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
