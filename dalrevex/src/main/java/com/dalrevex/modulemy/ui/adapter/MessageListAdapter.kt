package com.dalrevex.modulemy.ui.adapter

import app.bean.Message
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

/** The message centre's kinds of message: name, latest message, its date, a dot while some are unread. */
class MessageListAdapter : LoadMoreAdapter<Message>(R.layout.my_item_message_list_layout) {
    override fun convert(holder: BaseViewHolder, item: Message) {
        holder.setText(R.id.title_tv, item.typeName)
        holder.setText(R.id.info_tv, item.content)
        holder.setText(R.id.time_tv, item.date)
        holder.setGone(R.id.new_view, item.newMsgNum <= 0)
    }
}
