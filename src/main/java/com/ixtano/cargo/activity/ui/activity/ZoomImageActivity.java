/*
 * Displays one image full screen: getIntentValue takes the path extra from the launching intent,
 * bindView hands it to FrescoUtil to load into the drawee view, and tapping the image closes the
 * screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the picture at "path" over the whole screen; a tap closes it.
 */
public class ZoomImageActivity extends BaseActivity {

    @Bind(R.id.zoom_image)
    SimpleDraweeView ivImage;

    /**
     * Image location from the path extra; getStringExtra leaves it null when the launcher sent
     * none.
     */
    private String path;

    @Override
    public int getContentLayout() {
        return R.layout.activity_zoom_image;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        path = getIntent().getStringExtra("path");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Relies on getIntentValue having already filled path.
        FrescoUtil.loadUrl(path, ivImage);
    }

    @OnClick(R.id.zoom_image)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.zoom_image:
                finish();
                break;
        }
    }
}
