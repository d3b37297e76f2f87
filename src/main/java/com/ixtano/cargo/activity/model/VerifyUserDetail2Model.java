/*
 * Uploads an image from a local path and submits company verification data, each through a newly
 * built Retrofit client. uploadImage wraps the file and a fixed description as multipart parts and
 * returns a GalleryEntity via the callback. requestCommitVerify forwards a ready-made string to
 * the requestAuth endpoint. Both calls are enqueued and return at once, with results arriving
 * later.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IVerifyUserDetail2Model;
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

public class VerifyUserDetail2Model implements IVerifyUserDetail2Model {
    @Override
    public void uploadImage(String url, Callback<ResponseEntity<GalleryEntity>> callback) {
        // No Scalars converter is needed here, because both arguments to uploadImage are OkHttp
        // bodies or parts. Retrofit writes those directly, and Gson only decodes the reply.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                // 此处指定Gson转换器
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        File file = FileUtil.getFile(url);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Whatever file the path names, it is sent under the form field file, with a generated
        // name from StringUtil.getImageName() ending in .jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", StringUtil.getImageName() + ".jpg", requestFile);
        String descriptionString = "图片描述";
        // Sent as a separate text part carrying the fixed description string.
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);

        ApiService service = retrofit.create(ApiService.class);

        Call<ResponseEntity<GalleryEntity>> call = service.uploadImage(description, body);

        call.enqueue(callback);
    }

    @Override
    public void requestCommitVerify(String companyEntity, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(CommonUtil.serverUrl)
                // 此处指定Scalars 转换器
                .addConverterFactory(ScalarsConverterFactory.create())
                // 此处指定Gson转换器
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService service = retrofit.create(ApiService.class);

        // The string goes out as given. Since Scalars precedes Gson, a String value is handled by
        // the Scalars converter rather than being re-encoded as JSON.
        Call<ResponseEntity> call = service.requestAuth(companyEntity);

        call.enqueue(callback);
    }
}
