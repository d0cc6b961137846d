package api;

import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.bean.OpenRedPacketBean;
import app.bean.OpenTreasureBean;
import app.bean.RedPacketBean;
import app.bean.RedPacketDetailBean;
import app.bean.RedPacketMyOpened;
import app.bean.RedPacketNovelSearchBean;
import app.bean.RedPacketWishBean;
import app.bean.TreasureBean;
import app.bean.TreasureList;

import rd.e;
import rd.f_2;
import rd.o_2;
import rd.t_2;

import retrofit2.Call;

/**
 * Each method returns a Call that has not started; nothing is sent until the caller executes or
 * enqueues it.
 */
public interface RedPacketApi {

        /**
         * 获取红包盒子列表
         */
        @f_2("api/getBoxList")
        Call<ApiResponse<TreasureList>> treasureList(
                @t_2("type") Integer type,
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         * 红包礼物盒子详情
         */
        @f_2("api/getBoxDetail")
        Call<ApiResponse<TreasureBean>> getBoxDetail(
                @t_2("box_id") int boxId
        );

        /**
         * 开宝箱接口
         */
        @e
        @o_2("api/openBox")
        Call<ApiResponse<OpenTreasureBean>> openBox(
                @rd.c_2("box_id") int box_id
        );

        /**
         *  获取红包广场-所有红包列表
         */
        @f_2("api/getRedPacketList")
        Call<ApiResponse<PageListBean<RedPacketBean>>> redPacketList(
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         *   获取红包对应的书架书籍
         */
        @f_2("api/getBookshelfByRedPacket")
        Call<ApiResponse<PageListBean<RedPacketNovelSearchBean>>> redPacketNovelList(
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         *   发送红包时 - 搜索小说
         */
        @f_2("api/searchNovelByRedPacket")
        Call<ApiResponse<PageListBean<RedPacketNovelSearchBean>>> searchRedPacketNovel(
                @t_2("search_value") String searchValue,
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         *  获取发送红包记录
         */
        @f_2("api/myCreateRedPacketList")
        Call<ApiResponse<PageListBean<RedPacketBean>>> mySendRedPacketList(
                @t_2("month") String month,
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         * 获取拆记录
         */
        @f_2("api/myOpenRedPacketList")
        Call<ApiResponse<PageListBean<RedPacketMyOpened>>> myOpenRedPacketList(
                @t_2("month") String month,
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         *  开红包详情
         */
        @f_2("api/getRedPacketOpenInfo")
        Call<ApiResponse<RedPacketBean>> getRedPacketOpenInfo(
                @t_2("red_packet_id") int redPacketId
        );

        /**
         * 获取红包许愿列表
         */
        @f_2("api/getWishList")
        Call<ApiResponse<PageListBean<RedPacketWishBean>>> redPacketWishList(
                @t_2("page") int page,
                @t_2("pageSize") int pageSize
        );

        /**
         *  发送红包
         */
        @e
        @o_2("api/createRedPacket")
        Call<ApiResponse<Object>> createRedPacket(
                @rd.c_2("number") int number,
                @rd.c_2("novel_id") int novel_id,
                @rd.c_2("wish") String wish
        );

        /**
         *   拆红包
         */
        @e
        @o_2("api/openRedPacket")
        Call<ApiResponse<OpenRedPacketBean>> openRedPacket(
                @rd.c_2("red_packet_id") int redPacketId
        );

        /**
         *   红包详情
         * @param redPacketId   红包编号
         * @param page    页码数
         * @param pageSize    每页条数
         */
        @f_2("api/getRedPacketOpenLogList")
        Call<ApiResponse<RedPacketDetailBean>> getRedPacketOpenLog(@t_2("red_packet_id") int redPacketId,
                                    @t_2("page") int page,
                                    @t_2("pageSize") int pageSize);

        /**
         * Default-argument helpers: a set bit in {@code mask} replaces that argument with its default value.
         */
        final class DefaultImpls {
                /**
                 * Mask bits follow parameter position: 1 is the first argument after api, 2 the
                 * second, 4 the third. Only bit 4 is used here and gives pageSize 20; page has no
                 * default and is always passed through.
                 */
                public static Call getRedPacketOpenLog$default(RedPacketApi api, int redPacketId, int page, int pageSize, int mask, Object superCall) {
                        // Any non-null superCall throws before a request is built, so these
                        // helpers never serve a super call.
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedPacketOpenLog");
                        }
                        return api.getRedPacketOpenLog(redPacketId, page, (mask & 4) != 0 ? 20 : pageSize);
                }

                /**
                 * Bit 2 sets page to 1 and bit 4 sets pageSize to 20; month is never defaulted.
                 * Example: mask 6 with page 5 and pageSize 50 sends page 1 and pageSize 20.
                 */
                public static Call myOpenRedPacketList$default(RedPacketApi api, String month, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myOpenRedPacketList");
                        }
                        return api.myOpenRedPacketList(month, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
                }

                /**
                 * Same defaults as myOpenRedPacketList: bit 2 gives page 1, bit 4 gives pageSize
                 * 20, and month passes through unchanged.
                 */
                public static Call mySendRedPacketList$default(RedPacketApi api, String month, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mySendRedPacketList");
                        }
                        return api.mySendRedPacketList(month, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
                }

                /**
                 * With only two arguments the bits shift down, so bit 2 means pageSize (default
                 * 20). Page is never defaulted.
                 */
                public static Call redPacketList$default(RedPacketApi api, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketList");
                        }
                        return api.redPacketList(page, (mask & 2) != 0 ? 20 : pageSize);
                }

                /**
                 * Bit 2 gives pageSize 20; page always comes from the caller.
                 */
                public static Call redPacketNovelList$default(RedPacketApi api, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketNovelList");
                        }
                        return api.redPacketNovelList(page, (mask & 2) != 0 ? 20 : pageSize);
                }

                /**
                 * This is the only helper that defaults both values, and the only one whose
                 * default pageSize is 100 instead of 20. Example: mask 3 sends page 1 and pageSize
                 * 100, while mask 1 keeps the caller's pageSize.
                 */
                public static Call redPacketWishList$default(RedPacketApi api, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketWishList");
                        }
                        return api.redPacketWishList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 100 : pageSize);
                }

                /**
                 * Only bit 4 applies and defaults pageSize to 20. searchValue and page pass
                 * through, and searchValue is not checked for null or empty here.
                 */
                public static Call searchRedPacketNovel$default(RedPacketApi api, String searchValue, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchRedPacketNovel");
                        }
                        return api.searchRedPacketNovel(searchValue, page, (mask & 4) != 0 ? 20 : pageSize);
                }

                /**
                 * Only bit 4 applies and defaults pageSize to 20. Type is a boxed Integer and is
                 * forwarded as given, including null.
                 */
                public static Call treasureList$default(RedPacketApi api, Integer type, int page, int pageSize, int mask, Object superCall) {
                        if (superCall != null) {
                                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: treasureList");
                        }
                        return api.treasureList(type, page, (mask & 4) != 0 ? 20 : pageSize);
                }
        }
}
