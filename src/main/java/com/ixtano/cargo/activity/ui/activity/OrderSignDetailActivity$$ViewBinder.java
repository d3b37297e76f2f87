/*
 * Binds OrderSignDetailActivity's signature image, receipt image list and receipt label to the
 * layout for Butter Knife, and forwards back-button clicks to its click method. bind must run
 * before the activity uses those fields. unbind clears the three references; the back button has
 * no field and only gets a listener.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Butter Knife 自动生成
 */
public class OrderSignDetailActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.OrderSignDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 此处是我们在OrderSignDetailActivity添加了@Bind(R.id.user_sign_name_image)注解后自动生成的
        View view = (View) finder.findRequiredView(source, R.id.user_sign_name_image, "field 'ivName'");
        // 下面是将这个view转换为SimpleDraweeView
        target.ivName = (SimpleDraweeView) finder.castView(view, R.id.user_sign_name_image, "field 'ivName'");
        // castView fails if the view at this id is not a RecyclerView, and the quoted field name
        // appears in that error.
        View view1 = (View) finder.findRequiredView(source, R.id.user_sign_card_image_listview, "field 'lvCardImage'");
        target.lvCardImage = (RecyclerView) finder.castView(view1, R.id.user_sign_card_image_listview, "field 'lvCardImage'");
        
        View view2 = (View) finder.findRequiredView(source, R.id.user_sign_card_text, "field 'tvSignCard'");
        target.tvSignCard = (TextView) finder.castView(view2, R.id.user_sign_card_text, "field 'tvSignCard'");
        // 接着我们看看在OrderSignDetailActivity添加了@OnClick(R.id.back_btn)注解后产生的代码
        View view3 = (View) finder.findRequiredView(source, R.id.back_btn, "method 'click'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 此时这个target就是OrderSignDetailActivity
		target.click(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; adapters and images already set on the views stay in
     * place.
     */
    @Override
    public void unbind(T target) {
        target.ivName = null;
        target.lvCardImage = null;
        target.tvSignCard = null;
    }
}
