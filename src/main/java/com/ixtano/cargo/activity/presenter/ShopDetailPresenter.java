/*
 * Loads the products of one supplier through IShopDetailModel.getProductList and passes them to
 * IShopDetailView.responseGetProductList. When a body exists the callback unwraps its results
 * field, a ResponseListEntity of ShopProductEntity items. It sends null when the body is missing
 * or the request fails, and logs the failure message.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.model.ShopDetailModel;
import com.ixtano.cargo.activity.model.impl.IShopDetailModel;
import com.ixtano.cargo.activity.ui.impl.IShopDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailPresenter extends BasePresenter<IShopDetailView>{

    private IShopDetailModel mIShopDetailModel;

    public ShopDetailPresenter(){
        mIShopDetailModel = new ShopDetailModel();
    }

    /**
     * supplierId is passed through as given, with no check for null or empty.
     */
    public void getProductList(String supplierId){
        mIShopDetailModel.getProductList(supplierId, new Callback<ResponseEntity<ResponseListEntity<ShopProductEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> call, Response<ResponseEntity<ResponseListEntity<ShopProductEntity>>> response) {
                // Skips delivery when no view is set by the time the response arrives.
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseGetProductList(response.body().results);
                else
                    mView.responseGetProductList(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetProductList(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
