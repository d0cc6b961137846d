/*
 * Groups one volume's chapters with its name and description, stored through LitePal and diffed in
 * a QMUI section keyed on volume_id.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class ChapterBean (
    var chapter_list: MutableList<Chapter>,
    var count: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int
        ): LitePalSupport(), QMUISection.Model<ChapterBean> {

    /**
     * The copy is shallow, so chapter_list is the same list instance as the original's.
     */
    override fun cloneForDiff(): ChapterBean {
        return copy(count = count)
    }

    override fun isSameItem(other: ChapterBean): Boolean {
        return volume_id==other.volume_id
    }

    override fun isSameContent(bean: ChapterBean?): Boolean {
        return true
    }
}
