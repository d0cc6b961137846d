package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.CommentRequestBean
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.CommentItemView

class CommentListAdapter :
    LoadMoreAdapter<CommentItemBean>(R.layout.novel_item_chapter_comment_list) {

    var onEditClickListener: ((String, List<String>, Int, Int) -> Unit)? = null
    var onDeleteClickListener: ((Int, Int) -> Unit)? = null
    var showUserInfo: Boolean = true
    /**
     * Screen-side key. Each bind maps it to an API key, and for like state it is passed through
     * unmapped.
     */
    var commentType: String = "type_chapter_comment"
    var showMenu: Boolean = true

    private fun mapCommentTypeToApi(type: String): String {
        // Matching is exact and case-sensitive. Any key not listed becomes "novel_comment".
        return when (type) {
            "type_special_comment" -> "special_comment"
            "TYPE_SPECIAL_COMMENT_REPLY" -> "special_reply"
            "type_listen_comment", "type_listen_comment_reply" -> "listen_post"
            "type_chapter_comment_reply" -> "chapter_reply"
            "type_novel_comment_reply" -> "novel_reply"
            "type_segment_comment" -> "segment_comment"
            "type_segment_comment_reply" -> "segment_reply"
            "type_chapter_comment" -> "chapter_comment"
            "type_listen_chapter_comment", "type_listen_chapter_comment_reply" -> "episode_post"
            "type_book_list_comment" -> "booklist_comment"
            "type_book_list_comment_reply" -> "booklist_reply"
            else -> "novel_comment"
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentItemBean) {
        // If the item view is not a CommentItemView, the bind does nothing.
        val commentView = holder.itemView as? CommentItemView ?: return

        val apiCommentType = mapCommentTypeToApi(commentType)

        commentView.setObject(apiCommentType, item.commentContent, item.id2)

        commentView.setUser(
            item.resolveUserNickname(),
            item.resolveUserId(),
            item.resolveUserHead(),
            item.resolveAvatarFrameImage()
        )

        commentView.setLevel(item.resolveFansLevel(), item.resolveFansLevelName(), item.isAuthorFlagged)

        val isAudio = item.type == 2

        // An audio comment (type 2) with null or empty audio shows a deleted-dubbing notice
        // instead of its text.
        commentView.setContent(
            if (isAudio && item.audio.isNullOrEmpty())
                "该配音已被删除"
            else item.commentContent,
            if (item.replyPid2 != item.replyRid2 && item.replyRid2 != 0) {
                1
            } else {
                0
            },
            "${item.resolveTouserNickname()}: ",
            item.resolveToUid(),
            item.isDelete == 1
        )

        // Menu visibility follows showUserInfo. showMenu only goes to the reply count.
        commentView.setMenuVisible(showUserInfo)

        commentView.setBadges(item.isBestFlagged, item.isTopFlagged)

        commentView.setTime((item.createTime * 1000L))

        commentView.setReplyNumber(item.replyCount2, showMenu)

        commentView.setLikeState(
            item.id2,
            item.likeNum,
            item.isLikeFlagged,
            commentType,
            item.mainId
        )

        commentView.setImageData(item.imgList)

        commentView.setAudio(
            item.audio,
            item.audioTime,
            item.isPlayEnabled,
            isAudio = isAudio
        ) {
            item.isPlaying = false
        }

        // Reads childReply[0], so it needs at least one child reply when clicked. Listen comment
        // types pass replyPid2 as commentID1; all others pass commentId.
        commentView.setSubComments(item.childReply, item.replyCount2, commentType) {
            ARouter.getInstance()
                .build("/novel/activity/comment_reply")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        CBID = item.childReply[0].listenId,
                        commentID1 = if (commentType.startsWith("type_listen_comment"))
                            item.childReply[0].replyPid2
                        else
                            item.childReply[0].commentId,
                        commentID2 = item.childReply[0].replyPid2,
                        commentType = commentType
                    )
                )
                .navigation()
        }

        commentView.setEditClickListener {
            onEditClickListener?.invoke(
                item.commentContent,
                item.imgList,
                item.id2,
                holder.layoutPosition
            )
        }

        // Delete reports a data index (layout position minus headers), while edit reports the raw
        // layout position.
        commentView.setDeleteClickListener {
            onDeleteClickListener?.invoke(
                item.id2,
                holder.layoutPosition - headerLayoutCount
            )
        }
    }
}
