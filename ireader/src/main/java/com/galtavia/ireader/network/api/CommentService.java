package com.galtavia.ireader.network.api;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.community.server.entity.list.ListReply;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edits a chapter's or a paragraph's comment or reply: the add endpoints of BookApi with the id of
 * what is edited. The callback gets what the server keeps; a failure shows its message.
 */
public class CommentService {
    private static final CommentService instance = new CommentService();

    public static CommentService getInstance() {
        return instance;
    }

    /** The form the "my posts" lists reach it by: {@code CommentService.Companion.getInstance()}. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public CommentService getInstance() {
            return instance;
        }
    }

    /** A novel comment's reply, with its picture (empty for none). */
    public void editNovelReply(int commentId, int replyRid, String content, String img, int id, Function1<NovelReply, Unit> callback) {
        edit(BookServer.get().api().reply(commentId, replyRid, content, img, id), callback);
    }

    /** A novel comment, with its picture (empty for none). */
    public void editNovelComment(int novelId, int userId, int id, String img, String content, Function1<NovelComment, Unit> callback) {
        edit(BookServer.get().api().commentBook(novelId, userId, id, img, content), callback);
    }

    /** A paragraph comment's reply (editReply). */
    public void editSegmentReply(int commentId, int replyRid, String content, int id, Function1<SegmentReply, Unit> callback) {
        editReply(commentId, replyRid, content, id, callback);
    }

    /** A book list's comment (editComment). */
    public void editListComment(int booklistId, String content, int id, Function1<ListComment, Unit> callback) {
        editComment(booklistId, content, id, callback);
    }

    /** A reply under a book list's comment. */
    public void editListReply(int id, int commentId, int replyRid, String content, Function1<ListReply, Unit> callback) {
        edit(CommunityServer.get().api().listReply(id, commentId, replyRid, content), callback);
    }

    /** An audiobook episode's post: as editPostReply, no edit in this program's API. */
    public void editEpisodePost(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post, Unit> callback) {
        editPostReply(listenId, episodeId, content, replyPostId, id, callback);
    }

    /** An audiobook's post with its picture: as editPostReply, no edit in this program's API. */
    public void editListenPost(int listenId, String content, String img, int replyPostId, int id, Function1<Post<List<String>>, Unit> callback) {
        ToastUtils.showShort("暂不支持编辑");
    }

    public void editChapterComment(int novelId, int chapterId, String content, int id, Function1<ChapterComment, Unit> callback) {
        edit(BookServer.get().api().chapterComment(novelId, chapterId, content, id), callback);
    }

    public void editChapterReply(int commentId, int replyRid, String content, int id, Function1<ChapterReply, Unit> callback) {
        edit(BookServer.get().api().addchapterreply(commentId, replyRid, content, id), callback);
    }

    public void editSegmentComment(int novelId, int chapterId, int segmentId, int userId, String content,
                                   String segmentContent, int isSync, int id, Function1<SegmentComment, Unit> callback) {
        edit(BookServer.get().api().addSegmentComment(novelId, chapterId, segmentId, userId, content, segmentContent, isSync, id), callback);
    }

    /** A paragraph comment's reply. */
    public void editReply(int commentId, int replyRid, String content, int id, Function1<SegmentReply, Unit> callback) {
        edit(BookServer.get().api().addsegmentreply(commentId, replyRid, content, id), callback);
    }

    /** A book list's comment. */
    public void editComment(int booklistId, String content, int id, Function1<ListComment, Unit> callback) {
        edit(CommunityServer.get().api().commentList(booklistId, content, id), callback);
    }

    /**
     * A listen post or its reply: this program's API has no edit for them, so it says so and the
     * callback is not called.
     */
    public void editPostReply(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post, Unit> callback) {
        ToastUtils.showShort("暂不支持编辑");
    }

    public void editListenPost(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post, Unit> callback) {
        editPostReply(listenId, episodeId, content, replyPostId, id, callback);
    }

    @SuppressWarnings("CheckResult")
    private <T> void edit(Observable<ServerResult<T>> request, Function1<T, Unit> callback) {
        request.compose(BookServer.get().<T>applyScheduler())
                .subscribe(callback::invoke, error -> ToastUtils.showShort(error.getMessage()));
    }
}
