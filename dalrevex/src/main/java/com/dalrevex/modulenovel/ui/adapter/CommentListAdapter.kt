/*
 * Binds CommentItemBean rows whose root view is a CommentItemView. The caller-set commentType is
 * mapped to an API type string for setObject, while the raw commentType goes to setLikeState and
 * setSubComments. Edit and delete taps are forwarded through the nullable listeners with the
 * comment id and a position. Audio playback state lives on item.isPlay, and the stop callback
 * clears it.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.CommentItemView

class CommentListAdapter :
    LoadMoreAdapter<CommentItemBean>(R.layout.novel_item_chapter_comment_list) {

    /**
     * Receives the content, the image list, the comment id and the layout position, which includes
     * header rows.
     */
    var onEditClickListener: ((String, List<String>, Int, Int) -> Unit)? = null
    /**
     * Receives the comment id and the position minus headerLayoutCount, which is the index in the
     * data list.
     */
    var onDeleteClickListener: ((Int, Int) -> Unit)? = null
    /**
     * Only passed to setMenuVisible on each bind.
     */
    var showUserInfo: Boolean = true
    var commentType: String = "type_chapter_comment"
    /**
     * Only passed to setReplyNumber.
     */
    var showMenu: Boolean = true

    /**
     * Matching is exact and case-sensitive, so any key not listed, including one that differs only
     * in case, maps to "novel_comment".
     */
    private fun mapCommentTypeToApi(type: String): String {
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
        // Rows whose root is not a CommentItemView are left unbound.
        val commentView = holder.itemView as? CommentItemView ?: return

        val apiCommentType = mapCommentTypeToApi(commentType)

        commentView.setObject(apiCommentType, item.commentContent, item.id)

        commentView.setUser(
            item.userNickname,
            item.userId,
            item.userHead,
            item.userAvatarFrame
        )

        commentView.setLevel(item.fansLevel, item.fansLevelName, item.isAuthor)

        // A type of 2 marks an audio comment.
        val isAudio = item.type == 2

        // An audio comment with null or empty audio shows a fixed deletion notice instead of its
        // text.
        commentView.setContent(
            if (isAudio && item.audio.isNullOrEmpty())
                "该配音已被删除"
            else item.commentContent,
            if (item.replyPid != item.replyRid && item.replyRid != 0) {
                1
            } else {
                0
            },
            "${item.touserNickname}: ",
            item.toUid,
            item.is_delete == 1
        )

        commentView.setMenuVisible(showUserInfo)

        commentView.setBadges(item.isBest, item.isTop)

        // create_time is in seconds and is scaled to milliseconds.
        commentView.setTime((item.create_time * 1000L))

        commentView.setReplyNumber(item.replyCount, showMenu)

        commentView.setLikeState(
            item.id,
            item.likeNum,
            item.isLike,
            commentType,
            item.mainId
        )

        commentView.setImageData(item.imgList)

        commentView.setAudio(
            item.audio,
            item.audio_time,
            item.isPlay,
            isAudio = isAudio
        ) {
            // Clears the flag when playback stops, so rebinding does not restart it.
            item.isPlay = false
        }

        // "All replies" opens the comment's thread, as tapping the comment does.
        commentView.setSubComments(item.childReply, item.replyCount, commentType) {
            holder.itemView.performClick()
        }

        commentView.editClickListener = {
            onEditClickListener?.invoke(
                item.commentContent,
                item.imgList,
                item.id,
                holder.layoutPosition
            )
        }

        // Subtracting headerLayoutCount turns the layout position into a data index: with one
        // header, position 3 becomes 2.
        commentView.deleteClickListener = {
            onDeleteClickListener?.invoke(
                item.id,
                holder.layoutPosition - headerLayoutCount
            )
        }
    }
}
