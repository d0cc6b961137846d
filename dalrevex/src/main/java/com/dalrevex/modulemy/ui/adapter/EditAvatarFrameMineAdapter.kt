/*
 * Binds the user's own avatar frames: image, title, expiry date and a wear/take-off button pair.
 * isWear decides which button is active. Exactly one button is selected and clickable at a time:
 * take-off for a worn frame and wear otherwise. Each branch sets all four flags, so a recycled row
 * never keeps the previous item's button state.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.AvatarFrameBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemAvatarFrameMineBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditAvatarFrameMineAdapter : BaseQuickLoadMoreAdapter<AvatarFrameBean, EditAvatarFrameMineAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AvatarFrameBean?) {
        holder.viewBinding.apply {
            ivFrame.loadFile(context, item?.image)
            titleTv.text = item?.title
            // Seconds are converted to milliseconds; with a null item the chain falls back to 0L,
            // so the epoch date is formatted instead of throwing.
            dateTv.text = SimpleDateFormat("有效期至：yyyy.MM.dd", Locale.getDefault()).format(Date(item?.endTime?.times(1000L) ?: 0L))
            // A null item is treated as not worn, which enables only the wear button.
            if (item != null && item.isWear) {
                btnTakeOff.isSelected = true
                btnTakeOff.isClickable = true
                btnWare.isSelected = false
                btnWare.isClickable = false
            } else {
                btnTakeOff.isSelected = false
                btnTakeOff.isClickable = false
                btnWare.isSelected = true
                btnWare.isClickable = true
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is created from the parent's context and not attached, leaving that to
     * RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: MyItemAvatarFrameMineBinding = MyItemAvatarFrameMineBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
