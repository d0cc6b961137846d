package option

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

/**
 * The "more" menu of the recommend tab's top bar: over the page in front, the shelf's entries that
 * need no shelf page open (reading history, sign-in). The lh skin has the same entries; [isLh] is
 * kept for the callers' form.
 */
object OptionMenu {
    private val routes = linkedMapOf(
        "浏览记录" to "/novel/activity/history_index",
        "签到" to "/my/activity/sign_index"
    )

    fun show(isLh: Boolean) {
        val activity = ActivityUtils.getTopActivity() ?: return
        XPopup.Builder(activity)
            .asBottomList(null, routes.keys.toTypedArray()) { _, text ->
                ARouter.getInstance().build(routes.getValue(text)).navigation()
            }
            .show()
    }
}
