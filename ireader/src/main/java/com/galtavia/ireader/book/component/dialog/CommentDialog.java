/*
 * Shows a bottom-sheet comment editor with a rich-text field, an emoji panel, picture attachments
 * and @-mentions, and hands the finished comment to an OnCommentSendListener. Draft text, hint,
 * image paths and a target id can be set before or after the views are bound; initPopupContent
 * copies stored values into the views once they exist. Picked pictures are uploaded, and each
 * successful upload adds its path to imageUrls and a thumbnail to imageLl at the same position, so
 * the two stay parallel. A layout listener is added after showing and removed on dismiss; it
 * detects the soft keyboard and hides the emoji panel when the keyboard opens. EventBus
 * registration in initPopupContent lets mention picks arrive as MentionEvent.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.page.EmojiViewPager;
import com.galtavia.ireader.book.ui.adapter.EmojiAdapter;
import com.galtavia.ireader.community.component.dialog.CommentBlogDialog;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.shared.event.MentionEvent;
import com.galtavia.ireader.data.emoji.EmojiDataManager;
import com.galtavia.libbase.AppConstants;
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
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDialog extends BaseBottomPopupView {

    @BindView(R.id.dialog_cl)
    ConstraintLayout dialogCl;
    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.image_ll)
    LinearLayout imageLl;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    /**
     * Paths of attached pictures, in the same order as the thumbnail views in imageLl, so
     * removeImageView can delete by child index; uploaded paths are stored with a leading "/".
     */
    public List<String> imageUrls = new ArrayList<>();
    private CommentBlogDialog.InputListener inputListener;

    /**
     * Draft HTML for etContent; it is passed through RichTextHelper.formatHtml before display.
     */
    String content = "";
    String hint = "回复";

    /**
     * True while the emoji panel is showing; flipped by the emoji button and reset to false
     * whenever the keyboard opens.
     */
    private boolean emojiShown = false;

    /**
     * Inflates one thumbnail for imageUrl under IMAGE_BASE_URL and appends it to imageLl; it does
     * not touch imageUrls, so callers add the path themselves to keep both lists aligned.
     */
    private void addImageView(String imageUrl) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_show_layout, null);
        ImageView imageView = view.findViewById(R.id.image_show_iv);
        MyGlideApp.with(getContext()).preview(AppConstants.IMAGE_BASE_URL + "/" + imageUrl).into(imageView);
        view.findViewById(R.id.image_delet_ibtn).setOnClickListener(v -> {
            removeImageView(view, v);
        });
        imageLl.addView(view);
    }

    private void bindEmojiPageListener() {
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Marks as selected only the tab whose index equals the page being scrolled from;
                // the child count check skips tabs that were never built.
                for (int i = 0; i < EmojiConstant.EMOJI_LIST.size(); i++) {
                    if (emojiLL.getChildCount() > i) {
                        emojiLL.getChildAt(i).setSelected(i == position);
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
     * If the emoji data is not cached yet, it is loaded first and the pages are filled from the
     * load callback; otherwise they are filled at once.
     */
    private void showEmojiPanel() {
        ArrayList<View> viewPagerList = new ArrayList<>();
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiDataManager.getInstance().loadEmojiData(allFinish -> onEmojiDataLoaded(viewPagerList, allFinish));
        } else {
            fillEmojiPanel(viewPagerList);
        }
    }

    private void fillEmojiPanel(ArrayList<View> viewPagerList) {
        // Tabs already present mean the panel was built on an earlier toggle, so nothing is
        // rebuilt.
        if (emojiLL.getChildCount() > 0) {
            return;
        }
        ArrayMap<String, ArrayMap<String, String>> emojiListMap = EmojiConstant.EMOJI_DATA_LIST;
        // One six-column grid page per emoji group, in the order of EMOJI_DATA_LIST.
        for (int i = 0; i < emojiListMap.size(); i++) {
            ArrayMap<String, String> reListMap = emojiListMap.valueAt(i);
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
            // The adapter shows the map's values while insertEmoji reads keyAt at the clicked
            // position; ArrayMap keeps keys and values at matching indexes, so item 2 shows value
            // 2 and inserts key 2.
            ArrayList data = new ArrayList<>(Arrays.asList(reListMap.values().toArray()));
            EmojiAdapter emojiAdapter = new EmojiAdapter(data);
            recyclerView.setAdapter(emojiAdapter);
            emojiAdapter.setOnItemClickListener((adapter, view1, position) -> insertEmoji(reListMap, adapter, view1, position));
            viewPagerList.add(recyclerView);
        }

        ArrayMap<String, String> tabListMap = EmojiConstant.EMOJI_LIST;
        // Tab icons come from EMOJI_LIST, one 45 dp square with 5 dp padding per entry; clicking
        // tab i moves the pager to page i.
        if (tabListMap != null && tabListMap.size() > 0) {
            emojiLL.removeAllViews();
            for (int i = 0; i < tabListMap.size(); i++) {
                String value = tabListMap.valueAt(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundResource(R.drawable.selector_emoji_bg);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                imageView.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(getContext()).load(value).into(imageView);
                int finalI = i;
                imageView.setOnClickListener(v -> selectEmojiPage(finalI, v));
                emojiLL.addView(imageView);
            }
        }

        EmojiViewPager emojiViewPager = new EmojiViewPager(viewPagerList);
        // The off-screen limit equals the page count, so the pager keeps every group page alive
        // instead of recreating distant ones.
        emojiVp.setOffscreenPageLimit(emojiViewPager.getCount());
        emojiVp.setAdapter(emojiViewPager);
        bindEmojiPageListener();
    }

    private void removeImageView(View view, View v) {
        // The index must be read before removeView; the path at the same index in imageUrls
        // belongs to this thumbnail.
        int index = imageLl.indexOfChild(view);
        imageUrls.remove(index);
        imageLl.removeView(view);
    }

    /**
     * The pages are filled once loading reports back, whatever the value of allFinish.
     */
    private void onEmojiDataLoaded(ArrayList<View> viewPagerList, boolean allFinish) {
        // 视图页面仅在加载完表情包数据后填充
        fillEmojiPanel(viewPagerList);
    }

    /**
     * Inserts the clicked emoji's key into the editor's HTML and re-renders it. Without a link in
     * the HTML, the cursor offset is used directly as an offset into the HTML string; once a
     * mention link is present, the key is appended at the end. The cursor then moves past the key,
     * clamped to the text length: cursor 3 and a 4-character key give selection 7, or the end if
     * the text is shorter.
     */
    private void insertEmoji(ArrayMap<String, String> reListMap, BaseQuickAdapter adapter, View view1, int position) {
        String value = reListMap.keyAt(position);
        int index = etContent.getSelectionStart();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getHtmlContent());
        if (stringBuffer.toString().contains("<a")) {
            stringBuffer.append(value);
        } else {
            stringBuffer.insert(index, value);
        }
        etContent.setText(Utils.fromHtmlString(stringBuffer.toString()));
        index = index + value.length();
        if (etContent.length() > index) {
            etContent.setSelection(index);
        } else {
            etContent.setSelection(etContent.length());
        }
    }

    private void selectEmojiPage(int finalI, View v) {
        emojiVp.setCurrentItem(finalI);
    }

    /**
     * Uploads each local file to comment/ with its list position as the callback index, behind a
     * loading popup that ignores outside touches. getContext() must be an AppCompatActivity, since
     * it is cast here for runOnUiThread. Successes append path and thumbnail in completion order,
     * not selection order. The popup closes once successes reach the file count: three files close
     * it on the third success.
     */
    private void uploadImages(List localImgUrlListList) {
        LoadingPopupView uploadLoadingDialog = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asLoading("上传中···").show();
        ArrayList<Integer> tempImgCollectList = new ArrayList<>();
        for (int i = 0; i < localImgUrlListList.size(); i++) {
            String localImgUrl = (String) localImgUrlListList.get(i);
            FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), i, "comment/", new File(localImgUrl),
                    new FileUploader.UploadCallback() {
                        @Override
                        public void onProgress(int index, long bytesWritten, long contentLength) {

                        }

                        @Override
                        public void onSuccess(int index, String uploadPath, String imageUrl) {
                            ((AppCompatActivity) getContext()).runOnUiThread(() -> {
                                tempImgCollectList.add(index);
                                imageUrls.add("/" + imageUrl);
                                addImageView("/" + imageUrl);
                                if (tempImgCollectList.size() >= localImgUrlListList.size()) {
                                    uploadLoadingDialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onFailure(int index) {
                            // A failure shows the picture's number, then closes the loading popup
                            // after 200 ms.
                            uploadLoadingDialog.setTitle("第" + (index + 1) + "张上传失败！");
                            uploadLoadingDialog.postDelayed(() -> uploadLoadingDialog.dismiss(), 200);
                        }
                    });
        }
    }

    public CommentDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Maximum number of attached pictures, 3 unless a constructor or setImageCount changes it; 0
     * hides the picture button and focuses the text field when the popup opens.
     */
    private int imageCount = 3;

    public CommentDialog(@NonNull Context context, int imageCount) {
        super(context);
        this.imageCount = imageCount;
    }

    /**
     * Handed back unchanged as the third argument of onCommentSend; set by the draft methods.
     */
    private int targetId = 0;

    /**
     * The passed list becomes imageUrls itself, not a copy, so later adds, removes and clears
     * change the caller's list too.
     */
    public CommentDialog(@NonNull Context context, int imageCount, String content, List<String> list) {
        super(context);
        this.imageCount = imageCount;
        imageUrls = list;
        this.content = content;
    }

    public CommentDialog(@NonNull Context context, CommentBlogDialog.InputListener inputListener) {
        super(context);
        this.inputListener = inputListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

    /**
     * Last measured keyboard height in pixels; the layout listener acts only when a new
     * measurement differs.
     */
    private int keyboardHeight = 0;


    /**
     * Called from doAfterShow; skipped if the layout has not been bound.
     */
    private void registerKeyboardListener() {
        if (dialogCl == null) {
            return;
        }
        dialogCl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Estimates keyboard height as root view height minus the visible window frame height, reusing
     * one Rect. Above 200 px counts as open: a 2400 px root with a 1500 px visible frame gives
     * 900, open; with 2340 px visible it gives 60, closed. When the keyboard opens, the emoji
     * panel is hidden and its icon reset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect r = new Rect();

        @Override
        public void onGlobalLayout() {
            dialogCl.getWindowVisibleDisplayFrame(r);
            int screenHeight = dialogCl.getRootView().getHeight();
            int keypadHeight = screenHeight - r.height();
            final boolean isOpen = keypadHeight > 200;
            if (keypadHeight != keyboardHeight) {
                LoggerManager.d("keyboard", "keyboard open: " + isOpen);
                keyboardHeight = keypadHeight;
                if (isOpen) {
                    emojiShown = false;
                    emojiLL.setVisibility(View.GONE);
                    emojiVp.setVisibility(View.GONE);
                    ivEmoji.setImageResource(R.mipmap.emoji_icon);
                }
            }
        }
    };

    /**
     * Stores the target id and, if non-empty, the draft text; bound views show them now, otherwise
     * initPopupContent shows them later. With thumbnails bound, list is appended to the current
     * images; before binding, a non-null list replaces imageUrls.
     */
    public void setDraft(String content, ArrayList<String> list, int object) {
        this.targetId = object;
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }
        if (etContent != null && this.content != null) {
            etContent.setText(Utils.fromHtmlString(RichTextHelper.formatHtml(this.content)));
        }
        if (imageLl != null) {
            setImageList(list);
        } else if (list != null) {
            imageUrls = list;
        }
    }

    /**
     * Like setDraft, but also stores hint, which reaches etContent now only if it is bound; before
     * binding, list replaces imageUrls.
     */
    public void setDraftWithHint(String content, String hint, List<String> list, int object) {
        this.targetId = object;
        this.hint = hint;
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }
        if (etContent != null && this.content != null) {
            etContent.setText(Utils.fromHtmlString(RichTextHelper.formatHtml(this.content)));
            etContent.setHint(hint);
        }
        if (imageLl != null) {
            setImageList(list);
        } else {
            imageUrls = list;
        }
    }

    /**
     * Closes the keyboard and removes the layout listener before the popup goes away, so the next
     * show can register it again without stacking listeners.
     */
    @Override
    public void dismiss() {
        SystemUtil.closeKeybord(etContent);
        dialogCl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.dismiss();
    }

    /**
     * The keyboard listener is attached only after the popup is fully shown.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        registerKeyboardListener();
    }

    /**
     * Runs once the layout is bound: registers for MentionEvent, applies the stored content, hint
     * and images, and watches typing for '@'.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EventBus.getDefault().register(this);
        // With no pictures allowed, the text field takes focus at once.
        if (imageCount == 0) {
            if (etContent != null) {
                etContent.requestFocus();
            }
        }
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(Utils.fromHtmlString(RichTextHelper.formatHtml(content)));
        }
        etContent.setHint(hint);
        ivPic.setVisibility(imageCount == 0 ? View.GONE : View.VISIBLE);
        // These paths were stored before binding and are already in imageUrls, so only the views
        // are added.
        if (imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                addImageView(imageUrls.get(i));
            }
        }
        etContent.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();
                // Only growth in length counts as typing; if the text then ends with '@', the
                // mention picker route opens. Deleting text never triggers it.
                if (!TextUtils.isEmpty(currentText) && previousText.length() < currentText.length()) {
                    //说明是输入操作
                    if ("@".equals(currentText.substring(currentText.length() - 1))) {
                        ARouter.getInstance().build("/main/mention_other")
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * Empties text, thumbnails and image paths together, so imageUrls and imageLl stay aligned;
     * targetId and hint are kept.
     */
    public void clearContent() {
        if (etContent != null) {
            this.content = "";
            etContent.setText("");
        }
        if (imageLl != null) {
            imageLl.removeAllViews();
        }
        if (imageUrls != null) {
            imageUrls.clear();
        }
    }

    /**
     * Clears only the text and dismisses, and only when etContent is bound; attached images
     * remain.
     */
    public void clearAndDismiss() {
        if (etContent != null) {
            etContent.setText("");
            dismiss();
            this.content = "";
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initPopupContent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Turns each picked user into an HTML link to ServerManager.USER_URL plus the user id, showing
     * '@' and the HTML-escaped name, followed by a space. The last character of the current HTML
     * is dropped before the links are appended, and the cursor moves to the end. EventBus delivers
     * this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent mentionEvent) {
        if (mentionEvent != null && mentionEvent.getMentionMap() != null) {
            Map<Integer, String> selectMap = mentionEvent.getMentionMap();
            String selectString = "";
            for (int key : selectMap.keySet()) {
                selectString += "<a href=\"" + ServerManager.USER_URL + key + "\">" + "@" + TextUtils.htmlEncode(String.valueOf(selectMap.get(key))) + "</a> ";
            }
            String text = getHtmlContent();
            text = text.subSequence(0, text.length() - 1) + selectString;
            etContent.setText(Utils.fromHtmlString(text));
            etContent.setSelection(etContent.getText().length());
        }
    }

    @OnClick({R.id.iv_emoji, R.id.tv_send, com.galtavia.R.id.tv_cancel, R.id.iv_pic})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_emoji) {
            // Opening the emoji panel hides the keyboard and closing it reopens the keyboard; the
            // icon shows a keyboard symbol while emojis are visible.
            emojiShown = !emojiShown;
            if (emojiShown) {
                showEmojiPanel();
                SystemUtil.closeKeybord(etContent);
            } else {
                SystemUtil.openKeybord(etContent);
            }
            emojiLL.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
            emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
            ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
        } else if (viewId == R.id.tv_send) {
            // Sending needs a listener and non-blank text; pictures alone are not sent.
            if (commentSendListener != null && !TextUtils.isEmpty(etContent.getEditableText().toString().trim())) {
                commentSendListener.onCommentSend(getHtmlContent(), getImgUrl(), targetId);
            }
        } else if (viewId == R.id.iv_pic) {
            if (imageUrls.size() >= imageCount) {
                ToastUtils.showShort("最多选择" + imageCount + "张图片");
                return;
            }
            // The selector is limited to the free slots: with imageCount 3 and one image attached,
            // at most two can be picked.
            SmartPictureSelector.openPictureSelector(((AppCompatActivity) getContext()), imageCount - imageUrls.size(), fileList -> {
                uploadImages(fileList);
            });
        } else if (viewId == com.galtavia.R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Converts the editor's spans to HTML and formats them; this is both what is sent and the base
     * for emoji and mention edits.
     */
    private String getHtmlContent() {
        String html = Utils.getHtmlString(etContent.getEditableText());
        return RichTextHelper.formatHtml(html);
    }

    /**
     * Joins paths with commas by stripping brackets and spaces from List.toString: [/a.png,
     * /b.png] becomes /a.png,/b.png, and an empty list gives an empty string.
     */
    private String getImgUrl() {
        return imageUrls.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * Appends each path to imageUrls and adds its thumbnail, keeping both in step; it needs
     * imageLl bound, and null does nothing.
     */
    public void setImageList(List<String> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                imageUrls.add(list.get(i));
                addImageView(list.get(i));
            }
        }
    }

    public OnCommentSendListener commentSendListener;

    public void setOnCommentSendListener(OnCommentSendListener commentSendListener) {
        this.commentSendListener = commentSendListener;
    }

    /**
     * Receives the formatted HTML text, the comma-joined image paths and targetId.
     */
    public interface OnCommentSendListener {
        void onCommentSend(String content, String imgUrl, int object);
    }

}
