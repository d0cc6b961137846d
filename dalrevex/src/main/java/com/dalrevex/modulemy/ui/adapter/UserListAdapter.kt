/*
 * Binds user rows whose name, description and action button depend on listType, which the owner
 * sets before any data is shown. Type 0 shows the author nickname and a line with the number of
 * works and fans; every other type shows the user nickname and hides that line. Type 3 drives the
 * button from the block state, and every other type drives it from the follow state.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.user.UserInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

class UserListAdapter : LoadMoreAdapter<UserInfoBean>(R.layout.my_item_user_list_layout) {
    /**
     * Rows that are already bound keep the old type until they are rebound, so this should be set
     * before data arrives.
     */
    var listType = 0
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.avatar_ifv).loadFile(context, item.userHead)
        holder.setText(R.id.name_tv, if (listType == 0) item.authorNickname else item.userNickname)
        holder.setGone(R.id.desc_tv, listType != 0)
        holder.setText(R.id.desc_tv, "${item.novelNumber}部作品·${item.fansNumber}粉丝")
        holder.getView<TextView>(R.id.attention_tv).run {
            // Selected means the action is still available. For example, with type 3 and isBlack
            // false the button is selected and reads 拉黑, while with type 0 and isFollow true it is
            // unselected and reads 已关注.
            isSelected = when (listType) {
                3 -> !item.isBlack
                else -> !item.isFollow
            }
            text = if (isSelected) when (listType) {
                3 -> "拉黑"
                else -> "+关注"
            } else when (listType) {
                3 -> "解除拉黑"
                else -> "已关注"
            }
        }
    }
}
