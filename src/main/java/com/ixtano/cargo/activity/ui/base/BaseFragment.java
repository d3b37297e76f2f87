/*
 * Gives each tab fragment the same set-up as BaseActivity. onCreateView inflates the layout, binds
 * the views, creates and attaches a presenter and then calls bindView; onDestroyView detaches and
 * unbinds. Because getPresenter runs on each onCreateView, a fragment whose view is rebuilt gets a
 * new presenter each time.
 */
package com.ixtano.cargo.activity.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.inter.IBase;
import com.ixtano.cargo.activity.presenter.BasePresenter;

/**
 * Base of the main tabs: inflates the layout, binds the views and attaches the presenter before
 * bindView runs; the loading dialog is the activity's.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBase {

    protected Context mContext;

    protected P mPresenter;

    @Override
    public abstract P getPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getIntent builds its Intent from this context, so it works only after the fragment is
        // attached.
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(savedInstanceState);
        return view;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    public Intent getIntent(Class<?> cls) {
        return new Intent(mContext, cls);
    }

    public void showLoadingDialog() {
        // With a host that is not a BaseActivity, both loading calls do nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
