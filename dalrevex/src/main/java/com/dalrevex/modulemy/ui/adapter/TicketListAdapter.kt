/*
 * Binds each ticket record to a row showing the book title in book brackets, the author, the time
 * and the ticket count, while LoadMoreAdapter handles the paging.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.TicketBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

class  TicketListAdapter : LoadMoreAdapter<TicketBean>( R.layout.my_item_ticket_layout) {
    override fun convert(helper: BaseViewHolder, item: TicketBean) {
        helper.setText(R.id.book_name_tv, "《"+item.titleValue+"》")
        helper.setText(R.id.author_tv,item.authorValue)
        helper.setText(R.id.time_tv,item.createTimeValue)
        // numberValue is turned into a string because setText with an Int would treat it as a
        // string resource id.
        helper.setText(R.id.ticket_number_tv,item.numberValue.toString())
    }

}
