/*
 * Adds SharedPreferences shortcuts. The getters read with fixed defaults: false, 0f, 0, 0L or
 * null. Each setter opens its own androidx edit block, which applies asynchronously, so writing
 * several values makes several separate edits.
 */
package com.dalrevex.libfeatures.reader.utils

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.getBoolean(
  name: String,
) = getBoolean(name, false)

fun SharedPreferences.getFloat(
  name: String,
) = getFloat(name, 0f)

fun SharedPreferences.getInt(
  name: String,
) = getInt(name, 0)

fun SharedPreferences.getLong(
  name: String,
) = getLong(name, 0L)

fun SharedPreferences.getString(
  name: String,
) = getString(name, null)

fun SharedPreferences.putBoolean(
  name: String,
  value: Boolean,
) {
  edit {
    putBoolean(name, value)
  }
}

fun SharedPreferences.putFloat(
  name: String,
  value: Float,
) {
  edit {
    putFloat(name, value)
  }
}

fun SharedPreferences.putInt(
  name: String,
  value: Int,
) {
  edit {
    putInt(name, value)
  }
}

fun SharedPreferences.putLong(
  name: String,
  value: Long,
) {
  edit {
    putLong(name, value)
  }
}

fun SharedPreferences.putString(
  name: String,
  value: String,
) {
  edit {
    putString(name, value)
  }
}
