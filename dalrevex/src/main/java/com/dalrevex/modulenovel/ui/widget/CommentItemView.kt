/*
 * A skinnable comment row that inflates its layout into itself and is filled by a series of
 * setters, each writing one part of a comment into the bound child views. The user, object and
 * audio setters also keep ids and text in private fields. The more-button popup and the nickname
 * tap read those fields later, so those setters must run before the user taps. Call setUser before
 * setLevel, because level visibility depends on the stored user id.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.config.AccountManager
import app.maybe.hasText
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelItemCommentLayoutBinding
import skin.support.constraint.SkinCompatConstraintLayout

class CommentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view, and
     * callers can reach them directly through this binding.
     */
    val binding: NovelItemCommentLayoutBinding =
        NovelItemCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /**
     * Built on the first tap of the more button, and it copies the two click listeners at that
     * moment. Assign editClickListener and deleteClickListener before the first tap; later
     * reassignments do not reach the dialog.
     */
    private val commentMoreDialog by lazy {
        CommentMoreDialog(context).apply {
            editClickListener = this@CommentItemView.editClickListener
            deleteClickListener = this@CommentItemView.deleteClickListener
        }
    }
    private var userId = 0
    private var objId = 0
    private var objType = ""
    private var objContent = ""
    private var isAudio = false

    init {
        // Every tap reuses the same dialog instance and first overwrites its fields with the
        // values last set by setUser, setObject and setAudio. The popup therefore acts on the
        // comment currently bound to this row.
        binding.moreIbtn.setOnClickListener {
            XPopup.Builder(context).asCustom(
                commentMoreDialog.apply {
                    mUserId = userId
                    mIsAudio = isAudio//是否语音
                    mObjType = objType
                    mObjContent = objContent
                    mObjId = objId
                }
            ).show()
        }

        // Uses the userId stored by setUser, so before setUser runs it opens the profile for id 0.
        binding.nicknameTv.setOnClickListener {
            AccountManager.openUserProfile(userId)
        }
    }

    fun releasePlayer() {
        binding.audioApiv.stopPlayback()
    }

    /**
     * The text uses the second gray color when isHighlighted is true; otherId and bookDetailId are
     * used only when type is 1.
     */
    fun setContent(
        content: String,
        type: Int = 0,//回复类型(1:回复)
        otherId: String? = "",//回复时评论人的名字
        bookDetailId: Int = 0,
        isHighlighted: Boolean = false  //是否高亮显示
    ) {
        binding.contentTv.setTextColor(
            SkinResources.getColor(
                if (isHighlighted) {
                    R.color.common_title_gray_color2
                } else {
                    R.color.common_title_gray_color
                }
            )
        )
        // Type 1 renders a reply, passing the replied-to name prefixed with @ and a fixed label
        // string. Every other type, including the default 0, is formatted as plain content.
        when (type) {
            //是回复
            1 -> binding.contentTv
                .setReplyContent(content, "@$otherId",
                    bookDetailId, "\u56de\u590d")
            else -> {
                binding.contentTv
                    .setFormatContent(content)
            }
        }
    }

    fun setBadges(isEssence: Boolean, isTopping: Boolean) {
        binding.essenceIv.isVisible = isEssence
        binding.stickyIv.isVisible = isTopping
    }

    fun setLikeState(
        likeId: Int,
        likeCount: Int,
        userLiked: Boolean,
        likeType: String,
        moduleId: Int = 0,
    ) {

        binding.likeNumberTv.bind(likeId, likeCount, userLiked, likeType, moduleId)
    }

    fun setSubComments(
        subCommentList: List<CommentItemBean>?,
        relatedId: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) {
        binding.replyListView.setData(subCommentList, relatedId, commentType, skipToBlock)
    }

    /**
     * The count text is written even when show is false, so the value is already current if the
     * view is made visible later.
     */
    fun setReplyNumber(replyNumber: Int, show: Boolean = true) {
        binding.replyNumberTv.isVisible = show
        binding.replyNumberTv.text = replyNumber.toString()
    }

    fun setObject(objType: String, objContent: String, objId: Int) {
        this.objType = objType
        this.objContent = objContent //关联正文
        this.objId = objId
    }

    fun setUser(name: String, userId: Int, avatarUrl: String, frameUrl: String?) {
        binding.nicknameTv.text = name
        this.userId = userId
        binding.avatarFrameView.bind(avatarUrl, frameUrl, userId)
    }

    fun setLevel(level: Int, name: String, isAuthor: Boolean = false) {
        binding.levelNlv.setLevel(level, name)
        // Ids 1 and 2 hide the level badge and show the online label instead. Authors also hide
        // the level, and an empty level name hides it for everyone else. This reads the userId
        // stored by setUser.
        binding.levelNlv.isVisible =
            !(userId == 2 || userId == 1 || isAuthor) && name.hasText()
        binding.onlineTv.isVisible = userId == 2 || userId == 1
        binding.authorIv.isVisible = isAuthor

    }

    fun setDividerVisible(isVisible: Boolean) {
        binding.dividerView.isVisible = isVisible
    }

    //是否显示更多按钮
    fun setMenuVisible(isVisible: Boolean) {
        binding.moreIbtn.isVisible = isVisible
    }

    /**
     * 语音
     * @param audioUrl String
     * @param duration Int
     * @param hasAudio Boolean 是否设置语音地址，否则重置
     * @param isAudio Boolean 是否是语音
     * @param playerStopListener Function0<Unit>?
     */
    fun setAudio(
        audioUrl: String?,
        duration: Int?,
        hasAudio: Boolean = false,
        isAudio: Boolean = false,
        playerStopListener: (() -> Unit)? = null
    ) {
        // Visibility depends only on audioUrl, yet the player always receives the base URL joined
        // with audioUrl; a null duration becomes 0.
        binding.audioApiv.isVisible = audioUrl.hasText()
        this.isAudio = isAudio
        binding.audioApiv.setAudio(ImageUrls.BASE_URL + audioUrl, duration ?: 0)
        // When hasAudio is true, playback starts at once. When false, any playback is stopped,
        // which clears audio left over from earlier content bound to this view.
        if (hasAudio) {
            binding.audioApiv.playAudio(ImageUrls.BASE_URL + audioUrl)
        } else {
            binding.audioApiv.stopPlayback()
        }
        binding.audioApiv.playerStopListener = playerStopListener

    }


    fun setImageData(imageData: List<String>) {
        binding.imageGiv.setImageData(imageData.toMutableList())
    }

    fun setTime(time: Long) {
        // Takes epoch milliseconds and formats them in the device's default time zone as
        // year-month-day hours:minutes:seconds.
        binding.timeTv.text = TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm:ss")
    }
}
