/*
 * Shows one prize's image and name over the framed background inflated from
 * my_view_treasure_around; an empty slot drops that background.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.bean.TreasureBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.R

class TreasureAroundView : FrameLayout {
    private var imageView: ImageView
    private var titleView: TextView
    private var rootView: FrameLayout

    /**
     * Only this constructor exists, so the view is built in code. The layout must contain all
     * three ids, or the !! lookups throw.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.my_view_treasure_around, this)
        imageView = findViewById<ImageView>(R.id.iv_image)!!
        titleView = findViewById<TextView>(R.id.tv_title)!!
        rootView = findViewById<FrameLayout>(R.id.root_view)!!
    }

    /**
     * 显示物品
     */
    fun setData(prize: TreasureBean.Prize?) {
        if (prize != null) {
            imageView.loadFile(context, prize.image)
            titleView.text = prize.prizeName
        } else {
            // Only the background is cleared; the image and title keep whatever they showed
            // before.
            rootView.background = null
        }
    }
}
