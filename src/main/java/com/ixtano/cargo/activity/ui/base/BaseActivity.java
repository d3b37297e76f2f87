/*
 * Runs the shared screen lifecycle. onCreate sets the layout, binds the views and attaches the
 * presenter, then calls getIntentValue and bindView; onDestroy undoes these steps. It also holds
 * one loading dialog, built on first use and reused, which subclasses show before a request and
 * hide in its response.
 */
package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ixtano.cargo.activity.inter.IBase;
import com.ixtano.cargo.activity.presenter.BasePresenter;

/**
 * Base of every screen: sets the layout, binds the views, attaches the presenter, then reads the
 * intent (getIntentValue) before bindView runs.
 */
public abstract class BaseActivity extends FragmentActivity implements IBase {

    protected Activity mActivity;

    protected BasePresenter mPresenter;

    private Dialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(getContentLayout());
        ButterKnife.bind(this);
        mActivity = this;
        // Attached before getIntentValue and bindView so both can already call the presenter. A
        // null presenter is allowed and is skipped.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        getIntentValue();
        bindView(savedInstanceState);
    }

    public void getIntentValue() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public View getView() {
        // The first child of the content frame is the root of the layout given to setContentView.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public Intent getIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    public void showLoadingDialog() {
        // Built once and kept. Its content is a bare ProgressBar, and an outside tap does not
        // close it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while it is showing do nothing, so overlapping requests share one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, so its window does not outlive the
        // activity.
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
