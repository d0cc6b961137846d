/*
 * Binds scenic spot beans into home-list cards showing a poster image, name, price, score and a
 * play badge. Each holder inflates MallItemScenicSpotBinding against the parent through VH's
 * default argument.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.databinding.MallItemScenicSpotBinding

class ScenicSpotHomeListAdapter : BaseQuickAdapter<ScenicSpotBean, ScenicSpotHomeListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ScenicSpotBean?) {
        holder.binding.ivPoster.loadImage(context, item?.cover)
        holder.binding.tvTitle.text = item?.scenicSpotName
        holder.binding.tvPrice.text = item?.price
        holder.binding.tvScore.text = item?.score
        // The play badge appears only when the bean has a non-null, non-empty video value; a null
        // item hides it.
        holder.binding.ivPlayIcon.isVisible = !item?.video.isNullOrEmpty()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    /**
     * Inflating against parent with attachToRoot false gives the card the RecyclerView's layout
     * params without attaching it twice.
     */
    class VH(
        parent: ViewGroup,
        val binding: MallItemScenicSpotBinding = MallItemScenicSpotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
