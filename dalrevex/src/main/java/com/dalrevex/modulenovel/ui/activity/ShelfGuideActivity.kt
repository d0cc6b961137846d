/*
 * Builds the shelf recommendations as one list fed by two sources, and load picks between them.
 * With a novel id, the view model's shelf items for that book are shown as one complete list;
 * otherwise the paged guide results are shown. Row buttons add a book to the shelf or open the
 * reader, and a row tap marks the novel as selected through the router service.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 书架推荐：书架头部推荐书（mNovelId）的同类推荐，没有书时为热门作品；可加入书架、阅读、看详情
 */
@Route(path = "/novel/activity/activity_shelf_guide")
class ShelfGuideActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mNovelId = 0

    private val viewModel by viewModels<ShelfGuideModel>()

    private val guideAdapter by lazy {
        ShelfGuideAdapter().apply {
            addChildClickViewIds(R.id.item_addshelf_btn, R.id.item_read_tv)
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    // Only a book not yet on the shelf (is_shelf 0) is sent. The callback marks
                    // the row, redraws it and posts an update event tagged with the shelf
                    // fragment's route.
                    R.id.item_addshelf_btn -> if (item.is_shelf == 0) {
                        NovelServiceRouter.getService().addBookshelfNew(item.novel_id) {
                            item.is_shelf = 1
                            notifyItemChanged(position)
                            EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                        }
                    }
                    R.id.item_read_tv -> ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", item.novel_id)
                        .navigation()
                }
            }
            setOnItemClickListener { _, _, position -> NovelServiceRouter.setNovelSelected(data[position].novel_id) }
            // Load-more always asks for guide pages with a first argument of 0, the same value
            // load uses for the first guide page.
            setLoadMoreListener { viewModel.requestGuidePage(0, it) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("书架推荐")
        binding.srv.setAdapter(guideAdapter)
        binding.srv.setOnRefreshListener { load() }
    }

    override fun initData() {
        // Shelf items arrive as one list, so its size is passed as the total.
        viewModel.shelfItems.observeKt { result ->
            result.getOrNull()?.let { binding.srv.submitData(it.data, it.data.size) }
        }
        viewModel.guidePage.observeKt { result ->
            result.getOrNull()?.let { binding.srv.submitData(it.data.data, it.data.total) }
        }
        load()
    }

    private fun load() {
        // A positive mNovelId chooses the shelf items, while 0 (the route default) or a negative
        // id chooses guide page 1.
        if (mNovelId > 0) viewModel.requestShelfItems(mNovelId) else viewModel.requestGuidePage(0, 1)
    }
}
