/*
 * Shows the sound preference in a switch and writes every toggle straight back: bindView reads
 * SystemSp's isSoundOpen, sets the switch from it, then listens for changes and saves each one.
 * The back button only closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.SystemSp;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;

/**
 * Turns the push notification sound on and off.
 */
public class SoundSettingActivity extends BaseActivity {

    @Bind(R.id.sound_setting_switch)
    Switch swSound;

    @Override
    public int getContentLayout() {
        return R.layout.activity_sound_setting;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The state is set before the listener is attached, so showing the stored value does not
        // trigger a save.
        swSound.setChecked(SystemSp.sharedInstance().isSoundOpen);
        swSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SystemSp.sharedInstance().isSoundOpen = isChecked;
                // Saving on every change means leaving the screen needs no extra step to keep the
                // choice.
                SystemSp.sharedInstance().saveToPreference();
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
