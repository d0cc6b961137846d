@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.map

import kotlin.internal.InlineOnly
import kotlin.SinceKotlin

/**
 * 取键对应的值。如果不存在这个键，则返回指定的默认值。
 */
@SinceKotlin("1.2")
@InlineOnly inline fun <K, V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V
        = (this as Map<K, V>).getOrDefault(key, defaultValue)

/**
 * 移除指定键值。如果指定键具有指定值，则删除该键值。
 */
@SinceKotlin("1.2")
@InlineOnly inline fun <K, V> Map<out K, V>.removeEntry(key: K, value: V): Boolean
        = (this as MutableMap<K, V>).remove(key, value)
