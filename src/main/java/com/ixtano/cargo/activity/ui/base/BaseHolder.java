package com.ixtano.cargo.activity.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row of a BaseRecyclerAdapter. The adapter builds it through the public (View) constructor and
 * calls init() once the adapter's tags are on the item view.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected View mView;

    protected Context mContext;

    /**
     * Must stay public and take only a View, because the adapter finds it by reflection. Fields
     * are bound here, before init runs.
     */
    public BaseHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void init() {
    }

    public abstract void setData(T data);
}
