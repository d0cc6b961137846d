package com.dalrevex.module_column.logic.repository

import app.column.ArticleSearchParams
import app.column.ColumnBean
import app.column.ColumnSubBean
import app.column2.ArticleBean
import app.column2.ArticleSectionBean
import app.column2.ColumnArticleDetailBean
import app.column2.ColumnDetailBean
import app.column2.ColumnFansItemBean
import app.column2.ColumnIndexBean
import app.column2.ColumnItemBean
import app.column2.ColumnMessageItemBean
import app.column2.ColumnPostBean
import app.column2.ColumnPropsBean
import app.column2.ColumnRewardItemBean
import app.column2.ColumnSectionBean
import app.column2.ColumnUrgeListBean
import app.column2.MyColumnCommentBean
import column.api.ColumnApi
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient
import retrofit2.Call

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
    fun getHomeColumnSections() = fire {
        request(columnApiService.getHomeColumnArticleSection())
    }

    suspend fun myAutomaticColumn(page: Int) = fire {
        request(columnApiService.getMyAutomaticColumn(page))
    }

    suspend fun collArticleList(page: Int) = fire {
        request(columnApiService.getCollArticleList(page))
    }

    /**
     * The collect flag is forwarded unchanged to collectColumn, and this layer does not check its
     * value.
     */
    fun collColumn(columnId: Int, collect: Int) = fire {
        request(columnApiService.collectColumn(columnId, collect))
    }

    suspend fun columnArticleDetail(articleId: Int) = fire {
        request(columnApiService.getColumnArticleDetail(articleId))
    }

    suspend fun columnArticleReward(articleId: Int, propsId: Int) = fire {
        request(columnApiService.rewardColumnArticle(articleId, propsId))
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

    suspend fun userColumnPostDirectory(page: Int) = fire {
        request(columnApiService.getUserColumnPostDirectory(page))
    }

    suspend fun userReleaseColumnPost(columnId: Int, page: Int) = fire {
        request(columnApiService.getUserReleaseColumnPost(columnId, page))
    }


    /** The same service, under the name the members below and the loose column calls use. */
    val api: ColumnApi
        get() = columnApiService

    /**
     * 专栏推荐列表
     */
    suspend fun columnRecommend(
        adSn: String,
    ): ApiResponse<PageListBean<ColumnItemBean>> {
        val response = api.getColumnRecommend(
            adSn = adSn,
        )
        return request(response)
    }

    /**
     * 专栏索引
     */
    suspend fun columnIndex(): ApiResponse<ColumnIndexBean> {
        val response = api.getColumnIndex()
        return request(response)
    }

    /**
     * 专栏详情
     */
    suspend fun columnDetail(
        columnId: Int,
    ): ApiResponse<ColumnDetailBean> {
        val response = api.getColumnDetail(
            columnId = columnId,
        )
        return request(response)
    }

    /**
     * 专栏文章订阅
     */
    suspend fun columnArticleSubscribe(
        articleId: Int,
    ): ApiResponse<Any> {
        val response = api.subscribeColumnArticle(
            articleId = articleId,
        )
        return request(response)
    }

    /**
     * 专栏排行榜
     */
    suspend fun columnRankList(
        rank: String,
        page: Int,
    ): ApiResponse<PageListBean<ColumnBean>> {
        val response = api.getColumnRankList(
            rank = rank,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏列表
     */
    suspend fun columnList(
        categoryIds: String,
        searchValue: String,
        sortField: String,
        sortValue: String,
        page: Int,
    ): ApiResponse<PageListBean<ColumnBean>> {
        val response = api.getColumnList(
            categoryIds = categoryIds,
            searchValue = searchValue,
            sortField = sortField,
            sortValue = sortValue,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏评论列表
     */
    suspend fun columnPostList(
        articleId: Int,
        sortField: String,
        sortValue: String,
        page: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        val response = api.getColumnPosts(
            articleId = articleId,
            sort_field = sortField,
            sort_value = sortValue,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏点赞
     */
    suspend fun columnLikes(
        type: String,
        likeType: Int,
        articleId: Int?,
        postId: Int?,
    ): ApiResponse<Any> {
        // articleId and postId may be null and are forwarded as they are; which ones the server
        // needs depends on type.
        val response = api.likeColumn(
            type = type,
            likeType = likeType,
            articleId = articleId,
            postId = postId,
        )
        return request(response)
    }

    /**
     * 设置专栏自动订阅
     */
    suspend fun columnAutomaticSubscribe(
        columnId: String,
        type: Int,
    ): ApiResponse<Any> {
        val response = api.setColumnAutomaticSubscribe(
            columnId = columnId,
            type = type,
        )
        return request(response)
    }

    /**
     * 专栏评论回复列表
     */
    suspend fun columnPostReply(
        postId: Int,
        page: Int,
    ): ApiResponse<CommentListBean<CommentItemBean>> {
        val response = api.getColumnPostReply(
            postId = postId,
            page = page,
        )
        return request(response)
    }

    /**
     * 专栏粉丝列表
     */
    suspend fun columnFansList(
        page: Int,
        columnId: Int,
    ): ApiResponse<PageListBean<ColumnFansItemBean>> {
        val response = api.getColumnFansList(
            columnId = columnId,
            page = page,
        )
        return request(response)
    }


    /** The same service again, under the name the members below use. */
    private val columnApi: ColumnApi
        get() = columnApiService

    /** The response of [call], awaited off the main thread. */
    @JvmName("awaitCall")
    private suspend fun <T> await(call: Call<ApiResponse<T>>) = awaitResponse(call)

    /** [fire] whose result carries [tag] back in [ApiResponse.callBackData]. */
    private fun <T> fire(tag: Any?, block: suspend () -> ApiResponse<T>) = request(tag, block)

    /**
     * 点赞
     */
    fun likeColumn(type: String, likeType: Int, articleId: Int? = null, postId: Int? = null) = fire<Any> {
        // articleId and postId default to null and are forwarded unchanged, so callers that omit
        // them send nulls to the API.
        await(columnApi.likeColumn(type, likeType, articleId, postId))
    }

    /**
     * 添加帖子
     */
    fun addColumnPost(
        articleId: Int,
        content: String,
        url: String? = null,
        replyId: Int? = null,
        id: Int? = null
    ) = fire<CommentItemBean> {
        await(columnApi.addColumnPost(articleId, content, url, replyId, id))
    }

    /**
     * 删除帖子，tag 交给请求方法透传
     */
    fun deleteColumnPost(postId: Int, tag: Int? = null) = fire<Any>(tag = tag) {
        await(columnApi.deleteColumnPost(postId))
    }

    /**
     * 订阅作者联更，tag 交给请求方法透传
     */
    fun subscribeColumnArticle(articleId: Int, tag: Int? = null) = fire<Any>(tag = tag) {
        await(columnApi.subscribeColumnArticle(articleId))
    }

    /**
     * 获取文章打赏
     */
    fun articleRewardList(articleId: Int) = fire<List<ColumnRewardItemBean>> {
        await(columnApi.getArticleRewardList(articleId))
    }

    /**
     * 打赏文章
     */
    fun rewardColumnArticle(articleId: Int, propsId: Int) = fire<Any> {
        await(columnApi.rewardColumnArticle(articleId, propsId))
    }

    /**
     * 获取文章评论表情包
     */
    fun allColumnPropsList() = fire<ColumnPropsBean> {
        await(columnApi.getAllColumnProps())
    }

    /**
     * 获取点赞我的列表
     */
    fun getColumnLikeList(page: Int) = fire { getColumnLikes(page) }

    /**
     * 获取@我的列表
     */
    fun atMeColumnList(page: Int) =
        fire<PageListBean<ColumnMessageItemBean>> {
            await(columnApi.getAtMeColumnList(page))
        }

    /**
     * 搜索
     * searchValue 关键字
     */
    fun searchColumn(searchValue: String, page: Int) =
        fire<PageListBean<ColumnBean>> {
            await(columnApi.searchColumn(searchValue, page))
        }

    /**
     * 搜索文章
     */
    fun searchColumnArticle(searchValue: String, page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.searchColumnArticle(searchValue, page))
        }

    /**
     * Takes no page argument; only adSn is forwarded to the API.
     */
    fun getColumnRecommend(
        adSn: String
    ) = fire<PageListBean<ColumnItemBean>> {
        await(columnApi.getColumnRecommend(adSn))
    }

    /**
     * The urge ranking of the column [columnId], a page of it.
     */
    fun getColumnUrgeList(
        columnId: Int,
        page: Int
    ) = fire<ColumnUrgeListBean<ColumnFansItemBean>> {
        await(columnApi.getColumnUrgeList(columnId, page))
    }

    /**
     * The replies under the comment [postId], a page of them.
     */
    fun getColumnPostReply(
        postId: Int,
        page: Int
    ) = fire<CommentListBean<CommentItemBean>> {
        await(columnApi.getColumnPostReply(postId, page))
    }

    /**
     * 根据条件获取列表数据
     */
    fun getColumnList(
        categoryIds: String? = null,
        searchValue: String? = null,
        sortField: String? = null,
        sortValue: String? = null,
        page: Int
    ) =
        fire<PageListBean<ColumnBean>> {
            // Every filter may be null and is forwarded in the order declared here; only page is
            // required.
            await(
                columnApi.getColumnList(
                    categoryIds,
                    searchValue,
                    sortField,
                    sortValue,
                    page
                )
            )
        }

    /**
     * 获取联更详情数据
     */
    fun getColumnDetail(columnId: Int) =
        fire<ColumnDetailBean> {
            await(columnApi.getColumnDetail(columnId))
        }

    /**
     * 获取粉丝列表数据
     */
    fun getColumnFansList(columnId: Int, page: Int) =
        fire<PageListBean<ColumnFansItemBean>> {
            await(columnApi.getColumnFansList(columnId, page))
        }

    /**
     * 获取帖子数据
     */
    fun getColumnPosts(
        articleId: Int,
        page: Int,
        sortField: String? = null,
        sortValue: String? = null
    ) =
        fire<CommentListBean<CommentItemBean>> {
            // The API takes sortField and sortValue before page, while this method lists page
            // second, so the arguments are reordered here; keep this mapping in step if either
            // signature changes.
            await(columnApi.getColumnPosts(articleId, sortField, sortValue, page))
        }

    /**
     * 获取文章详情数据
     */
    fun getColumnArticleDetail(articleId: Int) =
        fire<ColumnArticleDetailBean> {
            await(columnApi.getColumnArticleDetail(articleId))
        }

    /**
     * 获取联更评论
     */
    fun getColumnPostList(page: Int) =
        fire<PageListBean<ColumnMessageItemBean>> {
            await(columnApi.getColumnPostList(page))
        }

    /**
     * 获取关注联更列表
     */
    fun getFollowColumnArticleList(page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.getFollowColumnArticleList(page))
        }

    /**
     * 获取首页热门联更、最新联更、推荐联更
     */
    fun getColumnIndex() =
        fire<ColumnIndexBean> {
            await(columnApi.getColumnIndex())
        }

    /**
     * 获取章节列表
     */
    fun getColumnArticleSections() =
        fire<List<ArticleSectionBean>> {
            await(columnApi.getColumnArticleSections())
        }

    /**
     * 获取首页分区
     */
    fun homeColumnArticleSection() =
        fire<List<ColumnSectionBean>> {
            await(columnApi.getHomeColumnArticleSection())
        }

    /**
     * 获取首页分区文章列表
     */
    fun homeColumnArticleList(sectionId: Int, page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.getHomeColumnArticleList(sectionId, page))
        }

    /**
     * 获取章节文章列表
     */
    fun getColumnArticleList(
        columnArticleRequestBean: ArticleSearchParams,
        page: Int
    ) = fire<PageListBean<ArticleBean>> {
        await(
            columnApi.getColumnArticleList(
                columnArticleRequestBean.pageSort,
                columnArticleRequestBean.tagId,
                columnArticleRequestBean.columnId,
                columnArticleRequestBean.groupId,
                columnArticleRequestBean.userId,
                columnArticleRequestBean.dayRange,
                columnArticleRequestBean.searchValue,
                columnArticleRequestBean.categoryId,
                page
            )
        )
    }

    /**
     * 获取联更排行
     */
    fun getColumnRankList(rank: String, page: Int) =
        fire<PageListBean<ColumnBean>> {
            await(columnApi.getColumnRankList(rank, page))
        }

    /**
     * 获取联更帖子列表
     */
    fun getColumnPostsList(page: Int) =
        fire<PageListBean<ColumnPostBean>> {
            await(columnApi.getUserColumnPostDirectory(page))
        }

    /**
     * 获取我的评论列表
     */
    fun getMyColumnCommentList(columnId: Int, page: Int) =
        fire<PageListBean<MyColumnCommentBean>> {
            await(columnApi.getUserReleaseColumnPost(columnId, page))
        }

    /**
     * 获取订阅的联更列表
     */
    fun mySubscribeColumnList(page: Int) =
        fire<PageListBean<ColumnSubBean>> {
            await(columnApi.getMyAutomaticColumn(page))
        }

    /**
     * 获取收藏文章列表
     */
    fun getCollArticleList(page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.getCollArticleList(page))
        }

    /**
     * 获取自动订阅列表
     */
    fun getMyAutomaticColumn(page: Int) =
        fire<PageListBean<ColumnSubBean>> {
            await(columnApi.getMyAutomaticColumn(page))
        }

    /**
     * 设置是否自动订阅
     */
    fun setColumnAutomaticSubscribe(columnId: String, type: Int) =
        fire<Any> {
            // columnId is a String here, while the other calls take an Int id.
            await(columnApi.setColumnAutomaticSubscribe(columnId, type))
        }
}
