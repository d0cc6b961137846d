package com.dalrevex.union_basic.utils

import java.io.File

/** Where cropped images are written: a folder in the app's own external files. */
object SandboxPathUtils {
    @JvmStatic
    fun getSandboxPath(): String {
        val app = AppUtils2.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "Sandbox")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
