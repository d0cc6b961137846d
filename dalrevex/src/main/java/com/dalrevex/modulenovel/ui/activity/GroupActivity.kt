/*
 * Shows the books of one bookshelf group, or of the whole shelf when mIsAll is true, in a paged,
 * pull-to-refresh list. In batch mode the user can select books to delete, move out or move to
 * another group, and the group can be renamed or dissolved. UI actions only call GroupModel
 * setters (setGroupIdsInput, setPageInput, setNovelIdInput), and the observers set up in initData
 * write the results into binding.srv and the title bar. Edit state lives in the adapter's editMode
 * and each item's isSelected, and updateTitleBar keeps the adapter, title bar and bottom bar in
 * step. The activity is registered with EventBus from initLayout until onDestroy; it posts shelf
 * refresh events after changes and reloads itself on its own event type.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.GroupModel
import com.dalrevex.modulenovel.ui.adapter.GroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveOrDeleteGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.utils.KvStore
import app.maybe.showToast
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.NovelServiceRouter

/**
 * The route path is also the event type that onMessageEvent accepts as a reload request for this
 * page.
 */
@Route(path = "/novel/activity/activity_group")
class GroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {

    /**
     * 收藏分组id
     */
    @Autowired
    @JvmField
    var mCollId = 0

    /***
     * 分组名称
     */
    @Autowired
    @JvmField
    var mTitle = ""

    /**
     * When true, the page manages the whole shelf: it opens in batch mode, Cancel closes the page,
     * delete asks to remove the books from the shelf, and no book count subtitle is shown.
     */
    @Autowired
    @JvmField
    var mIsAll = false

    /**
     * Only a value above 0 enables the fallback that reads this group's books from
     * NovelRepository when loading fails.
     */
    @Autowired
    @JvmField
    var mGroupId = 0

    /**
     * Total from the last successful load, or the size of the local fallback list, used for the
     * "本" subtitle.
     */
    private var bookCount = 0

    private val viewModel by viewModels<GroupModel>()

    /**
     * Created once and reused for every row, so the row data and callback are reassigned each time
     * before it is shown.
     */
    private val mShelfOptionDialog by lazy { ShelfOptionDialog(this) }

    /**
     * After a move, the list is marked for reload and page 1 of this group is requested again; the
     * ids to move are set on each show.
     */
    private val mMoveGroupDialog by lazy {
        MoveGroupDialog(this) {
            binding.srv.mReload = true
            viewModel.setGroupIdsInput(mCollId, 1)
        }
    }

    /**
     * editMode starts as mIsAll, so the whole-shelf page begins in selection mode.
     */
    private val mGroupListAdapter by lazy {
        GroupBookListAdapter().apply {
            editMode = mIsAll
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)//为 ViewHolder 中的指定子 View 设置点击事件
            setOnItemChildClickListener { _, view, i ->//view：子 View、position：位置
                when (view.id) {
                    R.id.option_ibtn -> {
                        // 显示一个自定义的弹出窗口，窗口内容由 `mShelfOptionDialog` 提供
                        XPopup.Builder(this@GroupActivity)
                            .asCustom(mShelfOptionDialog.apply {
                                //传入当前条目的数据
                                mShelfItemBean = data[i]
                                // Only the row that was acted on is redrawn after the dialog
                                // reports a change.
                                optionCallBack = { _, _ -> notifyItemChanged(i) }
                            })
                            .show()
                    }
                    R.id.cover_ifv -> {
                        NovelServiceRouter.setNovelSelected((data[i] as ShelfItemBean).novel_id)
                    }
                }
            }

            setOnItemClickListener { _, _, position ->
                //item 的数据
                val clickItem = data[position]
                // The count is recomputed from all rows on each tap, e.g. three selected books
                // give the title "已选择3本".
                if (editMode) {                                                                 // 编辑模式下切换选中状态，否则打开阅读页
                    clickItem.isSelected = !clickItem.isSelected              //取反操作
                    notifyItemChanged(position)
                    binding.barView.setTitle("已选择${data.filter { t -> t.isSelected }.size}本")
                } else {
                    ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", clickItem.novel_id)
                        .navigation()
                }
            }
            // The list passes the next page number; page 1 is used elsewhere for a fresh load.
            setLoadMoreListener { viewModel.setGroupIdsInput(mCollId, it) }
        }
    }



    /**
     * Requests page 1 of group mCollId, then attaches observers for list loading, dissolving the
     * group and deleting books.
     */
    override fun initData() {
        super.initData()
        viewModel.run {
            mCollId.let {

                setGroupIdsInput(it,1)
            }
        }
        viewModel.run {
            // On failure the refresh spinner stops; local books are used only if the list is still
            // empty and mGroupId is above 0.
            shelfResult.observeKt(onError = { result ->
                binding.srv.setRefreshing(false)
                //适配器里已有数据时不再读取本地分组书籍
                if (!binding.srv.getAdapter().data.isNullOrEmpty()) return@observeKt
                if (mGroupId > 0) {
                    // The local list is submitted with its own size as the total, so for 4 local
                    // books the subtitle reads "4本".
                    NovelRepository.findShelfItemsByGroup(mGroupId.toString()).let {
                        Logger.logE("shelfList_mGroupId:${mGroupId}_:$it")
                        bookCount = it.size
                        binding.srv.submitData(it, it.size)
                        if (!mIsAll)
                            binding.barView.setSmallTitle(bookCount.toString() + "本")
                    }

                }
            }) { result ->
                result.getOrNull()?.run {
                    // The server total, not the page size, is the count, so page 1 of 20 out of 57
                    // books still shows "57本".
                    bookCount = data.total
                    binding.srv.submitData(data.data, data.total)
                    if (!mIsAll)
                        binding.barView.setSmallTitle(bookCount.toString() + "本")
                    if (mGroupId > 0) {
                        Coroutine.async {
                            NovelRepository.findShelfItemsByGroup(mGroupId.toString())
                        }
                    }
                }
            }

            // Result of dissolving the group: a null or failed result returns early and leaves the
            // page open; success notifies the shelf and closes the page.
            pageResult.observeKt { result ->
                result.getOrNull()?.run {
                    showToast("解散分组成功")
                }?: return@observeKt
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                finish()
            }

            //删除书籍的结果
            novelResult.observeKt { result ->
                //结果为空时直接跳过后面的代码
                result.getOrNull()?.run {
                    showToast("删除成功")
                }?: return@observeKt
                //通知书架刷新
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                // mReload marks the next submitted page 1 as a replacement for the current rows.
                binding.srv.mReload = true
                viewModel.run {
                    setGroupIdsInput(mCollId,1)
                }
            }
        }
    }

    override fun initLayout() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // in case the layout is set up again.
        if (!EventBus.getDefault().isRegistered(this@GroupActivity)) {
            EventBus.getDefault().register(this@GroupActivity)
        }

        //初始化适配器
        binding.srv.apply {
            setAdapter(mGroupListAdapter)
            //设置下拉刷新事件
            setOnRefreshListener {
                viewModel.run {
                    setGroupIdsInput(mCollId,1)
                }
            }
        }
        binding.run {
            barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
            barView.setLeftTitle("取消")
            barView.setRightText("全部")

            //全选/取消全部
            val mRightTextView = barView.mRightTextView
            // The current text decides the new state: while it reads "全部", every item is selected
            // and the text becomes "取消全部"; otherwise all are cleared and it returns to "全部".
            mRightTextView.apply {
                setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                setOnClickListener {
                        mGroupListAdapter.data.run {
                            forEach {
                                // Items are updated before the text changes below, so each
                                // comparison still sees the old text.
                                it.isSelected = "全部" == mRightTextView.text.toString()
                            }
                            mRightTextView.text = if ("全部" == mRightTextView.text.toString()) "取消全部" else "全部"
                            mGroupListAdapter.notifyDataSetChanged()
                            barView.setTitle("已选择${this.filter { t -> t.isSelected }.size}本")
                    }
                }
            }

            //更多事件  显示菜单弹出窗口，用户可以选择操作
            barView.setOnRightSrcViewClickListener {
                // Menu index 0 enters batch mode, 1 renames the group and 2 dissolves it; the
                // popup follows the night skin flag stored in KvStore.
                XPopup.Builder(this@GroupActivity)
                    .atView(barView.mRightIbtn)
                    .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                    .asAttachList(
                        arrayOf("批量管理", "重命名分组", "解散分组"),
                        intArrayOf(
                            R.mipmap.icon_shell_adjust,
                            R.mipmap.icon_group_rename,
                            R.mipmap.icon_section_delete
                        )
                    ) { i, _ ->
                        when (i) {
                            0 -> updateTitleBar(this@run, true)
                            1 -> XPopup.Builder(this@GroupActivity)//重命名分组
                                .asCustom(
                                    AddGroupDialog(this@GroupActivity) {
                                        // Only the visible title changes to the new name; mTitle
                                        // keeps its old value.
                                        barView.setTitle(it)
                                    }.apply {
                                        // The rename dialog is given this group's id, which it
                                        // uses as its mCollId.
                                        mCollId = this@GroupActivity.mCollId
                                    }
                                ).show()
                            2 -> XPopup.Builder(this@GroupActivity)//解散分组
                                .asConfirm("解散分组后，分组内的书仍将保留在书架中", "", "取消", "解散分组", {
                                    viewModel.run {
                                        setPageInput(mCollId)
                                    }
                                }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                                .show()
                        }
                    }
                    .show()
            }

            //取消事件  切换到普通模式  根据  mIsAll 是否为真 来判断  当点击时调用
            barView.mLeftTv.setOnClickListener {
                // The whole-shelf page has no normal mode to return to, so Cancel closes it.
                if (mIsAll) finish()//true,就结束活动
                else updateTitleBar(this, false) //false 就退出批量管理
            }

            //删除事件：将选中书籍的 novel_id 拼接后删除或移出
            tvDelete.setOnClickListener {
                mGroupListAdapter.data.filter { t -> t.isSelected }.run {
                    if (isEmpty()) showToast("请选择要操作的书籍")
                    else {
                        // joinToString uses ", " as the separator, so books 12 and 34 give "12,
                        // 34".
                        val novelId = joinToString { it.novel_id.toString() }
                        Logger.logE("novelId:$novelId")
                        // Whole-shelf deletion goes straight to setNovelIdInput after
                        // confirmation, and novelResult reloads the list.
                        if (mIsAll) {
                            //所有
                            XPopup.Builder(this@GroupActivity)
                                .asConfirm(
                                    "确定要将这些书从书架中删除吗？", "", "取消", "确定",
                                    { viewModel.run { setNovelIdInput(novelId) } }, null, false,
                                    com.dalrevex.modulecommon.R.layout.common_dialog_common
                                ).show()
                        }
                        else {
                            //分组内
                            XPopup.Builder(this@GroupActivity)
                                .asCustom(
                                    MoveOrDeleteGroupDialog(
                                        this@GroupActivity,
                                        joinToString { it.coll_id.toString() }.replace("[", "")
                                            .replace("]", "")
                                    ) { movedOut ->
                                        // Moved out of the group: only the list reloads. Else the
                                        // books are deleted; the novelResult observer reports the
                                        // outcome and reloads the list.
                                        if (movedOut) {
                                            EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                                            binding.srv.mReload = true
                                            viewModel.setGroupIdsInput(mCollId, 1)
                                        } else viewModel.setNovelIdInput(novelId)
                                    }
                                ).show()
                        }
                    }
                }
            }

            //移动事件：未选择时提示，否则弹出移动分组
            tvMove.setOnClickListener {
                mGroupListAdapter.data.filter { t -> t.isSelected }.run {
                    if (isEmpty()) showToast("请选择要操作的书籍")
                    else XPopup.Builder(this@GroupActivity)
                        .asCustom(
                            mMoveGroupDialog.apply {
                                // Reassigned on each show because the same dialog instance is
                                // reused.
                                mCollIds = joinToString { it.coll_id.toString() }.replace("[",
                                    "").replace("]", "")

                            }
                        ).show()
                }
            }

            // The initial mode follows mIsAll, which also sets the title, subtitle and bottom bar
            // for the first display.
            updateTitleBar(this, mIsAll)
        }
    }

    //切换批量管理模式，并更新标题栏和底部栏
    private fun updateTitleBar(binding: NovelActivityGroupLayoutBinding, isMode: Boolean) {
        // The adapter's mode is switched first, so row taps after this call follow the new mode.
        mGroupListAdapter.editMode = isMode
        //标题
        binding.barView.setTitle(if (!isMode && !mIsAll)
            "$mTitle"
        else
            "已选择${mGroupListAdapter.data.filter { t -> t.isSelected }.size}本")
        //副标题：全部书架时为空，批量管理时显示分组名称，否则显示书籍数量
        binding.barView.setSmallTitle(if (mIsAll) "" else if (isMode) "$mTitle" else "$bookCount" + "本")

        binding.run {
            //批量管理时显示取消和全选，隐藏返回和更多；否则相反
            barView.mBackIbtn.visibility = if (!isMode) View.VISIBLE else View.GONE
            barView.mLeftTv.visibility = if (isMode) View.VISIBLE else View.GONE
            barView.mRightTextView.visibility = if (isMode) View.VISIBLE else View.GONE
            barView.mRightIbtn.visibility = if (!isMode) View.VISIBLE else View.GONE
            bottomLl.visibility = if (isMode) View.VISIBLE else View.GONE
            //根据 `mIsAll` 的值，如果 `mIsAll` 为 `true`，则将 `tvDelete` 的文本设置为“删除”。如果 `mIsAll` 为 `false`，则将 `tvDelete` 的文本设置为“移出/删除”。
            binding.tvDelete.setText(if (mIsAll) "删除" else "移出/删除")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initLayout, so the bus no longer delivers events to this
        // finished activity.
        EventBus.getDefault().unregister(this@GroupActivity)
    }

    /**
     * 收到本页面的刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only this page's route type with isUpToData set triggers a reload; the events this page
        // posts use the shelf type, so they do not reload it.
        if (event.type == "/novel/activity/activity_group" && event.isUpToData) {
            binding.srv.mReload = true
            viewModel.run {
                setGroupIdsInput(mCollId,1)
            }
        }
    }

}
