/*
 * Passes objects between router pages without real JSON. object2Json stores the object in memory
 * under a random UUID and returns that key. parseObject takes the object back out by key and
 * removes it, so each key can be read once, and only in the same process.
 */
package com.dalrevex.modulecommon.base

import android.content.Context
import android.util.LruCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import java.lang.reflect.Type
import java.util.UUID

@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {

    private val cache by lazy {
        // Android's LruCache counts entries by default, so this limit is a number of objects, not
        // bytes.
        LruCache<String, Any>((Runtime.getRuntime().maxMemory() / 8).toInt())
    }

    override fun init(context: Context) {}

    override fun <T : Any?> json2Object(input: String, clazz: Class<T>): T? {
        return parseObject(input, clazz)
    }

    override fun object2Json(instance: Any): String {
        val key = UUID.randomUUID().toString()
        cache.put(key, instance)
        return key
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> parseObject(input: String?, clazz: Type): T? {
        return if (input.isNullOrEmpty()) {
            null
        } else {
            // clazz is not used, and the entry is removed even when the cast yields null.
            val result = cache[input] as? T
            cache.remove(input)
            result
        }
    }

}
