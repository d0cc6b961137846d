package navigation

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the site-wide search: the lh skin has its own search screen. */
object SearchNavigator {
    fun open(isLh: Boolean) {
        ARouter.getInstance()
            .build(if (isLh) "/home/activity/search_index_lh" else "/home/activity/search_index")
            .navigation()
    }
}
