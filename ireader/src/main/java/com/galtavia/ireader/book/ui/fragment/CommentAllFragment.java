/*
 * Shows the paged comment list for either a novel or a listen item; a positive listenId selects
 * listen mode. Users can sort, like, open replies and post comments here. Requests go through the
 * presenter, and results come back through the view callbacks: showComments replaces or appends
 * data depending on page, and showToast steps page back after a failed load-more. page is the
 * shared cursor: a sort change or CommentChangedEvent resets it to 1, scrolling increments it, and
 * onLazyLoad reads it.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.header.CommentNewHeader;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.ui.adapter.BaseCommentAdapter;
import com.galtavia.ireader.book.ui.adapter.CommentAdapter;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.common.event.CommentChangedEvent;
import com.galtavia.ireader.common.event.CommentCountEvent;
import com.galtavia.ireader.common.event.ImageListEvent;
import com.galtavia.ireader.common.event.ShowCommentDialogEvent;
import com.galtavia.ireader.common.mvp.contract.CommentContract;
import com.galtavia.ireader.common.mvp.presenter.CommentPresenter;
import com.galtavia.ireader.home.server.entity.base.BasePageResult;
import com.galtavia.ireader.listen.adapter.NewListenCommentAdapter;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/fragment_comment_all")
public class CommentAllFragment extends BasePresenterFragment<CommentPresenter>
        implements CommentContract.CommentContractView {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    /**
     * Holds a NewListenCommentAdapter of Post items when listenId > 0, otherwise a CommentAdapter
     * of NovelComment items. Every cast of getItem below relies on the same test.
     */
    private BaseCommentAdapter adapter;
    private CommentNewHeader commentHeader;
    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "listen_id")
    int listenId = 0;
    @Autowired(name = "isbest")
    int isBest;
    @Autowired(name = "is_author")
    int isAuthor;
    /**
     * Compared with CommentChangedEvent.getIndex to decide on a reload. Only the instance whose
     * index is 0 opens the comment dialog and accepts picked images.
     */
    @Autowired(name = "index")
    int index;
    private CommentDialog commentDialog;
    /**
     * 1-based page of the latest request. loadNextPage raises it before loading; a failed or empty
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Sort key sent to the server. The header's hot choice maps to create_time and its new choice
     * to last_reply_time.
     */
    private String sortType = "create_time";

    /**
     * Taken from each result's total and raised locally by addNewComment and addNewReply, so the
     * header updates without a reload.
     */
    private int commentTotal = 0;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_comment_all;
    }

    @Override
    protected void injectViews() {
        super.injectViews();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (listenId > 0) {
            getPresenter().loadListenComments(listenId, page, sortType, isBest, isAuthor);
        }else {
            getPresenter().loadNovelComments(novelId, page, sortType, isBest, isAuthor);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        commentDialog.setOnCommentSendListener((content, stringListString, maxImages) -> {
            sendComment(content, stringListString, maxImages);
        });
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            onThumbClick(adapter2, view, position);
        });
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            onItemClick(adapter2, view, position);
        });
        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, rvList);
        commentHeader.setOnSortClickListener(new CommentNewHeader.OnSortClickListener() {
            @Override
            public void onNewSelected() {
                // Only an actual change of sort resets to page 1 and reloads; tapping the choice
                // that is already active does nothing.
                if (!TextUtils.equals(sortType, "last_reply_time")) {
                    sortType = "last_reply_time";
                    page = 1;
                    onLazyLoad();
                }
            }

            @Override
            public void onHotSelected() {
                if (!TextUtils.equals(sortType, "create_time")) {
                    sortType = "create_time";
                    page = 1;
                    onLazyLoad();
                }
            }
        });
    }

    /**
     * Reacts only to the like-count child. It sends 2 when the item is already liked and 1
     * otherwise, so one tap toggles the like. ThumbDialog shows at once, before the presenter
     * responds.
     */
    private void onThumbClick(BaseQuickAdapter adapter2, View view, int position) {
        if (view.getId() == com.galtavia.ireader.R.id.tv_thumb_num) {
            if (listenId > 0) {
                Post comment = (Post) adapter.getItem(position);
                getPresenter().likeListenComment(comment.getId(), position, comment.is_like() ? 2 : 1);
            } else {
                NovelComment comment = (NovelComment) adapter.getItem(position);
                getPresenter().likeNovelComment(1, comment.getId(), UserManager.getInstance().getUserId(), position, comment.isDing() ? 2 : 1);
            }
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(getActivity()))
                    .show();

        }
    }


    /**
     * For a Post, passes postId and listenId to the reply list; for a NovelComment, passes
     * commentId and novelId.
     */
    private void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        if (listenId > 0) {
            Post comment = (Post) adapter.getItem(position);
            ARouter.getInstance().
                    build("/main/reply_list")
                    .withInt("postId", comment.getId())
                    .withInt("listenId", comment.getListen_id())
                    .navigation();
        } else {
            NovelComment comment = (NovelComment) adapter.getItem(position);
            ARouter.getInstance().
                    build("/main/reply_list")
                    .withInt("commentId", comment.getId())
                    .withInt("novelId", comment.getNovel_id())
                    .navigation();
        }

    }

    /**
     * If this request fails, showToast lowers page again, so the next scroll asks for the same
     * page.
     */
    private void loadNextPage() {
        page++;
        onLazyLoad();
    }

    @Override
    protected void initView() {
        if (listenId>0){
            adapter = new NewListenCommentAdapter(getActivity());
        }else {
            adapter = new CommentAdapter(getActivity());
        }
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        commentHeader = new CommentNewHeader(getActivity());
        adapter.setHeaderView(commentHeader);
        commentDialog = new CommentDialog(getActivity());
    }

    /**
     * The listen call also passes maxImages; the novel call passes the current user id instead.
     */
    private void sendComment(String comment, String stringListString, int maxImages) {

        if (listenId>0){
            getPresenter().sendListenComment(listenId, comment, stringListString, maxImages);
        }else {
            getPresenter().sendNovelComment(novelId, UserManager.getInstance().getUserId(), comment, stringListString);
        }

    }


    @Override
    public void addNewComment(NovelComment comment) {
        commentDialog.clearContent();
        commentDialog.dismiss();

        adapter.addData(0, comment);

        commentHeader.setCommentTotal(++commentTotal);
    }

    @Override
    public void addNewReply(Post<List<String>> commentReply) {
        commentDialog.clearContent();
        commentDialog.dismiss();

        adapter.addData(0, commentReply);

        commentHeader.setCommentTotal(++commentTotal);
    }

    @Override
    public void onCommentSuccess() {
        EventBus.getDefault().post(new CommentCountEvent());
    }

    /**
     * Also serves as the failure path. When a load-more beyond page 1 is in flight, page steps
     * back and the adapter shows a failed load; for example, a failed page 3 leaves page at 2.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void updateLikeState(int position, boolean comment) {
        if (adapter.getItem(position) == null) {
            return;
        }
        if (listenId>0){
            Post entity = (Post) adapter.getItem(position);
            int likeNum = entity.getLike_count();
            int headerViewSize = adapter.getHeaderLayoutCount();
            entity.setLike_count(likeNum + (comment ? headerViewSize : -headerViewSize));
            entity.set_like(comment);
        }else {
            NovelComment entity = (NovelComment) adapter.getItem(position);
            int likeNum = entity.getLike_num();
            int headerViewSize = adapter.getHeaderLayoutCount();
            entity.setLike_num(likeNum + (comment ? headerViewSize : -headerViewSize));
            entity.setDing(comment);
        }
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Reloads from page 1 only when the event's index matches this fragment's index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentChangedEvent event) {
        if (event.getIndex() == index) {
            page = 1;
            onLazyLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showComments(BasePageResult data) {

        EventBus.getDefault().post(new CommentCountEvent());
        commentTotal = data.getTotal();

        //书籍书评数量赋值
        commentHeader.setCommentTotal(commentTotal);

        stateView.hide();
        if (page == 1) {
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
            if (data.getData() == null || data.getData().size() <= 0) {
                stateView.showEmptyWithText("暂无书评");
            }

        } else {
            //数据全部加载完毕
            if (data.getLast_page() == page) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else {
                if (data.getData().size() == 0) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    //成功获取更多数据
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowCommentDialogEvent event) {
        if (index == 0) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commentDialog)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageListEvent event) {
        if (commentDialog != null) {

            if (event != null && event.getImageList() != null) {
                if (index == 0) {
                    List<String> tag = event.getImageList();
                    commentDialog.setImageList(tag);
                }

            }
        }
    }
}
