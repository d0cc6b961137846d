package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding

/**
 * The gift page of a book's reward panel, written only as far as its callers need it so far: the panel hands it the book and a
 * callback that closes the panel. Its offers and sending belong to the rewards work.
 */
@Route(path = "/novel/fragment/gift")
class GiftFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
