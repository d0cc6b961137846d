/*
 * Shows the listening shelf as a paged grid or list, with a header card for one novel, a
 * time-of-day greeting and a reading-day counter. Layout mode and sort order are kept in KvStore
 * under fixed keys: setupRecyclerView reads the mode and swaps the layout manager and adapter,
 * while loadData reads the sort type and asks ListenerShelfModel for a page. Pages arrive through
 * the shelfData observer, which appends them to shelfList so everything loaded so far can be
 * resubmitted after a layout switch; shelfItems fills the header card. Both adapters share one
 * header view and the same click wiring, and EventBus events trigger reloads or layout rebuilds
 * while the fragment is visible.
 */
package com.dalrevex.modulenovel.ui.fragment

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
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenerShelfModel
import com.dalrevex.modulenovel.ui.adapter.LHListenShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.LHListenShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.dp2px
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.setCompoundDrawableRes
import app.maybe.setMargins
import app.novel.bean.ListenShelf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.NovelServiceRouter
import skin.support.widget.SkinCompatTextView
import com.dalrevex.modulecommon.R as CommonR

@Route(path = "/novel/fragment/listener_shelf_lh")
class LHListenerShelfFragment : BaseBindingFragment<NovelFragmentShelfLhBinding>() {

    /**
     * One header view is shared by the grid and list adapters, so it must be detached from one
     * before it is added to the other.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.novel_header_shell_layout_lh, null)
    }

    private val viewModel: ListenerShelfModel by viewModels()

    /**
     * Null when the fragment has no activity at first access; the lazy value is then kept as null
     * for the fragment's lifetime.
     */
    private val optionDialog: ListenShelfOptionDialog? by lazy {
        activity?.let { ListenShelfOptionDialog(it) }
    }

    /**
     * Built once with fixed styling; showSortMenu sets the background colour and a fresh content
     * view on every show.
     */
    private val popup by lazy {
        QMUIPopups.popup(context)
            .animStyle(3)
            .borderWidth(1)
            .dimAmount(0.3f)
            .radius(4.dp2px())
            .arrowSize(15.dp2px(), 8.dp2px())
            .offsetYIfBottom(5.dp2px())
            .skinManager(QMUISkinManager.defaultInstance(context))
    }

    /**
     * Grid-mode adapter whose footer is a tinted "add" tile sized like a grid cell, 95×127dp with
     * 40dp top padding.
     */
    private val gridAdapter: LHListenShelfGridAdapter by lazy {
        LHListenShelfGridAdapter().apply {
            setupAdapterListeners(this)

            footerViewAsFlow = true

            val tempView =
                LayoutInflater.from(activity)
                    .inflate(R.layout.novel_shelf_add_footview, null)

            if (tempView is TextView) {
                // Index 1 of compoundDrawables is the top drawable; mutate() gives it its own
                // state so the tint does not spread to other users of the same drawable.
                tempView.compoundDrawables[1]
                    .mutate()
                    .setTint(
                        ColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )

                // The footer is inflated with a null root and so has no layout params of its own;
                // margins and size are applied only after it is handed to addFooterView.
                addFooterView(tempView)

                tempView.setMargins(
                    left = 15.dp2px(),
                    top = 10.dp2px(),
                    bottom = 5.dp2px()
                )

                tempView.setPadding(
                    0,
                    40.dp2px(),
                    0,
                    0
                )

                tempView.layoutParams = tempView.layoutParams.apply {
                    width = 95.dp2px()
                    height = 127.dp2px()
                }

                // The footer tile sends the user to the home screen's tab 1 rather than opening
                // any shelf entry.
                tempView.setOnClickListener {
                    openHomeTab()
                }
            }
        }
    }

    /**
     * List-mode adapter with the same footer tile, sized 59×81dp and given no extra top padding.
     */
    private val listAdapter: LHListenShelfListAdapter by lazy {
        LHListenShelfListAdapter().apply {
            setupAdapterListeners(this)

            val tempView =
                LayoutInflater.from(activity)
                    .inflate(R.layout.novel_shelf_add_footview, null)

            if (tempView is TextView) {
                tempView.compoundDrawables[1]
                    .mutate()
                    .setTint(
                        ColorUtils.getColor(CommonR.color.common_title_gray_color)
                    )

                addFooterView(tempView)

                tempView.setMargins(
                    left = 15.dp2px(),
                    bottom = 15.dp2px()
                )

                tempView.layoutParams = tempView.layoutParams.apply {
                    width = 59.dp2px()
                    height = 81.dp2px()
                }

                tempView.setOnClickListener {
                    openHomeTab()
                }
            }
        }
    }

    /**
     * Accumulates every page loaded since the last page-1 request, so a layout switch can show all
     * of them without refetching.
     */
    private val shelfList = mutableListOf<ListenShelf>()

    /**
     * Rebuilds the list for the stored mode: a 3-column grid when the flag is true, otherwise a
     * vertical list, then resubmits the cached shelfList.
     */
    private fun setupRecyclerView() {
        val useGrid = KvStore.getBoolean("listen_shelf_is_gride_key", false)

        binding.smartRecyclerView.mRecyclerView.layoutManager =
            if (useGrid) GridLayoutManager(activity, 3) else LinearLayoutManager(activity)

        val adapter = if (useGrid) gridAdapter else listAdapter

        // If the shared header is still attached, the other mode's adapter drops its headers
        // first; a view with a parent cannot be added to a second one.
        if (useGrid) {
            if (headerView.parent != null) {
                listAdapter.removeAllHeaderView()
            }
        } else {
            if (headerView.parent != null) {
                gridAdapter.removeAllHeaderView()
            }
        }

        adapter.addHeaderView(headerView)

        binding.smartRecyclerView.setAdapter(adapter)
        // Passes the whole cached list and its size, so entries loaded earlier reappear in the new
        // layout.
        binding.smartRecyclerView.submitData(
            shelfList,
            shelfList.size,
            true
        )
    }

    /**
     * 跳转听书分组或播放页
     */
    private fun navigateToListen(item: ListenShelf) {
        // Entries typed "group" open the group screen with their title and id; any other type
        // opens the player using listenId, not id.
        if ("group" == item.type) {
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_group")
                .withString("mTitle", item.title)
                .withInt("mGroupId", item.id)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_play")
                .withInt("mListenId", item.listenId)
                .navigation()
        }
    }

    /**
     * Builds one row of the sort popup; with no onClick the row still takes clicks but does
     * nothing.
     */
    private fun createMenuItem(
        text: String,
        icon: Int,
        onClick: (() -> Unit)? = null
    ): SkinCompatTextView {
        return SkinCompatTextView(context).apply {
            textSize = 14f
            setText(text)
            setCompoundDrawableRes(icon, 0)
            compoundDrawablePadding = 5.dp2px()
            setTextColor(SkinResources.getColor(CommonR.color.common_title_color))
            setPadding(
                10.dp2px(),
                10.dp2px(),
                10.dp2px(),
                10.dp2px()
            )
            setBackgroundResource(CommonR.drawable.common_selector_line_bottom_hint)
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Opens the main activity at index 1; used by both footer tiles.
     */
    private fun openHomeTab() {
        ARouter.getInstance()
            .build("/home/activity/main")
            .withInt("mIndex", 1)
            .navigation()
    }

    /**
     * Applied to both adapters so that item, cover, more-button and load-more behaviour stay the
     * same in either layout mode.
     */
    private fun setupAdapterListeners(adapter: LoadMoreAdapter<ListenShelf>) {
        adapter.apply {
            addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.cover_ifv -> {
                        // 封面
                        val useGrid = KvStore.getBoolean(
                            "listen_shelf_is_gride_key",
                            false
                        )

                        // Cover taps depend on the current mode: grid mode opens the entry like an
                        // item tap, while list mode passes the entry's listenId to the service's
                        // delBooklist.
                        if (useGrid) {
                            navigateToListen(
                                data[position]
                            )
                        } else {
                            NovelServiceRouter.getService().delBooklist(
                                data[position].listenId
                            )
                        }
                    }

                    R.id.more_ibtn -> {
                        // 选项
                        XPopup.Builder(activity)
                            .asCustom(
                                optionDialog?.apply {
                                    // The one shared dialog is pointed at the tapped entry before
                                    // it is shown, so it always acts on the most recent tap.
                                    mListenId = adapter.data[position].listenId
                                }?.apply {
                                    // After a dialog action, page 1 is reloaded without the view
                                    // model's loading refresh.
                                    optionCallBack = {
                                        loadData(1, false)
                                    }
                                }
                            )
                            .show()
                    }
                }
            }
            // The adapter supplies the next page number; pages after the first are appended to
            // shelfList rather than replacing it.
            setLoadMoreListener {
                loadData(it)
            }
            setOnItemClickListener { _, _, position ->
                navigateToListen(data[position])
            }
        }
    }

    /**
     * Requests one page; page 1 also clears shelfList and sets mReload, so the following submit
     * replaces the list instead of appending to it.
     */
    private fun loadData(
        page: Int,
        isShowLoading: Boolean = true
    ) {
        if (isShowLoading) {
            viewModel.refresh()
        }
        if (page == 1) {
            shelfList.clear()
            binding.smartRecyclerView.mReload = true
        }
        // Sort type 1, which is the default when nothing is stored, sorts by read_episode_time;
        // any other value sorts by last_episode_time.
        viewModel.setShelfQuery(
            if (KvStore.getInt("listen_shelf_sort_type_key", 1) == 1) "read_episode_time" else "last_episode_time",
            page = page
        )
    }

    /**
     * 获取连续阅读天数
     * @return 天数，1-9 补零为两位
     */
    private fun readDays(): String {
        // Reads the stored day count and may reset it, but never increases it; the increase has to
        // happen in other code that writes read_day_key.
        val lastReadTime =
            KvStore.getLong("last_time_read_key", 0)
        if (lastReadTime > 0) {
            // With precision 1, a non-empty span text between now and the last read time resets
            // the count to 0.
            if (TimeUtils.getFitTimeSpan(
                    TimeUtils.getNowMills(),
                    lastReadTime,
                    1
                ).hasText()
            ) {
                KvStore.put("read_day_key", 0)
            }
        } else {
            // No recorded read time (0 or less) also resets the count.
            KvStore.put("read_day_key", 0)
        }
        val readDay =
            KvStore.getInt("read_day_key", 0)
        // Pads single digits only, e.g. 3 gives "03", 12 gives "12", and 0 stays "0".
        return if (readDay in 1..9) {
            "0$readDay"
        } else {
            "$readDay"
        }
    }

    /**
     * Each show builds fresh rows from the current stored values, so the labels always match the
     * present mode and sort type.
     */
    private fun showSortMenu(view: View) {
        popup.bgColor(
            SkinResources.getColor(CommonR.color.common_bg_color)
        ).view(
            LinearLayout(context)
                .apply {
                    orientation = LinearLayout.VERTICAL

                    val useGrid =
                        KvStore.getBoolean("listen_shelf_is_gride_key", false)

                    // The label names the other mode, e.g. grid mode shows "列表模式"; tapping it
                    // flips the flag and rebuilds the list right away without fetching.
                    addView(
                        createMenuItem(
                            if (useGrid) "列表模式" else "网格模式",
                            if (useGrid) R.mipmap.icon_shell_vertical_lh else R.mipmap.icon_shell_grid_lh
                        ) {
                            KvStore.put("listen_shelf_is_gride_key", !useGrid)
                            setupRecyclerView()
                        }
                    )

                    addView(
                        createMenuItem(
                            "浏览记录",
                            R.mipmap.icon_shell_history
                        ) {
                            ARouter.getInstance()
                                .build("/novel/activity/history_index")
                                .navigation()
                        }
                    )

                    val sortType =
                        KvStore.getInt("listen_shelf_sort_type_key", 1)

                    addView(
                        createMenuItem(
                            if (sortType == 1) "阅读时间排序" else "更新时间排序",
                            R.mipmap.icon_shell_sort_lh
                        ) {
                            // Flips the sort type between 1 and 2, then reloads from page 1
                            // because the order of the loaded pages is no longer valid.
                            KvStore.put("listen_shelf_sort_type_key", if (sortType == 1) 2 else 1)
                            loadData(1)
                        }
                    )
                }
        ).show(view)
    }

    /**
     * Starts the first page-1 load and then attaches both observers, one for the header card and
     * one for shelf pages.
     */
    override fun onInitFinished() {
        super.onInitFinished()

        loadData(1)

        viewModel
            .shelfItems
            .observeKt {
                val data = it.getOrNull()

                if (data != null) {
                    data.data
                        .also {
                            // The header card is bound again on every emission, and each time its
                            // click listeners are replaced with ones using the latest novel.
                            val contentBinding =
                                NovelHeaderShellLayoutLhBinding.bind(headerView)
                            contentBinding.root
                                .setMargins(
                                    15.dp2px(),
                                    0,
                                    15.dp2px(),
                                    10.dp2px()
                                )
                            contentBinding.coverImage.loadFile(
                                requireContext(),
                                it.novel_cover
                            )
                            contentBinding.titleText.text = it.novel_name
                            contentBinding.authorText.text = it.novel_author
                            contentBinding.infoText.text = it.novel_info
                            // is_shelf == 0 marks a novel not yet on the shelf; the selected state
                            // then doubles as the "can add" flag read by the click handler.
                            contentBinding.detailsButton.isSelected = it.is_shelf == 0
                            contentBinding.detailsButton.text = if (it.is_shelf == 0) {
                                "加入书架"
                            } else {
                                "已在书架"
                            }
                            contentBinding.detailsButton.setOnClickListener { _ ->
                                if (contentBinding.detailsButton.isSelected) {
                                    // Once the service reports success, the button is switched to
                                    // its added state, which turns later taps into no-ops.
                                    NovelServiceRouter.getService().addBookshelfNew(it.novel_id) {
                                        contentBinding.detailsButton.isSelected = false
                                        contentBinding.detailsButton.text = "已在书架"
                                    }
                                }
                            }
                            // Tapping anywhere else on the header opens the shelf guide for the
                            // same novel_id.
                            headerView.setOnClickListener { _ ->
                                ARouter.getInstance()
                                    .build("/novel/activity/activity_shelf_guide")
                                    .withInt("mNovelId", it.novel_id)
                                    .navigation()
                            }
                        }
                }
            }

        viewModel
            .shelfData
            .observeKt(
                onFailure = {
                    binding.smartRecyclerView.setRefreshing(false)
                }
            ) {
                // Refreshing is stopped on success here and on failure above, so pull-to-refresh
                // never stays spinning.
                binding.smartRecyclerView.setRefreshing(false)
                val data = it.getOrNull()

                if (data != null) {
                    data.data
                        .also {
                            // Appends before submitting so shelfList matches what the adapter
                            // shows, ready for setupRecyclerView to reuse.
                            shelfList.addAll(data.data.data)

                            binding.smartRecyclerView.submitData(
                                list = data.data.data,
                                page = data.data.total
                            )
                        }
                }
            }
    }

    /**
     * Wires the toolbar buttons, sets the greeting and the delayed reading-day text, and builds
     * the list in the stored layout mode.
     */
    override fun initData() {
        binding.filterTv.setTextColor(
            SkinResources.getColor(CommonR.color.common_title_gray_color2)
        )

        binding.editTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_group")
                .withBoolean("mIsAll", true)
                .navigation()
        }

        binding.moreIbtn.setOnClickListener {
            showSortMenu(it)
        }

        // If the hour string does not parse, the greeting text and icon are left as they are.
        val nowHour = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH")).toIntOrNull()

        if (nowHour != null) {
            // The hour comes from "HH", so it is 0–23. Hours 5–12 take the first branch, 13–19 the
            // second, and everything else takes the else branch.
            when (nowHour) {
                in 5..<13 -> {
                    binding.shelfTimeTv.text = "上午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.am_icon, 2)
                }

                in 13..<20 -> {
                    binding.shelfTimeTv.text = "下午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.pm_icon, 2)
                }

                else -> {
                    binding.shelfTimeTv.text = "晚上好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.night_icon, 2)
                }
            }
        }

        // Filled in 500ms later from readDays(), which may reset the stored count as a side
        // effect.
        binding.shelfReadDayTv.postDelayed({
            val days = readDays()
            // The day count starts at index 7, after the six-character prefix and a space, so the
            // colour range begins exactly at the number.
            binding.shelfReadDayTv.text = "您已连续阅读 $days 天!".foregroundColorRange(
                range = 7..(7 + days.length),
                color = SkinResources.getColor(CommonR.color.common_title_color)
            )
        }, 500L)

        setupRecyclerView()

        // Pull-to-refresh reloads from page 1, which clears the cached list first.
        binding.smartRecyclerView.setOnRefreshListener {
            loadData(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so that a second onCreate on the same instance does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters in onDestroy to mirror registration in onCreate, so events keep arriving
        // while the view is destroyed but the fragment is still alive.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the view and binding can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Reacts only to events whose type is exactly "/novel/fragment/listener_shelf", not this
        // fragment's own route path.
        if (event.type == "/novel/fragment/listener_shelf") {
            // Events that arrive before initialisation or while hidden are dropped, not queued.
            if (initialized && isVisible) {
                // An update event reloads page 1 and refreshes the greeting and day count; any
                // other event only rebuilds the list from the cached entries in the stored layout
                // mode.
                if (event.isUpToData) {
                    loadData(1)

                    updateGreeting(binding)
                } else {
                    setupRecyclerView()
                }
            }
        }
    }

    /**
     * Uses the same hour ranges and icons as initData, so the greeting can be refreshed on an
     * event without rerunning the rest of initData.
     */
    private fun updateGreeting(binding: NovelFragmentShelfLhBinding) {
        val nowHour = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH")).toIntOrNull()

        if (nowHour != null) {
            when (nowHour) {
                in 5..<13 -> {
                    binding.shelfTimeTv.text = "上午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.am_icon, 2)
                }

                in 13..<20 -> {
                    binding.shelfTimeTv.text = "下午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.pm_icon, 2)
                }

                else -> {
                    binding.shelfTimeTv.text = "晚上好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.night_icon, 2)
                }
            }
        }

        // 延迟 0.5 秒更新阅读天数
        binding.shelfReadDayTv.postDelayed({
            updateReadDaysText(binding)
        }, 500L)
    }

    /**
     * Builds the same highlighted reading-day text as initData, starting the colour range at index
     * 7 where the day count begins.
     */
    private fun updateReadDaysText(binding: NovelFragmentShelfLhBinding) {
        val finalDays = readDays()
        val finalString = "您已连续阅读 $finalDays 天!"

        binding.shelfReadDayTv.text = finalString.foregroundColorRange(
            range = 7..(7 + finalDays.length),
            color = SkinResources.getColor(CommonR.color.common_title_color)
        )
    }
}
