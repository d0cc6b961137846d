/*
 * Renders one comment or reply row: nickname, framed avatar, content, time, like and reply counts,
 * and a more button. Callers push display data through the setters, while setUserInfo and
 * setObjInfo also store ids and object details in private fields. Those fields are copied into the
 * shared CommentMoreDialog each time the more button is tapped, so the dialog always sees the
 * latest setter values. Tapping the nickname opens the profile of the stored userId.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.config.AccountManager
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulemy.databinding.MyItemCommentLayoutBinding

class NoticeNewsCommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /**
     * The dialog is built on the first tap and takes editClickListener and deleteClickListener at
     * that moment. Assigning either listener after that tap does not reach the dialog.
     */
    private val mCommentMoreDialog by lazy {
        CommentMoreDialog(context).also {
            it.editClickListener = editClickListener
            it.deleteClickListener = deleteClickListener
        }
    }

    /**
     * These defaults are what the dialog and profile tap receive if they fire before setUserInfo
     * or setObjInfo has been called.
     */
    private var userId = 0
    private var objId = 0
    private var objType = ""
    private var objContent = ""

    val binding: MyItemCommentLayoutBinding

    init {
        // 反射调用 inflate 方法
        val inflater = LayoutInflater.from(context)
        // The reflective lookup needs the primitive boolean class for the attach parameter, which
        // Boolean::class.java gives.
        val method = MyItemCommentLayoutBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // 反射调用 inflate 方法，绑定视图
        binding = method.invoke(null, inflater, this, true) as MyItemCommentLayoutBinding

        // The same dialog instance is reused across taps; its target fields are refreshed before
        // every show.
        binding.moreIbtn.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(mCommentMoreDialog.also {
                    it.mUserId = userId
                    it.mObjType = objType
                    it.mObjContent = objContent
                    it.mObjId = objId
                })
                .show()
        }

        // Opens the profile of whichever userId setUserInfo stored last, or 0 before any call.
        binding.nicknameTv.setOnClickListener {
            onReportClick()
        }
    }

    private fun onReportClick() {
        AccountManager.openUserProfile(userId)
    }

    /**
     * 设置点赞状态
     * @param id 评论或回复的ID
     * @param likeCount 点赞数
     * @param isLike 是否已点赞
     * @param typeIsReply 是否为回复（点赞回复）
     */
    fun setLikeState(id: Int, likeCount: Int, isLike: Boolean, typeIsReply: Boolean = false) {
        binding.likeNumberTv.bind(id, likeCount, isLike, typeIsReply)
    }

    /**
     * 设置回复数量
     * @param replyCount 回复数
     * @param hasReply 是否显示回复数量TextView
     */
    fun setReplyCount(replyCount: Int, hasReply: Boolean = true) {
        // The text is updated even while hidden, so showing the view later displays the latest
        // count.
        binding.replyNumberTv.isVisible = hasReply
        binding.replyNumberTv.text = replyCount.toString()
    }

    /**
     * 设置评论对象信息
     * @param objType 评论对象类型
     * @param objContent 评论对象内容
     * @param objId 评论对象ID
     */
    fun setObjInfo(objType: String, objContent: String, objId: Int) {
        this.objType = objType
        this.objContent = objContent
        this.objId = objId
    }

    /**
     * 设置评论者信息（头像、昵称等）
     * @param name 昵称（评论者昵称）
     * @param userId 用户ID
     * @param avatarUrl 头像URL
     * @param iconFrame 头像框URL（可选）
     */
    fun setUserInfo(name: String, userId: Int, avatarUrl: String, iconFrame: String?) {
        // 设置昵称
        binding.nicknameTv.text = name

        // 记录用户ID
        this.userId = userId

        // 设置头像
        binding.avatarFrameView.bind(
            avatarUrl,
            iconFrame,
            userId
        )
    }

    /**
     * 设置分割线是否可见
     * @param isVisible 是否显示分割线
     */
    fun setDividerVisible(isVisible: Boolean) {
        // 将分割线视图设置为可见或隐藏
        binding.dividerView.isVisible = isVisible
    }


    /**
     * 设置更多按钮是否可见
     * @param isVisible 是否显示更多按钮
     */
    fun setMoreButtonVisible(isVisible: Boolean) {
        // 将更多按钮设为可见或隐藏
        binding.moreIbtn.isVisible = isVisible
    }

    /**
     * 设置评论内容
     * @param content 评论内容文本
     * @param replyType 回复类型（1 表示回复他人）
     * @param topName 被回复者昵称（如果有）
     * @param color 被回复者的用户ID
     * @param isDark 选择哪种默认文字颜色
     */
    fun setContent(
        content: String,
        replyType: Int = 0,
        topName: String? = "",
        color: Int = 0,
        isDark: Boolean = false,
    ) {
        // 根据 isDark 选择不同的默认文字颜色
        binding.contentTv.setTextColor(
            SkinResources.getColor(
                if (isDark) R.color.common_title_gray_color2
                else R.color.common_title_gray_color
            )
        )

        // The default text colour chosen by isDark is applied first, whatever the branch. Only
        // replyType 1 passes "@" plus topName, the value of color and the reply label to
        // setReplyContent. Any other value, including the default 0, shows the content through
        // setFormatContent.
        when (replyType) {
            1 -> {
                // 回复类型为 1 时，带上被回复者昵称
                binding.contentTv.setReplyContent(
                    content,
                    "@$topName",                          // 被回复的人
                    color,
                    "回复"
                )
            }

            else -> {
                // 其他情况直接设置内容
                binding.contentTv.setFormatContent(content)
            }
        }
    }


    /**
     * The string is shown exactly as given; no formatting happens here.
     */
    fun setTime(time: String) {
        binding.timeTv.text = time
    }

}
