/*
 * Models an optional value: EmptyResult for none, ValueHolder wrapping one.
 */
package app.maybe

sealed class Maybe<out T>

/**
 * 空属性
 */
object EmptyResult : Maybe<Nothing>()

/**
 * 值持有的
 **/
class ValueHolder<T>(
    /** 获取持有的值 */
    val value: T
) : Maybe<T>()
