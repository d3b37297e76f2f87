/*
 * Shows one demand bulletin in a list row and sends two kinds of events. setData writes the route
 * ends and goods line with the same empty-address rule as the order rows. It sets the row to
 * screen width by 80 dp. A row tap posts the DemandBulletinEntity. The delete button posts a
 * DeleteCommonEntity that carries only the bulletin's id, so subscribers can tell a tap from a
 * delete by the event type.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeleteCommonEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

public class CommonlyBulletinListHolder extends BaseHolder<DemandBulletinEntity> {

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    @Bind(R.id.delivery_order_starting_point_area)
    TextView tvStartingArea;

    @Bind(R.id.delivery_order_starting_point_city)
    TextView tvStartingCity;

    @Bind(R.id.delivery_order_ending_point_area)
    TextView tvEndingArea;

    @Bind(R.id.delivery_order_ending_point_city)
    TextView tvEndingCity;

    @Bind(R.id.delivery_order_goodname)
    TextView tvGoodName;

    @Bind(R.id.delete_btn)
    TextView btnDelete;

    public CommonlyBulletinListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(final DemandBulletinEntity mData) {
        // When the address is null or empty the start and end text is cleared.
        if(mData.startArea != null && !StringUtil.isNullOrEmpty(mData.startArea.fullAddress)){
            tvStartingCity.setText(mData.startArea.areaName);
            // Only the text before the first space is shown. For example, "X Y" displays X.
            tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);
        } else {
            tvStartingCity.setText("");
            tvStartingArea.setText("");
        }
        if(mData.endArea != null && !StringUtil.isNullOrEmpty(mData.endArea.fullAddress)){
            tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
            tvEndingCity.setText(mData.endArea.areaName);
        } else {
            tvEndingArea.setText("");
            tvEndingCity.setText("");
        }
        // Type and name are joined with five spaces. Null values show as null.
        tvGoodName.setText(mData.goodsType+"     "+mData.goodsName);
        // set layout lenth and width
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext, 80));
        // Fresh params on every bind keep recycled rows at full width and 80 dp.
        rellayItem.setLayoutParams(params);

        rellayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Posts the whole bulletin, which subscribers can use to open or act on it.
                EventBus.getDefault().post(mData);
            }
        });
        // Like the row listener, this is replaced on every bind, so it always refers to the
        // bulletin shown now.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteCommonEntity entity = new DeleteCommonEntity();
                // Only the id goes into the event. A subscriber must find the bulletin by demandId
                // if it needs more.
                entity.demandId = mData.id;
                EventBus.getDefault().post(entity);
            }
        });
    }
}
