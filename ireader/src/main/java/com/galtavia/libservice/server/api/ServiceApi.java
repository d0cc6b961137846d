/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one relative path
 * and HTTP verb, Retrofit builds the request from the annotated parameters, and the method returns
 * an RxJava Observable that emits the decoded response body. Every method except getOssToken wraps
 * its payload in ServerResult; getOssToken returns its bean directly. Several paths are shared by
 * more than one method: sendSms, phoneJudge, thirdLogin, userPrivacySet and thirdRegister. Methods
 * on a shared path differ only in the parameters they send. With Retrofit's RxJava adapter, no
 * request leaves the device until the Observable is subscribed to.
 */
package com.galtavia.libservice.server.api;

import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.ADData;
import com.galtavia.libservice.server.entity.ADResult;
import com.galtavia.libservice.server.entity.CaptchaInfo;
import com.galtavia.libservice.server.entity.ConfigBean;
import com.galtavia.libservice.server.entity.OSSTokenBean;
import com.galtavia.libservice.server.entity.PreferConfig;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.server.entity.share.ShareBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ServiceApi {

    //短信验证码
    @POST("v3/sendSms")
    Observable<ServerResult<String>> sendCode(@Query("user_phone") String phone, @Query("type") int type, @Query("dx_token") String token);

    //短信验证码（图形验证码：其key与所填的字）
    @POST("v3/sendSms")
    Observable<ServerResult<String>> sendCode(@Query("user_phone") String phone, @Query("type") int type, @Query("key") String key, @Query("captcha") String captcha);

    //手机验证登录，在线登录
    @FormUrlEncoded
    @POST("v3/login")
    Observable<ServerResult<TokenInfo>> loginPhone(@Field("user_name") String phone, @Field("user_password") String pwd, @Field("dx_token") String token);

    //注册
    @FormUrlEncoded
    @POST("register")
    Observable<ServerResult<UserBean>> registerPhone(@Field("user_name") String phone, @Field("user_password") String pwd, @Field("user_phone") String mobile, @Field("verify") String code);

    //重置密码
    @FormUrlEncoded
    @PUT("forgetPassword")
    Observable<ServerResult<String>> resetPwd(@Field("user_phone") String phone, @Field("user_password") String pwd, @Field("verify") String code);

    //token换手机号
    @POST("getMobile")
    Observable<ServerResult<TokenInfo>> fastLogin(@Query("access_token") String token);

    //第三方登录
    @POST("thirdLogin")
    Observable<ServerResult<TokenInfo>> thirdLogin(@Query("access_token") String token, @Query("social_type") String type);

    //微信登录
    @POST("thirdLogin")
    Observable<ServerResult<TokenInfo>> thirdLoginWX(@Query("code") String code, @Query("social_type") String type);

    //第三方注册
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> registerThird(@Query("access_token") String token, @Query("social_type") String type);

    /**
     * judgePhone and judgeBind call the same GET phoneJudge. The only difference is whether
     * social_type is sent.
     */
    @GET("phoneJudge")
    Observable<ServerResult<String>> judgePhone(@Query("user_phone") String phone);

    @GET("phoneJudge")
    Observable<ServerResult<String>> judgeBind(@Query("user_phone") String phone, @Query("social_type") String type);

    //一键登录判断
    @GET("mobileJudge")
    Observable<ServerResult<String>> judgeFastBind(@Query("access_token") String token, @Query("social_type") String type);

    //一键绑定新手机
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> bindPhoneFast(@Query("access_token") String access_token, @Query("phone_access_token") String phone_access_token, @Query("social_type") String social_type);

    //获取最新的校验验证码
    @GET("captcha")
    Observable<ServerResult<CaptchaInfo>> getCaptcha();

    /**
     * Takes no arguments, so the request carries only the path plus whatever the Retrofit client
     * adds to every call. The result is a ConfigBean.
     */
    @GET("config")
    Observable<ServerResult<ConfigBean>> getConfig();

    /**
     * Reads back the user's settings as a PreferConfig. Writes go through the two userPrivacySet
     * methods below.
     */
    @GET("userSetDetail")
    Observable<ServerResult<PreferConfig>> getPrefer();

    /**
     * setPrefer and setPreferTags both POST to userPrivacySet, with set_field naming the setting
     * to change. Retrofit's default conversion calls toString on query values. As a result,
     * setPrefer(f, 1) and setPreferTags(f, "1") produce the same query, set_value=1.
     */
    @POST("userPrivacySet")
    Observable<ServerResult<String>> setPrefer(@Query("set_field") String field, @Query("set_value") int value);


    /**
     * The string value is URL-encoded into the query. A null value drops set_value from the
     * request entirely, while set_field is still sent.
     */
    @POST("userPrivacySet")
    Observable<ServerResult<String>> setPreferTags(@Query("set_field") String field, @Query("set_value") String values);



    /**
     * All four device values travel as query parameters on a POST, not in a body. phoneType is
     * sent as the decimal form of the int.
     */
    @POST("userDevice")
    Observable<ServerResult<String>> userDevice(@Query("phoneType") int phoneType,
                                        @Query("phoneModel") String phoneModel,
                                        @Query("osVersion") String osVersion,
                                        @Query("appVersion") String appVersion);

    /**
     * position is sent exactly as the caller passes it. The ADData payload comes back wrapped in
     * ServerResult like the other calls.
     */
    @GET("getAdPlatformType")
    Observable<ServerResult<ADData>> getAdPlatformType(@Query("position") String position);

    /**
     * All four values, date included, are plain strings. The caller therefore chooses the date
     * text, and Retrofit only URL-encodes it.
     */
    @POST("addAdBrowseLog")
    Observable<ServerResult<ADResult>> addAdBrowseLog(@Query("platform") String platform, @Query("ad_sn") String ad_sn, @Query("position") String position, @Query("date") String date);


    //开屏广告
    @GET("getOpenScreenAd")
    Observable<ServerResult<FloatingAd>> getOpenScreenAd();



    //获取OSS token
    @POST("getOssToken")
    Observable<OSSTokenBean> getOssToken();

    /**
     * user_id is an int, so the query carries its decimal form; for example, 42 becomes
     * user_id=42.
     */
    @GET("getUserInfo")
    Observable<ServerResult<UserBean>> getUserInfo(@Query("user_id") int user_id);

    //更换手机号
    @POST("updateMobile")
    Observable<ServerResult<String>> updatePhone(@Query("user_phone") String mobile, @Query("verify") String verify);

    /*绑定推送用户id
    push_id:推送用户id
     */
    @POST("bindPushPlatform")
    Observable<ServerResult<String>> bindPushPlatform(@Query("push_id") String push_id);


    //第三方绑定手机
    @POST("thirdRegister")
    Observable<ServerResult<TokenInfo>> bindThirdPhone(@Query("access_token") String token, @Query("social_type") String type, @Query("mobile") String mobile, @Query("verify") String verify);

    //直接加入书架
    @Headers("Connection:close")
    @POST("addBookshelfNew")
    Observable<ServerResult<String>> addShell(@Query("novel_id") String novel_id);

    //分享
    @GET("share")
    Observable<ServerResult<ShareBean>> share(@Query("novel_id") int id);
}
