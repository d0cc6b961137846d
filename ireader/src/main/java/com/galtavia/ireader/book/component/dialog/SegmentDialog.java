/*
 * Shows one text segment in a bottom popup with a paged list of entries under two tabs, and plays
 * an entry's audio clip. The dialog does not fetch data. It asks OnRefreshAndLoadMoreListener for
 * a refresh or the next page, and the host passes each PageResult back through onPageLoaded. Likes
 * follow the same path: onLike goes out, and updateLike applies the result. Views are bound in
 * addInnerContent before initPopupContent uses them. commentAdapter is created only in
 * initPopupContent, so onPageLoaded, addComment and updateLike must not run before it. At most one
 * RadioPlayer exists, and playingPosition says which entry's play flag to clear when playback ends
 * or fails.
 */
package com.galtavia.ireader.book.component.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import audio.radio.player.RadioPlayer;
import audio.radio.player.RadioPlayerListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.ui.adapter.SegmentCommentAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.io.IOException;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SegmentDialog extends BottomPopupView implements RadioPlayerListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.segment_mi)
    MagicIndicator segmentMi;
    /**
     * Compared in addComment to drop comments posted for another segment, and passed along when
     * opening the reply screen.
     */
    private int segmentId;
    private String content;
    /**
     * One-based number of the last requested page. It is reset to 1 on every refresh, raised in
     * loadMore, and stepped back when a later page comes back empty. onPageLoaded compares it
     * against last_page.
     */
    private int page = 1;
    private int tabIndex = 1;//1评论 2配音
    private SegmentCommentAdapter commentAdapter;
    private OnRefreshAndLoadMoreListener refreshListener;
    private OnCommentListener commentListener;
    /**
     * A data index, not an adapter row. It points at the entry whose play flag is cleared on
     * completion or error, and addComment shifts it when an entry is inserted above it.
     */
    private int playingPosition = 0;
    /**
     * Null whenever nothing is playing. startPlay replaces it, and stopPlayer releases it and sets
     * it back to null.
     */
    private RadioPlayer audioPlayer;
    private CommonNavigator commonNavigator;
    private Activity activity;


    public SegmentDialog(@NonNull Context context, int segmentId, String content, OnRefreshAndLoadMoreListener refreshListener, OnCommentListener commentListener) {
        super(context);
        // The context must be an Activity or this cast throws. The activity is used to build the
        // navigator and to move player callbacks onto the UI thread.
        activity = (Activity) context;
        this.segmentId =
                segmentId;
        this.content = content;
        this.refreshListener = refreshListener;
        this.commentListener = commentListener;
    }

    private void initIndicator() {
        String[] tabs = {"评论", "配音"};
        // Animates the tab indicator without a ViewPager. handlePageSelected in selectTab is what
        // moves the line to the tapped tab.
        final net.lucode.hackware.magicindicator.FragmentContainerHelper magicIndicator =
                new net.lucode.hackware.magicindicator.FragmentContainerHelper(segmentMi);
        magicIndicator.setInterpolator(new OvershootInterpolator(2.0f));
        magicIndicator.setDuration(300);
        commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
                int selectedColor = getResources().getColor(R.color.gg_color_primary);
                indicator.setColors(selectedColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setText(tabs[index]);
                pagerTitleView.setTextSize(16);
                pagerTitleView.setPadding(ScreenUtils.dpToPx(30), 0, ScreenUtils.dpToPx(30), 0);
                int normalColor = getResources().getColor(R.color.edit_333);
                int selectedColor = getResources().getColor(R.color.gg_color_primary);
                pagerTitleView.setNormalColor(normalColor);
                pagerTitleView.setSelectedColor(selectedColor);
                pagerTitleView.setOnClickListener(v -> selectTab(index, magicIndicator, v));
                return pagerTitleView;
            }

            // Maps the zero-based tab index to tabIndex 1 or 2. The bottom bar is shown only for
            // tab 1, and page 1 of the newly chosen tab is requested. Without a listener, only the
            // tab state and indicator change.
            private void selectTab(int index, net.lucode.hackware.magicindicator.FragmentContainerHelper magicIndicator, View v) {
                tabIndex = index + 1;
                rlBottom.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
                magicIndicator.handlePageSelected(index);
                if (refreshListener != null) {
                    page = 1;
                    refreshListener.onRefresh(tabIndex);
                }

            }
        });
        segmentMi.setNavigator(commonNavigator);
    }

    /**
     * Clears the first entry flagged as playing and records its index. It leaves the player alone,
     * because startPlay stops the old player right after this runs.
     */
    private void resetPlayingItem() {
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            SegmentComment comment = commentAdapter.getData().get(i);
            if (comment.isPlay()) {
                playingPosition = i;
                comment.setPlay(false);
                commentAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * page is raised before the request, so onPageLoaded can compare the page that comes back
     * against it.
     */
    private void loadMore() {
        if (refreshListener != null) {
            page++;
            refreshListener.onLoadMore(tabIndex);
        }
    }


    /**
     * Only tab 1 entries open the reply screen. Taps on tab 2 rows are ignored here.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tabIndex == 1) {
            SegmentComment item = commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_segment")
                    .withInt("novelId", item.getNovel_id())
                    .withInt("segmentCommentid", item.getId())
                    .withInt("segment_id", segmentId)
                    .navigation();
        }

    }

    /**
     * position is used directly as a data index through getItem, and a null item ends the handler.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SegmentComment item = commentAdapter.getItem(position);
        if (item == null) return;
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_thumb_num:
                // onLike is sent only for entries not yet liked, so isLiked is always false here.
                // The row changes only when the host calls updateLike.
                if (refreshListener != null && !item.isDing()) {
                    refreshListener.onLike(position, item.getId(), tabIndex, item.isDing());
                }
                break;
            case R.id.tv_audio:
                // Tapping the playing entry stops it. Tapping any other entry clears the old flag,
                // marks this one, and plays base URL plus the entry's audio path.
                if (item.isPlay()) {
                    playingPosition = position;
                    stopPlayer();
                    item.setPlay(false);
                } else {
                    resetPlayingItem();
                    playingPosition = position;
                    item.setPlay(true);
                    startPlay(com.galtavia.libbase.AppConstants.audioBaseUrl + item.getAudio());
                }
                commentAdapter.notifyItemChanged(position);
                break;
        }
    }


    /**
     * If a refresh has shrunk the list to playingPosition entries or fewer, only the toast is
     * shown.
     */
    private void onPlayError() {
        ToastUtils.showShort("播放错误");
        if (commentAdapter.getData().size() <= playingPosition) return;
        SegmentComment comment = commentAdapter.getData().get(playingPosition);
        comment.setPlay(false);
        commentAdapter.notifyItemChanged(playingPosition);
    }


    /**
     * Same clearing as onPlayError, without the toast. The finished player is kept until the next
     * startPlay or dismiss.
     */
    private void resetPlayState() {
        if (commentAdapter.getData().size() <= playingPosition) return;
        SegmentComment comment = commentAdapter.getData().get(playingPosition);
        comment.setPlay(false);
        commentAdapter.notifyItemChanged(playingPosition);
    }

    /**
     * Any previous player is stopped and released first, so at most one RadioPlayer exists at a
     * time. An IOException from play() is printed, the player is released and the item at
     * playingPosition loses its playing flag.
     */
    private void startPlay(String audioUrl) {
        stopPlayer();
        audioPlayer = new RadioPlayer();
        audioPlayer.setUrl(audioUrl);
        // The callbacks below hand their work to the UI thread with runOnUiThread before touching
        // the adapter.
        audioPlayer.setPlayerListener(this);
        try {
            audioPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            stopPlayer();
            onPlayError();
        }
    }

    /**
     * Can be called repeatedly. A second call finds null and does nothing.
     */
    private void stopPlayer() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The super call adds the layout's views, so binding has to come after it or the lookups
        // fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams1 = llContent.getLayoutParams();
        // The list area is app height minus 66dp, minus the navigation bar when that mode is
        // nonzero. For example, 2000px minus 198px (66dp at density 3) minus a 126px bar gives
        // 1676px.
        layoutParams1.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66) -
                (ThemeManager.getInstance().getNavigationBarMode() != 0 ? ScreenUtils.getNavigationBarHeight() : 0);
        llContent.setLayoutParams(layoutParams1);
        initIndicator();
        contentTv.setText("原文：" + content);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        commentAdapter = new SegmentCommentAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(commentAdapter);
        // With a zero change duration, play and like toggles redraw the row at once instead of
        // cross-fading.
        if (rvList.getItemAnimator() != null) rvList.getItemAnimator().setChangeDuration(0);
        commentAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        // Loads page 1 of the default tab 1 as soon as the popup content is set up.
        if (refreshListener != null) {
            page = 1;
            refreshListener.onRefresh(tabIndex);
        }
        commentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // The bottom margin also equals the bar height, on top of the shorter height set above.
        if (ThemeManager.getInstance().getNavigationBarMode() != 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            llContent.setLayoutParams(params);
        }
    }

    @Override
    public void dismiss() {
        // Playback is stopped before closing, so the clip does not keep sounding after the dialog
        // is gone.
        stopPlayer();
        super.dismiss();
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
    }

    @Override
    public void onRadioPlayerStarted(RadioPlayer radioPlayer) {
    }

    @Override
    public void onRadioPlayerCompleted(RadioPlayer radioPlayer) {
        activity.runOnUiThread(this::resetPlayState);
    }

    @Override
    public void onRadioPlayerError(RadioPlayer radioPlayer) {
        activity.runOnUiThread(() -> {
            // Errors from a player that has already been replaced or released are ignored, so they
            // cannot clear a newer entry's flag.
            if (radioPlayer == audioPlayer) {
                stopPlayer();
                onPlayError();
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(RadioPlayer radioPlayer) {
        LoggerManager.d("audio_listener", "onRadioPlayerBuffering");
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_segment;
    }

    /**
     * The new comment goes in at data index 0, so playingPosition moves down by one to keep
     * pointing at the same entry (2 becomes 3). The refreshed row is offset by the header count.
     */
    public void addComment(SegmentComment comment, int segmentId) {
        if (segmentId == this.segmentId) {
            commentAdapter.addData(0, comment);
            playingPosition++;
            commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
            rvList.smoothScrollToPosition(0);
        }

    }

    @OnClick({R.id.iv_close, R.id.tv_comment_segment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comment_segment:
                if (commentListener != null) commentListener.onCommentClick();
                break;
        }
    }

    public void onPageLoaded(PageResult<SegmentComment> result) {
        // The total is appended to the current tab's title. A total of 12 turns tab 1's label into
        // its text followed by "12".
        IPagerTitleView commonPagerTitleView = commonNavigator.getPagerTitleView(tabIndex - 1);
        if (commonPagerTitleView instanceof SimplePagerTitleView) {
            ((SimplePagerTitleView) commonPagerTitleView).setText((tabIndex == 1 ? "评论" : "配音") + result.getTotal());
        }
        // Page 1 replaces the list and ends loading when it is also the last page. A later page
        // equal to last_page is appended and ends loading. For example, with last_page 3, page 2
        // completes the load and page 3 ends it. An empty page ends loading and steps page back to
        // the last page that had data.
        if (result.getCurrent_page() == 1) {
            commentAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
        } else {
            if (result.getLast_page() == page) {
                commentAdapter.addData(result.getData());
                commentAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    commentAdapter.loadMoreEnd();
                    page--;
                } else {
                    commentAdapter.addData(result.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
    }


    /**
     * 监听
     */
    public interface OnRefreshAndLoadMoreListener {

        /**
         * type is the current tabIndex, 1 or 2. The page that answers it is handed to
         * onPageLoaded.
         */
        void onRefresh(int type);


        /**
         * position is a data index. updateLike takes the same index back.
         */
        void onLike(int position, int id, int type, boolean isLiked);

        /**
         * Called after page has already been raised. type is the current tabIndex.
         */
        void onLoadMore(int type);

    }

    /**
     * 监听
     */
    public interface OnCommentListener {

        /**
         * Sent when the bottom comment entry is tapped.
         */
        void onCommentClick();

    }

    /**
     * Adds or removes one like and sets the liked flag. The data index is shifted by the header
     * count to find the adapter row.
     */
    public void updateLike(int position, boolean isLiked) {
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num() + (isLiked ? 1 : -1));
            commentAdapter.getItem(position).setDing(isLiked);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }

    }
}
