package api;

import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.AppUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import app.user.UserInfoBean;

public interface UserApi {

    @FormUrlEncoded
    @POST("/api/updateMobile")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> updateMobile(@Field(value = "user_phone") @NotNull String user_phone, @Field(value = "verify") @NotNull String verify);

    @FormUrlEncoded
    @POST("/api/checkDeviceReplace")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> checkDeviceReplace(@Field(value = "user_phone") @NotNull String user_phone, @Field(value = "verify") @NotNull String verify, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @PUT("/api/forgetPassword")
    @NotNull
    retrofit2.Call<ApiResponse<String>> forgetPassword(@Field(value = "user_phone") @NotNull String user_phone, @Field(value = "user_password") @NotNull String user_password, @Field(value = "verify") @NotNull String verify);

    @FormUrlEncoded
    @POST("/api/register")
    @NotNull
    retrofit2.Call<ApiResponse<UserInfoBean>> register(@Field(value = "user_phone") @NotNull String user_phone, @Field(value = "user_password") @NotNull String user_password, @Field(value = "verify") @NotNull String verify, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/v4/login")
    @NotNull
    retrofit2.Call<ApiResponse<UserInfoBean>> login(@Field(value = "user_name") @NotNull String user_name, @Field(value = "user_password") @NotNull String user_password, @Field(value = "dx_token") @NotNull String dx_token, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/userAuthorizedLogin")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> userAuthorizedLogin(@Field(value = "uuid") @NotNull String uuid, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/v3/sendSms")
    @NotNull
    retrofit2.Call<ApiResponse<Object>> sendSmsCode(@Field(value = "user_phone") @NotNull String user_phone, @Field(value = "type") int type, @Field(value = "dx_token") @NotNull String dx_token, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/getMobile")
    @NotNull
    retrofit2.Call<ApiResponse<UserInfoBean>> getMobile(@Field(value = "access_token") @NotNull String access_token, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/thirdRegister")
    @NotNull
    retrofit2.Call<ApiResponse<UserInfoBean>> thirdRegister(@Field(value = "access_token") @NotNull String access_token, @Field(value = "social_type") @NotNull String social_type, @Field(value = "mobile") @Nullable String mobile, @Field(value = "phone_access_token") @Nullable String phone_access_token, @Field(value = "verify") @Nullable String verify, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    @FormUrlEncoded
    @POST("/api/thirdLogin")
    @NotNull
    retrofit2.Call<ApiResponse<UserInfoBean>> thirdLogin(@Field(value = "social_type") @NotNull String social_type, @Field(value = "code") @Nullable String code, @Field(value = "access_token") @Nullable String access_token, @Header(value = "deviceIdentify") @NotNull String deviceIdentify, @Header(value = "signature") @NotNull String signature);

    /**
     * Default arguments: the device identifier defaults to the android id, the signature to the
     * md5 of android id, unix seconds and the signing salt.
     */
    public static final class DefaultImpls {
        public static retrofit2.Call getMobile$default(UserApi userApi, String accessToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMobile");
            }
            if ((mask & 2) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 4) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.getMobile(accessToken, deviceIdentify, signature);
        }

        public static retrofit2.Call sendSmsCode$default(UserApi userApi, String userPhone, int type, String dxToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendSmsCode");
            }
            if ((mask & 8) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 16) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.sendSmsCode(userPhone, type, dxToken, deviceIdentify, signature);
        }

        public static retrofit2.Call login$default(UserApi userApi, String userName, String userPassword, String dxToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            }
            if ((mask & 8) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 16) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.login(userName, userPassword, dxToken, deviceIdentify, signature);
        }

        public static retrofit2.Call register$default(UserApi userApi, String userPhone, String userPassword, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: register");
            }
            if ((mask & 8) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 16) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.register(userPhone, userPassword, verify, deviceIdentify, signature);
        }

        public static retrofit2.Call checkDeviceReplace$default(UserApi userApi, String userPhone, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDeviceReplace");
            }
            if ((mask & 4) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 8) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.checkDeviceReplace(userPhone, verify, deviceIdentify, signature);
        }

        public static retrofit2.Call userAuthorizedLogin$default(UserApi userApi, String uuid, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userAuthorizedLogin");
            }
            if ((mask & 2) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 4) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.userAuthorizedLogin(uuid, deviceIdentify, signature);
        }

        public static retrofit2.Call thirdLogin$default(UserApi userApi, String socialType, String code, String accessToken, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdLogin");
            }
            if ((mask & 2) != 0) {
                code = null;
            }
            if ((mask & 4) != 0) {
                accessToken = null;
            }
            if ((mask & 8) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 16) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.thirdLogin(socialType, code, accessToken, deviceIdentify, signature);
        }

        public static retrofit2.Call thirdRegister$default(UserApi userApi, String accessToken, String socialType, String mobile, String phoneAccessToken, String verify, String deviceIdentify, String signature, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: thirdRegister");
            }
            if ((mask & 4) != 0) {
                mobile = null;
            }
            if ((mask & 8) != 0) {
                phoneAccessToken = null;
            }
            if ((mask & 16) != 0) {
                verify = null;
            }
            if ((mask & 32) != 0) {
                deviceIdentify = AppUtils2.INSTANCE.getAndroidId();
            }
            if ((mask & 64) != 0) {
                signature = AppUtils2.INSTANCE.md5(AppUtils2.INSTANCE.getAndroidId() + (int) (System.currentTimeMillis() / 1000) + "SIGNATURE_SALT_PLACEHOLDER");
            }
            return userApi.thirdRegister(accessToken, socialType, mobile, phoneAccessToken, verify, deviceIdentify, signature);
        }
    }
}
