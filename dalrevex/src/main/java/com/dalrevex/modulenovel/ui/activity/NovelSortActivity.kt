/*
 * Shows one channel's categories in a four-column grid. typeId picks the channel, the preference
 * view model loads that channel's categories, and the list is handed to the smart recycler view.
 * The radio group changes typeId and reloads, and typeId also decides the sex sent to a category's
 * page, so it is the state all the listeners share. initData makes the first request after the
 * observer is in place.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.NovelSortBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivitySortLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelPreferenModel

/**
 * The categories of one channel, opened from the recommend feed's category entry with the channel's
 * parent type ([typeId] 85 the boys', 10 the girls'); the radio buttons switch channel, and a
 * category opens its page (the LH skin's own page in that skin).
 */
@Route(path = "/novel/activity/novel_sort")
class NovelSortActivity : BaseBindingActivity<NovelActivitySortLayoutBinding>() {
    @Autowired
    @JvmField
    var typeId = 85

    private val typeModel by viewModels<NovelPreferenModel>()

    private val sortAdapter = object : LoadMoreAdapter<NovelSortBean>(R.layout.novel_item_sort_hor_list) {
        override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
            holder.getView<ImageView>(R.id.cover_ifv).loadFile(context, item.typeIco)
            holder.setText(R.id.tv_name, item.typeName)
        }
    }

    override fun initLayout() {
        binding.barView.setTitle("分类")
        binding.srv.mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.srv.setAdapter(sortAdapter)
        binding.srv.setOnRefreshListener { typeModel.setTypeListInput(typeId) }
        sortAdapter.setOnItemClickListener { _, _, position ->
            val type = sortAdapter.data[position]
            // The sex sent on is derived from the channel: typeId 10 gives mSex 2, and any other
            // value gives 1, so the default 85 gives 1.
            ARouter.getInstance()
                .build(if (SkinUtils.getDaySkin() == SkinUtils.SKIN_LH) "/novel/activity/novel_sort_details_lh" else "/novel/activity/novel_sort_details")
                .withInt("typeId", type.typeId)
                .withString("mTitle", type.typeName)
                .withInt("mSex", if (typeId == 10) 2 else 1)
                .navigation()
        }
        (if (typeId == 10) binding.sexWomanRbtn else binding.sexManRbtn).isChecked = true
        // The listener is attached after the initial button is checked, so that programmatic check
        // fires no reload of its own.
        binding.sexRg.setOnCheckedChangeListener { _, checkedId ->
            typeId = if (checkedId == R.id.sex_woman_rbtn) 10 else 85
            // The reload flag is raised before the request, so it is already set when the other
            // channel's categories arrive.
            binding.srv.mReload = true
            typeModel.setTypeListInput(typeId)
        }
    }

    override fun initData() {
        typeModel.typeListResult.observeKtStateView(true) {
            // The whole category list comes in one response, so its size is passed as the total.
            it.getOrNull()?.data?.let { types -> binding.srv.submitData(types, types.size, true) }
        }
        typeModel.setTypeListInput(typeId)
    }
}
