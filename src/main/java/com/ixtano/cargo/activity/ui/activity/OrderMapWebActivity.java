/*
 * Shows the transport track of one delivery order in a WebView. getIntentValue reads the order
 * from the order extra. bindView then sets the title, enables JavaScript and loads the server's
 * track page for that order id, and the back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class OrderMapWebActivity extends BaseActivity
{
    private DeliveryOrderEntity orderEntity;
    
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webView;

    @Override
    public int getContentLayout()
    {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter()
    {
        return null;
    }
    
    @Override
    public void getIntentValue()
    {
        // Callers must pass a DeliveryOrderEntity under order, because bindView reads its id with
        // no null check.
        orderEntity = (DeliveryOrderEntity) getIntent().getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState)
    {
        tvTitle.setText("运输轨迹");
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyWebViewClient());
        
        
        // For example, an order id of 42 loads serverUrl followed by map/track/42.
        webView.loadUrl(CommonUtil.serverUrl + "map/track/" + orderEntity.id);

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
