/*
 * Declares the Retrofit account endpoints. Their paths start with a slash, so Retrofit resolves
 * them from the host root and ignores any path in the base URL. Most endpoints take deviceIdentify
 * and signature headers, and these default to the file's deviceId and signature helpers. Kotlin
 * evaluates those defaults each time a method is called, so the signature's unix seconds are fixed
 * when the Call is built, not when it is executed.
 */
package api

import app.user.UserInfoBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.AppUtils2
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/** Device identifier the account endpoints are sent with: the android id. */
private fun deviceId() = AppUtils2.getAndroidId()

/** Request signature: md5 of the android id, unix seconds and the signing salt. */
private fun signature() =
    AppUtils2.md5(AppUtils2.getAndroidId() + (System.currentTimeMillis() / 1000).toInt() + "SIGNATURE_SALT_PLACEHOLDER")

/**
 * The account endpoints: login, registration, SMS codes, phone binding, third-party login. The
 * device headers default to this device's id and a fresh signature.
 */
interface UserApi {

    // This call carries no device headers, unlike the login and registration calls.
    @FormUrlEncoded
    @POST("/api/updateMobile")
    fun updateMobile(@Field("user_phone") newMobile: String, @Field("verify") authCode: String): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("/api/checkDeviceReplace")
    fun checkDeviceReplace(
        @Field("user_phone") mobile: String,
        @Field("verify") verifyCode: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<Any>>

    // The request is sent as PUT with a form-encoded body, and no device headers are added. The
    // success payload is typed as a String.
    @FormUrlEncoded
    @PUT("/api/forgetPassword")
    fun forgetPassword(
        @Field("user_phone") mobile: String,
        @Field("user_password") confirmPassword: String,
        @Field("verify") verifyCode: String
    ): Call<ApiResponse<String>>

    // Registration sends the phone, password and verify code together with both device headers,
    // and the signed-in user comes back as a UserInfoBean.
    @FormUrlEncoded
    @POST("/api/register")
    fun register(
        @Field("user_phone") mobile: String,
        @Field("user_password") confirmPassword: String,
        @Field("verify") authCode: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<UserInfoBean>>

    // This endpoint lives under the v4 path. dxToken is forwarded unchanged, and user_name carries
    // the value passed as mobile.
    @FormUrlEncoded
    @POST("/api/v4/login")
    fun login(
        @Field("user_name") mobile: String,
        @Field("user_password") password: String,
        @Field("dx_token") dxToken: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<UserInfoBean>>

    @FormUrlEncoded
    @POST("/api/userAuthorizedLogin")
    fun userAuthorizedLogin(
        @Field("uuid") uuid: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<Any>>

    // This endpoint lives under the v3 path. templateType is sent as the integer type field, and
    // dxToken is passed through as it is.
    @FormUrlEncoded
    @POST("/api/v3/sendSms")
    fun sendSmsCode(
        @Field("user_phone") mobile: String,
        @Field("type") templateType: Int,
        @Field("dx_token") dxToken: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<Any>>

    // The access_token is exchanged for a UserInfoBean in one request that carries both device
    // headers.
    @FormUrlEncoded
    @POST("/api/getMobile")
    fun getMobile(
        @Field("access_token") appAuthToken: String,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<UserInfoBean>>

    // mobile, phoneAccessToken and verifyCode default to null, and Retrofit leaves null fields out
    // of the form. A caller therefore sends only the ones it has, alongside the required access
    // token and social type.
    @FormUrlEncoded
    @POST("/api/thirdRegister")
    fun thirdRegister(
        @Field("access_token") authToken: String,
        @Field("social_type") socialType: String,
        @Field("mobile") mobile: String? = null,
        @Field("phone_access_token") phoneAccessToken: String? = null,
        @Field("verify") verifyCode: String? = null,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<UserInfoBean>>

    // code and accessToken are both optional and are omitted when null, so either one can go with
    // socialType.
    @FormUrlEncoded
    @POST("/api/thirdLogin")
    fun thirdLogin(
        @Field("social_type") socialType: String,
        @Field("code") code: String? = null,
        @Field("access_token") accessToken: String? = null,
        @Header("deviceIdentify") deviceIdentify: String = deviceId(),
        @Header("signature") signature: String = signature()
    ): Call<ApiResponse<UserInfoBean>>
}
