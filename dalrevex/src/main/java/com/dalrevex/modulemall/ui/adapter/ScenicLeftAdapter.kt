/*
 * Lists TitleBean labels and marks the item whose isSelect is true with the primary text colour
 * and a tinted background, while the others get the title colour on a transparent background. The
 * full bind sets the text and colours. The payload bind calls super and then re-applies only the
 * selection colours, so a caller can flip isSelect and notify with a payload to restyle a row.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources as ResourceHelper
import com.dalrevex.modulemall.databinding.MallItemScenicDetailLeftBinding

class ScenicLeftAdapter : BaseQuickAdapter<ScenicLeftAdapter.TitleBean, ScenicLeftAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TitleBean?) {
        holder.viewBinding.apply {
            textView.text = item?.text
            textView.setTextColor(ResourceHelper.getColor(R.color.common_colorPrimary))
            // A null item fails this check and gets the unselected styling.
            if (item?.isSelect == true) {
                textView.setTextColor(ResourceHelper.getColor(R.color.common_colorPrimary))
                textView.setBackgroundColor(ResourceHelper.getColor(com.dalrevex.modulemall.R.color.mall_scenic_left_text_bg_color))
            } else {
                textView.setTextColor(ResourceHelper.getColor(R.color.common_title_color))
                textView.setBackgroundColor(ResourceHelper.getColor(android.R.color.transparent))
            }
        }
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: TitleBean?, payloads: List<Any>
    ) {
        // super runs first, so the selection colours set below are the ones that remain.
        super.onBindViewHolder(holder, position, item, payloads)
        holder.viewBinding.apply {
            if (item?.isSelect == true) {
                textView.setTextColor(ResourceHelper.getColor(R.color.common_colorPrimary))
                textView.setBackgroundColor(ResourceHelper.getColor(com.dalrevex.modulemall.R.color.mall_scenic_left_text_bg_color))
            } else {
                textView.setTextColor(ResourceHelper.getColor(R.color.common_title_color))
                textView.setBackgroundColor(ResourceHelper.getColor(android.R.color.transparent))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Each holder inflates its own binding without attaching it to parent, because RecyclerView
     * adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: MallItemScenicDetailLeftBinding = MallItemScenicDetailLeftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * isSelect is a var so selection can be changed in place before notifying the adapter; type is
     * not read by this adapter.
     */
    data class TitleBean(val text: String, val type: String, var isSelect: Boolean = false)
}
