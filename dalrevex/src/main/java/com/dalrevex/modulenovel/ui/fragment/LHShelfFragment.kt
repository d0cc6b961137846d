/*
 * Shows the user's bookshelf as a three-column grid or a list, depending on the stored
 * "shelf_is_gride_key" flag, with a featured-book header card and a greeting plus reading-streak
 * line above it. initData asks for page 1 and observes ShelfModel's two results. The header result
 * fills the header card. Each shelf page is appended to shelfItems, handed to the recycler view
 * and passed to NovelRepository.saveShelfItems. When a query fails and nothing is shown to a
 * logged-in account, the locally stored items are shown instead. The filter dialog, sort menu,
 * pull-to-refresh and load-more all go back through submitData. EventBus events with the shelf
 * type reload the data or switch the layout, but only while the fragment is initialized and
 * visible.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.config.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutLhBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.LHShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.LHShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ShelfFilterdialog
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import app.config2.NovelServiceRouter
import app.maybe.dp2px
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.setCompoundDrawableRes
import app.maybe.setMargins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatTextView

@Route(path = "/novel/fragment/shelf_lh")
class LHShelfFragment : BaseBindingFragment<NovelFragmentShelfLhBinding>() {
    /**
     * Inflated once with no parent, so the same header view can move between the two adapters;
     * updateShelfLayout detaches it from one adapter before adding it to the other.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_shell_layout_lh, null)
    }
    private val shelfModel by viewModels<ShelfModel>()

    /**
     * Built on first use and reused; each showMenu call sets a fresh content view and background
     * color before showing it.
     */
    private val popup by lazy {
        QMUIPopups.popup(context)
            .animStyle(3).borderWidth(1).dimAmount(0.3f)
            .radius(dp2px(4)).arrowSize(dp2px(15), dp2px(8))
            .offsetYIfBottom(dp2px(5))
            .skinManager(QMUISkinManager.defaultInstance(context))
    }
    /**
     * The selected id list becomes a comma-separated keyword by stripping the brackets from its
     * toString, so [3, 7] becomes "3, 7"; the dialog's type is stored in the page field.
     */
    private val filterDialog by lazy {
        context?.let {
            ShelfFilterdialog(it).apply {
                novelIdsSelected = { ids, type ->
                    refreshByFilter(ids.toString().replace("[", "").replace("]", ""), type)
                }
            }
        }
    }
    private val shelfOptionDialog by lazy {
        activity?.let {
            ShelfOptionDialog(it)
        }
    }
    /**
     * The footer is an "add" tile that opens the main activity with mIndex 1; footerViewAsFlow
     * lets it take a grid cell like a book.
     */
    private val shelfGridAdapter by lazy {
        LHShelfGridAdapter().apply {
            addLoadMore(this)
            footerViewAsFlow = true
            (LayoutInflater.from(activity)
                .inflate(R.layout.novel_shelf_add_footview, null) as? TextView)?.apply {
                // The top compound drawable is mutated before tinting, so the tint stays on this
                // view and is not applied to other users of the same drawable resource.
                compoundDrawables[1].mutate()
                    .setTint(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                // Layout params only exist once the footer has been added
                addFooterView(this)
                setMargins(dp2px(15), dp2px(10), bottom = dp2px(5))
                setPadding(0, dp2px(40), 0, 0)

                // Resized to the 95 by 127 dp tile used in the grid.
                val params = layoutParams
                params.width = dp2px(95)
                params.height = dp2px(127)
                layoutParams = params

                setOnClickListener {
                    ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 1)
                        .navigation()
                }
            }
        }
    }
    /**
     * Same footer as the grid adapter, sized for a list row at 59 by 81 dp and without the flow
     * setting.
     */
    private val shelfListAdapter by lazy {
        LHShelfListAdapter().apply {
            addLoadMore(this)
            (LayoutInflater.from(activity)
                .inflate(R.layout.novel_shelf_add_footview, null) as? TextView)?.apply {
                compoundDrawables[1].mutate()
                    .setTint(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                // Layout params only exist once the footer has been added
                addFooterView(this)
                setMargins(dp2px(15), bottom = dp2px(15))

                val params = layoutParams
                params.width = dp2px(59)
                params.height = dp2px(81)
                layoutParams = params

                setOnClickListener {
                    ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 1)
                        .navigation()
                }
            }
        }
    }

    /**
     * Holds the filter type from the dialog and is sent as the last argument of requestShelfQuery;
     * the page number is a separate parameter.
     */
    private var page = 0

    /**
     * Every item loaded since the last page-1 request; it is cleared in submitData(1), grown on
     * each successful query and shrunk when a row is deleted, so a layout switch can show it again
     * without refetching.
     */
    private val shelfItems = mutableListOf<ShelfItemBean>()

    /**
     * Total reported by the server for the current query, reduced by one for each deletion made
     * from the option dialog.
     */
    private var shelfTotal = 0

    /**
     * Stays true from a page-1 request until its result arrives, and is passed as the third
     * argument of submitData on the success path.
     */
    private var isLoading = false

    private var keyword = ""

    // Consecutive reading days, zero-padded to two digits
    private fun readDayText(): String {
        // The streak is reset to 0 when no last-read time is stored or when the fit time span
        // between now and that time, at precision 1, has text.
        val timestamp = KvStore.getLong("last_time_read_key", 0L)
        if (timestamp <= 0L || TimeUtils.getFitTimeSpan(
                TimeUtils.getNowMills(),
                timestamp,
                1
            ).hasText()
        ) {
            KvStore.put("read_day_key", 0)
        }
        val day = KvStore.getInt("read_day_key", 0)
        // Single digits are padded: 5 gives "05", 12 gives "12", and 0 stays "0".
        return if (day in 1..9) {
            "0$day"
        } else {
            "$day"
        }
    }

    private fun updateShelfLayout() {
        val isGridLayout = KvStore.getBoolean("shelf_is_gride_key", false)
        with(binding.smartRecyclerView) {
            // The next page to ask for is carried over from the adapter shown so far.
            val nextPage = (mRecyclerView.adapter as? LoadMoreAdapter<*>)?.page ?: 1

            // The grid uses three columns; the list uses the default vertical layout.
            mRecyclerView.layoutManager =
                if (isGridLayout) GridLayoutManager(
                    activity,
                    3
                ) else LinearLayoutManager(activity)

            setAdapter(if (isGridLayout) {
                shelfGridAdapter.apply {
                    // A view can have only one parent, so an attached header is first removed from
                    // the list adapter before it is added to the grid adapter.
                    if (headerView.parent != null) {
                        shelfListAdapter.removeAllHeaderView()
                    }
                    addHeaderView(headerView)
                }
            } else {
                shelfListAdapter.apply {
                    // Mirror of the grid branch: the header is removed from the grid adapter
                    // before the list adapter adds it.
                    if (headerView.parent != null) {
                        shelfGridAdapter.removeAllHeaderView()
                    }
                    addHeaderView(headerView)
                }
            })
            // The cached list is submitted with the server's total, and paging goes on after the
            // pages loaded.
            submitData(shelfItems, shelfTotal, true)
            setPageIndex(nextPage)
        }
    }

    private fun openItem(item: ShelfItemBean) {
        // Group entries open the group screen with the first novel's group_id, or 0 when the novel
        // list is null or empty; all other entries open the reader.
        if ("group" == item.coll_type) {
            ARouter.getInstance().build("/novel/activity/activity_group")
                .withString("mTitle", item.group_name)
                .withInt("mCollId", item.coll_id)
                .withInt("mGroupId", item.novel?.getOrNull(0)?.group_id ?: 0)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/novel/activity/novel_read")
                .withInt("mNid", item.novel_id)
                .navigation()
        }
    }

    /**
     * Rebuilt on every call, so the labels reflect the layout and sort settings stored at that
     * moment.
     */
    private fun showMenu(view: View) {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val isGridLayout = KvStore.getBoolean("shelf_is_gride_key", false)
        layout.addView(
            createMenuItem(
                if (isGridLayout) "列表模式" else "网格模式",
                if (isGridLayout) R.mipmap.icon_shell_vertical_lh else R.mipmap.icon_shell_grid_lh
            ) {
                // The new layout is saved first; the event posted next has isUpToData false, so
                // onMessageEvent calls updateShelfLayout.
                KvStore.put("shelf_is_gride_key", !isGridLayout)
                popup.dismiss()
                EventBus.getDefault().post(UpToDataEvent(false, "/novel/fragment/shelf"))
            }
        )
        layout.addView(
            createMenuItem("浏览记录", R.mipmap.icon_shell_history_lh) {
                popup.dismiss()
                ARouter.getInstance().build("/novel/activity/history_index")
                    .navigation()
            }
        )
        // Sort type 1 and 2 are the two orders; choosing the item flips the stored value and
        // reloads page 1 without refreshing the header.
        val sortType = KvStore.getInt("shelf_sort_type_key", 1)
        layout.addView(
            createMenuItem(
                if (sortType == 1) "阅读时间排序" else "更新时间排序",
                R.mipmap.icon_shell_sort_lh
            ) {
                KvStore.put("shelf_sort_type_key", if (sortType == 1) 2 else 1)
                popup.dismiss()
                submitData(1, false)
            }
        )
        popup.bgColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .view(layout)
            .show(view)
    }

    /**
     * Builds one skinnable row of the popup menu; the click does nothing when onClick is null.
     */
    private fun createMenuItem(
        text: String,
        leftIcon: Int,
        onClick: (() -> Unit)? = null
    ) = SkinCompatTextView(context).apply {
        textSize = 14f
        setText(text)
        setCompoundDrawableRes(leftIcon, 0)
        compoundDrawablePadding = dp2px(5)
        setTextColor(
            SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
        )
        setPadding(
            dp2px(10),
            dp2px(10),
            dp2px(10),
            dp2px(10)
        )
        setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
        setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * Wires both adapters the same way: child clicks on the cover and the more button, item clicks
     * and load-more.
     */
    private fun addLoadMore(adapter: LoadMoreAdapter<ShelfItemBean>) {
        adapter.addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cover_ifv -> {
                    // In grid mode a cover tap opens the item; in list mode it only passes the
                    // novel id to NovelServiceRouter.setNovelSelected.
                    if (KvStore.getBoolean("shelf_is_gride_key", false)) {
                        openItem(adapter.data[position])
                    } else {
                        NovelServiceRouter.setNovelSelected(adapter.data[position].novel_id)
                    }
                }
                R.id.more_ibtn -> {
                    val builder = XPopup.Builder(activity)
                    // The dialog instance is shared, so its item and callback are replaced on
                    // every tap and the callback keeps the position and item from this tap.
                    val dialog = shelfOptionDialog
                    dialog?.mShelfItemBean = adapter.data[position]
                    // The row is removed from the adapter and from the cached shelfItems.
                    val item = adapter.data[position]
                    dialog?.optionCallBack = { _, deleted ->
                        if (deleted) {
                            // The cached list and the total are kept in step with the adapter, so
                            // a later layout switch does not show the deleted row again.
                            shelfItems.remove(item)
                            shelfTotal--
                            adapter.removeAt(position)
                        }
                    }
                    builder.asCustom(dialog).show()
                }
            }
        }
        // Load-more requests the adapter's next page and, through the default argument, also
        // refreshes the header.
        adapter.setLoadMoreListener {
            submitData(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            openItem(adapter.data[position])
        }
    }

    // Loads one page of the shelf; page 1 starts over and optionally reloads the header book
    private fun submitData(pageNum: Int, loadHeader: Boolean = true) {
        // Page 1 clears the cache and marks a fresh load, so the result is submitted with
        // isLoading true.
        if (loadHeader) {
            shelfModel.requestRefresh()
        }
        if (pageNum == 1) {
            shelfItems.clear()
            isLoading = true
        }
        // Arguments in order: stored sort type (default 1), page number, filter keyword, filter
        // type.
        shelfModel.requestShelfQuery(KvStore.getInt("shelf_sort_type_key", 1), pageNum, keyword, page)
    }

    /**
     * Called from the filter dialog; it stores both filter values and restarts from page 1 with a
     * header refresh.
     */
    private fun refreshByFilter(keyword: String, page: Int) {
        this.keyword = keyword
        this.page = page
        submitData(1)
    }

    private fun showFilter(view: View) {
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
            .asCustom(filterDialog)
            .show()
    }

    private fun openGroupAll(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_group")
            .withBoolean("mIsAll", true)
            .navigation()
    }

    private fun updateTitleData(binding: NovelFragmentShelfLhBinding) {
        // Hours 5 to 12 are morning and 13 to 19 afternoon. Other hours, and any hour
        // string that fails to parse (where nothing changes), are handled as shown.
        TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH")).toIntOrNull()?.let {
            // The hour comes from the current time formatted as "HH"; for example "04" parses to 4
            // and "20" to 20, and both give the evening greeting.
            when (it) {
                in 5..12 -> {
                    binding.shelfTimeTv.setText("上午好！")
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.am_icon, 2)
                }
                in 13..19 -> {
                    binding.shelfTimeTv.setText("下午好！")
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.pm_icon, 2)
                }
                else -> {
                    binding.shelfTimeTv.setText("晚上好！")
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.night_icon, 2)
                }
            }
        }

        // The streak line is set 500 ms later. The colored range starts at index 7, right after
        // the six-character prefix and its space, so for "05" it is 7..9.
        this.binding.shelfReadDayTv.postDelayed({
            val day = readDayText()
            binding.shelfReadDayTv.text = "您已连续阅读 $day 天!".foregroundColorRange(
                7..(day.length + 7),
                SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
            )
        }, 500)
    }

    /**
     * Shows the loading state and requests page 1 with the header before the observers are
     * attached.
     */
    override fun initData() {
        super.initData()
        showLoading()
        submitData(1)
        shelfModel.refreshResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                NovelHeaderShellLayoutLhBinding.bind(headerView).apply {
                    root.setMargins(dp2px(15), dp2px(0), dp2px(15), dp2px(10))
                    coverImage.loadFile(requireContext(), response.data.novel_cover)
                    titleText.text = response.data.novel_name
                    authorText.text = response.data.novel_author
                    infoText.text = response.data.novel_info
                    // is_shelf 0 marks the header book as not yet on the shelf; the button then
                    // shows as selected, and only in that state does a tap add the book.
                    detailsButton.isSelected = response.data.is_shelf == 0
                    detailsButton.text = if (response.data.is_shelf == 0) "加入书架" else "已在书架"
                    detailsButton.setOnClickListener {
                        if (detailsButton.isSelected) {
                            NovelServiceRouter.getService().addBookshelfNew(response.data.novel_id) {
                                // After the add succeeds, the button shows the on-shelf state and
                                // the shelf reloads from page 1 without asking for the header
                                // again.
                                detailsButton.isSelected = false
                                detailsButton.text = "已在书架"
                                submitData(1, false)
                            }
                        }
                    }
                    headerView.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                            .withInt("mNovelId", response.data.novel_id)
                            .navigation()
                    }
                }
            }
        }
        // On failure the refresh indicator stops; local items are used only when the adapter shows
        // nothing and an account is logged in.
        shelfModel.shelfQueryResult.observeKt(onFailure = {
            binding.smartRecyclerView.setRefreshing(false)
            val shelfList = binding.smartRecyclerView.getAdapter().data
            if (shelfList.isNullOrEmpty() && AccountManager.isLogin()) {
                var localShelf: List<ShelfItemBean> = emptyList()
                Coroutine.launch {
                    // localShelf is assigned inside the coroutine and read in onSuccess, so it is
                    // still empty if the repository call does not finish.
                    localShelf = NovelRepository.findAllShelfItems()
                }.onSuccess {
                    if (localShelf.isNotEmpty()) {
                        shelfItems.addAll(localShelf)
                        binding.smartRecyclerView.submitData(localShelf, localShelf.size, true)
                    }
                }
            }
        }) { result ->
            result.getOrNull()?.let {
                // Appends the page to the cache, takes the server total, submits the page with the
                // fresh-load flag, clears the flag and then saves the whole cached list.
                shelfItems.addAll(it.data.data)
                shelfTotal = it.data.total
                binding.smartRecyclerView.submitData(it.data.data, it.data.total, isLoading)
                isLoading = false
                Coroutine.launch {
                    NovelRepository.saveShelfItems(shelfItems)
                }
            }
        }
    }

    /**
     * Wires the title-bar buttons, fills the greeting and streak, and sets up the layout and
     * pull-to-refresh, which reloads from page 1.
     */
    override fun onInitFinished() {
        with(binding) {
            filterTv.setOnClickListener {
                showFilter(it)
            }
            editTv.setOnClickListener {
                openGroupAll(it)
            }
            moreIbtn.setOnClickListener {
                showMenu(it)
            }

            updateTitleData(binding)

            // No adapter is set yet at this point, so updateShelfLayout falls back to next page 1.
            updateShelfLayout()

            binding.smartRecyclerView.setOnRefreshListener {
                submitData(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check prevents registering twice if onCreate runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: UpToDataEvent) {
        // Events are ignored until the fragment is initialized and while it is not visible.
        // isUpToData true reloads page 1 and the title; false only switches the layout from the
        // stored flag.
        if ("/novel/fragment/shelf" == message.type && initialized && isVisible) {
            if (message.isUpToData) {
                submitData(1)
                updateTitleData(binding)
            } else {
                updateShelfLayout()
            }
        }
    }
}
