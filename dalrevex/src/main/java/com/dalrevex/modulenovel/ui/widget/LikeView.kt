/*
 * A like counter text view: it shows a count beside a like icon and, when tapped, sends a like or
 * unlike request for the bound item. A type string picks the request from the novel, book list or
 * special repository. bind must run before any tap, since it sets the type, target and reply ids,
 * the starting count and the selected state that clicks read. Each tap sends 1 when the view is
 * not selected and 2 when it is, and observes the result with the hosting activity as lifecycle
 * owner. Only a response code of 200 calls onLikeSucceeded, which flips the selected state and
 * moves the count by one.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.SpecialRepository
import app.maybe.DpUtils.dpToPx

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class LikeView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, styleAttr: Int = 0
) : AppCompatTextView(context, attrs, styleAttr) {
    /**
     * Id of the comment or reply a request targets; it stays 0 until bind sets it.
     */
    private var targetId = 0
    /**
     * Extra id sent only by the book list and special branches; bind defaults it to 0.
     */
    private var replyId = 0

    /**
     * 点赞类型 默认小章评
     */
    private var type = "type_chapter_comment"

    init {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(
            SkinResources.getDrawable(R.drawable.common_selector_like_icon), null, null, null
        )
        // 3 dp gap between the icon and the count, converted to pixels for the current screen.
        compoundDrawablePadding = dpToPx(3)
        setTextColor(SkinResources.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        // The when matches the exact type string, so a type with no branch makes the tap do
        // nothing. Every branch casts context to AppCompatActivity to observe the result, so the
        // view must sit inside one or the cast throws.
        setOnClickListener {
            when (type) {
                "type_chapter_comment", "type_chapter_comment_reply" -> {//章评点赞
                    //本章评论相关操作
                    //type：1 评论 2 回复
                    //rate：1 点赞 2 取消点赞
                    NovelRepository.chapterLike(
                        if (type == "type_chapter_comment")
                            1 else 2, targetId, if (isSelected) {
                            // Selected means the item already shows as liked, so the tap asks to
                            // cancel (2); otherwise it asks to like (1).
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        // A null result or any code other than 200 leaves the count and the
                        // selected state unchanged, so the user can tap again.
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_role_list_comment", "type_role_list_comment_reply" -> {//角色列表评论
                    //点赞/取消点赞
                    //rate：1 点赞 2 取消点赞
                    NovelRepository.doRoleCommentLike(
                        targetId, if (isSelected) {
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        val dataResponse = it.getOrNull()
                        if (dataResponse != null && dataResponse.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_listen_chapter_comment", "type_listen_chapter_comment_reply", -> {//听书小章
                    //rate：1 点赞 2 取消点赞
                    NovelRepository.doListenEpisodePostLike(
                        targetId, if (isSelected) {
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_listen_comment", "type_listen_comment_reply", -> {//听书大章
                    //点赞
                    NovelRepository.doListenPostLike(
                        targetId, if (isSelected) {
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_book_list_comment_reply" -> {//书单回复点赞
                    //点赞-点赞书单评论
                    //type：1 评论 2回复
                    //action：1 点赞 2取消
                    BookListRepository.booklistLike(
                        2, if (isSelected) 2 else 1, replyId, null, targetId
                    ).observe(context as AppCompatActivity) {
                        // Book list replies pass 2 first, replyId third, null fourth and targetId
                        // fifth; the comment branch below passes 1 first and targetId fourth.
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_book_list_comment" -> {//书单评论点赞
                    //点赞-点赞书单评论
                    BookListRepository.booklistLike(
                        1, if (isSelected) 2 else 1, replyId, targetId
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_special_comment" -> {//专题评论
                    // Special comments pass 1 first, null fourth and targetId fifth, the reverse
                    // of the reply branch below, which passes targetId fourth.
                    SpecialRepository.specialCommentLike(
                        1, if (isSelected) 2 else 1, replyId, null, targetId
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {//专题评论回复
                    // This label is matched in upper case as written, so bind must receive it in
                    // exactly that form for the branch to run.
                    SpecialRepository.specialCommentLike(
                        2, if (isSelected) 2 else 1, replyId, targetId
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_segment_comment", "type_segment_comment_reply" -> {//段评相关操作
                    //type：1 评论 2 回复
                    NovelRepository.segmentCommentLike(
                        if (type == "type_segment_comment") 1 else 2,
                        targetId,
                        if (isSelected) {
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
                "type_novel_comment_reply", "type_novel_comment" -> {//小说大章评,小说二级评论
                    //type：1 评论 2 回复
                    //rate：1 点赞 2 取消点赞
                    NovelRepository.novelLike(
                        if (type == "type_novel_comment") 1 else 2, targetId,
                        if (isSelected) {
                            2
                        } else {
                            1
                        }
                    ).observe(context as AppCompatActivity) {
                        val response = it.getOrNull()
                        if (response != null && response.code == 200) {
                            onLikeSucceeded()
                        }
                    }
                }
            }
        }
    }

    /**
     * The old state is read before it is flipped. If it was unselected, a count of 5 becomes 6 and
     * the view turns selected; if it was selected, 5 becomes 4 and the view turns unselected.
     */
    private fun onLikeSucceeded() {
        val isSelected = this.isSelected
        this.isSelected = !isSelected
        // The text must hold a plain integer, as bind writes it, or toInt throws.
        text = if (!isSelected) {
            (text.toString().toInt() + 1).toString()
        } else {
            (text.toString().toInt() - 1).toString()
        }
    }

    /**
     * Overwrites every field a tap reads, so the same view can be shown for another item by
     * calling bind again. type defaults to the chapter comment label and reply_id to 0.
     */
    fun bind(
        targetId: Int,
        count: Int,
        selected: Boolean,
        type: String = "type_chapter_comment",
        reply_id: Int = 0
    ) {
        this.type = type
        text = count.toString()
        this.targetId = targetId
        this.replyId = reply_id
        // This state decides the next request: true makes the next tap send a cancel, false a
        // like.
        this.isSelected = selected
    }

}
