/*
 * Binds listen rows with a cover, title, second-level type and author. A summary line joins the
 * first-level type, the episode count and the process name.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class LHListenListAdapter :
    LoadMoreAdapter<ListenBean>(R.layout.novel_item_listen_list_layout_lh) {
    override fun convert(helper: BaseViewHolder, item: ListenBean) {
        helper.getView<ImageView>(R.id.listen_cover_iv).loadFile(context, item.cover)
        // The summary reads like "Type·12集·Status": the episode count is followed by the episode
        // unit, and parts are separated by "·".
        helper.setText(R.id.listen_name_tv, item.title)
            .setText(R.id.type_tv, item.secondTypeName)
            .setText(R.id.listen_author_name_tv, item.authorNickname)
            .setText(
                R.id.listen_type_tv,
                "${item.firstTypeName}·${item.episodeNum}集·${item.processName}"
            )
    }

}
