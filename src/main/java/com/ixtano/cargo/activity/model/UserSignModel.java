/*
 * Signs for an order and uploads an image file. sign sends the order id through ApiService.sign.
 * uploadImage wraps a local file as a multipart part and posts it together with a text
 * description. Both methods build their own Retrofit instance per call and report only through the
 * given callback.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UserSignModel implements IUserSignModel {

    @Override
    public void sign(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity> call = apiService.sign(orderId);
        call.enqueue(callback);
    }

    @Override
    public void uploadImage(String path, Callback<ResponseEntity<GalleryEntity>> callback) {
        // Only Gson is registered here, unlike in sign, because the multipart RequestBody and Part
        // arguments are passed through without any converter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        File file = FileUtil.getFile(path);
        // OkHttp reads the file when the request body is written, so the file has to still exist
        // when the call actually runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The form field is named file, and the upload name is StringUtil.getImageName() plus
        // .jpg, whatever the real type of the source file.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", StringUtil.getImageName()+".jpg", requestBody);
        // A fixed Chinese text meaning image description, sent as its own multipart text part.
        String description = "图片描述";
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseEntity<GalleryEntity>> call = apiService.uploadImage(body,photo);
        call.enqueue(callback);
    }
}
