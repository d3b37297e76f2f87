/*
 * Loads company details and area data for the main screen. The company reply is read as a raw
 * string and parsed twice with fastjson. A reply with code 40001 logs the user out through UserSp
 * and sends the app home instead of reaching the view. The area data goes to the view as the raw
 * response string, without parsing.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.MainModel;
import com.ixtano.cargo.activity.model.impl.IMainModel;
import com.ixtano.cargo.activity.ui.impl.IMainView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter extends BasePresenter<IMainView> {

    private IMainModel mIMainModel = new MainModel();

    public void getCompanyDetail() {
        mIMainModel.getCompanyDetail(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    final ResponseEntity responseEntity = JSON.parseObject(response.body(), ResponseEntity.class);
                    // The order of checks matters: an info reply is delivered whatever its code,
                    // and the logout branch is reached only for other categories.
                    if (responseEntity.category.equals("info")) {
                        final ResponseEntity<CompanyEntity> responseEntity1 = JSON.parseObject(response.body(), new TypeReference<ResponseEntity<CompanyEntity>>() {
                        });
                        mView.responseGetCompanyDetail(responseEntity1);
                    } else if (responseEntity.code.equals("40001")) {
                        // Stored login state is cleared before navigating home, and the view gets
                        // no responseGetCompanyDetail call for this reply.
                        UserSp.sharedInstance().userLogout();
                        CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                    } else {
                        // Other replies that are not info reach the view untyped, as in
                        // LoginPresenter.
                        mView.responseGetCompanyDetail(responseEntity);
                    }
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCompanyDetail(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void getAreaStr() {
        mIMainModel.getAreaStr(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // The body is handed over as text, and any parsing of the area data is left to
                    // the view.
                    mView.responseAreaStr(response.body());
                } else {
                    mView.responseAreaStr(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseAreaStr(null);
            }
        });
    }

}
