package api

import app.bean.OpenRedPacketBean
import app.bean.OpenTreasureBean
import app.bean.RedPacketBean
import app.bean.RedPacketDetailBean
import app.bean.RedPacketMyOpened
import app.bean.RedPacketNovelSearchBean
import app.bean.RedPacketWishBean
import app.bean.TreasureBean
import app.bean.TreasureListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method returns a Call that has not started; nothing is sent until the caller executes or
 * enqueues it.
 */
interface RedPacketApi {

    /**
     * 获取红包盒子列表
     */
    @GET("api/getBoxList")
    fun treasureList(
        @Query("type") type: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<TreasureListBean>>

    /**
     * 红包礼物盒子详情
     */
    @GET("api/getBoxDetail")
    fun getBoxDetail(@Query("box_id") boxId: Int): Call<ApiResponse<TreasureBean>>

    /**
     * 开宝箱接口
     */
    @FormUrlEncoded
    @POST("api/openBox")
    fun openBox(@Field("box_id") box_id: Int): Call<ApiResponse<OpenTreasureBean>>

    /**
     *  获取红包广场-所有红包列表
     */
    @GET("api/getRedPacketList")
    fun redPacketList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<RedPacketBean>>>

    /**
     *   获取红包对应的书架书籍
     */
    @GET("api/getBookshelfByRedPacket")
    fun redPacketNovelList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<RedPacketNovelSearchBean>>>

    /**
     *   发送红包时 - 搜索小说
     */
    @GET("api/searchNovelByRedPacket")
    fun searchRedPacketNovel(
        @Query("search_value") searchValue: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<RedPacketNovelSearchBean>>>

    /**
     *  获取发送红包记录
     */
    @GET("api/myCreateRedPacketList")
    fun mySendRedPacketList(
        @Query("month") month: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<RedPacketBean>>>

    /**
     * 获取拆记录
     */
    @GET("api/myOpenRedPacketList")
    fun myOpenRedPacketList(
        @Query("month") month: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<PageListBean<RedPacketMyOpened>>>

    /**
     *  开红包详情
     */
    @GET("api/getRedPacketOpenInfo")
    fun getRedPacketOpenInfo(@Query("red_packet_id") redPacketId: Int): Call<ApiResponse<RedPacketBean>>

    /**
     * 获取红包许愿列表
     */
    @GET("api/getWishList")
    fun redPacketWishList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 100
    ): Call<ApiResponse<PageListBean<RedPacketWishBean>>>

    /**
     *  发送红包
     */
    @FormUrlEncoded
    @POST("api/createRedPacket")
    fun createRedPacket(
        @Field("number") number: Int,
        @Field("novel_id") novel_id: Int,
        @Field("wish") wish: String
    ): Call<ApiResponse<Any>>

    /**
     *   拆红包
     */
    @FormUrlEncoded
    @POST("api/openRedPacket")
    fun openRedPacket(@Field("red_packet_id") redPacketId: Int): Call<ApiResponse<OpenRedPacketBean>>

    /**
     *   红包详情
     * @param redPacketId   红包编号
     * @param page    页码数
     * @param pageSize    每页条数
     */
    @GET("api/getRedPacketOpenLogList")
    fun getRedPacketOpenLog(
        @Query("red_packet_id") redPacketId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<ApiResponse<RedPacketDetailBean>>
}
