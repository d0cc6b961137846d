/*
 * Sends this screen's comment actions to NovelRepository. Each setter packs its arguments into a
 * list held by a MutableLiveData, and switchMap turns every new list into one repository call
 * whose LiveData the matching result exposes. Submitting and deleting choose among three
 * repository methods by a type string. A later setter call replaces the request an observer
 * follows.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class ChapterPostModel : ViewModel() {
    /**
     * 评论列表
     */
    //获取评论列表
    private val listParams = MutableLiveData<List<Int>>()
    /**
     * Page is index 0 and chapter id index 1, and getNovelRanks receives them in that order.
     */
    val listResult =
        listParams.switchMap {
            listParams.value?.let {
                NovelRepository.getNovelRanks(it[0],  it[1])
            }
        }
    fun setListParams(page: Int, chapterId: Int) {
        listParams.value = listOf(page, chapterId)
    }


    //获取回复列表
    private val repliesParams = MutableLiveData<List<Int>>()
    /**
     * The order is reversed from listParams: the id comes first and the page second.
     */
    val repliesResult =
        repliesParams.switchMap {
            repliesParams.value?.let {
                NovelRepository.getNovelTags( it[0], it[1],)
            }
        }
    fun setRepliesParams(idValue: Int, pageValue: Int) {
        repliesParams.value = listOf(idValue, pageValue)
    }


    //提交评论或回复
    private val submitParams = MutableLiveData<List<Any?>>()
    val submitResult =
        submitParams.switchMap {
            submitParams.value?.let {
                // If index 0 is not an AddCommentRequestBean, the as? cast gives null and no
                // request is made. The type at index 1 is matched against two literals, and any
                // other value, even a misspelled one, goes to postCommentReplyToReply. Only the
                // first branch turns a null replyRidValue into 0.
                val type = it[1]
                (it[0] as? AddCommentRequestBean)?.let { any ->
                    when (type) {
                        "type_listen_chapter_comment_reply" ->//提交回复
                            NovelRepository.postReplyToComment(
                                any.novelId,
                                any.chapterIdValue,
                                any.content,
                                any.replyRidValue ?: 0,
                                any.idValue
                            )
                        "type_chapter_comment"->//提交评论
                            NovelRepository.getChapterComments(
                                any.novelId,
                                any.chapterIdValue,
                                any.content,any.imgValue,
                                any.idValue
                            )
                        else ->//提交回复中的回复
                            NovelRepository.postCommentReplyToReply(
                                any.commentIdValue,
                                any.replyRidValue,
                                any.content,
                                any.imgValue,
                                any.idValue
                            )
                    }
                }
            }
        }
    fun setSubmitParams(addCommentRequestBean: AddCommentRequestBean, type:String) {
        submitParams.value = listOf(addCommentRequestBean, type)
    }


    /**
     * 删除
     */
    private val replyParams = MutableLiveData<List<Any?>>()
    val replyResult =
        replyParams.switchMap {
            replyParams.value?.let {
                // Index 2 holds the type string and uses the same two literals as submission, so
                // any other value reaches deleteReplyToReply. The Int casts on indexes 0 and 1
                // hold because setReplyParams packs two Ints there.
                when (it[2]) {
                    "type_listen_chapter_comment_reply" ->//删除回复
                        NovelRepository.cancelFollow(it[0] as Int, it[1] as Int)
                    "type_chapter_comment" ->//删除评论
                        NovelRepository.removeFromShelf(it[0] as Int, it[1] as Int)
                    else -> //删除回复中的回复
                        NovelRepository.deleteReplyToReply(it[0] as Int, it[1] as Int)
                }
            }
        }

    fun setReplyParams(postId: Int, commentRid: Int, type: String) {
        replyParams.value = listOf(postId, commentRid, type)
    }
}
