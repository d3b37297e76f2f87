/*
 * Provides four fixed guide pages for a ViewPager, each showing one drawable from a built-in
 * array. Page content comes from the array, not from the adapter's data list, and getCount is
 * fixed at 4 to match the array's length.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseViewPagerAdapter;

public class SplashGuideAdapter extends BaseViewPagerAdapter<Void> {

    /**
     * Image for each page, indexed by position; its length of four must stay equal to getCount.
     */
    private int[] drawableResources;

    public SplashGuideAdapter(Activity context) {
        super(context);
        drawableResources=new int[]{R.drawable.splash_guide_image1,R.drawable.splash_guide_image2,
            R.drawable.splash_guide_image3,R.drawable.splash_guide_image4};
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_splash_guide_viewpager, null);
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // Positions 0 to 3 map straight to the array; a count larger than the array would make
        // this index throw.
        viewHolder.ivImage.setImageResource(drawableResources[position]);
        return convertView;
    }

    @Override
    public int getCount() {
        // Kept equal to drawableResources.length so every position has an image.
        return 4;
    }

    /**
     * Holds the page's ImageView and stores itself as the view tag so a reused view skips
     * findViewById.
     */
    private class ViewHolder {
        public ImageView ivImage;

        public ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.splash_guide_image);
            view.setTag(this);
        }
    }

}
