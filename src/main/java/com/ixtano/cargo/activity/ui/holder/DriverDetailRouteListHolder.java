/*
 * Shows one route of a driver as a start and end pair, each with the first part of its address and
 * its area name, in a fixed-size list row.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.RouteListEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;

/**
 * <p/>
 * Description:司机详情路线列表
 */
public class DriverDetailRouteListHolder extends BaseHolder<RouteListEntity> {

    @Bind(R.id.route_list_starting_point_area)
    TextView tvStartingArea; //车的出发城区
    @Bind(R.id.route_list_starting_point_city)
    TextView tvStartingCity; //车的出发城市
    @Bind(R.id.route_list_ending_point_area)
    TextView tvEndingArea;   //车的到达城区
    @Bind(R.id.route_list_ending_point_city)
    TextView tvEndingCity;   //车的到达城市
    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;


    public DriverDetailRouteListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void setData(RouteListEntity mData) {

        // The width is the screen width less 26dp, and the height is a fixed 50dp.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LayoutUtil.getSreenWidth(mContext) - LayoutUtil.dip2px(mContext, 26),
                LayoutUtil.dip2px(mContext, 50));
        rellayItem.setLayoutParams(rl);

        // Only the text before the first space of fullAddress is shown: "A B C" shows "A", and an
        // address with no space shows in full. startArea, endArea and their fullAddress must be
        // non-null, or this throws.
        tvEndingArea.setText(mData.endArea.fullAddress.split(" ")[0]);
        tvStartingArea.setText(mData.startArea.fullAddress.split(" ")[0]);

        tvStartingCity.setText(mData.startArea.areaName);
        tvEndingCity.setText(mData.endArea.areaName);
    }
}
