package com.dalrevex.module_column.logic.repository

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRetrofitClient
import app.column.ArticleSearchParams
import column.api.ColumnApi

/**
 * This is a singleton shared by every caller. Each method wraps exactly one ColumnApi call in
 * request inside fire and keeps no state besides the lazily created service.
 */
object ColumnRepository : BaseRetrofitClient() {

    // Retrofit service for the column endpoints, created on first use
    private val columnApiService by lazy {
        NetRetrofitClient.createService<ColumnApi>()
    }

    /** The column home: banners, notices, recommendations, editors' picks and topics. */
    fun getColumnInfo() = fire {
        request(columnApiService.getColumnIndex())
    }

    /** The sections the column home lists articles by. */
    fun getColumnRank() = fire {
        request(columnApiService.getHomeColumnArticleSection())
    }

    suspend fun myAutomaticColumn(page: Int) = fire {
        request(columnApiService.getMyAutomaticColumn(page))
    }

    suspend fun collArticleList(page: Int) = fire {
        request(columnApiService.getCollArticleList(page))
    }

    suspend fun searchColumn(str: String, page: Int) = fire {
        request(columnApiService.searchColumn(str, page))
    }

    /**
     * The collect flag is forwarded unchanged to collectColumn, and this layer does not check its
     * value.
     */
    suspend fun collColumn(columnId: Int, collect: Int) = fire {
        request(columnApiService.collectColumn(columnId, collect))
    }

    suspend fun searchColumnArticle(str: String, page: Int) = fire {
        request(columnApiService.searchColumnArticle(str, page))
    }

    suspend fun columnArticleDetail(articleId: Int) = fire {
        request(columnApiService.getColumnArticleDetail(articleId))
    }

    suspend fun columnArticleReward(postId: Int, rewardType: Int) = fire {
        request(columnApiService.rewardColumnArticle(postId, rewardType))
    }

    suspend fun columnArticleSection() = fire {
        request(columnApiService.getColumnArticleSections())
    }

    /**
     * The filter fields are passed by position, so their order here must match the parameter order
     * of ColumnApi.columnArticleList. The page number always goes last.
     */
    suspend fun columnArticleList(articleSearchParams: ArticleSearchParams, page: Int) = fire {
        request(
            columnApiService.getColumnArticleList(
                articleSearchParams.pageSort,
                articleSearchParams.tagId,
                articleSearchParams.columnId,
                articleSearchParams.groupId,
                articleSearchParams.userId,
                articleSearchParams.dayRange,
                articleSearchParams.searchValue,
                articleSearchParams.categoryId,
                page
            )
        )
    }

    suspend fun userColumnPostDirectory(columnId: Int) = fire {
        request(columnApiService.getUserColumnPostDirectory(columnId))
    }

    suspend fun userReleaseColumnPost(columnId: Int, postId: Int) = fire {
        request(columnApiService.getColumnPostReply(columnId, postId))
    }
}
