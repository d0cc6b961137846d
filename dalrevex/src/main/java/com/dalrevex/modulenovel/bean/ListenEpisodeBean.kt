/*
 * Describes one listening entry and its episodes, stored through LitePal and matched in QMUI
 * section diffs by id.
 */
package com.dalrevex.modulenovel.bean

import app.novel.bean.EpisodeBean
import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class ListenEpisodeBean(
    val episode_list: List<EpisodeBean>,
    val episode_num: Int,
    val description: String,
    val id: Int,
    val title: String,
    val listen_id: Int
): LitePalSupport(), QMUISection.Model<ListenEpisodeBean> {
    /**
     * The copy shares the original's episode_list instance.
     */
    override fun cloneForDiff(): ListenEpisodeBean {
        return copy(episode_num = episode_num)
    }

    /**
     * Matches on id, not listen_id, so entries with the same listen_id but different ids count as
     * separate items.
     */
    override fun isSameItem(other: ListenEpisodeBean): Boolean {
        return id==other.id
    }

    override fun isSameContent(bean: ListenEpisodeBean?): Boolean {
        return true
    }
}
