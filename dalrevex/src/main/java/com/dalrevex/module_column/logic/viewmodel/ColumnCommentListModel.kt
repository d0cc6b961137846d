/*
 * Runs three independent request pipelines for column comments: paging the reply list, a call
 * keyed by an entry id and status, and publishing a new reply. Each setter packs its arguments
 * into a list on its own MutableLiveData. switchMap then turns each new list into a
 * ColumnRepository call, and that call's LiveData replaces the previous one.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnCommentListModel : ViewModel() {

    private val pageArgs = MutableLiveData<List<Int>>()
    /**
     * Positions must match setPublishArgs: articleId, content, image, replyPid and replyRid. The
     * casts in publishResult throw ClassCastException if the order changes, and index 1 must be a
     * non-null String.
     */
    private val publishArgs = MutableLiveData<List<Any?>>()
    private val likeArgs = MutableLiveData<List<Any?>>()

    val commentResult: LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> = pageArgs.switchMap { input ->
        pageArgs.value?.let { ColumnRepository.getColumnPostReply(it[0], it[1]) }
    }
    val likeResult: LiveData<Result<ApiResponse<Any>>> = likeArgs.switchMap { input ->
        likeArgs.value?.let { ColumnRepository.deleteColumnPost(it[0] as Int, it[1] as Int?) }
    }
    val publishResult: LiveData<Result<ApiResponse<CommentItemBean>>> = publishArgs.switchMap { input ->
        publishArgs.value?.let { ColumnRepository.addColumnPost(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?) }
    }

    fun setPageArgs(page: Int, pageSize: Int) {
        pageArgs.value = listOf(page, pageSize)
    }

    fun setLikeArgs(id: Int, status: Int?) {
        likeArgs.value = listOf(id, status)
    }

    fun setPublishArgs(articleId: Int, content: String, image: String? = null, replyPid: Int? = null, replyRid: Int? = null) {
        publishArgs.value = listOf(articleId, content, image, replyPid, replyRid)
    }
}
