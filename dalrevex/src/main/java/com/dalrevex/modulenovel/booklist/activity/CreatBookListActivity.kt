/*
 * Creates a book list from a name and an introduction. With a nonzero mBookListId it instead saves
 * a new introduction for that list, and the name field stays locked. The creation result opens the
 * new list's details and closes this page; the edit result posts true on "up_book_list" and closes
 * it. A result with no value leaves the page open.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityCreatBooklistBinding
import com.dalrevex.modulenovel.logic.viewmodel.CreatBookListModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Makes a book list (a name and an introduction), then opens it for adding books; with
 * [mBookListId] it edits that list's introduction (its name stays). A saved list tells its page
 * to read it again ("up_book_list").
 */
@Route(path = "/novel/activity/creat_book_list")
class CreatBookListActivity : BaseBindingActivity<NovelActivityCreatBooklistBinding>() {
    /**
     * 0 means create; any other value edits that list.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    /**
     * Prefills the name field. In edit mode the field cannot be changed, so this is the text the
     * name check tests.
     */
    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mDesc = ""

    private val model by viewModels<CreatBookListModel>()

    override fun initLayout() {
        binding.barView.setTitle(if (mBookListId == 0) "创建书单" else "编辑书单")
    }

    override fun initView() {
        binding.etTitle.setText(mTitle)
        binding.etTitle.isEnabled = mBookListId == 0
        binding.descCev.getEditView().setText(mDesc)
        binding.ensureBtn.setOnClickListener {
            val title = binding.etTitle.text.toString().trim()
            // A blank or all-space name stops here with a toast, before any loading is shown or
            // request is sent.
            if (title.isEmpty()) {
                "请输入书单名称".showToast()
                return@setOnClickListener
            }
            showLoading()
            if (mBookListId == 0) {
                model.submitBookList(title, binding.descCev.getEditContent())
            } else {
                // Edit mode sends only the id and the introduction; the name is not passed.
                model.requestDetail(mBookListId, binding.descCev.getEditContent())
            }
        }
    }

    override fun initData() {
        model.bookListResult.observeKt {
            // The id of the new list from the response is what the details page opens.
            it.getOrNull()?.data?.let { list ->
                NovelServiceRouter.getService().toBookListDetailsActivity(list.id, true)
                finish()
            }
        }
        model.detailResult.observeKt {
            it.getOrNull()?.let {
                LiveEventBus.get("up_book_list", Boolean::class.javaObjectType).post(true)
                finish()
            }
        }
    }
}
