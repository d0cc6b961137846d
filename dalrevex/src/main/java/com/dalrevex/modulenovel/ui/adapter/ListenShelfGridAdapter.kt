/*
 * Binds shelf entries into a grid cell that shows either a single listen or a group of listens.
 * Each bind sets every toggled view both ways, because a recycled holder keeps the visibility left
 * by its previous item. A group entry shows up to four covers from groupListen plus a count. A
 * single entry shows one cover and the last episode heard.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import app.novel.bean.ListenShelfBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R

class ListenShelfGridAdapter: LoadMoreAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_grid_layout) {

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        //更新样式
        holder.getView<View>(R.id.update_iv).visibility = if(item.isUpdate) View.VISIBLE else View.GONE
        //置顶样式
        holder.getView<View>(R.id.shell_top_iv).visibility = if(item.isTop) View.VISIBLE else View.GONE

        //单个和书单
        holder.setGone(R.id.cover_ifv, item.type == "group")
        // cover_ifv and listen_gl are complementary: exactly one of them is visible, chosen by
        // whether type is "group".
        holder.setGone(R.id.listen_gl, item.type != "group")

        //更多
        holder.setGone(R.id.more_ibtn, "group" == item.type)

        // A group needs at least one groupListen entry, because the first cover is read without a
        // size check. setVisible leaves unused slots INVISIBLE, so a two-item group keeps the
        // four-slot grid with slots 3 and 4 blank.
        if("group" == item.type){
            //gp_cover_1
            holder.getView<ImageView>(R.id.gp_cover_1).loadFile(context, item.groupListen[0].cover)
            //gp_cover_2
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            if(item.groupListen.size >= 2){
                holder.getView<ImageView>(R.id.gp_cover_2).loadFile(context, item.groupListen[1].cover)
            }
            //gp_cover_3
            holder.setVisible(R.id.gp_cover_3, item.groupListen.size >= 3)
            if(item.groupListen.size >= 3){
                holder.getView<ImageView>(R.id.gp_cover_3).loadFile(context, item.groupListen[2].cover)
            }
            //gp_cover_4
            holder.setVisible(R.id.gp_cover_4, item.groupListen.size >= 4)
            if(item.groupListen.size >= 4){
                holder.getView<ImageView>(R.id.gp_cover_4).loadFile(context, item.groupListen[3].cover)
            }

            holder.setText(R.id.info_tv, "共${item.number}本")
        }else{
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.listen.cover)
            holder.setText(R.id.info_tv, if(item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else item.readEpisodeTitle)
        }
        holder.setText(R.id.title_tv, if("group" == item.type) item.title else item.listen.title)
    }
}
