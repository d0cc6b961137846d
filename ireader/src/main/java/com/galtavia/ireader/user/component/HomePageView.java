/*
 * Profile header for a forum user that can switch to an author layout, filled by bindUser from a
 * ForumUserInfo. bindUser stores that info, which every click branch and the follow methods later
 * read. It fills the avatar, name, fan count, levels, signature and medal, and it hides the follow
 * button on the logged-in user's own profile. When an author is present and isAuthor is true, the
 * user-only rows are hidden and setAuthor fills the author stats, column card and medal; otherwise
 * the author block is hidden. Clicks open single-image previews, route to column, book and prize
 * screens, or ask an OnFollowListener to change the follow state, which setFollow then applies on
 * screen.
 */
package com.galtavia.ireader.user.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.server.entity.MedalInfo;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.forum.ForumUserInfo;
import com.galtavia.ireader.community.ui.adapter.HomePageBookAdapter;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.manager.login.LoginNavigator;

import java.util.ArrayList;
import java.util.List;

public class HomePageView extends BaseView {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans_value)
    TextView tvFansValue;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.followButton)
    FollowButton followButton;
    @BindView(R.id.ll_honor)
    LinearLayout llHonor;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;
    @BindView(com.galtavia.R.id.ll_column)
    LinearLayout llColumn;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.rv_books)
    MyRecyclerView rvBooks;
    @BindView(R.id.ll_works)
    LinearLayout llWorks;

    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_author_level)
    TextView tvAuthorLevel;


    @BindView(R.id.tv_work_more)
    TextView tvWorkMore;
    @BindView(R.id.user_rl)
    RelativeLayout userRl;

    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.tv_author_desc)
    TextView tvAuthorDesc;
    @BindView(R.id.ll_honor_user)
    LinearLayout llHonorUser;

    @BindView(R.id.ll_author_medal)
    LinearLayout llAuthorMedal;
    @BindView(R.id.iv_honor_author)
    ImageView ivHonorAuthor;
    @BindView(R.id.tv_honor_title_author)
    TextView tvHonorTitleAuthor;
    @BindView(R.id.tv_honor_count_author)
    TextView tvHonorCountAuthor;
    @BindView(R.id.iv_honor_more_author)
    ImageView ivHonorMoreAuthor;
    @BindView(R.id.ll_honor_author)
    LinearLayout llHonorAuthor;

    /**
     * Null until bindUser runs. The click branches check for null, but toggleFollowCount and
     * setFollow dereference it directly, so they need bindUser to have run first.
     */
    private ForumUserInfo userInfo;

    /**
     * Reused for each preview; it is cleared before each open, so it always holds exactly one
     * image.
     */
    private List<ImagePreview> previews = new ArrayList<>();
    private ImagePreview imagePreview;
    private OnFollowListener followListener;
    private HomePageBookAdapter bookAdapter;

    public HomePageView(Context context) {
        this(context, null);
    }

    public HomePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_homepage;
    }


    @OnClick({R.id.followButton, R.id.iv_head, com.galtavia.R.id.ll_column, R.id.tv_work_more, R.id.iv_author, R.id.ll_honor, R.id.ll_honor_author})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.followButton:
                // Only reports the opposite of the current state; the count, button and flag stay
                // unchanged until setFollow is called.
                if (followListener != null && userInfo != null) {
                    followListener.onFollowChanged(!userInfo.isIs_follow());
                }
                break;
            case R.id.iv_head:
                if (userInfo != null) {
                    Rect rect = new Rect();
                    // Records the avatar's on-screen rectangle and hands it to the preview as its
                    // bounds.
                    ivHead.getGlobalVisibleRect(rect);
                    // The relative head path is prefixed with AppConstants.imageHost to form the
                    // preview's full image address.
                    imagePreview = new ImagePreview(AppConstants.imageHost + userInfo.getUser_head());
                    imagePreview.setBounds(rect);
                    previews.clear();
                    previews.add(imagePreview);
                    // Needs getContext() to be a ContextWrapper whose base context is an Activity;
                    // any other context throws ClassCastException.
                    GPreviewBuilder.from((Activity) ((ContextWrapper) getContext()).getBaseContext())
                            .setData(previews)
                            .setSingleFling(true)
                            .setUserFragment(PreviewFragment.class)
                            .setDrag(true)
                            .setCurrentIndex(0)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }

                break;
            case R.id.iv_author:
                // Same preview flow as the user avatar, but it needs an author record for the head
                // path.
                if (userInfo != null  && userInfo.getAuthor() != null) {
                    Rect rect = new Rect();
                    ivAuthor.getGlobalVisibleRect(rect);
                    imagePreview = new ImagePreview(AppConstants.imageHost + userInfo.getAuthor().getUser_head());
                    imagePreview.setBounds(rect);
                    previews.clear();
                    previews.add(imagePreview);
                    GPreviewBuilder.from((Activity) ((ContextWrapper) getContext()).getBaseContext())
                            .setData(previews)
                            .setSingleFling(true)
                            .setUserFragment(PreviewFragment.class)
                            .setDrag(true)
                            .setCurrentIndex(0)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
                break;
            case com.galtavia.R.id.ll_column:
                // Opens the column only when both the author and their column exist, passing the
                // column id.
                if (userInfo != null && userInfo.getAuthor() != null && userInfo.getAuthor().getColumn() != null) {
                    ARouter.getInstance().build("/main/community_column_user")
                            .withInt("column_id", userInfo.getAuthor().getColumn().getId())
                            .navigation();
                }
                break;
            case R.id.tv_work_more:
                break;
            case R.id.ll_honor:
                if (userInfo != null) {
                    // A null token means no one is logged in, so the user is sent to login and no
                    // screen opens.
                    if (TokenManager.getInstance().getToken() == null) {
                        LoginNavigator.getInstance().toLogin(getContext());
                        return;
                    }
                    // The user medal row opens the prize screen at index 1. author_id falls back
                    // to 0 when there is no author.
                    ARouter.getInstance().build("/main/activity_prize")
                            .withInt("user_id", userInfo.getUser_id())
                            .withInt("index",1)
                            .withInt("author_id",userInfo.getAuthor() != null ?userInfo.getAuthor().getAuthor_id() : 0)
                            .navigation();
                }
                break;

            case R.id.ll_honor_author:
                if (userInfo != null) {
                    if (TokenManager.getInstance().getToken() == null) {
                        LoginNavigator.getInstance().toLogin(getContext());
                        return;
                    }
                    // The author medal row opens the same screen at index 0, with the same
                    // author_id fallback.
                    ARouter.getInstance().build("/main/activity_prize")
                            .withInt("user_id", userInfo.getUser_id())
                            .withInt("author_id",userInfo.getAuthor() == null ? 0 : userInfo.getAuthor().getAuthor_id())
                            .withInt("index",0)
                            .navigation();
                }
                break;
        }

    }

    @Override
    protected void initView() {
        // Books are listed vertically, and tapping an item opens that book's detail screen.
        bookAdapter = new HomePageBookAdapter(getContext());
        rvBooks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvBooks.setAdapter(bookAdapter);

        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBookItemClick(adapter, view, position);
        });
    }


    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from bookAdapter rather than from the callback's adapter argument, and
        // passes it on as a Parcelable.
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", bookAdapter.getItem(position))
                .navigation();
    }

    /**
     * Adjusts the count from the follow flag as it stands before the change: following with 10
     * fans gives 9, and not following gives 11. It must therefore run before is_follow is updated.
     */
    public void toggleFollowCount() {
        if (userInfo.isIs_follow()) {
            userInfo.setFans_count(userInfo.getFans_count() - 1);
        } else {
            userInfo.setFans_count(userInfo.getFans_count() + 1);
        }
        tvFansValue.setText(String.valueOf(userInfo.getFans_count()));
    }

    /**
     * isAuthor is unboxed in the author check, so it must be non-null whenever the info carries an
     * author.
     */
    public void bindUser(ForumUserInfo userInfo, Boolean isAuthor) {
        this.userInfo = userInfo;
        MyGlideApp.with(getContext()).loadRound(userInfo.getUser_head()).into(ivHead);
        tvName.setText(this.userInfo.getUser_nickname());
        tvFansValue.setText(String.valueOf(this.userInfo.getFans_count()));
        tvLevel.setText(userInfo.getUser_exp_level());
        // An empty or null signature shows a fixed default text.
        tvUserDesc.setText(TextUtils.isEmpty(userInfo.getUser_sign()) ? "我已加入联合阅读大家庭！" : userInfo.getUser_sign());
        // Compares with the logged-in user's id, so the follow button appears only on other
        // people's profiles.
        if (userInfo.getUser_id() != TokenManager.getInstance().getUserId()) {
            followButton.setVisibility(VISIBLE);
            followButton.setFollow(userInfo.isIs_follow());
        } else {
            followButton.setVisibility(GONE);
        }

        levelView.setLevel(userInfo.getUser_finance_level());
        MedalInfo user_medal = userInfo.getUser_medal();
        if (user_medal != null) {
            llHonor.setVisibility(VISIBLE);
            MyGlideApp.with(this).load(user_medal.getMedal_img()).into(ivHonor);
            tvHonorTitle.setText(user_medal.getMedal_name());
            // Shows the medal count followed by a fixed suffix.
            tvHonorCount.setText(user_medal.getNumber() + "个荣誉");
        } else {
            llHonor.setVisibility(GONE);
        }
        Author author = userInfo.getAuthor();
        // Author mode needs both an author record and isAuthor true; otherwise the author block is
        // hidden and the user rows stay as they are.
        if(null !=author &&isAuthor){
            userRl.setVisibility(GONE);
            llHonorUser.setVisibility(GONE);
            setAuthor(author);
        }else {
            llAuthor.setVisibility(GONE);
        }

    }

    /**
     * Fills only author views and reads nothing from userInfo. The works section is always hidden
     * here.
     */
    public void setAuthor(Author author) {
        tvAuthorName.setText(author.getAuthor_nickname());
        tvAuthorLevel.setText(author.getLevel());
        MyGlideApp.with(this).loadRound(author.getUser_head()).into(ivAuthor);
        if(!TextUtils.isEmpty(author.getAuthor_info())){
            tvAuthorDesc.setText(author.getAuthor_info());
            tvAuthorDesc.setVisibility(VISIBLE);
        }else {
            tvAuthorDesc.setVisibility(GONE);
        }
        tvWord.setText(NumberFormatUtils.formatNumber(author.getWordersum()));
        tvDays.setText(String.valueOf(author.getDays()));
        // The fan number is narrowed to int before formatting, unlike the other counts.
        tvFans.setText(NumberFormatUtils.formatNumber((int) author.getFans_number()));
        tvFollow.setText(NumberFormatUtils.formatNumber(author.getFollow_count()));

        Column column = author.getColumn();
        // Without a column the whole card is hidden, and ll_column clicks also find no column.
        if (column != null) {
            llColumn.setVisibility(VISIBLE);
            tvTitle.setText(column.getTitle());
            tvDesc.setText(column.getDescription());
            tvAuthor.setText(column.getArticle_count() + "篇文章");
            MyGlideApp.with(getContext()).load(column.getCover()).into(ivPoster);
            tvTime.setText(TimeUtils.formatMinute(column.getCreate_time()));
        } else {
            llColumn.setVisibility(GONE);
        }
        llWorks.setVisibility(GONE);

        // The author medal row shows only when the author has a medal, mirroring the user medal
        // handling in bindUser.
        MedalInfo author_medal = author.getAuthor_medal();
        if (author_medal != null) {
            llAuthorMedal.setVisibility(VISIBLE);
            MyGlideApp.with(this).load(author_medal.getMedal_img()).into(ivHonorAuthor);
            tvHonorTitleAuthor.setText(author_medal.getMedal_name());
            tvHonorCountAuthor.setText(author_medal.getNumber() + "个荣誉");
        } else {
            llAuthorMedal.setVisibility(GONE);
        }

    }

    /**
     * Order matters: the count is adjusted from the old flag first, then the button and the flag
     * take the new state. For example, following with 5 fans and calling setFollow(false) shows 4
     * fans and sets is_follow to false.
     */
    public void setFollow(boolean follow) {
        toggleFollowCount();
        followButton.setFollow(follow);
        userInfo.setIs_follow(follow);
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.followListener = onFollowListener;
    }


    public interface OnFollowListener {
        void onFollowChanged(boolean isFollow);
    }

}
