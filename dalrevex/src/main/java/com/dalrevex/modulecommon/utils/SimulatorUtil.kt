package com.dalrevex.modulecommon.utils

import android.content.Context
import android.os.Build

/** Tells an emulator from a phone by what the system's build reports (the reader refuses emulators). */
object SimulatorUtil {
    @JvmStatic
    fun isSimulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.startsWith("sdk")
}
