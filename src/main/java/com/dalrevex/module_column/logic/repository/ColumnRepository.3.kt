package com.dalrevex.module_column.logic.repository

import app.column.ArticleSearchParams
import app.column.ColumnBean
import app.column.ColumnSubBean
import app.column2.ArticleBean
import app.column2.ArticleSection
import app.column2.ColumnArticleDetailBean
import app.column2.ColumnDetailBean
import app.column2.ColumnFansItemBean
import app.column2.ColumnIndexBean
import app.column2.ColumnItemBean
import app.column2.ColumnMessageItem
import app.column2.ColumnPostBean
import app.column2.ColumnPropsBean
import app.column2.ColumnRewardItemBean
import app.column2.ColumnSectionBean
import app.column2.ColumnUrgeListBean
import app.column2.MyColumnComment
import column.api.ColumnApi
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * One object holds all column endpoints; each method wraps a single ColumnApi call in fire, typed
 * by the bean that endpoint returns.
 */
object ColumnRepository : BaseRetrofitClient() {

    /**
     * Kotlin's lazy builds the service on first use and is synchronized by default, so concurrent
     * first calls still share one instance across every method of this singleton.
     */
    private val columnApi: ColumnApi by lazy { create(ColumnApi::class.java) }

    /**
     * 点赞
     */
    fun likeColumn(type: String, id: Int, rid: Int? = null, isCancel: Int? = null) = fire<Any> {
        // rid and isCancel default to null and are forwarded unchanged, so callers that omit them
        // send nulls to the API.
        await(columnApi.likeColumn(type, id, rid, isCancel))
    }

    /**
     * 添加帖子
     */
    fun addColumnPost(
        articleId: Int,
        content: String,
        url: String? = null,
        replyId: Int? = null,
        isComment: Int? = null
    ) = fire<CommentItemBean> {
        await(columnApi.addColumnPost(articleId, content, url, replyId, isComment))
    }

    /**
     * 删除帖子
     */
    fun deleteColumnPost(postId: Int) = fire<Any> {
        await(columnApi.deleteColumnPost(postId))
    }

    /**
     * 订阅作者联更，tag 交给请求方法透传
     */
    fun subscribeColumnArticle(column_id: Int, tag: Int? = null) = fire<Any>(tag = tag) {
        // Only this call hands a tag to fire; every other method here uses fire's default.
        await(columnApi.subscribeColumnArticle(column_id))
    }

    /**
     * 获取文章打赏
     */
    fun articleRewardList(articleId: Int) = fire<List<ColumnRewardItemBean>> {
        await(columnApi.articleRewardList(articleId))
    }

    /**
     * 打赏文章
     */
    fun rewardColumnArticle(articleId: Int, gift_id: Int) = fire<Any> {
        await(columnApi.rewardColumnArticle(articleId, gift_id))
    }

    /**
     * 获取文章评论表情包
     */
    fun allColumnPropsList() = fire<ColumnPropsBean> {
        await(columnApi.getAllColumnProps())
    }

    /**
     * 获取@我的列表
     */
    fun atMeColumnList(page: Int) =
        fire<PageListBean<ColumnMessageItem>> {
            await(columnApi.atMeColumnList(page))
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
     * Unlike most list calls in this object, the page size is chosen by the caller.
     */
    fun getColumnUrgeList(
        page: Int,
        pageSize: Int
    ) = fire<ColumnUrgeListBean<ColumnFansItemBean>> {
        await(columnApi.getColumnUrgeList(page, pageSize))
    }

    /**
     * pageSize goes before rid, in the same order as the API method.
     */
    fun getColumnPostReply(
        pageSize: Int,
        rid: Int
    ) = fire<CommentListBean<CommentItemBean>> {
        await(columnApi.getColumnPostReply(pageSize, rid))
    }

    /**
     * 根据条件获取列表数据
     */
    fun getColumnList(
        adSn: String? = null,
        cateId: String? = null,
        type: String? = null,
        order: String? = null,
        page: Int
    ) =
        fire<PageListBean<ColumnBean>> {
            // Every filter may be null and is forwarded in the order declared here; only page is
            // required.
            await(
                columnApi.getColumnList(
                    adSn,
                    cateId,
                    type,
                    order,
                    page
                )
            )
        }

    /**
     * 获取联更详情数据
     */
    fun getColumnDetail(column_id: Int) =
        fire<ColumnDetailBean> {
            await(columnApi.getColumnDetail(column_id))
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
        columnId: Int,
        page: Int,
        orderBy: String? = null,
        type: String? = null
    ) =
        fire<CommentListBean<CommentItemBean>> {
            // The API takes orderBy and type before page, while this method lists page second, so
            // the arguments are reordered here; keep this mapping in step if either signature
            // changes.
            await(columnApi.getColumnPosts(columnId, orderBy, type, page))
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
    fun getColumnPostList(fileId: Int) =
        fire<PageListBean<ColumnMessageItem>> {
            await(columnApi.getColumnPostList(fileId))
        }

    /**
     * 获取关注联更列表
     */
    fun getFollowColumnArticleList(type: Int, id: Int) =
        fire<Any> {
            // Typed as Any, so callers receive the result without a specific bean.
            await(columnApi.getFollowColumnArticleList(type, id))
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
        fire<List<ArticleSection>> {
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
            await(columnApi.homeColumnArticleList(sectionId, page))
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
                columnArticleRequestBean,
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
    fun getColumnPostsList(articleId: Int) =
        fire<PageListBean<ColumnPostBean>> {
            await(columnApi.getColumnPostsList(articleId))
        }

    /**
     * 获取我的评论列表
     */
    fun getMyColumnCommentList(type: Int, page: Int) =
        fire<PageListBean<MyColumnComment>> {
            await(columnApi.getMyColumnCommentList(type, page))
        }

    /**
     * 获取订阅的联更列表
     */
    fun mySubscribeColumnList(page: Int) =
        fire<PageListBean<ColumnSubBean>> {
            await(columnApi.mySubscribeColumnList(page))
        }

    /**
     * 获取收藏文章列表
     */
    fun getCollArticleList(page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.getCollArticleList(page))
        }

    /**
     * 获取文章的打赏详情
     */
    fun getColumnArticleRewardDetail(articleId: Int) =
        fire<PageListBean<ColumnMessageItem>> {
            await(columnApi.getColumnArticleRewardDetail(articleId))
        }

    /**
     * 获取自动订阅列表
     */
    fun getMyAutomaticColumn(page: Int) =
        fire<PageListBean<ArticleBean>> {
            await(columnApi.getMyAutomaticColumn(page))
        }

    /**
     * 设置是否自动订阅
     */
    fun getColumnAutomaticSubscribe(columnId: String, is_subscribe: Int) =
        fire<Any> {
            // columnId is a String here, while the other calls take an Int id.
            await(columnApi.setColumnAutomaticSubscribe(columnId, is_subscribe))
        }

}
