/*
 * Implements the app's user-account service under the router path "/my/service", so other modules
 * reach it through the router rather than by direct reference. The logged-in user is held in two
 * places: the shared companion field and a JSON string in KvStore. setUserInfo writes both, and
 * getUserInfo reloads the field from the store when it is empty. Network actions go through
 * UserRepository and deliver results asynchronously to optional callbacks. Follow, blacklist,
 * status and message calls are observed against the caller's lifecycle owner.
 */
package com.dalrevex.modulemy.service

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import app.config.AccountManager
import app.maybe.EmptyResult
import app.maybe.ValueHolder
import app.maybe.hasText
import app.maybe.showToast
import app.user.UserInfoBean
import app.user.UserStatus
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.exportmy.IMyService
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity
import com.dalrevex.modulemy.ui.activity.RegisterActivity
import com.dalrevex.union_basic.network.answered
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import com.tencent.bugly.crashreport.CrashReport
import logging.Logger
import org.greenrobot.eventbus.EventBus

@Route(path = "/my/service")
class MyService : IMyService {

    override fun init(context: Context?) {}

    /**
     * The toast is shown before the profile fetch starts. A failed fetch (null result) invokes no
     * callback at all. Code 200 saves the profile, posts refresh events for two pages and closes
     * the register and login screens, then reports true. Any other code reports false.
     */
    override fun checkLogin(callback: ((isSuccess: Boolean) -> Unit)?) {
        showToast("登录成功")

        UserRepository.fetchUserInfo().observeForever {
            it.getOrNull()?.let { userInfoBean ->
                if (userInfoBean.code == 200) {
                    AccountManager.getService().setUserInfo(userInfoBean.data)
                    EventBus.getDefault().post(UpToDataEvent(type = "/my/fragment/mine"))
                    EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                    // Sends the user to the preference page when the server says preferences have
                    // not been set yet.
                    if (!userInfoBean.data.likeSetStatus) {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index")
                            .navigation()
                    }
                    ActivityUtils.finishActivity(RegisterActivity::class.java, true)
                    ActivityUtils.finishActivity(LoginActivity::class.java, true)
                    ActivityUtils.finishActivity(OneKeyLoginActivity::class.java, true)
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                }
            }
        }

        // Bind this device's push registration id; the response is ignored
        val registrationId = JPushInterface.getRegistrationID(AppUtils2.getApplication())
        Logger.log("bindPushPlatform:$registrationId")
        UserRepository.bindPush(registrationId).observeForever {}
    }

    companion object {
        const val USER_INFO_KEY = "user_info_key"

        /**
         * Process-wide and shared by every instance, so all holders of the service see the same
         * profile.
         */
        var userInfoCache: UserInfoBean? = null
    }

    /**
     * Loads lazily from KvStore. Unparseable JSON is caught and treated as no user. A null result
     * leaves the field null, so the next call reads the store again.
     */
    override fun getUserInfo(): UserInfoBean? {
        if (userInfoCache == null) {
            userInfoCache = try {
                Gson().fromJson(
                    KvStore.getString(USER_INFO_KEY),
                    UserInfoBean::class.java
                )
            } catch (e: Exception) {
                null
            }
        }

        return userInfoCache
    }

    override fun setUserInfo(userInfoBean: UserInfoBean?) {
        userInfoCache = userInfoBean
        // Clearing stores an empty string rather than removing the key. getUserInfo then parses
        // that string and gets back null.
        KvStore.put(USER_INFO_KEY, userInfoBean?.let { Gson().toJson(userInfoBean) } ?: "")
    }

    /**
     * Depends only on the stored token, not on whether a profile is cached.
     */
    override fun isLogin(): Boolean = KvStore.getString("user_token_key").hasText()

    /**
     * The day skin "lh" selects the "_lh" variant of the page. Both variants receive openid under
     * the extra "mUserId".
     */
    override fun followNovel(openid: Int) {
        if (SkinUtils.getDaySkin() == "lh") {
            ARouter.getInstance().build("/my/activity/user_index_lh")
                .withInt("mUserId", openid)
                .navigation()
        } else {
            ARouter.getInstance().build("/my/activity/user_index")
                .withInt("mUserId", openid)
                .navigation()
        }
    }

    /**
     * Uses the same skin rule as followNovel, but opens the author pages.
     */
    override fun removeFans(openid: Int) {
        if (SkinUtils.getDaySkin() == "lh") {
            ARouter.getInstance().build("/my/activity/author_index_lh")
                .withInt("mUserId", openid)
                .navigation()
        } else {
            ARouter.getInstance().build("/my/activity/author_index")
                .withInt("mUserId", openid)
                .navigation()
        }
    }

    /**
     * On success the callback gets the resulting status: a request with followStatus 1 yields 2,
     * and any other value yields 1. For example, 0 yields 1. On a non-200 code, the server's
     * message is shown instead.
     */
    override fun followUser(
        openid: Int,
        followStatus: Int,
        lifecycleOwner: LifecycleOwner,
        callback: ((NewFollowStatus: Int) -> Unit)?
    ) = UserRepository.followUser(openid, followStatus).answered().observe(lifecycleOwner) {
        it.getOrNull()?.let {
            if (it.code == 200) {
                val message = if (followStatus == 1) "关注成功" else "取消关注成功"
                showToast(message)
                callback?.invoke(if (followStatus == 1) {
                    2
                } else {
                    1
                })
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * On success the callback simply receives the black flag that was requested.
     */
    override fun blackUser(
        openid: Int,
        black: Boolean,
        lifecycleOwner: LifecycleOwner,
        callback: ((black: Boolean) -> Unit)?
    ) = UserRepository.setBlacklisted(openid, black).observe(lifecycleOwner) {
        it.getOrNull()?.let {
            if (it.code == 200) {
                val message = if (black) "拉黑成功" else "取消拉黑成功"
                showToast(message)
                callback?.invoke(black)
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * Unlike the other actions, this one passes the data on without checking the response code.
     */
    override fun toUserStatus(
        openid: Int,
        lifecycleOwner: LifecycleOwner,
        callback: ((info: UserStatus) -> Unit)?
    ) = UserRepository.fire(UserRepository.toUserStatus(openid)).observe(lifecycleOwner) {
        it.getOrNull()?.let {
            callback?.invoke(it.data)
        }
    }

    /**
     * Tags crash reports with the user id. The device id and model are set only when they are
     * non-empty.
     */
    override fun toMessageCenter(context: Context, userId: Int) {
        CrashReport.setUserId(userId.toString())

        AppUtils2.apply {
            if (androidId.isNotEmpty()) {
                CrashReport.setDeviceId(context, androidId)
            }
        }
        Build.MODEL.takeIf { !it.isNullOrEmpty() }?.let {
            CrashReport.setDeviceModel(context, it)
        }
    }

    /**
     * When the user is not logged in, no request is made and the callback is never called.
     */
    override fun getMessageCount(
        lifecycleOwner: LifecycleOwner,
        callback: ((count: Int) -> Unit)?
    ) {
        // Only logged-in users query the count; the holder results are discarded
        if (isLogin()) {
            UserRepository.getMessageNotice().observe(lifecycleOwner) {
                it.getOrNull()?.let {
                    callback?.invoke(it.data.newMessageTotal)
                }
            }
            ValueHolder(Unit)
        } else {
            EmptyResult
        }
    }
}
