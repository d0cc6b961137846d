package com.galtavia.ireader.book.ui.activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.warkiz.widget.IndicatorSeekBar;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.reader.config.ThemeManager;
import com.galtavia.ireader.reader.mvp.contract.ReadContract;
import com.galtavia.ireader.reader.mvp.presenter.ReadPresenter;
import com.galtavia.ireader.reader.util.ShapeDrawableUtils;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.ImagePressedView;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Reader screen, opened through the ARouter path below. It implements CustomAdapt, so AutoSize
 * asks this activity for its own screen adaptation values and does not use the global ones.
 * applyPageStyle re-skins all reader controls for one PageStyle.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView
        , CustomAdapt {
    /**
     * ButterKnife fills these fields when the activity is bound. They must stay non-private and
     * non-static, and they are null until binding has run.
     */
    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;

    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;

    /**
     * This id comes from com.galtavia.R, not this module's R, as do tv_count and tv_balance below.
     */
    @BindView(com.galtavia.R.id.iv_back)
    ImagePressedView ivBack;

    @BindView(R.id.iv_option)
    ImagePressedView ivOption;

    @BindView(R.id.ll_listen)
    LinearLayout llListen;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.bar)
    RelativeLayout rlBar;

    @BindView(R.id.rl_config)
    LinearLayout rlConfig;

    @BindView(R.id.tv_font_size)
    TextView tvFontSize;

    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;

    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;

    @BindView(R.id.tv_prev)
    TextView tvPrev;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_font)
    TextView tvFont;

    @BindView(R.id.tv_listen_fast)
    TextView tvListenFast;

    @BindView(R.id.tv_listen_slow)
    TextView tvListenSlow;

    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_listen_close)
    TextView tvListenClose;

    @BindView(R.id.rl_font)
    RelativeLayout rlFont;

    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;

    @BindView(R.id.rl_count)
    RelativeLayout rlCount;

    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    @BindView(R.id.progressBar)
    SeekBar progressBar;

    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    @BindView(R.id.tv_multi)
    TextView tvMulti;

    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;

    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;

    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;

    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;

    @BindView(R.id.iv_listen)
    ImageView ivListen;

    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;

    @BindView(R.id.ivLightLeft)
    ImageView ivLightLeft;

    @BindView(R.id.ivLightRight)
    ImageView ivLightRight;

    @BindView(R.id.iv_interact)
    ImageView ivSupport;

    @BindView(R.id.iv_comment)
    ImageView ivComment;

    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    @BindView(R.id.iv_font)
    ImageView ivFont;

    @BindView(R.id.iv_more_setting)
    ImageView ivMoreSetting;

    @BindView(R.id.iv_count)
    ImageView ivCount;

    @BindView(R.id.iv_listen_close)
    ImageView ivListenClose;

    /**
     * These drawables are only ever attached with setCompoundDrawables. Each style hangs one of
     * them on tvTip and one follow drawable on tvFollow.
     */
    private Drawable iconSpeakerOn;

    private Drawable iconSpeakerOff;

    private Drawable drawableDayIcon;

    private Drawable iconThemeWhite;

    private Drawable iconThemeOrigin;

    private Drawable iconThemeGoat;

    private Drawable iconPause;

    private Drawable iconLightOff;

    private Drawable followPinkDrawable;

    private Drawable followGreenDrawable;

    private Drawable followOriginDrawable;

    private Drawable followBrownDrawable;

    private Drawable followNightDrawable;

    private Drawable followGoatDrawable;

    private Drawable followWhiteDrawable;

    private Drawable followInkDrawable;

    private Drawable followFlaxDrawable;

    /**
     * Starts at 0 and is overwritten by every matched case. The window background is set from it
     * at the end of applyPageStyle.
     */
    private int backgroundColorRes = 0;

    /**
     * These hold resource ids chosen per style. Each case assigns all eight of them, along with
     * backgroundColorRes.
     */
    private int addBookmarkId;

    private int autoSubscribeId;

    private int backShelfId;

    private int addSelectorRes;

    private int chapterCount;

    private int lastBrightness;

    private int buttonSelectorRes;

    private int lastChapterIndex;

    /**
     * Applies the colors, drawables and layouts of the given page style to the reader controls.
     */
    public void applyPageStyle(PageStyle pageStyle) {
        // Read before anything else is styled. It is not used until the status bar is set after
        // the switch.
        int readArea = ThemeManager.getInstance().getCurrentArea();
        // Runs before the switch, so viewMore gets every style, including ones that fall through
        // to default.
        viewMore.setPageStyle(pageStyle);
        // Every case writes the same set of views and fields, so switching styles leaves nothing
        // from the previous one. A view or field added to one case has to be added to all nine, or
        // it keeps the last style's value. Values not handled here fall to default, which changes
        // nothing.
        switch (pageStyle) {
            case BG_PINK:
                // Tick marks for the listen speed bar are swapped per style, together with the
                // toolbar backgrounds that follow.
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_pink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                // tvPrev alone takes a separate prev-chapter colour in every style, not the
                // style's shared text colour.
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_pink));
                // ImageView.setColorFilter(int) uses SRC_ATOP, so each icon is painted entirely in
                // the text colour. Only its alpha shape is kept.
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_pink));

                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                // setCompoundDrawables draws each drawable at the bounds it already has, so every
                // tip and follow drawable must have had setBounds called before this. Otherwise it
                // is laid out at zero size and does not show. Every case follows this rule.
                tvTip.setCompoundDrawables(iconSpeakerOn, null, null, null);
                tvFollow.setCompoundDrawables(followPinkDrawable, null, null, null);
                // These layout ids are only stored here. Nothing in this method inflates them, so
                // a popup or dialog already on screen keeps its old layout until it is built
                // again.
                popupLayoutId = R.layout.popup_read_layout_pink;
                itemLayoutId = R.layout.popup_read_item_layout_pink;
                fontDialogLayout = R.layout.dialog_font_pink;
                countDialogLayout = R.layout.dialog_count_pink;
                backgroundColorRes = R.color.color_book_tool_pink;
                addBookmarkId = R.drawable.read_tag_pink_selector;
                autoSubscribeId = R.drawable.read_cart_pink_selector;
                backShelfId = R.mipmap.read_shell_pink;
                addSelectorRes = R.drawable.read_add_pink_selector;
                chapterCount = R.mipmap.read_push_pink;
                lastBrightness = R.mipmap.read_share_pink;
                buttonSelectorRes = R.drawable.read_button_pink_selector;
                lastChapterIndex = R.mipmap.read_report_pink;
                // All five font controls share one background resource per style.
                // setBackgroundResource loads a separate drawable for each view, so their pressed
                // states stay apart.
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_pink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_pink);
                rlFont.setBackgroundResource(R.drawable.bg_font_pink);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_pink);
                rlCount.setBackgroundResource(R.drawable.bg_font_pink);
                // Each bar takes its own drawable from a separate getDrawable call. A single
                // instance shared by both bars would carry a single progress level.
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                // llCharge takes a mipmap image as its background in every style. Its two buttons
                // take drawables.
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_pink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_pink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_pink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_pink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_pink));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_pink));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_pink));
                // The chapter comment background is rebuilt from the same oval shape in every
                // case. Only the colour argument changes, and it matches the scroll time colour of
                // the style.
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_pink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_pink));
                // Passes the constant named by this case, which is always equal to pageStyle here.
                // The call comes after tvBalance and tvTip have been given their colours.
                updateBalanceText(PageStyle.BG_PINK);
                // Each case passes its own index to selectSpeaker. The nine cases use 0 through 8
                // once each: origin 0, goat 1, white 2, night 3, ink 4, flax 5, pink 6, green 7
                // and brown 8.
                selectSpeaker(6);
                break;
            case BG_GREEN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_green));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_green));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                tvTip.setCompoundDrawables(iconSpeakerOff, null, null, null);
                tvFollow.setCompoundDrawables(followGreenDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_green;
                itemLayoutId = R.layout.popup_read_item_layout_green;
                fontDialogLayout = R.layout.dialog_font_green;
                countDialogLayout = R.layout.dialog_count_green;
                backgroundColorRes = R.color.color_book_tool_green;
                addBookmarkId = R.drawable.read_tag_green_selector;
                autoSubscribeId = R.drawable.read_cart_green_selector;
                backShelfId = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;
                chapterCount = R.mipmap.read_push_green;
                lastBrightness = R.mipmap.read_share_green;
                buttonSelectorRes = R.drawable.read_button_green_selector;
                lastChapterIndex = R.mipmap.read_report_green;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);
                rlFont.setBackgroundResource(R.drawable.bg_font_green);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_green));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_green));
                // Green and brown both colour the balance with color_title_fast, not a per-style
                // content colour.
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_green));
                // Green and brown colour the scroll chapter and time with the style's text colour.
                // The other styles use a color_time colour for these.
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_green));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_book_text_green));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_green));
                updateBalanceText(PageStyle.BG_GREEN);
                selectSpeaker(7);
                break;
            case BG_BROWN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_brown));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_brown));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                tvTip.setCompoundDrawables(iconThemeOrigin, null, null, null);
                tvFollow.setCompoundDrawables(followBrownDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_brown;
                itemLayoutId = R.layout.popup_read_item_layout_brown;
                fontDialogLayout = R.layout.dialog_font_brown;
                countDialogLayout = R.layout.dialog_count_brown;
                backgroundColorRes = R.color.color_book_tool_brown;
                addBookmarkId = R.drawable.read_tag_green_selector;
                autoSubscribeId = R.drawable.read_cart_green_selector;
                backShelfId = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;
                chapterCount = R.mipmap.read_push_green;
                lastBrightness = R.mipmap.read_share_green;
                buttonSelectorRes = R.drawable.read_button_green_selector;
                lastChapterIndex = R.mipmap.read_report_green;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);
                rlFont.setBackgroundResource(R.drawable.bg_font_green);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_brown));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_book_text_brown));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                updateBalanceText(PageStyle.BG_BROWN);
                selectSpeaker(8);
                break;
            case BG_NIGHT:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_night));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_night));
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                tvTip.setCompoundDrawables(drawableNightIcon, null, null, null);
                tvFollow.setCompoundDrawables(followNightDrawable, null, null, null);
                popupLayoutId = R.layout.popup_read_layout_night;
                itemLayoutId = R.layout.popup_read_item_layout_night;
                fontDialogLayout = R.layout.dialog_font_night;
                countDialogLayout = R.layout.dialog_count_night;
                backgroundColorRes = R.color.color_book_tool_night;
                addBookmarkId = R.drawable.read_tag_night_selector;
                autoSubscribeId = R.drawable.read_cart_night_selector;
                backShelfId = R.mipmap.read_shell_night;
                addSelectorRes = R.drawable.read_add_night_selector;
                chapterCount = R.mipmap.read_push_night;
                lastBrightness = R.mipmap.read_share_night;
                buttonSelectorRes = R.drawable.read_button_night_selector;
                lastChapterIndex = R.mipmap.read_report_night;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_night);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_night);
                rlFont.setBackgroundResource(R.drawable.bg_font_night);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_night);
                rlCount.setBackgroundResource(R.drawable.bg_font_night);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_night);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_night);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_night);
                // Night colours tvMulti and tvBookDesc with ali_blue, not a color_book_button
                // colour.
                tvMulti.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBookDesc.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBalance.setTextColor(getResources().getColor(R.color.color_time_night));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_night));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_night));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_night));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_night));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_night));
                updateBalanceText(PageStyle.BG_NIGHT);
                selectSpeaker(3);
                break;
            case BG_INK:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_ink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_ink));
                // The calls in a case each write a different view or property, so their order
                // inside a case does not matter. Ink, origin, goat, white and flax set dayNightIV
                // and the compound drawables earlier than the other cases do.
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                tvTip.setCompoundDrawables(iconLightOff, null, null, null);
                tvFollow.setCompoundDrawables(followInkDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                itemLayoutId = R.layout.popup_read_item_layout_ink;
                popupLayoutId = R.layout.popup_read_layout_ink;
                fontDialogLayout = R.layout.dialog_font_ink;
                countDialogLayout = R.layout.dialog_count_ink;
                backgroundColorRes = R.color.color_book_tool_ink;
                addBookmarkId = R.drawable.read_tag_ink_selector;
                autoSubscribeId = R.drawable.read_cart_ink_selector;
                backShelfId = R.mipmap.read_shell_ink;
                addSelectorRes = R.drawable.read_add_ink_selector;
                chapterCount = R.mipmap.read_push_ink;
                lastBrightness = R.mipmap.read_share_ink;
                buttonSelectorRes = R.drawable.read_button_ink_selector;
                lastChapterIndex = R.mipmap.read_report_ink;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_ink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_ink);
                rlFont.setBackgroundResource(R.drawable.bg_font_ink);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_ink);
                rlCount.setBackgroundResource(R.drawable.bg_font_ink);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_ink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_ink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_ink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_ink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_ink));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_ink));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_ink));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_ink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_ink));
                updateBalanceText(PageStyle.BG_INK);
                selectSpeaker(4);
                break;
            case BG_ORIGIN:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_origin));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_origin));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                tvTip.setCompoundDrawables(drawableDayIcon, null, null, null);
                tvFollow.setCompoundDrawables(followOriginDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                itemLayoutId = R.layout.popup_read_item_layout_origin;
                popupLayoutId = R.layout.popup_read_layout_origin;
                fontDialogLayout = R.layout.dialog_font_origin;
                countDialogLayout = R.layout.dialog_count_origin;
                backgroundColorRes = R.color.color_book_tool_origin;
                addBookmarkId = R.drawable.read_tag_origin_selector;
                autoSubscribeId = R.drawable.read_cart_origin_selector;
                addSelectorRes = R.drawable.read_add_origin_selector;
                chapterCount = R.mipmap.read_push_origin;
                backShelfId = R.mipmap.read_shell_origin;
                lastBrightness = R.mipmap.read_share_origin;
                buttonSelectorRes = R.drawable.read_button_origin_selector;
                lastChapterIndex = R.mipmap.read_report_origin;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_origin);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_origin);
                rlFont.setBackgroundResource(R.drawable.bg_font_origin);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_origin);
                rlCount.setBackgroundResource(R.drawable.bg_font_origin);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_origin);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_origin);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_origin);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_origin));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_origin));
                // Origin and goat paint rlScroll with the toolbar colour. The other styles use
                // their color_book colour.
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_origin));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_origin));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_origin));
                updateBalanceText(PageStyle.BG_ORIGIN);
                selectSpeaker(0);
                break;
            case BG_GOAT:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_goat));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_goat));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                tvTip.setCompoundDrawables(iconThemeGoat, null, null, null);
                tvFollow.setCompoundDrawables(followGoatDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                itemLayoutId = R.layout.popup_read_item_layout_goat;
                popupLayoutId = R.layout.popup_read_layout_goat;
                fontDialogLayout = R.layout.dialog_font_goat;
                countDialogLayout = R.layout.dialog_count_goat;
                backgroundColorRes = R.color.color_book_tool_goat;
                addBookmarkId = R.drawable.read_tag_goat_selector;
                autoSubscribeId = R.drawable.read_cart_goat_selector;
                backShelfId = R.mipmap.read_shell_goat;
                addSelectorRes = R.drawable.read_add_goat_selector;
                chapterCount = R.mipmap.read_push_goat;
                lastBrightness = R.mipmap.read_share_goat;
                buttonSelectorRes = R.drawable.read_button_goat_selector;
                lastChapterIndex = R.mipmap.read_report_goat;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_goat);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_goat);
                rlFont.setBackgroundResource(R.drawable.bg_font_goat);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_goat);
                rlCount.setBackgroundResource(R.drawable.bg_font_goat);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_goat);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_goat);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_goat);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_goat));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_goat));
                // As with origin, the scroll bar here uses the toolbar colour.
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_goat));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_goat));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_goat));
                updateBalanceText(PageStyle.BG_GOAT);
                selectSpeaker(1);
                break;
            case BG_WHITE:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_white));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_white));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                tvTip.setCompoundDrawables(iconThemeWhite, null, null, null);
                tvFollow.setCompoundDrawables(followWhiteDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                itemLayoutId = R.layout.popup_read_item_layout_white;
                popupLayoutId = R.layout.popup_read_layout_white;
                fontDialogLayout = R.layout.dialog_font_white;
                countDialogLayout = R.layout.dialog_count_white;
                backgroundColorRes = R.color.color_book_tool_white;
                addBookmarkId = R.drawable.read_tag_white_selector;
                autoSubscribeId = R.drawable.read_cart_white_selector;
                backShelfId = R.mipmap.read_shell_white;
                addSelectorRes = R.drawable.read_add_white_selector;
                chapterCount = R.mipmap.read_push_white;
                lastBrightness = R.mipmap.read_share_white;
                buttonSelectorRes = R.drawable.read_button_white_selector;
                lastChapterIndex = R.mipmap.read_report_white;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_white);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_white);
                rlFont.setBackgroundResource(R.drawable.bg_font_white);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_white);
                rlCount.setBackgroundResource(R.drawable.bg_font_white);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_white);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_white);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_white);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_white));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_white));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_white));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_white));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_white));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_white));
                updateBalanceText(PageStyle.BG_WHITE);
                selectSpeaker(2);
                break;
            case BG_FLAX:
                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_flax));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_flax));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                tvTip.setCompoundDrawables(iconPause, null, null, null);
                tvFollow.setCompoundDrawables(followFlaxDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                itemLayoutId = R.layout.popup_read_item_layout_flax;
                popupLayoutId = R.layout.popup_read_layout_flax;
                fontDialogLayout = R.layout.dialog_font_flax;
                countDialogLayout = R.layout.dialog_count_flax;
                backgroundColorRes = R.color.color_book_tool_flax;
                addBookmarkId = R.drawable.read_tag_flax_selector;
                autoSubscribeId = R.drawable.read_cart_flax_selector;
                backShelfId = R.mipmap.read_shell_flax;
                addSelectorRes = R.drawable.read_add_flax_selector;
                chapterCount = R.mipmap.read_push_flax;
                lastBrightness = R.mipmap.read_share_flax;
                buttonSelectorRes = R.drawable.read_button_flax_selector;
                lastChapterIndex = R.mipmap.read_report_flax;
                tvFontSmall.setBackgroundResource(R.drawable.bg_font_flax);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_flax);
                rlFont.setBackgroundResource(R.drawable.bg_font_flax);
                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_flax);
                rlCount.setBackgroundResource(R.drawable.bg_font_flax);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_flax);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_flax);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_flax);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_flax));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_flax));
                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_flax));
                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_flax));
                chapterCommentTv.setBackground(ShapeDrawableUtils.builder.create(R.drawable.shape_primary_oval_bg, R.color.color_time_flax));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_flax));
                updateBalanceText(PageStyle.BG_FLAX);
                selectSpeaker(5);
                break;
            default:
                break;
        }
        // Uses the area read at the top of the method, so the status bar follows the value from
        // before the switch ran, even if calls inside the switch change the current area.
        applyStatusBarStyle(readArea);
        // Runs last because it reads backgroundColorRes, which the switch has just set. If
        // pageStyle matched no case, the value left by the previous call is used, and before any
        // case has matched it is still 0.
        getWindow().setBackgroundDrawableResource(backgroundColorRes);
    }

}
