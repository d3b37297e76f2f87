/*
 * Binds OrderMapWebActivity's web view and title fields for Butter Knife and sends back-button
 * clicks to its click method through a debouncing listener. unbind clears the two field
 * references.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;

/**
 * Butter Knife 自动生成
 */
public class OrderMapWebActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.OrderMapWebActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The back button is looked up only so a listener can be attached to it. It has no field, so
     * unbind has nothing to clear for it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 此处是我们在OrderMapWebActivity添加了@Bind(R.id.webview)注解后自动生成的
        View view = (View) finder.findRequiredView(source, R.id.webview, "field 'webView'");
        // 下面是将这个view进行一个类型转换
        target.webView = (WebView) finder.castView(view, R.id.webview, "field 'webView'");
        // 接着转换一个TextView
        View view1 = (View) finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view1, R.id.title, "field 'tvTitle'");
        // 然后我们看看在OrderMapWebActivity添加了@OnClick(R.id.back_btn)注解后产生的代码
        View view2 = (View) finder.findRequiredView(source, R.id.back_btn, "method 'click'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 此时这个target就是OrderMapWebActivity
		target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.tvTitle = null;
    }
}
