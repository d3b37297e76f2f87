/*
 * Supplies the four pages of the main ViewPager, one fragment type for each position from 0 to 3.
 * getItem builds each fragment on first request and keeps it in a field, so later calls for the
 * same position return the same instance. getCount fixes the page count at 4, which keeps the
 * pager from asking for positions that would return null.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.fragment.MainDeliveryOrderFragment;
import com.ixtano.cargo.activity.ui.fragment.MainFindDeliveryOrderFragment;
import com.ixtano.cargo.activity.ui.fragment.MainFindDriverFragment;
import com.ixtano.cargo.activity.ui.fragment.MainShopFragment;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Each field holds the one fragment for its position, created lazily in getItem and kept as
     * long as this adapter exists.
     */
    private MainDeliveryOrderFragment fragment1;
    private MainFindDeliveryOrderFragment fragment2;
    private MainFindDriverFragment fragment3;
    private MainShopFragment fragment4;

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 to 3, which getCount prevents the pager from
        // requesting.
        BaseFragment fragment = null;
        if (position == 0) {
            if(fragment1==null){
                fragment1=new MainDeliveryOrderFragment();
            }
            fragment=fragment1;
        } else if (position == 1) {
            if(fragment2==null){
                fragment2=new MainFindDeliveryOrderFragment();
            }
            fragment=fragment2;
        }else if(position==2){
            if(fragment3==null){
                fragment3=new MainFindDriverFragment();
            }
            fragment=fragment3;
        }else if(position==3){
            if(fragment4==null){
                fragment4=new MainShopFragment();
            }
            fragment=fragment4;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
