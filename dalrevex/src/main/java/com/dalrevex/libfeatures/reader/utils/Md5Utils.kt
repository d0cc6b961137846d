/*
 * Hashes strings with MD5 through EncryptUtils.
 */
package com.dalrevex.libfeatures.reader.utils

import com.blankj.utilcode.util.EncryptUtils

object Md5Utils {

    fun md5(str: String?): String {
        return EncryptUtils.encryptMD5ToString(str)

    }

    fun shortMd5(str: String): String {
        // Keeps the middle 16 characters of the hex digest.
        return md5(str).substring(8, 24)
    }
}
