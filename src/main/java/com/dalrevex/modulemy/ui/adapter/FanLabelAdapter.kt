/*
 * Binds fan labels into rows built from MyItemFanLabelBinding, showing the cover, name, a
 * formatted time and the book title. When highlightWearing is true, the label being worn gets a
 * selected root, a visible wearing badge and a compact white-on-primary name style; otherwise
 * every row uses the plain style. The payload overload reapplies only that wearing state and
 * leaves the image and text untouched.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import beans.FanLabelBean
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.utils.ResourceHelper
import com.dalrevex.modulemy.databinding.MyItemFanLabelBinding
import utils.DimenUtils

/**
 * highlightWearing defaults to false, and in that case isWearing has no visible effect.
 */
class FanLabelAdapter(val highlightWearing: Boolean = false) :
    BaseQuickLoadMoreAdapter<FanLabelBean, FanLabelAdapter.VH>() {

    /**
     * The binding is inflated by default with attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    class VH(
        parent: ViewGroup, val viewBinding: MyItemFanLabelBinding = MyItemFanLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: FanLabelBean?
    ) {
        val binding = holder.viewBinding
        binding.root.isSelected = item?.isWearing == true
        binding.ivCover.loadImage(context, item?.cover)
        binding.tvName.text = item?.name
        // time is in seconds and is scaled to milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000; a null item or time is formatted from 0.
        binding.tvTime.text = TimeUtils.millis2String(
            (item?.time ?: 0L) * 1000L
        )
        binding.tvDesc.text = "《${item?.bookTitle}》粉丝称号"

        binding.root.isSelected = item?.isWearing == true && highlightWearing
        binding.tvWearing.visibility = if (item?.isWearing == true && highlightWearing) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both branches set padding, text size, color and background because rows are recycled;
        // without this, a row last bound as worn would keep the badge style.
        if (highlightWearing && item?.isWearing == true) {
            binding.tvName.setPadding(DimenUtils.dp2px(4), 0, DimenUtils.dp2px(4), 0)
            binding.tvName.textSize = 12F
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_white
                )
            )
            binding.tvName.background = ResourceHelper.getDrawable(R.drawable.common_shape_radius5_primary_bg)
        } else {
            binding.tvName.setPadding(0, 0, 0, 0)
            binding.tvName.textSize = 15F
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_title_color
                )
            )
            binding.tvName.setBackgroundResource(0)
        }
    }


    /**
     * Handles partial updates: after super, it reapplies the selected state, badge and name style
     * from the current item. This logic must stay in step with the matching block in the full bind
     * above.
     */
    override fun onBindViewHolder(
        holder: VH, position: Int, item: FanLabelBean?, payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        val binding = holder.viewBinding
        binding.root.isSelected = item?.isWearing == true && highlightWearing
        holder.viewBinding.tvWearing.visibility = if (item?.isWearing == true && highlightWearing) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (highlightWearing && item?.isWearing == true) {
            binding.tvName.setPadding(DimenUtils.dp2px(4), 0, DimenUtils.dp2px(4), 0)
            binding.tvName.textSize = 12F
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_white
                )
            )
            binding.tvName.background = ResourceHelper.getDrawable(R.drawable.common_shape_radius5_primary_bg)
        } else {
            binding.tvName.setPadding(0, 0, 0, 0)
            binding.tvName.textSize = 15F
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.common_title_color
                )
            )
            binding.tvName.setBackgroundResource(0)
        }
    }

}
