/*
 * Shows the header of a column article's detail screen: title, author, time, follow state, an HTML
 * body, related books, book lists and columns, a cover image, and reward users with a reward
 * count. All view content comes from the ColumnDetail in columnDetail, set by the constructor or
 * updateColumn and pushed into views by refreshData; initView calls refreshData once after setting
 * up the editor, the sizes and the sort-tab selection. User actions go out through two listeners:
 * taps on header buttons reach SortClickListener through onClick, and image taps inside the HTML
 * reach ImageClickListener through a JavaScript bridge, together with the title's measured height.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.RelationBookView;
import com.galtavia.ireader.community.component.RelationColumnView;
import com.galtavia.ireader.community.component.RelationListView;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.community.server.entity.RewardUser;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnDetail;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.ui.adapter.RewardUserAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

public class ColumnDetailHeader extends BaseView {
    @BindView(com.galtavia.ireader.R.id.iv_head)
    HeaderView ivHead;
    @BindView(com.galtavia.ireader.R.id.iv_author)
    HeaderView ivAuthor;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.ireader.R.id.tv_name)
    TextView tvName;

    @BindView(com.galtavia.ireader.R.id.tv_column)
    TextView tvColumn;
    @BindView(com.galtavia.ireader.R.id.tv_column_info)
    TextView tvColumnInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.galtavia.ireader.R.id.view_follow)
    FollowButton viewFollow;
    @BindView(com.galtavia.ireader.R.id.iv_edit)
    ImageView ivEdit;
    @BindView(com.galtavia.ireader.R.id.webView)
    RichText richText;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(com.galtavia.ireader.R.id.rvReward)
    MyRecyclerView rvReward;
    @BindView(com.galtavia.ireader.R.id.tv_category)
    TextView tvCategory;
    @BindView(com.galtavia.ireader.R.id.ll_relation)
    LinearLayout llRelation;
    @BindView(com.galtavia.ireader.R.id.iv_bg)
    ImageView ivBg;
    @BindView(com.galtavia.ireader.R.id.rl_bg)
    RelativeLayout rlBg;

    @BindView(com.galtavia.ireader.R.id.rl_column)
    RelativeLayout rlColumn;
    @BindView(com.galtavia.ireader.R.id.tv_reward)
    TextView tvReward;
    @BindView(com.galtavia.ireader.R.id.tv_gift)
    TextView tvGift;
    @BindView(com.galtavia.ireader.R.id.tv_hurry)
    TextView tvHurry;
    @BindView(com.galtavia.ireader.R.id.tv_reward_count)
    TextView tvRewardCount;
    @BindView(com.galtavia.ireader.R.id.ll_tool_bottom)
    LinearLayout llToolBottom;
    /**
     * Order matters: index 0 is latest, 1 is early and 2 is hot, the same indexes setCurrent and
     * onClick use.
     */
    @BindViews({R.id.tv_latest, com.galtavia.ireader.R.id.tv_early, com.galtavia.ireader.R.id.tv_hot})
    List<TextView> buttons;

    /**
     * Measured height of the title view, refreshed on every layout pass and handed to the image
     * listener so it can offset image positions reported from the HTML.
     */
    private int titleHeight = 0;
    private ImageClickListener imageListener;
    private SortClickListener sortListener;
    /**
     * Index of the selected sort tab (0 latest, 1 early, 2 hot); it starts at latest.
     */
    private int currentIndex = 0;
    private ColumnDetail columnDetail;
    private RewardUserAdapter rewardAdapter;

    /**
     * The detail is assigned only after the delegating constructor has returned.
     */
    public ColumnDetailHeader(Context context, ColumnDetail columnDetail) {
        this(context, null, 0);
        this.columnDetail = columnDetail;
    }

    public ColumnDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_column_detail;
    }


    /**
     * Only the title's measured height is kept; the layout coordinates passed in are ignored.
     */
    private void onTitleLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleHeight = tvTitle.getMeasuredHeight();
    }

    /**
     * A position with no item gives null and is ignored; otherwise it opens that user's home page
     * by user id.
     */
    private void onRewardItemClick(BaseQuickAdapter adapter, View view, int position) {
        RewardUser user = rewardAdapter.getItem(position);
        if (user != null) {
            ARouter.getInstance().build("/main/homepage")
                    .withInt("id", user.getUser_id())
                    .navigation();
        }
    }

    @Override
    protected void initView() {
        // Editor colours are picked from the night-mode flag here, so they match the theme that is
        // active when the view initializes.
        richText.setEditorFontSize(18);

        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.color.color_background_night : com.galtavia.ireader.R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? com.galtavia.ireader.R.color.gray_333_night : com.galtavia.ireader.R.color.gray_333));
        tvTitle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onTitleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        // Both the background container and its image get a height of half the screen width, for
        // example 540 px on a 1080 px wide screen, which gives a 2:1 area.
        ViewGroup.LayoutParams params = rlBg.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth() / 2;
        rlBg.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = ivBg.getLayoutParams();
        params1.height = ScreenUtils.getScreenWidth() / 2;
        ivBg.setLayoutParams(params1);
        // Marks the tab at currentIndex (latest by default) as selected before any data is shown.
        setCurrent(currentIndex);
        refreshData(false);
        // The adapter exists only after this point, which is why setReward checks it for null.
        rewardAdapter = new RewardUserAdapter(getContext());
        rvReward.setAdapter(rewardAdapter);
        // Reward users are shown six per row.
        rvReward.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rewardAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRewardItemClick(adapter, view, position);
        });
    }


    @OnClick({R.id.tv_latest, com.galtavia.ireader.R.id.tv_early, com.galtavia.ireader.R.id.tv_hot, com.galtavia.ireader.R.id.view_follow, com.galtavia.ireader.R.id.rl_column, com.galtavia.ireader.R.id.tv_reward, com.galtavia.ireader.R.id.tv_gift, com.galtavia.ireader.R.id.tv_hurry})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.rl_column:
                if (columnDetail != null) {
                    ARouter.getInstance()
                            .build("/main/community_column_user")
                            .withInt("column_id", columnDetail.getColumn_id())
                            .navigation();
                }
                break;
            case R.id.tv_latest:
                // A tap on the tab that is already selected returns early, so the sort listener
                // fires only when the sort actually changes.
                if (currentIndex == 0) {
                    return;
                }
                setCurrent(0);
                if (sortListener != null) {
                    sortListener.onLatestClick();
                }
                break;

            case com.galtavia.ireader.R.id.tv_early:
                if (currentIndex == 1) {
                    return;
                }
                setCurrent(1);
                if (sortListener != null) {
                    sortListener.onEarlyClick();
                }
                break;

            case com.galtavia.ireader.R.id.tv_hot:
                if (currentIndex == 2) {
                    return;
                }
                setCurrent(2);
                if (sortListener != null) {
                    sortListener.onHotClick();
                }
                break;
            // Follow, reward, gift and hurry taps only notify the listener; the header changes no
            // state for them here, and markFollowed updates the button later.
            case com.galtavia.ireader.R.id.view_follow:
                if (sortListener != null) {
                    sortListener.onFollowClick();
                }
                break;
            case com.galtavia.ireader.R.id.tv_reward:
                if (sortListener != null) {
                    sortListener.onRewardClick();
                }
                break;
            case com.galtavia.ireader.R.id.tv_gift:
                if (sortListener != null) {
                    sortListener.onGiftClick();
                }
                break;
            case com.galtavia.ireader.R.id.tv_hurry:
                if (sortListener != null) {
                    sortListener.onHurryClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds one to the model's reward count and redraws the label. Only the digits are coloured:
     * going from 9 to 10 gives the text "10次打赏" with the span covering characters 0 to 2.
     */
    public void updateRewardCount() {
        columnDetail.setReward_count(columnDetail.getReward_count() + 1);
        String allScore = columnDetail.getReward_count() + "次打赏";
        SpannableString spannableString = new SpannableString(allScore);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.galtavia.ireader.R.color.ali_blue)), 0, String.valueOf(columnDetail.getReward_count()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRewardCount.setText(spannableString);
    }

    /**
     * Does nothing while no detail is set.
     */
    public void refreshData(boolean refresh) {
        if (columnDetail != null) {
            tvTitle.setText(columnDetail.getTitle());
            ivHead.setUser_id(columnDetail.getUser_id());
            ivHead.setUrl(columnDetail.getUser_head());
            tvName.setText(columnDetail.getAuthor_nickname());
            tvTime.setText(TimeUtils.formatMinute(columnDetail.getCreate_time()));
            viewFollow.setFollow(columnDetail.getIs_follow() == 1);
            tvColumnInfo.setText(columnDetail.getArticle_count() + "篇文章 · " + columnDetail.getFollow_count() + "关注");
            // The HTML is loaded when the editor is still empty and the content is not, or when
            // refresh forces it. The bridge is registered under the name "connect" using the image
            // listener current at that moment.
            if ((!TextUtils.isEmpty(columnDetail.getContent()) && TextUtils.isEmpty(richText.getHtml())) || refresh) {
                richText.setHtml(columnDetail.getContent());
                richText.addJavascriptInterface(new ImageJsBridge(imageListener), "connect");
                richText.refreshContent();
            }
            ColumnDetail.RelationBean relationBean = columnDetail.getRelation();
            // Relation views are added only while the container has no children, so later
            // refreshes do not add them twice. They are added in this order: novels, then book
            // lists, then columns, and each one is skipped when its list is null or empty.
            if (llRelation.getChildCount() == 0) {
                if (relationBean != null && relationBean.getNovels() != null && !relationBean.getNovels().isEmpty()) {
                    List<BookPoster> bv = relationBean.getNovels();
                    for (int i = 0; i < bv.size(); i++) {
                        RelationBookView bookView = new RelationBookView(getContext(), bv.get(i));
                        llRelation.addView(bookView);
                    }
                }
                if (relationBean != null && relationBean.getBooklists() != null && !relationBean.getBooklists().isEmpty()) {
                    List<BookList> bv = relationBean.getBooklists();
                    for (int i = 0; i < bv.size(); i++) {
                        RelationListView bookView = new RelationListView(getContext(), bv.get(i));
                        llRelation.addView(bookView);
                    }
                }
                if (relationBean != null && relationBean.getColumns() != null && !relationBean.getColumns().isEmpty()) {
                    List<Column> bv = relationBean.getColumns();
                    for (int i = 0; i < bv.size(); i++) {
                        RelationColumnView bookView = new RelationColumnView(getContext(), bv.get(i));
                        llRelation.addView(bookView);
                    }
                }
            }
            MyGlideApp.with(getContext()).load(columnDetail.getCover()).into(ivBg);
            ivAuthor.setUrl(columnDetail.getUser_head());
            ivAuthor.setUser_id(columnDetail.getUser_id());
            tvAuthor.setText(columnDetail.getAuthor_nickname());
            // Same count label as in updateRewardCount: only the number part gets the colour span.
            String allScore = columnDetail.getReward_count() + "次打赏";
            SpannableString spannableString = new SpannableString(allScore);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.galtavia.ireader.R.color.ali_blue)), 0, String.valueOf(columnDetail.getReward_count()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRewardCount.setText(spannableString);
        }

    }

    /**
     * Replaces the held detail and redraws; refresh decides whether the HTML body is reloaded even
     * when it is already present.
     */
    public void updateColumn(ColumnDetail columnDetail, boolean refresh) {
        this.columnDetail = columnDetail;
        refreshData(refresh);
    }

    /**
     * Sets the index and then marks exactly the matching button as selected; an index outside 0 to
     * 2 leaves all buttons unselected.
     */
    public void setCurrent(int index) {
        this.currentIndex = index;
        for (int i = 0; i < buttons.size(); i++) {
            if (currentIndex == i) {
                buttons.get(i).setSelected(true);
            } else {
                buttons.get(i).setSelected(false);
            }
        }
    }

    /**
     * The bridge copies the listener when it is created, so this must be called before the HTML is
     * loaded for image taps to arrive.
     */
    public void setOnImageClickListener(ImageClickListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setOnSortClickListener(SortClickListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * Has no effect if it is called before initView has created the adapter.
     */
    public void setReward(List<RewardUser> list) {
        if (rewardAdapter != null) {
            rewardAdapter.setNewData(list);
        }
    }

    /**
     * Updates both the model flag and the button, so a later refreshData keeps the followed state.
     */
    public void markFollowed() {
        if (columnDetail != null) {
            columnDetail.setIs_follow(1);
            if (viewFollow != null) {
                viewFollow.setFollow(true);
            }
        }
    }

    public void setToolBottomVisible(boolean visible) {
        llToolBottom.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Receives every forwarded header action, not only the sort tabs.
     */
    public interface SortClickListener {
        void onFollowClick();

        void onLatestClick();

        void onEarlyClick();

        void onHotClick();

        void onRewardClick();

        void onGiftClick();

        void onHurryClick();
    }

    /**
     * top and bottom come from the page script; titleHeight is the header title's measured height
     * at the time of the tap.
     */
    public interface ImageClickListener {
        void onImageClick(String url, int top, int bottom, int titleHeight);
    }

    /**
     * An inner class, so titleHeight is read from the header at call time rather than copied.
     */
    class ImageJsBridge {
        private ImageClickListener imageListener;

        public ImageJsBridge(ImageClickListener imageListener) {
            this.imageListener = imageListener;
        }

        /**
         * Called from page JavaScript through the WebView bridge, which runs on a background
         * thread, so the listener is not called on the main thread.
         */
        @JavascriptInterface
        public void showImg(String url, final int top, final int bottom) {
            if (imageListener != null) {
                imageListener.onImageClick(url, top, bottom, titleHeight);
            }
        }
    }
}
