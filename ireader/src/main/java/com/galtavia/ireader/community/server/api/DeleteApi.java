/*
 * Declares community delete endpoints as a Retrofit service: each method POSTs to a path relative
 * to the client's base URL, sends the target id as a query parameter, and returns an RxJava
 * Observable of the wrapped server result.
 */
package com.galtavia.ireader.community.server.api;

import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeleteApi {

    /**
     * Chapter and segment reply deletions return the same entity type as their comment deletions,
     * while novel replies use a separate type.
     */
    @POST("delChapterReply")
    Observable<ServerResult<ChapterComment>> delChapterReply(@Query("id") int id);

    @POST("delSegmentReply")
    Observable<ServerResult<SegmentComment>> delSegmentReply(@Query("id") int id);

    @POST("delNovelReply")
    Observable<ServerResult<NovelReply>> delNovelReply(@Query("id") int id);

    @POST("delChapterComment")
    Observable<ServerResult<ChapterComment>> delChapterComment(@Query("id") int id);

    @POST("delSegmentComment")
    Observable<ServerResult<SegmentComment>> delSegmentComment(@Query("id") int id);

    @POST("delNovelComment")
    Observable<ServerResult<NovelComment>> delNovelComment(@Query("id") int id);

    @POST("delBooklistComment")
    Observable<ServerResult<DelBookListBean>> delBooklistComment(@Query("id") int id);

    @POST("delBooklistReply")
    Observable<ServerResult<DelBookListBean>> delBooklistReply(@Query("id") int id);

    /**
     * The payload is typed as Object, so callers get no specific entity type.
     */
    @POST("delColumnPost")
    Observable<ServerResult<Object>> delColumnPost(@Query("id") int id);

    /**
     * Forum calls use a nested path and send the id as thread_id or post_id instead of id, and
     * their result is a Boolean.
     */
    @POST("forum/thread/delete")
    Observable<ServerResult<Boolean>> delete(@Query("thread_id") int id);

    @POST("forum/thread/reply/delete")
    Observable<ServerResult<Boolean>> deleteReply(@Query("post_id") int id);
}
