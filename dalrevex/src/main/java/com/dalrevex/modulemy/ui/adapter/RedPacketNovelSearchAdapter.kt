/*
 * Binds novel search results to rows that show the cover, the title, the author with the second
 * category, and the last update time with the newest chapter name. Every value comes from the
 * nullable item, and the cover is loaded through the loadFile extension.
 */
package com.dalrevex.modulemy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bean.RedPacketNovelSearchBean
import com.dalrevex.libfeatures.reader.utils.TimeFormatUtils
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.databinding.MyItemRedPacketNovelSearchBinding

class RedPacketNovelSearchAdapter : BaseQuickLoadMoreAdapter<RedPacketNovelSearchBean, RedPacketNovelSearchAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: RedPacketNovelSearchBean?) {
        holder.viewBinding.run {
            ivNovelCover.loadFile(context, item?.novelCover)
            tvNovelName.text = item?.novelName
            // A null author or a null category prints as null inside this template instead of
            // being left blank.
            tvNovelAuthor.text = "${item?.novelAuthor} · ${item?.secondTypeName}"
            // novelUptime is in seconds and is scaled to milliseconds before formatting, so
            // 1700000000 becomes 1700000000000. A null update time falls back to 0.
            tvNovelChapter.text = "${TimeFormatUtils.formatTime((item?.novelUptime?:0) * 1000L)} · ${item?.novelNewcname}"
        }
    }

    /**
     * As in the other adapters, the binding is inflated unattached and RecyclerView adds the row.
     */
    class VH(parent: ViewGroup, val viewBinding: MyItemRedPacketNovelSearchBinding = MyItemRedPacketNovelSearchBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(viewBinding.root)
}
