/*
 * One fragment class serves two lists, chosen by the groupId argument: 0 gives the user's own
 * frames, and any other value gives that group's frames. groupId picks the adapter, the page
 * request and the LiveData observed, so the three always agree. Load-more goes through load() with
 * the adapter's pageIndex. Wear and take-off results update the flags in place and tell
 * EditAvatarAndFrameActivity, when that is the host, which frame image to show.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.AvatarFrameBean
import app.maybe.showToast
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.bindLoadMore
import com.dalrevex.modulecommon.ext.getIntArgument
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity
import com.dalrevex.modulemy.ui.adapter.EditAvatarFrameAdapter
import com.dalrevex.modulemy.ui.adapter.EditAvatarFrameMineAdapter
import com.dalrevex.modulemy.ui.dialog.AvatarFrameDetailDialog
import com.dalrevex.union_basic.network.ApiResponse
import com.lxj.xpopup.XPopup

/**
 * A page of avatar frames: without a group, the frames the user has (wear or take one off);
 * with one, that group's frames (a tap previews the frame and shows how to get it).
 */
class EditFrameListFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<EditAvatarModel>()

    /**
     * A missing argument reads as 0, which means the own-frames list.
     */
    private val groupId by getIntArgument("groupId", 0)

    /**
     * Lazy, so groupId is read from the arguments only when the adapter is first used in initView,
     * after they are set.
     */
    private val frameAdapter: BaseQuickLoadMoreAdapter<AvatarFrameBean, *> by lazy {
        if (groupId == 0) mineAdapter() else groupAdapter()
    }

    private fun mineAdapter() = EditAvatarFrameMineAdapter().apply {
        // Tapping wear on a frame already worn sends nothing.
        addOnItemChildClickListener(R.id.btn_ware) { _, _, position ->
            items[position].takeUnless { it.isWear }?.let { viewModel.setWearFrameId(it.avatarFrameId) }
        }
        // Only a frame that is worn can be taken off.
        addOnItemChildClickListener(R.id.btn_take_off) { _, _, position ->
            items[position].takeIf { it.isWear }?.let { viewModel.setCancelWearFrameId(it.avatarFrameId) }
        }
    }

    private fun groupAdapter() = EditAvatarFrameAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val frame = items[position]
            (activity as? EditAvatarAndFrameActivity)?.dispatchFrameUrl(frame.image)
            XPopup.Builder(context).asCustom(AvatarFrameDetailDialog(context, frame)).show()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = frameAdapter.concatAdapter
        // The adapter keeps its own page index; this only turns it into the right request for the
        // list type.
        frameAdapter.loadMoreAction = { load(frameAdapter.pageIndex) }
    }

    private fun load(page: Int) {
        if (groupId == 0) viewModel.setMyFramesPage(page) else viewModel.setGroupFramesQuery(groupId, page)
    }

    override fun initData() {
        val frames = if (groupId == 0) viewModel.getMyFramesValue() else viewModel.getGroupFramesValue()
        frames.observeKt {
            it.getOrNull()?.data?.let { page ->
                frameAdapter.bindLoadMore(page.data, page.current_page, page.last_page ?: page.current_page)
            }
        }
        viewModel.getWearFrameValue().observeKt { wearResult(it, true) }
        viewModel.getCancelWearFrameValue().observeKt { wearResult(it, false) }
        load(1)
    }

    /** Marks the frame worn (only one at a time) or taken off, and hands the change to the screen. */
    private fun wearResult(result: Result<ApiResponse<Any>>, wear: Boolean) {
        // callBackData carries the frame id the request was for. A failed result, or one without
        // that id, changes nothing.
        val id = result.getOrNull()?.callBackData ?: return
        // Wearing sets isWear on the matching id and clears it everywhere else, so at most one
        // frame is worn. Taking off clears just that frame. For example, with frames 3 (worn) and
        // 7, wearing 7 leaves 3 false and 7 true.
        frameAdapter.items.forEach { if (wear) it.isWear = it.avatarFrameId == id else if (it.avatarFrameId == id) it.isWear = false }
        frameAdapter.notifyDataSetChanged()
        // The host is then given the worn frame's image, or an empty string after a take-off.
        showToast(if (wear) "佩戴成功" else "已取下")
        (activity as? EditAvatarAndFrameActivity)?.selectFrame(
            if (wear) frameAdapter.items.firstOrNull { it.isWear }?.image ?: "" else ""
        )
    }

    companion object {
        /** The user's frames, or with [groupId] that group's frames. */
        fun newInstance(groupId: Int = 0) = EditFrameListFragment().apply {
            // Stored under the same key that getIntArgument reads back.
            arguments = bundleOf("groupId" to groupId)
        }
    }
}
