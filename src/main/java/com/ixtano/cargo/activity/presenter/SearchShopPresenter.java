/*
 * Fetches one page of shops through an ISearchShopModel and hands it to the ISearchShopView,
 * either replacing the list or appending to it. getShopList passes paging and filter values
 * straight to the model along with a Retrofit callback. When that callback fires, the isRefresh
 * flag captured from the call decides whether setAdapter or loadMore gets the data. A failed call
 * and a missing body both reach the view as null, so the view gets one call per request.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.model.SearchShopModel;
import com.ixtano.cargo.activity.model.impl.ISearchShopModel;
import com.ixtano.cargo.activity.ui.impl.ISearchShopView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchShopPresenter extends BasePresenter<ISearchShopView> {

    private ISearchShopModel mISearchShopModel;

    public SearchShopPresenter() {
        mISearchShopModel = new SearchShopModel();
    }

    /**
     * pageIndex, pageSize and type go to the model unchanged; isRefresh is final so the anonymous
     * callback can still read it after this method has returned.
     */
    public void getShopList(int pageIndex, int pageSize, ShopFilterEntity type, final boolean isRefresh) {
        mISearchShopModel.getShopList(pageIndex, pageSize, type, new Callback<ResponseEntity<ResponseListEntity<ShopDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> response) {
                // mView is read when the response arrives, not when the request was made, so if no
                // view is set by then the result is dropped.
                if (mView == null) {
                    return;
                }
                // The inner else belongs to the inner if, so with isRefresh true a null body gives
                // setAdapter(null), and with isRefresh false the outer else sends the data to
                // loadMore.
                if (isRefresh)
                    if (response.body() != null)
                        mView.setAdapter(response.body().results);

                    else
                        mView.setAdapter(null);

                else
                    if (response.body() != null)
                        mView.loadMore(response.body().results);

                    else
                        mView.loadMore(null);
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                Log.e("response", String.valueOf(t.getMessage()));

                if (isRefresh)
                    mView.setAdapter(null);

                else
                    mView.loadMore(null);
            }
        });
    }
}
