/*
 * Holds three independent request flows for the feedback screens. Each setter, or triggerRefresh,
 * writes a private MutableLiveData, and switchMap replaces the observed result with the LiveData
 * that UserRepository returns. queryParams feeds submitFeedback, submitParams feeds submitReport
 * and refreshTrigger feeds getReportReasons. Parameters travel as untyped lists, so each setter
 * and its switchMap must agree on index order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

/**
 * ## 建议反馈页面视图模型
 * 
 * 提供反馈记录查询、反馈提交和列表刷新的LiveData。
 */
class SuggestionModel : ViewModel() {

    /** 查询参数LiveData，包含ID和两个可选文本参数 */
    private val queryParams = MutableLiveData<List<Any?>>()
    
    /** 反馈记录结果LiveData，观察此处获取反馈记录 */
    val suggestionListResult = queryParams.switchMap {
        // Indexes 0 to 2 follow setQueryParams: an Int, then two nullable Strings that keep their
        // null defaults through the String? casts.
        queryParams.value?.let { UserRepository.submitFeedback(it[0] as Int, it[1] as String?, it[2] as String?) }
    }
    /** 提交参数LiveData，包含反馈的所有提交信息 */
    private val submitParams = MutableLiveData<List<Any?>?>()
    
    /** 提交反馈结果LiveData，观察此处获取提交结果状态 */
    val submitResult = submitParams.switchMap {
        submitParams.value?.let {
            // The seven positional values come from setSubmitParams. For example,
            // setSubmitParams("a", 5, "b", "c", "d") yields a list ending in null, null, which the
            // nullable casts at indexes 5 and 6 accept.
            UserRepository.submitReport(
                it[0] as String,
                it[1] as Int,
                it[2] as String,
                it[3] as String,
                it[4] as String,
                it[5] as String?,
                it[6] as Int?
            )
        }
    }

    /** 刷新触发器 */
    private val refreshTrigger = MutableLiveData<Long>()
    
    /** 刷新结果LiveData，观察此处获取字符串分页数据 */
    val detailResult = refreshTrigger.switchMap {
        refreshTrigger.value?.let { UserRepository.getReportReasons() }
    }

    /**
     * 提交反馈建议
     * 
     * @param objType 反馈对象类型
     * @param objId 反馈对象ID或类型
     * @param objContent 反馈对象内容
     * @param content 反馈内容
     * @param reason 反馈原因
     * @param extra 可选的附加文本（默认为null）
     * @param extraId 可选的附加ID（默认为null）
     */
    fun setSubmitParams(objType: String, objId: Int, objContent: String, content: String, reason: String, extra: String? = null, extraId: Int? = null) {
        submitParams.value = mutableListOf(objType, objId, objContent, content, reason, extra, extraId)
    }

    /**
     * 设置查询参数
     * 
     * @param id 查询用的整数参数
     * @param text 可选的文本参数（默认为null）
     * @param category 可选的文本参数（默认为null）
     */
    fun setQueryParams(id: Int, text: String? = null, category: String? = null) {
        queryParams.value = mutableListOf(id, text, category)
    }

    /**
     * 触发刷新
     */
    fun triggerRefresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }
}
