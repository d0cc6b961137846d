package com.galtavia.ireader.community.server.api;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.libbase.server.entity.ServerResult;

import d.a.b0;

import l.b0.o;
import l.b0.t;

/**
 * Deletes comments, replies, column posts and forum threads. Most endpoints take the target under
 * the key "id". The two forum endpoints use "thread_id" and "post_id" instead.
 */
public interface DeleteApi {

    @o("delChapterReply")
    b0<ServerResult<ChapterComment>> delChapterReply(@t("id") int id);

    @o("delSegmentReply")
    b0<ServerResult<SegmentComment>> delSegmentReply(@t("id") int id);

    @o("delNovelReply")
    b0<ServerResult<NovelReply>> delNovelReply(@t("id") int id);

    @o("delChapterComment")
    b0<ServerResult<ChapterComment>> delChapterComment(@t("id") int id);

    @o("delSegmentComment")
    b0<ServerResult<SegmentComment>> delSegmentComment(@t("id") int id);

    @o("delNovelComment")
    b0<ServerResult<NovelComment>> delNovelComment(@t("id") int id);

    @o("delBooklistComment")
    b0<ServerResult<DelBookListBean>> delBooklistComment(@t("id") int id);

    @o("delBooklistReply")
    b0<ServerResult<DelBookListBean>> delBooklistReply(@t("id") int id);

    /**
     * Unlike the other deletes, this result is declared as a bare Object, so callers get no typed
     * entity back.
     */
    @o("delColumnPost")
    b0<ServerResult<Object>> delColumnPost(@t("id") int id);

    /**
     * The forum deletes return a Boolean result instead of the removed entity.
     */
    @o("forum/thread/delete")
    b0<ServerResult<Boolean>> delete(@t("thread_id") int id);

    @o("forum/thread/reply/delete")
    b0<ServerResult<Boolean>> deleteReply(@t("post_id") int id);
}
