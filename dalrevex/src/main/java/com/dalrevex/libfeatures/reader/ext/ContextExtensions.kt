package com.dalrevex.libfeatures.reader.ext

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalrevex.union_basic.utils.KvStore

/** The system's screen-off timeout in milliseconds, 0 when it can't be read. */
val Context.sysScreenOffTime: Long
    get() = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0).toLong()

/** A reading setting the user switched on or off (the app's key-value store). */
fun Context.getBooleanSetting(key: String, defValue: Boolean = false): Boolean =
    KvStore.getBoolean(key, defValue)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** A pending intent that opens intent's activity, marked with action. */
fun Context.buildPendingIntent(intent: Intent, action: String): PendingIntent =
    PendingIntent.getActivity(
        this, 0, intent.setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

/** The activity the view is shown in, null when its context wraps none. */
fun View.findActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
