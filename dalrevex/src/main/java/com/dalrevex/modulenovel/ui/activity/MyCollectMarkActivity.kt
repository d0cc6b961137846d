/*
 * Hosts a bookmark list fragment for one book and drives it from the title bar's right-hand text,
 * which works as a small state machine. The first tap turns on edit mode, and later taps switch
 * between selecting all and selecting none. resetRightText puts the text back to "编辑" so the cycle
 * starts over.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment

@Route(path = "/novel/activity/my_collect_mark")
class MyCollectMarkActivity : BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mTitle = ""


    @Autowired
    @JvmField
    var mIsListen = false

    override fun initLayout() {
        val bookMarkListFragment = ARouter.getInstance()
            .build("/novel/fragment/book_mark")
            .withInt("mBookId", mBookId)
            .withBoolean("mIsListen", mIsListen)
            .navigation() as BookMarkListFragment
        // commitNow attaches the fragment at once, before the bar listener below can call into it.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_fl, bookMarkListFragment)
            .commitNow()
        binding.barView.apply {
            setTitle(mTitle)
            setRightText("编辑")
            setOnRightTextViewClickListener {
                // The state is held only in the displayed text, which moves "编辑" → "全选" → "全不选" →
                // "全选" and so on. A tap does nothing while any other text is shown.
                when (mRightTextView.text) {
                    "编辑" -> {
                        bookMarkListFragment.setEditMode(true)
                        mRightTextView.text = "全选"
                    }
                    "全选" -> {
                        bookMarkListFragment.setAllSelected(true)
                        mRightTextView.text = "全不选"
                    }
                    "全不选" -> {
                        bookMarkListFragment.setAllSelected(false)
                        mRightTextView.text = "全选"
                    }
                }
            }
        }

    }

    fun resetRightText() {
        binding.barView.setRightText("编辑")
    }

}
