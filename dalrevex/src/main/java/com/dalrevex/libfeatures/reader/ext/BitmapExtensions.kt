package com.dalrevex.libfeatures.reader.ext

import android.graphics.Bitmap
import logging.Logger

/** The bitmap scaled to width x height. */
fun Bitmap.scaleBitmap(width: Number, height: Number): Bitmap =
    Bitmap.createScaledBitmap(this, width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1), true)

/** Writes the error to the app's log. */
fun Throwable.printError() = Logger.logE(stackTraceToString())
