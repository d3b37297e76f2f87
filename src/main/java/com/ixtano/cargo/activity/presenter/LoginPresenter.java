/*
 * Drives login, verification-code sending and a company lookup, each as one asynchronous model
 * call whose result is handed to the view. Login replies come back as raw strings and are parsed
 * with fastjson in two passes: first untyped to read category, then, only for an info reply, typed
 * so that results becomes a LoginEntity. The code request is reduced to true or false, and the
 * company lookup forwards only results.
 */
package com.ixtano.cargo.activity.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.model.LoginModel;
import com.ixtano.cargo.activity.model.impl.ILoginModel;
import com.ixtano.cargo.activity.ui.impl.ILoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {

    private ILoginModel mILoginModel = new LoginModel();

    public void login(LoginEntity loginEntity) {
        mILoginModel.login(loginEntity, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Parsing without a type argument is enough to read category.
                    final ResponseEntity responseEntity = JSON.parseObject(response.body(), ResponseEntity.class);
                    if (responseEntity.category.equals("info")) {
                        // The TypeReference keeps the generic argument at runtime, so fastjson
                        // builds results as a LoginEntity rather than an untyped JSON object.
                        final ResponseEntity<LoginEntity> responseEntity1 = JSON.parseObject(response.body(), new TypeReference<ResponseEntity<LoginEntity>>() {
                        });
                        mView.responseLogin(responseEntity1);
                    } else {
                        // Any category other than info reaches the view as the untyped entity, so
                        // it can still inspect category and code.
                        mView.responseLogin(responseEntity);
                    }
                } else {
                    mView.responseLogin(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseLogin(null);
            }
        });
    }

    public void sendVCode(String phone) {
        mILoginModel.sendVCode(phone, new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if (mView == null) {
                    return;
                }
                // Only a body whose category is exactly info counts as sent; a null body, any
                // other category and a network failure all yield false.
                if (response.body() != null && response.body().category.equals("info")) {
                    mView.responseSendVCode(true);
                } else {
                    mView.responseSendVCode(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseSendVCode(false);
            }
        });
    }

    public void getCompanyDetail() {
        mILoginModel.getCompanyDetail(new Callback<ResponseEntity<CompanyEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CompanyEntity>> call, Response<ResponseEntity<CompanyEntity>> response) {
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    // Only results is passed on, so the view cannot tell a server-side error from
                    // a reply that carries no company data.
                    mView.responseGetCompanyDetail(response.body().results);
                } else {
                    mView.responseGetCompanyDetail(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CompanyEntity>> call, Throwable t) {
                if (mView == null) {
                    return;
                }
                mView.responseGetCompanyDetail(null);
                Log.e("response", String.valueOf(t.getMessage()));
            }
        });
    }
}
