/*
 * A full-screen popup that lets the user narrow the novel shelf with five filter groups and
 * reports the matching novel ids. addInnerContent inflates the binding, onCreate sets up the grids
 * and buttons, and doAfterShow fetches the screen data from NovelRepository on each show and binds
 * one group into each ShelfFilterListAdapter. Each item click recomputes the result so the ensure
 * button shows a live count. Pressing ensure saves the chosen names in filterNameList, which the
 * next bind uses to restore them, and hands the ids and a flag to novelIdsSelected.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulenovel.databinding.NovelDialogShelfFilterBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.ShelfFilterListAdapter
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView
import app.maybe.absoluteSizeRange
import app.maybe.dp2px
import app.novel.bean.ShelfPageResult

class ShelfFilterdialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Assigned in addInnerContent; onCreate and doAfterShow read it, so they must run after
     * inflation.
     */
    lateinit var binding: NovelDialogShelfFilterBinding

    /**
     * 选择小说回调
     * */
    var novelIdsSelected: ((List<Int>, Int) -> Unit)? = null

    /**
     * 记录全部小说本数
     */
    private var initialCount = 0

    /**
     * 组合选择 作品状态
     */
    private val shelfStatusAdapter by lazy {
        // Built on first access. All five adapters share the click logic from
        // getShelfSelectAdapter and differ only in the data bound to them.
        getShelfSelectAdapter()
    }

    /**
     * 组合选择 更新状态
     */
    private val updateStatusAdapter by lazy {
        getShelfSelectAdapter()
    }

    /**
     * 组合选择 阅读状态
     */
    private val readStatusAdapter by lazy {
        getShelfSelectAdapter()
    }

    /**
     * 组合选择 女频
     */
    private val femaleFilterAdapter by lazy {
        getShelfSelectAdapter()
    }

    /**
     * 组合选择 男频
     */
    private val maleFilterAdapter by lazy {
        getShelfSelectAdapter()
    }

    // 记录初始选中值
    private var filterNameList: List<String> = arrayListOf()

    /**
     * Names of selected items across all groups; an empty list means no filter is active, which
     * picks initialCount for the button and 0 for the callback flag.
     */
    private fun getAllSelectAdapterFilterName(): List<String> {
        val allList = arrayListOf<String>()
        allList.addAll(shelfStatusAdapter.data.filter { it.isSelected }.map { it.name })
        allList.addAll(updateStatusAdapter.data.filter { it.isSelected }.map { it.name })
        allList.addAll(readStatusAdapter.data.filter { it.isSelected }.map { it.name })
        allList.addAll(femaleFilterAdapter.data.filter { it.isSelected }.map { it.name })
        allList.addAll(maleFilterAdapter.data.filter { it.isSelected }.map { it.name })
        return allList
    }

    /**
     * Intersects the status, update and read groups, but only those with a selection. It then
     * intersects that result with the union of the female and male ids. Example: work status ids
     * {1,2,3}, read status {2,3,4} and female {3,9} give {2,3} ∩ {3,9} = {3}.
     */
    private fun getSelectNovelIdCount(): List<Int> {
        var allNovels: MutableList<Int> = mutableListOf()
        val getStatusSelectInfo = getItemSelectNovels(shelfStatusAdapter)
        val updateStatusSelectInfo = getItemSelectNovels(updateStatusAdapter)
        val readStatusSelectInfo = getItemSelectNovels(readStatusAdapter)

        if (getStatusSelectInfo.first) {
            allNovels.addAll(getStatusSelectInfo.second)
        }
        if (updateStatusSelectInfo.first) {
            // 前面栏目均未选择则直接赋值，否则取交集
            allNovels = if (!getStatusSelectInfo.first) {
                updateStatusSelectInfo.second.toMutableList()
            } else {
                allNovels.intersect(updateStatusSelectInfo.second.toSet()).toMutableList()
            }
        }
        if (readStatusSelectInfo.first) {
            // 前面栏目均未选择则直接赋值，否则取交集
            allNovels = if (!getStatusSelectInfo.first && !updateStatusSelectInfo.first) {
                readStatusSelectInfo.second.toMutableList()
            } else {
                allNovels.intersect(readStatusSelectInfo.second.toSet()).toMutableList()
            }
        }

        // 判断是否选择 女频、男频
        val femaleFilterSelectInfo = getItemSelectNovels(femaleFilterAdapter)
        val maleFilterSelectInfo = getItemSelectNovels(maleFilterAdapter)

        val allSelectMaleFemaleNovelIds = mutableListOf<Int>()
        allSelectMaleFemaleNovelIds.addAll(femaleFilterSelectInfo.second)
        allSelectMaleFemaleNovelIds.addAll(maleFilterSelectInfo.second)

        // 如果上述所有栏目均为全选则直接拿所有选择的女频、男频之和
        if (!getStatusSelectInfo.first && !updateStatusSelectInfo.first && !readStatusSelectInfo.first) {
            allNovels.addAll(allSelectMaleFemaleNovelIds)
        }

        if (allSelectMaleFemaleNovelIds.isNotEmpty()) {
            allNovels = allNovels.intersect(allSelectMaleFemaleNovelIds.toSet()).toMutableList()
        }

        // Side effect: the ensure button shows the size of the returned list, or the full count when nothing is selected.
        setSelectedContent(if (getAllSelectAdapterFilterName().isEmpty()) initialCount else allNovels.size)
        return allNovels
    }

    /**
     * Creates an adapter whose click handling depends on editMode. Checkbox groups toggle only the
     * clicked item. Other groups act as single choice, where clicking the selected item clears it
     * and clicking another moves the selection. Disabled item views are ignored.
     */
    private fun getShelfSelectAdapter(): ShelfFilterListAdapter {
        val shelfFilterListAdapter = ShelfFilterListAdapter()
        shelfFilterListAdapter.setOnItemClickListener { _, view, position ->
            if (view is ShelfFilterItemView && view.isEnabled) {
                // 判断当前Adapter是否是多选
                if (shelfFilterListAdapter.editMode) {
                    shelfFilterListAdapter.data[position].isSelected =
                        !shelfFilterListAdapter.data[position].isSelected
                } else {
                    shelfFilterListAdapter.data.forEachIndexed { index, shelfFilterBean ->
                        shelfFilterBean.isSelected =
                            if (index == position) !shelfFilterBean.isSelected else false
                    }
                }
                // A full refresh is needed because in single-choice mode two rows may change at
                // once.
                shelfFilterListAdapter.notifyDataSetChanged()

                // The returned ids are discarded here; the call is made so the ensure button count
                // updates.
                getSelectNovelIdCount()
            }
        }
        return shelfFilterListAdapter
    }

    /**
     * 选择对应的数据
     *
     * @return <是否选中，选中的数据集>
     */
    private fun getItemSelectNovels(
        adapter: ShelfFilterListAdapter,
    ): Pair<Boolean, List<Int>> {
        // The flag is set by whether any item is selected, not by whether ids were found. A
        // selected item with no novelIds still counts as a filter and makes the later
        // intersections empty.
        val itemSelectNovels = mutableListOf<Int>()
        val data = adapter.data.filter { it.isSelected }
        val isSelected = data.isNotEmpty()
        data.forEach {
            itemSelectNovels.addAll(it.novelIds)
        }
        return Pair(isSelected, itemSelectNovels)
    }

    /**
     * 组合选择 条件绑定
     * */
    private fun bindAdapterItem(
        result: ShelfPageResult,
        adapter: ShelfFilterListAdapter,
        screen: String,
        isCheckTitle: Boolean
    ) {
        // Gender groups are matched by title, the others by screen key. If no entry matches,
        // get(0) throws.
        val item =
            result.screenList.filter { if (isCheckTitle) it.title == screen else it.screen == screen }
                .get(0)

        // Only the "checkbox" input type enables multi-select; any other value gives single
        // choice.
        adapter.editMode = item.inputType == "checkbox"
        item.list.forEach {
            // Restores selections from the names saved at the last ensure. The match is by name
            // alone, so the same name in two groups restores both.
            it.isSelected = filterNameList.contains(it.name)
        }
        adapter.setNewInstance(item.list.toMutableList())
    }

    /**
     * 设置底部按钮内容占比
     */
    private fun setSelectedContent(selectCount: Int) {
        // Example: a count of 12 gives "确定(12本书)". The range 2..length covers everything after the
        // first two characters, which is passed to absoluteSizeRange at 11dp.
        val ensureContent = "确定(${selectCount}本书)"
        binding.ensureButton.text = ensureContent.absoluteSizeRange(2..ensureContent.length, 11.dp2px())
    }

    override fun addInnerContent() {
        // The binding is attached straight into fullPopupContainer.
        binding = NovelDialogShelfFilterBinding.inflate(
            LayoutInflater.from(fullPopupContainer.context),
            fullPopupContainer,
            true
        )
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The popup is the lifecycle owner for the observer. A failed result skips the block,
        // leaving the groups unbound.
        NovelRepository.fetchShelfScreen().observe(this) {
            it.getOrNull()?.let { response ->
                val result = response.data
                binding.filterView.bindItem("全部", result.totalNovelNumber, true)
                // Kept so that reset, and a state with no selection, can show the full shelf
                // count.
                initialCount = result.totalNovelNumber
                setSelectedContent(initialCount)
                // 绑定组合选择栏目状态
                bindAdapterItem(result, shelfStatusAdapter, "work_status", false)
                // Each adapter is attached only after its data and selections are bound.
                binding.statusRecycler.adapter = shelfStatusAdapter

                bindAdapterItem(result, updateStatusAdapter, "update_status", false)
                binding.updateStatusRecycler.adapter = updateStatusAdapter

                bindAdapterItem(result, readStatusAdapter, "read_status", false)
                binding.readStatusRecycler.adapter = readStatusAdapter

                bindAdapterItem(result, femaleFilterAdapter, "女频", true)
                binding.femaleRecycler.adapter = femaleFilterAdapter

                bindAdapterItem(result, maleFilterAdapter, "男频", true)
                binding.maleRecycler.adapter = maleFilterAdapter
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)

        binding.titleBar.setOnLeftImageClickListener {
            dismiss()
        }
        // The three status groups use two-column grids, and the gender groups below use three.
        binding.statusRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.statusRecycler.addItemDecoration(SpacesItemDecoration(10.dp2px()))

        binding.updateStatusRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.updateStatusRecycler.addItemDecoration(SpacesItemDecoration(10.dp2px()))

        binding.readStatusRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.readStatusRecycler.addItemDecoration(SpacesItemDecoration(10.dp2px()))

        binding.femaleRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.femaleRecycler.addItemDecoration(SpacesItemDecoration(10.dp2px()))

        binding.maleRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.maleRecycler.addItemDecoration(SpacesItemDecoration(10.dp2px()))

        binding.resetButton.apply {
            setOnClickListener {
                // Reset clears only the on-screen choices. filterNameList and the callback stay
                // untouched until ensure is pressed.
                shelfStatusAdapter.clearSelection()
                updateStatusAdapter.clearSelection()
                readStatusAdapter.clearSelection()
                femaleFilterAdapter.clearSelection()
                maleFilterAdapter.clearSelection()
                setSelectedContent(initialCount)
            }
        }

        binding.ensureButton.apply {
            setOnClickListener {
                // Saved before the callback so the next doAfterShow rebinds these choices.
                filterNameList = getAllSelectAdapterFilterName()
                // The flag is 1 when any filter is selected, otherwise 0. With no selection the id
                // list is empty, so the flag tells the caller to keep the whole shelf.
                novelIdsSelected?.invoke(
                    getSelectNovelIdCount(),
                    if (filterNameList.isNotEmpty()) 1 else 0
                )
                dismiss()
            }
        }
    }
}
