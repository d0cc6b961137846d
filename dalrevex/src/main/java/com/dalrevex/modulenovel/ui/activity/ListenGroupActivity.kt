/*
 * Shows the audiobook shelf entries of one group, or every entry when mIsAll is set, in a
 * refreshable list that has a batch-selection mode. The route extras mGroupId, mIsAll and mTitle
 * are injected. initData asks ListenGroupModel for page 1 through setIdPair and observes three
 * results: the list, the group dissolve and the delete. Every change of bar, menu-icon and
 * bottom-bar visibility goes through updateBarState. After a delete, a move or an UpToDataEvent
 * for this route, srv.mReload is set before page 1 is requested again.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.novel.bean.ListenShelf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenGroupModel
import com.dalrevex.modulenovel.ui.adapter.ListenGroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveOrDeleteGroupDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.NovelServiceRouter

/**
 *
 * 有声书分组详情/全部有声书
 * */
@Route(path = "/novel/activity/activity_listen_group")
class ListenGroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {
    /**
     * Scoped to this activity, so the list, dissolve and delete results survive configuration
     * changes.
     */
    private val groupModel by viewModels<ListenGroupModel>()

    @JvmField
    @Autowired
    var mGroupId = 0

    @JvmField
    @Autowired
    var mIsAll = false

    @JvmField
    @Autowired
    var mTitle = ""
    /**
     * Built once and reused; each tap on an option button reassigns its mListenId and
     * optionCallBack before showing it.
     */
    private val shelfOptionDialog by lazy {
        ListenShelfOptionDialog(this)
    }
    /**
     * Its completion callback does the same reload pair as the delete path, setting mReload and
     * then requesting page 1 for this group.
     */
    private val moveGroupDialog by lazy {
        MoveGroupDialog(this) {
            binding.srv.mReload = true
            groupModel.setIdPair(mGroupId, 1)
        }.also {
            it.mIsListen = true
        }
    }
    /**
     * Reads mIsAll when first accessed, which happens in initLayout, so the "all" view starts with
     * batch selection enabled.
     */
    private val groupListAdapter: ListenGroupBookListAdapter by lazy {
        ListenGroupBookListAdapter().apply {
            batchMode = mIsAll
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.option_ibtn -> {
                        XPopup.Builder(this@ListenGroupActivity).asCustom(
                            shelfOptionDialog.apply {
                                // The position is captured at tap time, and the callback removes
                                // that same row only when the dialog reports a deletion.
                                mListenId = (adapter.data[position] as ListenShelf).listenId
                                optionCallBack = { deleted ->
                                    if (deleted) adapter.removeAt(position)
                                }
                            }
                        ).show()
                    }
                    R.id.cover_ifv -> {
                        NovelServiceRouter.removeNovel((adapter.data[position] as ListenShelf).listenId)
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val listenShelf = (adapter.data[position] as ListenShelf)
                // In batch mode a tap only toggles the row's selection; otherwise it opens the
                // play page with that entry's listenId.
                if (batchMode) {
                    listenShelf.isSelected = !listenShelf.isSelected
                    adapter.notifyItemChanged(position)
                } else {
                    ARouter.getInstance().build("/novel/activity/activity_listen_play")
                        .withInt("mListenId", listenShelf.listenId)
                        .navigation()
                }
            }
            // 选中状态变化后刷新标题栏
            setOnSelectChangeListener {
                // Any selection change forces batch mode and recounts the "selected" title.
                updateBarState(true)
            }
        }
    }
    /**
     * Total from the latest list result, shown as the small title outside batch mode.
     */
    private var listCount = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only refresh events aimed at this route, and flagged as needing an update, trigger a
        // reload.
        if (event.type == "/novel/activity/activity_listen_group" && event.isUpToData) {
            binding.srv.mReload = true

            groupModel.setIdPair(mGroupId, 1)
        }
    }

    override fun initLayout() {
        // The guard avoids registering twice, because EventBus throws when a subscriber is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.run {
            srv.setAdapter(groupListAdapter)
            srv.setOnRefreshListener {
                groupModel.setIdPair(mGroupId, 1)
            }
            barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
            barView.setLeftTitle("取消")
            barView.setRightText("全部")
            barView.mRightTextView.setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            barView.mRightTextView.setOnClickListener {
                val allString = "全部"
                groupListAdapter.data.forEach {
                    it.isSelected = allString == barView.mRightTextView.text.toString()
                }
                // Flips the label so the next tap does the opposite, for example "全部" → "取消全部" →
                // "全部".
                barView.mRightTextView.text = if (allString == barView.mRightTextView.text.toString()) "取消全部" else allString
                groupListAdapter.notifyDataSetChanged()

                barView.setTitle("已选择${groupListAdapter.data.filter { it.isSelected }.size}本")
            }
            barView.setOnRightSrcViewClickListener {
                XPopup.Builder(this@ListenGroupActivity)
                    .atView(binding.barView.mRightIbtn)
                    .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                    .asAttachList(
                        arrayOf("批量管理", "重命名分组", "解散分组"),
                        intArrayOf(R.mipmap.icon_shell_adjust, R.mipmap.icon_group_rename, R.mipmap.icon_section_delete)) { position, _ ->
                        when (position) {
                            0 -> {
                                updateBarState(true)
                            }
                            1 -> {
                                XPopup.Builder(this@ListenGroupActivity).asCustom(
                                    AddGroupDialog(this@ListenGroupActivity) { barView.setTitle(it) }.also {
                                        it.mIsListen = true
                                        it.mCollId = mGroupId
                                    }
                                ).show()
                            }
                            2 -> {
                                XPopup.Builder(this@ListenGroupActivity)
                                    .asConfirm("解散分组后，分组内的书仍将保留在书架中", "", "取消", "解散分组",
                                        {
                                            // Confirming requests the dissolve, and the outcome
                                            // arrives through the groupNames observer in initData.
                                            groupModel.setGroupId(mGroupId)
                                        }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                                    .show()
                            }
                        }
                    }.show()
            }
            barView.mLeftTv.setOnClickListener {
                // In the "all" view batch mode is the page's normal state, so the left text closes
                // the page instead of leaving batch mode.
                if (mIsAll) {
                    finish()
                } else {
                    updateBarState(false)
                }
            }

            tvDelete.setOnClickListener {
                val selectData = groupListAdapter.data.filter { it.isSelected }
                if (selectData.isEmpty()) {
                    showToast("请选择要操作的书籍")
                    return@setOnClickListener
                }
                // List.toString gives "[3, 7, 9]", and stripping the brackets yields "3, 7, 9", a
                // comma-and-space separated id string.
                val listenIds = selectData.map { it.listenId }.toString().replace("[", "").replace("]", "")
                // The "all" view only deletes after a confirm, while a group view offers
                // move-or-delete with the same id string, and its callback performs the delete.
                if (mIsAll) {
                    XPopup.Builder(this@ListenGroupActivity)
                        .asConfirm("确定要将这些书从书架中删除吗？", "", "取消", "确定",
                            {
                                groupModel.setListenId(listenIds)
                            }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common).show()
                } else {
                    val collIds = selectData.map { it.listenId }.toString().replace("[", "").replace("]", "")
                    XPopup.Builder(this@ListenGroupActivity)
                        .asCustom(
                            MoveOrDeleteGroupDialog(this@ListenGroupActivity, collIds) {
                                groupModel.setListenId(listenIds)
                            }.also {
                                it.mIsListen = true
                            }).show()
                }
            }
            tvMove.setOnClickListener {
                val selectData = groupListAdapter.data.filter { it.isSelected }
                if (selectData.isEmpty()) {
                    showToast("请选择要操作的书籍")
                    return@setOnClickListener
                }
                XPopup.Builder(this@ListenGroupActivity)
                    .asCustom(
                        moveGroupDialog.apply {
                            // Uses the same "3, 7, 9" format as the delete path, reassigned on
                            // every open of the reused dialog.
                            mCollIds = selectData.map { it.listenId }.toString().replace("[", "").replace("]", "")
                        }).show()
            }
            // Starts in batch mode for the "all" view and in normal mode for a group.
            updateBarState(mIsAll)
        }
    }

    /**
     * 更新 BottomBarState
     */
    private fun updateBarState(isBatchMode: Boolean) {
        // The title shows the selected count in batch mode or the "all" view, and the group title
        // otherwise.
        groupListAdapter.batchMode = isBatchMode
        binding.barView.setTitle(
            when {
                isBatchMode || mIsAll -> {
                    "已选择${groupListAdapter.data.filter { it.isSelected }.size}本"
                }
                else -> mTitle
            }
        )
        // The small title is empty for "all", the group title in batch mode, and otherwise the
        // count, for example "12本".
        binding.barView.setSmallTitle(
            if (mIsAll) "" else if (isBatchMode) mTitle else "${listCount}本")
        // Batch mode swaps the back icon for the cancel text and the more icon for the select-all
        // text, and it shows the bottom action bar.
        binding.barView.mBackIbtn.isVisible = !isBatchMode
        binding.barView.mLeftTv.isVisible = isBatchMode
        binding.barView.mRightTextView.isVisible = isBatchMode
        binding.barView.mRightIbtn.isVisible = !isBatchMode
        binding.bottomLl.isVisible = isBatchMode
        // Only the "all" view deletes outright; a group view offers moving out or deleting.
        binding.tvDelete.text = if (mIsAll) "删除" else "移出/删除"
    }

    override fun initData() {
        super.initData()

        // Requests page 1 of this group; the same call is reused for every refresh.
        groupModel.setIdPair(mGroupId, 1)
        groupModel.listenItems.observeKt {
            val collectBean = it.getOrNull()
            if (collectBean != null) {
                // The raw total is kept even when the "all" view drops entries typed "group" from
                // the submitted list.
                listCount = collectBean.data.total

                binding.srv.submitData(
                    if (mIsAll) collectBean.data.data.filter { dt -> dt.type != "group" } else collectBean.data.data,
                    collectBean.data.total)
                if (!mIsAll) {
                    binding.barView.setSmallTitle("${collectBean.data.total}本")
                }
            }
        }
        groupModel.groupNames.observeKt { result ->
            val responseBody = result.getOrNull()
            if (responseBody != null) {
                // A non-null body means the dissolve succeeded, so the shelf fragment is told to
                // refresh and the page closes.
                showToast("解散分组成功")
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                finish()
            }
        }
        groupModel.listenIdResult.observeKt { result ->
            val responseBody = result.getOrNull()
            if (responseBody != null) {
                // After a delete, the shelf fragment is notified and this list reloads from page
                // 1.
                showToast("删除成功")
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                binding.srv.mReload = true
                groupModel.setIdPair(mGroupId, 1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in initLayout so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
