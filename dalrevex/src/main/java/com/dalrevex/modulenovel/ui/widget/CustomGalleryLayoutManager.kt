package com.dalrevex.modulenovel.ui.widget

import android.content.Context

/**
 * The carousel row of the recommend page: [CustomScaleLayoutManager] whose covers stand [distance]
 * pixels closer together. [isCircular] is kept for its callers; the row does not wrap round.
 */
class CustomGalleryLayoutManager(context: Context, space: Int, count: Int, scale: Float, private val distance: Float) :
    CustomScaleLayoutManager(context, space - distance.toInt(), count, scale) {
    var isCircular = false

    class Builder(private val context: Context, private val space: Int) {
        private var count = 3
        private var scale = 1f
        private var distance = 0f
        private var loop = false

        fun setCount(count: Int) = apply { this.count = count }

        fun setLoop(loop: Boolean) = apply { this.loop = loop }

        fun setScale(scale: Float) = apply { this.scale = scale }

        fun setDistance(distance: Float) = apply { this.distance = distance }

        fun build() = CustomGalleryLayoutManager(context, space, count, scale, distance).also { it.isCircular = loop }
    }
}
