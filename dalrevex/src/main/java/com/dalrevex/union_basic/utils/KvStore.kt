/*
 * Keeps typed app settings in MMKV's default instance, which is fetched lazily on first use. Each
 * getter returns the caller's default when the key is absent. put picks the matching encode
 * overload from the value's runtime type. An unsupported type is not stored; it shows a toast and
 * returns Unit.
 */
package com.dalrevex.union_basic.utils

import com.tencent.mmkv.MMKV
import app.maybe.showToast

/**
 * app内部参数的存件持久化utils
 * 使用MMKV
 */
object KvStore {
    /** The store itself, for the callers that reach it as an instance. */
    @JvmStatic
    val instance: KvStore get() = this

    /**
     * MMKV must already be initialized when the first get or put runs.
     */
    private val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return mmkv.decodeBool(key, def)
    }

    fun getDouble(key: String, def: Double = 0.0): Double {
        return mmkv.decodeDouble(key, def)
    }

    fun getFloat(key: String, def: Float = 0.0f): Float {
        return mmkv.decodeFloat(key, def)
    }

    fun getInt(key: String, def: Int = 0): Int {
        return mmkv.decodeInt(key, def)
    }

    fun getLong(key: String, def: Long = 0L): Long {
        return mmkv.decodeLong(key, def)
    }

    fun getString(key: String, def: String = ""): String {
        // decodeString is nullable, so the default is applied again here.
        return mmkv.decodeString(key, def) ?: def
    }

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    /**
     * For supported types, this returns encode's boxed result; otherwise it returns Unit.
     */
    fun put(key: String, valueType: Any): Any {
        return when (valueType) {
            is Int -> {
                mmkv.encode(key, valueType)
            }

            is Boolean -> {
                mmkv.encode(key, valueType)
            }

            is String -> {
                mmkv.encode(key, valueType)
            }

            is Double -> {
                mmkv.encode(key, valueType)
            }

            is Long -> {
                mmkv.encode(key, valueType)
            }

            is Float -> {
                mmkv.encode(key, valueType)
            }

            else -> {
                "不支持的存储类型".showToast()
                Unit
            }
        }
    }
}
