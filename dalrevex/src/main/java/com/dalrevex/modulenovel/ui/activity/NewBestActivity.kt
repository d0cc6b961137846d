/*
 * Pages through the novels of list type mType with NewBestModel, each request naming mType and a
 * page. Page 1 runs at start and on refresh, and later pages come from the adapter's load more.
 * The row layout depends on the day skin. Each row shows the cover, best_remark as its heading,
 * the name, the author with the length, and best_notes.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.config2.NovelServiceRouter
import app.novel.bean.NewBestItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NewBestModel

/**
 * New and best novels of list type [mType] (the feed passes its channel), opened from the feed's
 * "more" of a recommended list: each with the editors' note; a novel opens its details.
 */
@Route(path = "/novel/activity/activity_new_best")
class NewBestActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @Autowired
    @JvmField
    var mType = 1

    private val bestModel by viewModels<NewBestModel>()

    private val bestAdapter by lazy {
        // The skin is read once, when the adapter is first built, so the rows keep that layout for
        // the life of the page.
        val lh = SkinUtils.getDaySkin() == SkinUtils.SKIN_LH
        object : LoadMoreAdapter<NewBestItemBean>(if (lh) R.layout.novel_item_new_best_layout_lh else R.layout.novel_item_new_best_layout) {
            override fun convert(holder: BaseViewHolder, item: NewBestItemBean) {
                holder.getView<ImageView>(R.id.iv_poster).loadFile(context, item.novel_cover)
                // In the length text, 字 is cut and added back, so the text ends in exactly one 字
                // whatever formatCountChinese returns.
                holder.setText(R.id.tv_title, item.best_remark)
                    .setText(R.id.tv_novel, item.novel_name)
                    .setText(R.id.tv_sub, "${item.novel_author} · ${FormatUtils.formatCountChinese(item.novel_wordnumber).removeSuffix("字")}字")
                    .setText(R.id.tv_desc, item.best_notes)
                // getViewOrNull lets a layout without tv_type skip the category name instead of
                // failing.
                holder.getViewOrNull<TextView>(R.id.tv_type)?.text = item.type_name
            }
        }.apply {
            setOnItemClickListener { _, _, position -> NovelServiceRouter.openNovel(data[position].novel_id) }
            setLoadMoreListener { page -> bestModel.setQueryParams(mType, page) }
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("新书精选")
        binding.srv.setAdapter(bestAdapter)
        binding.srv.setOnRefreshListener { bestModel.setQueryParams(mType, 1) }
    }

    override fun initData() {
        // Each page goes to the list with the server's total. A failed result or a null data
        // changes nothing.
        bestModel.result.observeKtStateView(true) {
            it.getOrNull()?.data?.let { page -> binding.srv.submitData(page.data, page.total) }
        }
        bestModel.setQueryParams(mType, 1)
    }
}
