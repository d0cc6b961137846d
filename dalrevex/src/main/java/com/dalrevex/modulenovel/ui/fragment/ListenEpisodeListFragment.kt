/*
 * Shows an audiobook's episodes as QMUI sticky sections, one section per volume, from
 * ListenEpisodeModel. load asks with the order "asc" or "desc" taken from isExpanded, and the
 * result builds the sections, deciding per volume whether it is folded. toggleExpanded flips the
 * flag and loads again. A tap on an episode opens the player and finishes the host activity; a tap
 * on a header folds or unfolds that section.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.EpisodeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenEpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenEpisodeSectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter

/**
 * The episode catalogue of the audiobook [mListenId] (the catalogue page's first tab when it lists
 * an audiobook): its volumes, the one holding [mEpisodeId] open and that episode marked; a tap plays
 * the episode. [isExpanded] is the ascending order, which [toggleExpanded] turns round.
 */
@Route(path = "/novel/fragment/listen_episode_list")
class ListenEpisodeListFragment : BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {
    @Autowired
    @JvmField
    var mListenId: Int = 0

    @Autowired
    @JvmField
    var mEpisodeId: Int = 0

    @Autowired
    @JvmField
    var mIsWuHenSub: Boolean = false

    /**
     * Only toggleExpanded changes it; true asks for "asc".
     */
    var isExpanded = true
        private set

    private val episodeModel by viewModels<ListenEpisodeModel>()

    private val sectionAdapter by lazy {
        // The adapter gets the current episode id so it can mark that row.
        ListenEpisodeSectionAdapter().apply { currentChapterId = mEpisodeId }
    }

    override fun initView() {
        binding.sectionLayout.setLayoutManager(LinearLayoutManager(context))
        binding.sectionLayout.setAdapter(sectionAdapter)
        sectionAdapter.setCallback(object : QMUIStickySectionAdapter.Callback<ListenEpisodeBean, EpisodeBean> {
            // Each section holds its full list, so this does nothing.
            override fun loadMore(section: QMUISection<ListenEpisodeBean, EpisodeBean>, loadBefore: Boolean) {}

            override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                val episode = sectionAdapter.getSectionItem(position)
                // getSectionItem gives null for a section header, and a header tap toggles that
                // section's fold state.
                if (episode == null) {
                    sectionAdapter.toggleFold(position, false)
                } else {
                    ARouter.getInstance().build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", mListenId).withInt("mEpisodeId", episode.id).navigation()
                    // The host activity closes after the player is opened.
                    activity?.finish()
                }
            }

            override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) = false
        })
    }

    override fun initData() {
        episodeModel.episodesResult.observeKtStateView(retry = { load() }) { result ->
            result.getOrNull()?.data?.let { page ->
                binding.chapterCountTv.text = "共${page.episode_num}集"
                sectionAdapter.setData(page.data.mapIndexed { index, volume ->
                    val open = if (mEpisodeId == 0) index == 0 else volume.episode_list.any { it.id == mEpisodeId }
                    QMUISection(volume, volume.episode_list, !open)
                })
            }
        }
        load()
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        load()
    }

    /**
     * Also used as the state view's retry.
     */
    private fun load() = episodeModel.setEpisodeQueryInput(mListenId, if (isExpanded) "asc" else "desc")
}
