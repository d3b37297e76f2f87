/*
 * Renders one cell of an image picker grid. Each cell is sized to a third of the screen width. The
 * cell at adapter position 0 shows a fixed camera icon, and every other cell loads the entity's
 * local file. A tap posts the cell's entity to the EventBus, including for the camera cell.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ImageEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * 添加图片的Holder
 */
public class SelectImageAdapterHolder extends BaseHolder<ImageEntity> {
    @Bind(R.id.select_image_photo)
    SimpleDraweeView ivImage;

    public SelectImageAdapterHolder(View mView) {
        super(mView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final ImageEntity mData) {
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
        // Width and height get the same value, which makes the cell square; a screen width of 1080
        // gives 360 by 360.
        param.width = LayoutUtil.getSreenWidth(mContext) / 3;
        param.height = LayoutUtil.getSreenWidth(mContext) / 3;
        ivImage.setLayoutParams(param);

        if (getAdapterPosition() == 0) {
            ivImage.setImageResource(R.drawable.select_image_camera_icon);
        } else {
            FrescoUtil.loadUrl("file://" + mData.getPath(), ivImage, null, 200, 200, null);
        }
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });
    }
}
