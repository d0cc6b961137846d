/*
 * Binds the same single-or-group shelf entries into list rows and adds an edit mode with
 * checkboxes. Setting editMode rebinds every row, so checkboxes appear and the refresh button
 * hides at once. moreButtonEnabled has no such setter, so a change to it only shows after the
 * caller triggers a rebind. Selection lives in each item's isSelected and is only read here.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.maybe.setCompoundDrawableRes
import app.novel.bean.ListenShelfBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R

class ListenShelfListAdapter: LoadMoreAdapter<ListenShelfBean>(R.layout.novel_item_listen_shelf_list_layout) {

    //是否进入编辑模式
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    //刷新按钮可点
    var moreButtonEnabled = true

    override fun convert(holder: BaseViewHolder, item: ListenShelfBean) {
        //编辑按钮
        val cb = holder.getView<CheckBox>(R.id.checkbox)
        // The checked state is reapplied on every bind so that a recycled checkbox does not carry
        // another item's selection.
        cb.visibility = if(editMode) View.VISIBLE else View.GONE
        cb.isChecked = item.isSelected
        //单个和书单布局
        holder.setGone(R.id.listen_gl, "group" != item.type)
        //是否是书单
        holder.setGone(R.id.other_tv, "group" != item.type)
        //展示封面
        holder.setGone(R.id.cover_ifv, "group" == item.type)
        //展示作者
        holder.setGone(R.id.author_tv, "group" == item.type)
        //刷新v，书单不能刷新
        holder.setGone(R.id.more_ibtn, "group" == item.type || editMode || !moreButtonEnabled)
        //封面
        if("group" == item.type){
            //gp_cover_1
            holder.getView<ImageView>(R.id.gp_cover_1).loadFile(context, item.groupListen[0].cover)
            //gp_cover_2
            holder.setVisible(R.id.gp_cover_2, item.groupListen.size >= 2)
            // Extra cover slots use setVisible, which leaves them INVISIBLE rather than gone, so
            // groups of one to four entries keep the same cover grid. The first cover is read
            // unconditionally, so a group needs at least one entry.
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

            val tv =  holder.getView<TextView>(R.id.update_tv)
            // Both branches set the update_tv color, gray here and the primary color for single
            // entries, because a recycled row would otherwise keep the color of the previous type.
            tv.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
            // Below, read_tv lists the member titles: the list string of ["A", "B"] is "[A, B]",
            // and stripping the brackets leaves "A, B".
            tv.text = "共${item.number}本"
            //read_tv
            holder.getView<TextView>(R.id.read_tv).text =
                item.groupListen.map { it.title }.toString().replace("[", "").replace("]", "")

        }else{
            //read_tv
            holder.getView<TextView>(R.id.read_tv).apply {
                // A null or empty readEpisodeTitle shows the not-yet-listened text; otherwise the
                // last heard episode is shown after a prefix.
                text = if(item.readEpisodeTitle.isNullOrEmpty()) "没有听过" else "上次听至："+item.readEpisodeTitle
            }
            //更新到
            val tv =  holder.getView<TextView>(R.id.update_tv)
            tv.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            tv.text = "更新至：${item.lastEpisodeTitle}"
            //authorNickname
            holder.setText(R.id.author_tv, item.listen.authorNickname)
            //cover_ifv
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.listen.cover)
        }
        //title_tv
        holder.getView<TextView>(R.id.title_tv).apply {
            text = if("group" == item.type) item.title else item.listen.title
            // The red circle resource is passed only when isUpdate is true, and 0 otherwise; this
            // takes the place of the grid's separate update icon.
            setCompoundDrawableRes(
                if(item.isUpdate) R.drawable.novel_shape_red_circle_6 else 0,
                0
            )
        }
        //shell_top_iv
        holder.getView<View>(R.id.shell_top_iv).visibility = if(item.isTop) View.VISIBLE else View.GONE
    }
}
