/*
 * A comment row view that inflates its binding into itself and exposes setters for badges, level
 * icon, likes, replies, content, images and time. `setUserInfo` and `setObjInfo` store the ids and
 * content that the nickname click and the "more" dialog read later. The edit and delete listeners
 * must be assigned before the first tap on the more button, because the dialog copies them only
 * once. The setters are independent and can be called in any order.
 */
package com.dalrevex.moduleforum.ui.widget

import app.config.AccountManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.databinding.ForumItemCommentLayoutBinding
import skin.support.constraint.SkinCompatConstraintLayout

class ForumCommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as children of this view.
     */
    val binding = ForumItemCommentLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /**
     * Built lazily on the first more-button tap, it captures the edit and delete listeners at that
     * moment. Listeners assigned later never reach the dialog.
     */
    private val moreDialog: CommentMoreDialog by lazy {
        CommentMoreDialog(context).apply {
            this.editClickListener = this@ForumCommentItemView.editClickListener
            this.deleteClickListener = this@ForumCommentItemView.deleteClickListener
        }
    }

    /**
     * These stay at 0 or empty until `setUserInfo` and `setObjInfo` run; a tap before that uses
     * the defaults.
     */
    private var userId = 0
    private var objType = ""
    private var objContent = ""
    private var objId = 0
    private fun bindClickListeners(context: Context) {
        binding.moreIbtn.setOnClickListener {
            showMoreDialog(context, it)
        }

        binding.nicknameTv.setOnClickListener {
            onUserClick(it)
        }
    }

    /**
     * Runs after `binding` is initialised, because property initialisers and `init` blocks execute
     * in declaration order.
     */
    init { bindClickListeners(context) }
    /**
     * The same dialog instance is refilled with the current ids and content on each tap, then
     * shown through XPopup as a custom popup.
     */
    private fun showMoreDialog(context: Context, view: View) {
        XPopup.Builder(context).apply {
            moreDialog.apply {
                mUserId = this@ForumCommentItemView.userId
                mObjType = this@ForumCommentItemView.objType
                mObjContent = this@ForumCommentItemView.objContent
                mObjId = this@ForumCommentItemView.objId
            }.run {
                asCustom(this)
            }.show()
        }
    }

    private fun onUserClick(view: View) {
        // Uses the id stored by `setUserInfo`.
        AccountManager.openUserCenter(userId)
    }

    fun setBadges(essence: Boolean, sticky: Boolean) {
        binding.essenceIv.visibility = when (essence) {
            true -> VISIBLE
            false -> GONE
        }
        binding.stickyIv.visibility = when (sticky) {
            true -> VISIBLE
            false -> GONE
        }
    }

    /**
     * The icon is hidden when `level` is 1 or 2, or when `levelId` is below 3. For example, level
     * 3 with `levelId` 4 shows icon 4, and level 1 with `levelId` 5 is hidden. Any `levelId` other
     * than 4 or 5 picks icon 3.
     */
    fun setLevel(level: Int, levelId: Int) {
        binding.levelIv.apply {
            visibility = when (level) {
                2, 1 -> GONE
                else -> when {
                    levelId < 3 -> GONE
                    else -> VISIBLE
                }
            }
            setImageResource(
                when (levelId) {
                    5 -> R.mipmap.level_icon_5
                    4 -> R.mipmap.level_icon_4
                    else -> R.mipmap.level_icon_3
                }
            )
        }
    }

    fun setLikeInfo(targetId: Int, likeCount: Int, isLiked: Boolean) {
        binding.likeNumberTv.bind(targetId, likeCount, isLiked)
    }

    fun setCommentList(
        list: List<CommentItemBean>?,
        targetoId: Int,
        commentType: String,
        skipToBlock: () -> Unit,
    ) {
        binding.replyListView.setData(list, targetoId, commentType, skipToBlock)
    }

    /**
     * With `autoShow` false the count is hidden, but its text is still updated.
     */
    fun setReplyNumber(
        replyNumber: Int,
        autoShow: Boolean = true,
    ) {
        binding.replyNumberTv.apply {
            visibility = if (autoShow) {
                VISIBLE
            } else {
                GONE
            }
            text = "$replyNumber"
        }
    }

    /** Whether the replies under the comment show (the reply page's header shows them below it instead). */
    fun setReplyEnabled(enabled: Boolean) {
        binding.replyListView.visibility = if (enabled) VISIBLE else GONE
    }

    fun setObjInfo(objType: String, objContent: String, objId: Int) {
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    fun setUserInfo(name: String, userId: Int, avatarUrl: String, avatarFrameUrl: String?) {
        binding.apply {
            nicknameTv.text = name
            this@ForumCommentItemView.userId = userId
            avatarFrameView.bind(avatarUrl, avatarFrameUrl, userId)
        }
    }

    fun setDividerVisible(visible: Boolean) {
        binding.dividerView.visibility = if (visible) VISIBLE else GONE
    }

    fun setFooterVisible(visible: Boolean) {
        binding.moreIbtn.visibility = if (visible) VISIBLE else GONE
    }

    fun bindContent(
        content: String?,
        replyType: Int = 0,
        replyUserName: String? = "",
        replyUserId: Int = 0,
        isBlocked: Boolean = false
    ) {
        binding.contentTv.apply {
            setTextColor(SkinResources.getColor(if (isBlocked) R.color.common_title_gray_color2 else R.color.common_title_gray_color))
            when (replyType) {
                1 -> {
                    setReplyContent(content ?: "", "@${replyUserName}", replyUserId, "回复")
                }
                else -> {
                    setFormatContent(content ?: "")
                }
            }
        }
    }

    fun setImageData(imageList: List<String>) {
        // A new mutable copy is handed to the widget, so the caller's list is not the one passed
        // in.
        binding.imageGiv.setImageData(imageList.toMutableList())
    }

    fun setTime(time: String) {
        binding.timeTv.text = time
    }
}
