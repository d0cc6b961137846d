/*
 * Drives the post and comment requests for a novel's post screen through five independent
 * channels. Each channel is a private MutableLiveData of inputs turned into a public LiveData by
 * Transformations.switchMap. A setter stores a fresh list, and switchMap calls the matching fetch
 * function. That function reads the list back by position and returns the NovelRepository LiveData
 * that the result then follows. Three channels load top, bottom and regular posts with a novel id
 * and a limit; the other two choose a repository call by a type string, one to load comments and
 * one to add a comment.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.AddCommentRequestBean
import app.novel.bean.NovelPostBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class NovelPostModel : ViewModel() {

    /**
     * Index 0 is the novel id and index 1 is the top_limit given to fetchTopPosts.
     */
    private val firstParams = MutableLiveData<List<Int>>()

    fun setFirstParams(novelId: Int, limit: Int) {
        firstParams.value = listOf(novelId, limit)
    }

    /**
     * Setters assign .value, so they must be called on the main thread; the fetch only runs while
     * firstResult has an active observer.
     */
    val firstResult: LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        Transformations.switchMap(firstParams) { fetchFirst() }

    private fun fetchFirst(): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>>? {
        val params = firstParams.value
        return if (params != null) {
            NovelRepository.fetchTopPosts(
                novel_id = params[0],
                top_limit = params[1]
            )
        } else {
            null
        }
    }

    /**
     * Index 0 is the novel id and index 1 is the bottom_limit given to fetchBottomPosts.
     */
    private val secondParams = MutableLiveData<List<Int>>()

    fun setSecondParams(novelId: Int, limit: Int) {
        secondParams.value = listOf(novelId, limit)
    }

    val secondResult: LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        Transformations.switchMap(secondParams) { fetchSecond() }

    private fun fetchSecond(): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>>? {
        val params = secondParams.value
        return if (params != null) {
            NovelRepository.fetchBottomPosts(
                novel_id = params[0],
                bottom_limit = params[1]
            )
        } else {
            null
        }
    }

    /**
     * Index 0 is the novel id and index 1 is the limit given to fetchPosts.
     */
    private val thirdParams = MutableLiveData<List<Int>>()

    fun setThirdParams(novelId: Int, limit: Int) {
        thirdParams.value = listOf(novelId, limit)
    }

    val thirdResult: LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>> =
        Transformations.switchMap(thirdParams) { fetchThird() }

    private fun fetchThird(): LiveData<Result<ApiResponse<PageListBean<NovelPostBean>>>>? {
        val params = thirdParams.value
        return if (params != null) {
            NovelRepository.fetchPosts(
                novel_id = params[0],
                limit = params[1]
            )
        } else {
            null
        }
    }

    /**
     * Holds [novelId, post_id, type]; List<Any> mixes two Ints and a String, so fetchCommentByType
     * casts the first two back to Int.
     */
    private val postParams = MutableLiveData<List<Any>>()

    fun setPostParams(novelId: Int, post_id: Int, type: String) {
        postParams.value = listOf(novelId, post_id, type)
    }

    val postResult: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(postParams) { fetchCommentByType() }

    /**
     * The type string at index 2 chooses the repository call. The first stored value goes out as
     * post_id, comment_id or id, and the second as limit or page. Each reply type shares a branch
     * with its plain type, and any string not listed falls to handlePostComment.
     */
    private fun fetchCommentByType(): LiveData<Result<ApiResponse<Any>>>? {
        val params = postParams.value
        return if (params != null)
            when (params[2]) {
                "type_novel_comment" -> NovelRepository.handleNovelComment(
                    post_id = params[0] as Int,
                    limit = params[1] as Int
                )

                "type_listen_comment",
                "type_listen_comment_reply" -> NovelRepository.handleListenComment(
                    comment_id = params[0] as Int,
                    limit = params[1] as Int
                )

                "type_role_list_comment",
                "type_role_list_comment_reply" -> NovelRepository.handleRoleListComment(
                    id = params[0] as Int,
                    page = params[1] as Int
                )

                else -> NovelRepository.handlePostComment(
                    post_id = params[0] as Int,
                    limit = params[1] as Int
                )
            }
        else null
    }

    /**
     * Holds [request, type], so the request bean and the type string share one List<Any>.
     */
    private val addCommentParams = MutableLiveData<List<Any>>()

    fun setAddCommentParams(addCommentRequest: AddCommentRequestBean, type: String) {
        addCommentParams.value = listOf(addCommentRequest, type)
    }

    val addCommentResult: LiveData<Result<ApiResponse<CommentItemBean>>> =
        Transformations.switchMap(addCommentParams) { fetchAddedComment() }

    /**
     * Returns null when no list has been set or index 0 is not an AddCommentRequestBean; switchMap
     * then drops its previous source, and addCommentResult keeps its last value without emitting
     * again.
     */
    private fun fetchAddedComment(): LiveData<Result<ApiResponse<CommentItemBean>>>? {
        val params = addCommentParams.value
        if (params != null) {
            val addCommentRequest = params[0] as? AddCommentRequestBean ?: return null
            // Each branch maps bean fields to that endpoint's parameters: novelId serves as
            // post_id or item_id, replyRidValue as the quoted comment, and idValue as
            // quote_list_post_id. The role-list branch turns a null idValue into 0, and the
            // fallback uses commentIdValue as post_id.
            return when (params[1]) {
                "type_novel_comment"
                -> NovelRepository.addNovelComment(
                    post_id = addCommentRequest.novelId,
                    content = addCommentRequest.content,
                    img_path = addCommentRequest.imgValue,
                    quote_list_post_id = addCommentRequest.idValue
                )

                "type_listen_comment",
                "type_listen_comment_reply" -> NovelRepository.addListenComment(
                    item_id = addCommentRequest.novelId,
                    content = addCommentRequest.content,
                    img_path = addCommentRequest.imgValue,
                    quote_comment_id = addCommentRequest.replyRidValue,
                    quote_list_post_id = addCommentRequest.idValue
                )

                "type_role_list_comment",
                "type_role_list_comment_reply" -> NovelRepository.addRoleListComment(
                    quote_post_id = addCommentRequest.idValue ?: 0,
                    content = addCommentRequest.content,
                    url = addCommentRequest.imgValue
                )

                else -> NovelRepository.addPostComment(
                    post_id = addCommentRequest.commentIdValue,
                    quote_id = addCommentRequest.replyRidValue,
                    content = addCommentRequest.content,
                    img_path = addCommentRequest.imgValue,
                    quote_list_post_id = addCommentRequest.idValue
                )
            }
        }
        // Reached only when no list has been set.
        return null
    }
}
