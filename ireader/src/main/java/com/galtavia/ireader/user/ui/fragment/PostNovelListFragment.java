/*
 * Shows the current user's posts of one kind (novel, chapter, segment, listen or episode, chosen
 * by type) as a paged list with pull-to-refresh and load-more. onLazyLoad asks the presenter for
 * the page held in page, and the presenter answers through onPostListLoaded or onLoadFailed, which
 * fill the adapter and may step page back. Tapping a row navigates to a reply screen chosen by
 * type and the item's action. The option icon opens a bottom sheet whose edit and delete callbacks
 * call CommentService or CommentManager by type and then rewrite or drop the row. The page field
 * is shared by all loads: refresh resets it, load-more raises it, and a failed or empty later page
 * lowers it again.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.post.mvp.contract.PostNovelListContract;
import com.galtavia.ireader.post.mvp.presenter.PostNovelListPresenter;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.PostNovelListBean;
import com.galtavia.ireader.user.ui.adatper.PostNovelListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Route target whose mId and type fields are marked for route injection; every request and every
 * branch below depends on those two values.
 */
@Route(path = "/main/my_post_novel_list")
public final class PostNovelListFragment
        extends BasePresenterFragment<PostNovelListPresenter>
        implements PostNovelListContract.PostNovelListView {
    /**
     * Holds the CommentDialog built for the latest novel or listen edit; that edit's send callback
     * reads it back to dismiss the dialog after the server answers.
     */
    @Nullable
    private CommentDialog commentDialog;
    /**
     * Created on first access through getPostNovelListAdapter, so initView and all callbacks share
     * one adapter instance.
     */
    @NotNull
    private final Lazy postNovelListAdapter = LazyKt.lazy(() -> new PostNovelListAdapter());
    /**
     * 1-based page number sent with the next request; it is changed before the request is made and
     * undone when that request fails or returns nothing.
     */
    private int page = 1;
    /**
     * Passed unchanged as the first argument of getPostList on every load.
     */
    @Autowired
    public int mId;
    /**
     * Compared with the five MyPostConstant post types in onItemClick, deletePost and
     * showEditDialog; a value matching none of them makes taps, edits and deletes do nothing.
     */
    @Autowired
    @NotNull
    public String type = MyPostConstant.PostType.Companion.getNOVEL_POST();

    /**
     * Forces the lazy value and casts it, since Lazy is used here without a type argument.
     */
    private final PostNovelListAdapter getPostNovelListAdapter() {
        return (PostNovelListAdapter)this.postNovelListAdapter.getValue();
    }

    /**
     * Retries the same page without resetting it, so a failed first load asks for page 1 again.
     */
    private static void onStateRetry(PostNovelListFragment fragment) {
        fragment.onLazyLoad();
    }

    /**
     * Resets to page 1 before loading; onPostListLoaded replaces the list only when the server
     * reports current_page 1.
     */
    private static void onRefresh(PostNovelListFragment fragment) {
        fragment.page = 1;
        fragment.onLazyLoad();
    }

    /**
     * Raises page before the request, so the request asks for the next page; onLoadFailed or an
     * empty answer lowers it again.
     */
    private static void onLoadMore(PostNovelListFragment fragment) {
        fragment.page++;
        fragment.onLazyLoad();
    }

    /**
     * Only the option icon inside a row is handled; taps on other child views are ignored.
     */
    private static void onItemChildClick(PostNovelListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        PostNovelListBean item = fragment.getPostNovelListAdapter().getItem(position);
        if (item == null) {
            return;
        }

        // showEdit is true only for a null or empty audio string, which decides whether the sheet
        // offers editing.
        if (view.getId() == R.id.iv_option) {
            // Only posts without audio can be edited
            CharSequence audio = item.getAudio();
            fragment.showOptionDialog(position, audio == null || audio.length() == 0);
        }
    }

    /**
     * Opens the thread behind the tapped post: the route and its extras depend first on type and
     * then on the item's action string.
     */
    private static void onItemClick(PostNovelListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        PostNovelListBean item = fragment.getPostNovelListAdapter().getItem(position);
        if (item == null) {
            return;
        }

        String postType = fragment.type;
        if (Objects.equals(postType, MyPostConstant.PostType.Companion.getNOVEL_POST())) {
            // A post whose action is "reply" opens the single reply with its reply, comment and
            // novel ids; any other action opens the whole reply list of the comment.
            if (Objects.equals(item.getAction(), "reply")) {
                ARouter.getInstance().build("/main/reply").withInt("replyId", item.getReplyId()).withInt("commentId", item.getCommentId()).withInt("novelId", item.getNovelId()).withBoolean("showTitle", true).navigation();
            } else {
                ARouter.getInstance().build("/main/reply_list").withInt("novelId", item.getNovelId()).withBoolean("showTitle", true).withInt("commentId", item.getCommentId()).navigation();
            }
        } else if (Objects.equals(postType, MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
            // Chapter posts pass no novel data and hand over the item's chapter as a parcelable
            // for the reply screen.
            ARouter.getInstance().build("/main/reply_chapter").withInt("chapterCommentId", item.getCommentId()).withInt("novelId", item.getNovelId()).withObject("novelData", null).withParcelable("mChapter", item.getChapter()).withBoolean("showTitle", true).navigation();
        } else if (Objects.equals(postType, MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
            // Segment items whose action is "audio" do not open anything.
            if (Objects.equals(item.getAction(), "audio")) {
                return;
            }
            // The segment text shown on the reply screen is read from the item's chapter object,
            // together with the segment id.
            ARouter.getInstance().build("/main/reply_segment").withInt("segmentCommentid", item.getCommentId()).withInt("novelId", item.getNovelId()).withBoolean("showTitle", true).withString("segmentContent", item.getChapter().getSegment_content()).withParcelable("mChapter", item.getChapter()).withInt("segment_id", item.getSegment_id()).navigation();
        } else if (Objects.equals(postType, MyPostConstant.PostType.Companion.getLISTEN_POST())) {
            // Listen replies pass their own postId; other listen posts pass actionId under the
            // same postId key.
            if (Objects.equals(item.getAction(), "reply")) {
                ARouter.getInstance().build("/main/reply").withInt("postId", item.getPostId()).withInt("listenId", item.getListenId()).withBoolean("showTitle", true).navigation();
            } else {
                ARouter.getInstance().build("/main/reply_list").withInt("postId", item.getActionId()).withInt("listenId", item.getListenId()).withBoolean("showTitle", true).navigation();
            }
        } else if (Objects.equals(postType, MyPostConstant.PostType.Companion.getEPISODE_POST())) {
            // Episode posts always open the chapter reply route; listenPostId is replyPostId for a
            // "reply" action and actionId otherwise, e.g. action "post" with actionId 42 sends 42.
            ARouter.getInstance().build("/main/reply_chapter").withInt("listenPostId", Objects.equals(item.getAction(), "reply") ? item.getReplyPostId() : item.getActionId()).withInt("episodeId", item.getEpisode().getEpisode_id()).withInt("listenId", item.getListenId()).withBoolean("showTitle", true).navigation();
        }
    }

    /**
     * Builds a bottom sheet that is destroyed on dismiss and passes the signed-in user id from
     * TokenManager plus showEdit; position is captured by the listener and handed to the edit or
     * delete path later.
     */
    private final void showOptionDialog(final int position, boolean showEdit) {
        XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE);
        FragmentActivity activity = getActivity();
        builder.asCustom(activity == null ? null : new BlogCommentOptionDialog(activity, TokenManager.instance.getUserId(), showEdit, new BlogCommentOptionDialog.BlogCommentOptionListener() {

            @Override public void onEditClick() {
                PostNovelListFragment.this.showEditDialog(position);
            }

            @Override public void delete() {
                PostNovelListFragment.this.deletePost(position);
            }

            @Override public void onReportClick() {

            }

            @Override public void onStatusChanged() {

            }
        })).show();
    }

    /**
     * position is captured when the option dialog opens. The delete callbacks run later and find
     * the item's row again, since an earlier delete or a reload may have moved it meanwhile.
     */
    private final void deletePost(int position) {
        // Reads the item at the position captured when the sheet opened; the callbacks below then
        // locate it by value through removeRow and redrawRow.
        PostNovelListBean item = getPostNovelListAdapter().getItem(position);
        if (item == null) {
            return;
        }

        // Novel replies are removed from the list whatever the callback receives; for novel
        // comments a null result removes the row, while a non-null result keeps the row with the
        // returned text and no images.
        if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getNOVEL_POST())) {
            if (Objects.equals(item.getAction(), "reply")) {
                CommentManager.getInstance().deleteNovelReply(item.getActionId(), reply -> removeRow(item));
            } else {
                CommentManager.getInstance().deleteNovelComment(item.getActionId(), novelComment -> {
                    if (novelComment == null) {
                        removeRow(item);
                        return;
                    }

                    item.setContent(novelComment.getComment_content());
                    // Images are cleared when the comment is kept after deletion, so the row shows
                    // only the returned text.
                    item.setImg(new ArrayList<String>());
                    redrawRow(item);
                });
            }
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
            // Chapter posts follow the same rule as novel posts, except a kept comment only gets
            // its text replaced and its images stay as they were.
            if (Objects.equals(item.getAction(), "reply")) {
                CommentManager.getInstance().deleteChapterReply(item.getActionId(), comment -> removeRow(item));
            } else {
                CommentManager.getInstance().deleteChapterComment(item.getActionId(), comment -> {
                    if (comment == null) {
                        removeRow(item);
                        return;
                    }

                    item.setContent(comment.getComment_content());
                    redrawRow(item);
                });
            }
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
            // Segment posts treat both "reply_comment" and "reply" as replies; every other action
            // goes through the comment deletion.
            if (Objects.equals(item.getAction(), "reply_comment") || Objects.equals(item.getAction(), "reply")) {
                CommentManager.getInstance().deleteSegmentReply(item.getActionId(), comment -> removeRow(item));
            } else {
                CommentManager.getInstance().deleteSegmentComment(item.getActionId(), comment -> {
                    if (comment == null) {
                        removeRow(item);
                        return;
                    }

                    item.setContent(comment.getComment_content());
                    redrawRow(item);
                });
            }
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getLISTEN_POST())) {
            // Listen posts are deleted by actionId without looking at the action; a non-null
            // result keeps the row with new text and no images.
            CommentManager.getInstance().deleteListenPost(item.getActionId(), post -> {
                if (post == null) {
                    removeRow(item);
                    return;
                }

                item.setContent(post.getContent());
                item.setImg(new ArrayList<String>());
                redrawRow(item);
            });
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getEPISODE_POST())) {
            // Episode posts follow the same rule as listen posts: null removes the row, otherwise
            // its text is replaced and images cleared.
            CommentManager.getInstance().deleteEpisodePost(item.getActionId(), post -> {
                if (post == null) {
                    removeRow(item);
                    return;
                }

                item.setContent(post.getContent());
                item.setImg(new ArrayList<String>());
                redrawRow(item);
            });
        }
    }

    /** Removes the item's row where it stands now; an item no longer listed is left alone. */
    private final void removeRow(PostNovelListBean item) {
        // List.indexOf finds the first element equal to item, so the match relies on
        // PostNovelListBean's equals; -1 means the row is already gone.
        int row = getPostNovelListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getPostNovelListAdapter().remove(row);
        }
    }

    /** Redraws the item's row where it stands now; an item no longer listed is left alone. */
    private final void redrawRow(PostNovelListBean item) {
        int row = getPostNovelListAdapter().getData().indexOf(item);
        if (row >= 0) {
            // setData replaces the element at row and refreshes that row on screen.
            getPostNovelListAdapter().setData(row, item);
        }
    }

    /**
     * Novel and listen posts are edited in a CommentDialog with text and images kept in the
     * commentDialog field; chapter, segment and episode posts use a text-only InputDialog
     * prefilled with the current content.
     */
    private final void showEditDialog(int position) {
        PostNovelListBean item = getPostNovelListAdapter().getItem(position);
        if (item == null) {
            return;
        }

        if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getNOVEL_POST())) {
            FragmentActivity activity = getActivity();
            // The dialog mode is 1 for a "reply" action and 3 for anything else; with no activity
            // the field is set to null and the later steps skip it.
            setCommentDialog(activity == null ? null : new CommentDialog(activity, Objects.equals(item.getAction(), "reply") ? 1 : 3));
            CommentDialog dialog1 = getCommentDialog();
            if (dialog1 != null) {
                // Prefills the dialog with the post's text, its image list cast to ArrayList and
                // its actionId before it is shown.
                dialog1.setDraft(item.getContent(), (ArrayList)item.getImg(), item.getActionId());
            }

            // The dialog is shown first and its send listener is attached right after; both steps
            // read the same field.
            new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE).asCustom(this.getCommentDialog()).show();
            CommentDialog dialog2 = getCommentDialog();
            if (dialog2 != null) {
                // Inside this lambda, type is the dialog's own parameter, not the fragment's type
                // field, and it is forwarded to the edit call.
                dialog2.setOnCommentSendListener((comment, imgList, type) -> {
                    if (Objects.equals(item.getAction(), "reply")) {
                        // Replies are edited by comment id and reply rid; on success the dialog is
                        // dismissed and the row at the captured position is rewritten with the
                        // returned text and image.
                        CommentService.Companion.getInstance().editNovelReply(item.getCommentId(), item.getReplyRid(), comment, imgList, type, novelReply -> {
                            CommentDialog dialog = getCommentDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            item.setContent(novelReply.getReply_content());
                            // A reply carries at most one image: clear the list when it has none
                            CharSequence img = novelReply.img;
                            // Optional stands for the two cases of the returned single image
                            // string, so the branch below can pick the image list.
                            Optional optional;
                            if (img == null || img.length() == 0) {
                                item.setImg(new ArrayList<String>());
                                optional = new WithData<>(Unit.INSTANCE);
                            } else {
                                optional = Otherwise.INSTANCE;
                            }

                            // Otherwise means a non-empty img, which becomes a one-element list,
                            // e.g. "a.jpg" gives ["a.jpg"]; WithData only unwraps Unit because the
                            // list was already cleared above.
                            if (optional instanceof Otherwise) {
                                item.setImg(new ArrayList<String>(CollectionsKt.listOf(new String[]{novelReply.img})));
                            } else {
                                if (!(optional instanceof WithData)) {
                                    // Reached only if optional is neither of the two cases, which
                                    // the branches above never produce.
                                    throw new NoWhenBranchMatchedException();
                                }
                                ((WithData)optional).getData();
                            }

                            getPostNovelListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
                    } else {
                        // Comments are edited by novel id and user id, and the returned comment's
                        // image list replaces the item's images as it is.
                        CommentService.Companion.getInstance().editNovelComment(item.getNovelId(), item.getUserId(), type, imgList, comment, novelComment -> {
                            CommentDialog dialog = getCommentDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            item.setContent(novelComment.getComment_content());
                            item.setImg(novelComment.getImg());
                            getPostNovelListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
                    }
                });
            }

        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
            XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
            FragmentActivity activity = getActivity();
            // The InputDialog hands back itself and the new text; it is dismissed only inside the
            // success callback, so it stays open until the server answers.
            builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> {
                if (Objects.equals(item.getAction(), "reply")) {
                    CommentService.Companion.getInstance().editChapterReply(item.getCommentId(), item.getReplyRid(), content, item.getActionId(), reply -> {
                        inputDialog.dismiss();
                        item.setContent(reply.getReply_content());
                        getPostNovelListAdapter().setData(position, item);
                        return Unit.INSTANCE;
                    });
                } else {
                    // Chapter comments are addressed by novel and chapter id plus actionId, and
                    // only the text of the row is updated.
                    CommentService.Companion.getInstance().editChapterComment(item.getNovelId(), item.getChapter_id(), content, item.getActionId(), comment -> {
                        inputDialog.dismiss();
                        item.setContent(comment.getComment_content());
                        getPostNovelListAdapter().setData(position, item);
                        return Unit.INSTANCE;
                    });
                }
            })).show();
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
            XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
            FragmentActivity activity = getActivity();
            builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> {
                // Uses the same reply test as deletePost: "reply_comment" and "reply" both count
                // as replies.
                if (Objects.equals(item.getAction(), "reply_comment") || Objects.equals(item.getAction(), "reply")) {
                    CommentService.Companion.getInstance().editSegmentReply(item.getCommentId(), item.getReplyRid(), content, item.getActionId(), reply -> {
                        inputDialog.dismiss();
                        item.setContent(reply.getReply_content());
                        getPostNovelListAdapter().setData(position, item);
                        return Unit.INSTANCE;
                    });
                } else {
                    // Segment comments send novel, chapter, segment and user ids together with the
                    // segment text taken from the item's chapter.
                    CommentService service = CommentService.Companion.getInstance();
                    int novelId = item.getNovelId();
                    int chapter_id = item.getChapter_id();
                    int segment_id = item.getSegment_id();
                    int userId = item.getUserId();
                    String segmentContent = item.getChapter().getSegment_content();
                    service.editSegmentComment(novelId, chapter_id, segment_id, userId, content, segmentContent, 0, item.getActionId(), comment -> {
                        inputDialog.dismiss();
                        item.setContent(comment.getComment_content());
                        getPostNovelListAdapter().setData(position, item);
                        return Unit.INSTANCE;
                    });
                }
            })).show();
        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getLISTEN_POST())) {
            FragmentActivity activity = getActivity();
            // Listen posts reuse the CommentDialog path of novel posts: same mode rule, draft
            // prefill, show, then listener.
            setCommentDialog(activity == null ? null : new CommentDialog(activity, Objects.equals(item.getAction(), "reply") ? 1 : 3));
            CommentDialog dialog1 = getCommentDialog();
            if (dialog1 != null) {
                dialog1.setDraft(item.getContent(), (ArrayList)item.getImg(), item.getActionId());
            }

            new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE).asCustom(this.getCommentDialog()).show();
            CommentDialog dialog2 = getCommentDialog();
            if (dialog2 != null) {
                dialog2.setOnCommentSendListener((comment, imgList, type) -> {
                    // The edit is addressed by listen id, replyPostId and actionId; the send
                    // callback's type argument is not passed on.
                    CommentService.Companion.getInstance().editListenPost(item.getListenId(), comment, imgList, item.getReplyPostId(), item.getActionId(), post -> {
                        CommentDialog dialog = getCommentDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        item.setContent(post.getContent());
                        item.setImg(post.getImg());
                        getPostNovelListAdapter().setData(position, item);
                        return Unit.INSTANCE;
                    });
                });
            }

        } else if (Objects.equals(this.type, MyPostConstant.PostType.Companion.getEPISODE_POST())) {
            XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
            FragmentActivity activity = getActivity();
            builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> {
                // Episode posts are addressed by listen id and the episode id from the item's
                // episode, and only the row's text is updated.
                CommentService.Companion.getInstance().editEpisodePost(item.getListenId(), item.getEpisode().getEpisode_id(), content, item.getReplyPostId(), item.getActionId(), post -> {
                    inputDialog.dismiss();
                    item.setContent(post.getContent());
                    getPostNovelListAdapter().setData(position, item);
                    return Unit.INSTANCE;
                });
            })).show();
        }
    }

    /**
     * The layout's bar view is hidden in initView, so only the state view, refresh layout and list
     * are visible.
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_release_list;
    }

    @Override protected void onLazyLoad() {
        super.onLazyLoad();
        // Sends mId, the current page and type; retry, refresh and load-more all come through here
        // after setting page.
        getPresenter().getPostList(this.mId, this.page, this.type);
    }

    /**
     * Wires the views once: hides the bar, binds retry to the state view, refresh to the refresh
     * layout, then the layout manager, adapter, load-more and both click listeners to rvList. The
     * casts expect every view id to exist in the layout.
     */
    @Override protected void initView() {

        ((BarView)(getView() == null ? null : getView().findViewById(R.id.barview))).setVisibility(View.GONE);
        View stateView = (getView() == null ? null : getView().findViewById(R.id.stateView));
        ((StateView)stateView).setOnStateClickListener(() -> onStateRetry(this));
        View freshView = (getView() == null ? null : getView().findViewById(R.id.mFreshView));
        ((MyRefreshLayout)freshView).setOnRefreshListener(refreshLayout -> onRefresh(this));

        View layoutList = (getView() == null ? null : getView().findViewById(R.id.rvList));
        ((MyRecyclerView)layoutList).setLayoutManager(new LinearLayoutManager(getActivity()));
        View adapterList = (getView() == null ? null : getView().findViewById(R.id.rvList));
        ((MyRecyclerView)adapterList).setAdapter(getPostNovelListAdapter());
        PostNovelListAdapter adapter = getPostNovelListAdapter();
        BaseQuickAdapter.RequestLoadMoreListener listener = () -> onLoadMore(this);

        // Load-more is bound to the same rvList that holds the adapter, so scrolling to its end
        // calls onLoadMore.
        adapter.setOnLoadMoreListener(listener, (RecyclerView)(getView() == null ? null : getView().findViewById(R.id.rvList)));
        getPostNovelListAdapter().setOnItemChildClickListener((itemAdapter, view, position) -> onItemChildClick(this, itemAdapter, view, position));
        getPostNovelListAdapter().setOnItemClickListener((itemAdapter, view, position) -> onItemClick(this, itemAdapter, view, position));
    }

    @Override
    public void onLoadFailed() {
        // Only a failure on the first page shows the error state. A failed later page leaves the
        // loaded rows as they are, and page goes back to the last page that loaded.
        View view = getView();
        ((MyRefreshLayout)(view == null ? null : view.findViewById(R.id.mFreshView))).finishRefresh();
        // E.g. load-more raised page from 2 to 3 and the request failed: page drops back to 2 and
        // the next load-more asks for 3 again.
        if(this.page == 1){
            ((StateView)(getView() == null ? null : getView().findViewById(R.id.stateView))).showError();
        }else{
            this.page--;
            getPostNovelListAdapter().loadMoreFail();
        }
    }

    /**
     * Read by the send callbacks of novel and listen edits to dismiss the dialog once the server
     * answers.
     */
    @Nullable
    public final CommentDialog getCommentDialog() {
        return this.commentDialog;
    }

    public final void setCommentDialog(@Nullable CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    @Override
    public void onPostListLoaded(@NotNull PageResult<PostNovelListBean> pageResult) {
        View view = getView();
        ((MyRefreshLayout)(view == null ? null : view.findViewById(R.id.mFreshView))).finishRefresh();

        PostNovelListAdapter adapter = getPostNovelListAdapter();

        // Only the server's current_page decides whether the list is replaced or appended. An
        // empty first page clears the adapter data and shows the empty state. A first
        // page that is also the last page (last_page == 1) turns load-more off right away.
        if(pageResult.getCurrent_page() == 1){
            // Even an empty first page goes through setNewData, so rows left from an earlier load
            // are cleared before the empty state shows.
            if(pageResult.getData().size() <= 0){
                adapter.setNewData(pageResult.getData());
                ((StateView)(getView() == null ? null : getView().findViewById(R.id.stateView))).showEmpty();
            }else{
                adapter.setNewData(pageResult.getData());
                View stateHost = getView();
                ((StateView)(stateHost == null ? null : stateHost.findViewById(R.id.stateView))).hide();
                // With last_page 1 there is nothing more to load, so load-more ends as soon as the
                // first page is set.
                if(pageResult.getLast_page() == 1){
                    adapter.loadMoreEnd(true);
                }
            }
        }else if(pageResult.getLast_page() == this.page){
            // Reached when the server page is not 1 and last_page equals the requested page, e.g.
            // page 3 of 3: rows are appended and load-more ends.
            adapter.addData(pageResult.getData());
            adapter.loadMoreEnd(true);
        }else if(pageResult.getData().size() == 0){
            // A later page with no rows ends load-more and steps page back to the last page that
            // had rows.
            adapter.loadMoreEnd(true);
            this.page--;
        }else{
            // A middle page is appended and load-more stays on for the next page.
            adapter.addData(pageResult.getData());
            adapter.loadMoreComplete();
        }
    }
}
