/*
 * Shows a bottom popup listing shelf groups and moves the collection ids in mCollIds into the
 * group the user taps. mIsListen chooses the repository for both loading and moving:
 * ListenRepository when true, NovelRepository when false. doAfterShow loads page 1 into the
 * adapter. A tap sends the move request, and a non-null response shows a toast, calls block(true)
 * and dismisses the popup. The add-group button opens AddGroupDialog, whose callback reloads page
 * 1. Both mCollIds and mIsListen must be set before the popup is shown.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.maybe.dp
import app.maybe.showToast
import app.novel.bean.GroupBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogMoveGroupListBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.GroupListAdapter
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 移动小说分组弹窗
 */
class MoveGroupDialog(
    context: Context,
    private val block: (Boolean) -> Unit
) : BottomPopupView(context) {
    var mCollIds = "" //收藏id
    var mIsListen = false //是否为移动听书分组 false 为移动小说分组

    lateinit var binding: NovelDialogMoveGroupListBinding
    /**
     * Lazy, so one AddGroupDialog is created and reused on every click; after a group is added it
     * reloads page 1 so the new group shows.
     */
    private val mAddGroupDialog: AddGroupDialog by lazy {
        AddGroupDialog(context) {
            loadGroupList(1)
        }
    }

    private val mGroupListAdapter: GroupListAdapter by lazy {
        GroupListAdapter(mutableListOf()).apply {
            // The two calls take their arguments in opposite order: the group id comes first for
            // removeListenGroup and second for moveToShelfGroup.
            setOnItemClickListener { adapter, view, position ->
                if (mIsListen) {
                    ListenRepository.removeListenGroup(
                        (data[position] as GroupBean).id,
                        mCollIds
                    ).observe(this@MoveGroupDialog, { result ->
                        onMoveResult(result.getOrNull())
                    })
                } else {
                    NovelRepository.moveToShelfGroup(
                        mCollIds,
                        (data[position] as GroupBean).id
                    ).observe(this@MoveGroupDialog, { result ->
                        onMoveResult(result.getOrNull())
                    })
                }

            }
        }
    }


    /**
     * A failed result becomes null through getOrNull and is ignored, so the popup stays open and
     * block is not called; block is only ever passed true.
     */
    private fun onMoveResult(it: ApiResponse<String>?) {
        if (it != null) {
            "小说移动分组成功".showToast()
            block.invoke(true)
            dismiss()
        }
    }

    /**
     * Inflates into bottomPopupContainer and sets the lateinit binding that onCreate reads, so
     * this must run before onCreate.
     */
    override fun addInnerContent() {
        binding =
            NovelDialogMoveGroupListBinding.inflate(
                LayoutInflater.from(bottomPopupContainer.context),
                bottomPopupContainer,
                true
            )
    }

    override fun getMaxHeight(): Int {
        return 500.dp
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Reloads on every show, so groups added or changed since the last show are listed.
        loadGroupList(1)
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.isMoveUpToKeyboard = false
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mGroupListAdapter
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.addGroupBtn.setOnClickListener {
            val builder = XPopup.Builder(context)
            // Copied on each click, so the add dialog uses the same mode as this popup.
            mAddGroupDialog.mIsListen = mIsListen
            builder
                .asCustom(mAddGroupDialog)
                .show()
        }
    }

    /**
     * Each result's list and total go to the adapter through setListPageData.
     */
    private fun loadGroupList(page: Int) {
        if (mIsListen) {
            ListenRepository.listenShelfGroupList(page).observe(this, { result ->
                result.getOrNull()?.let {
                    mGroupListAdapter.setListPageData(
                        it.data.data, it.data.total
                    )
                }
            })
        } else {
            NovelRepository.fetchShelfGroupList(page).observe(this, { result ->
                result.getOrNull()?.let {
                    mGroupListAdapter.setListPageData(
                        it.data.data, it.data.total
                    )
                }
            })
        }
    }
}
