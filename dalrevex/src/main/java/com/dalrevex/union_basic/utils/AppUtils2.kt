/*
 * Supplies the process-wide Application and values taken from it: the Android ID, the app's
 * version name, and an MD5 hex digest of a string. The Application is cached in one private field.
 * getApp2 fills that field by reflection on ActivityThread when it is empty, and setApp can set or
 * clear it directly. getApp, getApplication, androidId, getAndroidId and getVersionName all reach
 * the Context through getApp2.
 */
package com.dalrevex.union_basic.utils

import android.app.Application
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtils2 {
    private var application: Application? = null

    /**
     * 通过反射 ActivityThread 获取 Application
     */
    @JvmStatic
    fun getApp2(): Application {
        if (application != null) return application!!
        val at = Class.forName("android.app.ActivityThread")
        val method = at.getMethod("currentActivityThread")
        val currentActivityThread = method.invoke(null)
        val getApp = at.getMethod("getApplication").invoke(currentActivityThread)!!
        // If the reflected object is not an Application, the safe cast leaves the field null and
        // the return below throws.
        application = getApp as? Application
        return application!!
    }

    @JvmStatic
    fun getApp(): Application = getApp2()

    @JvmStatic
    fun getApplication(): Application = getApp2()

    val androidId: String @JvmName("androidIdValue") get() = getAndroidId()

    @JvmStatic
    fun getAndroidId(): String {
        val str = Settings.Secure.getString(
            getApp2().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A null setting and that one fixed ID value both come back as an empty string.
        return if ("9774d56d682e549c" == str || str == null) {
            ""
        } else {
            str
        }
    }

    @JvmStatic
    fun getVersionName(): String {
        val packageInfo = getApp2().packageManager
            .getPackageInfo(getApp2().packageName, 0)
        return packageInfo.versionName ?: ""
    }

    fun getAppOrNull(): Application? {
        return application
    }

    fun setApp(app: Application?) {
        application = app
    }

    fun md5(password: String): String {
        try {
            val secretBytes = MessageDigest.getInstance("MD5")
                .digest(password.toByteArray())
            val md5code = StringBuffer()
            for (b in secretBytes) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 gives "ff" and
                // byte 10 gives "a", padded below to "0a".
                var hex = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length < 2) {
                    hex = "0$hex"
                }
                md5code.append(hex)
            }
            return md5code.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // Callers get an empty string when the MD5 algorithm is unavailable.
            return ""
        }
    }
}
