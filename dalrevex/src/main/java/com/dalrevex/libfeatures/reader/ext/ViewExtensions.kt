package com.dalrevex.libfeatures.reader.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RadioGroup

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() = setVisible(true)

fun View.show() = setVisible(true)

fun View.gone() = setVisible(false)

/** The position among the group's children of the child with this id, -1 when none has it. */
fun RadioGroup.getIndexById(id: Int): Int {
    for (i in 0 until childCount) {
        if (getChildAt(i).id == id) return i
    }
    return -1
}

/** The position of the checked button, -1 when none is checked. */
val RadioGroup.checkedIndex: Int get() = getIndexById(checkedRadioButtonId)

/** What the view shows now, drawn into a bitmap of its size; null before it has a size. */
fun View.toBitmap(): Bitmap? {
    if (width <= 0 || height <= 0) return null
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}
