package app.api;

import com.dalrevex.modulecommon.bean.PageListBean;

import app.novel.bean.BookListItem;
import app.novel.bean.BookListPage;
import app.novel.bean.NovelItemBean;
import app.novel.bean.NovelMessageItem;

import com.dalrevex.union_basic.network.ApiResponse;

import cd.d;

import rd.c_2;
import rd.f_2;
import rd.o_2;
import rd.t_2;

import retrofit2.Call;

import unnamed.ArticleData;

/**
 * 书单
 */
public interface BooklistApi {

    /**
     * 首页
     */
    @f_2("api/booklistIndex")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> booklistIndex(
            @t_2("order") int order,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 用户书单
     */
    @f_2("api/booklistIndex")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> userBooklist(
            @t_2("user_id") int userId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 用户已收藏书单
     */
    @f_2("api/userCollBooklist")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> userCollBooklist(
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 用户已发布书单
     */
    @f_2("api/userReleaseBooklist")
    @d
    Call<ApiResponse<PageListBean<ArticleData>>> userReleaseBooklist(
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 获取小说相关书单
     */
    @f_2("api/relationBooklist")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> relationBooklist(
            @t_2("novel_id") int novelId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 获取小说相关书单(书架)
     */
    @f_2("api/relationBooklist")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> getBookshelfListNew(
            @t_2("novel_id") int novelId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 用户收藏列表详情
     */
    @f_2("api/userCollBooklistDetail")
    @d
    Call<ApiResponse<PageListBean<NovelItemBean>>> userCollBooklistDetail(
            @t_2("booklist_id") int booklistId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 创建书单
     */
    @rd.e
    @o_2("api/createBooklist")
    @d
    Call<ApiResponse<BookListItem>> createBooklist(
            @c_2("title") @d String title,
            @c_2("info") @d String info
    );

    /**
     * 修改书单
     */
    @rd.e
    @o_2("api/updateBooklist")
    @d
    Call<ApiResponse<Object>> updateBooklist(
            @c_2("booklist_id") int booklistId,
            @c_2("info") @d String info
    );

    /**
     * 删除书单
     */
    @rd.e
    @o_2("api/deleteBooklist")
    @d
    Call<ApiResponse<Object>> deleteBooklist(
            @c_2("booklist_id") int booklistId
    );

    /**
     * 书单点赞
     */
    @rd.e
    @o_2("api/booklistLike")
    @d
    Call<ApiResponse<Object>> booklistLike(
            @c_2("type") int type,
            @c_2("like_type") int likeType,
            @c_2("booklist_id") int booklistId,
            @c_2("comment_id") @cd.e Integer commentId,
            @c_2("reply_id") @cd.e Integer replyId,
            @c_2("novel_id") @cd.e Integer novelId
    );

    /**
     * 收藏书单
     */
    @rd.e
    @o_2("api/collBooklist")
    @d
    Call<ApiResponse<Object>> collBooklist(
            @c_2("booklist_id") int booklistId
    );

    /**
     * 取消收藏
     */
    @rd.e
    @o_2("api/cancelCollBooklist")
    @d
    Call<ApiResponse<Object>> cancelCollBooklist(
            @c_2("booklist_id") int booklistId
    );

    /**
     * 添加小说到书单
     */
    @rd.e
    @o_2("api/addNovelToBooklist")
    @d
    Call<ApiResponse<Object>> addNovelToBooklist(
            @c_2("booklist_id") int booklistId,
            @c_2("novel_id") int novelId,
            @c_2("remark") @d String remark
    );

    /**
     * 修改书单内小说
     */
    @rd.e
    @o_2("api/updateNovelToBooklist")
    @d
    Call<ApiResponse<Object>> updateNovelToBooklist(
            @c_2("booklist_id") int booklistId,
            @c_2("novel_id") int novelId,
            @c_2("remark") @d String remark
    );

    /**
     * 删除书单内小说
     */
    @rd.e
    @o_2("api/deleteNovelToBooklist")
    @d
    Call<ApiResponse<Object>> deleteNovelToBooklist(
            @c_2("booklist_id") int booklistId,
            @c_2("novel_id") int novelId
    );

    /**
     * 书单查询小说
     */
    @f_2("api/booklistSearchNovel")
    @d
    Call<ApiResponse<PageListBean<NovelItemBean>>> booklistSearchNovel(
            @t_2("booklist_id") int booklistId,
            @t_2("field") @d String field,
            @t_2("value") @d String value,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 书单详情
     */
    @f_2("api/booklistDetail")
    @d
    Call<ApiResponse<BookListPage<NovelItemBean>>> booklistDetail(
            @t_2("booklist_id") int booklistId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 获取我的书架
     */
    @f_2("api/booklistMyShelf")
    @d
    Call<ApiResponse<PageListBean<NovelItemBean>>> booklistMyShelf(
            @t_2("booklist_id") int booklistId,
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 我收到的书单回复
     */
    @f_2("api/myGetBooklistReply")
    @d
    Call<ApiResponse<PageListBean<NovelMessageItem>>> myGetBooklistReply(
            @t_2("page") int page,
            @t_2("pageSize") int pageSize
    );

    /**
     * 一键加入书架
     */
    @f_2("api/booklistOneClickAddBookshelf")
    @d
    Call<ApiResponse<Object>> booklistOneClickAddBookshelf(
            @t_2("booklist_id") int booklistId
    );

    /**
     * 检查用户权限
     */
    @f_2("api/checkUserCreateBooklistAuthority")
    @d
    Call<ApiResponse<Object>> checkUserCreateBooklistAuthority();

    /**
     * 搜索相关书单
     */
    @f_2("api/searchAll")
    @d
    Call<ApiResponse<PageListBean<BookListItem>>> searchBookList(
            @t_2("search_value") @d String searchValue,
            @t_2("page") int page,
            @t_2("search_type") @d String searchType,
            @t_2("pageSize") int pageSize
    );


   /**
    * Helpers that fill in default argument values before calling the interface. In each one, bit
    * 2^k of mask marks the (k+1)th argument after the api as omitted, so the value passed in that
    * slot is replaced. Bits for arguments that have no default are ignored, and the passed value
    * is sent as is.
    */
   static final class BooklistApiKt {

    /**
     * 首页
     */
    public static Call booklistIndex$default(BooklistApi booklistApi, int order, int page, int pageSize, int mask, Object handler) {
        // Any non-null handler throws, so callers must always pass null here.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistIndex");
        }
        // Bit 4 is the third argument, pageSize; when it is set, 20 is sent instead of the passed
        // value. Page has no default, so it is always sent as given, even if bit 2 is set.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.booklistIndex(order, page, pageSize);
    }

    /**
     * 用户书单
     */
    public static Call userBooklist$default(BooklistApi booklistApi, int userId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userBooklist");
        }
        // Same layout as booklistIndex: bit 4 replaces pageSize with 20, and userId and page are
        // always sent as passed.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.userBooklist(userId, page, pageSize);
    }

    /**
     * 用户已收藏书单
     */
    public static Call userCollBooklist$default(BooklistApi booklistApi, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklist");
        }
        // With only page and pageSize, pageSize is the second argument, so its bit is 2, not 4.
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        return booklistApi.userCollBooklist(page, pageSize);
    }

    /**
     * 用户已发布书单
     */
    public static Call userReleaseBooklist$default(BooklistApi booklistApi, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseBooklist");
        }
        // Bit 2 marks pageSize as omitted; page is always sent as passed.
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        return booklistApi.userReleaseBooklist(page, pageSize);
    }

    /**
     * 获取小说相关书单
     */
    public static Call relationBooklist$default(BooklistApi booklistApi, int novelId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: relationBooklist");
        }
        // Bit 4 replaces pageSize with 20; novelId and page have no default.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.relationBooklist(novelId, page, pageSize);
    }

    /**
     * 获取小说相关书单(书架)
     */
    public static Call getBookshelfListNew$default(BooklistApi booklistApi, int novelId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookshelfListNew");
        }
        // Same bit layout as relationBooklist; only pageSize, bit 4, has a default.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.getBookshelfListNew(novelId, page, pageSize);
    }

    /**
     * 用户收藏列表详情
     */
    public static Call userCollBooklistDetail$default(BooklistApi booklistApi, int booklistId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklistDetail");
        }
        // Bit 4 replaces pageSize with 20; booklistId and page are always sent as passed.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.userCollBooklistDetail(booklistId, page, pageSize);
    }

    /**
     * 书单详情
     */
    public static Call booklistDetail$default(BooklistApi booklistApi, int booklistId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistDetail");
        }
        // Bit 4 replaces pageSize with 20; booklistId and page are always sent as passed.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.booklistDetail(booklistId, page, pageSize);
    }

    /**
     * 获取我的书架
     */
    public static Call booklistMyShelf$default(BooklistApi booklistApi, int booklistId, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistMyShelf");
        }
        // Bit 4 replaces pageSize with 20; booklistId and page are always sent as passed.
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        return booklistApi.booklistMyShelf(booklistId, page, pageSize);
    }

    /**
     * 我收到的书单回复
     */
    public static Call myGetBooklistReply$default(BooklistApi booklistApi, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetBooklistReply");
        }
        // Unlike the other helpers here, page also has a default. Bit 1 sends page 1 and bit 2
        // sends pageSize 20, so a mask of 3 requests page 1 with 20 items.
        if ((mask & 1) != 0) {
            page = 1;
        }
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        return booklistApi.myGetBooklistReply(page, pageSize);
    }

    /**
     * 搜索相关书单
     */
    public static Call searchBookList$default(BooklistApi booklistApi, String searchValue, int page, String searchType, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBookList");
        }
        // searchType is the third argument (bit 4) and defaults to "booklist". pageSize is the
        // fourth argument (bit 8). searchValue and page have no default.
        if ((mask & 4) != 0) {
            searchType = "booklist";
        }
        if ((mask & 8) != 0) {
            pageSize = 20;
        }
        return booklistApi.searchBookList(searchValue, page, searchType, pageSize);
    }

    /**
     * 书单查询小说
     */
    public static Call booklistSearchNovel$default(BooklistApi booklistApi, int booklistId, String field, String value, int page, int pageSize, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistSearchNovel");
        }
        // pageSize is the fifth argument, so its bit is 16 (2^4). Setting bit 8 does not give page
        // a default; page is always sent as passed.
        if ((mask & 16) != 0) {
            pageSize = 20;
        }
        return booklistApi.booklistSearchNovel(booklistId, field, value, page, pageSize);
    }
}

}
