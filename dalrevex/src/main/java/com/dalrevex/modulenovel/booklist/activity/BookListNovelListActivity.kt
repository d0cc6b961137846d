/*
 * Lists books that can be added to a book list, with load choosing the request by mType: the shelf
 * (setNovelListParams), a collected list (setCountParams) or a search (setFilterParams). All three
 * results fill one recycler. Search mode shows the search bar, the 书名/作者 toggle and the cancel
 * button, and loads nothing until the keyboard's search action. Any post on "up_book_list" reloads
 * page 1, so a book that was just given a remark is read again.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.booklist.adapter.BookListNovelListAdapter
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListNovelListModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Picks books for the book list [mBookListId]: from the user's shelf ([mType] 0), from the book
 * list [mCollBooklistId] the user collected (1) or by a search by name or author (2). A book not
 * yet in the list opens its remark page; one already in it is marked added.
 */
@Route(path = "/novel/activity/booklist_novellist")
class BookListNovelListActivity : BaseBindingActivity<NovelActivityBooklistNovellistBinding>() {
    /**
     * The list that picked books go into; the shelf and search queries send it, and the remark
     * page receives it.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    @Autowired
    @JvmField
    var mCollBooklistId = 0

    /**
     * 0 is the shelf, 1 a collected list and 2 a search. Any other value gets the title 添加书籍, no
     * search bar, and an immediate load through the search branch with the hidden field's text.
     */
    @Autowired
    @JvmField
    var mType = 0

    private val model by viewModels<BookListNovelListModel>()

    private val novelAdapter by lazy {
        BookListNovelListAdapter().apply {
            // A book marked isAdd 1 only shows a toast. The remark page opens without mIsEdit, so
            // it adds the book rather than editing its remark.
            setOnItemClickListener { _, _, position ->
                if (data[position].isAdd == 1) {
                    "已在书单中".showToast()
                } else {
                    ARouter.getInstance().build("/novel/activity/add_novel_remark")
                        .withObject("mNovel", data[position])
                        .withInt("mBookListId", mBookListId)
                        .navigation()
                }
            }
            setLoadMoreListener { load(it) }
        }
    }

    override fun initLayout() {
        // For example, mType 1 gives 从书单添加, while 3 or -1 fall back to 添加书籍.
        binding.barView.setTitle(listOf("从书架添加", "从书单添加", "搜索添加").getOrElse(mType) { "添加书籍" })
    }

    override fun initView() {
        binding.srv.setAdapter(novelAdapter)
        binding.srv.setOnRefreshListener { load(1) }
        binding.searchLl.isVisible = mType == 2
        binding.tvCancel.isVisible = mType == 2
        binding.tvType.isVisible = mType == 2
        binding.tvType.text = "书名"
        // The label also decides which field load searches.
        binding.tvType.setOnClickListener { binding.tvType.text = if (binding.tvType.text == "书名") "作者" else "书名" }
        binding.tvCancel.setOnClickListener { finish() }
        // Returning true consumes the search action after it starts a page-1 search; other actions
        // return false and keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) load(1) }
        }
    }

    override fun initData() {
        listOf(model.getNovelList(), model.getCount(), model.getFilter()).forEach { result ->
            result.observeKt {
                it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
            }
        }
        // The observer is bound to this page's lifecycle; the remark page and the list editor both
        // post this key after saving.
        LiveEventBus.get("up_book_list", Boolean::class.javaObjectType).observe(this) { load(1) }
        // Search mode waits for the user's query instead.
        if (mType != 2) load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.srv.mReload = true
        when (mType) {
            0 -> model.setNovelListParams(mBookListId, page)
            1 -> model.setCountParams(mCollBooklistId, page)
            else -> {
                // For example, label 作者 with text " ab " searches novel_author for "ab"; an empty
                // box is still sent.
                val field = if (binding.tvType.text == "作者") "novel_author" else "novel_name"
                model.setFilterParams(mBookListId, field, binding.etSearch.text.toString().trim(), page)
            }
        }
    }
}
