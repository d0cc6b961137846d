/*
 * Shows the shelf as a paged list through one of two adapters, picked from stored settings. Every
 * page request goes through load. load turns the stored sort setting into a field name and passes
 * it, with the page number, to ListenerShelfModel. Each shelfData answer is then submitted to the
 * recycler view together with its total. An EventBus subscription lets the shelf tab ask for a
 * refetch, or for the layout to be rebuilt before the refetch. bindAdapter gives both adapters the
 * same click and load-more wiring.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.ListenShelfBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.utils.KvStore
import com.dalrevex.modulenovel.logic.viewmodel.ListenerShelfModel
import com.dalrevex.modulenovel.ui.adapter.ListenShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDListenShelfListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The audiobook page of the shelf tab: the audiobooks and groups on the shelf as a list or a grid
 * ("listen_shelf_is_gride_key"), by reading or update time ("listen_shelf_sort_type_key", 1 or 2),
 * both switched from the shelf tab's menu; a tap plays an audiobook from where it was left.
 */
@Route(path = "/novel/fragment/listener_shelf")
class ListenerShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val shelfModel by viewModels<ListenerShelfModel>()

    // The yd day skin has a list row of its own.
    private val listAdapter: LoadMoreAdapter<ListenShelfBean> by lazy {
        (if (SkinUtils.daySkin == SkinUtils.SKIN_YD) YDListenShelfListAdapter() else ListenShelfListAdapter()).also { bindAdapter(it) }
    }
    /**
     * Both adapters are lazy, so one is only built and wired when initRecycler first chooses that
     * layout. After that the same instance is reused each time the mode switches back to it.
     */
    private val gridAdapter by lazy { ListenShelfGridAdapter().also { bindAdapter(it) } }

    private fun bindAdapter(adapter: LoadMoreAdapter<ListenShelfBean>) {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Any type other than "group" counts as a single audiobook and opens the player at its
            // last read episode. A group opens its own page by id and title.
            if (item.type != "group")
                ARouter.getInstance().build("/novel/activity/activity_listen_play")
                    .withInt("mListenId", item.listenId).withInt("mEpisodeId", item.readEpisodeId).navigation()
            else
                ARouter.getInstance().build("/novel/activity/activity_listen_group")
                    .withString("mTitle", item.title).withInt("mGroupId", item.id).navigation()
        }
        // The page number handed to this listener goes straight into load, which uses the same
        // sort setting as the first page.
        adapter.setLoadMoreListener { load(it) }
    }

    private fun initRecycler() {
        // This is read on every call, so a flag changed from the shelf tab's menu takes effect the
        // next time initRecycler runs.
        val isGrid = KvStore.getBoolean("listen_shelf_is_gride_key", false)
        binding.smartRecyclerView.mRecyclerView.layoutManager =
            if (isGrid) GridLayoutManager(activity, 3) else LinearLayoutManager(activity)
        // The layout manager and the adapter are swapped together, so a grid/list change needs no
        // new fragment.
        binding.smartRecyclerView.setAdapter(if (isGrid) gridAdapter else listAdapter)
    }

    override fun initView() {
        initRecycler()
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
    }

    override fun initData() {
        shelfModel.shelfData.observeKtStateView(retry = { load(1) }) {
            it.getOrNull()?.data?.let { page -> binding.smartRecyclerView.submitData(page.data, page.total) }
        }
        load(1)
    }

    private fun load(page: Int) {
        // Refresh, retry and the tab's events all start from page 1, which raises the reload flag
        // before the query.
        if (page == 1) binding.smartRecyclerView.mReload = true
        // A stored 1, which is also the default when nothing is stored, asks by read_episode_time.
        // Any other value, for example 2, asks by last_episode_time.
        shelfModel.setShelfQuery(
            if (KvStore.getInt("listen_shelf_sort_type_key", 1) == 1) "read_episode_time" else "last_episode_time",
            page
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when a subscriber that is already registered registers again, which is
        // why the check is here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only events carrying this fragment's route path are handled, and only once initialized,
        // because both branches touch binding.
        if (event.type == "/novel/fragment/listener_shelf" && initialized) {
            // A true flag only refetches page 1. A false flag first reruns initRecycler, which
            // re-reads the grid flag, and then refetches.
            if (event.isUpToData) load(1) else {
                initRecycler()
                load(1)
            }
        }
    }
}
