/*
 * Declares the user-module contract as an ARouter IProvider: getting and setting the current user
 * info, a login flag, and calls that act on a user id, a novel id or a message page. Asynchronous
 * calls take a LifecycleOwner and an optional Kotlin callback that receives the result, such as an
 * Integer count or a Boolean. The nested DefaultImpls helpers forward to these same methods and
 * pass null for the callback when the caller marks it as omitted.
 */
package com.dalrevex.exportmy;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.user.UserInfoBean;
import app.user.UserStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 用户模块对外接口
 */
public interface IMyService extends IProvider {
    /**
     * @return 获取用户信息
     */
    @Nullable
    UserInfoBean getUserInfo();

    /**
     * 设置用户信息
     */
    void setUserInfo(@Nullable UserInfoBean userInfoBean);

    /**
     * @return 是否登陆
     */
    boolean isLogin();

    /**
     * 跳转消息中心
     */
    void toMessageCenter(@NotNull Context context, int page);

    /**
     * 获取消息数量
     */
    void getMessageCount(
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable Function1<? super Integer, Unit> onSuccess);

    /**
     * 跳转用户状态界面
     */
    void toUserStatus(
            int userId,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable Function1<? super UserStatus, Unit> onSuccess);

    /**
     * 检查登录
     */
    void checkLogin(@Nullable Function1<? super Boolean, Unit> onSuccess);

    /**
     * 关注用户
     */
    void followUser(
            int userId,
            int status,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable Function1<? super Integer, Unit> onSuccess);

    /**
     * 拉黑/解除拉黑
     */
    void blackUser(
            int userId,
            boolean status,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable Function1<? super Boolean, Unit> onSuccess);

    /**
     * 移除粉丝
     */
    void removeFans(int userId);

    /**
     * 打开用户主页
     */
    void followNovel(int novelId);

    /**
     * Static helpers that let Java code call the callback-taking methods with Kotlin-style default
     * arguments. mask holds one bit per parameter, counted from the first one after the service,
     * and a set bit means that parameter takes its default.
     */
    final class DefaultImpls {
        public static void blackUser$default(IMyService service, int userId, boolean status,
                LifecycleOwner lifecycleOwner, Function1 onSuccess, int mask, Object handler) {
            // A non-null handler is refused, so these helpers only serve plain calls and not super
            // calls.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blackUser");
            }
            // onSuccess is the fourth parameter, which is bit 8. For example, mask 8 calls
            // blackUser with a null callback, while mask 0 passes the given callback through.
            service.blackUser(userId, status, lifecycleOwner, (mask & 8) != 0 ? null : onSuccess);
        }

        public static void followUser$default(IMyService service, int userId, int status,
                LifecycleOwner lifecycleOwner, Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followUser");
            }
            service.followUser(userId, status, lifecycleOwner, (mask & 8) != 0 ? null : onSuccess);
        }

        public static void getMessageCount$default(IMyService service, LifecycleOwner lifecycleOwner,
                Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageCount");
            }
            // Here the callback is the second parameter, so bit 2 selects the null default.
            service.getMessageCount(lifecycleOwner, (mask & 2) != 0 ? null : onSuccess);
        }

        public static void toUserStatus$default(IMyService service, int userId, LifecycleOwner lifecycleOwner,
                Function1 onSuccess, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserStatus");
            }
            // The callback is the third parameter, so bit 4 selects the null default.
            service.toUserStatus(userId, lifecycleOwner, (mask & 4) != 0 ? null : onSuccess);
        }
    }

}
