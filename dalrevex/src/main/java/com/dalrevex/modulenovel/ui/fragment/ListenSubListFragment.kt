/*
 * Lists audiobooks under auto subscription (mType 2) or under the other list, calling ListenApi
 * through ListenRepository.getResult one page per load. The adapter keeps the picked listen ids
 * and a selectable flag. The LiveEventBus event turns selection and the cancel button on or off,
 * and row taps toggle ids. The cancel button sends the picked ids with 0, then resets the
 * selection and reloads page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.api.ListenApi
import app.maybe.showToast
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 听书的自动订阅（mType 2）或无痕订阅列表（宿主页的"有声"页）；宿主页的"编辑"（LiveEventBus "listen_sub_edit"）后可勾选取消。
 * Written as far as its host pages need it, on the novel list's layout and row.
 */
@Route(path = "/novel/fragment/listen_sub_list")
class ListenSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>() {

    /**
     * 2 selects the automatic list and its cancel call; any other value selects the notrace ones.
     */
    @Autowired
    @JvmField
    var mType = 0

    private val api by lazy { NetRetrofitClient.createService(ListenApi::class.java) }

    private val subAdapter = object : LoadMoreAdapter<ListenBean>(R.layout.novel_item_group_book_list) {
        // Holds listen ids, not positions, so picks stay tied to their books across pages and
        // reloads until they are cleared.
        val picked = mutableSetOf<Int>()
        // Setting it redraws all rows, so every checkbox shows or hides together.
        var selectable = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: ListenBean) {
            // The shared row's option button is always hidden here.
            holder.setGone(R.id.option_ibtn, true)
            holder.getView<CheckBox>(R.id.checkbox).apply {
                visibility = if (selectable) View.VISIBLE else View.GONE
                isChecked = item.listenId in picked
            }
            holder.getView<android.widget.ImageView>(R.id.cover_ifv).loadFile(context, item.cover)
            holder.setText(R.id.title_tv, "${item.title} · ${item.authorNickname}")
            holder.setText(R.id.update_tv, "更新至:${item.lastTitle}")
            // A null or empty readTitle shows "没有收听" instead of the progress.
            holder.setText(R.id.last_tv, if (item.readTitle.isNullOrEmpty()) "没有收听" else "收听至:${item.readTitle}")
        }
    }

    override fun initView() {
        binding.recyclerView.setAdapter(subAdapter)
        binding.recyclerView.setOnRefreshListener { load(1) }
        subAdapter.setLoadMoreListener { load(it) }
        subAdapter.setOnItemClickListener { _, _, position ->
            if (subAdapter.selectable) {
                val id = subAdapter.data[position].listenId
                // remove returns false when the id was not picked, and then the id is added, so
                // each tap toggles it.
                if (!subAdapter.picked.remove(id)) subAdapter.picked.add(id)
                subAdapter.notifyItemChanged(position)
            }
        }
        // The button's label follows mType, like the request it sends.
        binding.cancelSubTv.text = if (mType == 2) "取消自动订阅" else "取消无痕订阅"
        binding.cancelSubTv.setOnClickListener {
            if (subAdapter.picked.isEmpty()) {
                "请选择作品".showToast()
            } else {
                // Ids are joined with commas, so picks 12 and 40 become "12,40".
                val ids = subAdapter.picked.joinToString(",")
                (if (mType == 2) ListenRepository.updateListenAutomatic(ids, 0) else ListenRepository.updateListenNotrace(ids, 0)).observeKt { result ->
                    result.getOrNull()?.let {
                        // On success the picks are dropped and selection mode ends before page 1
                        // is reloaded.
                        subAdapter.picked.clear()
                        subAdapter.selectable = false
                        binding.cancelSubTv.isVisible = false
                        binding.recyclerView.mReload = true
                        load(1)
                    }
                }
            }
        }
        // Bound to the view's lifecycle, so events arriving after the view is destroyed are not
        // applied.
        LiveEventBus.get("listen_sub_edit", Boolean::class.java).observe(viewLifecycleOwner) {
            subAdapter.selectable = it
            binding.cancelSubTv.isVisible = it
        }
    }

    override fun initData() {
        load(1)
    }

    private fun load(page: Int) {
        // Each call observes a fresh result, and the mType check chooses the endpoint for every
        // page.
        ListenRepository.getResult { if (mType == 2) api.listenAutomaticList(page) else api.listenNotraceList(page) }.observeKt { result ->
            result.getOrNull()?.let { binding.recyclerView.submitData(it.data.data, it.data.total) }
        }
    }
}
