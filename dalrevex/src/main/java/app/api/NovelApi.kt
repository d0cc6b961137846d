/*
 * Declares the novel service as a Retrofit interface. create() in the companion gets an
 * implementation from NetRetrofitClient, and each method maps its arguments onto one relative api/
 * path. Each method returns a Call whose body is an ApiResponse envelope. GET methods carry their
 * arguments as query parameters, while every POST method is form-url-encoded and sends its
 * arguments as form fields. Results arrive as a PageListBean page, a plain List or a single bean.
 * For paged endpoints, Kotlin fills page and pageSize from the declared defaults when a caller
 * leaves them out, and Retrofit drops any nullable argument that is null from the request.
 */
package app.api

import app.novel.NovelListenItemBean
import app.novel.bean.ChipInDetailBean
import app.novel.bean.CollectMarkBean
import app.novel.bean.FansItemBean
import app.novel.bean.FontBean
import app.novel.bean.GiftItemBean
import app.novel.bean.GrowItemBean
import app.novel.bean.GroupBean
import app.novel.bean.HistoryBean
import app.novel.bean.Like
import app.novel.bean.MarkItem
import app.novel.bean.NewBestItemBean
import app.novel.bean.NovelChapterContentBean
import app.novel.bean.NovelDetailsBean
import app.novel.bean.NovelInteractionBean
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelMessageItemBean
import app.novel.bean.NovelRoleBean
import app.novel.bean.NovelSortBean
import app.novel.bean.NovelSubItemBean
import app.novel.bean.ReadBookBean
import app.novel.bean.RecommendIndex
import app.novel.bean.RoleCommentBean
import app.novel.bean.ShareNovelBean
import app.novel.bean.ShelfPageResult
import app.novel.bean.SpecialListBean
import app.novel.bean.UrgeListBean
import com.dalrevex.libfeatures.reader.data.SegmentBean
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the novel endpoints. Each method only builds a Call, and nothing is sent
 * until the Call is executed or enqueued. A Call runs once, so a retry needs clone(). Paths are
 * relative and resolve against the Retrofit base URL.
 */
interface NovelApi {
    /**
     * The companion keeps the factory and the type strings beside the interface, so they are
     * reached as NovelApi.create() and NovelApi.novelType without an instance.
     */
    companion object {
        /**
         * Passes the interface class to NetRetrofitClient.createService and returns the
         * implementation it builds, so base URL, converter and client setup come from that helper.
         */
        fun create(): NovelApi = NetRetrofitClient.createService(NovelApi::class.java)

        /**
         * Each entry is a const val String inlined at compile time, so it can be passed as a
         * String type argument, as in atMeListNovel, or used inside annotation arguments.
         */
        const val novelType = "novel"                    //书评
        const val novelTagType = "novel_tag"             //书籍标签
        const val columnType = "column"                  //专栏
        const val columnArticleType = "column_article"   //专栏文章
        const val authorType = "author"                  //作者
        const val userType = "user"                      //用户
        const val booklistType = "booklist"              //书单
        const val threadType = "thread"                  //帖子
        const val columnTagType = "column_tag"           //专栏标签
        const val listenType = "listen"                  //有声书
    }

    /**
     * Takes no arguments and returns a single NovelInteractionBean, not a page or list.
     */
    @GET("api/novelInteractionList")
    fun novelInteractionList(): Call<ApiResponse<NovelInteractionBean>>

    /**
     * Most list calls default pageSize to 20, and the caller always supplies the page.
     */
    @GET("api/novelfans")
    fun novelfans(
        @Query("novel_id") novelId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<FansItemBean>>>

    @GET("api/weekFansExpRankList")
        /**
         * 粉丝周榜
         */
    fun weekFansExpRankList(
        @Query("novel_sex") novelSex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Both parameters have defaults, so myGetNovelReply() with no arguments sends
     * page=1&pageSize=20. The other myGet methods below follow this same pattern.
     */
    @GET("api/myGetNovelReply")
    fun myGetNovelReply(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Both ids are required form fields. The data is typed as Any, so no specific bean is bound to
     * it and the caller can only rely on the ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("api/novelProps")
    fun novelProps(
        @Field("props_id") propsId: Int, @Field("novel_id") novelId: Int
    ): Call<ApiResponse<Any>>

    /**
     * The default page size here is 30, not the usual 20.
     */
    @GET("api/getBookshelfListNew")
    fun getBookshelfListNew(
        @Query("order_type") orderType: Int,
        @Query("page") page: Int,
        @Query("select_novel_ids") selectNovelIds: String,
        @Query("is_select") isSelect: Int,
        @Query("pageSize") pageSize: Int = 30
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    /**
     * page has no default and must be supplied, while pageSize falls back to 20.
     */
    @GET("api/signUpListNew")
    fun signUpListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * The single group_name field is posted form-encoded, so Retrofit escapes spaces and non-ASCII
     * text. The reply is a GroupBean, the same type shelfGroupListNew pages through.
     */
    @FormUrlEncoded
    @POST("api/addShelfGroupNew")
    fun addShelfGroupNew(@Field("group_name") groupName: String): Call<ApiResponse<GroupBean>>

    /**
     * With the default null, access_type is not added to the URL.
     */
    @GET("api/detail")
    fun novelDetail(
        @Query("novel_id") novelId: Int, @Query("access_type") accessType: String? = null
    ): Call<ApiResponse<NovelDetailsBean>>

    /**
     * Takes no page arguments and returns a plain List, so the whole result comes back in one
     * response.
     */
    @GET("api/shelfGuideList")
    fun shelfGuideList(@Query("novel_id") novelId: Int): Call<ApiResponse<List<ShelfItemBean>>>

    /**
     * Although named as an action, this is a GET, so role_id and like_type travel in the URL query
     * rather than in a form body.
     */
    @GET("api/novelRoleLike")
    fun novelRoleLike(
        @Query("role_id") roleId: Int, @Query("like_type") likeType: Int
    ): Call<ApiResponse<Any>>

    /**
     * pageSize has a default but secondTypes does not, and secondTypes comes after it. A caller
     * that wants the default page size must pass secondTypes by name. A null secondTypes is
     * dropped from the query.
     */
    @GET("api/wordsListNew")
    fun wordsListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Same defaults as myGetNovelReply; only the path differs.
     */
    @GET("api/myGetNovelLike")
    fun myGetNovelLike(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * coll_id and page are required. Items are ShelfItemBean, the same type getBookshelfListNew
     * returns, so both can feed the same list code.
     */
    @GET("api/groupNovelListNew")
    fun groupNovelListNew(
        @Query("coll_id") collId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    /**
     * Returns a ReadBookBean, unlike novelDetail and getNovelInfo, which take the same novel_id
     * and return NovelDetailsBean.
     */
    @GET("api/readNovelDetail")
    fun readNovelDetail(@Query("novel_id") novelId: Int): Call<ApiResponse<ReadBookBean>>

    /**
     * Returns one ShareNovelBean for the given novel_id.
     */
    @GET("api/share")
    fun share(@Query("novel_id") novelId: Int): Call<ApiResponse<ShareNovelBean>>

    /**
     * Same parameters and result type as downloadNovelChapterWithEncrypt; only the path differs.
     */
    @GET("api/readWithEncrypt")
    fun readWithEncrypt(
        @Query("chapter_id") chapterId: Int, @Query("nid") nid: Int, @Query("preload") preload: Int
    ): Call<ApiResponse<NovelChapterContentBean>>

    /**
     * Pages of CollectMarkBean, the same type userListenMarkDirectory returns. novelMarkList uses
     * MarkItem instead.
     */
    @GET("api/userNovelMarkDirectory")
    fun userNovelMarkDirectory(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<CollectMarkBean>>>

    /**
     * The start and end times are posted as the caller formats them. No conversion happens here.
     */
    @FormUrlEncoded
    @POST("api/saveUserOnlineDuration")
    fun saveUserOnlineDuration(
        @Field("type") type: String,
        @Field("novel_id") novelId: Int,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String,
        @Field("start_chapter_id") start_chapter_id: Int,
        @Field("end_chapter_id") end_chapter_id: Int
    ): Call<ApiResponse<Any>>

    /**
     * The result is wrapped in UrgeListBean, not PageListBean.
     */
    @GET("api/novelurge")
    fun novelurge(
        @Query("novel_id") novelId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<UrgeListBean<FansItemBean>>>


    /**
     * One novel_id and no paging, so the full GrowItemBean list arrives in one response.
     */
    @GET("api/appNovelGrowRoad")
    fun appNovelGrowRoad(@Query("novel_id") novelId: Int): Call<ApiResponse<List<GrowItemBean>>>

    /**
     * Only novel_sex and page are required; pageSize defaults to 20.
     */
    @GET("api/newNovelUpdateList")
    fun newNovelUpdateList(
        @Query("novel_sex") novelSex: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Kotlin evaluates these default expressions on every call and reads SkinUtils.daySkin once
     * for each parameter, so a skin change between calls changes the query. A caller that passes
     * explicit values, including null, overrides the skin check entirely.
     */
    @GET("api/v1/appBoyIndex")
    fun appBoyIndex(
        @Query("editor_recommend_number") editor_recommend_number: Int? = if (SkinUtils.daySkin == "lh") 4 else null,
        @Query("week_push_number") week_push_number: Int? = if (SkinUtils.daySkin == "lh") 4 else null
    ): Call<ApiResponse<RecommendIndex>>

    /**
     * type and page are required, and pageSize defaults to 20.
     */
    @GET("api/newVipChapter")
    fun newVipChapter(
        @Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Same defaults as myGetNovelReply, on the listen-likes path.
     */
    @GET("api/myGetListenLikes")
    fun myGetListenLikes(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * A single rec_type query and an unpaged List result. moreSameRec has the same shape on
     * another path.
     */
    @GET("api/moreRec")
    fun moreRec(@Query("rec_type") recType: Int): Call<ApiResponse<List<NovelItemBean>>>

    /**
     * Returns NovelDetailsBean, the same type as novelDetail, but it is keyed by chapter_id and
     * segment_id rather than by novel_id.
     */
    @GET("api/getChapterInfo")
    fun getChapterInfo(
        @Query("chapter_id") chapterId: Int, @Query("segment_id") segment_id: Int
    ): Call<ApiResponse<NovelDetailsBean>>

    /**
     * Same rule as appBoyIndex: 4 of each under the "lh" skin, and both parameters left out of the
     * URL under any other skin.
     */
    @GET("api/v1/appGirlIndex")
    fun appGirlIndex(
        @Query("editor_recommend_number") editor_recommend_number: Int? = if (SkinUtils.daySkin == "lh") 4 else null,
        @Query("week_push_number") week_push_number: Int? = if (SkinUtils.daySkin == "lh") 4 else null
    ): Call<ApiResponse<RecommendIndex>>

    /**
     * Both ints are required form fields. The data is typed as Any, so the caller checks only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/urge")
    fun urge(@Field("novel_id") novelId: Int, @Field("urgetype") urgeType: Int): Call<ApiResponse<Any>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetChapterReply")
    fun myGetChapterReply(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Only best_type is required. newBest(t) asks for page 1 with 20 NewBestItemBean items.
     */
    @GET("api/newbest")
    fun newBest(
        @Query("best_type") bestType: Int, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NewBestItemBean>>>

    /**
     * All four fields are required. chapter_name is form-encoded by Retrofit, so the caller passes
     * the raw chapter title.
     */
    @FormUrlEncoded
    @POST("api/preloadUpdateReadRecord")
    fun preloadUpdateReadRecord(
        @Field("chapter_id") chapterId: Int,
        @Field("novel_id") novelId: Int,
        @Field("chapter_name") name: String,
        @Field("segment_id") segmentId: Int,
    ): Call<ApiResponse<Any>>

    /**
     * Same shape as wordsListNew: secondTypes has to be passed by name to keep the default
     * pageSize, and null leaves it out.
     */
    @GET("api/fansListNew")
    fun fansListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * novel_id is a String here, so it is posted exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("api/delBookshelfNew")
    fun delBookshelfNew(
        @Field("novel_id") novel_id: String,
    ): Call<ApiResponse<Any>>

    /**
     * reply_id and comment_id default to null, and Retrofit omits null fields. With both left out,
     * only type, like_type and special_id are posted.
     */
    @FormUrlEncoded
    @POST("api/specialLike")
    fun specialLike(
        @Field("type") type: Int,
        @Field("like_type") like_type: Int,
        @Field("special_id") special_id: Int,
        @Field("reply_id") reply_id: Int? = null,
        @Field("comment_id") comment_id: Int? = null,
    ): Call<ApiResponse<Any>>

    /**
     * This is a GET, so coll_id is sent as a query parameter. The reply data is typed as String.
     */
    @GET("api/delShelfGroupNew")
    fun delShelfGroupNew(
        @Query("coll_id") collId: Int,
    ): Call<ApiResponse<String>>

    /**
     * The method name differs from its path, api/myGetNovelRolePostLikes. Search by path when
     * matching it to the server.
     */
    @GET("api/myGetNovelRolePostLikes")
    fun myGetRoleLike(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>


    /**
     * Same parameters and result type as readWithEncrypt; only the path differs.
     */
    @GET("api/downloadNovelChapterWithEncrypt")
    fun downloadNovelChapterWithEncrypt(
        @Query("chapter_id") chapterId: Int, @Query("nid") nid: Int, @Query("preload") preload: Int
    ): Call<ApiResponse<NovelChapterContentBean>>

    /**
     * Same shape as wordsListNew, so pass secondTypes by name to keep the default pageSize.
     */
    @GET("api/recommendListNew")
    fun recommendListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Same signature and result as moreRec; only the path differs.
     */
    @GET("api/moreSameRec")
    fun moreSameRec(@Query("rec_type") recType: Int): Call<ApiResponse<List<NovelItemBean>>>

    /**
     * Pages the NovelItemBean list for a user_id. page is required and pageSize defaults to 20.
     */
    @GET("api/authorNovelList")
    fun authorNovelList(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Takes no arguments and returns one ShelfPageResult instead of a PageListBean.
     */
    @GET("api/getUserBookShelfScreen")
    fun getUserBookShelfScreen(): Call<ApiResponse<ShelfPageResult>>

    /**
     * Both fields are Strings, so the caller must format set_value, including numbers and
     * booleans, before posting.
     */
    @FormUrlEncoded
    @POST("api/userPrivacySet")
    fun userPrivacySet(
        @Field("set_field") set_field: String,
        @Field("set_value") set_value: String,
    ): Call<ApiResponse<String>>

    /**
     * Both coll_id and coll_up are Ints posted as form fields, and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("api/bookshelfUpNew")
    fun bookshelfUpNew(
        @Field("coll_id") collId: Int,
        @Field("coll_up") collUp: Int,
    ): Call<ApiResponse<String>>

    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetSegmentLike")
    fun myGetSegmentLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>


    /**
     * novel_id is an Int here, whereas delBookshelfNew and changePopup take it as a String.
     */
    @FormUrlEncoded
    @POST("api/bookshelfPushNew")
    fun bookshelfPushNew(
        @Field("novel_id") novel_id: Int,
        @Field("coll_push") coll_push: Int,
    ): Call<ApiResponse<Any>>

    /**
     * novel_id is a String here and is posted as given.
     */
    @FormUrlEncoded
    @POST("api/changePopup")
    fun changePopup(
        @Field("novel_id") novel_id: String,
        @Field("is_popup") is_popup: Int,
    ): Call<ApiResponse<String>>

    /**
     * Returns NovelDetailsBean, like novelDetail, but it has no access_type option.
     */
    @GET("api/getNovelInfo")
    fun getNovelInfo(
        @Query("novel_id") novelId: Int
    ): Call<ApiResponse<NovelDetailsBean>>

    /**
     * The page size defaults to 400 on page 1, so with the defaults one request covers up to 400
     * roles.
     */
    @GET("api/getNovelRoleList")
    fun novelRoleList(
        @Query("novel_id") novelId: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 400
    ): Call<ApiResponse<PageListBean<NovelRoleBean>>>

    /**
     * Takes a single Int novel_id. The removal call delBookshelfNew takes a String novel_id
     * instead.
     */
    @FormUrlEncoded
    @POST("api/addBookshelfNew")
    fun addBookshelfNew(
        @Field("novel_id") novel_id: Int,
    ): Call<ApiResponse<Any>>


    /**
     * Takes chapter_id first and novel_id second. chapterChipInList returns the same
     * List<SegmentBean> type but takes its ids in the opposite order.
     */
    @GET("api/segmentcount")
    fun segmentCount(
        @Query("chapter_id") chapterId: Int,
        @Query("novel_id") novelId: Int
    ): Call<ApiResponse<List<SegmentBean>>>

    /**
     * The default page size here is 4, not the usual 20.
     */
    @GET("api/readThisNovel")
    fun readThisNovel(
        @Query("novel_id") novelId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 4
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Only novel_sex is sent, and the result is an unpaged List of Like.
     */
    @GET("api/homeLikeChange")
    fun homeLikeChange(
        @Query("novel_sex") novel_sex: Int,
    ): Call<ApiResponse<List<Like>>>

    /**
     * Takes no arguments and returns one NovelListenItemBean.
     */
    @GET("api/getAndroidListenConfigByZhishu")
    fun getAndroidListenConfigByZhishu(
    ): Call<ApiResponse<NovelListenItemBean>>


    /**
     * novel_chapters is posted as one string, exactly as the caller builds it.
     */
    @FormUrlEncoded
    @POST("api/batchBuyss")
    fun batchBuy(
        @Field("novel_id") novelId: Int,
        @Field("novel_chapters") novelChapters: String,
    ): Call<ApiResponse<String>>

    /**
     * One id query and one ChipInDetailBean in return.
     */
    @GET("api/chipInDetail")
    fun chipInDetail(
        @Query("id") id: Int
    ): Call<ApiResponse<ChipInDetailBean>>

    /**
     * The result is a SpecialListBean, not a PageListBean.
     */
    @GET("api/specialDetail")
    fun specialDetail(
        @Query("special_id") specialId: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<SpecialListBean<NovelItemBean>>>

    /**
     * type and page are required. Items are NovelSubItemBean rather than NovelItemBean.
     */
    @GET("api/myAutomaticNovel")
    fun myAutomaticNovel(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelSubItemBean>>>


    /**
     * Same shape as newNovelUpdateList: novel_sex and page are required, and pageSize defaults to
     * 20.
     */
    @GET("api/newNovelListNew")
    fun newNovelListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * The default type "novel" is the same string as novelType.
     */
    @GET("api/atMeList")
    fun atMeListNovel(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 20, @Query("type") type: String = "novel"
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Positional order is novel_sex, type, sort_field, page. sort_field is a required String sent
     * as given, and only pageSize has a default.
     */
    @GET("api/finishNovel")
    fun finishNovel(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("sort_field") sort_field:String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetSegmentReply")
    fun myGetSegmentReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Same shape as wordsListNew, so pass secondTypes by name to keep the default pageSize.
     */
    @GET("api/commentListNew")
    fun commentListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int, @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20, @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * novel_id is a String here and is posted as given.
     */
    @FormUrlEncoded
    @POST("api/changeNovelAutoSubcribe")
    fun changeNovelAutoSubscribe(
        @Field("novel_id") novel_id: String,
        @Field("auto_subscribe") auto_subcribe: Int,
    ): Call<ApiResponse<Any>>

    /**
     * Same shape as wordsListNew, so pass secondTypes by name to keep the default pageSize.
     */
    @GET("api/collectListNew")
    fun collectListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Same defaults and CollectMarkBean items as userNovelMarkDirectory, on the listen path.
     */
    @GET("api/userListenMarkDirectory")
    fun userListenMarkDirectory(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<CollectMarkBean>>>

    /**
     * Retrofit URL-encodes query values, so search_value can hold raw user text such as spaces.
     * Results are typed as NovelItemBean whatever search_type is sent.
     */
    @GET("api/searchAll")
    fun searchAll(
        @Query("search_value") search_value: String,
        @Query("search_type") search_type: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Takes no arguments and returns a single ShelfItemBean.
     */
    @GET("api/aiRecommend")
    fun aiRecommend(): Call<ApiResponse<ShelfItemBean>>

    /**
     * A null id is left out of the form body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/delBrowseRecord")
    fun delBrowseRecord(
        @Field("id") id: Int?,
    ): Call<ApiResponse<Any>>

    /**
     * type is a String query, and the GiftItemBean list comes back unpaged.
     */
    @GET("api/listenPropsList")
    fun listenPropsList(
        @Query("type") type: String,
    ): Call<ApiResponse<List<GiftItemBean>>>

    /**
     * Same shape as wordsListNew, so pass secondTypes by name to keep the default pageSize.
     */
    @GET("api/rewardListNew")
    fun rewardListNew(
        @Query("novel_sex") novel_sex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Only novel_sex is sent, and the result is an unpaged List.
     */
    @GET("api/finishNovelRecommend")
    fun finishNovelRecommend(
        @Query("novel_sex") novelSex: Int
    ): Call<ApiResponse<List<NovelItemBean>>>

    /**
     * Keyed by novel_id and returns one ShelfItemBean, the same type aiRecommend returns.
     */
    @GET("api/everydayRecommend")
    fun everydayRecommend(
        @Query("novel_id") novelId: Int
    ): Call<ApiResponse<ShelfItemBean>>

    /**
     * Pages another user's shelf by user_id. Items are ShelfItemBean, as in the caller's own shelf
     * lists.
     */
    @GET("api/userBookshelf")
    fun userBookshelf(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>

    /**
     * Positional order is novel_sex, second_types, year, month, page. Year and month go out as
     * given, with no formatting here.
     */
    @GET("api/monthTicketListNew")
    fun monthTicketListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("second_types") secondTypes: String?,
        @Query("year") year: String,
        @Query("month") month: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * secondTypes follows the defaulted pageSize, so pass it by name.
     */
    @GET("api/wordnumListNew")
    fun wordnumListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Same shape as wordsListNew.
     */
    @GET("api/urgeRankList")
    fun urgeRankList(
        @Query("novel_sex") novelSex: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("second_types") secondTypes: String?
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Returns one NovelRoleBean, the same type novelRoleList pages through.
     */
    @GET("api/getNovelRoleDetail")
    fun getNovelRoleDetail(
        @Query("role_id") roleId: Int
    ): Call<ApiResponse<NovelRoleBean>>

    /**
     * The items come back as ShelfItemBean.
     */
    @GET("api/hotNovelList")
    fun hotNovelList(
        @Query("novel_sex") novelSex: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<ShelfItemBean>>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetListenEpisodeLikes")
    fun myGetListenEpisodeLikes(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * All four fields are required. word is form-encoded by Retrofit, so the caller passes the raw
     * text.
     */
    @FormUrlEncoded
    @POST("api/addNovelMark")
    fun addNovelMark(
        @Field("novel_id") novelId: Int,
        @Field("chapter_id") chapterId: Int,
        @Field("segment_id") segmentId: Int,
        @Field("word") word: String
    ): Call<ApiResponse<Any>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetSpecialLike")
    fun myGetSpecialLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Same two fields as monthTicket; number is posted as the caller gives it, and only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/recTicket")
    fun recTicket(
        @Field("novel_id") novelId: Int,
        @Field("number") number: Int
    ): Call<ApiResponse<Any>>

    /**
     * Returns an unpaged List of HonorItemBean, a type that comes from the common module rather
     * than the novel beans.
     */
    @GET("api/novelAllMedalList")
    fun novelAllMedalList(
        @Query("novel_id") novelId: Int
    ): Call<ApiResponse<List<HonorItemBean>>>

    /**
     * Same fields as recTicket, on the monthTicket path.
     */
    @FormUrlEncoded
    @POST("api/monthTicket")
    fun monthTicket(
        @Field("novel_id") novelId: Int,
        @Field("number") number: Int
    ): Call<ApiResponse<Any>>

    /**
     * page is required, and items are GroupBean, matching what addShelfGroupNew returns.
     */
    @GET("api/shelfGroupListNew")
    fun shelfGroupListNew(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<GroupBean>>>

    /**
     * ids is posted as one string field, exactly as the caller builds it.
     */
    @FormUrlEncoded
    @POST("api/delNovelMark")
    fun delNovelMark(
        @Field("ids") ids: String,
    ): Call<ApiResponse<String>>

    /**
     * coll_id is a String and is posted as given.
     */
    @FormUrlEncoded
    @POST("api/updateShelfGroupNew")
    fun updateShelfGroupNew(
        @Field("coll_id") coll_id: String,
        @Field("new_group_id") new_group_id: Int,
    ): Call<ApiResponse<String>>

    /**
     * coll_id is an Int here, while updateShelfGroupNew takes coll_id as a String.
     */
    @FormUrlEncoded
    @POST("api/updateGroupNameNew")
    fun updateGroupNameNew(
        @Field("coll_id") coll_id: Int,
        @Field("group_name") group_name: String,
    ): Call<ApiResponse<String>>


    /**
     * novel_id is required, and page defaults to 1. Items are MarkItem, not the CollectMarkBean
     * used by the mark directories.
     */
    @GET("api/novelMarkList")
    fun novelMarkList(
        @Query("novel_id") novelId: Int, @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<MarkItem>>>


    /**
     * The default 0 is a non-null Int, so comment_post_id=0 is always sent unless a caller
     * overrides it.
     */
    @GET("api/getNovelRolePostList")
    fun roleCommentList(
        @Query("role_id") roleId: Int, @Query("comment_post_id") commentPostId: Int = 0
    ): Call<ApiResponse<PageListBean<RoleCommentBean>>>

    /**
     * orderBy is a String sent exactly as given. The whole ChapterBean list returns in one unpaged
     * response.
     */
    @GET("api/novelDirectory")
    fun novelDirectory(
        @Query("nid") nid: Int, @Query("orderBy") orderBy: String
    ): Call<ApiResponse<List<ChapterBean>>>


    /**
     * One type_id query and an unpaged List of NovelSortBean.
     */
    @GET("api/getTypeList")
    fun getTypeList(
        @Query("type_id") typeId: Int
    ): Call<ApiResponse<List<NovelSortBean>>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetChapterLike")
    fun myGetChapterLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>


    /**
     * Positional order is novel_sex, second_types, page.
     */
    @GET("api/hotSaleListNew")
    fun hotSaleListNew(
        @Query("novel_sex") novelSex: Int,
        @Query("second_types") secondTypes: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>


    /**
     * Both Ints are required form fields, and the data is typed as Any.
     */
    @FormUrlEncoded
    @POST("api/reward")
    fun reward(
        @Field("novel_id") novel_id: Int,
        @Field("reward_type") reward_type: Int,
    ): Call<ApiResponse<Any>>

    /**
     * Takes no arguments and returns a single FontBean, not a List.
     */
    @GET("api/getAndroidFontListByZhishu")
    fun getAndroidFontListByZhishu(
    ): Call<ApiResponse<FontBean>>


    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetSpecialReply")
    fun myGetSpecialReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * Same defaults as myGetNovelReply.
     */
    @GET("api/myGetBooklistLike")
    fun myGetBooklistLike(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * page is required, and items are HistoryBean.
     */
    @GET("api/userBrowseRecordList")
    fun userBrowseRecordList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<HistoryBean>>>

    /**
     * Takes novel_id before chapter_id, the reverse of segmentCount. Positional callers switching
     * between the two must swap the arguments.
     */
    @GET("api/chapterChipInList")
    fun chapterChipInList(
        @Query("novel_id") novelId: Int,
        @Query("chapter_id") chapterId: Int,
    ): Call<ApiResponse<List<SegmentBean>>>


}
