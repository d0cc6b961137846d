/*
 * Lets the user pick one of the default avatars and submit it through EditAvatarModel. The grid
 * adapter tracks one selected AvatarBean, previews it in ivAvatar and redraws every cell to move
 * the highlight. Saving sends the chosen headSrc. A successful submit shows the applying label and
 * posts true on the avatarChange bus.
 */
package com.dalrevex.modulemy.ui.fragment

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.AvatarBean
import app.config.AccountManager
import app.maybe.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentEditAvatarBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The avatar page of the avatar and frame screen: the current avatar, the default avatars to pick
 * from, and saving the pick (the server reviews it; the mine page marks the avatar as applying).
 */
class EditAvatarFragment : BaseBindingFragment<MyFragmentEditAvatarBinding>() {

    private val viewModel by viewModels<EditAvatarModel>()

    /**
     * Null until a grid cell is tapped, and save is refused while it is null.
     */
    private var selected: AvatarBean? = null

    private val avatarAdapter = object : BaseQuickAdapter<AvatarBean, BaseViewHolder>(R.layout.my_item_avatar) {
        override fun convert(holder: BaseViewHolder, item: AvatarBean) {
            holder.getView<ImageView>(R.id.avatar_ifv).run {
                loadFile(context, item.headSrc)
                // Highlights the cell whose bean equals the current pick.
                isSelected = item == selected
            }
        }
    }.apply {
        setOnItemClickListener { _, _, position ->
            selected = data[position]
            binding.ivAvatar.loadFile(requireContext(), data[position].headSrc)
            // Redraws every cell, since both the old and the new pick change their highlight.
            notifyDataSetChanged()
        }
    }

    override fun initView() {
        val user = AccountManager.getUserInfo()
        binding.ivAvatar.loadFile(requireContext(), user?.userHead)
        // The applying label follows the cached user's flag when the page opens; with no user it
        // is hidden.
        binding.applyNameTv.isVisible = user?.avatarIsApplying == true
        binding.rvList.layoutManager = GridLayoutManager(context, 4)
        binding.rvList.adapter = avatarAdapter
        binding.tvSave.setOnClickListener {
            // With nothing picked, this toasts and returns without making a request.
            val avatar = selected ?: return@setOnClickListener showToast("请选择头像")
            viewModel.setAvatarString(avatar.headSrc)
        }
    }

    override fun initData() {
        viewModel.getAvatarListValue().observeKt {
            it.getOrNull()?.let { response -> avatarAdapter.setList(response.data) }
        }
        viewModel.getAvatarUploadDataValue().observeKt {
            it.getOrNull()?.let { response ->
                showToast(response.message.ifEmpty { "提交成功" })
                binding.applyNameTv.isVisible = true
                LiveEventBus.get("avatarChange", Boolean::class.javaObjectType).post(true)
            }
        }
        // Called last, so both observers are registered before anything is requested.
        viewModel.updateTimestamp()
    }
}
