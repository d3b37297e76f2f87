/*
 * Shows swipeable guide pages from SplashGuideAdapter and reveals the commit button only while
 * page index 3 is selected. Tapping the button clears SystemSp's first-load flag, saves it, and
 * jumps home. Back also jumps home, but it leaves the flag set.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.adapter.SplashGuideAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.nineoldandroids.animation.ObjectAnimator;

public class GuideActivity extends BaseActivity {


    @Bind(R.id.guide_viewpager)
    ViewPager viewPager;
    @Bind(R.id.commit_btn)
    ImageView btnCommit;

    @Override
    public int getContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied; every action on this screen is handled inside the activity.
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        SplashGuideAdapter splashGuideAdapter = new SplashGuideAdapter(mActivity);
        viewPager.setAdapter(splashGuideAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only index 3 fades the button in, from alpha 0 to 1 over 1000 ms. Any other
                // index runs a zero-length animation that hides it at once. For example, swiping
                // from page 3 back to page 2 hides the button again.
                if (position == 3) {
                    ObjectAnimator.ofFloat(btnCommit, "alpha", 0, 1).setDuration(1000).start();
                } else {
                    ObjectAnimator.ofFloat(btnCommit, "alpha", 1, 0).setDuration(0).start();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:

                // 设置参数
                SystemSp.sharedInstance().isFirstLoad = false;
                // Saving comes after the field change, so the stored copy holds false.
                SystemSp.sharedInstance().saveToPreference();

                CommonUtil.jumpToHome(mActivity, 0);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here.
        // jumpToHome gets 1, not the 0 passed by the commit button, and the bottom slide
        // animations replace the default transition.
        CommonUtil.jumpToHome(mActivity, 1);
        overridePendingTransition(R.anim.page_in_from_bottom, R.anim.page_out_to_bottom);
    }
}
