/*
 * Connects MainActivity's annotated view fields and its tab click handler to the inflated layout
 * for Butter Knife. bind looks up each required view by id in source and casts it to the field's
 * type. It stores each one on target and gives every tab button a debouncing listener that
 * forwards the click to the single target.click method. unbind drops only the five view references
 * once the views are no longer used.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.widget.NoScrollViewPager;

/**
 * Butter Knife 自动生成
 */
public class MainActivity$$ViewBinder<T extends com.ixtano.cargo.activity.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails when an id is missing from the layout, and castView fails when the
     * view there is of another class. The quoted text names the field or method in that error, so
     * it must match MainActivity's annotations.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 此处是我们在MainActivity添加了@Bind(R.id.main_content_viewpager)注解后自动生成的
        View view = (View) finder.findRequiredView(source, R.id.main_content_viewpager, "field 'viewPager'");
        // 下面是将这个view进行一个类型转换
        target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.main_content_viewpager, "field 'viewPager'");
        // 接着我们看看在MainActivity添加了@OnClick({R.id.main_tab_btn1, R.id.main_tab_btn2, R.id.main_tab_btn3, R.id.main_tab_btn4})注解后产生的代码
        // 先找到这四个控件
        View view1 = (View) finder.findRequiredView(source, R.id.main_tab_btn1, "field 'btnTab1' and method 'click'");
        target.btnTab1 = (ImageButton) finder.castView(view1, R.id.main_tab_btn1, "field 'btnTab1'");
        // 当用户点击第一个控件时调用这个doClick
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 此时这个target就是MainActivity
               target.click(p0);
            }
        });
        // Tabs two to four repeat the first tab's steps, and all four send their clicks to the
        // same click method, which tells the tabs apart by the view it receives.
        View view2 = (View) finder.findRequiredView(source, R.id.main_tab_btn2, "field 'btnTab2' and method 'click'");
        target.btnTab2 = (ImageButton) finder.castView(view2, R.id.main_tab_btn2, "field 'btnTab2'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.main_tab_btn3, "field 'btnTab3' and method 'click'");
        target.btnTab3 = (ImageButton) finder.castView(view3, R.id.main_tab_btn3, "field 'btnTab3'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.main_tab_btn4, "field 'btnTab4' and method 'click'");
        target.btnTab4 = (ImageButton) finder.castView(view4, R.id.main_tab_btn4, "field 'btnTab4'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

	
    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.btnTab1 = null;
        target.btnTab2 = null;
        target.btnTab3 = null;
        target.btnTab4 = null;
    }
}
