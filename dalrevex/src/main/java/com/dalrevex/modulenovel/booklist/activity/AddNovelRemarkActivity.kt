/*
 * Shows the chosen novel's cover, name, author and type above a remark editor. On confirm it sends
 * the remark through the view model's add call, or through its edit call when mIsEdit is set. Both
 * results share one handler, so adding and editing end the same way: a result with a value posts
 * true on "up_book_list" and closes the page.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import app.novel.bean.NovelItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.databinding.NovelActivityAddNovelRemarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.AddNovelRemarkModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Adds [mNovel] to the book list [mBookListId] with the user's remark on it, or ([mIsEdit])
 * changes the remark it has there; once saved, the list's pages read it again ("up_book_list").
 */
@Route(path = "/novel/activity/add_novel_remark")
class AddNovelRemarkActivity : BaseBindingActivity<NovelActivityAddNovelRemarkBinding>() {
    @Autowired
    @JvmField
    var mNovel: NovelItemBean? = null

    /**
     * Stays 0 when the caller passes no list id; it is sent as given with both the add call and
     * the edit call.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    @Autowired
    @JvmField
    var mIsEdit = false

    private val model by viewModels<AddNovelRemarkModel>()

    override fun initLayout() {
        binding.barView.setTitle(if (mIsEdit) "编辑推荐语" else "添加推荐语")
    }

    override fun initView() {
        // finish() returns Unit, so the elvis closes the page and returns from initView in one
        // step; with no novel, no view is filled and no click listener is set.
        val novel = mNovel ?: return finish()
        binding.coverIfv.loadFile(this, novel.novelCover)
        binding.tvTitle.text = novel.novelName
        binding.tvSub.text = "${novel.novelAuthor} · ${novel.typeName}"
        // Only edit mode starts from the stored remark; add mode opens with an empty editor.
        if (mIsEdit) binding.descCev.getEditView().setText(novel.remark)
        binding.ensureBtn.setOnClickListener {
            showLoading()
            val remark = binding.descCev.getEditContent()
            if (mIsEdit) model.editRemark(mBookListId, novel.novelId, remark) else model.addRemark(mBookListId, novel.novelId, remark)
        }
    }

    override fun initData() {
        listOf(model.getAddRemarkResult(), model.getEditRemarkResult()).forEach { result ->
            result.observeKt {
                it.getOrNull()?.let {
                    // The key's type is the boxed Boolean class. Observers of "up_book_list", such
                    // as the book picker that reloads on it, must ask for the same type to receive
                    // the post.
                    LiveEventBus.get("up_book_list", Boolean::class.javaObjectType).post(true)
                    finish()
                }
            }
        }
    }
}
