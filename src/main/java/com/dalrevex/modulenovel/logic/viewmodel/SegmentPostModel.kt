/*
 * Backs a screen with three separate request channels: paging download records, posting a comment
 * and reporting a comment. Each request method packs its arguments into a list held in a private
 * MutableLiveData. switchMap then replaces the public result with the LiveData from the
 * NovelRepository call chosen for those arguments, dropping the earlier call's emissions.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.AddCommentRequestBean
import app.novel.bean.ChapterPost
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class SegmentPostModel:ViewModel() {
    private val pageArgs = MutableLiveData<List<Int>>()
    val pageResult: LiveData<Result<ApiResponse<PageListBean<ChapterPost>>>> = pageArgs.switchMap { loadPageData(pageArgs) }

    fun requestPage(page:Int,pageSize:Int){
        pageArgs.value = listOf(page,pageSize)
    }

    /**
     * page and pageSize reach getDownloadRecords in that order.
     */
    private fun loadPageData(pageArgs: MutableLiveData<List<Int>>) = pageArgs.value?.let {
        NovelRepository.getDownloadRecords(it[0],it[1])
    }

    private val addCommentArgs = MutableLiveData<List<Any>>()
    val commentsResult: LiveData<Result<ApiResponse<CommentItemBean>>> = addCommentArgs.switchMap { loadSegmentComments(addCommentArgs) }

    fun requestAddComment(addCommentRequestBean: AddCommentRequestBean,type:String){
        addCommentArgs.value = listOf(addCommentRequestBean,type)
    }

    private fun loadSegmentComments(addCommentArgs: MutableLiveData<List<Any>>) = addCommentArgs.value?.let {
       // If the first element is not an AddCommentRequestBean, the cast gives null, so no post is
       // made and no new value is emitted.
       val addCommentRequestBean = it[0] as? AddCommentRequestBean
       // Any type other than a segment comment is posted as a chapter comment
       if (addCommentRequestBean == null) null
       else when(it[1]){
           "type_segment_comment"-> {
               // A segment comment sends the novel, chapter and segment ids, the comment text and
               // the quoted segment text, plus the image, id and audio fields.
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
           else -> {
               // The chapter path sends only the comment id, reply id, content, image and id
               // fields, so any segment or audio data in the bean is not sent.
               NovelRepository.postChapterComment(
                   addCommentRequestBean.commentIdValue,
                   addCommentRequestBean.replyRidValue,
                   addCommentRequestBean.content,
                   addCommentRequestBean.imgValue,
                   addCommentRequestBean.idValue)
           }
       }
    }

    private val commentActionArgs = MutableLiveData<List<Any>>()
    val commentActionResult: LiveData<Result<ApiResponse<Any>>> = commentActionArgs.switchMap { loadCommentAction(commentActionArgs) }

    fun requestCommentAction(id:Int,parentId:Int,type:String){
        commentActionArgs.value = listOf(id,parentId,type)
    }

    /**
     * The type sits at index 2 and is matched against the same segment tag. The id and parentId at
     * indexes 0 and 1 are cast back to Int for either report call.
     */
    private fun loadCommentAction(commentActionArgs: MutableLiveData<List<Any>>) = commentActionArgs.value?.let {
        when(it[2]){
            "type_segment_comment"-> NovelRepository.reportComment(it[0] as Int,it[1] as Int)
            else-> NovelRepository.reportChapter(it[0] as Int,it[1] as Int)
        }
    }
}
