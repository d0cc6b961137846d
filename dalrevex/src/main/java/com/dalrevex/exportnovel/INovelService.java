/*
 * Declares the novel-module contract as an ARouter IProvider: opening novel detail, reader,
 * chapter list and comment screens by novel id, and changing bookshelf and booklist entries.
 * Bookshelf and booklist calls take an optional no-argument callback that runs on success. The
 * nested DefaultImpls helpers forward to these methods and fill omitted arguments with null, false
 * or an empty string according to the bits in mask.
 */
package com.dalrevex.exportnovel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface INovelService extends IProvider {
    /**
     * 跳转书籍详情页
     */
    void toNovelDetailsActivity(int novelId, boolean isAnim);

    /**
     * 跳转至阅读页
     */
    void toReaderActivity(
            int novelId,
            boolean isJumpPage,
            @NotNull String novelName,
            @NotNull String previewPage);

    /**
     * 跳转至书籍章节列表
     */
    void toBookListDetailsActivity(
            int novelId,
            boolean isDescSort);

    /**
     * 添加书籍到书架
     *
     * @param novelId 小说id
     */
    void addBookshelfNew(
            int novelId,
            @Nullable Function0<Unit> onSuccess);

    /**
     * 从小说列表书架删除某本
     *
     * @param novelId   小说id
     */
    void delBookshelfNew(
            @NotNull String novelId,
            @Nullable Function0<Unit> onSuccess);

    /**
     * 点赞书单
     */
    void collBooklist(
            int booklistId,
            @Nullable Function0<Unit> onSuccess);

    /**
     * 删除书单
     */
    void delBooklist(int booklistId);

    void unfollowNovel(int booklistId);

    /**
     * 取消点赞书单
     */
    void cancleBooklist(
            int booklistId,
            @Nullable Function0<Unit> onSuccess);

    /**
     * Takes the novel id, four display strings and a flag. All of the strings are declared
     * non-null, and the default helper below supplies empty strings, not null, for any string it
     * omits.
     */
    void toCommentIndexActivity(
            int novelId,
            @NotNull String type,
            @NotNull String novelImg,
            @NotNull String tags,
            @NotNull String novelName,
            boolean isDouban);

    /**
     * Static helpers for calls with Kotlin-style default arguments. Bit n of mask (1, 2, 4, and so
     * on) marks parameter n after the service as omitted, and handler must be null.
     */
    final class DefaultImpls {
        public static void addBookshelfNew$default(INovelService service, int novelId, Function0 onSuccess,
                int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before anything is
            // forwarded.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addBookshelfNew");
            }
            // onSuccess is the second parameter, so mask 2 forwards a null callback.
            service.addBookshelfNew(novelId, (mask & 2) != 0 ? null : onSuccess);
        }

        public static void cancleBooklist$default(INovelService service, int booklistId, Function0 onSuccess,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancleBooklist");
            }
            service.cancleBooklist(booklistId, (mask & 2) != 0 ? null : onSuccess);
        }

        public static void collBooklist$default(INovelService service, int booklistId, Function0 onSuccess,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collBooklist");
            }
            service.collBooklist(booklistId, (mask & 2) != 0 ? null : onSuccess);
        }

        public static void delBookshelfNew$default(INovelService service, String novelId, Function0 onSuccess,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: delBookshelfNew");
            }
            // novelId here is a String, unlike the int ids elsewhere, and it is never defaulted.
            // Only bit 2, for the callback, is read.
            service.delBookshelfNew(novelId, (mask & 2) != 0 ? null : onSuccess);
        }

        public static void toBookListDetailsActivity$default(INovelService service, int novelId,
                boolean isDescSort, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toBookListDetailsActivity");
            }
            // Bit 2 is isDescSort. When that bit is set, the flag is forced to false whatever
            // value was passed.
            service.toBookListDetailsActivity(novelId, (mask & 2) != 0 ? false : isDescSort);
        }

        public static void toCommentIndexActivity$default(INovelService service, int novelId, String type,
                String novelImg, String tags, String novelName, boolean isDouban, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toCommentIndexActivity");
            }
            // Bits 2, 4, 8, 0x10 and 0x20 cover type, novelImg, tags, novelName and isDouban. For
            // mask 0x18, tags and novelName become empty strings while the other arguments pass
            // through. The novelName test is written as == 0 but has the same effect as the other
            // tests.
            service.toCommentIndexActivity(novelId, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : novelImg,
                    (mask & 8) != 0 ? "" : tags, (mask & 0x10) == 0 ? novelName : "",
                    (mask & 0x20) != 0 ? false : isDouban);
        }

        public static void toNovelDetailsActivity$default(INovelService service, int novelId, boolean isAnim,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toNovelDetailsActivity");
            }
            // Bit 2 is isAnim, which defaults to false.
            service.toNovelDetailsActivity(novelId, (mask & 2) != 0 ? false : isAnim);
        }
    }

}
