package com.dalrevex.modulecommon.utils

import com.blankj.utilcode.util.ActivityUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import skin.support.SkinCompatManager

object SkinUtils {
    const val SKIN_ZHISHU = "zhishu"
    const val SKIN_XR = "xr"
    const val SKIN_YD = "yd"
    const val SKIN_LH = "lh"
    const val SKIN_NIGHT = "night"
    const val SKIN_XR_NIGHT = "xrn"
    const val SKIN_YD_NIGHT = "ydn"
    const val SKIN_LH_NIGHT = "lhn"

    /** The day skin of the chosen style; the start (startup.Initializer) sets it. */
    @get:JvmName("daySkin")
    var daySkin = SKIN_ZHISHU

    @get:JvmName("nightSkin")
    var nightSkin = SKIN_NIGHT

    /** The day skin names the style: "xr", "yd", "zhishu" or "lh". */
    @JvmStatic
    fun getDaySkin() = daySkin

    @JvmStatic
    fun getSkin() = daySkin

    val currentSkin get() = daySkin

    fun setSkins(day: String, night: String) {
        daySkin = day
        nightSkin = night
    }

    /**
     * nightSkin and daySkin are mutable, so assign the variant before calling this; it only
     * applies whichever name is current.
     */
    fun applySkin(isNight: Boolean = false) {
        val skinName = if (isNight) {
            nightSkin
        } else {
            daySkin
        }
        // second argument is the skin loader strategy
        SkinCompatManager.getInstance().loadSkin(skinName, 1)
        // Only BaseBindingActivity instances in the stack get the status bar switched; other
        // activities keep their current bar mode.
        ActivityUtils.getActivityList().forEach { activity ->
            if (activity is BaseBindingActivity<*>) {
                activity.setStatusBarMode(isNight)
            }
        }
    }
}
