/*
 * Shows traveler rows with name, ID type and number, and a selection checkbox tinted with the
 * primary color. The full bind sets every field. The payload bind sets the checkbox again, so a
 * selection change can refresh just that part.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.ResourceHelper
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallItemScenicTravelerBinding

class ScenicTravelerAdapter: BaseQuickAdapter<ScenicTravelerBean,ScenicTravelerAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ScenicTravelerBean?) {
        holder.binding.let {
            // The divider is hidden only for the first row, so the list starts without a line
            // above it.
            it.divider.isVisible = position != 0
            it.tvName.text = item?.name
            it.tvIdCard.text ="${item?.idTypeName} ${item?.idNo}"
            // A null item or a null selected value counts as unchecked.
            it.checkBox.isChecked = item?.selected == true
            it.checkBox.buttonTintList = ColorStateList.valueOf(ResourceHelper.getColor(R.color.common_colorPrimary))
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ScenicTravelerBean?,
        payloads: List<Any>,
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // Set after the base call so the box reflects selected whatever the base did with the
        // payloads.
        holder.binding.checkBox.isChecked = item?.selected == true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    class VH(parent: ViewGroup,val binding: MallItemScenicTravelerBinding = MallItemScenicTravelerBinding.inflate(LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)
}
