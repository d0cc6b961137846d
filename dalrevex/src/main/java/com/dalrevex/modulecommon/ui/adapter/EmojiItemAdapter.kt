/*
 * Binds each Emoji to one grid cell and loads the image at its path into the cell's ImageView. It
 * only displays items; the creating adapter handles clicks.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.Emoji
import com.dalrevex.modulecommon.ext.loadFile

class EmojiItemAdapter(list: MutableList<Emoji>) :
    BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.common_item_emoji_image, list) {
    override fun convert(holder: BaseViewHolder, item: Emoji) {
        holder.getView<ImageView>(R.id.image).loadFile(context, item.path)
    }
}
