/*
 * Binds a numbered list of users, showing rank, nickname, finance level name and avatar with its
 * frame.
 */
package com.dalrevex.moduleforum.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.moduleforum.R
import app.user.UserInfoBean

class InvestorListAdapter : LoadMoreAdapter<UserInfoBean>(R.layout.forum_item_investor_layout) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        // The rank is the 1-based layout position, so the first row shows "1". It is computed on
        // every bind.
        holder.setText(R.id.investor_index_tv, "${holder.layoutPosition + 1}")
        holder.setText(R.id.investor_name_tv, item.userNickname)
        holder.setText(R.id.investor_level_tv, item.userFinanceLevelName)
        holder.getView<AvatarFrameView>(R.id.avatar_frame_view)
            .bind(item.userHead, item.avatarFrameImage, item.userId)
    }
}
