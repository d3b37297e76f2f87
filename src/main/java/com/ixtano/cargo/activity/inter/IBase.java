/*
 * Contract for a screen built from a layout resource id: createView inflates it, bindView fills it
 * from a Bundle, and getPresenter supplies its presenter.
 */
package com.ixtano.cargo.activity.inter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtano.cargo.activity.presenter.BasePresenter;

public interface IBase {

    int getContentLayout();

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void bindView(Bundle bundle);

    View getView();

    BasePresenter getPresenter();
}
