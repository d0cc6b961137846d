/*
 * Shows one topic passed in under "topic": a TopicHeader with its content, a paged list of its
 * books from getTopicList, and a bottom bar with like and comment counts. Tapping a row opens the
 * book detail screen. The read button fetches the book through readNow and opens the reader. The
 * add button puts a book on the shelf through BookCollectManager when it is not already there and
 * a token is held. showCounts draws the bar from the topic object, and it runs again after each
 * like so the bar follows that object.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.TopicHeader;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.ireader.community.ui.adapter.TopicDetailAdapter;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.entity.Topic;

/**
 * A topic's page ("topic"): its picture and words, its books with their reasons (read one now,
 * put one on the shelf), liking the topic and its comments.
 */
@Route(path = "/main/topics_detail")
public class TopicDetailActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Source of the title, the header, the list request and the bar counts. Likes change it in
     * place.
     */
    @Autowired(name = "topic")
    Topic topic;

    private TopicDetailAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView() {
        // The title is set from the injected topic before any network call.
        barView.setTitle(topic.getTitle());
        adapter = new TopicDetailAdapter(this);
        // The header takes the first adapter row, so row updates add getHeaderLayoutCount to the
        // data index.
        adapter.addHeaderView(new TopicHeader(this, topic));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The counts come from the topic that was passed in, so they are shown immediately,
        // without waiting for a load.
        showCounts();
        mFreshView.setOnRefreshListener(refreshLayout -> load(1));
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        // A row tap passes only the book's novel_id to the detail screen.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withInt("novel_id", adapter.getItem(position).getNovel_id()).navigation());
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ListItem item = adapter.getItem(position);
            if (view.getId() == R.id.tv_read) {
                CommunityServer server = CommunityServer.get();
                // Reading needs no login check here. The reader opens with the book object the
                // server returns.
                server.api().readNow(item.getNovel_id()).compose(server.applyScheduler()).compose(bindToDestroy())
                        .subscribe(book -> ARouter.getInstance().build("/main/book_read").withParcelable("book", book).navigation(),
                                error -> ToastUtils.showShort(error.getMessage()));
            } else if (view.getId() == R.id.tv_add && item.getIs_shelf() != 1) {
                if (TokenManager.getInstance().getToken() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                // The callback runs once the add finishes. It marks the item as shelved and
                // redraws its row using the header offset.
                BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), item.getNovel_id(), () -> {
                    item.setIs_shelf(1);
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                });
            }
        });
    }

    @Override
    protected void loadData() {
        load(1);
    }

    private void load(int page) {
        CommunityServer server = CommunityServer.get();
        // Books are requested by page and topic id. This load does not touch the state view.
        server.api().getTopicList(page, topic.getId()).compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    // Set only on success, so load-more retries a failed page with the same
                    // number.
                    this.page = page;
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // Once the page reaches last_page, load-more stops offering further pages.
                    if (page >= result.getLast_page()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }, error -> {
                    mFreshView.finishRefresh();
                    adapter.loadMoreFail();
                    ToastUtils.showShort(error.getMessage());
                });
    }

    private void showCounts() {
        // A zero count shows the fixed label instead of "0". For example, like_num 0 shows the
        // label, and like_num 7 shows "7".
        tvLike.setText(topic.getLike_num() == 0 ? "点赞" : String.valueOf(topic.getLike_num()));
        // The like button is drawn as selected only when isding equals 1.
        tvLike.setSelected(topic.getIsding() == 1);
        tvComment.setText(topic.getComment_num() == 0 ? "评论" : String.valueOf(topic.getComment_num()));
    }

    @OnClick({R.id.tv_like, R.id.tv_comment})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_comment) {
            // Opening the comment screen needs no token; that screen checks for login itself
            // before liking or posting.
            ARouter.getInstance().build("/main/topics_comment").withInt("topic_id", topic.getId()).navigation();
        } else if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
        } else {
            // An isding of 1 sends type 2 to remove the like; any other value sends type 1 to add
            // one.
            int likeType = topic.getIsding() == 1 ? 2 : 1;
            CommunityServer server = CommunityServer.get();
            server.api().topicLike(1, topic.getId(), likeType).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> {
                        // isding is stored as an int: 1 after a like, 0 after removing it.
                        topic.setIsding(likeType == 1 ? 1 : 0);
                        topic.setLike_num(topic.getLike_num() + (likeType == 1 ? 1 : -1));
                        // Redraws the bar from the updated topic. The header is not rebuilt.
                        showCounts();
                    }, error -> ToastUtils.showShort(error.getMessage()));
        }
    }
}
