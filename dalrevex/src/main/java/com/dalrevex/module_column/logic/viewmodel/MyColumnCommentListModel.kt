/*
 * Holds three request pipelines, each a MutableLiveData of positional arguments that switchMap
 * turns into a ColumnRepository call: the comment list, comment submission, and the two-argument
 * call behind replyResult. A public setter packs its arguments into a list and the matching fetch
 * function unpacks them by index, so the order each setter writes is the order read back.
 * Observers of each result LiveData see only the latest request's output.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.column2.MyColumnCommentBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class MyColumnCommentListModel : ViewModel() {

    // 获取评论列表

    private val commentListParams = MutableLiveData<List<Int>>()
    val commentList: LiveData<Result<ApiResponse<PageListBean<MyColumnCommentBean>>>> =
            commentListParams.switchMap { fetchCommentList(it) }

    private fun fetchCommentList(list: List<Int>?): LiveData<Result<ApiResponse<PageListBean<MyColumnCommentBean>>>>? {
        return commentListParams.value?.let {
            ColumnRepository.getMyColumnCommentList(it[0], it[1])
        }
    }

    // 提交评论

    private val submitParams = MutableLiveData<List<Any?>>()

    val submitResult: LiveData<Result<ApiResponse<CommentItemBean>>> =
            submitParams.switchMap { fetchSubmit(it) }

    private fun fetchSubmit(list: List<Any?>?): LiveData<Result<ApiResponse<CommentItemBean>>>? {
        return submitParams.value?.let {
            // The casts rely on submitComment's order; for example, submitComment(7, "hi") stores
            // [7, "hi", null, null, null], so it[2], it[3] and it[4] cast to null through their
            // nullable types.
            ColumnRepository.addColumnPost(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
        }
    }

    // 回复评论
    private val replyParams = MutableLiveData<List<Any?>>()
    val replyResult: LiveData<Result<ApiResponse<Any>>> =
            replyParams.switchMap { fetchReply(it) }

    private fun fetchReply(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return replyParams.value?.let {
            ColumnRepository.deleteColumnPost(it[0] as Int, it[1] as Int?)
        }
    }

    fun submitComment(columnId: Int, content: String, columnCommentId: String? = null, replyId: Int? = null, mediaId: Int? = null) {
        submitParams.value = listOf(columnId, content, columnCommentId, replyId, mediaId)
    }

    fun submitReply(columnCommentId: Int, replyId: Int?) {
        replyParams.value = listOf(columnCommentId, replyId)
    }


    fun setCommentParams(columnId: Int, id: Int) {
        commentListParams.value = listOf(columnId, id)
    }


}
