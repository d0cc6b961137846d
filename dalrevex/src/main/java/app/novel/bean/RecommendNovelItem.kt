/*
 * Wraps one multi-type list row: untyped content plus the itemType that MultiItemEntity adapters
 * use to choose a layout.
 */
package app.novel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendNovelItem(
    var list: Any?,
    override var itemType: Int,
    var title: String = ""
) : MultiItemEntity
{
    override fun toString(): String {
        return "RecommendNovelItemMultipleBean(list=$list, itemType=$itemType, title=$title)"
    }
}
