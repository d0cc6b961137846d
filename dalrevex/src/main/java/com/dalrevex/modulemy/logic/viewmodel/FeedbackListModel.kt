/*
 * Lists the user's feedback and submits new feedback through MessageRepository, using two
 * independent switchMap chains. Each setter packs its arguments into a list, and the matching
 * loader unpacks them by index and casts them back. The order written in setFeedbackQuery and
 * submitFeedback must therefore match the order read in the loaders.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.FeedBackItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class FeedbackListModel : ViewModel() {

    private val feedbackQuery: MutableLiveData<List<Int?>> = MutableLiveData()
    private val feedbackList: LiveData<Result<ApiResponse<PageListBean<FeedBackItemBean>>>> =
        feedbackQuery.switchMap {
            loadFeedbackList(it)
        }

    private fun loadFeedbackList(list: List<Int?>?): LiveData<Result<ApiResponse<PageListBean<FeedBackItemBean>>>>? {
        val query = feedbackQuery.value
        // it[0] is the optional questionId, passed as is, and it[1] is the page, cast to Int. For
        // example, setFeedbackQuery(page = 2) stores [null, 2] and calls getUserFeedbackList(null,
        // 2).
        return query?.let { MessageRepository.getUserFeedbackList(it[0], it[1] as Int) }
    }

    // Holds [questionId, remark, img, phoneType].
    private val feedbackSubmit: MutableLiveData<List<Any>> = MutableLiveData()
    private val feedbackSubmitResult: LiveData<Result<ApiResponse<FeedBackItemBean>>> =
        feedbackSubmit.switchMap {
            postFeedback(it)
        }

    /**
     * The casts follow the order submitFeedback writes. Since feedbackSubmit is private and
     * submitFeedback is its only writer, the types at each index stay as cast.
     */
    private fun postFeedback(list: List<Any>?): LiveData<Result<ApiResponse<FeedBackItemBean>>>? {
        val submit = feedbackSubmit.value
        return submit?.let {
            MessageRepository.addUserFeedback(
                it[0] as Int, it[1] as String, it[2] as String, it[3] as Int
            )
        }
    }

    /**
     * Because questionId has a default but page does not, a caller omitting questionId must pass
     * page by name.
     */
    fun setFeedbackQuery(questionId: Int? = null, page: Int) {
        feedbackQuery.value = listOf(questionId, page)
    }

    fun submitFeedback(
        questionId: Int,
        remark: String,
        img: String,
        phoneType: Int
    ) {
        feedbackSubmit.value = listOf(questionId, remark, img, phoneType)
    }

    fun getFeedbackSubmitResultValue(): LiveData<Result<ApiResponse<FeedBackItemBean>>> =
        feedbackSubmitResult

    fun getFeedbackListValue(): LiveData<Result<ApiResponse<PageListBean<FeedBackItemBean>>>> =
        feedbackList

}
