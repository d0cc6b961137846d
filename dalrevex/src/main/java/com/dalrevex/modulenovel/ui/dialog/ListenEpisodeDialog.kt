/*
 * Shows a bottom sheet listing an audiobook's episodes. onCreate wires the list and the tap
 * handler, then starts one ascending fetch from ListenRepository and flattens its volumes into a
 * single list. The popup itself is the lifecycle owner of that observer. A tap reports the episode
 * id to the caller, then the popup dismisses.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.EpisodeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.lxj.xpopup.core.BottomPopupView

/**
 * The player's episode picker: the episodes of the audiobook [listenId] in order, the playing one
 * ([episodeId]) in the primary colour; a tap hands the episode's id to [listener] and closes.
 */
class ListenEpisodeDialog(
    context: Context,
    private val listenId: Int,
    private val episodeId: Int,
    private val listener: OnItemClickListener,
) : BottomPopupView(context) {

    /**
     * Receives the tapped episode's id, whatever the parameter is called.
     */
    interface OnItemClickListener {
        fun onItemClick(chapterId: Int)
    }

    /**
     * Each row is the platform's one-line item. Only the text colour marks the playing episode,
     * chosen on every bind by comparing ids.
     */
    private val episodeAdapter = object : BaseQuickAdapter<EpisodeBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: EpisodeBean) {
            holder.getView<TextView>(android.R.id.text1).apply {
                text = item.title
                setTextColor(SkinResources.getColor(
                    if (item.id == episodeId) com.dalrevex.modulecommon.R.color.common_colorPrimary
                    else com.dalrevex.modulecommon.R.color.common_title_color
                ))
            }
        }
    }

    override fun getImplLayoutId() = R.layout.novel_dialog_listen_episode

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.episode_rv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = episodeAdapter
        }
        // The id goes to the listener first, and only then does the popup close.
        episodeAdapter.setOnItemClickListener { _, _, position ->
            listener.onItemClick(episodeAdapter.data[position].id)
            dismiss()
        }
        // Episodes arrive grouped in volumes. flatMap keeps volume order and then episode order,
        // so volumes of 3 and 2 episodes give 5 rows. A failed or empty result leaves the list as
        // it was.
        ListenRepository.getListenOrdered(listenId, "asc").observe(this) { result ->
            result.getOrNull()?.data?.let { page -> episodeAdapter.setList(page.data.flatMap { it.episode_list }) }
        }
    }
}
