package com.dalrevex.libfeatures.reader.page.entities

/** One laid-out character: its text and its left and right edges in the content view. */
class TextChar(val text: String, val left: Float, val right: Float) {
    var isSelected = false
    var previouslySelected = false
}
