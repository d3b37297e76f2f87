/*
 * Shows a list of images as ViewPager pages, one ScrollViewImageEntity per page. getView inflates
 * a page layout when none is passed in and keeps a ViewHolder in the view's tag for reuse. Each
 * page loads its entity's imgUrl with Fresco, and when the entity has a body, tapping the image
 * posts a WebViewEntity carrying that body as its url on the default EventBus.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ScrollViewImageEntity;
import com.ixtano.cargo.activity.db.eventbus.WebViewEntity;
import com.ixtano.cargo.activity.ui.base.BaseViewPagerAdapter;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class ShopViewpagerAdapter extends BaseViewPagerAdapter<ScrollViewImageEntity> {

    public ShopViewpagerAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        // A new view gets its holder attached in the ViewHolder constructor via setTag, so the
        // getTag cast below works for new and reused views alike.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_shop_scrollview, null);
            new ViewHolder(convertView);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // An empty or null imgUrl skips the load, so a reused view keeps whatever image it already
        // had.
        if (!StringUtil.isNullOrEmpty(getDataList().get(position).imgUrl)) {
            FrescoUtil.loadUrl(getDataList().get(position).imgUrl, viewHolder.ivImage);
        }
        if (!StringUtil.isNullOrEmpty(getDataList().get(position).body)) {
            // position is final so the listener can capture it; the body is read from the data
            // list at tap time, not when the listener is created.
            viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewEntity webViewEntity = new WebViewEntity();
                    webViewEntity.url = getDataList().get(position).body;
                    EventBus.getDefault().post(webViewEntity);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the image view lookup and stores itself as the root view's tag.
     */
    private class ViewHolder {
        public SimpleDraweeView ivImage;

        public ViewHolder(View view) {
            ivImage = (SimpleDraweeView) view.findViewById(R.id.shop_scrollview_image);
            view.setTag(this);
        }
    }
}
