/*
 * Shows one shop passed in through the intent, then loads and lists its products. getIntentValue
 * reads the serialized shop into shopEntity, and bindView relies on that: it fills the header from
 * the shop and asks ShopDetailPresenter for the product list. responseGetProductList takes the
 * reply and installs a list adapter. The click handler reuses shopEntity to call the shop and to
 * open map navigation.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ShopDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.ShopDetailFileListHolder;
import com.ixtano.cargo.activity.ui.impl.IShopDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.ixtano.cargo.activity.util.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopDetailActivity extends BaseActivity implements IShopDetailView {
    @Bind(R.id.shop_detail_icon)
    SimpleDraweeView ivIcon;

    @Bind(R.id.shop_detail_name)
    TextView tvName;

    @Bind(R.id.shop_detail_ratingbar)
    RatingBar ratingBar;

    @Bind(R.id.shop_detail_address)
    TextView tvAddress;

    @Bind(R.id.shop_detail_distance)
    TextView tvDistance;

    @Bind(R.id.shop_detail_listview)
    RecyclerView lvShopList;

    @Bind(R.id.other_product_btn_rellay)
    RelativeLayout rellayOtherProduct;

    private LinearLayoutManager mLayoutManager;

    /**
     * Stays null until a reply with non-null rows arrives. Each such reply replaces it with a
     * fresh adapter.
     */
    private BaseRecyclerAdapter listAdapter;

    /**
     * Must be set by getIntentValue before bindView runs, because bindView, initShopDetail and the
     * call button read its fields directly.
     */
    private ShopDetailEntity shopEntity;

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public void getIntentValue() {
        // getSerializableExtra returns null when there is no "shop" extra, so shopEntity is then
        // null.
        shopEntity = (ShopDetailEntity) getIntent().getSerializableExtra("shop");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Without a layout manager a RecyclerView shows no items. A vertical LinearLayoutManager
        // makes it scroll as a plain list.
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvShopList.setLayoutManager(mLayoutManager);

        initShopDetail();

        // The loading dialog stays up until responseGetProductList hides it. The request body is a
        // JSON object built by hand, so a shop id of 42 gives {"shopId":"42"}.
        showLoadingDialog();
        ((ShopDetailPresenter)mPresenter).getProductList("{\"shopId\":\"" + shopEntity.id + "\"}");
    }

    private void initShopDetail(){
        tvAddress.setText(shopEntity.address);
        tvName.setText(shopEntity.shopName);
        tvDistance.setText(shopEntity.distance.distance / 1000 + "km");

        // Only the first file is used as the icon. It is loaded only when the list exists, is
        // non-empty and its path is non-empty; otherwise ivIcon keeps what the layout gives it.
        if (shopEntity.files != null && shopEntity.files.size() > 0
                && !StringUtil.isNullOrEmpty(shopEntity.files.get(0).filePath)) {
            FrescoUtil.loadUrl(shopEntity.files.get(0).filePath, ivIcon);
        }
    }

    @Override
    public void responseGetProductList(ResponseListEntity<ShopProductEntity> responseListEntity) {
        // The dialog is hidden before the reply is checked, so a null reply or one without rows
        // still dismisses it.
        hideLoadingDialog();
        if (responseListEntity != null && responseListEntity.rows != null) {
            listAdapter = new BaseRecyclerAdapter(responseListEntity.rows, R.layout.adapter_shop_detail_files, ShopDetailFileListHolder.class);
            lvShopList.setAdapter(listAdapter);

            // The other-product row appears only when more than two products come back: three rows
            // show it, two do not. Nothing here hides it again.
            if (responseListEntity.rows.size() > 2) {
                rellayOtherProduct.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.share_btn, R.id.call_btn, R.id.navigation_btn})
    public void click(View view) {
        // Branches on the clicked view's id. The back case closes the screen, the call case passes
        // the shop's phone to CommonUtil, and the navigation case is guarded by its own null check
        // on the shop.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.call_btn:
                CommonUtil.callNumber(shopEntity.phone, mActivity);
                break;
            case R.id.navigation_btn:
                if (shopEntity != null) {
                    try {
                        // Builds a geo: URI from the shop's latitude and longitude, with its name
                        // as the search query. If no installed app handles it, startActivity
                        // throws ActivityNotFoundException, which is caught and reported by toast.
                        Uri mUri = Uri.parse("geo:" + shopEntity.latitude + "," + shopEntity.longitude + "?q=" + shopEntity.shopName);
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(mIntent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showToast("请安装地图软件");
                    }
                }
                break;
            default:
                break;
        }
    }

}
