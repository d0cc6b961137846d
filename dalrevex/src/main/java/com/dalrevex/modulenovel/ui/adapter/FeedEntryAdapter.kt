package com.dalrevex.modulenovel.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One row of a recommend page: a section title (no [route]) or a book that opens [route] with [id]. */
data class FeedEntry(
    val title: String,
    val subtitle: String = "",
    val route: String? = null,
    val key: String = "",
    val id: Int = 0
)

/** The plain list the recommend pages show their served sections and books in. */
class FeedEntryAdapter : BaseQuickAdapter<FeedEntry, BaseViewHolder>(android.R.layout.simple_list_item_2) {
    init {
        setOnItemClickListener { _, _, position ->
            val entry = getItem(position)
            entry.route?.let { ARouter.getInstance().build(it).withInt(entry.key, entry.id).navigation() }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedEntry) {
        holder.setText(android.R.id.text1, item.title)
            .setText(android.R.id.text2, item.subtitle)
        holder.getView<TextView>(android.R.id.text1).setTypeface(null, if (item.route == null) Typeface.BOLD else Typeface.NORMAL)
    }
}
