/*
 * Holds one chapter's fields as a record that LitePal can store and that a QMUI section list can
 * diff, where items are matched by chapter_id.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class Chapter(
    val chapter_comment_number: Int,
    val chapter_id: Int,
    val chapter_ispay: Int,
    val chapter_name: String,
    val chapter_number: Int,
    val chapter_time: Int,
    val chapter_uptime: Int,
    val is_subscribe: Int,
    val price: Double,
    val chapter_nid: Int,
    val segment_comment_number: Int,
    var selected: Boolean
) : LitePalSupport(), QMUISection.Model<Chapter> {

    /**
     * Passing selected unchanged makes a plain field-for-field copy, so the clone keeps the
     * selection state as it was at clone time.
     */
    override fun cloneForDiff(): Chapter {
        return copy(selected = selected)
    }

    override fun isSameItem(other: Chapter): Boolean {
        return chapter_id == other.chapter_id
    }

    /**
     * Returns true for any argument, null included.
     */
    override fun isSameContent(chapter: Chapter?): Boolean {
        return true
    }
}
