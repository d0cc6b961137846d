/*
 * Declares the HTTP endpoints behind the listening features: the home page, the shelf and its
 * groups, marks, listening history, rankings, search, the episode directory with subscriptions,
 * and the user's posts. A Retrofit proxy turns each method into a Call, and nothing is sent until
 * the caller executes or enqueues that Call. GET methods carry their arguments as URL query
 * parameters, while @FormUrlEncoded POST methods send them as form fields. Every response is
 * wrapped in ApiResponse. Most paged lists use PageListBean, while the urge rank uses UrgeListBean
 * and the directory uses ListenEpisodePageList. The interface holds no state of its own and
 * imposes no order of calls.
 */
package app.api

import app.novel.bean.EpisodeDetailBean
import app.novel.bean.ListenEpisodePageList
import app.novel.bean.FansItemBean
import app.novel.bean.GroupBean
import app.novel.bean.HistoryBean
import app.novel.bean.ListenBean
import app.novel.bean.ListenDetailsBean
import app.novel.bean.ListenIndexBean
import app.novel.bean.ListenShelfBean
import app.novel.bean.MarkItem
import app.novel.bean.NovelMessageItemBean
import app.novel.bean.NovelSortBean
import app.novel.bean.UrgeListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ListenApi {

    /**
     * 听书-听书首页数据接口
     */
    @GET("api/listenIndex")
    fun listenIndex(
        @Query("heavy_recommend_number") heavy_recommend_number: Int? = if (SkinUtils.getSkin() == "lh") 5 else 3,
        @Query("week_push_number") week_push_number: Int? = if (SkinUtils.getSkin() == "lh") 8 else 6,
    ): Call<ApiResponse<ListenIndexBean>>

    /**
     * 听书-听书标记列表
     */

    @GET("api/listenMarkList")
    fun listenMarkList(
        @Query("listen_id") listen_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<MarkItem>>>

    /**
     * 听书-添加听书标记
     */

    @FormUrlEncoded
    @POST("api/addListenMark")
    fun addListenMark(
        @Field("episode_id") episode_id: Int,
    ): Call<ApiResponse<String>>

    /**
     * 听书-删除听书标记
     */
    @FormUrlEncoded
    @POST("api/delListenMark")
    fun delListenMark(
        @Field("mark_id") mark_id: String,
    ): Call<ApiResponse<String>>


    /**
     *听书-修改书架分组
     */

    @FormUrlEncoded
    @POST("api/updateListenGroup")
    fun updateListenGroup(
        @Field("group_id") groupId: Int,
        @Field("title") title: String,
    ): Call<ApiResponse<GroupBean>>

    /**
     * 听书-书架
     */
    @GET("api/listenShelf")
    fun listenShelf(
        @Query("sort_field") sort_field: String,
        @Query("page") page: Int,
        @Query("group_id") groupId: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenShelfBean>>>

    /**
     * 听书-书架听书详情
     */

    @GET("api/shelfListenDetail")
    fun shelfListenDetail(
        @Query("listen_id") listen_id: Int,
    ): Call<ApiResponse<ListenShelfBean>>


    /**
     * 听书-听书类目
     */
    @GET("api/listenTypeList")
    fun listenTypeList(@Query("style_type") type: String? = if (SkinUtils.getSkin() == "lh") "lianhe" else null): Call<ApiResponse<List<NovelSortBean>>>

    /**
     * 听书-删除听书记录
     */
    @FormUrlEncoded
    @POST("api/delListenReadLog")
    fun delListenReadLog(
        @Field("listen_id") listen_id: Int,
    ): Call<ApiResponse<Any>>

    /**
     * 听书-听书设置单个免打扰
     */
    @FormUrlEncoded
    @POST("api/updateListenNotrace")
    fun updateListenNotrace(
        @Field("listen_id") listen_id: String,
        @Field("type") type: Int,
    ): Call<ApiResponse<String>>

    /**
     * 听书-删除书架
     */
    @FormUrlEncoded
    @POST("api/removeListenShelf")
    fun removeListenShelf(
        @Field("listen_id") listen_id: String,
    ): Call<ApiResponse<String>>

    /**
     * 听书-常驻听书列表
     */

    @GET("api/listenAutomaticList")
    fun listenAutomaticList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-听书加入常驻列表
     */
    @FormUrlEncoded
    @POST("api/updateListenAutomatic")
    fun updateListenAutomatic(
        @Field("listen_id") listen_id: String,
        @Field("type") type: Int,
    ): Call<ApiResponse<String>>

    /**
     * 听书-听书设置单本追更
     */
    @FormUrlEncoded
    @POST("api/updateListenRemind")
    fun updateListenRemind(
        @Field("listen_id") listen_id: Int,
        @Field("type") type: Int,
    ): Call<ApiResponse<String>>

    /**
     * 听书-听书追更列表
     */
    @GET("api/lastUpdateListenList")
    fun lastUpdateListenList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-听书热度列表
     */
    @GET("api/hotListenList")
    fun hotListenList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-听书评分列表
     */
    @GET("api/bestListenList")
    fun bestListenList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-听书类目列表
     */

    @GET("api/categoryListenList")
    fun categoryListenList(
        @Query("first_type_id") first_type_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     * 听书-pp推荐列表
     */

    @GET("api/moreRecommendList")
    fun moreRecommendList(@Query("ad_sn") ad_sn: String): Call<ApiResponse<List<ListenBean>>>

    /**
     * 听书-pp换一批
     */

    @GET("api/changeRecommendList")
    fun changeRecommendList(
        @Query("ad_sn") ad_sn: String,
        @Query("pageSize") pageSize: Int = 3,
    ): Call<ApiResponse<List<ListenBean>>>

    /**
     * 听书-听书免打扰列表
     */

    @GET("api/listenNotraceList")
    fun listenNotraceList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /**
     *听书-添加书架分组
     */


    @FormUrlEncoded
    @POST("api/addListenGroup")
    fun addListenGroup(@Field("title") title: String): Call<ApiResponse<GroupBean>>


    /**
    * 听书-删除书架中的书籍
     */
    @FormUrlEncoded
    @POST("api/removeListenGroup")
    fun removeListenGroup(
        @Field("group_id")  group_id :Int,
        @Field("listen_ids") listen_ids: String): Call<ApiResponse<String>>

    /**
     *听书-删除书架分组
     */

    @FormUrlEncoded
    @POST("api/delListenGroup")
    fun delListenGroup(@Field("group_id")  group_id :Int): Call<ApiResponse<String>>


    @POST("api/clearListenReadLog")
    fun clearListenReadLog(
    ): Call<ApiResponse<Any>>

    /*我的听书动态
    */

    /**
     * 听书-我的全部的听书动态
     */

    @GET("api/myGetListenPost")
    fun myGetListenPost(
        @Query("page") page: Int = 1,
        @Query("pageSize") size: Int = 20,
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * 听书-我的章节听书动态
     */
    @GET("api/myGetListenEpisodePost")
    fun myGetListenEpisodePost(
        @Query("page") page: Int = 1,
        @Query("pageSize") size: Int = 20

    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * 听书-艾特我的动态
     */

    @GET("api/atMeList")
    fun atMeListListen(
        @Query("page") page: Int = 1,
        @Query("pageSize") size: Int = 20,
        @Query("type") type: String = "listen"
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>




/*搜索*/
    /**
     * 听书-listen搜索列表
     */
    @GET("api/searchAll")
    fun searchListen(
        @Query("search_value") search_value: String?,
        @Query("page") page: Int,
        @Query("search_type") search_type: String="listen",
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<ListenBean>>>

    /** * 听书-听书排行榜 */

    @GET("api/listenUrgeRank")
    fun listenUrgeRank(
        @Query("listen_id") listen_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<UrgeListBean<FansItemBean>>>

    /** * 听书-书友榜单 */

    @GET("api/listenFansRank")
    fun listenFansRank(
        @Query("listen_id") listen_id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<FansItemBean>>>



    /**
     * 听书-书架分组列表
     */

    @GET("api/listenShelfGroupList")
    fun listenShelfGroupList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<GroupBean>>>

    /**
     * 获取听书详情
     */
    @GET("api/listenDeatil")
    fun listenDetail(
        @Query("listen_id") listen_id: Int,
        @Query("recommend_number") recommend_number: Int? = if (SkinUtils.getSkin() == "lh") 4 else null
    ): Call<ApiResponse<ListenDetailsBean>>

    /**
     * 获取听书章节详情
     */
    @GET("api/episodeDetail")
    fun episodeDetail(
        @Query("listen_id") listen_id: Int,
        @Query("episode_id") episode_id: Int,
    ): Call<ApiResponse<EpisodeDetailBean>>

    /**
     *听书-更新书架置顶
     */
    @FormUrlEncoded
    @POST("api/updateListenShelfTop")
    fun updateListenShelfTop(
        @Field("listen_id") listen_id: Int,
        @Field("type") type: Int,
    ): Call<ApiResponse<String>>

    /**
     *听书-目录列表
     */
    @GET("api/listenDirectory")
    fun listenDirectory(
        @Query("listen_id") listen_id: Int,
        @Query("orderBy") orderBy: String,
    ): Call<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>>


    /**
     * 听书-订阅章节
     */
    @FormUrlEncoded
    @POST("api/listenSubscribe")
    fun listenSubscribe(
        @Field("listen_id") listen_id: Int,
        @Field("episode_ids") episode_ids: String,
    ): Call<ApiResponse<String>>

    /**
     * 获取听书阅读记录
     */
    @GET("api/listenReadLogList")
    fun listenReadLogList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<HistoryBean>>>

    /**
     * 添加听书书架
     */
    @FormUrlEncoded
    @POST("api/addListenShelf")
    fun addListenShelf(
        @Field("listen_id") listen_id: Int,
    ): Call<ApiResponse<Any>>

    /**
     * 删除听书书架
     */

    @FormUrlEncoded
    @POST("api/removeListenShelf")
    fun removeListenShelfEntry(
        @Field("listen_id") listen_id: Int,
    ): Call<ApiResponse<Any>>

    /**
     * 听书-听书道具交互
     */
    @FormUrlEncoded
    @POST("api/listenInteract")
    fun listenInteract(
        @Field("listen_id") listen_id: Int,
        @Field("props_id") props_id: Int,
    ): Call<ApiResponse<Any>>

}
