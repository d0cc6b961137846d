/*
 * Shows a preview of up to two replies to a comment, with tappable names, mentions and image
 * markers. setData hides or shows the view and fills one reply row per item through bindReplyItem.
 * bindReplyItem builds each row's text and turns author-page anchors into plain labels with
 * parseUserLinks. It then lays ClickSpans from createClickSpan over the recorded ranges. The lazy
 * child lookups below rely on init having inflated the layout first.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.utils.SkinResources
import app.config.AccountManager
import app.maybe.hasText

class ReplyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * The `!!` throws if the inflated layout lacks this id; lookup happens on first use, after
     * init has inflated the layout.
     */
    private val mReplyContent1 by lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_1)!! }
    private val mReplyContent2 by lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_2)!! }
    private val mReplyMoreTv by lazy { findViewById<TextView>(R.id.reply_more_tv)!! }
    /**
     * Overwritten by every setData call.
     */
    var mCommentType: String = "CommentApi.TYPE_CHAPTER_COMMENT"

    init {
        initView(context, attrs, defStyle)
    }

    private fun bindReplyItem(view: QMUIQQFaceView, b: CommentItemBean) {
        view.visibility = View.VISIBLE
        // The colon is part of the author's tappable span.
        val nicknamePrefix = "${b.userNickname}:"
        // No mention when replyPid equals replyRid or there is no target nickname.
        val mention = if (
            b.replyPid == b.replyRid
            || !b.touserNickname.hasText()
        ) {
           ""
        } else {
            "@${b.touserNickname}"
        }
        val imageMarker = if (b.imgList.isNotEmpty()) {
            "图片详情"
        } else {
            ""
        }
        // html_content wins when it has text; only otherwise are commentContent and the image
        // marker used.
        val content = "$nicknamePrefix$mention${if (b.html_content.hasText()) b.html_content else b.commentContent + imageMarker}"
        // Every span range below comes from indexOf on the parsed text, so each marker is matched
        // at its first occurrence there.
        val parsed = parseUserLinks(content)
        val spannableString = SpannableString(parsed.first)
        // The nickname span opens the reply author's profile.
        spannableString.setSpan(
            createClickSpan {
                AccountManager.openUserProfile(b.userId)
            },
            parsed.first.indexOf(nicknamePrefix),
            parsed.first.indexOf(nicknamePrefix) + nicknamePrefix.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (mention.hasText()) {
            // The mention span opens the replied-to user's profile via toUid.
            spannableString.setSpan(
                createClickSpan {
                    AccountManager.openUserProfile(b.toUid)
                },
                parsed.first.indexOf(mention),
                parsed.first.indexOf(mention) + mention.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The marker opens only the first image, prefixed with ImageUrls.IMAGE_BASE_URL.
        if (imageMarker.hasText()) {
            spannableString.setSpan(
                createClickSpan {
                    // The viewer gets no source view, and on position changes only a child of this
                    // layout that is an ImageFilterView is passed on as the source.
                    val ivp =
                        XPopup
                            .Builder(context)
                            .asImageViewer(
                                null,
                                0,
                                listOf(ImageUrls.IMAGE_BASE_URL + b.imgList[0]),
                                { popupView: ImageViewerPopupView, position: Int ->
                                    if (getChildAt(position) is ImageFilterView) {
                                        popupView.updateSrcView(getChildAt(position) as ImageFilterView)
                                    }
                                },
                                SmartGlideImageLoader(
                                    true,
                                    com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            )
                    ivp.show()
                },
                parsed.first.indexOf(imageMarker),
                parsed.first.indexOf(imageMarker) + imageMarker.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Each anchor label stripped by parseUserLinks gets its own span that opens the profile of
        // the id recorded for it.
        parsed.second.forEach {
            spannableString.setSpan(
                createClickSpan { AccountManager.openUserProfile(it.userId) },
                it.start,
                it.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannableString
    }

    // Replaces each user link anchor with its label and records the label's range and user id.
    private fun parseUserLinks(
        s: String,
        fromIndex: Int = 0,
        list: MutableList<FormatContentView.ColorRange> = mutableListOf()
    ): Pair<String, MutableList<FormatContentView.ColorRange>> {
        // Each pass turns one anchor into its bare label. It records that the label now spans
        // anchorStart until anchorStart plus the label length.
        val anchorStart = s.indexOf(MATUser, fromIndex)
        return if (anchorStart < 0) {
            s to list
        } else {
            // The id is the text after MATUser up to the next double quote; without such a quote
            // indexOf returns -1 and substring throws.
            val uid = s.substring(anchorStart + MATUser.length).let {
                it.substring(
                    0, it.indexOf("\"")
                )
            }
            val tag = s.substring(s.indexOf("\">", anchorStart) + 2, s.indexOf("</a>", anchorStart))
            val target = "$MATUser$uid\">$tag</a>"
            val replace = s.replace(target, tag, ignoreCase = false)
            // A non-numeric id is stored as 0. Example: MATUser + `12">Bob</a> hi` becomes "Bob
            // hi" with range 0..3 and id 12.
            list.add(FormatContentView.ColorRange(uid.toIntOrNull() ?: 0, anchorStart, anchorStart + tag.length))
            // Searching resumes at anchorStart because the label now starts there, and all later
            // offsets shrank by the removed markup.
            parseUserLinks(replace, anchorStart, list)
        }
    }

    /**
     * Primary color is used for normal and pressed text, with a transparent background that turns
     * primary while pressed.
     */
    private fun createClickSpan(action: () -> Unit): ClickSpan {
        return ClickSpan(
            action,
            SkinResources.getColor(R.color.common_colorPrimary),
            SkinResources.getColor(R.color.common_colorPrimary),
            SkinResources.getColor(R.color.common_transparent),
            SkinResources.getColor(R.color.common_colorPrimary)
        )
    }

    /**
     * Runs the given action when the span is tapped; the colors go to QMUITouchableSpan for the
     * pressed look.
     */
    private class ClickSpan(
        private val action: () -> Unit,
        textColor: Int,
        state_pressed: Int,
        default_bg: Int,
        state_pressedBg: Int
    ) :
        QMUITouchableSpan(textColor, state_pressed, default_bg, state_pressedBg) {
        override fun onSpanClick(widget: View) = action()
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Inflates the reply layout straight into this view, which the lazy child lookups need
        // before they are first read.
        inflate(getContext(), R.layout.common_layout_reply_list, this)

    }

    /**
     * Opening of an author-page anchor, rebuilt from AppConfig on every read.
     */
    val MATUser: String
        get() = "<a href=\"${AppConfig.authorPageUrlPrefix}"

    /**
     * commentType is only stored, and skipToBlock becomes the click action for the whole view.
     */
    fun setData(
        data: List<CommentItemBean>?,
        allCommentNum: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) {
        mCommentType = commentType
        // Null or empty data hides the view and leaves the rows untouched.
        if (data == null || data.isEmpty()) {
            visibility = View.GONE
            return
        }
        if (data.isNotEmpty()) {
            visibility = View.VISIBLE
            bindReplyItem(mReplyContent1, data[0])

            // Each call replaces the previous listener, so only the latest skipToBlock runs.
            setOnClickListener {
                skipToBlock()
            }

            // Items past the second are ignored; with a single item the second row is hidden,
            // since bindReplyItem makes a row visible again.
            if (data.size >= 2) {
                bindReplyItem(mReplyContent2, data[1])
            } else {
                mReplyContent2.visibility = View.GONE
            }
            // The count text is set even when hidden; for example allCommentNum 5 shows the link
            // with 5 in it, while 0 or 1 hides it.
            mReplyMoreTv.visibility = if (allCommentNum >= 2) View.VISIBLE else View.GONE
            mReplyMoreTv.text = "查看全部${allCommentNum} 条评论"
        } else {
            visibility = View.GONE
        }
    }
}
