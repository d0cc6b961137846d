/*
 * Builds a community home screen: a presenter fetches one CommunityIndex, showIndex fills three
 * two-item blocks and a block of two BookLists with up to three covers each, and onClick turns
 * taps into ARouter navigations. The first fetch runs in onLazyLoad and each pull-to-refresh
 * repeats it. The presenter answers through showIndex, finishRefresh or showMessage. The latest
 * CommunityIndex is kept in a field, so click handling reads the same items that were drawn, and
 * taps on item views do nothing until one has arrived. Day or night colours from ThemeManager are
 * applied at view injection and on each NightModeEvent, and the status bar is restyled on resume
 * and when the fragment is shown again.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.CommunityIndex;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.forum.mvp.contract.CommunityContract;
import com.galtavia.ireader.forum.mvp.presenter.CommunityPresenter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.event.NightModeEvent;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.text.SongBoldText;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.Topic;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommunityContract.View, so the presenter drives this screen only through showIndex,
 * finishRefresh and showMessage.
 */
public class CommunityFragment extends BasePresenterFragment<CommunityPresenter> implements CommunityContract.View {
    /**
     * Bindings mix ids from com.galtavia.R with ids from this module's R. Each id must exist in
     * the inflated fragment_community layout, or the bound field cannot be set.
     */
    @BindView(com.galtavia.R.id.barView)
    BarView barView;
    @BindView(com.galtavia.R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_forum)
    TextView tvForum;
    @BindView(R.id.tv_activity_more)
    SongBoldText tvActivityMore;
    @BindView(R.id.tv_list_left)
    TextView tvListLeft;
    @BindView(R.id.tv_list_right)
    TextView tvListRight;
    @BindView(R.id.tv_activity_left)
    TextView tvActivityLeft;
    @BindView(R.id.tv_activity_right)
    TextView tvActivityRight;
    @BindView(R.id.tv_column_left)
    TextView tvColumnLeft;
    @BindView(R.id.tv_column_right)
    TextView tvColumnRight;
    @BindView(R.id.tv_top_left)
    TextView tvTopLeft;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_cafe)
    TextView tvCafe;
    @BindView(com.galtavia.R.id.tv_comment)
    TextView tvComment;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_topic)
    RelativeLayout rlTopic;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;
    @BindView(R.id.rl_forum)
    RelativeLayout rlForum;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.tv_column)
    SongBoldText tvColumn;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.iv_cafe)
    ImageView ivCafe;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.iv_topic_right)
    ImageView ivTopicRight;
    @BindView(R.id.iv_column_left)
    ImageView ivColumnLeft;
    @BindView(R.id.iv_column_right)
    ImageView ivColumnRight;
    @BindView(R.id.iv_forum_right)
    ImageView ivForumRight;
    @BindView(R.id.iv_activity_more)
    ImageView ivActivityMore;
    @BindView(R.id.iv_list_1)
    ImageView ivList1;
    @BindView(R.id.iv_list_2)
    ImageView ivList2;
    @BindView(R.id.iv_list_3)
    ImageView ivList3;
    @BindView(R.id.iv_list_4)
    ImageView ivList4;
    @BindView(R.id.iv_list_5)
    ImageView ivList5;
    @BindView(R.id.iv_list_6)
    ImageView ivList6;
    @BindView(R.id.iv_list_right)
    ImageView ivListRight;
    @BindView(R.id.iv_column_arrow)
    ImageView ivColumnArrow;
    @BindView(R.id.iv_activity_left)
    ImageView ivActivityLeft;
    @BindView(R.id.iv_activity_right)
    ImageView ivActivityRight;


    /**
     * Last CommunityIndex passed to showIndex, and null until the first one arrives. onClick looks
     * up the item behind a tapped view here, so taps on content views do nothing while it is null.
     * Each refresh replaces it whole.
     */
    private CommunityIndex index;

    @Override
    protected void injectViews() {
        super.injectViews();
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so every view creation must be matched by a view destruction before
        // this runs again.
        EventBus.getDefault().register(this);

        // The cast needs barView's parent to give it margin-type layout params, or it throws
        // ClassCastException. The status bar height goes in as the top margin so the bar sits
        // below the status bar, not under it.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) barView.getLayoutParams();
        margin.topMargin = ScreenUtils.getStatusBarHeight();
        barView.setLayoutParams(margin);

        // applyNightMode dereferences the bound views, so it must run after super.injectViews().
        // Running it here gives the first frame the current theme, not just a later
        // NightModeEvent.
        applyNightMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First fetch of the index. The result comes back later through showIndex, or through
        // finishRefresh or showMessage when there is no index to show.
        getPresenter().getCommunityIndex();
    }

    @Override
    protected void initData() {
        super.initData();
        // Every pull-to-refresh triggers the same presenter fetch as the first load. The spinner
        // only stops when showIndex or finishRefresh is called.
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams p = ivOfficial.getLayoutParams();
        // Four square icons share a row. Example: on a 1080-pixel-wide screen where dpToPx(65) is
        // 195, each side is (1080 - 195) / 4 = 221 pixels after integer division. Width and height
        // are set from one expression.
        p.height = p.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(65)) / 4;
        // One params object is handed to all four views, so all of them also take ivOfficial's
        // margins and any later change made through p.
        ivOfficial.setLayoutParams(p);
        ivCreate.setLayoutParams(p);
        ivCafe.setLayoutParams(p);
        ivComment.setLayoutParams(p);
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.showShort(text);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Ignores the RefreshLayout argument and simply refetches. Overlapping refreshes each end
        // in their own showIndex or finishRefresh call.
        getPresenter().getCommunityIndex();
    }

    @Override
    public void showIndex(CommunityIndex data) {
        // Stops the pull-to-refresh spinner before any other work, so the spinner ends even if a
        // block below is skipped.
        mFreshView.finishRefresh();
        // Stored before the blocks are drawn, so onClick sees the new lists even where a block
        // below keeps its old images because its list is too short.
        index = data;

        List<Topic> topicList = data.getZhuanti();
        List<BookList> listData = data.getShudan();
        List<FloatingAd> columnData = data.getZhuanlan();
        List<FloatingAd> huodongData = data.getHuodong();

        ViewGroup.LayoutParams p;
        // The topic block fills only when at least two topics arrive, and only the first two are
        // used. With fewer, the images and titles keep what they showed before.
        if (topicList != null && topicList.size() >= 2) {
            p = ivTopLeft.getLayoutParams();
            // Image height for a two-image row. Example: with a 1080-pixel screen and dpToPx(39) =
            // 117, (1080 - 117) * 71 = 68373, / 168 = 406, / 2 = 203. Multiplying before dividing
            // keeps integer rounding to the last steps.
            p.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(39)) * 71 / 168 / 2;
            ivTopLeft.setLayoutParams(p);
            // Both images share the same params object, so they get the same height.
            ivTopRight.setLayoutParams(p);
            // Each image is loaded with a corner value of 2. Indexes 0 and 1 are safe here because
            // the size check above guarantees at least two items.
            MyGlideApp.with(getActivity()).loadCorner(topicList.get(0).getImg(), 2).into(ivTopLeft);
            MyGlideApp.with(getActivity()).loadCorner(topicList.get(1).getImg(), 2).into(ivTopRight);

            tvTopLeft.setText(topicList.get(0).getTitle());
            tvTopRight.setText(topicList.get(1).getTitle());
        }
        // Same two-item rule as the Topic block, applied to the getZhuanlan FloatingAd list. The
        // image comes from getAd_img and the label from getAd_title. With fewer than two items,
        // the old images and labels stay.
        if (columnData != null && columnData.size() >= 2) {
            p = ivColumnLeft.getLayoutParams();
            p.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(39)) * 71 / 168 / 2;
            ivColumnLeft.setLayoutParams(p);
            ivColumnRight.setLayoutParams(p);
            MyGlideApp.with(getActivity()).loadCorner(columnData.get(0).getAd_img(), 2).into(ivColumnLeft);
            MyGlideApp.with(getActivity()).loadCorner(columnData.get(1).getAd_img(), 2).into(ivColumnRight);

            tvColumnLeft.setText(columnData.get(0).getAd_title());
            tvColumnRight.setText(columnData.get(1).getAd_title());
        }
        // Same two-item rule and sizing for the getHuodong FloatingAd list. Only the first two
        // entries are drawn, and any extra entries are ignored.
        if (huodongData != null && huodongData.size() >= 2) {
            p = ivActivityLeft.getLayoutParams();
            p.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(39)) * 71 / 168 / 2;
            ivActivityLeft.setLayoutParams(p);
            ivActivityRight.setLayoutParams(p);
            MyGlideApp.with(getActivity()).loadCorner(huodongData.get(0).getAd_img(), 2).into(ivActivityLeft);
            MyGlideApp.with(getActivity()).loadCorner(huodongData.get(1).getAd_img(), 2).into(ivActivityRight);

            tvActivityLeft.setText(huodongData.get(0).getAd_title());
            tvActivityRight.setText(huodongData.get(1).getAd_title());
        }
        // The BookList block is sized whenever the list is non-null, even if it is empty. Example:
        // width 1080 and dpToPx(87) = 261 give (819 * 64) / 144 / 2 = 182 pixels high.
        if (listData != null) {
            p = ivList1.getLayoutParams();
            p.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(87)) * 64 / 144 / 2;
            ivList1.setLayoutParams(p);
            ivList2.setLayoutParams(p);
            ivList3.setLayoutParams(p);
            ivList4.setLayoutParams(p);
            ivList5.setLayoutParams(p);
            ivList6.setLayoutParams(p);

            // The first BookList feeds covers 1 to 3 and the left title. Each cover is guarded on
            // its own, so a list with two novels fills ivList1 and ivList2 and leaves ivList3 with
            // what it showed before.
            if (listData.size() > 0) {
                BookList bookList = listData.get(0);
                List<ListItem> list = bookList.getNovelss();
                if (list != null) {
                    if (list.size() > 0) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(0).getNovel_cover(), 2).into(ivList1);
                    }
                    if (list.size() > 1) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(1).getNovel_cover(), 2).into(ivList2);
                    }
                    if (list.size() > 2) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(2).getNovel_cover(), 2).into(ivList3);
                    }
                }
                // The title is set even when getNovelss returns null, so a BookList with no novels
                // still shows its name.
                tvListLeft.setText(bookList.getTitle());
            }
            // The second BookList feeds covers 4 to 6 and the right title by the same rules. Any
            // BookList after index 1 is not shown.
            if (listData.size() > 1) {
                BookList bookList = listData.get(1);
                List<ListItem> list = bookList.getNovelss();
                if (list != null) {
                    if (list.size() > 0) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(0).getNovel_cover(), 2).into(ivList4);
                    }
                    if (list.size() > 1) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(1).getNovel_cover(), 2).into(ivList5);
                    }
                    if (list.size() > 2) {
                        MyGlideApp.with(getActivity()).loadCorner(list.get(2).getNovel_cover(), 2).into(ivList6);
                    }
                }
                tvListRight.setText(bookList.getTitle());
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Called by the presenter when a fetch ends without calling showIndex. It stops the
        // refresh spinner and leaves the index field and all views unchanged.
        mFreshView.finishRefresh();
    }

    @OnClick({R.id.iv_top_left, R.id.iv_top_right, R.id.iv_column_left, R.id.iv_column_right, R.id.iv_activity_left,
            R.id.iv_activity_right, R.id.iv_list_1, R.id.iv_list_2, R.id.iv_list_3, R.id.iv_list_4, R.id.iv_list_5,
            R.id.iv_list_6, R.id.iv_official, R.id.iv_create, R.id.iv_cafe, R.id.iv_comment,
            R.id.tv_column_left, R.id.tv_column_right, R.id.tv_activity_left, R.id.tv_activity_right,
            R.id.tv_official, R.id.tv_create, R.id.tv_cafe, com.galtavia.R.id.tv_comment, R.id.rl_topic, R.id.rl_column, R.id.rl_forum,
            R.id.rl_list, R.id.rl_activity})
    public void onClick(View v) {
        // The switch has no default branch, so any id left unmatched does nothing. Every id named
        // in the annotation above has its own case.
        switch (v.getId()) {
            case R.id.iv_top_left:
                if (index != null && index.getZhuanti() != null && index.getZhuanti().size() > 0) {
                    // Passes the Topic object itself as the "topic" Parcelable extra. The size
                    // check mirrors the element being read, not the two-item rule used when
                    // drawing.
                    ARouter.getInstance().build("/main/topics_detail").withParcelable("topic", index.getZhuanti().get(0)).navigation();
                }
                break;
            case R.id.iv_top_right:
                if (index != null && index.getZhuanti() != null && index.getZhuanti().size() > 1) {
                    ARouter.getInstance().build("/main/topics_detail").withParcelable("topic", index.getZhuanti().get(1)).navigation();
                }
                break;
            case R.id.iv_column_left:
            case R.id.tv_column_left:
                if (index != null && index.getZhuanlan() != null && index.getZhuanlan().size() > 0) {
                    // The action depends on the first item's ad type. With 6, getAd_url must hold
                    // a decimal integer, because Integer.parseInt throws NumberFormatException
                    // otherwise. With 7, the column list opens with index 2. Any other type does
                    // nothing.
                    if (index.getZhuanlan().get(0).getAd_type() == 6) {
                        ARouter.getInstance().build("/main/community_column_user")
                                .withInt("column_id", Integer.parseInt(index.getZhuanlan().get(0).getAd_url()))
                                .navigation();
                    } else if (index.getZhuanlan().get(0).getAd_type() == 7) {
                        ARouter.getInstance().build("/main/community_column")
                                .withInt("index", 2)
                                .navigation();
                    }
                }
                break;
            case R.id.iv_column_right:
            case R.id.tv_column_right:
                if (index != null && index.getZhuanlan() != null && index.getZhuanlan().size() > 1) {
                    // Same rules for the second item, except type 7 passes index 3 instead of 2.
                    if (index.getZhuanlan().get(1).getAd_type() == 6) {
                        ARouter.getInstance().build("/main/community_column_user")
                                .withInt("column_id", Integer.parseInt(index.getZhuanlan().get(1).getAd_url()))
                                .navigation();
                    } else if (index.getZhuanlan().get(1).getAd_type() == 7) {
                        ARouter.getInstance().build("/main/community_column")
                                .withInt("index", 3)
                                .navigation();
                    }
                }
                break;
            case R.id.iv_activity_left:
            case R.id.tv_activity_left:
                if (index != null && index.getHuodong() != null && index.getHuodong().size() > 0) {
                    // Activity items are handed whole to AdClickHandler, which decides where a
                    // FloatingAd leads.
                    AdClickHandler.handleClick(index.getHuodong().get(0));
                }
                break;
            case R.id.iv_activity_right:
            case R.id.tv_activity_right:
                if (index != null && index.getHuodong() != null && index.getHuodong().size() > 1) {
                    AdClickHandler.handleClick(index.getHuodong().get(1));
                }
                break;
            case R.id.iv_list_1:
            case R.id.iv_list_2:
            case R.id.iv_list_3:
                // All three covers of the first BookList open the same list detail screen, passing
                // the whole BookList rather than the tapped novel. A cover that was never loaded
                // still navigates.
                if (index != null && index.getShudan() != null && index.getShudan().size() > 0) {
                    ARouter.getInstance().build("/main/list_detail").withParcelable("list", index.getShudan().get(0)).navigation();
                }
                break;
            case R.id.iv_list_4:
            case R.id.iv_list_5:
            case R.id.iv_list_6:
                if (index != null && index.getShudan() != null && index.getShudan().size() > 1) {
                    ARouter.getInstance().build("/main/list_detail").withParcelable("list", index.getShudan().get(1)).navigation();
                }
                break;
            case R.id.iv_official:
            case R.id.tv_official:
                // Forum entries need no loaded data, so they work before the first index arrives.
                // Each icon and label pair passes its own index, 1 to 4.
                ARouter.getInstance().build("/main/community_forum_home")
                        .withInt("index", 1)
                        .navigation();
                break;
            case R.id.iv_create:
            case R.id.tv_create:
                ARouter.getInstance().build("/main/community_forum_home")
                        .withInt("index", 2)
                        .navigation();
                break;
            case R.id.iv_cafe:
            case R.id.tv_cafe:
                ARouter.getInstance().build("/main/community_forum_home")
                        .withInt("index", 3)
                        .navigation();
                break;
            case R.id.iv_comment:
            case com.galtavia.R.id.tv_comment:
                ARouter.getInstance().build("/main/community_forum_home")
                        .withInt("index", 4)
                        .navigation();
                break;
            // The header rows open their full sections and, like the forum entries, do not depend
            // on the index field.
            case R.id.rl_topic:
                ARouter.getInstance().build("/main/topics").navigation();
                break;
            case R.id.rl_column:
                ARouter.getInstance().build("/main/community_column")
                        .withInt("index", 1)
                        .navigation();
                break;
            case R.id.rl_forum:
                // Unlike the four forum entries above, this route gets no index extra.
                ARouter.getInstance().build("/main/community_forum_home")
                        .navigation();
                break;
            case R.id.rl_list:
                ARouter.getInstance().build("/main/community_list").navigation();
                break;
            case R.id.rl_activity:
                ARouter.getInstance().build("/main/event")
                        .navigation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in injectViews, so a NightModeEvent sent after the view is
        // gone does not reach views that no longer exist.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is being shown. Night mode uses color_bar_night with light
        // icons, and day mode uses white with dark icons.
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarColor(ThemeManager.getInstance().isNight() ? R.color.color_bar_night : R.color.white)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNight())
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only restyle the status bar while the community tab is the one shown
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentTab() == 2) {
            ImmersionBar.with(this)
                    .statusBarColor(ThemeManager.getInstance().isNight() ? R.color.color_bar_night : R.color.white)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNight())
                    .init();
        }
    }

    /**
     * Delivered on the main thread because applyNightMode changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NightModeEvent event) {
        applyNightMode();
    }

    /**
     * Both branches must set the same views. A view left out of one branch keeps the other theme's
     * colour after a switch. In day mode the section headers use color_title while item labels use
     * gray_333. In night mode both use color_title_night.
     */
    private void applyNightMode() {
        if (ThemeManager.getInstance().isNight()) {
            barView.setBgNight(true);
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvTop.setTextColor(getResources().getColor(R.color.color_title_night));
            tvList.setTextColor(getResources().getColor(R.color.color_title_night));
            tvForum.setTextColor(getResources().getColor(R.color.color_title_night));
            tvActivityMore.setTextColor(getResources().getColor(R.color.color_title_night));

            tvListLeft.setTextColor(getResources().getColor(R.color.color_title_night));
            tvListRight.setTextColor(getResources().getColor(R.color.color_title_night));
            tvActivityLeft.setTextColor(getResources().getColor(R.color.color_title_night));
            tvActivityRight.setTextColor(getResources().getColor(R.color.color_title_night));
            tvColumnLeft.setTextColor(getResources().getColor(R.color.color_title_night));
            tvColumnRight.setTextColor(getResources().getColor(R.color.color_title_night));
            tvTopLeft.setTextColor(getResources().getColor(R.color.color_title_night));
            tvTopRight.setTextColor(getResources().getColor(R.color.color_title_night));
            tvOfficial.setTextColor(getResources().getColor(R.color.color_title_night));
            tvCreate.setTextColor(getResources().getColor(R.color.color_title_night));
            tvCafe.setTextColor(getResources().getColor(R.color.color_title_night));
            tvComment.setTextColor(getResources().getColor(R.color.color_title_night));
            tvColumn.setTextColor(getResources().getColor(R.color.color_title_night));
        } else {
            // The day branch also resets barView and the content background, so switching back
            // from night fully restores the day look.
            barView.setBgNight(false);
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvTop.setTextColor(getResources().getColor(R.color.color_title));
            tvList.setTextColor(getResources().getColor(R.color.color_title));
            tvForum.setTextColor(getResources().getColor(R.color.color_title));
            tvActivityMore.setTextColor(getResources().getColor(R.color.color_title));

            tvListLeft.setTextColor(getResources().getColor(R.color.gray_333));
            tvListRight.setTextColor(getResources().getColor(R.color.gray_333));
            tvActivityLeft.setTextColor(getResources().getColor(R.color.gray_333));
            tvActivityRight.setTextColor(getResources().getColor(R.color.gray_333));
            tvColumnLeft.setTextColor(getResources().getColor(R.color.gray_333));
            tvColumnRight.setTextColor(getResources().getColor(R.color.gray_333));
            tvTopLeft.setTextColor(getResources().getColor(R.color.gray_333));
            tvTopRight.setTextColor(getResources().getColor(R.color.gray_333));
            tvOfficial.setTextColor(getResources().getColor(R.color.gray_333));
            tvCreate.setTextColor(getResources().getColor(R.color.gray_333));
            tvCafe.setTextColor(getResources().getColor(R.color.gray_333));
            tvComment.setTextColor(getResources().getColor(R.color.gray_333));
            tvColumn.setTextColor(getResources().getColor(R.color.gray_333));
        }
    }
}
