/*
 * Fetches a page of drivers that match a filter and passes the rows to the view, replacing the
 * list on refresh or appending on a later page.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.model.FindDriverFragmentModel;
import com.ixtano.cargo.activity.model.impl.IFindDriverFragmentModel;
import com.ixtano.cargo.activity.ui.impl.IFindDriverFragmentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDriverFragmentPresenter extends BasePresenter<IFindDriverFragmentView> {

    private IFindDriverFragmentModel mIFindDriverFragmentModel = new FindDriverFragmentModel();

    /**
     * Here isRefresh comes before the filter in the parameter list, while the model call still
     * takes the filter just before the callback.
     */
    public void getDriverList(int pageIndex, int pageSize, final boolean isRefresh, FindOrderFilterEntity findOrderFilterEntity) {
        mIFindDriverFragmentModel.getDriverList(pageIndex, pageSize, findOrderFilterEntity, new Callback<ResponseEntity<ResponseListEntity<DriverDetailEntity>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Response<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> response) {
                if (mView != null) {
                    if (isRefresh) {
                        // Both body and results are checked before rows is read, and if either is
                        // null the view gets null; rows itself may still be null and is passed on
                        // as it is.
                        if (response.body() != null && response.body().results != null) {
                            mView.setAdapter(response.body().results.rows);
                        } else {
                            mView.setAdapter(null);
                        }
                    } else {
                        if (response.body() != null && response.body().results != null) {
                            mView.loadMore(response.body().results.rows);
                        } else {
                            mView.loadMore(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> call, Throwable t) {
                // A failed call yields null to whichever callback isRefresh picks, the same as the
                // empty-body case above.
                if (mView != null) {
                    if (isRefresh) {
                        mView.setAdapter(null);
                    } else {
                        mView.loadMore(null);
                    }
                }
            }
        });
    }

}
