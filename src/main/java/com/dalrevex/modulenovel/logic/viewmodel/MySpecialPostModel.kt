/*
 * Drives three actions from setter inputs through switchMap: loading author info for a post id,
 * sending a comment or rating, and subscribing or unsubscribing. The last two take a type string
 * alongside their data, where "type_special_comment" picks one repository call and any other
 * string picks the other.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * 我的特殊发布ViewModel
 */
class MySpecialPostModel : ViewModel() {

    private val specialPostId = MutableLiveData<Int?>()

    val specialPostData = specialPostId.switchMap {
        it?.let {
            // Each new post id replaces the previous author request.
            NovelRepository.getAuthorInfo(it)
        }
    }

    private val commentRequest = MutableLiveData<List<Any?>?>()
    val commentData = commentRequest.switchMap {
        if (it != null) {
            // If the first element is not an AddCommentRequestBean, this gives null, so no request
            // is sent.
            val bean = it[0] as? AddCommentRequestBean
            bean?.let { addCommentRequestBean ->
                if(it[1] == "type_special_comment"){
                    NovelRepository.postCommentReply(
                        commentIdValue = addCommentRequestBean.novelId,
                        content = addCommentRequestBean.content,
                        idValue = addCommentRequestBean.idValue
                    )
                }else{
                    NovelRepository.postRating(
                        commentIdValue = addCommentRequestBean.commentIdValue,
                        content = addCommentRequestBean.content,
                        ratings = addCommentRequestBean.replyRidValue ?: 0,
                        idValue = addCommentRequestBean.idValue
                    )
                }
            }
        } else {
            null
        }
    }

    private val specialCommentQuery = MutableLiveData<List<Any?>?>()

    val specialCommentData = specialCommentQuery.switchMap { pair ->
        if(pair != null){
            // List order is chapterId, novelId, type: setSpecialCommentQuery(7, 3,
            // "type_special_comment") calls subscribeBook(7, 3), and any other type calls
            // unsubscribeChapter(7, 3).
            if(pair[2] == "type_special_comment"){
                NovelRepository.subscribeBook(pair[0] as Int, pair[1] as Int)
            }else{
                NovelRepository.unsubscribeChapter(pair[0] as Int, pair[1] as Int)
            }
        }else{
            null
        }
    }

    fun setSpecialCommentQuery(chapterId:Int,novelId:Int,type:String){
        specialCommentQuery.value = listOf(chapterId,novelId,type)
    }

    fun setCommentRequest(addCommentRequestBean: AddCommentRequestBean, type: String){
        commentRequest.value = listOf(addCommentRequestBean,type)
    }

    fun setSpecialPostId(
        postId: Int
    ) {
        specialPostId.value = postId
    }
}
