/*
 * Fills one card from the route argument mColumnBean and makes the whole card open that column.
 */
package com.dalrevex.module_column.ui.fragment

import app.column.ColumnBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnFragmentUserColumnListLayoutBinding
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadFile

/** A user's column on their home page: its cover, title, counts and description; a tap opens it. */
@Route(path = "/column/fragment/user_column_list")
class UserColumnListFragment : BaseBindingFragment<ColumnFragmentUserColumnListLayoutBinding>() {
    @Autowired
    @JvmField
    var mColumnBean: ColumnBean? = null

    override fun initView() {
        // With no bean, every view keeps its layout default and the card has no click handler.
        val column = mColumnBean ?: return
        binding.titleTv.text = column.title
        // The word count uses integer division, so 25000 gives "2万字", and anything under 10000
        // shows as 0.
        binding.countTv.text = "${column.articleCount}篇文章·${column.wordNumber / 10000}万字"
        binding.descTv.text = column.description
        binding.coverIv.loadFile(requireContext(), column.cover)
        binding.containerLayout.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", column.id)
                .navigation()
        }
    }
}
