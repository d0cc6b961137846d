/*
 * Shows an audio episode list as QMUI sticky sections, with a ListenEpisodeBean header per section
 * and EpisodeBean items. Headers show the title and an arrow that is selected while the section is
 * unfolded. Items show a title with an icon tinted in the skin's primary color, the update time,
 * the pay state and a divider. The episode whose id equals currentChapterId is highlighted. That
 * field is read only during binding, so after changing it the caller must refresh the adapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import app.novel.bean.EpisodeBean
import app.maybe.setCompoundDrawable

class ListenEpisodeSectionAdapter : QMUIDefaultStickySectionAdapter<ListenEpisodeBean, EpisodeBean>() {

    override fun onCreateSectionHeaderViewHolder(
        viewGroup: ViewGroup
    ): QMUIStickySectionAdapter.ViewHolder {
        // Inflating with a null parent means the layout root's layout_* attributes are not applied
        // against the list.
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.novel_item_node_title_layout, null)
        )
    }

    override fun onCreateSectionItemViewHolder(
        viewGroup: ViewGroup
    ): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.novel_item_chapter_layout, null)
        )
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>
    ) {
        holder.itemView.apply {
            // The !! throws if the inflated layout lacks this id, so both header layouts must keep
            // node_title_tv and arrow_iv.
            findViewById<TextView>(R.id.node_title_tv)!!.text = section.header.title.toString()
            // The arrow is selected while the section is expanded and cleared when it is folded.
            findViewById<ImageView>(R.id.arrow_iv)!!.isSelected = !section.isFold
        }
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>,
        index: Int
    ) {
        holder.itemView.apply {
            val chapterData = section.getItemAt(index)
            findViewById<TextView>(R.id.chapter_title_tv)!!.apply {
                // The icon is fetched and tinted on each bind, so it follows the current skin's
                // primary color.
                val drawable = SkinResources.getDrawable(R.mipmap.episode_list_icon)
                drawable.setTint(SkinResources.getPrimaryColor())
                setCompoundDrawable(drawable, 2)
                text = chapterData.title
                setTextColor(
                    SkinResources.getColor(
                        if (currentChapterId != 0 && currentChapterId == chapterData.id) {
                            com.dalrevex.modulecommon.R.color.common_colorPrimary
                        } else {
                            com.dalrevex.modulecommon.R.color.common_title_color
                        }
                    )
                )
            }
            // The download button is hidden on every item in this list.
            findViewById<View>(R.id.download_ibtn)!!.apply {
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.time_tv)!!.apply {
                // update_time holds seconds and is scaled to milliseconds, so 60 becomes 60000
                // before formatting.
                text = TimeUtils.millis2String((chapterData.update_time) * 1000L)
            }
            findViewById<ImageButton>(R.id.pay_state_ibtn)!!.apply {
                // The pay icon appears only for paid episodes; its selected state mirrors whether
                // the episode is subscribed.
                visibility = if (chapterData.isPay) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                isSelected = chapterData.isSubscribe
            }
            // Every item but the last shows a divider: with itemCount 3, indexes 0 and 1 show it
            // and index 2 gets INVISIBLE, which keeps its space.
            findViewById<View>(R.id.divider_view)!!.visibility =
                if (section.itemCount - 1 > index) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }

    /**
     * Defaults to 0, which highlights nothing.
     */
    var currentChapterId = 0
}
