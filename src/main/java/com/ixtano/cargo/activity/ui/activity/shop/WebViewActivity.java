/*
 * Shows one web page in a WebView, chosen by the integer "type" extra. Most types set a title and
 * load a page under CommonUtil.serverUrl, while type 5 loads the caller's "url" extra. bindView
 * reads both values, so getIntentValue must run before it.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.title)
    TextView tvTitle;

    /**
     * Defaults to 0 when the extra is absent. Type 0, or any value outside 1 to 6, loads no page
     * and sets no title.
     */
    private int type;

    private String url;

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter, because the page content comes straight from the WebView.
        return null;
    }

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Each page is fetched fresh rather than from the WebView cache. JavaScript and DOM
        // storage are switched on for the pages' scripts.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyWebViewClient());

        // The types are checked in turn. Type 5 sets no title, so the layout's text stays. It
        // builds its address by appending token and rid query parameters to the url extra, which
        // expects that url to have no query string yet.
        if (type == 1) {
            tvTitle.setText("积分优享");
            webView.loadUrl(CommonUtil.serverUrl + "static/point.html");
        } else if (type == 2) {
            tvTitle.setText("中石化油卡办理");
            webView.loadUrl(CommonUtil.serverUrl + "static/oil.html");
        } else if (type == 3) {
            tvTitle.setText("ETC卡办理");
            webView.loadUrl(CommonUtil.serverUrl + "static/etc.html");
        } else if (type == 4) {
            tvTitle.setText("邀请好友");
            // The current user's uid is passed to the invite page as a query parameter.
            webView.loadUrl(CommonUtil.serverUrl + "static/owner/download.html?uid=" + UserSp.sharedInstance().uid);
        } else if (type == 5) {
            // the random "rid" parameter keeps the page from being served from a cache
            webView.loadUrl(url + "?token=" + UserSp.sharedInstance().apiKey + "&rid=" + Math.random());
        } else if (type == 6) {
            tvTitle.setText("软件协议");
            webView.loadUrl(CommonUtil.serverUrl + "pages/protocol.html");
        }
    }

    @OnClick(R.id.back_btn)
    public void click(View view){
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
