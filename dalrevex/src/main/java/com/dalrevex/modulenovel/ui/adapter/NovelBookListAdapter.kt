/*
 * Binds a user's book list entries into detail rows: an avatar with its frame, the owner's
 * nickname with a heading suffix, the counts of books and collections, and the intro text.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import app.novel.bean.BookListItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class NovelBookListAdapter: BaseQuickAdapter<BookListItem, BaseViewHolder>(R.layout.novel_item_details_booklist_layout) {

    //用户-书单
    override fun convert(holder: BaseViewHolder, item: BookListItem) {
        holder.getView<CustomAvatarView>(R.id.avatar_cav).setAvatar(
            item.avatarFrameImage,
            item.userHead
        )
        holder.setText(R.id.booklist_name_tv, item.userNickname + "的书单：")
        holder.setText(R.id.booklist_count_tv, item.novelNum.toString() + "本书 · " + item.collNum + "收藏")
        // Below, compoundDrawables index 2 is the right drawable of more_tv, so the layout must
        // give more_tv a right drawable. It is tinted with the primary skin color on every bind.
        holder.setText(R.id.booklist_intro_tv, item.info.toString())
        //tint
        holder.getView<TextView>(R.id.more_tv)
            .compoundDrawables[2]
            .setTint(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
    }
}
