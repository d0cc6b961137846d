/*
 * Binds avatar-frame rows that show a frame image, a title and a tip line. An owned frame (isGet)
 * shows its expiry date, and any other row shows "去购买" when buyable or "获取条件" otherwise. A null
 * item falls to the "获取条件" text and passes null image and title. VH inflates its own view binding
 * from the parent it is given.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.AvatarFrameBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemAvatarFrameBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditAvatarFrameAdapter : BaseQuickLoadMoreAdapter<AvatarFrameBean, EditAvatarFrameAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AvatarFrameBean?) {
        holder.viewBinding.apply {
            ivFrame.loadFile(context, item?.image)
            titleTv.text = item?.title
            if (item != null && item.isGet) {
                // endTime is in seconds and is widened to milliseconds as a Long, so large values
                // do not overflow Int; the prefix text is a literal inside the pattern.
                tipTv.text = SimpleDateFormat("有效期至：yyyy.MM.dd", Locale.getDefault()).format(Date(item.endTime * 1000L))
            } else {
                // isCanBuy == true treats a null item the same as false.
                tipTv.text = if (item?.isCanBuy == true) "去购买" else "获取条件"
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated in a default argument with attachToRoot false, leaving attachment to
     * RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val viewBinding: MyItemAvatarFrameBinding = MyItemAvatarFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
