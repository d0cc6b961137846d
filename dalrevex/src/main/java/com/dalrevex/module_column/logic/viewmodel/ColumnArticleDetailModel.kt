/*
 * Drives an article detail screen through eight independent request streams: the article detail,
 * its sorted comment list, collecting, liking, the reward list, submitting a post, a paged post
 * list and deleting a comment. Each stream has a private trigger, written by a setter, and a
 * result LiveData built with switchMap over it. Observing a result runs the ColumnRepository call
 * for the latest trigger value. Multi-argument triggers are positional lists, so each setter's
 * order and the matching casts must stay in step. Writing a trigger again switches to a fresh
 * call, and the previous call stops delivering.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.column2.ColumnArticleDetailBean
import app.column2.ColumnMessageItemBean
import app.column2.ColumnRewardItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnArticleDetailModel : ViewModel() {
    private val detailIdTrigger = MutableLiveData<Int>()

    /**
     * This result is public, unlike most results here, so screens observe it directly; setDetailId
     * supplies the id.
     */
    val columnDetailResult: LiveData<Result<ApiResponse<ColumnArticleDetailBean>>> = detailIdTrigger.switchMap {
        detailIdTrigger.value?.let {
            ColumnRepository.getColumnArticleDetail(it)
        }
    }

    fun setDetailId(detailId: Int) {
        detailIdTrigger.value = detailId
    }


    /**
     * Holds [articleId, page, sortField, sortValue]; the result is a comment list, not an article
     * list.
     */
    private val articleListTrigger = MutableLiveData<List<Any?>>()

    /**
     * For example, setArticleList(12, 1, null, null) reaches getColumnPosts(12, 1, null, null).
     */
    private val articleListResult: LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> = articleListTrigger.switchMap {
        articleListTrigger.value?.let {
            // sortField and sortValue stay nullable strings and are passed through unchanged.
            ColumnRepository.getColumnPosts(it[0] as Int, it[1] as Int, it[2] as String?, it[3] as String?)
        }
    }

    fun getArticleListResult(): LiveData<Result<ApiResponse<CommentListBean<CommentItemBean>>>> {
        return articleListResult;
    }

    fun setArticleList(articleId: Int, page: Int, sortField: String?, sortValue: String?) {
        articleListTrigger.value = arrayListOf(articleId, page, sortField, sortValue)
    }

    /**
     * Holds [id, status] by position, as built by setArticle.
     */
    private val articleTrigger = MutableLiveData<List<Any>>()
    private val articleResult: LiveData<Result<ApiResponse<Any>>> = articleTrigger.switchMap {
        articleTrigger.value?.let {
            // Collects the article (status 1) or takes it out of the collection (2).
            ColumnRepository.collColumn(it[0] as Int, it[1] as Int)
        }
    }

    /**
     * Each call starts a new collect request even when id and status repeat, because every write
     * to the trigger reaches switchMap.
     */
    fun setArticle(id: Int, status: Int) {
        articleTrigger.value = arrayListOf(id, status)
    }

    fun getArticleResult(): LiveData<Result<ApiResponse<Any>>> {
        return articleResult
    }

    /**
     * Holds [likeType, articleId] by position, as built by setLike.
     */
    private val likeTrigger = MutableLiveData<List<Any>>()
    private val likeResult: LiveData<Result<ApiResponse<Any>>> = likeTrigger.switchMap {
        likeTrigger.value?.let {
            // The first argument is always the fixed string "article", and likeType and articleId
            // follow in trigger order. Swapping them in setLike would send each value to the other
            // parameter.
            ColumnRepository.likeColumn("article", it[0] as Int, it[1] as Int)
        }
    }

    fun setLike(likeType: Int, articleId: Int) {
        likeTrigger.value = arrayListOf(likeType, articleId)
    }

    fun getLikeResult(): LiveData<Result<ApiResponse<Any>>> {
        return likeResult
    }

    private val rewardListTrigger = MutableLiveData<Int>()
    private val rewardListResult: LiveData<Result<ApiResponse<List<ColumnRewardItemBean>>>> = rewardListTrigger.switchMap {
        rewardListTrigger.value?.let {
            // The trigger carries only the article id, which is the reward list's sole argument.
            ColumnRepository.articleRewardList(it)
        }
    }

    fun setRewardListArticleId(articleId: Int) {
        rewardListTrigger.value = articleId
    }

    fun getRewardListResult(): LiveData<Result<ApiResponse<List<ColumnRewardItemBean>>>> {
        return rewardListResult
    }


    /**
     * Holds [articleId, content, image, replyId, id]; the last three may be null, for example on a
     * top-level post.
     */
    private val submitTrigger = MutableLiveData<List<Any?>>()

    private val submitResult: LiveData<Result<ApiResponse<CommentItemBean>>> = submitTrigger.switchMap {
        submitTrigger.value?.let {
            // The casts mirror submit's parameter types. Position 1 is cast to a non-null String,
            // so content must never be null there.
            ColumnRepository.addColumnPost(it[0] as Int,
                    it[1] as String,
                    it[2] as String?,
                    it[3] as Int?,
                    it[4] as Int?)
        }
    }

    fun getSubmitResult(): LiveData<Result<ApiResponse<CommentItemBean>>> {
        return submitResult
    }

    fun submit(articleId: Int, content: String, image: String? = null, replyId: Int? = null, id: Int? = null) {
        // Optional arguments that are left out stay in the list as null entries. That keeps all
        // five positions, so the indexes read by switchMap remain valid.
        submitTrigger.value = arrayListOf(articleId, content, image, replyId,id)
    }

    private val commentsTrigger = MutableLiveData<Int>()
    private val commentsResult: LiveData<Result<ApiResponse<PageListBean<ColumnMessageItemBean>>>> = commentsTrigger.switchMap {
        commentsTrigger.value?.let {
            // Only the page number is sent; no article id travels with this request.
            ColumnRepository.getColumnPostList(it)
        }
    }

    fun getCommentsResult(): LiveData<Result<ApiResponse<PageListBean<ColumnMessageItemBean>>>> {
        return commentsResult;
    }

    fun setComments(page: Int) {
        commentsTrigger.value = page
    }

    private val deleteTrigger = MutableLiveData<Int>()

    /** The result of deleting one of the article's comments. */
    val commentsSubmitResult: LiveData<Result<ApiResponse<Any>>> = deleteTrigger.switchMap {
        // Unlike the other streams, this one uses the switchMap argument directly instead of
        // reading deleteTrigger.value back; both give the latest comment id.
        ColumnRepository.deleteColumnPost(it)
    }

    fun deleteComment(commentId: Int) {
        deleteTrigger.value = commentId
    }
}
