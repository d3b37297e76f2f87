/*
 * Shows one notification row. setData sets the row to the screen width with a height that wraps
 * its content, then writes the notification's content and creation time exactly as they arrive. No
 * click handling is attached.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;

public class NotificationListHolder extends BaseHolder<NotificationEntity> {

    @Bind(R.id.rellay_item)
    LinearLayout rellayItem;

    @Bind(R.id.notification_list_text)
    TextView tvNotificationDetail;

    @Bind(R.id.notification_list_time)
    TextView tvCreateTime;

    public NotificationListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final NotificationEntity mData) {

        // The width is fixed to the screen, but WRAP_CONTENT lets the height grow with longer
        // notification text.
        LinearLayout.LayoutParams paramsItem = new LinearLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
        rellayItem.setLayoutParams(paramsItem);

        tvNotificationDetail.setText(mData.content);

        // createDt is displayed as given, with no formatting applied.
        tvCreateTime.setText(mData.createDt);

    }
}
