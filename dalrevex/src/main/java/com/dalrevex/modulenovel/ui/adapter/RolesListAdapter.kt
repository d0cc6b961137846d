/*
 * Shows role rows from NovelRoleBean through view binding. onCreateViewHolder builds a VH that
 * inflates NovelItemRoleListBinding, and onBindViewHolder fills avatar, texts, counts, a like
 * heart and a divider from the possibly null item.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.NovelRoleBean
import com.dalrevex.libfeatures.reader.ext.setVisible
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulenovel.databinding.NovelItemRoleListBinding

class RolesListAdapter : BaseQuickLoadMoreAdapter<NovelRoleBean, RolesListAdapter.VH>() {

    /**
     * item is nullable, so every field read goes through ?.; with a null item, the string template
     * and toString() show the text "null".
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: NovelRoleBean?) {
        holder.binding.run {
            ivRoleAvatar.loadFile(context, item?.avatar)
            tvName.text = item?.title
            tvAttribute.text = "[${item?.attribute}]"
            tvInfo.text = item?.info
            tvLikeCount.text = item?.likeCount.toString()
            tvPostCount.text = item?.postCount.toString()
            // The selected heart is shown only when isLike is exactly true, so false, null or a
            // missing item all show the plain heart; these drawables come from the common module's
            // R.
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                if (item?.isLike == true) R.drawable.svg_comment_like_heart_selected else R.drawable.svg_comment_like_heart,
                0,
                0,
                0
            )
            // Hiding the divider on position 0 leaves dividers only between rows, never above the
            // first row.
            divider.setVisible(position != 0)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates the row from the parent's context without attaching it, so the
     * caller needs only the parent.
     */
    class VH(parent: ViewGroup,viewBinding:NovelItemRoleListBinding = NovelItemRoleListBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(viewBinding.root){
        val binding:NovelItemRoleListBinding
        init {
            this.binding = viewBinding
        }
    }
}
