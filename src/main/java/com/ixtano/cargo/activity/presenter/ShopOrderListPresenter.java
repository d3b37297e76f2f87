/*
 * Binds IShopOrderListView to an IShopOrderListModel, which the constructor creates as a
 * ShopOrderListModel and keeps in a field; it declares no request methods.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.model.ShopOrderListModel;
import com.ixtano.cargo.activity.model.impl.IShopOrderListModel;
import com.ixtano.cargo.activity.ui.impl.IShopOrderListView;

public class ShopOrderListPresenter extends BasePresenter<IShopOrderListView>{

    private IShopOrderListModel mIShopOrderListModel;

    public ShopOrderListPresenter() {
        mIShopOrderListModel = new ShopOrderListModel();
    }
}
