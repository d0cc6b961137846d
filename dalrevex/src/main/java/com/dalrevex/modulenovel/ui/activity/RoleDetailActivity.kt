/*
 * Shows one role and its comments. roleId from the intent drives three view-model requests: volume
 * for the role, comment for the posts and pair for a like. showRole writes every field and stores
 * the bean in role, which both the like tap and the like result read, so likes do nothing until
 * the role has loaded. The posts scroll on their own once shown, and onDestroy stops that
 * scrolling.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.novel.bean.NovelRoleBean
import app.novel.bean.RoleCommentBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityRoleDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel

/**
 * A novel's role, opened from the role strip of the book's details (extra "mRoleId"): its picture,
 * name, attribute and introduction, its likes (a tap likes or takes the like back) and its
 * readers' posts passing by; their count opens the role's whole discussion (RoleCommentListActivity).
 */
class RoleDetailActivity : BaseBindingActivity<NovelActivityRoleDetailBinding>() {
    private val viewModel by viewModels<NovelDetailModel>()

    /**
     * This is read lazily because property initializers run before the activity has its intent; a
     * missing extra gives 0.
     */
    private val roleId by lazy { intent.getIntExtra("mRoleId", 0) }

    private var role: NovelRoleBean? = null

    private val commentAdapter = object : BaseQuickAdapter<RoleCommentBean, BaseViewHolder>(R.layout.novel_item_role_detail_comment) {
        override fun convert(holder: BaseViewHolder, item: RoleCommentBean) {
            holder.setText(R.id.name_tv, item.user.user_nickname)
                .setText(R.id.content_tv, item.content)
                .setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000L))
        }
    }

    override fun initLayout() {
        binding.btnBack.setOnClickListener { finish() }
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = commentAdapter
        binding.tvCommentCount.setOnClickListener {
            startActivity(Intent(this, RoleCommentListActivity::class.java).putExtra("mRoleId", roleId))
        }
        binding.tvLikeCount.setOnClickListener {
            // The second value is the wanted state: 1 likes a role not yet liked, and 0 takes back
            // a like.
            role?.let { viewModel.setPairParams(roleId, if (it.isLike) 0 else 1) }
        }
    }

    override fun initData() {
        // The retry repeats only the role request; the comments are not requested again.
        viewModel.volumeResult.observeKtStateView(true, onRetry = { viewModel.setVolumeId(roleId) }) {
            it.getOrNull()?.data?.let { showRole(it) }
        }
        viewModel.commentResult.observeKt {
            it.getOrNull()?.data?.let { page ->
                binding.tvCommentCount.text = "${page.total}条讨论"
                commentAdapter.setList(page.data)
                // Auto-scroll is started after the list is filled, on each comment result.
                binding.rvComment.startAutoScroll()
            }
        }
        viewModel.pairResult.observeKt {
            // Each pair result flips the shown like state locally instead of reloading the role. A
            // role with 5 likes that is not liked becomes 6 likes and liked, and a second tap
            // brings it back to 5.
            role?.let { old ->
                val liked = !old.isLike
                showRole(old.copy(isLike = liked, likeCount = old.likeCount + if (liked) 1 else -1))
            }
        }
        viewModel.setVolumeId(roleId)
        viewModel.setCommentParams(roleId)
    }

    private fun showRole(data: NovelRoleBean) {
        role = data
        binding.barView.text = data.title
        binding.tvRoleName.text = data.title
        binding.tvRoleAttribute.text = data.attribute
        binding.tvRoleInfo.text = data.info
        binding.tvLikeCount.text = data.likeCount.toString()
        binding.tvLikeCount.isSelected = data.isLike
        binding.ivRoleImg.loadFile(this, data.image)
    }

    override fun onDestroy() {
        // Stops the comment list's auto-scroll before the rest of the teardown.
        binding.rvComment.stopAutoScroll()
        super.onDestroy()
    }
}
