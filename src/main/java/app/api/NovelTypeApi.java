package app.api;

import com.dalrevex.modulecommon.bean.PageListBean;

import java.util.List;

import app.novel.bean.NovelItemBean;
import app.novel.bean.NovelSortDetails;
import app.novel.bean.NovelTypeBean;
import app.novel.bean.TagItem;

import com.dalrevex.union_basic.network.ApiResponse;

import rd.f_2;
import rd.t_2;

import cd.d;

import retrofit2.Call;

/**
 * 小说分类
 */
public interface NovelTypeApi {

    /**
     * 分类标签
     */
    @f_2("api/novelType")
    @d
    Call<ApiResponse<NovelTypeBean>> novelType(
            @t_2("novel_sex") int novelSex
    );

    /**
     * 分类内小说
     */
    @f_2("api/v1/getTypeNovel")
    @d
    Call<ApiResponse<PageListBean<NovelItemBean>>> getTypeNovel(
            @t_2("novel_sex") @cd.e Integer novelSex,
            @t_2("second_type") @cd.e Integer secondType,
            @t_2("type_id") @cd.e Integer typeId,
            @t_2("novel_process") @cd.e Integer novelProcess,
            @t_2("novel_sell") @cd.e Integer novelSell,
            @t_2("novel_sign_id") @cd.e Integer novelSignId,
            @t_2("time_type") @cd.e Integer timeType,
            @t_2("word_type") @cd.e Integer wordType,
            @t_2("order") @cd.e String order,
            @t_2("tag") @cd.e String tag,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 更多
     */
    @f_2("api/appTypeMore")
    @d
    Call<ApiResponse<List<NovelItemBean>>> appTypeMore(
            @t_2("type_id") int typeId,
            @t_2("recommend_type") @d String recommendType,
            @t_2("tag_tag") @d String tagTag
    );

    /**
     * 热搜榜
     */
    @f_2("api/hotSearchRanklist")
    @d
    Call<ApiResponse<PageListBean<NovelItemBean>>> hotSearchRanklist(
            @t_2("novel_sex") int novelSex,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 主题标签
     */
    @f_2("api/tagsList")
    @d
    Call<ApiResponse<List<TagItem>>> tagsList(
            @t_2("type_id") int typeId,
            @t_2("pageSize") int pageSize
    );

    /**
     * 分类入口
     */
    @f_2("api/v1/appTypeIndex")
    @d
    Call<ApiResponse<NovelSortDetails>> appTypeIndex(
            @t_2("type_id") int typeId
    );


    /**
     * Default-argument helpers for NovelTypeApi. As in BooklistApi, bit 2^k of mask stands for the
     * (k+1)th argument after the api, and a non-null handler always throws.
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
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotSearchRanklist");
            }
            // Bit 1 is novelSex; when it is set, 2 is sent in place of the passed value. Bit 2
            // (page) has no default, so page is always sent as passed.
            if ((mask & 1) != 0) {
                novelSex = 2;
            }
            // Bit 4 is pageSize, the third argument, and sends 20 instead of the passed value.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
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
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTypeNovel");
            }
            // pageSize is the twelfth argument, so its bit is 2^11 = 2048. No other argument has a
            // default, so the ten filters and page are always forwarded exactly as given, nulls
            // included.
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
            // Bit 4 is tagTag, the third argument; when it is set, an empty string is sent in its
            // place. recommendType has no default and is always sent as passed.
            if ((mask & 4) != 0) {
                tagTag = "";
            }
            return novelTypeApi.appTypeMore(typeId, recommendType, tagTag);
        }
    }

}
