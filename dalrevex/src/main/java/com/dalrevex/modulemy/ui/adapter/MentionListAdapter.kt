/*
 * Binds user rows for a mention picker: the avatar is loaded from userHead and the nickname goes
 * into name_tv. The text view's selected state mirrors item.isSelected.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.user.UserInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

class MentionListAdapter :
    LoadMoreAdapter<UserInfoBean>(R.layout.my_item_mention_list) {

    override fun convert(helper: BaseViewHolder, item: UserInfoBean) {

        helper.getView<ImageView>(R.id.avatar_iv)
            .loadFile(context, item.userHead)

        helper.getView<TextView>(R.id.name_tv).apply {
            text = item.userNickname
            // Changing isSelected on an item shows only after that row is bound again.
            isSelected = item.isSelected
        }


    }
}
