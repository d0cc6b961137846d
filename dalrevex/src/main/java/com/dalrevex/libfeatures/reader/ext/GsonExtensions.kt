package com.dalrevex.libfeatures.reader.ext

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

val GSON: Gson = Gson()

fun gson(): Gson = GSON

/** The type List<clazz>, for reading a JSON array with Gson. */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)
}
