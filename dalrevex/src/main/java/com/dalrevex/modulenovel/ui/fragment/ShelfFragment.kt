/*
 * Shows the user's bookshelf as a paged list or a three-column grid, with a header card for one
 * featured novel above the items. loadPage asks ShelfModel for a page, and by default a fresh
 * header. The shelfQueryResult observer adds each page to shelfItems, hands it to the smart
 * recycler view and saves the accumulated items through NovelRepository; refreshResult fills the
 * header. initRecycler can run again to switch layouts, moving the single header view and the
 * loaded pages to the other adapter, and EventBus UpToDataEvent messages for this route trigger
 * either a reload or that switch.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.config.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.DpUtils
import app.maybe.setMargins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.NovelServiceRouter

@Route(path = "/novel/fragment/shelf")
class ShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     *  头部视图
     * */
    private val headerView by lazy {
        // Inflated once with no parent, so the same view moves between the grid and list adapters,
        // and each header result rebinds its content.
        LayoutInflater.from(activity).inflate(R.layout.novel_header_shell_layout, null)
    }


    /**
     * 弹窗
     * */
    private val shelfOptionDialog by lazy {

        // One dialog instance serves every item; the more button sets its item and callback before
        // each show.
        activity?.let {
            ShelfOptionDialog(
                it
            )
        }
    }

    private val gridAdapter by lazy {
        ShelfGridAdapter().apply { bindAdapter(this) }
    }

    private val listAdapter by lazy {
        // The skin is checked only on first access because lazy caches the result; both adapter
        // kinds get the same listeners through bindAdapter.
        if (SkinUtils.daySkin == "yd")
            YDShelfListAdapter().also {
                bindAdapter(
                    it
                )
            }
        else
            ShelfListAdapter().also { bindAdapter(it) }
    }


    /**
     * Filters set by filterShelf and sent with every shelf query, including load-more and
     * pull-to-refresh, until changed again.
     */
    private var novelIds = ""
    private var groupId = 0

    private fun initRecycler() {
        // The layout flag is read from storage on every call, so running this again after the flag
        // changes swaps between three columns and one.
        val isGrid = KvStore.instance.getBoolean("shelf_is_gride_key", false)
        binding.smartRecyclerView.mRecyclerView.layoutManager =
            if (isGrid) GridLayoutManager(
                activity,
                3
            ) else LinearLayoutManager(
                activity
            )
        val adapter = if (!isGrid) listAdapter else gridAdapter
        // The next page to ask for is carried over from the adapter shown so far.
        val nextPage = (binding.smartRecyclerView.mRecyclerView.adapter as? LoadMoreAdapter<*>)?.page ?: 1
        if (isGrid) {
            gridAdapter.apply {
                // A view can have only one parent, so the header is first taken off the list
                // adapter if it is attached there.
                if (headerView.parent != null)
                    listAdapter.removeAllHeaderView()
                addHeaderView(headerView)
            }
        } else {
            listAdapter.apply {
                if (headerView.parent != null)
                    // Same as the grid branch: the header leaves the grid adapter before joining
                    // the list.
                    gridAdapter.removeAllHeaderView()
                addHeaderView(headerView)
            }
        }
        binding.smartRecyclerView.setAdapter(adapter)

        // The adapter just installed may be empty, so the pages loaded so far are resubmitted, with
        // the server's total, and replace whatever it held; paging goes on after the pages loaded.
        binding.smartRecyclerView.submitData(shelfItems, shelfTotal, true)
        binding.smartRecyclerView.setPageIndex(nextPage)

    }



    /**
     * 绑定适配器
     * */
    private fun bindAdapter(adapter: LoadMoreAdapter<ShelfItemBean>) {
        adapter.apply {
            // Registers the two child ids whose taps reach the child listener below.
            addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.cover_ifv -> {
                        // Cover taps depend on the layout: in the list the novel is only marked
                        // selected through the service router, while in the grid the cover opens
                        // the item like a row tap.
                        val isGrid = KvStore.instance.getBoolean("shelf_is_gride_key", false)
                        if (!isGrid)
                            NovelServiceRouter.setNovelSelected(data[position].novel_id)
                        else {
                            openShelfItem(
                                data[position]
                            )
                        }
                    }

                    R.id.more_ibtn -> {
                        XPopup.Builder(activity)
                            .asCustom(shelfOptionDialog?.apply {
                                // The item and position are fixed when the dialog opens; a
                                // deletion removes that row and lowers the kept total, for example
                                // from 20 to 19.
                                val item = adapter.data[position]
                                mShelfItemBean = item
                                // The kept pages lose the book too, or a layout switch brings it back.
                                optionCallBack = { _, deleted ->
                                    if (deleted) {
                                        shelfItems.remove(item)
                                        shelfTotal--
                                        adapter.removeAt(position)
                                    }
                                }
                            })
                            .show()
                    }
                }
            }
            setLoadMoreListener {
                // The adapter supplies the page to fetch; because isRefreshHead defaults to true,
                // each load-more also asks for a new header.
                loadPage(it)
            }
            setOnItemClickListener { _, _, position ->
                openShelfItem(data[position])
            }
        }
    }

    private fun openShelfItem(bean: ShelfItemBean) {
        // Group entries open the group screen with the group name, collection id and the first
        // novel's group id, or 0 when the group has no novels; every other entry opens the reader
        // with its novel id.
        if (bean.coll_type == "group")
            ARouter.getInstance()
                .build("/novel/activity/activity_group")
                .withString("mTitle", bean.group_name)
                .withInt("mCollId", bean.coll_id)
                .withInt("mGroupId", bean.novel?.getOrNull(0)?.group_id?:0)
                .navigation()
        else
            ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", bean.novel_id)
                .navigation()
    }

    /**
     * 加载页面
     * @param page Int 页面
     * @param isRefreshHead Boolean 是否刷新头部
     * */
    private fun loadPage(page: Int, isRefreshHead: Boolean = true) {
        if (isRefreshHead) {
            shelfModel.requestRefresh()
        }

        // Page 1 starts over: the kept pages are dropped, and replaceData tells the next result to
        // replace the adapter contents. Later pages leave both alone, so their items are appended.
        if (page == 1) {
            shelfItems.clear()
            replaceData = true
        }
        // The sort type comes from storage with a default of 1, and the current filters go with
        // every request.
        shelfModel.requestShelfQuery(
            KvStore.instance.getInt("shelf_sort_type_key", 1),
            page,
            novelIds,
            groupId
        )
    }

    /**
     * Stores the filter and reloads from the first page, header included.
     */
    fun filterShelf(novelIds: String, groupId: Int) {
        this.novelIds = novelIds
        this.groupId = groupId
        loadPage(1)
    }

    /**
     * Set by loadPage for page 1 and cleared once the next successful result has been submitted.
     */
    private var replaceData = false
    /**
     * Every item received since the last page-1 load, in arrival order; initRecycler resubmits
     * them after a layout switch, and the success observer saves them.
     */
    private val shelfItems = arrayListOf<ShelfItemBean>()
    /**
     * Total from the last successful query, lowered by one for each deletion from the option
     * dialog.
     */
    private var shelfTotal = 0
    override fun onInitFinished() {
        super.onInitFinished()
        showLoading()
        loadPage(1)
        shelfModel.refreshResult.observeKt(false) { result ->
            result.getOrNull()?.let { itt -> itt.data.let { shelfItem ->
                headerView.let {
                    val headerBinding = NovelHeaderShellLayoutBinding.bind(it)
                    headerBinding.root.setMargins(
                        DpUtils.dp(10), DpUtils.dp(10),
                        DpUtils.dp(10), DpUtils.dp(10)
                    )
                    headerBinding.coverImage.loadFile(
                        requireContext(),
                        shelfItem.novel_cover
                    )

                    headerBinding.titleText.text = shelfItem.novel_name
                    headerBinding.typeText.text =
                        "${shelfItem.novel_author} · ${shelfItem.third_type_name} · ${shelfItem.novel_wordnumber}"
                    headerBinding.infoText.text = shelfItem.novel_info
                    // is_shelf 0 means the novel is not on the shelf yet; the button is then
                    // selected, and only a selected button reacts to the click below.
                    headerBinding.detailsButton.isSelected = shelfItem.is_shelf == 0
                    headerBinding.detailsButton.text = if (shelfItem.is_shelf == 0) "加入书架" else "已在书架"
                    headerBinding.detailsButton.setOnClickListener { _ ->
                        if ((headerBinding.detailsButton.isSelected)) {
                            // After the add succeeds, the shelf reloads from page 1 without a new
                            // header, and the button is deselected so later taps do nothing.
                            NovelServiceRouter.getService().addBookshelfNew(shelfItem.novel_id) {
                                headerBinding.detailsButton.text = "已在书架"
                                loadPage(1, false)
                                headerBinding.detailsButton.isSelected = false
                            }
                        }
                    }
                }
                // Tapping anywhere else on the header opens the guide screen for the featured
                // novel.
                headerView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide").withInt("mNovelId", shelfItem.novel_id).navigation()
                }

            } }
        }
        // On failure the refresh indicator stops. If nothing is shown and the user is logged in,
        // the locally stored shelf is loaded asynchronously and submitted as a full replacement,
        // with its own size as the total.
        shelfModel.shelfQueryResult.observeKt(onFailure = {
            binding.smartRecyclerView.isRefreshing = false
            // 书架为空且已登录时，加载本地书架
            if (binding.smartRecyclerView.getAdapter().data.isNullOrEmpty() && AccountManager.isLogin()) {
                var localShelf = listOf<ShelfItemBean>()
                Coroutine.async {
                    localShelf = NovelRepository.findAllShelfItems()
                }.onSuccess {
                    binding.smartRecyclerView.submitData(localShelf, localShelf.size, true)
                }
            }
        }) { result ->
            result.getOrNull()?.let { response ->
                val data = response.data
                // shelfItems grows by each page while the adapter gets only the new page; after
                // two pages of 10 items, shelfItems holds 20 and all 20 go to saveShelfItems.
                shelfItems.addAll(data.data)
                shelfTotal = data.total
                binding.smartRecyclerView.submitData(data.data, data.total, replaceData)
                // Cleared so that following pages append.
                replaceData = false
                Coroutine.async {
                    NovelRepository.saveShelfItems(shelfItems)
                }
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.apply {
            initRecycler()

            // Pull-to-refresh reloads the first page and the header.
            setOnRefreshListener {
                loadPage(1)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws on a second registration of the same subscriber, so the check comes
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Events can arrive for as long as the fragment exists, even without a visible view, hence
        // the guards in onMessageEvent.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Events for other routes are ignored, as are any before initialization or while hidden;
        // isUpToData reloads page 1, otherwise the layout is rebuilt from the stored grid flag.
        if (event.type == "/novel/fragment/shelf" && initialized && isVisible) {
            if (event.isUpToData)
                loadPage(1)
            else
                initRecycler()
        }


    }

    /**
     * Fragment-scoped ViewModel, created lazily on first use.
     */
    private val shelfModel by viewModels<ShelfModel>()
}
