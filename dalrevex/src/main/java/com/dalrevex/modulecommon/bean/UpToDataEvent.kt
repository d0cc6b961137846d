/*
 * Mutable event with a Boolean flag that defaults to true and a type string.
 */
package com.dalrevex.modulecommon.bean

data class UpToDataEvent(var isUpToData: Boolean = true, var type: String = "")
