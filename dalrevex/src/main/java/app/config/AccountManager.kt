package app.config

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.user.UserStatus
import app.user.UserInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.IMyService

/**
 * The account, as the rest of the program sees it: a facade over the user module's provider
 * (`/my/service`, [IMyService]), which keeps the token and the signed-in user.
 */
object AccountManager {

    @JvmStatic
    fun getService(): IMyService = ARouter.getInstance().build("/my/service").navigation() as IMyService

    @JvmStatic
    fun getMyService() = getService()

    @JvmStatic
    fun isLogin() = getService().isLogin

    @JvmStatic
    fun isLoggedIn() = isLogin()

    @JvmStatic
    fun getUserInfo(): UserInfoBean? = getService().userInfo

    @JvmStatic
    fun getUser() = getUserInfo()

    /** Runs [block] when a user is signed in; otherwise opens the login screen. */
    @JvmStatic
    fun checkLogin(block: () -> Unit) {
        if (isLogin()) {
            block()
        } else {
            ARouter.getInstance().build("/my/activity/login").navigation()
        }
    }

    @JvmStatic
    fun login(block: () -> Unit) = checkLogin(block)

    @JvmStatic
    fun requireLogin(block: () -> Unit) = checkLogin(block)

    /** After a login: loads the user's wallet and data, then tells whether that worked. */
    @JvmStatic
    fun loadUserInfo(callback: (Boolean) -> Unit) = getService().checkLogin(callback)

    @JvmStatic
    fun session() = Session

    /** Opens a user's home page (the lh skin has its own). */
    @JvmStatic
    fun openUserCenter(userId: Int) = getService().followNovel(userId)

    /** Opens an author's home page (the lh skin has its own). */
    @JvmStatic
    fun openAuthorHome(userId: Int) = getService().removeFans(userId)

    /** The stored signed-in user: `save(null)` forgets it. */
    @JvmStatic
    val userStore = UserStore

    object UserStore {
        fun save(user: UserInfoBean?) = getService().setUserInfo(user)
    }

    @JvmStatic
    fun openUserProfile(userId: Int) = openUserCenter(userId)

    /** The relation to a user (followed, blocked), handed to [onResult] once it arrives. */
    @JvmStatic
    fun getUserRelation(userId: Int, owner: LifecycleOwner, onResult: (UserStatus) -> Unit) =
        getService().toUserStatus(userId, owner, onResult)

    /** Follows (1) or unfollows (2) a user; [onResult] gets the new state. */
    @JvmStatic
    fun followUser(userId: Int, status: Int, owner: LifecycleOwner, onResult: (Int) -> Unit) =
        getService().followUser(userId, status, owner, onResult)

    /** Blocks or unblocks a user; [onResult] gets whether the user is blocked now. */
    @JvmStatic
    fun blackUser(userId: Int, block: Boolean, owner: LifecycleOwner, onResult: (Boolean) -> Unit) =
        getService().blackUser(userId, block, owner, onResult)

    object Session {
        /** Ties crash reports to the signed-in user and this device. */
        fun access(context: Context, userId: Int) = getService().toMessageCenter(context, userId)

        var user: UserInfoBean?
            get() = getUserInfo()
            set(value) = getService().setUserInfo(value)
    }
}
