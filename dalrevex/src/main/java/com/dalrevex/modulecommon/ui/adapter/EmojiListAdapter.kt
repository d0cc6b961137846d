/*
 * Shows pages of emojis. Each EmojiBean row holds its own RecyclerView with a six-column grid of
 * that bean's emojis. A tap on any emoji passes that emoji's code and path to callback, if one is
 * set.
 */
package com.dalrevex.modulecommon.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.EmojiBean
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import app.maybe.dp2px

class EmojiListAdapter : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.common_recyclerview_layout) {

    var callback: ((code: String, path: String) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: EmojiBean) {
        helper.getView<RecyclerView>(R.id.rv).run {
            layoutManager = GridLayoutManager(context, 6)
            // The bean's list is copied into a new ArrayList sized to fit, so the inner adapter
            // works on a mutable list of its own.
            val itemAdapter = EmojiItemAdapter(item.list.toCollection(ArrayList(item.list.size)))
            itemAdapter.setOnItemClickListener { adapter, _, position ->
                callback?.invoke(itemAdapter.getItem(position).code, itemAdapter.getItem(position).path)
            }
            this.adapter = itemAdapter
            // Row views are recycled, so convert can run many times on one RecyclerView. The count
            // check adds the spacing decoration only once instead of stacking it.
            if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(8.dp2px()))
        }
    }

}
