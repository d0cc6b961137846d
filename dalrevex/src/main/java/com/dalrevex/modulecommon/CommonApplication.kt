/*
 * Sets up the shared app services at startup. These are logging, the router, the skin engine and
 * screen sizing. onCreate also registers the single handler that turns ad taps into navigation.
 * When the user chose to follow the system theme, each configuration change syncs the stored night
 * flag and the skin with the system night mode.
 */
package com.dalrevex.modulecommon

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import app.config2.NovelServiceRouter
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import logging.Logger
import me.jessyan.autosize.AutoSizeConfig
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import startup.Initializer

open class CommonApplication : MultiDexApplication() {

    companion object {
        /**
         * Read once in onCreate and passed to the logger, so it must be set before the application
         * is created to have any effect.
         */
        var debugMode = false
    }

    private fun applyNightMode(isDark: Boolean) {
        // The skin is only switched when the stored flag differs, so repeated configuration
        // changes in the same mode do nothing.
        val storeNightMode = KvStore.getBoolean("skin_model_night", false)
        if (storeNightMode != isDark) {
            KvStore.put("skin_model_night", isDark)
            SkinUtils.applySkin(isDark)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When this stored flag is off, system theme changes are ignored and the skin stays as the
        // user set it.
        val isFollowSystem = KvStore.getBoolean("follow_system_model", false)
        if (isFollowSystem) {
            // An undefined night mode matches neither branch and leaves the skin unchanged.
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    applyNightMode(true)
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    applyNightMode(false)
                }
            }
        }
    }

    /** An ad's address opens in the web page; a book id opens that book's details. */
    private fun openAd(ad: AdBean?) {
        // A null ad or an ad without a url is ignored.
        val url = ad?.adUrl ?: return
        if (url.startsWith("http")) {
            ARouter.getInstance().build("/common/activity/webview").withString("mUrl", url).navigation()
        } else if (url.isNotEmpty() && url.all { it.isDigit() }) {
            NovelServiceRouter.getService().toNovelDetailsActivity(url.toInt(), false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        Logger.log(debugMode)
        Initializer.init()
        // The router must be ready before the ad callback below can navigate.
        ARouter.init(AppUtils2.getApp())
        // Taps on the floating ad, the banners and the search specials come through here.
        CallbackDispatcher.INSTANCE.setCallback { ad -> openAd(ad) }
        SkinCompatManager.withoutActivity(this)
            .addInflater(SkinAppCompatViewInflater())
            .addInflater(SkinConstraintViewInflater())
            .loadSkin()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
    }

}
