package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.AddCommentRequestBean
import app.novel.bean.CommentRequestBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository2

/**
 * Every request here uses the same pattern. A private trigger LiveData is set by a public method,
 * and a result is built from it with switchMap. Each new trigger value starts a fresh repository
 * call, and the result stops forwarding the previous one. Nothing runs until the result has an
 * active observer. Setting an equal value again still re-runs the call.
 */
class CommentModel : ViewModel() {
    /**
     * 获取评论
     */
    private val commentSource = MutableLiveData<CommentRequestBean?>()
    /**
     * A null source value makes the function return null, so the result has no backing LiveData
     * and emits nothing.
     */
    val commentResult = Transformations.switchMap(commentSource) {
        commentSource.value?.let {
            // Keys match exactly and case-sensitively, so "TYPE_SPECIAL_COMMENT_REPLY" must be
            // passed in upper case. Any key not listed ends in the chapter comment page branch.
            // The listen comment and listen comment reply keys make the identical call, both
            // passing commentId.
            when (it.commentType) {
                "type_listen_comment_reply" -> NovelRepository.searchNovels(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor, commentSource.value!!.commentId)
                "type_chapter_comment_reply" -> NovelRepository.getChapterList(commentSource.value!!.commentId, commentSource.value!!.novelId, commentSource.value!!.page)
                "TYPE_SPECIAL_COMMENT_REPLY" -> NovelRepository.getRecommendBooks(commentSource.value!!.commentId,commentSource.value!!.page)
                "type_listen_chapter_comment_reply" -> NovelRepository.getCommentList(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.page, commentSource.value!!.commentId)
                "type_special_comment" -> NovelRepository.getSpecialComments( commentSource.value!!.novelId, commentSource.value!!.page)
                "type_novel_comment" -> NovelRepository.getNovelsByCategory(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor)
                "type_book_list_comment" -> NovelRepository.getUserComments( commentSource.value!!.novelId, commentSource.value!!.page)
                "type_listen_comment" -> NovelRepository.searchNovels(commentSource.value!!.novelId, commentSource.value!!.page, commentSource.value!!.sortField, commentSource.value!!.isBest, commentSource.value!!.isAuthor, commentSource.value!!.commentId)
                "type_book_list_comment_reply" -> NovelRepository.getFollowedBooks( commentSource.value!!.commentId, commentSource.value!!.page)
                "type_role_list_comment_reply" -> NovelRepository.getRecentReads( commentSource.value!!.roleId, commentSource.value!!.commentId, commentSource.value!!.page)
                "type_segment_comment" -> NovelRepository.getSegmentComments(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.segmentId, commentSource.value!!.type, commentSource.value!!.page)
                "type_segment_comment_reply" -> NovelRepository.getSegmentCommentReplies( commentSource.value!!.novelId, commentSource.value!!.commentId, commentSource.value!!.page)
                "type_role_list_comment" -> NovelRepository.getBookRank( commentSource.value!!.roleId, commentSource.value!!.page)
                "type_novel_comment_reply" -> NovelRepository.getBookshelfRecords( commentSource.value!!.commentId, commentSource.value!!.replyId, commentSource.value!!.page)
                else -> NovelRepository.getChapterCommentPage(commentSource.value!!.novelId, commentSource.value!!.chapterId, commentSource.value!!.page)
            }
        }
    }

    /**
     * 发表评论
     */
    private val addCommentTrigger = MutableLiveData<MutableList<Any>>()
    /**
     * The trigger holds [bean, type], in the order addComment writes them. If the first element is
     * not an AddCommentRequestBean, the function returns null and nothing is posted.
     */
    val addCommentResult = Transformations.switchMap(addCommentTrigger) {
        addCommentTrigger.value?.let {
            val addCommentRequestBean = it[0]
            if(addCommentRequestBean is AddCommentRequestBean) {
                // The type is compared by equality against String keys. Listen comment and listen
                // comment reply post identically through postBookFeedback.
                when (it[1]) {
                    "type_listen_comment" -> {
                        NovelRepository.postBookFeedback(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.replyRidValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_novel_comment" -> {
                        NovelRepository.postChapterFeedback(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_special_comment" -> {
                        NovelRepository.postCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_book_list_comment" -> {
                        NovelRepository.postBookComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_novel_comment_reply" -> {
                        NovelRepository.postReviewReply(
                            addCommentRequestBean.commentIdValue,
                            addCommentRequestBean.replyRidValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_chapter_comment_reply" -> {
                        NovelRepository.postCommentReplyToReply(
                            addCommentRequestBean.commentIdValue,
                            addCommentRequestBean.replyRidValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_listen_comment_reply" -> {
                        NovelRepository.postBookFeedback(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.replyRidValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_listen_chapter_comment_reply" -> {
                        // A null replyRidValue is sent as 0 here and in the book list reply,
                        // special reply and role list reply branches. The other branches pass it
                        // through unchanged.
                        NovelRepository.postListenChapterCommentReply(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterIdValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRidValue?:0,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_book_list_comment_reply" -> {
                        NovelRepository.getChapterComments(
                            addCommentRequestBean.commentIdValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRidValue?:0,
                            addCommentRequestBean.idValue
                        )
                    }
                    "TYPE_SPECIAL_COMMENT_REPLY" -> {
                        NovelRepository.postRating(
                            addCommentRequestBean.commentIdValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRidValue?:0,
                            addCommentRequestBean.idValue
                        )
                    }
                    "type_role_list_comment" -> {
                        // Role list branches send roleId, while most other branches send novelId
                        // or commentIdValue.
                        NovelRepository.postNovelReview(
                            addCommentRequestBean.roleId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue
                        )
                    }
                    "type_role_list_comment_reply" -> {
                        NovelRepository.postChapterReply(
                            addCommentRequestBean.roleId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.replyRidValue?:0,
                            addCommentRequestBean.imgValue
                        )
                    }
                    "type_segment_comment" -> {
                        NovelRepository.postBookCommentFull(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterIdValue,
                            addCommentRequestBean.segmentId,
                            addCommentRequestBean.content,
                            addCommentRequestBean.segmentContent,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue,
                            addCommentRequestBean.audioValue,
                            addCommentRequestBean.audioTimeValue
                        )
                    }
                    "type_segment_comment_reply" -> {
                        NovelRepository.postChapterComment(
                            addCommentRequestBean.commentIdValue,
                            addCommentRequestBean.replyRidValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
                        )
                    }
                    else -> {
                        // Any type not listed posts through this call with novelId and
                        // chapterIdValue. This is the same call used by the fallback of
                        // replyResult.
                        NovelRepository.postReplyToComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterIdValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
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
     * The trigger holds [id, position, type]. loadCommentList is its only writer, so both Int
     * casts hold. Every branch passes id first and position second.
     */
    val commentListResult = Transformations.switchMap(commentListTrigger) {
        commentListTrigger.value?.let {
            // Both role list keys share one call, listen comment and listen comment reply both
            // call likeChapter, and any key not listed calls cancelFollow.
            when (it[2]) {
                "type_listen_comment" -> {
                    NovelRepository.likeChapter(
                        it[0] as Int,
                        it[1] as Int
                    )
                }
                "type_novel_comment" -> {
                    NovelRepository.unlikeChapter(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_novel_comment_reply" -> {
                    NovelRepository.collectBook(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_chapter_comment_reply" -> {
                    NovelRepository.likeChapterReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_segment_comment" -> {
                    NovelRepository.reportComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_segment_comment_reply" -> {
                    NovelRepository.reportChapter(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_special_comment" -> {
                    NovelRepository.subscribeBook(
                        it[0] as Int, it[1] as Int
                    )
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    NovelRepository.unsubscribeChapter(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_book_list_comment" -> {
                    NovelRepository.deleteComment(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_book_list_comment_reply" -> {
                    NovelRepository.deleteReply(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_listen_chapter_comment_reply" -> {
                    NovelRepository.removeFromShelf(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_role_list_comment", "type_role_list_comment_reply" -> {
                    NovelRepository.uncollectBook(
                        it[0] as Int, it[1] as Int
                    )
                }
                "type_listen_comment_reply" -> {
                    NovelRepository.likeChapter(
                        it[0] as Int, it[1] as Int
                    )
                }
                else -> {
                    NovelRepository.cancelFollow(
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
     * This uses the same [bean, type] layout as addCommentTrigger, written only by addReply. A
     * non-bean first element yields null and posts nothing.
     */
    val replyResult = Transformations.switchMap(addReplyTrigger) {
        addReplyTrigger.value?.let {
            val addCommentRequestBean = it[0]
            if(addCommentRequestBean is AddCommentRequestBean) {
                when (it[1]) {
                    "type_role_list_comment" -> {
                        // Both role list types send idValue, with null sent as 0.
                        NovelRepository.postBookReview(
                            addCommentRequestBean.idValue?:0,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue
                        )
                    }
                    "type_role_list_comment_reply" -> {
                        NovelRepository.postBookReview(
                            addCommentRequestBean.idValue?:0,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue
                        )
                    }
                    else -> {
                        // Every other type posts exactly as the fallback branch of
                        // addCommentResult does.
                        NovelRepository.postReplyToComment(
                            addCommentRequestBean.novelId,
                            addCommentRequestBean.chapterIdValue,
                            addCommentRequestBean.content,
                            addCommentRequestBean.imgValue,
                            addCommentRequestBean.idValue
                        )
                    }
                }

            } else null
        }
    }

    private val pageTrigger = MutableLiveData<Int>()
    /**
     * The Int given to setPageTrigger goes straight to fetchNovelTypes. The !! cannot fail because
     * let has already excluded null.
     */
    val pageResult = Transformations.switchMap(pageTrigger) {
        pageTrigger.value?.let {
            NovelRepository2.fetchNovelTypes(pageTrigger.value!!)
        }
    }

    private val pageRangeTrigger = MutableLiveData<MutableList<Int>>()
    /**
     * The two elements are [novelId, page], in the order loadPageRange writes them.
     */
    val rangeResult = Transformations.switchMap(pageRangeTrigger) {
        pageRangeTrigger.value?.let {
            NovelRepository2.fetchDownloadedChapters(pageRangeTrigger.value!![0],pageRangeTrigger.value!![1])
        }
    }

    /**
     * 添加评论
     *
     * @param addCommentRequestBean AddCommentRequestBean
     * @param type String
     */
    fun  addComment(addCommentRequestBean: AddCommentRequestBean, type:String){
        // This must be called on the main thread, since LiveData.setValue throws elsewhere. The
        // list order is what addCommentResult reads back.
        addCommentTrigger.value = mutableListOf(addCommentRequestBean,type)
    }

    /**
     * 列表交互
     *
     * @param id Int
     * @param position Int
     */
    fun  loadCommentList(id: Int, position: Int, type:String){
        // This must be called on the main thread. The list order [id, position, type] is what the
        // casts in commentListResult rely on.
        commentListTrigger.value = mutableListOf(id,position,type)
    }

    /**
     * 添加回复
     *
     * @param addCommentRequestBean AddCommentRequestBean
     * @param type String
     */
    fun  addReply(addCommentRequestBean: AddCommentRequestBean, type:String){
        // This must be called on the main thread. The list layout matches addComment, but the
        // request is routed through replyResult.
        addReplyTrigger.value = mutableListOf(addCommentRequestBean,type)
    }

    /**
     * @param novelId Int
     * @param page Int
     */
    fun loadPageRange(novelId: Int, page:Int){
        // This must be called on the main thread. Element 0 is read as novelId and element 1 as
        // page.
        pageRangeTrigger.value = mutableListOf(novelId,page)
    }

    /**
     * 获取评论
     *
     * @param comment CommentRequestBean
     */
    fun setCommentSource(comment: CommentRequestBean){
        // This must be called on the main thread. Passing an equal bean again still triggers a new
        // fetch.
        commentSource.value = comment

    }
    /**
     * @param type Int
     */
    fun setPageTrigger(type: Int){
        // This must be called on the main thread. The value is forwarded unchanged to
        // fetchNovelTypes.
        pageTrigger.value = type

    }
}
