/*
 * Renders the head of a forum post: author avatar, name, level and follow state, title, time,
 * category, an HTML body in a RichText view, and an optional audio clip. setBlog fills the views
 * from a Blog. initView styles the body for day or night theme and wires the title and category
 * listeners. onClick handles editing, the three comment sort tabs, follow and audio playback,
 * forwarding sort and follow taps to an OnSortClickListener. Image taps inside the body come back
 * from the page's scripts through ImageJsBridge to an OnImageClickListener, and each playback uses
 * a new AudioPlayer whose completion and error reports are moved onto the UI thread.
 */
package com.galtavia.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.libbase.AppConstants;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.community.server.entity.forum.AudioBean;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.TimeUtils;

import java.io.IOException;
import java.util.List;

import media.audio.player.AudioPlayer;
import media.audio.player.AudioPlayerListener;

public class BlogDetailHeader extends BaseRxView implements AudioPlayerListener {
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.galtavia.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_follow)
    FollowButton viewFollow;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.webView)
    RichText richText;
    @BindView(R.id.tv_audio)
    TextView tvAudio;

    /**
     * Order matters: index 0 is latest, 1 early and 2 hot, matching the currentIndex values used
     * by setCurrent and onClick.
     */
    @BindViews({com.galtavia.R.id.tv_latest, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;
    @BindView(R.id.levelView)
    LevelView levelView;
    private OnImageClickListener imageListener;
    /**
     * Last measured height of the title, passed along with image taps and kept current by the
     * layout listener on the title.
     */
    private int titleHeight = 0;
    /**
     * Selected sort tab, 0 (latest) by default; initView applies it to the buttons.
     */
    private int currentIndex = 0;

    private AudioPlayer audioPlayer;
    /**
     * True from the tap that starts playback until a stop, completion or error; decides whether
     * the next audio tap starts or stops playback.
     */
    private boolean playing = false;

    public BlogDetailHeader(@NonNull Context context) {
        this(context, null);
    }

    public BlogDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlogDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_detail;
    }
    /**
     * Post currently shown; null until setBlog, and read by the edit, category and audio handlers.
     */
    private Blog blog;

    /**
     * Releases any previous player first, so only one plays at a time, then prepares a new one
     * with this view as its listener. If prepare throws, playing is reset and the error toast and
     * idle icon are shown directly.
     */
    private void playAudio(String url) {
        releasePlayer();
        audioPlayer = new AudioPlayer();
        audioPlayer.setDataSource(url);
        audioPlayer.setListener(this);
        try {
            audioPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            playing = false;
            onPlayError();
        }
    }

    /**
     * Picks the drawable for the state and sets its bounds to its minimum size, because
     * setCompoundDrawables draws nothing for a drawable that has no bounds.
     */
    private void updateAudioIcon(boolean playing) {
        Drawable drawable;
        if (playing) {
            drawable = getContext().getDrawable(R.mipmap.audio_play_icon);
        } else {
            drawable = getContext().getDrawable(R.mipmap.audio_play_blue);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAudio.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Refreshes titleHeight whenever the title's layout changes, since its height is only known
     * after measuring, for example after the text wraps onto more lines.
     */
    private void onTitleLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleHeight = tvTitle.getMeasuredHeight();
    }

    private void onCategoryClick(View v) {
        // Opens the tag list for this post's category, passing the category id as tagId.
        ARouter.getInstance().build("/main/forum_tag_list").withInt("tagId", blog.getCategory().getId()).navigation();
    }

    public void setBlog(Blog blog, boolean fromHome, boolean isModify) {
        this.blog = blog;
        // A null blog is stored but leaves every view as it was.
        if (blog != null) {
            // An empty title is set to GONE so the header collapses instead of leaving a blank
            // line.
            tvTitle.setText(TextUtils.isEmpty(blog.getTitle()) ? "" : blog.getTitle());
            tvTitle.setVisibility(TextUtils.isEmpty(blog.getTitle()) ? View.GONE : View.VISIBLE);

            tvTime.setText(TimeUtils.formatMinute(blog.getAdd_time()));
            if (blog.getUser() != null) {
                // Avatar and nickname are replaced only when present, so empty values keep
                // whatever the views already show.
                if (!TextUtils.isEmpty(blog.getUser().getUser_head())) {
                    ivHead.setUrl(blog.getUser().getUser_head());
                    ivHead.setUser_id(blog.getUser_id());
                }
                if (!TextUtils.isEmpty(blog.getUser().getUser_nickname())) {
                    tvName.setText(blog.getUser().getUser_nickname());
                }
                levelView.setLevel(blog.getUser().getUser_finance_level());
            }
            if (blog.getPost() != null && !TextUtils.isEmpty(blog.getPost().getHtml_content())) {
                richText.setHtml(blog.getPost().getHtml_content());
                // Registers the bridge under the name "connect" so the page's scripts can call
                // showImg; the bridge captures the image listener at this point.
                richText.addJavascriptInterface(new ImageJsBridge(imageListener), "connect");
                richText.refreshContent();
            }
            if (blog.getCategory() != null) {
                if (TextUtils.isEmpty(blog.getCategory().getName())) {
                    tvCategory.setVisibility(View.GONE);
                } else {
                    tvCategory.setVisibility(View.VISIBLE);
                    tvCategory.setText(blog.getCategory().getName());
                }
            } else {
                tvCategory.setVisibility(View.GONE);
            }

            AudioBean audioBean = blog.getAudio();

            // The audio row shows only when there is a file path; its label is the file size
            // followed by two apostrophes, so 12 gives 12''.
            if (audioBean != null && !TextUtils.isEmpty(audioBean.getFilePath())) {
                tvAudio.setVisibility(View.VISIBLE);
                tvAudio.setText(audioBean.getFileSize() + "''");
            } else {
                tvAudio.setVisibility(View.GONE);
            }

            // The follow button is hidden on the reader's own posts; for other posts its state
            // comes from the author's is_follow flag.
            if (blog.getUser_id() != TokenManager.getInstance().getUserId()) {
                viewFollow.setVisibility(View.VISIBLE);
                if (blog.getUser() != null) {
                    viewFollow.setFollow(blog.getUser().isIs_follow());
                }
            } else {
                viewFollow.setVisibility(View.GONE);
            }

            // The edit icon needs all three conditions: the post belongs to the current user, that
            // id is not 0, and fromHome is true.
            if (blog.getUser_id() == TokenManager.getInstance().getUserId() && blog.getUser_id() != 0 && fromHome) {
                ivEdit.setVisibility(VISIBLE);
            } else {
                ivEdit.setVisibility(GONE);
            }

            // Reads the title height now; if the view has not been measured yet this is 0 until
            // the layout listener updates it.
            titleHeight = tvTitle.getMeasuredHeight();
        }

    }

    /**
     * Marks the author as followed both in the stored Blog and on the button, so a later setBlog
     * with the same object keeps the state.
     */
    public void onFollowed() {
        if (blog != null && blog.getUser() != null) {
            blog.getUser().setIs_follow(true);
            if (viewFollow != null) {
                viewFollow.setFollow(true);
            }
        }
    }

    @Override
    protected void initView() {
        richText.setEditorFontSize(18);
        // Background and text colours follow the night-mode flag as it is when initView runs.
        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.color_background_night : R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        // Applies the initial tab highlight.
        setCurrent(currentIndex);
        tvTitle.addOnLayoutChangeListener(this::onTitleLayoutChange);
        tvCategory.setOnClickListener(this::onCategoryClick);

    }

    @OnClick({R.id.iv_edit, R.id.view_follow, R.id.tv_audio, R.id.tv_hot, R.id.tv_early, com.galtavia.R.id.tv_latest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // Reopens the post form with the current body, title, id and category, flagged as
                // a modification; it goes ahead only if the owner checks that show the icon pass
                // and both category and post exist.
                if (blog != null && blog.getUser_id() == TokenManager.getInstance().getUserId() && blog.getUser_id() != 0 && blog.getCategory() != null && blog.getPost() != null) {
                    ARouter.getInstance().build("/main/community_add_tag").withString("blog_content", blog.getPost().getHtml_content())
                            .withString("blog_title", blog.getTitle())
                            .withInt("blog_id", blog.getId())
                            .withInt("id", blog.getCategory().getId())
                            .withString("category", blog.getCategory().getName())
                            .withBoolean("isModify", true)
                            .navigation();
                }
                break;
            case R.id.tv_hot:
                // Tapping the already selected tab returns early, so listeners get no repeated
                // sort request.
                if (currentIndex == 2) return;
                setCurrent(2);
                if (sortListener != null) {
                    sortListener.onHotSort();
                }
                break;
            case R.id.tv_early:
                if (currentIndex == 1) return;
                setCurrent(1);
                if (sortListener != null) {
                    sortListener.onEarlySort();
                }
                break;
            case com.galtavia.R.id.tv_latest:
                if (currentIndex == 0) return;
                setCurrent(0);
                if (sortListener != null) {
                    sortListener.onLatestSort();
                }
                break;
            case R.id.view_follow:
                if (sortListener != null) {
                    sortListener.onFollowClick();
                }
                break;
            case R.id.tv_audio:
                // A tap while playing stops and frees the player and restores the idle icon.
                if (playing) {
                    releasePlayer();
                    playing = false;
                    updateAudioIcon(playing);
                    return;
                }
                // playing is set before playAudio so that its error path can set it back to false;
                // the URL is the resource host followed by the file path.
                playing = true;
                playAudio(AppConstants.RESOURCE_HOST + blog.getAudio().getFilePath());
                updateAudioIcon(playing);
                break;
        }
    }

    /**
     * Selects only the button at index and clears the rest; an index outside 0 to 2 leaves none
     * selected.
     */
    public void setCurrent(int index) {
        currentIndex = index;
        for (int i = 0; i < buttons.size(); i++) {
            if (currentIndex == i) {
                buttons.get(i).setSelected(true);
            } else {
                buttons.get(i).setSelected(false);
            }
        }
    }


    /**
     * Returns 0 until the title has been measured.
     */
    public int getTitleHeight() {
        return titleHeight;
    }

    /**
     * Must be set before setBlog, since the bridge copies the listener when it is created.
     */
    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageListener = listener;
    }

    /**
     * Stops and frees the player and drops the reference; with no player it does nothing, so
     * repeated calls are harmless.
     */
    public void releasePlayer() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void onPrepared(AudioPlayer player) {

    }

    /**
     * The icon update is posted to the UI thread through the hosting Activity, so this view's
     * context must be an Activity.
     */
    @Override
    public void onCompletion(AudioPlayer player) {
        playing = false;
        ((Activity) getContext()).runOnUiThread(this::onPlayComplete);
    }

    @Override
    public void onError(AudioPlayer player) {
        playing = false;
        ((Activity) getContext()).runOnUiThread(this::onPlayError);
    }

    private OnSortClickListener sortListener;

    /**
     * Shows a short toast with the error text and puts the icon back to idle.
     */
    private void onPlayError() {
        ToastUtils.showShort("播放错误");
        updateAudioIcon(false);
    }

    private void onPlayComplete() {
        updateAudioIcon(false);
    }

    @Override
    public void onBuffering(AudioPlayer player) {

    }

    public RichText getRichText() {
        return richText;
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        this.sortListener = listener;
    }

    /**
     * The sort callbacks fire only when the selection changes; onFollowClick fires on every follow
     * tap and leaves the request to the listener.
     */
    public interface OnSortClickListener {
        void onLatestSort();

        void onEarlySort();

        void onHotSort();

        void onFollowClick();
    }

    // Exposed to the page's scripts as "connect"; reports tapped images with the title height.
    class ImageJsBridge {
        /**
         * Fixed at construction, so a later setOnImageClickListener does not reach a bridge that
         * is already registered.
         */
        private OnImageClickListener listener;

        public ImageJsBridge(OnImageClickListener listener) {
            this.listener = listener;
        }

        /**
         * Invoked by the page's scripts off the UI thread; top and bottom come from the page, and
         * titleHeight is read at call time so it reflects the latest layout.
         */
        @JavascriptInterface
        public void showImg(String src, int top, int bottom) {
            if (listener != null) {
                listener.onImageClick(src, top, bottom, titleHeight);
            }
        }

    }

    /**
     * Receives the tapped image's source, its top and bottom as reported by the page, and the
     * current title height.
     */
    public interface OnImageClickListener {
        void onImageClick(String src, int top, int bottom, int titleHeight);
    }

}
