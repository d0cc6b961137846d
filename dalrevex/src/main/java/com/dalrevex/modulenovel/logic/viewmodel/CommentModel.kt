/*
 * Drives the comment screens through LiveData pipelines. Each public setter writes a request into
 * a private MutableLiveData, and the matching public result is a switchMap that reads that request
 * and calls the NovelRepository method chosen by a comment-kind string. There are pipelines for
 * listing, posting, deleting and editing comments, plus the novel-info and chapter-info fetches.
 * Kind strings are matched exactly, so an unknown kind falls to the chapter branch of each when.
 * Because switchMap keeps only the latest inner LiveData, a new request replaces the earlier one
 * for observers. updateCommentReply only works after setCommentSource has stored a list request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.AddCommentRequestBean
import app.novel.bean.CommentRequestBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * Every setter below assigns through setValue. Each assignment notifies the switchMap even when
 * the new request equals the old one, so repeating a call with the same data repeats the
 * repository call.
 */
class CommentModel : ViewModel() {
    /**
     * 获取评论
     */
    private val commentSource = MutableLiveData<CommentRequestBean?>()
    /**
     * Each new CommentRequestBean picks a list query by commentType, and the bean fields read
     * differ per kind: role kinds use roleId, while segment comments use novelId, chapterId,
     * segmentId and type. The page comes only from the bean, so the next page needs a new bean
     * with a higher page.
     */
    val commentResult = commentSource.switchMap {
        // The lambda parameter is ignored and the current value is read again. A null value gives
        // no inner LiveData, so nothing is emitted for it.
        commentSource.value?.let {
            // Matching is case-sensitive, and the special reply kind is the upper-case string. Any
            // kind not listed, including an empty one, falls to chapterCommentList. The listen
            // comment and listen reply kinds make the identical listenPostsList call.
            when (it.commentType) {
                "type_listen_comment_reply" -> NovelRepository.listenPostsList(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor, commentSource.value!!.commentId)
                "type_chapter_comment_reply" -> NovelRepository.chapterReplyList(commentSource.value!!.commentId, commentSource.value!!.novelId, commentSource.value!!.page)
                "TYPE_SPECIAL_COMMENT_REPLY" -> NovelRepository.specialReplyList(commentSource.value!!.commentId,commentSource.value!!.page)
                "type_listen_chapter_comment_reply" -> NovelRepository.getListenChapterComments(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.page, commentSource.value!!.commentId)
                "type_special_comment" -> NovelRepository.specialCommentList( commentSource.value!!.novelId, commentSource.value!!.page)
                "type_novel_comment" -> NovelRepository.novelCommentList(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor)
                "type_book_list_comment" -> NovelRepository.booklistCommentList( commentSource.value!!.novelId, commentSource.value!!.page)
                "type_listen_comment" -> NovelRepository.listenPostsList(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor, commentSource.value!!.commentId)
                "type_book_list_comment_reply" -> NovelRepository.booklistReplyList( commentSource.value!!.commentId, commentSource.value!!.page)
                "type_role_list_comment_reply" -> NovelRepository.roleReplyList( commentSource.value!!.roleId, commentId = commentSource.value!!.commentId, page = commentSource.value!!.page)
                "type_segment_comment" -> NovelRepository.segmentCommentList(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.segmentId, commentSource.value!!.type, commentSource.value!!.page)
                "type_segment_comment_reply" -> NovelRepository.segmentReplyList( commentSource.value!!.novelId, commentSource.value!!.commentId, commentSource.value!!.page)
                "type_role_list_comment" -> NovelRepository.roleCommentList( commentSource.value!!.roleId, commentSource.value!!.page)
                "type_novel_comment_reply" -> NovelRepository.novelReplyList( commentSource.value!!.commentId, commentSource.value!!.replyId, commentSource.value!!.page)
                else -> NovelRepository.chapterCommentList(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.page)
            }
        }
    }

    /**
     * 发表评论
     */
    private val addCommentTrigger = MutableLiveData<MutableList<Any>>()
    /**
     * Takes the [bean, kind] pair stored by addComment and sends the post through the
     * NovelRepository method for that kind. The bean's id is passed in every branch except the two
     * role kinds.
     */
    val addCommentResult = addCommentTrigger.switchMap {
        addCommentTrigger.value?.let {
            // Position 0 must hold the AddCommentRequestBean and position 1 the kind string, which
            // is the order addComment builds.
            val addCommentRequestBean = it[0]
            // If position 0 holds anything else, the lambda returns null and no post is sent.
            if(addCommentRequestBean is AddCommentRequestBean) {
                // Reply kinds pass replyRid. Novel, chapter, listen and segment replies pass it as
                // it stands, while the listen-chapter, book-list, special and role reply branches
                // turn a null into 0. So a request whose replyId is 0 reaches those calls as 0
                // again after toAddRequest made it null.
                when (it[1]) {
                    "type_listen_comment" -> {
                        // The listen reply branch makes this same call, so the two kinds differ
                        // only in what the bean holds.
                        NovelRepository.addListenPost(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.replyRid,
                            addCommentRequestBean.id
                        )
                    }
                    "type_novel_comment" -> {
                        // Novel comments send img, unlike special and book-list comments, which
                        // send only novelId, content and id.
                        NovelRepository.addNovelComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                    "type_special_comment" -> {
                        NovelRepository.addSpecialComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.id
                        )
                    }
                    "type_book_list_comment" -> {
                        NovelRepository.addBooklistComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.id
                        )
                    }
                    "type_novel_comment_reply" -> {
                        // Novel, chapter and segment replies name their parent by commentId.
                        NovelRepository.addNovelReply(
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.replyRid,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                    "type_chapter_comment_reply" -> {
                        NovelRepository.addChapterReply(
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.replyRid,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                    "type_listen_comment_reply" -> {
                        NovelRepository.addListenPost(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.replyRid,
                            addCommentRequestBean.id
                        )
                    }
                    "type_listen_chapter_comment_reply" -> {
                        // Listen chapter replies are located by novelId and chapterId rather than
                        // commentId.
                        NovelRepository.addListenComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRid?:0,
                            addCommentRequestBean.id
                        )
                    }
                    "type_book_list_comment_reply" -> {
                        NovelRepository.addBooklistReply(
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRid?:0,
                            addCommentRequestBean.id
                        )
                    }
                    "TYPE_SPECIAL_COMMENT_REPLY" -> {
                        NovelRepository.addSpecialReply(
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRid?:0,
                            addCommentRequestBean.id
                        )
                    }
                    "type_role_list_comment" -> {
                        // Role posts are located by roleId and send no id.
                        NovelRepository.addRoleComment(
                            addCommentRequestBean.roleId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img
                        )
                    }
                    "type_role_list_comment_reply" -> {
                        // The reply differs from the role comment above only by the named
                        // replyPostId argument.
                        NovelRepository.addRoleComment(
                            addCommentRequestBean.roleId,
                            addCommentRequestBean.content,
                            replyPostId = addCommentRequestBean.replyRid?:0,
                            img = addCommentRequestBean.img
                        )
                    }
                    "type_segment_comment" -> {
                        // This is the only branch that sends segmentContent, audio and audioTime,
                        // which toAddRequest copies from the list request.
                        NovelRepository.addSegmentComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.segmentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.segmentContent,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id,
                            addCommentRequestBean.audio,
                            addCommentRequestBean.audioTime
                        )
                    }
                    "type_segment_comment_reply" -> {
                        NovelRepository.addSegmentReply(
                            addCommentRequestBean.commentId,
                            addCommentRequestBean.replyRid,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                    else -> {
                        // Any kind without its own case, such as an unknown string, posts a
                        // chapter comment located by novelId and chapterId.
                        NovelRepository.addChapterComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                }
            } else null
        }
    }

    /**
     * 章节交互
     */
    private val commentListTrigger = MutableLiveData<MutableList<Any>>()
    /**
     * Takes the [id, position, kind] triple from loadCommentList and calls the NovelRepository
     * delete method for the kind, passing the first two values.
     */
    val commentListResult = commentListTrigger.switchMap {
        commentListTrigger.value?.let {
            // Unlisted kinds end in deleteChapterComment, as in the list query. The as Int casts
            // hold because loadCommentList, the only writer of this trigger, stores Ints at
            // positions 0 and 1.
            when (it[2]) {
                "type_listen_comment" -> {
                    NovelRepository.deleteListenPost(
                        it[0] as Int,
                        it[1] as Int
                    )
                }
                "type_novel_comment" -> {
                    NovelRepository.deleteNovelComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_novel_comment_reply" -> {
                    NovelRepository.deleteNovelReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_chapter_comment_reply" -> {
                    NovelRepository.deleteChapterReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_segment_comment" -> {
                    NovelRepository.deleteSegmentComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_segment_comment_reply" -> {
                    NovelRepository.deleteSegmentReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_special_comment" -> {
                    NovelRepository.deleteSpecialComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    NovelRepository.deleteSpecialReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_book_list_comment" -> {
                    NovelRepository.deleteBooklistComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_book_list_comment_reply" -> {
                    NovelRepository.deleteBooklistReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_listen_chapter_comment_reply" -> {
                    NovelRepository.deleteListenComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_role_list_comment", "type_role_list_comment_reply" -> {
                    // Role comments and role replies share one delete call, as do listen comments
                    // and listen replies.
                    NovelRepository.deleteRoleComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_listen_comment_reply" -> {
                    NovelRepository.deleteListenPost(
                        it[0] as Int, it[1] as Int
                    )
                }
                else -> {
                    NovelRepository.deleteChapterComment(
                        it[0] as Int, it[1] as Int
                    )
                }
            }
        }
    }

    /**
     * 回复评論
     */
    private val addReplyTrigger = MutableLiveData<MutableList<Any>>()
    /**
     * Takes the [bean, kind] pair from addReply, which updateCommentReply also goes through. For
     * the two role kinds it edits the comment whose id the bean carries; for every other kind it
     * posts a chapter comment.
     */
    val replyResult = addReplyTrigger.switchMap {
        addReplyTrigger.value?.let {
            val addCommentRequestBean = it[0]
            // A non-bean first element yields null, so nothing is sent.
            if(addCommentRequestBean is AddCommentRequestBean) {
                when (it[1]) {
                    "type_role_list_comment" -> {
                        // A null id is sent as 0.
                        NovelRepository.editComment(
                            addCommentRequestBean.id?:0,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img
                        )
                    }
                    "type_role_list_comment_reply" -> {
                        NovelRepository.editComment(
                            addCommentRequestBean.id?:0,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img
                        )
                    }
                    else -> {
                        // Every kind other than the two role kinds takes this branch, with the
                        // bean's id passed along.
                        NovelRepository.addChapterComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.img,
                            addCommentRequestBean.id
                        )
                    }
                }

            } else null
        }
    }

    private val pageTrigger = MutableLiveData<Int>()
    /**
     * The Int given to setPageTrigger goes straight to fetchNovelInfo. The !! cannot fail because
     * let has already excluded null.
     */
    val pageResult = pageTrigger.switchMap {
        pageTrigger.value?.let {
            NovelRepository.fetchNovelInfo(pageTrigger.value!!)
        }
    }

    private val pageRangeTrigger = MutableLiveData<MutableList<Int>>()
    /**
     * Reads [novelId, page] as stored by loadPageRange, passing index 0 then index 1 to
     * fetchChapterInfo.
     */
    val rangeResult = pageRangeTrigger.switchMap {
        pageRangeTrigger.value?.let {
            NovelRepository.fetchChapterInfo(pageRangeTrigger.value!![0],pageRangeTrigger.value!![1])
        }
    }

    /**
     * 添加评论
     *
     * @param addCommentRequestBean AddCommentRequestBean
     * @param type String
     */
    fun  addComment(addCommentRequestBean: AddCommentRequestBean, type:String){
        // addCommentResult reads the bean at position 0 and the kind at position 1, so this order
        // must not change.
        addCommentTrigger.value = mutableListOf(addCommentRequestBean,type)
    }

    /** Posts [content] (with [images], comma-joined) to the list [request] shows, as its kind posts. */
    fun addComment(request: CommentRequestBean, content: String, images: String) {
        // The kind comes from the list request itself, so the post goes to the same kind of list
        // that is shown.
        addComment(request.toAddRequest(content, images), request.commentType)
    }

    /** Answers the comment [item] of the thread [request] shows. */
    fun addCommentReply(request: CommentRequestBean, item: CommentItemBean, content: String, images: String) {
        // item.id overwrites the replyRid that toAddRequest derived from replyId, so the post
        // answers item whatever reply the request held.
        addComment(request.toAddRequest(content, images).apply { replyRid = item.id }, request.commentType)
    }

    /** Edits the comment [commentId] of the list now shown. */
    fun updateCommentReply(commentId: Int, content: String, images: String) {
        // With no list request stored there is nothing to build from, so the call returns without
        // sending anything.
        val request = commentSource.value ?: return
        // Because this goes through addReply, the outcome appears on replyResult, not
        // addCommentResult. For role kinds, the id set here selects the comment that editComment
        // changes.
        addReply(request.toAddRequest(content, images).apply { id = commentId }, request.commentType)
    }

    /**
     * Copies a list request's location fields into a post request. For example, replyId 0 and
     * images "" give replyRid null and img null, while replyId 7 and images "a,b" give replyRid 7
     * and img "a,b".
     */
    private fun CommentRequestBean.toAddRequest(content: String, images: String) = AddCommentRequestBean(
        novelId = novelId, chapterId = chapterId, segmentId = segmentId, roleId = roleId, commentId = commentId,
        replyRid = replyId.takeIf { it > 0 }, type = type, content = content, segmentContent = segmentContent,
        audio = audio, audioTime = audioTime, img = images.takeIf { it.isNotEmpty() }
    )

    /**
     * 列表交互
     *
     * @param id Int
     * @param position Int
     */
    fun  loadCommentList(id: Int, position: Int, type:String){
        // Stored as [id, position, kind], the order commentListResult reads with its casts.
        commentListTrigger.value = mutableListOf(id,position,type)
    }

    /**
     * 添加回复
     *
     * @param addCommentRequestBean AddCommentRequestBean
     * @param type String
     */
    fun  addReply(addCommentRequestBean: AddCommentRequestBean, type:String){
        // Same [bean, kind] layout as addComment, read back by replyResult.
        addReplyTrigger.value = mutableListOf(addCommentRequestBean,type)
    }

    /**
     * @param novelId Int
     * @param page Int
     */
    fun loadPageRange(novelId: Int, page:Int){
        // Stored as [novelId, page], read by rangeResult.
        pageRangeTrigger.value = mutableListOf(novelId,page)
    }

    /**
     * 获取评论
     *
     * @param comment CommentRequestBean
     */
    fun setCommentSource(comment: CommentRequestBean){
        // Each assignment runs the list query again through commentResult, replacing the previous
        // page's LiveData for observers.
        commentSource.value = comment

    }
    /**
     * @param type Int
     */
    fun setPageTrigger(type: Int){
        // This must be called on the main thread. The value is forwarded unchanged to
        // fetchNovelInfo.
        pageTrigger.value = type

    }
}
