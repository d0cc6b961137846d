/*
 * Fills a load-more list of audio items, showing a cover, a title, a line joining author, category
 * and episode count, and a description.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.ListenBean

class ListenListAdapter : LoadMoreAdapter<ListenBean>(R.layout.novel_item_listen_list_layout) {
    override fun convert(helper: BaseViewHolder, item: ListenBean) {

        helper.getView<ImageView>(R.id.listen_cover_iv).loadFile(context, item.cover)

        helper.setText(R.id.listen_name_tv, item.title)
        helper.setText(
            R.id.listen_author_name_tv,
            "${item.authorNickname}·${item.firstTypeName}·${item.episodeNum}集"
        )
        // Removing newlines makes the description read as one continuous run; a null description
        // passes null as the text.
        helper.setText(R.id.listen_desc_tv, item.description?.replace("\n", ""))
    }

}
