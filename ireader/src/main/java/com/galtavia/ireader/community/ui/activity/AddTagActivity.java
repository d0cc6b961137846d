/*
 * Screen for writing a new forum post or editing an existing one, with a title field, a rich HTML
 * editor and its formatting buttons, an emoji panel, image upload and a tag picker. Routing extras
 * fill categoryId, category, isModify and the blog fields, and initView prefills the editor when
 * editing a post whose blog_id is nonzero. submitBlog checks the input, pulls uploaded image paths
 * out of the editor HTML and hands a PublishRequest to the presenter. The presenter-facing
 * callbacks onPublishSuccess, showMessage and dismissLoadingPopup then finish the flow. EventBus
 * delivers picked tags as Module and picked users as MentionEvent; the activity registers in
 * beforeInit and unregisters in onDestroy. A global layout listener watches the keyboard height
 * and hides the emoji panel whenever the keyboard opens.
 */
package com.galtavia.ireader.community.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.page.EmojiViewPager;
import com.galtavia.ireader.book.ui.adapter.EmojiAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.BookListIdsRequest;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.community.component.dialog.LoadingDialog;
import com.galtavia.ireader.community.component.rich.RichEditor;
import com.galtavia.ireader.community.server.entity.EmojiConstant;
import com.galtavia.ireader.community.server.entity.forum.Module;
import com.galtavia.ireader.community.server.request.PublishRequest;
import com.galtavia.ireader.forum.event.BlogEditEvent;
import com.galtavia.ireader.forum.event.BlogSubmitEvent;
import com.galtavia.ireader.shared.event.MentionEvent;
import com.galtavia.ireader.data.emoji.EmojiDataManager;
import com.galtavia.ireader.forum.mvp.contract.PublishContract;
import com.galtavia.ireader.forum.mvp.presenter.AddTagPresenter;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.utils.logger.LoggerManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.manager.FileUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/community_add_tag")
public class AddTagActivity extends BasePresenterActivity<AddTagPresenter> implements PublishContract.PublishView2 {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(com.galtavia.R.id.barView)
    BarView barView;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    private List<String> imagePaths;


    /**
     * Id sent with every publish request; it stays 0 for a new post and takes blogId in initView
     * when an existing post is edited.
     */
    private int postId;

    /**
     * Selected tag id from the id extra. A value of 0 means no tag is chosen, which submitBlog
     * rejects, and a Module event from the tag screen overwrites it.
     */
    @Autowired(name = "id")
    int categoryId = 0;

    @Autowired(name = "category")
    String category;

    /**
     * True when editing an existing post. It locks the tag choice, is passed to publish, and
     * decides which event onSubmitSuccess posts.
     */
    @Autowired(name = "isModify")
    boolean isModify = false;

    @BindView(R.id.iv_bold)
    ModeImageView ivBold;
    @BindView(R.id.iv_dedent)
    ModeImageView ivDedent;
    @BindView(R.id.iv_indent)
    ModeImageView ivIndent;
    @BindView(R.id.iv_align_center)
    ModeImageView ivAlignCenter;
    @BindView(R.id.iv_align_right)
    ModeImageView ivAlignRight;
    @BindView(R.id.iv_align_left)
    ModeImageView ivAlignLeft;
    @BindView(R.id.iv_underline)
    ModeImageView ivUnderline;
    @BindView(R.id.iv_sub_script)
    ModeImageView ivSubScript;
    @BindView(R.id.iv_super_script)
    ModeImageView ivSuperScript;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    /**
     * Existing post HTML, title and id, used only when isModify is true; a blog_id of 0 skips the
     * prefill entirely.
     */
    @Autowired(name = "blog_content")
    String blogContent;
    @Autowired(name = "blog_title")
    String blogTitle;
    @Autowired(name = "blog_id")
    int blogId;
    @BindView(R.id.ll)
    RelativeLayout rootLayout;
    /**
     * Upload popup, replaced on every uploadImages call; the upload callbacks and onImageUploaded
     * all act on the latest instance.
     */
    private LoadingPopupView loadingPopup;
    /**
     * Publish spinner created in submitBlog after the request is handed over; it is null until the
     * first submit, which is why the callbacks check for null.
     */
    private LoadingDialog loadingDialog;
    private static final int REQUEST_CODE = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    /**
     * Becomes true after the first text change has switched the editor from the grey colour set in
     * initView to the normal edit colour.
     */
    private boolean fontColorNeedUpdate = false;
    /**
     * Flipped by the emoji button, and reset to false by keyboardListener when the keyboard
     * appears, so the next tap opens the panel again.
     */
    private boolean showEmojiFlag = false;//是否显示表情面板
    /**
     * 软键盘默认高度
     */
    private int keyboardHeight = 0;
    /**
     * Measures the keyboard as the root view height minus the visible window frame. For example,
     * 2340 - 1500 = 840 px is above 200 and counts as shown, while 2340 - 2280 = 60 does not. When
     * the keyboard opens, both emoji views are hidden and the emoji icon is restored, so the panel
     * and the keyboard never show together.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Reused on every layout pass instead of allocating a new Rect each time.
        private final Rect visibleFrame = new Rect();

        @Override
        public void onGlobalLayout() {
            rootLayout.getWindowVisibleDisplayFrame(visibleFrame);//获取view可视区域
            int keyboardHeight =//屏幕高度 - 可视区域高度，如果>200，那么键盘显示
                    rootLayout.getRootView().getHeight() - visibleFrame.height();
            boolean shown = keyboardHeight > 200;
            if (keyboardHeight == AddTagActivity.this.keyboardHeight) return;//高度未变化时不处理
            LoggerManager.d("keyboard", "keyboard open: " + shown);
            // Stored whether the keyboard is shown or hidden, so a closing change is recorded and
            // the next opening registers as a change.
            AddTagActivity.this.keyboardHeight = keyboardHeight;
            if (shown) {//当键盘被打开
                showEmojiFlag = false;
                emojiLL.setVisibility(View.GONE);
                emojiVp.setVisibility(View.GONE);
                ivEmoji.setImageResource(R.mipmap.emoji_icon);
            }
        }
    };


    @Override
    protected void initView() {
        super.initView();
        // Shows the tag name passed in, or the "choose tag" prompt when none was passed.
        tvCategory.setText(TextUtils.isEmpty(category) ? "选择标签" : category);
        if (isModify) {
            // A blog_id of 0 leaves the editor empty even in edit mode, and postId then stays 0.
            if (blogId != 0) {
                if (!TextUtils.isEmpty(blogContent)) {
                    mEditor.setHtml(blogContent);
                }
                if (!TextUtils.isEmpty(blogTitle)) {
                    etTitle.setText(blogTitle);
                    // Places the cursor after the prefilled title.
                    etTitle.setSelection(blogTitle.length());
                }
                postId = blogId;
            }

        }
        mEditor.setEditorFontSize(19);
        mEditor.setHorizontalScrollBarEnabled(false);
        mEditor.setHorizontalFadingEdgeEnabled(false);
        mEditor.setVerticalFadingEdgeEnabled(false);
        mEditor.setVerticalScrollBarEnabled(false);
        mEditor.setHorizontalScrollbarOverlay(false);
        mEditor.setVerticalScrollbarOverlay(false);
        // Background and starting text colour follow the night or day theme; the text listener
        // later swaps the grey for the darker edit colour.
        mEditor.setEditorBackgroundColor(
                getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                        R.color.color_background_night : R.color.color_background));
        mEditor.setEditorFontColor(getResources().getColor(
                ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        mEditor.setPadding(16, 16, 16, 16);
        mEditor.setPlaceholder("请输入正文");
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Runs on every editor change. The first change swaps the text colour once. A trailing @
        // opens the mention picker, whose MentionEvent later comes back to onMessageEvent.
        mEditor.setOnTextChangeListener(text -> {
            if (!fontColorNeedUpdate) {
                mEditor.setEditorFontColor(getResources().getColor(
                        ThemeManager.getInstance().isNightMode() ?
                                R.color.edit_333_night : R.color.edit_333));
                fontColorNeedUpdate = true;
            }
            if (!TextUtils.isEmpty(text)) {
                // Only the last character is checked, so typing @ at the end of the text opens the
                // picker; substring(length - 1) cannot fail because empty text was excluded above.
                if ("@".equals(text.substring(text.length() - 1))) {
                    ARouter.getInstance().build("/main/mention_other").navigation();
                }
            }
        });
        // The formatting toolbar is hidden while the title has focus and shown again when the
        // editor gains focus.
        etTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llTools.setVisibility(View.GONE);
            }
        });
        mEditor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llTools.setVisibility(View.VISIBLE);
            }
        });
        // The right bar text submits the post; the left button leaves without saving.
        barView.setOnRightTextClickListener(() -> {
            submitBlog();

        });
        barView.setOnLeftClickListener(() -> {
            finishWithAnimation();
        });
    }

    private void submitBlog() {
        // The title must contain at least one character other than whitespace; a title made only
        // of spaces fails the trim check.
        if (TextUtils.isEmpty(etTitle.getEditableText().toString()) || TextUtils.isEmpty(etTitle.getEditableText().toString().trim())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        // Checks the raw HTML; markup with no visible text is caught by the stripHtml check
        // further down.
        if (TextUtils.isEmpty(mEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if (categoryId == 0) {
            ToastUtils.showShort("请选择标签！");
            return;
        }


        // Collects paths under IMAGE_BASE_URL. Any image sets type to 1, otherwise 0, and the list
        // goes through BookListIdsRequest.build for the images field, or an empty string when
        // there are none.
        List<String> images = extractImageUrls(mEditor.getHtml());
        // Runs after the raw-HTML check, so content that is non-empty markup but strips to nothing
        // is still refused.
        if (TextUtils.isEmpty(NumberFormatUtils.stripHtml(mEditor.getHtml()))) {
            ToastUtils.showShort("说点什么吧！");
            return;
        }
        // Sends the title, tag, HTML and images together with postId, which is 0 for a new post,
        // and passes isModify alongside the request.
        getPresenter().publish(new PublishRequest.PublishRequestBuilder()
                .withCategory_id(categoryId)
                .withTitle(etTitle.getEditableText().toString())
                .withType(images.size() == 0 ? 0 : 1)
                .withContent(mEditor.getHtml())
                .withId(postId)
                .withImages(images.isEmpty() ? "" : BookListIdsRequest.build(images))
                .build(), isModify);
        // The spinner appears only after publish is called. Touching outside does not close it, so
        // it stays until onPublishSuccess or dismissLoadingPopup handles it.
        loadingDialog = new LoadingDialog(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(loadingDialog).show();
    }

    /**
     * 退出activity动画
     */
    private void finishWithAnimation() {
        // The slide transition is applied right after finish so the screen leaves with the
        // matching animation.
        this.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Dispatches toolbar taps. Formatting buttons call the matching editor command, the emoji
     * button toggles between the panel and the keyboard, the picture button opens the picker, and
     * the tag label opens tag selection.
     */
    @OnClick({R.id.iv_align_center, R.id.iv_align_left, R.id.iv_align_right, R.id.iv_bold,
            R.id.iv_dedent, R.id.iv_emoji, R.id.iv_indent, R.id.iv_pic, R.id.iv_sub_script,
            R.id.iv_super_script, R.id.iv_underline, R.id.tv_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_align_center:
                mEditor.setAlignCenter();
                break;
            case R.id.iv_align_left:
                mEditor.setAlignLeft();
                break;
            case R.id.iv_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.iv_bold:
                mEditor.setBold();
                break;
            case R.id.iv_dedent:
                mEditor.setOutdent();
                break;
            case R.id.iv_emoji://切换表情和键盘
                // Opening the panel builds the emojis lazily and closes the keyboard; closing the
                // panel reopens the keyboard. The views and the icon then follow the new flag.
                showEmojiFlag = !showEmojiFlag;
                if (showEmojiFlag) {
                    loadEmoji();
                    SystemUtil.closeKeybord(mEditor);
                } else {
                    SystemUtil.openKeybord(mEditor);
                }
                emojiLL.setVisibility(showEmojiFlag ? View.VISIBLE : View.GONE);
                emojiVp.setVisibility(showEmojiFlag ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(showEmojiFlag ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
                break;
            case R.id.iv_indent:
                mEditor.setIndent();
                break;
            case R.id.iv_pic:
                // The editor holds at most 9 uploaded images, and only images under IMAGE_BASE_URL
                // count. For example, 4 existing images leave 5 picks.
                if (extractImageUrls(mEditor.getHtml()).size() == 9) {
                    ToastUtils.showShort("最多可选择9张图片");
                    return;
                }
                SmartPictureSelector.openPictureSelector(this, 9 - extractImageUrls(mEditor.getHtml()).size(),
                        strings -> uploadImages(strings)
                );

                break;
            case R.id.iv_sub_script:
                mEditor.setSubscript();
                break;
            case R.id.iv_super_script:
                mEditor.setSuperscript();
                break;
            case R.id.iv_underline:
                mEditor.setUnderline();
                break;
            case R.id.tv_category:
                // An edited post keeps its original tag. For a new post, the selection screen
                // returns the choice as a Module event.
                if (isModify) {
                    ToastUtils.showShort("已发布的帖子无法修改版块");
                } else {
                    ARouter.getInstance().build("/main/community_category_select").navigation();
                }
                break;
        }
    }

    /**
     * 加载表情
     */
    private void loadEmoji() {
        // Filled by buildEmoji with one grid page per emoji group; when the shared data is still
        // empty, it is loaded first and the pages are built in the callback.
        ArrayList<View> viewList = new ArrayList<>();
        //表情数据为空时先解析
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiDataManager.getInstance().load(isSuccess -> {
                buildEmoji(viewList);
            });
        } else {
            buildEmoji(viewList);
        }
    }

    /**
     * 构建表情数据
     */
    private void buildEmoji(ArrayList<View> viewList) {
        // Returns early once the icon bar has children, so repeated emoji toggles build the pages
        // only once.
        int childCount = emojiLL.getChildCount();
        if (childCount > 0) {
            return;
        }
        //加载当前组表情数据
        ArrayMap<String, ArrayMap<String, Object>> emojiDataList = EmojiConstant.EMOJI_DATA_LIST;
        for (int i = 0; i < emojiDataList.size(); i++) {
            ArrayMap<String, Object> emoji = emojiDataList.valueAt(i);
            RecyclerView emojiRecyclerView = new RecyclerView(this);
            // Each group becomes a six-column grid page showing the group's values, while the key
            // at the tapped position is the text inserted.
            emojiRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            ArrayList<Object> values = new ArrayList<>(Arrays.asList(emoji.values().toArray()));
            EmojiAdapter emojiAdapter = new EmojiAdapter(values);
            emojiRecyclerView.setAdapter(emojiAdapter);
            emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
                // When the editor is empty the key is set as the whole HTML; otherwise it is
                // inserted at the cursor through insertText.
                String text = emoji.keyAt(position);
                if (TextUtils.isEmpty(mEditor.getHtml())) {
                    mEditor.setHtml(text);
                } else {
                    mEditor.insertText(text);
                }

            });
            viewList.add(emojiRecyclerView);
        }
        //表情组icon栏数据
        ArrayMap<String, Object> emojiList = EmojiConstant.EMOJI_LIST;
        if (emojiList != null && emojiList.size() > 0) {
            // Clears the bar, then adds one 45 dp icon per group; each icon switches to the page
            // with the same index, since both loops walk their maps by position.
            emojiLL.removeAllViews();
            for (int i = 0; i < emojiList.size(); i++) {
                Object icon = emojiList.valueAt(i);
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(R.drawable.selector_emoji_bg);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                imageView.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(this).load((String) icon).into(imageView);
                // Copied into an effectively final local so the click lambda can capture the loop
                // index.
                int pageIndex = i;
                imageView.setOnClickListener(v -> {
                    emojiVp.setCurrentItem(pageIndex);
                });
                emojiLL.addView(imageView);
            }

        }
        EmojiViewPager emojiViewPager = new EmojiViewPager(viewList);
        // Keeps every group page alive instead of recreating pages while the user swipes.
        emojiVp.setOffscreenPageLimit(emojiViewPager.getCount());
        emojiVp.setAdapter(emojiViewPager);
        addEmojiPageListener();
    }

    private void addEmojiPageListener() {
        // Highlights the icon whose index equals the current scroll position, and skips indexes
        // beyond the number of icons actually added.
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int index = 0; index < EmojiConstant.EMOJI_LIST.size(); index++) {
                    if (emojiLL.getChildCount() > index) {
                        emojiLL.getChildAt(index).setSelected(index == position);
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

    @Override
    protected void onDestroy() {
        //注销全局布局监听
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        // Pairs with the registration in beforeInit.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event != null && event.getMentionMap() != null) {
            Map<Integer, String> map = event.getMentionMap();
            String name = "";
            Set<Integer> integers = map.keySet();
            for (int key : integers) {
                name += "<a href=\"" + ServerManager.USER_URL + key + "\">@" + TextUtils.htmlEncode(String.valueOf(map.get(key))) + "</a> ";
            }
            mEditor.setHtml(mEditor.getHtml().subSequence(0, mEditor.getHtml().length() - 1) + name);
        }

    }


    @Override
    protected void beforeInit() {
        super.beforeInit();
        // Registers for Module and MentionEvent delivery; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPublishSuccess() {
        if (loadingDialog != null) {
            loadingDialog.stopLoading();
        }
        // Waits 1500 ms after stopping the spinner, then onSubmitSuccess dismisses it and closes
        // the screen.
        barView.postDelayed(this::onSubmitSuccess, 1500);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void dismissLoadingPopup() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void onSubmitSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A new post sends BlogEditEvent with its tag, HTML and title; an edited post sends
        // BlogSubmitEvent.
        if (!isModify) {
            EventBus.getDefault().post(new BlogEditEvent(categoryId, mEditor.getHtml(), etTitle.getText().toString()));
        } else {
            EventBus.getDefault().post(new BlogSubmitEvent());
        }
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Module module) {
        // The tag chosen on the selection screen replaces categoryId and the label text.
        categoryId = module.getId();
        tvCategory.setText(module.getName());

    }

    /**
     * Starts one upload per picked file, tagged with its index. Example progress: 512 of 2048
     * shows 25 %. A failure shows its number and closes the popup after 200 ms; other uploads keep
     * going.
     */
    private void uploadImages(List<String> images) {
        // Created before any upload starts, because every callback updates or dismisses this
        // popup.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("上传中···");
        loadingPopup.show();
        // Collects the indexes of finished uploads; it is changed only on the UI thread through
        // runOnUiThread.
        ArrayList<Integer> uploadList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), i, "forum/", new File(images.get(i)), new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(int index, String path, String url) {
                    runOnUiThread(() -> onImageUploaded(uploadList, index, images, url));
                }

                @Override
                public void onProgress(int index, long progress, long max) {
                    loadingPopup.setTitle("上传进度 " + (progress * 100 / max) + " %");
                }

                @Override
                public void onFailure(int index) {
                    // The index is zero-based, so the third file is reported as number 3.
                    loadingPopup.setTitle("第" + (index + 1) + "张上传失败！");
                    loadingPopup.postDelayed(() -> dismissUploadDialog(), 200);

                }
            });
        }
    }

    private void onImageUploaded(ArrayList<Integer> uploadList, int index, List<String> images, String url) {
        uploadList.add(index);
        // Closes the popup once the successes reach the number of files picked; for example, 3
        // files close after the third success. Images are inserted in completion order, not in
        // pick order.
        if (uploadList.size() >= images.size()) {
            loadingPopup.dismiss();
        }
        // Prefixes IMAGE_BASE_URL and a slash, so extractImageUrls later recognises the image and
        // keeps the part after the base, including that slash.
        mEditor.insertImage(AppConstants.IMAGE_BASE_URL + "/" + url, "");
    }

    private void dismissUploadDialog() {
        loadingPopup.dismiss();
    }

    /**
     * 获取图片资源
     */
    public List<String> extractImageUrls(String htmlStr) {
        List<String> imageSrcList = new ArrayList<>();
        if (TextUtils.isEmpty(htmlStr)) {
            return imageSrcList;
        }
        Pattern pattern = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlStr);
        String quote = null;
        while (matcher.find()) {
            quote = matcher.group();
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(quote);
            while (m.find()) {
                if (m.group(1).startsWith(AppConstants.IMAGE_BASE_URL)) {
                    imageSrcList.add(m.group(1).substring(AppConstants.IMAGE_BASE_URL.length()));
                }
            }
        }
        return imageSrcList;
    }

    /**
     * 添加全局布局监听
     */
    private void registerKeyboardListener() {
        // Skips registration when the root view was not bound.
        if (rootLayout == null) {
            return;
        }
        //添加全局监听
        LoggerManager.d("initPopupContent", "registerHideKeyBoard:");
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void initData() {
        // Starts with focus on the title, then begins keyboard tracking; onDestroy removes the
        // same listener instance.
        etTitle.requestFocus();
        registerKeyboardListener();
    }
}
