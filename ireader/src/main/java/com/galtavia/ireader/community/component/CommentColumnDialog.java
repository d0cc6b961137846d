/*
 * A bottom-sheet popup for writing a new comment, a reply or an edit of an existing comment on a
 * column post. The text can hold HTML mention links, emoji keys and one uploaded picture. Typing
 * "@" opens a mention picker, and the chosen users come back through a MentionEvent as links
 * appended to the HTML. The emoji panel and the soft keyboard take turns: they share the
 * emojiShown flag, which a global-layout listener resets when the keyboard rises. On send, the
 * HTML content, the picture URL and the stored ids go to OnCommentInputListener, and the popup
 * closes.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.page.EmojiViewPager;
import com.galtavia.ireader.book.ui.adapter.EmojiAdapter;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.shared.event.MentionEvent;
import com.galtavia.ireader.data.emoji.EmojiDataManager;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.Utils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentColumnDialog extends BaseBottomPopupView {

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_thumb_delete)
    ImageView ivThumbDelete;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;

    /**
     * Holds the single attached picture; empty or null means none. It is filled by setPic or in
     * edit mode, blocks a second pick, and lets a text-less comment still be sent.
     */
    private String picUrl;

    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;


    private OnCommentInputListener onInputListener;
    private ColumnComment columnComment;
    private UserBean userBean;
    private int postId;
    /**
     * This value is never read here; it is only handed back unchanged to the listener on submit.
     */
    private int index;
    private int commentId;

    public CommentColumnDialog(@NonNull Context context,
                               OnCommentInputListener onInputListener) {
        super(context);
        this.onInputListener = onInputListener;
    }

    /**
     * With isModify true, commentId takes the comment's id and the popup opens in edit mode.
     * Otherwise commentId stays 0, which initPopupContent treats as reply mode.
     */
    public CommentColumnDialog(@NonNull Context context, ColumnComment columnComment, int index, boolean isModify,
                               OnCommentInputListener onInputListener) {
        super(context);
        this.onInputListener = onInputListener;
        this.columnComment = columnComment;
        this.userBean = columnComment.getUser();
        this.postId = columnComment.getId();
        this.index = index;
        this.commentId = isModify ? columnComment.getId() : 0;
    }

    public int getPost_id() {
        return postId;
    }

    public int getComment_id() {
        return commentId;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_input;
    }

    /**
     * Converts the editable's spans to an HTML string, then passes it through
     * RichTextHelper.formatHtml. Mention links and emoji keys are edited as this HTML and parsed
     * back into the field.
     */
    private String getHtmlContent() {
        return RichTextHelper.formatHtml(Utils.getHtmlString(etComment.getEditableText()));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Registered here and unregistered in onDestroy, so mention events reach only a popup that
        // is alive.
        EventBus.getDefault().register(this);
        if (columnComment != null) {
            // Reply mode starts with an empty field and a hint naming the user being answered, or
            // a generic hint when there is no user.
            if (commentId == 0) {
                etComment.setText("");
                if (userBean != null) {
                    etComment.setHint("回复@" + userBean.getUser_nickname());
                } else {
                    etComment.setHint("说点什么...");
                }
            } else {
                // Edit mode loads the old HTML content and, if the comment had an image, shows it
                // and keeps its URL so that a resend keeps the picture.
                etComment.setText(Utils.fromHtmlString(columnComment.getContent()));

                if (!TextUtils.isEmpty(columnComment.getImg())) {
                    picUrl = columnComment.getImg();
                    MyGlideApp.with(getContext())
                            .loadCorner(picUrl, 4).into(ivThumbnail);
                    rlThumb.setVisibility(View.VISIBLE);
                    etComment.requestFocus();
                }
            }
        }
        etComment.requestFocus();
        etComment.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
                LoggerManager.d("TextWatcher:beforeTextChanged:"+s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoggerManager.d("TextWatcher:onTextChanged:"+s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                if (!TextUtils.isEmpty(afterText)) {
                    // The picker opens only when the text grew and now ends in "@". Deleting back
                    // to an "@" does not open it, because the length shrank.
                    if (lastText.length() < afterText.length() && "@".equals(afterText.substring(afterText.length() - 1))) {
                        ARouter.getInstance().build("/main/mention_other")
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Detects the soft keyboard by comparing the root view height with the visible window frame.
     */
    private ViewTreeObserver.OnGlobalLayoutListener
            globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect visibleRect = new Rect(); // 复用对象

        @Override
        public void onGlobalLayout() {
            rl.getWindowVisibleDisplayFrame(visibleRect);
            // For example, a 2000 px root with a 1200 px visible frame gives 800, which is over
            // 200, so the keyboard counts as open.
            int heightDifference = rl.getRootView().getHeight() - visibleRect.height();
            final boolean isKeyboardOpen = heightDifference > 200;

            // Only a changed difference is handled, so repeated layout passes with the same
            // keyboard state do nothing.
            if (heightDifference != keyboardHeight) {
                LoggerManager.d("keyboard", "keyboard open: " + isKeyboardOpen);
                keyboardHeight = heightDifference;
                // When the keyboard rises, the emoji panel is hidden and the toggle icon goes back
                // to emoji, keeping emojiShown in step with the screen.
                if (isKeyboardOpen) {
                    // 键盘弹起
                    emojiShown = false;
                    emojiLL.setVisibility(View.GONE);
                    emojiVp.setVisibility(View.GONE);
                    ivEmoji.setImageResource(R.mipmap.emoji_icon);
                }
            }
        }
    };

    /**
     * Closes the keyboard and removes the layout listener added in doAfterShow before the base
     * class dismisses the popup.
     */
    @Override
    public void dismiss() {
        SystemUtil.closeKeybord(etComment);
        rl.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);

        super.dismiss();
    }

    private void registerKeyboardListener() {
        if (rl == null) return;
        rl.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * The keyboard listener is attached only after the popup is shown.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        registerKeyboardListener();
    }

    /**
     * Runs on the main thread because it rewrites the EditText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event != null) {
            if (event.getMentionMap() != null) {
                Map<Integer, String> mentionUserMap = event.getMentionMap();
                Set<Integer> uidSet = mentionUserMap.keySet();
                String content = "";
                for (int uid : uidSet) {
                    // Each mentioned user becomes a link to the user URL plus the uid, with the
                    // HTML-encoded nickname after "@" and a trailing space.
                    content = content +
                            "<a href=\"" + ServerManager.USER_URL + uid
                            + "\">@" + TextUtils.htmlEncode(String.valueOf(mentionUserMap.get(uid)))
                            + "</a> ";
                }
                String originContent = getHtmlContent();
                // Drops the last character of the current HTML before appending the links.
                originContent = originContent.subSequence(0, originContent.length() - 1) + content;
                etComment.setText(Utils.fromHtmlString(originContent));
                // Moves the cursor to the end, after the inserted mentions.
                etComment.setSelection(etComment.getText().length());
            }

        }
    }

    @OnClick({R.id.iv_emoji, R.id.iv_pic, R.id.iv_thumb_delete, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoji:
                // Showing the emoji panel builds it if needed and hides the keyboard; hiding the
                // panel reopens the keyboard. The icon then shows the mode the next tap will
                // switch to.
                emojiShown = !emojiShown;
                if (emojiShown) {
                    loadEmojiData();
                    SystemUtil.closeKeybord(etComment);
                } else {
                    SystemUtil.openKeybord(etComment);
                }
                emojiLL.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
                break;
            case R.id.iv_pic:
                // Only one picture is allowed; while one is attached, the picker does nothing.
                if (!TextUtils.isEmpty(picUrl)) {
                    return;
                }

                // The picked path is uploaded asynchronously, and the thumbnail appears only after
                // a successful upload.
                SmartPictureSelector.openSinglePicture((AppCompatActivity) getContext(), path -> {
                    uploadPicture(path);
                });

                if (onInputListener != null) {
                    onInputListener.onPictureClick();
                }
                break;
            case R.id.iv_thumb_delete:
                // Clearing picUrl also re-enables picking another picture.
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = "";
                    rlThumb.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_send:
                // Sending needs non-blank text or a picture; with neither, the tap is ignored.
                if (TextUtils.isEmpty(etComment.getEditableText().toString().trim())
                        && TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (onInputListener != null) {
                    // The popup is dismissed only when a listener exists to receive the comment.
                    onInputListener.onCommentSubmit(getHtmlContent(), picUrl, postId, index, commentId);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Expects the views to be bound already. It shows the image with rounded corners of radius 4
     * and focuses the input.
     */
    public void setPic(String url) {
        this.picUrl = url;
        MyGlideApp.with(getContext())
                .loadCorner(picUrl, 4).into(ivThumbnail);
        rlThumb.setVisibility(View.VISIBLE);
        etComment.requestFocus();
    }

    /**
     * The hint changes only when the views are bound and the user is non-null; otherwise only the
     * field is stored, for initPopupContent to use.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        if (etComment != null) {
            if (userBean != null) {
                etComment.setHint("回复@" + userBean.getUser_nickname());
            }
        }

    }

    public void focusInput() {
        if (etComment != null) {
            etComment.requestFocus();
        }
    }


    public interface OnCommentInputListener {
        void onCommentSubmit(String content, String picUrl, int post_id, int index, int comment_id);

        void onPictureClick();
    }

    //------------------ < emoji begin >

    private boolean emojiShown = false;

    /**
     * The emoji data lives in a static constant. When it is empty, the manager loads it and the
     * panel is built in the callback; otherwise the panel is built at once.
     */
    private void loadEmojiData() {
        ArrayList<View> beanList = new ArrayList<>();
        //判断静态全局变量是否为空
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiDataManager
                    .getInstance()
                    .load(new EmojiDataManager.Callback() {
                        @Override
                        public void onLoaded(boolean hasEmoji) {
                            populateEmojiPanel(beanList);
                        }
                    });
        } else {
            populateEmojiPanel(beanList);
        }
    }

    /**
     * Builds one six-column grid page per emoji category and one tab icon per kind entry, then
     * wires the pager to the tabs.
     */
    private void populateEmojiPanel(ArrayList<View> beanList) {
        // If tab icons already exist, the panel was built before; returning keeps later toggles
        // from rebuilding it.
        if (emojiLL.getChildCount() > 0) {
            return;
        }
        ArrayMap<String, ArrayMap<String, String>> emojiDataList = EmojiConstant.EMOJI_DATA_LIST;
        for (int i = 0; i < emojiDataList.size(); i++) {
            ArrayMap<String, String> map = emojiDataList.valueAt(i);
            // 显示表情底部选择框
            RecyclerView rv = new RecyclerView(getContext());
            rv.setLayoutManager(new GridLayoutManager(getContext(), 6));
            Object[] values = map.values().toArray();
            ArrayList values1 = new ArrayList<>(Arrays.asList(values));
            EmojiAdapter emojiAdapter = new EmojiAdapter(values1);
            rv.setAdapter(emojiAdapter);

            // A tap inserts the map key at that position; the grid shows the map's values in the
            // same order.
            emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
                insertEmoji(map, adapter, view, position);
            });

            beanList.add(rv);
        }

        ArrayMap<String, String> kindList = EmojiConstant.EMOJI_LIST;
        if (kindList != null && kindList.size() > 0) {
            // Tabs are created only when kind data exists; each tab loads its icon URL and jumps
            // to the page with the same index.
            emojiLL.removeAllViews();
            for (int i = 0; i < kindList.size(); i++) {
                String url = kindList.valueAt(i);
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundResource(R.drawable.selector_emoji_bg);
                iv.setLayoutParams(new ViewGroup.LayoutParams(
                        ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                iv.setPadding(ScreenUtils.dpToPx(5),
                        ScreenUtils.dpToPx(5),
                        ScreenUtils.dpToPx(5),
                        ScreenUtils.dpToPx(5));
                MyGlideApp.with(getContext())
                        .load(url)
                        .into(iv);
                // Copied into an effectively final local so the lambda can capture the loop index.
                int pageIndex = i;
                iv.setOnClickListener(v -> {
                    selectEmojiPage(pageIndex, v);
                });
                emojiLL.addView(iv);
            }
        }

        EmojiViewPager adapter = new EmojiViewPager(beanList);
        // The offscreen limit equals the page count, so every category page stays built while
        // swiping.
        emojiVp.setOffscreenPageLimit(adapter.getCount());
        emojiVp.setAdapter(adapter);
        bindEmojiPagerListener();
    }

    /**
     * Edits the emoji key into the HTML string, not the plain text. The cursor index from the
     * displayed text is used as an HTML offset.
     */
    private void insertEmoji(ArrayMap<String, String> map, BaseQuickAdapter adapter, View view, int position) {
        String s = map.keyAt(position);
        int selectionStart = etComment.getSelectionStart();
        StringBuffer contents =
                new StringBuffer(getHtmlContent());
        // When the HTML has a link, the key is appended at the end instead of at the cursor.
        if (contents.toString().contains("<a")) {
            contents.append(s);
        } else {
            contents.insert(selectionStart, s);
        }
        etComment.setText(Utils.fromHtmlString(contents.toString()));
        // Worked example: with the cursor at 3 and a 4-character key, the target is 7. If the
        // field is only 5 long, the cursor is clamped to 5.
        selectionStart += s.length();
        if (etComment.length() > selectionStart) {
            etComment.setSelection(selectionStart);
        } else {
            etComment.setSelection(etComment.length());
        }
    }

    private void selectEmojiPage(int index, View v) {
        emojiVp.setCurrentItem(index);
    }

    private void bindEmojiPagerListener() {
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Marks as selected only the tab whose index matches the current page, and skips
                // indexes without a tab view.
                for (int j = 0; j < EmojiConstant.EMOJI_LIST.size(); j++) {
                    if (emojiLL.getChildCount() > j) {
                        emojiLL.getChildAt(j).setSelected(j == position);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The last measured height difference. It starts at 0, so the first nonzero measurement is
     * always handled.
     */
    private int keyboardHeight = 0;

    //------------------ < emoji end >

    //------------------ < picture begin >

    private void uploadPicture(String picPath) {
        // A loading popup that cannot be closed by an outside tap blocks input during the upload
        // and shows its progress as a percentage.
        LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asLoading("上传中···");
        loadingPopup.show();
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0, "comment/",
                new File(picPath),
                new FileUploader.UploadCallback() {

                    @Override
                    public void onFailure(int position) {
                        loadingPopup.setTitle("上传失败！");
                        // On failure, the message stays visible for 200 ms before the popup
                        // closes.
                        loadingPopup.postDelayed(() -> {
                            loadingPopup.dismiss();
                        }, 200);
                    }

                    @Override
                    public void onProgress(int position, long currentSize, long totalSize) {
                        // Worked example: 512 of 2048 bytes gives 512*100/2048 = 25 %. The
                        // multiplication is done as a long before dividing.
                        loadingPopup.setTitle("上传进度 " + (currentSize * 100L / totalSize) + " %");
                    }

                    @Override
                    public void onSuccess(int position, String uploadPath, String imageUrl) {

                        // Switches to the UI thread, attaches the URL prefixed with "/", and only
                        // then closes the loading popup.
                        ThreadUtils.runOnUiThread(() -> {
                            setPic("/" + imageUrl);
                            loadingPopup.dismiss();
                        });
                    }
                });
    }

    //------------------ < picture end >
}
