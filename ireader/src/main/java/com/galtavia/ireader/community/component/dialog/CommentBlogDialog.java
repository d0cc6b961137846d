/*
 * A bottom popup for writing a blog comment: a rich-text box, one optional attached picture and an
 * emoji panel, with the result handed to an InputListener. It runs in three modes chosen by
 * blogComment and commentId. With no comment it is a new comment whose HTML draft survives dismiss
 * and refresh, with commentId 0 it is a reply that starts empty, and otherwise it edits the
 * comment's HTML and first image. Text moves between the EditText and HTML through Utils and
 * RichTextHelper, and typing "@" opens a mention screen whose choice returns as a MentionEvent on
 * EventBus, registered in initPopupContent and unregistered in onDestroy. A layout listener added
 * after show detects the soft keyboard and hides the emoji panel when it opens, so keyboard and
 * panel replace each other.
 */
package com.galtavia.ireader.community.component.dialog;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.page.EmojiViewPager;
import com.galtavia.ireader.book.ui.adapter.EmojiAdapter;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.shared.event.MentionEvent;
import com.galtavia.ireader.data.emoji.EmojiDataManager;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.Utils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentBlogDialog extends BaseBottomPopupView {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_thumb_delete)
    ImageView ivThumbDelete;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;
    /**
     * HTML of the unsent new comment: saved by dismiss only when blogComment is null, restored by
     * refreshContent, and reset by clearInput.
     */
    private String draftContent = "";
    /**
     * Set from the target comment's own id (0 when no comment is set) and passed back unchanged
     * through onSend.
     */
    private int postId;
    private int index;
    private BlogComment blogComment;
    /**
     * Nonzero only when editing, where it equals the comment's id; 0 makes refreshContent treat a
     * set comment as a reply.
     */
    private int commentId;
    private UserBean user;
    private InputListener inputListener;
    /**
     * Path of the single attached picture; null or empty means none, and a non-empty value blocks
     * the picture button.
     */
    private String picPath;
    private boolean emojiShown = false;
    /**
     * Last measured gap between root view height and visible frame, so the layout listener reacts
     * only when the gap changes.
     */
    private int keyboardHeight = 0;

    public CommentBlogDialog(@NonNull Context context) {
        super(context);
    }

    public CommentBlogDialog(@NonNull Context context,
                             InputListener listener) {
        super(context);
        this.inputListener = listener;
    }

    /**
     * blogComment must not be null here, since getUser is called at once. For a comment with id
     * 42, isModify false gives postId 42 and commentId 0, while true gives commentId 42.
     */
    public CommentBlogDialog(@NonNull Context context, BlogComment blogComment,
                             int index, boolean isModify, InputListener listener) {
        super(context);
        this.inputListener = listener;
        this.blogComment = blogComment;
        this.user = blogComment.getUser();
        this.postId = blogComment.getId();
        this.index = index;
        this.commentId = isModify?blogComment.getId():0;
    }

    @Override
    public void dismiss() {
        // Replies and edits are discarded on dismiss; only the new-comment text is kept, read
        // while the EditText still holds it.
        if(blogComment==null) {
            draftContent = Utils.getHtmlString(etComment.getEditableText());
        }
        SystemUtil.closeKeybord(etComment);
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_input;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        LoggerManager.d("initPopupContent","doAfterShow:");
        // Added after the popup is shown so rl is laid out; onDestroy removes the same listener
        // instance.
        registerKeyboardListener();
    }

    public int getComment_id() {
        return commentId;
    }

    public int getIndex() {
        return index;
    }

    public int getPost_id() {
        return postId;
    }

    private String getHtmlContent() {
        return RichTextHelper.formatHtml(Utils.getHtmlString(etComment.getEditableText()));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EventBus.getDefault().register(this);
        // Fills the box for the current mode; it returns early if views are not bound yet.
        refreshContent();

        etComment.requestFocus();
        etComment.addTextChangedListener(new TextWatcher() {
            // Snapshot taken before each edit so afterTextChanged can tell growth from deletion:
            // "hi" to "hi@" opens the picker, but deleting "x" from "hi@x" to "hi@" does not.
            String previous = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previous = s.toString();
                LoggerManager.d("TextWatcher:beforeTextChanged:"+s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoggerManager.d("TextWatcher:onTextChanged:"+s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Typing a trailing "@" opens the mention picker
                if (!TextUtils.isEmpty(content)) {
                    if (previous.length() < content.length()) {
                        if ("@".equals(content.substring(content.length() - 1))) {
                            ARouter.getInstance().build("/main/mention_other").navigation();
                        }
                    }
                }
            }
        });
    }

    public void clearInput() {
        if (etComment != null) {
            // Clearing before dismiss means dismiss saves an empty draft; the empty text also
            // keeps the TextWatcher from navigating.
            etComment.setText("");
            dismiss();
            if(blogComment==null) {
                draftContent = "";
            }
        }
    }

    public void refreshContent() {
        if (etComment == null) {
            return;
        }
        if (blogComment != null) {
            // Replies and edits start with no picture; an edit restores only the first image of
            // the comment below.
            picPath = "";
            rlThumb.setVisibility(View.GONE);
            if(commentId==0) {
                etComment.setText("");
                if (user != null)
                    etComment.setHint(new StringBuilder().append("回复@").append(user.getUser_nickname()));
                else
                    etComment.setHint("说点什么...");
            } else {
                etComment.setText(Utils.fromHtmlString(blogComment.getHtml_content()));
                List<ImageResource> images = blogComment.getImages();
                if(images!=null && !images.isEmpty()) {
                    this.picPath = images.get(0).getFile_path();
                    MyGlideApp.with(getContext()).loadCorner(picPath, 4).into(ivThumbnail);
                    rlThumb.setVisibility(View.VISIBLE);
                    etComment.requestFocus();
                }
            }
        } else {
            // The saved draft is restored with the cursor at its end and the generic hint.
            etComment.setText(Utils.fromHtmlString(RichTextHelper.formatHtml(draftContent)));
            etComment.setSelection(etComment.getText().toString().length());
            etComment.setHint("说点什么...");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(rl!=null) {
            rl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event != null && event.getMentionMap() != null) {
            // Keys must be Integer user ids, or the cast throws. Each entry becomes an "@nickname"
            // link to the user page, the nickname escaped, followed by a space.
            Map userMap = event.getMentionMap();
            StringBuilder sb = new StringBuilder();
            for (Object o : userMap.keySet()) {
                // Each key is taken as a user id and looked up again in the map for the nickname,
                // so null names print as "null".
                Integer id = (Integer) o;
                sb.append("<a href=\"").append(ServerManager.USER_URL).append(id).append("\">").append("@")
                        .append(TextUtils.htmlEncode(String.valueOf(userMap.get(id)))).append("</a> ");
            }
            String originHtml = getHtmlContent();
            // Drop the trailing "@" that triggered the mention picker
            etComment.setText(Utils.fromHtmlString(originHtml.subSequence(0, originHtml.length() - 1) + sb.toString()));
            // Cursor moves past the inserted mentions so typing continues after them.
            etComment.setSelection(etComment.getText().length());
        }
    }

    @OnClick({R.id.tv_send, R.id.iv_pic, R.id.iv_thumb_delete, R.id.iv_emoji})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_pic) {
            // Only one picture is allowed; the picture button does nothing while one is attached.
            if (!TextUtils.isEmpty(picPath))
                return;
            if (inputListener != null) {
                inputListener.onPicClick();
            }
        } else if (i == R.id.tv_send) {
            // Sending needs non-blank text or a picture; sending neither dismisses nor clears,
            // which clearInput does separately.
            if (TextUtils.isEmpty(etComment.getEditableText().toString().trim()) && TextUtils.isEmpty(picPath)) {
                return;
            }
            if (inputListener != null) {
                LoggerManager.d("Html:" + getHtmlContent());
                inputListener.onSend(getHtmlContent(), picPath, postId, index,commentId);
            }
        } else if (i == R.id.iv_thumb_delete) {
            if (!TextUtils.isEmpty(picPath)) {
                picPath = "";
                rlThumb.setVisibility(View.GONE);
            }
        }  else if (i == R.id.iv_emoji) {
            // Showing the panel closes the keyboard and hiding it reopens the keyboard; a reopened
            // keyboard also triggers the layout listener, which hides the panel again.
            emojiShown = !emojiShown;
            if(emojiShown) {
                showEmojiPanel();
                SystemUtil.closeKeybord(etComment);
            } else {
                SystemUtil.openKeybord(etComment);
            }
            emojiLL.setVisibility(emojiShown?View.VISIBLE:View.GONE);
            emojiVp.setVisibility(emojiShown?View.VISIBLE:View.GONE);
            ivEmoji.setImageResource(emojiShown?R.mipmap.keyboard_icon:R.mipmap.emoji_icon);
        }
    }

    /**
     * When emoji data is not yet loaded it is fetched and the views are built in the callback,
     * whose flag is ignored; otherwise they are built at once.
     */
    private void showEmojiPanel() {
        ArrayList<View> mEmojiItems = new ArrayList<>();
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiDataManager.getInstance().loadEmojiData(b -> onEmojiDataLoaded(mEmojiItems, b));
        } else {
            setupEmojiViews(mEmojiItems);
        }
    }

    private void onEmojiDataLoaded(ArrayList<View> mEmojiItems, boolean b) {
        setupEmojiViews(mEmojiItems);
    }

    private void setupEmojiViews(ArrayList<View> mEmojiItems) {
        // Existing tab icons mean the panel was already built, so later toggles reuse the pages
        // instead of rebuilding them.
        if (emojiLL.getChildCount() > 0) {
            return;
        }
        // One six-column page per emoji group. The adapter shows the group's values while a click
        // reads keyAt(position), which relies on ArrayMap keeping keys and values at the same
        // index.
        for (int i = 0; i < EmojiConstant.EMOJI_DATA_LIST.size(); i++) {
            ArrayMap<String, String> emojiMap = (ArrayMap<String, String>) EmojiConstant.EMOJI_DATA_LIST.valueAt(i);
            RecyclerView emojiRv = new RecyclerView(getContext());
            emojiRv.setLayoutManager(new GridLayoutManager(getContext(), 6));
            ArrayList arrayList = new ArrayList<>(Arrays.asList(emojiMap.values().toArray()));
            BaseQuickAdapter adapter = new EmojiAdapter(arrayList);
            emojiRv.setAdapter(adapter);
            adapter.setOnItemClickListener(((adapter1, view, position) ->
                    insertEmoji(emojiMap, adapter1, view, position)));
            mEmojiItems.add(emojiRv);
        }
        // One 45dp tab icon per EMOJI_LIST entry, in order, so tab i opens page i.
        int i = 0;
        if (EmojiConstant.EMOJI_LIST != null && EmojiConstant.EMOJI_LIST.size() > 0) {
            emojiLL.removeAllViews();
            while (i < EmojiConstant.EMOJI_LIST.size()) {
                final int position = i;
                Object url = EmojiConstant.EMOJI_LIST.valueAt(i);
                ImageView gifView = new ImageView(getContext());
                gifView.setBackgroundResource(R.drawable.selector_emoji_bg);
                gifView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                gifView.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(getContext()).load((String) url).into(gifView);
                gifView.setOnClickListener(v -> onEmojiPageSelected(position, v));
                emojiLL.addView(gifView);
                i++;
            }
        }
        EmojiViewPager adapter = new EmojiViewPager(mEmojiItems);
        // Keeping as many offscreen pages as there are pages keeps every emoji page alive instead
        // of recreating it.
        emojiVp.setOffscreenPageLimit(adapter.getCount());
        emojiVp.setAdapter(adapter);
        addEmojiPageListener();
    }

    /**
     * Inserts the emoji key into the HTML at the cursor. When the HTML holds a link, plain-text
     * cursor offsets no longer match HTML offsets, so the key is appended instead, and a cursor
     * beyond the HTML length aborts. If the HTML were "abc" with cursor 1 and key "[x]", the
     * result is "a[x]bc" with the cursor at 4, clamped to the text length.
     */
    private void insertEmoji(ArrayMap<String, String> map, BaseQuickAdapter adapter, View view, int position) {
        String tag = map.keyAt(position);
        int selection = etComment.getSelectionStart();
        StringBuffer s = new StringBuffer(getHtmlContent());
        if(s.toString().contains("<a")) {
            s.append(tag);
        } else {
            if(selection>s.length())
                return;
            s.insert(selection, tag);
        }
        etComment.setText(Utils.fromHtmlString(s.toString()));
        int cur = selection+tag.length();
        if(etComment.length()>cur) {
            etComment.setSelection(cur);
        } else {
            etComment.setSelection(etComment.length());
        }
    }

    private void addEmojiPageListener() {
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Highlights the tab matching the page being scrolled from, guarding against fewer
                // tab views than list entries.
                for(int i=0;i<EmojiConstant.EMOJI_LIST.size();i++) {
                    if(emojiLL.getChildCount()>i) {
                        emojiLL.getChildAt(i).setSelected(i==position);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        emojiVp.addOnPageChangeListener(listener);
    }

    private void onEmojiPageSelected(int position, View v) {
        emojiVp.setCurrentItem(position);
    }

    private void registerKeyboardListener() {
        if(rl==null) {
            return;
        }
        rl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Example: root height 2000 and visible frame 1200 give 800, above 200, so the keyboard counts
     * as open and the emoji panel, flag and icon are reset. Closing the keyboard does not bring
     * the panel back.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Reused on every layout pass instead of allocating a new Rect.
        private final Rect rect = new Rect();

        @Override
        public void onGlobalLayout() {
            rl.getWindowVisibleDisplayFrame(rect);
            // A visible frame shrunk by more than 200px is taken as an open soft keyboard
            int height = rl.getRootView().getHeight() - rect.height();
            boolean open = height > 200;
            if (height != keyboardHeight) {
                LoggerManager.d("keyboard", "keyboard open: " + open);
                keyboardHeight = height;
                if (open) {
                    emojiShown = false;
                    emojiLL.setVisibility(View.GONE);
                    emojiVp.setVisibility(View.GONE);
                    ivEmoji.setImageResource(R.mipmap.emoji_icon);
                }
            }
        }
    };

    /**
     * Replaces any attached picture and shows it as a rounded thumbnail; views must already be
     * bound, as nothing here checks them.
     */
    public void setPic(String relativePath) {
        this.picPath = relativePath;
        MyGlideApp.with(getContext()).loadCorner(picPath, 4).into(ivThumbnail);
        rlThumb.setVisibility(View.VISIBLE);
        etComment.requestFocus();
    }

    /**
     * When views are not bound, only the user is stored; refreshContent shows it later only in
     * reply mode.
     */
    public void setUserBean(UserBean bean) {
        this.user = bean;
        if(etComment!=null&&bean!=null) {
            etComment.setHint(new StringBuilder().append("回复@").append(bean.getUser_nickname()));
        }
    }

    public void focusInput() {
        if(etComment!=null) {
            etComment.requestFocus();
        }
    }

    /**
     * Reuses the dialog for another target; a null comment returns to new-comment mode and keeps
     * the old index, then refreshContent redraws the box.
     */
    public void setComment(BlogComment blogComment, int index, boolean isModify, InputListener listener) {
        this.inputListener = listener;
        this.blogComment = blogComment;
        if(blogComment!=null) {
            user = blogComment.getUser();
            postId = blogComment.getId();
            this.index = index;
            commentId = isModify?blogComment.getId():0;
        } else {
            user = null;
            postId = 0;
            commentId = 0;
        }
        refreshContent();
    }

    /**
     * onSend receives HTML text, the picture path (null or empty when none) and the ids this
     * dialog was given.
     */
    public interface InputListener {
        void onSend(String content, String path, int postId, int index, int commentId);
        void onPicClick();
    }
}
