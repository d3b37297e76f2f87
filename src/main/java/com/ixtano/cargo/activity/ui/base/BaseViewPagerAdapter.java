/*
 * Lets a ViewPager show one view per item in dataList. The subclass's getView builds a page each
 * time one is created, and the page is removed when the pager drops it.
 */
package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made by getView; by default one page per item of getDataList().
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    protected LayoutInflater inflater;

    private List<T> dataList = new ArrayList<>();

    public BaseViewPagerAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
    }

    public List<T> getDataList() {
        // Returns the live list. After changing its size, callers must call notifyDataSetChanged,
        // as ViewPager requires when the count changes.
        return dataList;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is reused: convertView is always null. The returned view is its own key, which
        // isViewFromObject compares by identity.
        View view = getView(position, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
