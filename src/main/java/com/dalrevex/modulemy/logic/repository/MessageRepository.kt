package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.NoticeApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRetrofitClient

object MessageRepository : BaseRetrofitClient() {

    /**
     * Built on first access, not when the object loads; Kotlin's default lazy is synchronized, so
     * concurrent callers share one service instance.
     */
    private val infoService: NoticeApi by lazy {
        NetRetrofitClient.createService(NoticeApi::class.java)
    }

    fun activityList(id: Int) = fire {
        request(infoService.activityList(id))
    }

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
     * commentId defaults to 0, not null, so a non-null value is always sent.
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

    fun articleInfo(articleId: Int) = fire {
        request(infoService.articleInfo(articleId))
    }

    /**
     * delType goes only to fire as its type argument; the API call receives just the id.
     */
    fun delNoticeComment(id: Int, delType: Int) = fire(type = delType) {
        request(infoService.delNoticeComment(id))
    }

    fun delNoticeReply(id: Int, delType: Int) = fire(type = delType) {
        request(infoService.delNoticeReply(id))
    }

    fun getArticleList(catalogId: Int, pageNum: Int) = fire {
        request(infoService.getArticleList(catalogId, pageNum))
    }

    fun myGetNoticeLike(page: Int) = fire {
        request(infoService.myGetNoticeLike(page))
    }


    fun myGetNoticeReply(page: Int) = fire {
        request(infoService.myGetNoticeReply(page))
    }

    fun myGetSystemMsg(pageSize: Int, page: Int) = fire {
        request(infoService.myGetSystemMsg(pageSize, page))
    }

    fun noticeComment(page: Int, articleId: Int) = fire {
        request(infoService.noticeComment(page, articleId))
    }


    /**
     * Unlike the delete calls, delType here is sent to the API with the request, not handed to
     * fire.
     */
    fun noticeLike(articleId: Int, type: Int, delType: Int) = fire {
        request(infoService.noticeLike(articleId, type, delType))
    }

    fun noticeReply(commentId: Int, type: Int) = fire {
        request(infoService.noticeReply(commentId, type))
    }

    /**
     * A null pageSize is passed through unchanged to the service.
     */
    fun userFeedbackList(pageSize: Int?, pageNum: Int) = fire {
        request(infoService.userFeedbackList(pageSize, pageNum))
    }
}
