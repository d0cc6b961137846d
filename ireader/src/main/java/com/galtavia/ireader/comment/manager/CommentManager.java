package com.galtavia.ireader.comment.manager;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.api.DeleteApi;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.interfaces.ServerApi;

import io.reactivex.Observable;

/**
 * Deletes a book's, a chapter's or a paragraph's comment or reply (DeleteApi). The server answers
 * with what now stands in its place, or with nothing when it is gone: the callback gets that, or
 * null. A failure shows the server's message.
 */
public class CommentManager {
    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;
    private static final CommentManager instance = new CommentManager();

    public static CommentManager getInstance() {
        return instance;
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    /** The delete endpoints with ServerApi's answer handling. */
    private static class DeleteServer extends ServerApi<DeleteApi> {
        DeleteApi api() {
            return mApi;
        }

        @Override
        protected Class<DeleteApi> createApi() {
            return DeleteApi.class;
        }
    }

    private DeleteApi api() {
        return new DeleteServer().api();
    }

    public void deleteNovelComment(int id, Callback<NovelComment> callback) {
        delete(api().delNovelComment(id), callback);
    }

    public void deleteNovelReply(int id, Callback<NovelReply> callback) {
        delete(api().delNovelReply(id), callback);
    }

    public void deleteChapterComment(int id, Callback<ChapterComment> callback) {
        delete(api().delChapterComment(id), callback);
    }

    public void deleteChapterReply(int id, Callback<ChapterComment> callback) {
        delete(api().delChapterReply(id), callback);
    }

    public void deleteSegmentComment(int id, Callback<SegmentComment> callback) {
        delete(api().delSegmentComment(id), callback);
    }

    public void deleteSegmentReply(int id, Callback<SegmentComment> callback) {
        delete(api().delSegmentReply(id), callback);
    }

    /** A comment or reply on a forum thread. */
    public void deleteForumPost(int postId, Callback<Boolean> callback) {
        delete(api().deleteReply(postId), callback);
    }

    /** A forum thread. */
    public void delete(int threadId, Callback<Boolean> callback) {
        delete(api().delete(threadId), callback);
    }

    /** A comment or reply on a column article. */
    public void deleteColumnPost(int id, Callback<Boolean> callback) {
        delete(api().delColumnPost(id), result -> callback.onResult(true));
    }

    public void deleteListComment(int id, Callback<DelBookListBean> callback) {
        delete(api().delBooklistComment(id), callback);
    }

    public void deleteListReply(int id, Callback<DelBookListBean> callback) {
        delete(api().delBooklistReply(id), callback);
    }

    /**
     * A listen post or its reply: this program's API has no delete for them, so it says so and
     * the callback is not called.
     */
    public void deletePost(int id, Callback<Post> callback) {
        ToastUtils.showShort("暂不支持删除");
    }

    public void deleteListenPost(int id, Callback<Post> callback) {
        deletePost(id, callback);
    }

    /** An audiobook episode's post (deletePost). */
    public void deleteEpisodePost(int id, Callback<Post> callback) {
        deletePost(id, callback);
    }

    /** A comment or reply on a forum thread (deleteForumPost). */
    public void deleteBlogComment(int postId, Callback<Boolean> callback) {
        deleteForumPost(postId, callback);
    }

    /** A book list's comment (deleteListComment). */
    public void deleteBookListComment(int id, Callback<DelBookListBean> callback) {
        deleteListComment(id, callback);
    }

    /** One of the user's book lists. */
    public void deleteBookList(String booklistId, Callback<String> callback) {
        delete(CommunityServer.get().api().deleteList(booklistId), callback);
    }

    @SuppressWarnings("CheckResult")
    private <T> void delete(Observable<ServerResult<T>> request, Callback<T> callback) {
        request.compose(new DeleteServer().<T>applyScheduler())
                .subscribe(callback::onResult, error -> {
                    if (error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        callback.onResult(null);
                    } else {
                        ToastUtils.showShort(error.getMessage());
                    }
                });
    }
}
