/*
 * Downloads the payReceipt response as raw bytes for the shop QR code feature. A custom converter
 * factory placed first turns a byte[] body into an array, while Scalars and Gson stay behind it
 * for any other type. As in the other models, a new client is built and the call is enqueued on
 * each invocation.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.model.impl.IShopQRCodeModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 商城的二维码功能
 */

public class ShopQRCodeModel implements IShopQRCodeModel {
    @Override
    public void payReceipt(Callback<byte[]> callback) {
        // Unlike the other models, the result is raw bytes and not a ResponseEntity, so the first
        // converter hands a byte[] body over as it came.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(CommonUtil.serverUrl)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Returning null tells Retrofit that this factory declines the type, so
                        // the next factory is tried. The check is an exact match on byte[].class.
                        if (type != byte[].class) {
                            return null;
                        }
                        return new Converter<ResponseBody, byte[]>() {
                            @Override
                            public byte[] convert(ResponseBody value) throws IOException {
                                // bytes() reads the whole body into memory at once, so a large
                                // response is held in full before the callback runs.
                                return value.bytes();
                            }
                        };
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        CommonUtil.addHeader(builder);
        Retrofit retrofit = builder.build();
        // The argument is always the literal string {}. The custom factory must precede Gson,
        // because Gson accepts any type and would otherwise try to parse the bytes as JSON.
        Call<byte[]> call = retrofit.create(ApiService.class).payReceipt("{}");
        call.enqueue(callback);
    }
}
