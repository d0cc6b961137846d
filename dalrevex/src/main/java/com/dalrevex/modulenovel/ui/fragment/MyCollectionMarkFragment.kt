/*
 * Lists the works that have bookmarks, switched between novels and audiobooks by a radio group.
 * Every query is MyCollectMarkModel.setMarkQuery with a type and a page number: 0 for novels, 1
 * for audiobooks. Each markData answer is submitted together with its total. Tapping a work opens
 * its bookmarks, passing the same listen flag.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentMyCollectionMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.MyCollectMarkModel
import com.dalrevex.modulenovel.ui.adapter.MarkDirectoryAdapter

/**
 * 我的收藏·书签：有书签的小说或有声作品，点开看这部作品的书签
 */
@Route(path = "/novel/fragment/my_collection_mark")
class MyCollectionMarkFragment : BaseBindingFragment<NovelFragmentMyCollectionMarkBinding>() {

    private val viewModel by viewModels<MyCollectMarkModel>()

    /**
     * This is computed on each read, so a click, load-more or refresh always uses whichever button
     * is checked at that moment.
     */
    private val isListen get() = binding.typeSelectGroup.checkedRadioButtonId == R.id.listen_rbtn

    private val directoryAdapter by lazy {
        MarkDirectoryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/novel/activity/my_collect_mark")
                    .withInt("mBookId", data[position].novel_id)
                    .withString("mTitle", data[position].novel_name)
                    .withBoolean("mIsListen", isListen)
                    .navigation()
            }
            setLoadMoreListener { viewModel.setMarkQuery(if (isListen) 1 else 0, it) }
        }
    }

    override fun initView() {
        binding.recyclerView.setAdapter(directoryAdapter)
        binding.recyclerView.setOnRefreshListener { viewModel.setMarkQuery(if (isListen) 1 else 0, 1) }
        // The change listener is attached only after this line, so checking the button here sends
        // no query of its own.
        binding.novelRadioButton.isChecked = true
        binding.typeSelectGroup.setOnCheckedChangeListener { _, _ ->
            binding.recyclerView.mReload = true
            viewModel.setMarkQuery(if (isListen) 1 else 0, 1)
        }
    }

    override fun initData() {
        viewModel.markData.observeKt { result ->
            result.getOrNull()?.let { binding.recyclerView.submitData(it.data.data, it.data.total) }
        }
        // Starts with novels (0), which matches the button that initView checks.
        viewModel.setMarkQuery(0, 1)
    }
}
