/*
 * A card for one role on the novel detail page, filled once from a NovelRoleBean; tapping it opens
 * that role's detail screen.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.novel.bean.NovelRoleBean
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.databinding.NovelViewNovelDetailRoleBinding
import com.dalrevex.modulenovel.ui.activity.RoleDetailActivity

/**
 * 小说详情中的角色模块
 */
class NovelDetailRoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only this constructor inflates and binds the layout. Views built through the primary
     * constructor, as from XML, stay empty.
     */
    constructor(context: Context, data: NovelRoleBean) : this(context) {
        val binding = NovelViewNovelDetailRoleBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivRoleAvatar.loadFile(context, data.avatar)
        binding.titleTv.text = data.title
        binding.attributeTv.text = data.attribute
        binding.infoTv.text = data.info
        binding.likeTv.text = data.likeCount.toString()
        binding.postCountTv.text = data.postCount.toString()
        // The heart goes in the left drawable slot and uses the selected version when the role is
        // liked; the zeros leave the other sides empty.
        binding.likeTv.setCompoundDrawablesWithIntrinsicBounds(
            if (data.isLike) R.drawable.svg_comment_like_heart_selected
            else R.drawable.svg_comment_like_heart,
            0,
            0, 0
        )

        // roleId is sent as the extra named mRoleId, so renaming that key changes what the detail
        // screen receives.
        binding.root.setOnClickListener {//打开角色详情
            context.startActivity(
                Intent(context, RoleDetailActivity::class.java).putExtra("mRoleId", data.roleId)
            )
        }
    }


}
