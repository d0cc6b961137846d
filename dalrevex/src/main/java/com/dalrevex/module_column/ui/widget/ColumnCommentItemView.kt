package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.config.AccountManager
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.module_column.databinding.ColumnItemCommentLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.lxj.xpopup.XPopup
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * A comment under a column article: the author's avatar, name and level, the text and images, the
 * time, likes and the first replies; the more button offers follow, block and report, or, on the
 * user's own comment, edit and delete.
 */
class ColumnCommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    val binding = ColumnItemCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var userId = 0
    private var objType = ""
    private var objContent = ""
    private var objId = 0
    private var editClickListener: ((View) -> Unit)? = null
    private var deleteClickListener: ((View) -> Unit)? = null

    init {
        binding.moreIbtn.setOnClickListener { showMoreDialog(it) }
        binding.nicknameTv.setOnClickListener { AccountManager.openUserProfile(userId) }
    }

    private fun showMoreDialog(view: View) {
        XPopup.Builder(context).asCustom(CommentMoreDialog(context).apply {
            mUserId = userId
            mObjType = objType
            mObjContent = objContent
            mObjId = objId
            editClickListener = { this@ColumnCommentItemView.editClickListener?.invoke(view) }
            deleteClickListener = { this@ColumnCommentItemView.deleteClickListener?.invoke(view) }
        }).show()
    }

    /** What a report of this comment names: its kind, text and id. */
    fun setObjectInfo(type: String, content: String, id: Int) {
        objType = type
        objContent = content
        objId = id
    }

    fun setUserInfo(name: String, userId: Int, avatarUrl: String, avatarFrameUrl: String?) {
        this.userId = userId
        binding.nicknameTv.text = name
        binding.avatarFrameView.bind(avatarUrl, avatarFrameUrl, userId)
    }

    /** The comment's text, "回复 @name：" first when it answers another reply (replyType 1). */
    fun setCommentContent(content: String?, replyType: Int, replyName: String, replyUserId: Int, isDeleted: Boolean) {
        binding.contentTv.apply {
            setTextColor(SkinResources.getColor(if (isDeleted) R.color.common_title_gray_color2 else R.color.common_title_gray_color))
            if (replyType == 1) {
                setReplyContent(content, "@$replyName", replyUserId, "回复")
            } else {
                setFormatContent(content)
            }
        }
    }

    fun setIconVisible(visible: Boolean) {
        binding.moreIbtn.visibility = if (visible) VISIBLE else GONE
    }

    fun setReplyVisible(visible: Boolean) {
        binding.replyListView.visibility = if (visible) VISIBLE else GONE
        binding.replyNumberTv.visibility = if (visible) VISIBLE else GONE
    }

    fun setEssentialAndSticky(essence: Boolean, sticky: Boolean) {
        binding.essenceIv.visibility = if (essence) VISIBLE else GONE
        binding.stickyIv.visibility = if (sticky) VISIBLE else GONE
    }

    fun setTime(millis: Long) {
        binding.timeTv.text = TimeUtils.millis2String(millis)
    }

    fun setReplyNumber(count: Int, showLabel: Boolean) {
        binding.replyNumberTv.visibility = if (showLabel) VISIBLE else GONE
        binding.replyNumberTv.text = "$count"
    }

    /** The like count of the comment [postId], and whether the user likes it. */
    fun setUserBadge(postId: Int, likeCount: Int, liked: Boolean) {
        binding.likeNumberTv.bind(postId, likeCount, liked)
    }

    fun setImageData(images: List<String>) {
        binding.imageGiv.setImageData(images.toMutableList())
    }

    /** The finance level's badge, shown from level 3 on; a tap opens the user [userId]'s home. */
    fun setLevel(userId: Int, level: Int) {
        binding.levelIv.visibility = if (level >= 3) VISIBLE else GONE
        binding.levelIv.setImageResource(
            when (level) {
                5 -> R.mipmap.level_icon_5
                4 -> R.mipmap.level_icon_4
                else -> R.mipmap.level_icon_3
            }
        )
        binding.levelIv.setOnClickListener { AccountManager.openUserProfile(userId) }
    }

    /** The first replies under the comment, [count] in all; a tap on them runs [open]. */
    fun setReplyList(replies: List<CommentItemBean>?, count: Int, type: String, open: () -> Unit) {
        binding.replyListView.setData(replies, count, type, open)
    }

    fun setEditClickListener(listener: (View) -> Unit) {
        editClickListener = listener
    }

    fun setDeleteClickListener(listener: (View) -> Unit) {
        deleteClickListener = listener
    }
}
