/*
 * Renders each ScenicSpotNotice as a card. The title goes into tvNoticeTitle, and every NoticeItem
 * becomes its own inflated title/content view stacked in layoutNoticeContent. These item views are
 * rebuilt on every bind, not kept in the holder.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulemall.databinding.MallItemScenicSpotNoticeBinding
import com.dalrevex.modulemall.databinding.MallLayoutScenicSpotNoticeContentBinding
import model.ScenicSpotNotice

class ScenicSpotNoticeAdapter : BaseQuickAdapter<ScenicSpotNotice, ScenicSpotNoticeAdapter.VH>() {


    /**
     * Inflates with a null parent, so the root's XML layout params are dropped and the container's
     * default params apply on addView.
     */
    private fun buildNoticeView(
        item: ScenicSpotNotice.NoticeItem,
    ): View =
        MallLayoutScenicSpotNoticeContentBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        ).run {
            tvTitle.text = item.title
            tvContent.text = item.content
            root
        }

    override fun onBindViewHolder(holder: VH, position: Int, item: ScenicSpotNotice?) {
        holder.binding.tvNoticeTitle.text = item?.title
        // Cleared first because holders are recycled; without this, rows from an earlier notice
        // would pile up. A null item or null items list leaves the container empty.
        holder.binding.layoutNoticeContent.removeAllViews()
        item?.items?.forEach {
            holder.binding.layoutNoticeContent.addView(
                buildNoticeView(it)
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: MallItemScenicSpotNoticeBinding = MallItemScenicSpotNoticeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
