/*
 * Describes, as Retrofit GET endpoints, the server calls for browsing novels by category: category
 * tags by reader sex, a filtered and paged novel list within a category, a "more" list, a paged
 * hot-search ranking, theme tags and a category entry page. Each method only builds a Call
 * wrapping an ApiResponse, and no request is made until the caller executes or enqueues it. The
 * nested helper class fills in default values for three of these methods, chosen by a bit mask,
 * then delegates to the given NovelTypeApi instance.
 */
package app.api;

import com.dalrevex.modulecommon.bean.PageListBean;

import java.util.List;

import app.novel.bean.NovelItemBean;
import app.novel.bean.NovelSortDetailsBean;
import app.novel.bean.NovelTypeBean;
import app.novel.bean.TagItemBean;

import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * 小说分类
 */
public interface NovelTypeApi {

    /**
     * 分类标签
     */
    @GET("api/novelType")
    @NotNull
    Call<ApiResponse<NovelTypeBean>> novelType(
            @Query("novel_sex") int novelSex
    );

    /**
     * 分类内小说
     */
    @GET("api/v1/getTypeNovel")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> getTypeNovel(
            @Query("novel_sex") @Nullable Integer novelSex,
            @Query("second_type") @Nullable Integer secondType,
            @Query("type_id") @Nullable Integer typeId,
            @Query("novel_process") @Nullable Integer novelProcess,
            @Query("novel_sell") @Nullable Integer novelSell,
            @Query("novel_sign_id") @Nullable Integer novelSignId,
            @Query("time_type") @Nullable Integer timeType,
            @Query("word_type") @Nullable Integer wordType,
            @Query("order") @Nullable String order,
            @Query("tag") @Nullable String tag,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 更多
     */
    @GET("api/appTypeMore")
    @NotNull
    Call<ApiResponse<List<NovelItemBean>>> appTypeMore(
            @Query("type_id") int typeId,
            @Query("recommend_type") @NotNull String recommendType,
            @Query("tag_tag") @NotNull String tagTag
    );

    /**
     * 热搜榜
     */
    @GET("api/hotSearchRanklist")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> hotSearchRanklist(
            @Query("novel_sex") int novelSex,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 主题标签
     */
    @GET("api/tagsList")
    @NotNull
    Call<ApiResponse<List<TagItemBean>>> tagsList(
            @Query("type_id") int typeId,
            @Query("pageSize") int pageSize
    );

    /**
     * 分类入口
     */
    @GET("api/v1/appTypeIndex")
    @NotNull
    Call<ApiResponse<NovelSortDetailsBean>> appTypeIndex(
            @Query("type_id") int typeId
    );


    /**
     * Static helpers that take an API instance plus the normal arguments, a bit mask whose set
     * bits mark which arguments to replace with defaults, and an extra handler object that must be
     * null.
     */
    static final class NovelTypeApiKt {

        /**
         * 热搜榜
         */
        public static Call hotSearchRanklist$default(NovelTypeApi novelTypeApi,
                                 int novelSex,
                                 int page,
                                 int pageSize,
                                 int mask,
                                 Object handler) {
            // A non-null handler is rejected before any argument is read, so no Call is built in
            // that case.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotSearchRanklist");
            }
            // Bit 1 marks the first argument: with mask 1 a passed novelSex of 0 becomes 2, while
            // page is never defaulted because no bit is checked for it.
            if ((mask & 1) != 0) {
                novelSex = 2;
            }
            // Bit 4 marks the third argument, so mask 5 with page 3 yields hotSearchRanklist(2, 3,
            // 20) whatever novelSex and pageSize were passed.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            // The possibly replaced values go straight to the interface method; any other mask
            // bits are ignored.
            return novelTypeApi.hotSearchRanklist(novelSex, page, pageSize);
        }


        /**
         * 分类内小说
         */
        public static Call getTypeNovel$default(NovelTypeApi novelTypeApi,
                                 Integer novelSex,
                                 Integer secondType,
                                 Integer typeId,
                                 Integer novelProcess,
                                 Integer novelSell,
                                 Integer novelSignId,
                                 Integer timeType,
                                 Integer wordType,
                                 String order,
                                 String tag,
                                 int page,
                                 int pageSize,
                                 int mask,
                                 Object handler) {
            // Same guard as in the other helpers: a non-null handler throws before the interface
            // is called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTypeNovel");
            }
            // Only bit 2048 (the twelfth argument) is checked, so pageSize alone has a default of
            // 20; the nullable filters pass through unchanged, and Retrofit leaves null query
            // values out of the request URL.
            return novelTypeApi.getTypeNovel(novelSex, secondType, typeId, novelProcess, novelSell, novelSignId, timeType, wordType, order, tag, page, (mask & 2048) != 0 ? 20 : pageSize);
        }

        /**
         * 更多
         */
        public static Call appTypeMore$default(NovelTypeApi novelTypeApi,
                                 int typeId,
                                 String recommendType,
                                 String tagTag,
                                 int mask,
                                 Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: appTypeMore");
            }
            // Bit 4 marks tagTag, the third argument; typeId and recommendType have no default and
            // are always passed as given.
            if ((mask & 4) != 0) {
                tagTag = "";
            }
            return novelTypeApi.appTypeMore(typeId, recommendType, tagTag);
        }
    }

}
