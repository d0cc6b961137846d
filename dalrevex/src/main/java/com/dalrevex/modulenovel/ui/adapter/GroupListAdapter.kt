/*
 * Renders groups as rows, one per GroupBean, filling each row's title and count text views.
 */
package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.GroupBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

/**
 * The given list is passed to LoadMoreAdapter as the adapter's starting data.
 */
class GroupListAdapter(list: MutableList<GroupBean>) :
    LoadMoreAdapter<GroupBean>(R.layout.novel_item_group_list, list) {


    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        // The count gets a 本 suffix: number 3 shows "3本".
        holder.setText(R.id.group_title_tv, item.groupName)
            .setText(R.id.group_number_tv, "${item.number}本")
    }
}
