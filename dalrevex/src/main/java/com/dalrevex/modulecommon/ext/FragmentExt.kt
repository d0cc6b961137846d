package com.dalrevex.modulecommon.ext

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

// Boolean
/**
 * Returns a lazily retrieved property of Boolean type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of Boolean type.
 */
fun Fragment.getBooleanArgument(
    name: String,
    default: Boolean = false
) = lazy { arguments?.getBoolean(name, default) ?: default }

// Int
/**
 * Returns a lazily retrieved property of Int type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of Int type.
 */
fun Fragment.getIntArgument(
    name: String,
    default: Int = -1
) = lazy { arguments?.getInt(name, default) ?: default }

// IntArray
/**
 * Returns a lazily retrieved property of IntArray type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of IntArray type.
 */
fun Fragment.getIntArrayArgument(
    name: String,
    default: IntArray = intArrayOf()
) = lazy { arguments?.getIntArray(name) ?: default }

/**
 * Returns a lazily retrieved property of IntegerArrayList type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of IntegerArrayList type.
 */
fun Fragment.getIntegerArrayListArgument(
    name: String,
    default: ArrayList<Int> = arrayListOf()
) = lazy { arguments?.getIntegerArrayList(name) ?: default }

// Long
/**
 * Returns a lazily retrieved property of Long type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of Long type.
 */
fun Fragment.getLongArgument(
    name: String,
    default: Long = -1L
) = lazy { arguments?.getLong(name, default) ?: default }

// LongArray
/**
 * Returns a lazily retrieved property of LongArray type from the fragment's argument.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment.
 * @return A lazily retrieved property of LongArray type.
 */
fun Fragment.getLongArrayArgument(
    name: String,
    default: LongArray = longArrayOf()
) = lazy { arguments?.getLongArray(name) ?: default }

// Parcelable
/**
 * Extension functions for Fragment to get parcelable arguments.
 */

/**
 * Returns a lazily retrieved parcelable argument for the given [name].
 *
 * @param name The name of the argument to retrieve.
 * @param T The type of the parcelable argument.
 * @return The lazily retrieved parcelable argument, or null if not found.
 */
inline fun <reified T : Parcelable?> Fragment.getParcelableArgument(
    name: String
) = lazy { arguments?.getParcelable<T>(name) }

/**
 * Returns a lazily retrieved parcelable array argument for the given [name].
 *
 * @param name The name of the argument to retrieve.
 * @param default The default value to be used when no value is set.
 * @param T The element type of the default array.
 * @return The lazily retrieved parcelable array argument.
 */
inline fun <reified T : Parcelable> Fragment.getParcelableArrayArgument(
    name: String,
    default: Array<T> = arrayOf()
) = lazy { arguments?.getParcelableArray(name) ?: default }

/**
 * Returns a lazily retrieved parcelable array list argument for the given [name].
 *
 * @param name The name of the argument to retrieve.
 * @param default The default value to be used when no value is set.
 * @param T The type of the parcelable array list argument.
 * @return The lazily retrieved parcelable array list argument.
 */
inline fun <reified T : Parcelable?> Fragment.getParcelableArrayListArgument(
    name: String,
    default: ArrayList<T> = arrayListOf()
) = lazy { arguments?.getParcelableArrayList<T>(name) ?: default }

// Short
/**
 * Gets the short value from the arguments of this fragment.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment whose arguments are being accessed.
 * @return The short value from the arguments.
 */
fun Fragment.getShortArgument(
    name: String,
    default: Short = -1
) = lazy { arguments?.getShort(name, default) ?: default }

// ShortArray
/**
 * Gets the ShortArray value from the arguments of this fragment.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment whose arguments are being accessed.
 * @return The ShortArray value from the arguments.
 */
fun Fragment.getShortArrayArgument(
    name: String,
    default: ShortArray = shortArrayOf()
) = lazy { arguments?.getShortArray(name) ?: default }

// String
/**
 * Gets the String value from the arguments of this fragment.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment whose arguments are being accessed.
 * @return The String value from the arguments.
 */
fun Fragment.getStringArgument(
    name: String,
    default: String = ""
) = lazy { arguments?.getString(name, default) ?: default }

/**
 * Gets the String array value from the arguments of this fragment.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment whose arguments are being accessed.
 * @return The String array value from the arguments.
 */
fun Fragment.getStringArrayArgument(
    name: String,
    default: Array<String?> = arrayOf()
) = lazy { arguments?.getStringArray(name) ?: default }

/**
 * Gets the String array list value from the arguments of this fragment.
 *
 * @param name The name of the argument.
 * @param default The default value to be used when no value is set.
 * @receiver The fragment whose arguments are being accessed.
 * @return The String array list value from the arguments.
 */
fun Fragment.getStringArrayListArgument(
    name: String,
    default: ArrayList<String?> = arrayListOf()
) = lazy { arguments?.getStringArrayList(name) ?: default }

/**
 * Get a color from the given color ID.
 *
 * @param id The ID of the color resource.
 * @return The color value.
 */
fun Fragment.getColor(@ColorRes id: Int) = context?.let { context ->
    ContextCompat.getColor(context, id)
} ?: 0

/**
 * Get a Drawable from the given Drawable resource ID.
 *
 * @param id The ID of the Drawable resource.
 * @return The Drawable or null.
 */
fun Fragment.getDrawable(@DrawableRes id: Int) = context?.let { context ->
    ContextCompat.getDrawable(context, id)
}

/**
 * Get a bundle Argument
 * @param name The name of the argument.
 * @param default The default is of type bundle.
 * @receiver The fragment is being accessed.
 */
fun Fragment.getBundleArgument(
    name: String,
    default: Bundle = bundleOf()
) = lazy { arguments?.getBundle(name) ?: default }

// Byte
/**
 * Returns a byte property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The byte value of the property.
 */
fun Fragment.getByteArgument(
    name: String,
    default: Byte = -1
) = lazy { arguments?.getByte(name, default) ?: default }

// ByteArray
/**
 * Returns a byte array property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The byte array value of the property.
 */
fun Fragment.getByteArrayArgument(
    name: String,
    default: ByteArray = byteArrayOf()
) = lazy { arguments?.getByteArray(name) ?: default }

// Char
/**
 * Returns a char property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The char value of the property.
 */
fun Fragment.getCharArgument(
    name: String,
    default: Char = ' '
) = lazy { arguments?.getChar(name, default) ?: default }

// CharArray
/**
 * Returns a char array property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The char array value of the property.
 */
fun Fragment.getCharArrayArgument(
    name: String,
    default: CharArray = charArrayOf()
) = lazy { arguments?.getCharArray(name) ?: default }

// CharSequence
/**
 * Returns a char sequence property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The char sequence value of the property.
 */
fun Fragment.getCharSequenceArgument(
    name: String,
    default: CharSequence = ""
) = lazy { arguments?.getCharSequence(name) ?: default }

// CharSequenceArray
/**
 * Returns a char sequence array property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The char sequence array value of the property.
 */
fun Fragment.getCharSequenceArrayArgument(
    name: String,
    default: Array<CharSequence> = arrayOf()
) = lazy { arguments?.getCharSequenceArray(name) ?: default }

// CharSequenceArrayList
/**
 * Returns a char sequence array list property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The char sequence array list value of the property.
 */
fun Fragment.getCharSequenceArrayListArgument(
    name: String,
    default: ArrayList<CharSequence> = arrayListOf()
) = lazy { arguments?.getCharSequenceArrayList(name) ?: default }

// Double
/**
 * Returns a double property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The double value of the property.
 */
fun Fragment.getDoubleArgument(
    name: String,
    default: Double = .0
) = lazy { arguments?.getDouble(name, default) ?: default }

// DoubleArray
/**
 * Returns a double array property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The double array value of the property.
 */
fun Fragment.getDoubleArrayArgument(
    name: String,
    default: DoubleArray = doubleArrayOf()
) = lazy { arguments?.getDoubleArray(name) ?: default }

// Float
/**
 * Returns a float property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The float value of the property.
 */
fun Fragment.getFloatArgument(
    name: String,
    default: Float = .0f
) = lazy { arguments?.getFloat(name, default) ?: default }

// FloatArray
/**
 * Returns a float array property from the fragment arguments.
 *
 * @param name The name of the property.
 * @param default The default value of the property.
 * @return The float array value of the property.
 */
fun Fragment.getFloatArrayArgument(
    name: String,
    default: FloatArray = floatArrayOf()
) = lazy { arguments?.getFloatArray(name) ?: default }
