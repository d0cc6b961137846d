package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallItemScenicTravelerOrderConfirmBinding

class ScenicTravelerConfirmAdapter : BaseQuickAdapter<ScenicTravelerBean, ScenicTravelerConfirmAdapter.VH>() {

    /**
     * Lengths 0..3 are returned unmasked. Lengths 4..7 keep the first 3 and last 1 characters, so
     * "ABCDEF" becomes "ABC**F". Length 8 and up always gives 15 characters, so "ABCDEFGHIJ"
     * becomes "ABC********GHIJ" and the real length is hidden.
     */
    private fun maskIdCard(idCard: String): String {
        val length = idCard.length
        val maskedIdCard = StringBuilder()

        if (length in 0..3) {
            // Not enough length to mask, return as is
            maskedIdCard.append(idCard)
        } else if (length in 4..7) {
            // Keep the first 3 and the last character, mask the rest
            maskedIdCard.append(idCard.take(3))
            maskedIdCard.append("*".repeat(length - 4)) // Mask the middle characters
            maskedIdCard.append(idCard.takeLast(1)) // Keep the last character
        } else {
            // Keep first 3 and last 4 digits
            maskedIdCard.append(idCard.take(3))
            maskedIdCard.append("********") // Replace the middle with 8 asterisks
            maskedIdCard.append(idCard.takeLast(4)) // Retain the last 4 digits
        }

        return maskedIdCard.toString()
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ScenicTravelerBean?
    ) {
        val binding = holder.viewBinding
        binding.tvName.text = item?.name
        // A null idNo is masked as an empty string, which takes the unmasked branch and shows
        // nothing after the type name.
        binding.tvIdCard.text = "${item?.idTypesName} ${maskIdCard(item?.idNo ?: "")}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val viewBinding: MallItemScenicTravelerOrderConfirmBinding = MallItemScenicTravelerOrderConfirmBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) :
        RecyclerView.ViewHolder(viewBinding.root)
}
