/*
 * Shows one shop in a search result list. setData gives the row the screen width and a fixed
 * height, and stripes the background by adapter position. It then fills the address, distance and
 * name, and loads the first image from the shop's files list or clears the icon. Tapping the row
 * posts the ShopDetailEntity itself to EventBus.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class SearchShopListHolder extends BaseHolder<ShopDetailEntity> {

    @Bind(R.id.rellay_item)
    RelativeLayout rellayItem;

    @Bind(R.id.search_shop_list_icon)
    SimpleDraweeView ivShopIcon;

    @Bind(R.id.search_shop_list_name)
    TextView tvShopName;

    @Bind(R.id.search_shop_list_address)
    TextView tvShopAddress;

    @Bind(R.id.search_shop_list_distance)
    TextView tvShopDistance;

    public SearchShopListHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void setData(final ShopDetailEntity mData) {

        // The height is LayoutUtil.dip2px applied to 80 for this context, and the size is reset on
        // every bind.
        RelativeLayout.LayoutParams paramsItem = new RelativeLayout.LayoutParams(LayoutUtil.getSreenWidth(mContext), LayoutUtil.dip2px(mContext,80));
        rellayItem.setLayoutParams(paramsItem);

        // Odd positions get green_ed and even positions get white, so position 1 is green and
        // position 2 is white. Both branches set a background, so a reused row never keeps the
        // wrong colour. A negative position gives a negative remainder in Java, so it falls into
        // the white branch.
        if(getAdapterPosition()%2 ==1){
            rellayItem.setBackgroundResource(R.color.green_ed);
        }else{
            rellayItem.setBackgroundResource(R.color.white);
        }

        tvShopAddress.setText(mData.address);

        // mData.distance must be non-null, or this throws. The metres are shown as whole
        // kilometres, for example 2500 displays as "2km".
        tvShopDistance.setText(mData.distance.distance / 1000 + "km");

        tvShopName.setText(mData.shopName);


        //店铺图片
        if(mData.files!=null&&mData.files.size()>0&& !StringUtil.isNullOrEmpty(mData.files.get(0).filePath)){
            FrescoUtil.loadUrl(mData.files.get(0).filePath, ivShopIcon);
        }else{
            ivShopIcon.setImageURI((Uri) null);
        }


        // Posts the shop entity, so subscribers recognise a tap on a shop row by the
        // ShopDetailEntity type.
        rellayItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mData);
            }
        });

    }
}
