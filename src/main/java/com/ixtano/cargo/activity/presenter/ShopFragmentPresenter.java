/*
 * Requests the shop scroll-view image data through IShopFragmentModel.getShopScrollviewImage. It
 * passes the whole ResponseEntity<String>, not just its results field, to
 * IShopFragmentView.responseGetImageList. A missing body or a failed call becomes null, and
 * failures are not logged.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.ShopFragmentModel;
import com.ixtano.cargo.activity.model.impl.IShopFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IShopFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragmentPresenter extends BasePresenter<IShopFragmentView>{

    private IShopFragmentModel mIShopFragmentModel;

    public ShopFragmentPresenter(){
        mIShopFragmentModel = new ShopFragmentModel();
    }

    public void getShopScrollviewImage() {

        // Because the wrapper is passed on as is, the view sees the body's other fields alongside
        // results.
        mIShopFragmentModel.getShopScrollviewImage(new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null)
                    mView.responseGetImageList(response.body());
                else
                    mView.responseGetImageList(null);

            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetImageList(null);
            }
        });
    }
}
