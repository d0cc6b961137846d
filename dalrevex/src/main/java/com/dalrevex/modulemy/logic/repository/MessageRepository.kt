/*
 * Groups the NoticeApi endpoints for activities, articles, comments, replies, likes, system
 * messages and user feedback into one singleton repository. Every method except the two deletes
 * passes its arguments straight to the matching service call and wraps it as request inside fire.
 * The two deletes go through getResult instead, along with a type value from the caller. All
 * methods share one lazily built service.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.NoticeApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRetrofitClient

object MessageRepository : BaseRetrofitClient() {

    /**
     * Built through NetRetrofitClient on first access and then reused by every method; Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val infoService: NoticeApi by lazy {
        NetRetrofitClient.createService(NoticeApi::class.java)
    }

    /**
     * Page numbers are not checked here, so any value, including zero or a negative one, goes to
     * the API as given.
     */
    fun getActivityList(page: Int) = fire {
        request(infoService.activityList(page))
    }

    /**
     * Both optional ids default to null, so a plain top-level comment needs only articleId and
     * content; the nulls are forwarded unchanged.
     */
    fun addNoticeComment(
        articleId: Int,
        content: String,
        atUserId: Int? = null,
        toCommentId: Int? = null
    ) = fire {
        request(
            infoService.addNoticeComment(
                articleId,
                content,
                atUserId,
                toCommentId
            )
        )
    }

    /**
     * commentId defaults to 0, not null, unlike the optional ids in addNoticeComment; atUserId
     * still defaults to null.
     */
    fun addNoticeReply(
        articleId: Int,
        replyContent: String,
        commentId: Int = 0,
        atUserId: Int? = null
    ) = fire {
        request(
            infoService.addNoticeReply(
                articleId,
                replyContent,
                commentId,
                atUserId
            )
        )
    }

    fun addUserFeedback(
        type: Int,
        remark: String,
        img: String,
        category: Int
    ) = fire {
        request(
            infoService.addUserFeedback(
                type,
                remark,
                img,
                category
            )
        )
    }

    fun getArticleInfo(articleId: Int) = fire {
        request(infoService.articleInfo(articleId))
    }

    /**
     * delType is not sent: it comes back with the result, in callBackData.
     */
    fun delNoticeComment(id: Int, delType: Int) = getResult(delType) {
        infoService.delNoticeComment(id)
    }

    /**
     * Follows the delNoticeComment pattern: only id reaches the service.
     */
    fun delNoticeReply(id: Int, delType: Int) = getResult(delType) {
        infoService.delNoticeReply(id)
    }

    fun getArticleList(catalogId: Int, pageNum: Int) = fire {
        request(infoService.getArticleList(catalogId, pageNum))
    }

    fun getMyNoticeLike(page: Int) = fire {
        request(infoService.myGetNoticeLike(page))
    }


    fun getMyNoticeReply(page: Int) = fire {
        request(infoService.myGetNoticeReply(page))
    }

    fun getMySystemMsg(type: Int, page: Int) = fire {
        request(infoService.myGetSystemMsg(type, page))
    }

    fun getNoticeComment(articleId: Int, page: Int) = fire {
        request(infoService.noticeComment(articleId, page))
    }


    /**
     * Unlike the delete calls, likeType here is sent to the API with the request.
     */
    fun getNoticeLike(type: Int, id: Int, likeType: Int) = fire {
        request(infoService.noticeLike(type, id, likeType))
    }

    fun getNoticeReply(commentId: Int, page: Int) = fire {
        request(infoService.noticeReply(commentId, page))
    }

    /**
     * A null parentFeedbackId is passed through unchanged to the service.
     */
    fun getUserFeedbackList(parentFeedbackId: Int?, pageNum: Int) = fire {
        request(infoService.userFeedbackList(parentFeedbackId, pageNum))
    }
}
