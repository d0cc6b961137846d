/*
 * Declares the Retrofit endpoints for book lists: browsing, searching, creating and editing lists,
 * liking, collecting, adding novels to a list and reading the user's reply messages. Every method
 * returns an unstarted Call whose ApiResponse holds a page of beans, one bean, or an untyped body.
 * Several methods share a path and differ only in the query keys they send. Nullable arguments are
 * omitted from the query or form when null, so callers pass null for any filter or id they don't
 * have. Paged calls default to 20 rows.
 */
package app.api

import com.dalrevex.modulecommon.bean.PageListBean
import app.novel.bean.BookListItemBean
import app.novel.bean.BookListPageBean
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelMessageItemBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call

interface BooklistApi {

    /**
     * This call and userBooklist hit the same path. This one filters by the order code and
     * userBooklist filters by user_id.
     */
    @GET("api/booklistIndex")
    fun booklistIndex(
        @Query("order") order: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    @GET("api/booklistIndex")
    fun userBooklist(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    @GET("api/userCollBooklist")
    fun userCollBooklist(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    @GET("api/userReleaseBooklist")
    fun userReleaseBooklist(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    /**
     * relationBooklist and getBookshelfListNew have the same path, parameters and result, so the
     * two calls are interchangeable.
     */
    @GET("api/relationBooklist")
    fun relationBooklist(
        @Query("novel_id") novelId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    @GET("api/relationBooklist")
    fun getBookshelfListNew(
        @Query("novel_id") novelId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>

    /**
     * This call takes a booklist id but returns the novels in the collected list, not list items.
     */
    @GET("api/userCollBooklistDetail")
    fun userCollBooklistDetail(
        @Query("booklist_id") booklistId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * A null title or info is left out of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/createBooklist")
    fun createBooklist(
        @Field("title") title: String?,
        @Field("info") info: String?
    ): Call<ApiResponse<BookListItemBean>>

    @FormUrlEncoded
    @POST("api/updateBooklist")
    fun updateBooklist(
        @Field("booklist_id") booklistId: Int,
        @Field("info") info: String?
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/deleteBooklist")
    fun deleteBooklist(
        @Field("booklist_id") booklistId: Int
    ): Call<ApiResponse<Any>>

    /**
     * type, likeType and booklistId are always sent. The comment, reply and novel ids are sent
     * only when non-null, which lets one call cover liking the list, a comment or a reply.
     */
    @FormUrlEncoded
    @POST("api/booklistLike")
    fun booklistLike(
        @Field("type") type: Int,
        @Field("like_type") likeType: Int,
        @Field("booklist_id") booklistId: Int,
        @Field("comment_id") commentId: Int?,
        @Field("reply_id") replyId: Int?,
        @Field("novel_id") novelId: Int?
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/collBooklist")
    fun collBooklist(
        @Field("booklist_id") booklistId: Int
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/cancelCollBooklist")
    fun cancelCollBooklist(
        @Field("booklist_id") booklistId: Int
    ): Call<ApiResponse<Any>>

    /**
     * addNovelToBooklist and updateNovelToBooklist send the same three fields to different paths,
     * and a null remark is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/addNovelToBooklist")
    fun addNovelToBooklist(
        @Field("booklist_id") booklistId: Int,
        @Field("novel_id") novelId: Int,
        @Field("remark") remark: String?
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/updateNovelToBooklist")
    fun updateNovelToBooklist(
        @Field("booklist_id") booklistId: Int,
        @Field("novel_id") novelId: Int,
        @Field("remark") remark: String?
    ): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/deleteNovelToBooklist")
    fun deleteNovelToBooklist(
        @Field("booklist_id") booklistId: Int,
        @Field("novel_id") novelId: Int
    ): Call<ApiResponse<Any>>

    /**
     * field and value are sent as a pair of query parameters. When either one is null, Retrofit
     * omits that parameter.
     */
    @GET("api/booklistSearchNovel")
    fun booklistSearchNovel(
        @Query("booklist_id") booklistId: Int,
        @Query("field") field: String?,
        @Query("value") value: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * The result is wrapped in BookListPageBean rather than PageListBean, so the detail page has
     * its own page shape.
     */
    @GET("api/booklistDetail")
    fun booklistDetail(
        @Query("booklist_id") booklistId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<BookListPageBean<NovelItemBean>>>

    @GET("api/booklistMyShelf")
    fun booklistMyShelf(
        @Query("booklist_id") booklistId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelItemBean>>>

    /**
     * Both arguments have defaults, so a Kotlin caller with no arguments gets page 1 with 20 rows.
     */
    @GET("api/myGetBooklistReply")
    fun myGetBooklistReply(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<NovelMessageItemBean>>>

    /**
     * The action is sent as a GET with only the list id, and the body is untyped.
     */
    @GET("api/booklistOneClickAddBookshelf")
    fun booklistOneClickAddBookshelf(
        @Query("booklist_id") booklistId: Int
    ): Call<ApiResponse<Any>>

    /**
     * The call takes no parameters, so the answer can only be read from the ApiResponse envelope.
     */
    @GET("api/checkUserCreateBooklistAuthority")
    fun checkUserCreateBooklistAuthority(): Call<ApiResponse<Any>>

    /**
     * search_type defaults to booklist on the shared searchAll path. Because it comes before
     * pageSize, a positional caller who wants to change pageSize must also pass searchType.
     */
    @GET("api/searchAll")
    fun searchBookList(
        @Query("search_value") searchValue: String?,
        @Query("page") page: Int,
        @Query("search_type") searchType: String? = "booklist",
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<BookListItemBean>>>
}
