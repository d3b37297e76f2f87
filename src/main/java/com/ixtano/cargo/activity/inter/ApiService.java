/*
 * Declares the Retrofit HTTP contract for the cargo client. Each method maps to one server path,
 * which is resolved against the base URL of the Retrofit instance that builds the proxy. Each
 * returns a Call that does nothing until execute or enqueue is run on it. All endpoints except
 * uploadImage and downloadPdf are POSTs with a fixed JSON content-type header. Paging goes in
 * query parameters, while filters and ids go in the body. Most replies are wrapped in
 * ResponseEntity, with ResponseListEntity nested for lists; a few are returned as a raw String,
 * ResponseBody or byte[] instead.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A Call instance can be executed only once, so a retry of the same request has to clone it first.
 */
public interface ApiService {

    /**
     * Returns the body as a String rather than an entity, which depends on a converter on the
     * Retrofit instance that can produce String, such as a scalars converter.
     */
    @POST("area/tree")
    @Headers("Content-Type: application/json")
    Call<String> getAreaStr();

    /**
     * LoginEntity is an object body, so the registered converter must be able to serialize objects
     * to JSON, unlike the plain String bodies used by most other methods.
     */
    @POST("account/login")
    @Headers("Content-Type: application/json")
    Call<String> login(@Body LoginEntity loginEntity);

    /**
     * How a String body is written depends on the registered converter: a scalars converter sends
     * the text verbatim, while a JSON converter such as Gson would encode it as a quoted JSON
     * string.
     */
    @POST("account/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> getAccountList(@Body String userId);

    @POST("sms/send/code")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<String>> sendVCode(@Body String phone);

    /**
     * Takes no arguments, yet Retrofit still sends a POST, with an empty request body; the raw
     * ResponseEntity type leaves its payload type unchecked.
     */
    @POST("account/logout")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> logout();

    @POST("account/rest/pwd")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> resetPwd(@Body LoginEntity loginEntity);

    @POST("user/update")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserEntity>> updateUserProfile(@Body String userJson);

    @POST("account/update/pwd")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> updatePwd(@Body UpdatePwdEntity updatePwdEntity);

    @POST("account/update/phone")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> updatePhone(@Body String jsonData);

    @POST("system/upload/file")
    @Multipart
    Call<ResponseEntity<GalleryEntity>> uploadImage(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    @Streaming
    @GET()
    Call<ResponseBody> downloadPdf(@Url String fileUrl);

    @POST("order/acceptance")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> sign(@Body String jsonData);

    @POST("order/assigned")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> orderAssigned(@Body OrderAssignedEntity param);

    @POST("order/assigned/cancel")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> cancelOrderAssigned(@Body String orderAssginedId);

    @POST("order/cancel")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> cancelOrder(@Body String orderId);

    @POST("order/complaints")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> orderComplaints(@Body OrderComplaintEntity param);

    @POST("order/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<DeliveryOrderEntity>> createOrder(@Body String paramJson);

    @POST("ele/order/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<String>> eleOrderCreate(@Body String orderJson);

    @POST("order/send")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> sendOrderToDriver(@Body String param);

    @POST("order/sendTo")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> sendLocationToDriver(@Body String param);

    /**
     * Page number and size go in the query string and the filter entity in the body; for example,
     * pageNumber 2 and pageSize 20 produce order/list?pageNumber=2&pageSize=20.
     */
    @POST("order/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getOrderList(@Query("pageNumber")int pageNumber,@Query("pageSize") int pageSize,@Body FindOrderFilterEntity filterEntity);

    /**
     * Parameter order does not matter to Retrofit: although the body comes first here, the request
     * is still order/mylist?pageNumber=...&pageSize=..., with the id sent as the body.
     */
    @POST("order/mylist")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserOrderEntity>> getUserOrderList(@Body String userId,@Query("pageNumber") int pageNumber, @Query("pageSize")int pageSize);

    @POST("order/news")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserOrderEntity>> getNewsOrderList(@Body String userId,@Query("pageNumber") int pageNumber, @Query("pageSize")int pageSize);

    /**
     * Not paged: only the id string is sent, yet the result still arrives as a ResponseListEntity.
     */
    @POST("order/commonly")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getCommenlyOrder(@Body String userId);

    @POST("driver/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<SendOfferDriverEntity>> getSendOfferDriverList();

    @POST("driver/search")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> searchDriverByPhone(@Body String phone);

    @POST("driver/all")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> getDriverList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body FindOrderFilterEntity filterEntity);

    @POST("driver/mylist")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserDriverEntity>> getMyDriverList(@Body String param);

    @POST("driver/follow")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> followDriver(@Body String jsonData);

    @POST("driver/bind")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> bindDriver(@Body String jsonData);

    @POST("user/signed")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserAccountEntity>> userSigned();

    @POST("user/detail")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserDetailEntity>> getUserProfile();

    @POST("user/total")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserAccountEntity>> getUserTotal();

    @POST("message/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> getNotificationList(@Body String type, @Query("pageNumber")int pageNumber, @Query("pageSize") int pageSize);

    @POST("message/count")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<UserMessageCountEntitiy>> getMessageCount();

    /**
     * The content key is part of the path, and the reply is a plain List inside ResponseEntity
     * rather than a paged ResponseListEntity.
     */
    @POST("system/content/mapToList/carShape.json")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<List<CarTypeEntity>>> getCarTypeList();

    @POST("system/content/mapToList/carLength.json")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<List<CarLengthEntity>>> getCarLengthList();

    @POST("system/feedback/add")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> feedback(@Body String paramJson);

    /**
     * Longitude and latitude travel as per-call HTTP headers, added alongside the static
     * content-type header, not inside the filter body. Retrofit turns each double into text
     * through its string form, so 116.4 becomes the header value 116.4.
     */
    @POST("shop/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> getShopList(@Query("pageNumber")int pageNumber,
                                                                           @Query("pageSize")int pageSize,
                                                                           @Body ShopFilterEntity filter,
                                                                           @Header("longitude") double longitude,
                                                                           @Header("latitude") double latitude);

    @POST("product/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> getProductList(@Body String shopId);

    @POST("enterprise/info")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<CompanyEntity>> getCompanyDetail();

    /**
     * Hits the same enterprise/info endpoint as getCompanyDetail, but keeps the body as undecoded
     * String text instead of a CompanyEntity.
     */
    @POST("enterprise/info")
    @Headers("Content-Type: application/json")
    Call<String> getCompanyDetailStr();

    @POST("order/detail")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<DeliveryOrderListDetailEntity>> getOrderDetail(@Body String orderId);

    @POST("enterprise/auth")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> requestAuth(@Body String paramJson);

    @POST("system/content/get/shop_index_scroll.json")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<String>> getScrollviewImage();

    @POST("member/bank/list")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> getBankCardList();

    @POST("system/bank/verify")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<VerifyBankCardEntity>> verifyBankCard(@Body String param);

    @POST("member/bank/save")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> addBankCard(@Body String paramJson);

    /**
     * Shares the pay/create path with aliPayCreate. The two differ only in how the reply is
     * decoded, into WechatPaymentEntity here or a String there, so picking the method whose type
     * does not match the reply's shape fails at conversion.
     */
    @POST("pay/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<WechatPaymentEntity>> wxPayCreate(@Body String param);

    @POST("pay/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<String>> aliPayCreate(@Body String param);

    /**
     * The request body is a BuyInsuranceEntity object, which the converter serializes rather than
     * sending prebuilt text.
     */
    @POST("insurance/create")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> buyInsurance(@Body BuyInsuranceEntity insuranceParam);

    @POST("pay/withdraw")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> withDraw(@Body String param);

    /**
     * Decodes the reply as byte[], which Retrofit's built-in response converters do not produce,
     * so a registered converter must supply it.
     */
    @POST("pay/receipt")
    @Headers("Content-Type: application/json")
    Call<byte[]> payReceipt(@Body String id);

    @POST("pay/scanPay")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> payTransfer(@Body String param);

    @POST("system/content/get/point-transfer.json")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity> getTransferPoint();
}
