/*
 * Shows one forum category's blog list as a paged, pull-to-refresh list with an optional ad
 * banner, filter bar and sticky-post header, working through BlogPresenter and receiving its
 * results via the ForumView callbacks. Route arguments fill categoryId and the show flags,
 * initView builds the adapters, initData attaches listeners, and onLazyLoad sends the first
 * requests. Every list request goes through requestBlogs, which reads the shared page, sortField
 * and isAll/isFollow/isHot fields, so filter and sort changes reset page to 1 before calling it.
 * Results come back in showBlogs or onLoadError, which keep page in step and post a
 * BlogRefreshEvent.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CircleImageView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.request.BlogRequestBuilder;
import com.galtavia.ireader.community.ui.adapter.BlogListAdapter;
import com.galtavia.ireader.community.ui.adapter.BlogTopAdapter;
import com.galtavia.ireader.community.ui.adapter.ForumBannerAdapter;
import com.galtavia.ireader.forum.event.BlogRefreshEvent;
import com.galtavia.ireader.forum.util.BlogListMerger;
import com.galtavia.ireader.forum.mvp.contract.ForumContract;
import com.galtavia.ireader.forum.mvp.presenter.BlogPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.refresh.Refreshable;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.UserBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path; the Autowired fields below are filled from the fragment
 * arguments, and each keeps its declared default when its key is absent.
 */
@Route(path = "/main/community_forum_module")
public class ModuleFragment extends BasePresenterFragment<BlogPresenter> implements ForumContract.ForumView, Refreshable {

    /**
     * Category sent with every list request; in onLazyLoad, 0 also turns isAll on, and 4 or 9
     * hides the add button.
     */
    @Autowired(name = "id")
    int categoryId;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @Autowired(name = "showHover")
    boolean showHover = false;
    @Autowired(name = "showBanner")
    boolean showBanner = true;
    @Autowired(name = "showTopList")
    boolean showTopList = false;
    @BindView(R.id.banner)
    Banner<FloatingAd, ForumBannerAdapter> mBanner;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.select_rg)
    RadioGroup mSelectRg;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    @BindView(com.galtavia.ireader.R.id.fab_add)
    FloatingActionButton mFabAdd;
    @BindView(com.galtavia.ireader.R.id.hover_rl)
    RelativeLayout mHoverRl;
    @BindView(com.galtavia.ireader.R.id.attention_rbtn)
    RadioButton mAttentionRbtn;
    @BindView(com.galtavia.ireader.R.id.user_fance_view)
    ConstraintLayout userFanceView;
    @BindView(com.galtavia.ireader.R.id.two_avatar_civ)
    CircleImageView mTwoAvatarCiv;
    @BindView(com.galtavia.ireader.R.id.three_avatar_civ)
    CircleImageView mThreeAvatarCiv;
    @BindView(com.galtavia.ireader.R.id.one_avatar_civ)
    CircleImageView mOneAvatarCiv;
    @BindView(com.galtavia.ireader.R.id.look_all_ibtn)
    ImageButton mLookAllIbtn;
    @BindView(com.galtavia.ireader.R.id.blogTopHeader)
    RecyclerView blogTopHeaderRv;
    @BindView(com.galtavia.ireader.R.id.divider)
    View divider;


    private BlogListAdapter blogAdapter;
    private ForumBannerAdapter bannerAdapter;
    /**
     * Kept as one list so showBanners can clear and refill it on each call before handing it to
     * the banner.
     */
    private List<FloatingAd> adList = new ArrayList<>();
    /**
     * One-based page of the latest list request. loadMore raises it before requesting, and the
     * failure and empty-page paths lower it again, so it ends on the highest page actually shown.
     */
    private int page = 1;
    /**
     * Sort key sent to the server; sortBy can set it from outside, and each filter tab overwrites
     * it in onSelectChanged.
     */
    public String sortField = "updated_at";
    /**
     * Filter flags, each 0 or 1. Every tab in onSelectChanged sets exactly one of the three to 1,
     * and all start at 0 until a tab is picked or onLazyLoad sets isAll for category 0.
     */
    private int isAll = 0;
    private int isFollow = 0;
    private int isHot = 0;
    /**
     * Checked id saved by onAttentionChecked when a user without a login turns on the follow tab,
     * so onSelectChanged can check it again; starts as View.NO_ID.
     */
    private int previousFilterId = View.NO_ID;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.fragment_module;
    }

    /**
     * Takes no arguments and reads page, categoryId, sortField and the three flags, so callers
     * must set those fields before calling.
     */
    private void requestBlogs() {
        getPresenter().fetchBlogs(new BlogRequestBuilder()
                .withPage(page)
                .withCategory_id(categoryId)
                .withSort_field(sortField)
                .withIsAll(isAll)
                .withIsFollow(isFollow)
                .withIsHot(isHot)
                .build());
    }

    /**
     * An empty avatar returns at once, so that slot gets neither a new image nor a new click
     * listener; otherwise the image loads and a tap opens that user's homepage with their id.
     */
    private void loadAvatar(String avatar,int userID, CircleImageView picIcon){
        if(TextUtils.isEmpty(avatar)){
            return;
        }
        MyGlideApp.with(this)
                .loadRoundTransparent(avatar)
                .into(picIcon);
        picIcon.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/homepage").withInt("id",userID).navigation();
        });
    }

    /**
     * Fills up to three avatar slots from the first entries of the result. A slot beyond the list
     * length keeps an empty avatar and id 0, which loadAvatar skips; for example, two followers
     * fill slots one and two and leave slot three untouched.
     */
    @Override
    public void showFollowers(PageResult<UserBean> pageResult) {
        mLookAllIbtn.setOnClickListener(v -> ARouter.getInstance().build("/main/investor_list").navigation());
        userFanceView.setVisibility(View.VISIBLE);
        List<UserBean> data = pageResult.getData();

        String avater1 = "";
        String avater2 = "";
        String avater3 = "";
        int userID1 = 0;
        int userID2 = 0;
        int userID3 = 0;
        if(data.size() >= 1 ){
            avater1 = data.get(0).getUser_head();
            userID1 = data.get(0).getUser_id();
        }
        if(data.size() >= 2 ){
            avater2 = data.get(1).getUser_head();
            userID2 = data.get(1).getUser_id();
        }
        if(data.size() >= 3 ){
            avater3 = data.get(2).getUser_head();
            userID3 = data.get(2).getUser_id();
        }
        loadAvatar(avater1,userID1, mOneAvatarCiv);
        loadAvatar(avater2,userID2, mTwoAvatarCiv);
        loadAvatar(avater3,userID3, mThreeAvatarCiv);
    }

    /**
     * Without a token the add button opens login instead of the tag picker.
     */
    @OnClick(com.galtavia.ireader.R.id.fab_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.fab_add:
                if (TokenManager.getInstance().getToken() == null) {
                    LoginNavigator.getInstance().toLogin(getActivity());
                } else {
                    ARouter.getInstance()
                            .build("/main/community_add_tag")
                            .withString("category", "选择标签")
                            .navigation();
                }
                break;
        }
    }

    /**
     * Pull-to-refresh handler. The RefreshLayout argument is not used, because showBlogs and
     * onLoadError finish the refresh on mFreshView.
     */
    private void refreshBlogs(RefreshLayout refreshLayout) {
        page = 1;
        requestBlogs();
    }

    /**
     * Advances page before requesting; if that load fails, onLoadError steps it back so the same
     * page is asked for again next time.
     */
    private void loadMore() {
        page++;
        requestBlogs();
    }

    /**
     * Column articles open column detail with their article and column ids and log
     * column_page_click; all other posts open blog detail with the id and the whole Blog as a
     * parcelable, and log forum_click.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog == null) {
            return;
        }

        if (blog.isColumn()) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", blog.getColumn_article_id())
                    .withInt("column_id", blog.getColumn_id())
                    .navigation();
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("column_page_click", 1);
            MobclickAgent.onEventObject(getActivity(), "column_page_click", hashMap);
        } else {
            ARouter.getInstance()
                    .build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();

            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("forum_click", 1);
            MobclickAgent.onEventObject(getActivity(), "forum_click", hashMap);
        }
    }

    /**
     * Any child tap first needs a token, otherwise it goes to login. Title and comment taps route
     * the same way as a row tap, except that the comment tap on a non-column post also passes
     * toComment; the tag tap opens the list for the post's category id.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog == null) {
            return;
        }
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:
                if (blog.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", blog.getColumn_article_id())
                            .withInt("column_id", blog.getColumn_id())
                            .navigation();
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("column_page_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "column_page_click", hashMap);
                } else {
                    ARouter.getInstance()
                            .build("/main/community_blog_detail")
                            .withInt("id", blog.getId())
                            .withParcelable("blog", blog)
                            .navigation();

                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("forum_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "forum_click", hashMap);
                }
                break;
            case com.galtavia.ireader.R.id.tv_tag:
                ARouter.getInstance()
                        .build("/main/forum_tag_list")
                        .withInt("tagId", blog.getCategory().getId())
                        .navigation();
                break;
            case R.id.tv_comment:
                if (blog.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", blog.getColumn_article_id())
                            .withInt("column_id", blog.getColumn_id())
                            .navigation();
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("column_page_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "column_page_click", hashMap);
                } else {
                    ARouter.getInstance()
                            .build("/main/community_blog_detail")
                            .withInt("id", blog.getId())
                            .withBoolean("toComment", true)
                            .withParcelable("blog", blog)
                            .navigation();

                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("forum_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "forum_click", hashMap);
                }
                break;
            case com.galtavia.ireader.R.id.tv_like:
                if (blog.isColumn()) {
                    // Sends 1 when the post is not yet liked and 2 when it is, together with the
                    // adapter position so updateLikeState can patch that row.
                    getPresenter().likeColumnArticle(blog.getColumn_article_id(), position, !blog.isIs_like() ? 1 : 2);
                } else {
                    // Non-column posts are liked through their nested post id; with no post,
                    // nothing is sent, but the thumb popup below still shows.
                    if (blog.getPost() != null) {
                        getPresenter().likeBlog(blog.getPost().getId(), position, !blog.isIs_like() ? 1 : 2);
                    }

                }
                // The popup opens right away, without waiting for the presenter's answer.
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(getActivity())).show();
                break;
        }
    }

    /**
     * Runs only to remember the group's checked id when the follow button turns on and no user is
     * logged in, and then opens login; onSelectChanged uses the saved id to switch back.
     */
    private void onAttentionChecked(CompoundButton button, boolean isChecked) {
        if (isChecked && UserManager.getInstance().getUser() == null) {
            previousFilterId = mSelectRg.getCheckedRadioButtonId();
            LoginNavigator.getInstance().toLogin(getContext());
        }
    }

    /**
     * Each tab sets one flag and a sort key, resets page to 1, shows loading and requests: the hot
     * tab sorts by post_count, the follow tab by created_at, and any other id means all posts
     * sorted by updated_at.
     */
    private void onSelectChanged(RadioGroup group, int checkedId) {
        if (checkedId == com.galtavia.ireader.R.id.hot_rbtn) {
            isAll = 0;
            isFollow = 0;
            isHot = 1;

            page = 1;
            sortField = "post_count";
            stateView.showLoading();
            requestBlogs();
        } else if (checkedId == com.galtavia.ireader.R.id.attention_rbtn) {
            if (UserManager.getInstance().getUser() == null) {
                // The listener is detached while the earlier tab is checked again, so that check
                // call does not re-enter this method, then reattached.
                group.setOnCheckedChangeListener(null);
                group.check(previousFilterId);
                group.setOnCheckedChangeListener(this::onSelectChanged);
            } else {
                isAll = 0;
                isFollow = 1;
                isHot = 0;

                page = 1;
                sortField = "created_at";
                stateView.showLoading();
                requestBlogs();
            }
        } else {
            isAll = 1;
            isFollow = 0;
            isHot = 0;

            page = 1;
            sortField = "updated_at";
            stateView.showLoading();
            requestBlogs();
        }
    }

    /**
     * Acts only while the fragment is effectively visible and the list view exists. It scrolls to
     * the top, re-expands a collapsed app bar, then starts the refresh animation, whose listener
     * runs refreshBlogs.
     */
    @Override
    public void refresh() {
        if (isEffectivelyVisible() && rvList != null) {
            rvList.scrollToPosition(0);
            if (((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior() instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                // A nonzero offset means the app bar is at least partly collapsed; zeroing the
                // behavior offset and expanding brings the header back into view.
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                    appBarLayout.setExpanded(true, true);
                }
            }
            mFreshView.autoRefresh();
        }
    }

    /**
     * Changes only the sort key and keeps the current filter flags, restarting from page 1.
     */
    public void sortBy(String key) {
        sortField = key;
        page = 1;
        stateView.showLoading();
        requestBlogs();
    }

    /**
     * On page 1 the whole list switches to the error state. On later pages only the load-more
     * footer fails and page steps back: a failed page 3 leaves page at 2, so the next loadMore
     * asks for 3 again.
     */
    @Override
    public void onLoadError() {
        EventBus.getDefault().post(new BlogRefreshEvent());
        mFreshView.finishRefresh();
        if (page == 1) {
            stateView.showError();
        } else {
            blogAdapter.loadMoreFail();
            page--;
        }
    }

    /**
     * Categories other than 4 and 9 show the add button, and 0 also turns isAll on; 4 and 9 hide
     * it, and only 4 loads recommendations. The first page is requested next, then banners and
     * sticky posts according to the route flags.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (categoryId != 4 && categoryId != 9) {
            if (categoryId == 0) {
                isAll = 1;
            }
            mFabAdd.setVisibility(View.VISIBLE);
        } else {
            mFabAdd.setVisibility(View.GONE);
            if (categoryId == 4) {
                getPresenter().loadRecommendations();
            }
        }


        requestBlogs();
        if (showBanner) {
            getPresenter().loadBanners();
        }
        if (showTopList) {
            // Sticky posts use their own request with only the category, page 1 and the sticky
            // flag, so filter and sort state do not apply to them.
            getPresenter().fetchStickyBlogs(new BlogRequestBuilder()
                    .withCategory_id(categoryId)
                    .withPage(1)
                    .withIs_sticky(1)
                    .build());
        }
    }

    /**
     * Needs blogAdapter to be already built by initView, since all list listeners attach to it.
     */
    @Override
    protected void initData() {
        super.initData();
        mFreshView.setOnRefreshListener(this::refreshBlogs);
        blogAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        blogAdapter.setOnItemClickListener(this::onItemClick);
        blogAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Creates the banner only when showBanner is set, then builds the list adapter and attaches
     * both filter listeners.
     */
    @Override
    protected void initView() {
        if (showBanner) {
            mBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new ForumBannerAdapter(getActivity());
            mBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setBannerRound(ScreenUtils.dpToPx(2))
                    .setOnBannerListener((data, position) -> {
                        FloatingAd floatingAd = (FloatingAd) data;
                        // Only ads whose URL starts with http go to the click handler; taps on
                        // other ads do nothing.
                        if (!TextUtils.isEmpty(floatingAd.getAd_url()) && floatingAd.getAd_url().startsWith("http")) {
                            AdClickHandler.handleClick(floatingAd);
                        }
                    });
        } else {
            mBanner.setVisibility(View.GONE);
        }
        blogAdapter = new BlogListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(blogAdapter);
        // Zero durations on all four item animations keep rows from animating when
        // notifyItemChanged redraws them after a like or collect.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
            rvList.getItemAnimator().setAddDuration(0);
            rvList.getItemAnimator().setMoveDuration(0);
            rvList.getItemAnimator().setRemoveDuration(0);
        }
        mHoverRl.setVisibility(showHover ? View.VISIBLE : View.GONE);
        mAttentionRbtn.setOnCheckedChangeListener(this::onAttentionChecked);
        mSelectRg.setOnCheckedChangeListener(this::onSelectChanged);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showEmpty() {
        EventBus.getDefault().post(new BlogRefreshEvent());
        stateView.hide();
    }

    /**
     * Page 1 replaces the data, hides the state view and scrolls to the top; later pages pass the
     * new items through BlogListMerger against the current data before adding them. For example,
     * with last_page 3: page 3 adds and ends paging, page 2 with items adds and allows more, and a
     * later page with no items ends paging and steps page back.
     */
    @Override
    public void showBlogs(PageResult<Blog> result) {
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {
            blogAdapter.setNewData(result.getData());
            stateView.hide();
            rvList.scrollToPosition(0);

            if (result.getLast_page() == 1) {
                blogAdapter.loadMoreEnd();
            }
        } else {
            if (result.getLast_page() == page) {
                blogAdapter.addData(BlogListMerger.getInstance().merge(blogAdapter.getData(), result.getData()));
                blogAdapter.loadMoreEnd();
            } else if (result.getData().size() == 0) {
                blogAdapter.loadMoreEnd();
                page--;
            } else {
                blogAdapter.addData(BlogListMerger.getInstance().merge(blogAdapter.getData(), result.getData()));
                blogAdapter.loadMoreComplete();
            }
        }
        EventBus.getDefault().post(new BlogRefreshEvent());
    }

    @Override
    public void updateLikeState(int position, boolean isLike) {
        if (blogAdapter.getItem(position) != null) {
            blogAdapter.getItem(position).setLike_count(blogAdapter.getItem(position).getLike_count() + (isLike ? 1 : -1));
            blogAdapter.getItem(position).setIs_like(isLike);
            // Adapter item positions exclude header views while RecyclerView positions include
            // them, so the header count is added.
            blogAdapter.notifyItemChanged(position + blogAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void updateCollectState(int position) {
        if (blogAdapter.getItem(position) != null) {
            blogAdapter.getItem(position).setIs_coll(true);
            blogAdapter.notifyItemChanged(position + blogAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showBanners(List<FloatingAd> result) {
        adList.clear();
        adList.addAll(result);
        mBanner.setDatas(adList);
        if (result.size() > 0) {
            ViewGroup.LayoutParams params = mBanner.getLayoutParams();
            params.height = ScreenUtils.getBannerHeight();
            mBanner.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initView built the adapter; the player is
        // released before the base class tears down the views.
        if (blogAdapter != null) {
            blogAdapter.releasePlayer();
        }
        super.onDestroyView();
    }

    /**
     * Builds a new adapter and layout manager on each call. Tapping a sticky post always opens
     * blog detail, even for column posts.
     */
    @Override
    public void showTopBlogs(List<Blog> list) {
        blogTopHeaderRv.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        BlogTopAdapter topAdapter = new BlogTopAdapter(getContext());
        blogTopHeaderRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        blogTopHeaderRv.setAdapter(topAdapter);
        topAdapter.setNewData(list);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            Blog blog = topAdapter.getItem(position);
            if (blog != null) {
                ARouter.getInstance()
                        .build("/main/community_blog_detail")
                        .withInt("id", blog.getId())
                        .withParcelable("blog", blog)
                        .navigation();
            }
        });
    }
}
