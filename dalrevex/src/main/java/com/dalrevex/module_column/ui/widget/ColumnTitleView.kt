package com.dalrevex.module_column.ui.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A tab title of the column category page: besides its text colours, the selected and the other
 * titles each show their own background.
 */
class ColumnTitleView(context: Context) : SimplePagerTitleView(context) {
    private var selectedBg = 0
    private var normalBg = 0

    fun setSelectedBg(resId: Int) {
        selectedBg = resId
    }

    fun setNormalBg(resId: Int) {
        normalBg = resId
        setBackgroundResource(resId)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setBackgroundResource(selectedBg)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setBackgroundResource(normalBg)
    }
}
