/*
 * Shows one work's bookmarks in a paged list backed by ChapterModel. setPageParams asks for a page
 * and pageResult fills the list; setIds deletes the chosen bookmarks and idsResult then reloads
 * page 1. The host activity drives edit mode through setEditMode and setAllSelected. The selection
 * lives on each MarkItem's selected flag, which the adapter renders and showSelectedCount counts.
 * A tap toggles selection in edit mode; otherwise it opens the reader or the player at the
 * bookmark.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.maybe.showToast
import app.novel.bean.MarkItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentBookMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyCollectMarkActivity
import com.dalrevex.modulenovel.ui.adapter.BookMarkListAdapter

/**
 * 一部作品的书签（小说或有声，mIsListen）：打开书签处阅读/收听，编辑模式下勾选删除
 */
@Route(path = "/novel/fragment/book_mark")
class BookMarkListFragment : BaseBindingFragment<NovelFragmentBookMarkBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    private val chapterModel by viewModels<ChapterModel>()

    /**
     * The adapter is built lazily, so isListen is copied from mIsListen when initView first uses
     * it. Later changes to mIsListen do not reach the adapter.
     */
    private val markAdapter by lazy {
        BookMarkListAdapter().apply {
            isListen = mIsListen
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // In edit mode a tap only flips the item's selection, then redraws that row and
                // the count.
                if (editMode) {
                    item.selected = !item.selected
                    notifyItemChanged(position)
                    showSelectedCount()
                } else if (mIsListen) {
                    // Listen bookmarks open the player at their episode. Novel bookmarks open the
                    // reader at their chapter and segment.
                    ARouter.getInstance().build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", item.listen_id)
                        .withInt("mEpisodeId", item.episode_id)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", item.novel_id)
                        .withInt("mChapterId", item.chapter_id)
                        .withInt("mSegmentId", item.segment_id)
                        .navigation()
                }
            }
            // The adapter hands the next page number to the model.
            setLoadMoreListener { chapterModel.setPageParams(mBookId, it) }
        }
    }

    override fun initView() {
        binding.recyclerView.setAdapter(markAdapter)
        binding.recyclerView.setOnRefreshListener { chapterModel.setPageParams(mBookId, 1) }
        binding.cancelButton.setOnClickListener { leaveEditMode() }
        // Selected ids are joined with commas, so ids 3 and 7 become "3,7". With nothing selected,
        // only a toast is shown.
        binding.deleteButton.setOnClickListener {
            val picked = markAdapter.data.filter { it.selected }
            if (picked.isEmpty()) "请选择要删除的书签".showToast()
            else chapterModel.setIds(picked.joinToString(",") { it.id.toString() })
        }
    }

    override fun initData() {
        // setPaid is given the listen flag before the first page request below.
        chapterModel.setPaid(mIsListen)
        chapterModel.pageResult.observeKt { result ->
            result.getOrNull()?.let { binding.recyclerView.submitData(it.data.data, it.data.total) }
        }
        // After a delete succeeds, edit mode ends, the list is flagged with mReload, and page 1 is
        // asked for again.
        chapterModel.idsResult.observeKt { result ->
            result.getOrNull()?.let {
                leaveEditMode()
                binding.recyclerView.mReload = true
                chapterModel.setPageParams(mBookId, 1)
            }
        }
        chapterModel.setPageParams(mBookId, 1)
    }

    /**
     * Called by the host activity. The bottom bar holding cancel and delete is visible only in
     * edit mode.
     */
    fun setEditMode(editMode: Boolean) {
        markAdapter.editMode = editMode
        binding.bottomLayout.isVisible = editMode
        showSelectedCount()
    }

    /**
     * Marks or clears every loaded item and redraws all rows.
     */
    fun setAllSelected(selected: Boolean) {
        markAdapter.data.forEach { it.selected = selected }
        markAdapter.notifyDataSetChanged()
        showSelectedCount()
    }

    private fun showSelectedCount() {
        // Counts the selected items among the loaded data, so 2 selected out of 10 shows
        // "已选择2个书签".
        binding.chapterCountTv.text = "已选择${markAdapter.data.count(MarkItem::selected)}个书签"
    }

    /** 退出编辑模式，宿主页的按钮回到"编辑" */
    private fun leaveEditMode() {
        // Selections are cleared before edit mode ends, so no stale checks remain the next time
        // edit mode is entered.
        setAllSelected(false)
        setEditMode(false)
        (activity as? MyCollectMarkActivity)?.resetRightText()
        (activity as? ChapterMarkIndexActivity)?.resetRightText()
    }
}
