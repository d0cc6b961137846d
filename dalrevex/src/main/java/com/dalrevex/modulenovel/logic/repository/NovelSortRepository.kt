/*
 * Novel category, ranking, tag and filtered-list requests all go through one shared NovelTypeApi
 * service. Each method passes its arguments to one service call, calls awaitData on it inside
 * fire, and returns a LiveData holding a Result of the ApiResponse, so callers observe the outcome
 * rather than getting a value directly.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.api.NovelTypeApi
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelSortDetailsBean
import app.novel.bean.NovelTypeBean
import app.novel.bean.TagItemBean
import app.novel.bean.TypeNovelRequestBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

object NovelSortRepository : BaseRetrofitClient() {

    /**
     * NetRetrofitClient builds the service on first access, and every fetch method in this object
     * then reuses it.
     */
    private val novelSortService by lazy { NetRetrofitClient.getService(NovelTypeApi::class.java) }

    /**
     * 获取热搜排行列表（需要分页）
     * @param sex 性别
     * @param page 页码
     * @param rows 每页大小
     */
    fun fetchHotSearchRanklist(sex: Int = 2, page: Int, rows: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> {
        return fire {
            novelSortService.hotSearchRanklist(sex, page, rows).awaitData()
        }
    }

    /**
     * 按推荐类型和标签获取更多分类小说
     */
    fun fetchRecommendNovels(id: Int, recommendType: String, tagTag: String): LiveData<Result<ApiResponse<List<NovelItemBean>>>> {
        return fire {
            novelSortService.appTypeMore(id, recommendType, tagTag).awaitData()
        }
    }

    /**
     * 获取分类首页数据
     */
    fun fetchAppTypeIndex(appType: Int): LiveData<Result<ApiResponse<NovelSortDetailsBean>>> = fire {
        novelSortService.appTypeIndex(appType).awaitData()
    }

    fun fetchTypeNovel(typeNovelRequestBean: TypeNovelRequestBean): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        // Bean fields are passed by position, so their order must match getTypeNovel's parameters.
        // The page size is fixed at 20 here, while fetchHotSearchRanklist lets callers override
        // rows.
        novelSortService.getTypeNovel(typeNovelRequestBean.novelSex, typeNovelRequestBean.secondType, typeNovelRequestBean.typeId,
            typeNovelRequestBean.novelProcess, typeNovelRequestBean.novelSell, typeNovelRequestBean.novelSignId, typeNovelRequestBean.timeType,
            typeNovelRequestBean.wordType, typeNovelRequestBean.order, typeNovelRequestBean.tag, typeNovelRequestBean.page, 20
        ).awaitData()
    }
    fun fetchNovelType( typeId: Int): LiveData<Result<ApiResponse<NovelTypeBean>>> = fire {
        novelSortService.novelType( typeId).awaitData()
    }

    /**
     * Only the id and page are forwarded, and no page size is sent.
     */
    fun fetchTagsList( id:Int,page: Int): LiveData<Result<ApiResponse<List<TagItemBean>>>> = fire {
        novelSortService.tagsList( id,page).awaitData()
    }

}
