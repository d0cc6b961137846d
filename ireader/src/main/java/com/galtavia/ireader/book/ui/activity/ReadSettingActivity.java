/*
 * Edits reading preferences kept in the ThemeManager singleton and announces them with a ReadEvent
 * when the screen closes. initData copies the stored values into the bound views. Each tap or
 * ParaView pick writes its new value straight to ThemeManager, updates the matching view and sets
 * settingChanged. onDestroy posts a single ReadEvent on the default EventBus only if something was
 * edited, so several edits in one visit produce one event and an untouched visit produces none.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.book.ParaView;
import com.galtavia.ireader.book.component.dialog.SignHandDialog;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.common.event.ReadEvent;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.activity.BaseRxActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter by the path in the annotation. Its fields are filled by
 * ReadSettingActivity_ViewBinding, which also sends taps on every listed option to onViewClicked.
 */
@Route(path = "/main/read_setting")
public class ReadSettingActivity extends BaseRxActivity {

    @BindView(R.id.paraLine)
    ParaView paraLine;
    @BindView(R.id.paraPage)
    ParaView paraPage;
    @BindView(R.id.iv_volume)
    ImageView ivVolume;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_bubble)
    ImageView ivBubble;
    @BindView(R.id.iv_chapter)
    ImageView ivChapter;
    /**
     * Page-turn mode options. A view's position in this list is the index selectAnimView takes,
     * from tv_null at 0 to tv_emulate_updown at 7. initData selects by PageMode ordinal, so this
     * order has to stay aligned with that enum.
     */
    @BindViews({R.id.tv_null, R.id.tv_emulate, R.id.tv_slide, R.id.tv_upside_down, R.id.tv_scroll, R.id.tv_panning_leftright, R.id.tv_panning_updown, R.id.tv_emulate_updown})
    List<View> animViews;
    /**
     * Tap-area options at positions 0 to 2. Each position is also the integer passed to
     * setPageArea and read back by initData.
     */
    @BindViews({R.id.tv_page_default, R.id.tv_page_bottom, R.id.tv_page_both})
    List<View> areaViews;
    @BindView(R.id.iv_horizontal)
    ImageView ivHorizontal;

    /**
     * Set by any edit on this screen and never reset. onDestroy reads it to decide whether to post
     * a ReadEvent.
     */
    private boolean settingChanged = false;

    /**
     * Called by paraLine with the picked value. It stores the value first, then marks it current
     * on the view, so the view shows what was stored.
     */
    private void onParaLinePicked(int value) {
        settingChanged = true;
        ThemeManager.getInstance().setParaLine(value);
        paraLine.setCurrent(value);
    }

    /**
     * Same store-then-show order for paraPage.
     */
    private void onParaPagePicked(int value) {
        settingChanged = true;
        ThemeManager.getInstance().setParaPage(value);
        paraPage.setCurrent(value);
    }

    /**
     * Selects only the area option at pos and deselects the rest. A pos outside 0 to 2 leaves all
     * three deselected: for example, pos 3 sends every iteration through the else branch. A null
     * or empty list returns without touching any view.
     */
    public void selectAreaView(int pos) {
        if (areaViews == null || areaViews.size() <= 0) {
            return;
        }
        for (int index = 0; index < areaViews.size(); index++) {
            if (pos == index) {
                areaViews.get(index).setSelected(true);
            } else {
                areaViews.get(index).setSelected(false);
            }
        }
    }

    /**
     * 根据点击的位置改变样式
     */
    public void selectAnimView(int pos) {
        // Same exclusive selection over the eight mode views. For example, pos 4 selects tv_scroll
        // and clears the other seven, and a negative or out-of-range pos clears them all.
        if (animViews == null || animViews.size() <= 0) {
            return;
        }
        for (int index = 0; index < animViews.size(); index++) {
            if (pos == index) {
                animViews.get(index).setSelected(true);
            } else {
                animViews.get(index).setSelected(false);
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // ParaView reports the picked value through this listener, and the method references route
        // it into the store-and-show handlers above.
        paraLine.setOnParaClickListener(this::onParaLinePicked);
        paraPage.setOnParaClickListener(this::onParaPagePicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One ReadEvent stands for any number of edits. It is built without arguments, so it does
        // not say which settings changed.
        if (settingChanged) {
            EventBus.getDefault().post(new ReadEvent());
        }
    }

    @OnClick({R.id.iv_horizontal, R.id.tv_null, R.id.tv_emulate, R.id.tv_slide, R.id.tv_scroll, R.id.tv_panning_leftright, R.id.tv_panning_updown, R.id.iv_chapter, R.id.iv_volume, R.id.iv_bubble, R.id.iv_sign, R.id.tv_emulate_updown,
            R.id.tv_page_default,R.id.tv_page_bottom,R.id.tv_page_both,R.id.tv_upside_down
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_volume:
                settingChanged = true;
                // Each toggle flips the view's selected state first and then stores that new
                // state, so the view and ThemeManager hold the same boolean. Bubble, sign,
                // horizontal and chapter follow the same pattern.
                ivVolume.setSelected(!ivVolume.isSelected());
                ThemeManager.getInstance().setVolume(ivVolume.isSelected());
                break;
            case R.id.iv_bubble:
                settingChanged = true;
                ivBubble.setSelected(!ivBubble.isSelected());
                ThemeManager.getInstance().setBubble(ivBubble.isSelected());
                break;
            case R.id.iv_sign:
                settingChanged = true;
                ivSign.setSelected(!ivSign.isSelected());
                ThemeManager.getInstance().setSign(ivSign.isSelected());
                // The sign dialog opens only when the toggle turns on, as a draggable bottom popup
                // that closes on an outside touch. Turning the toggle off only stores false.
                if(ivSign.isSelected()){
                    new XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(true).asCustom(new SignHandDialog(this)).show();
                }
                break;
            case R.id.iv_horizontal:
                settingChanged = true;
                ivHorizontal.setSelected(!ivHorizontal.isSelected());
                ThemeManager.getInstance().setHorizontal(ivHorizontal.isSelected());
                break;
            case R.id.iv_chapter:
                settingChanged = true;
                ivChapter.setSelected(!ivChapter.isSelected());
                ThemeManager.getInstance().setChapter(ivChapter.isSelected());
                break;
            case R.id.tv_null:
                settingChanged = true;
                // Each mode case passes its view's position in animViews together with the
                // PageMode to store. initData restores the selection from the stored mode's
                // ordinal, so each index here must equal that mode's ordinal for the selection to
                // survive reopening the screen.
                selectAnimView(0);
                ThemeManager.getInstance().setPageMode(PageMode.NONE);
                break;
            case R.id.tv_emulate_updown:
                settingChanged = true;
                selectAnimView(7);
                ThemeManager.getInstance().setPageMode(PageMode.SIMULATION_UP_DOWN);
                break;
            case R.id.tv_emulate:
                settingChanged = true;
                selectAnimView(1);
                ThemeManager.getInstance().setPageMode(PageMode.SIMULATION);
                break;
            case R.id.tv_slide:
                settingChanged = true;
                selectAnimView(2);
                ThemeManager.getInstance().setPageMode(PageMode.COVER);
                break;
            case R.id.tv_upside_down:
                settingChanged = true;
                selectAnimView(3);
                ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
                break;
            case R.id.tv_scroll:
                settingChanged = true;
                selectAnimView(4);
                ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
                break;
            case R.id.tv_panning_leftright:
                settingChanged = true;
                selectAnimView(5);
                ThemeManager.getInstance().setPageMode(PageMode.PANNING_LEFT_RIGHT);
                break;
            case R.id.tv_panning_updown:
                settingChanged = true;
                selectAnimView(6);
                ThemeManager.getInstance().setPageMode(PageMode.PANNING_UP_DOWN);
                break;
            case R.id.tv_page_default:
                settingChanged = true;
                selectAreaView(0);
                // The stored area is the option's position in areaViews, so initData can pass it
                // straight back to selectAreaView.
                ThemeManager.getInstance().setPageArea(0);
                break;
            case R.id.tv_page_bottom:
                settingChanged = true;
                selectAreaView(1);
                ThemeManager.getInstance().setPageArea(1);
                break;
            case R.id.tv_page_both:
                settingChanged = true;
                selectAreaView(2);
                ThemeManager.getInstance().setPageArea(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads every stored value into the controls without touching settingChanged, so opening
        // and closing the screen without edits posts no event.
        paraLine.setCurrent(ThemeManager.getInstance().getParaLine());
        paraPage.setCurrent(ThemeManager.getInstance().getParaPage());
        selectAnimView(ThemeManager.getInstance().getPageMode().ordinal());
        selectAreaView(ThemeManager.getInstance().getPageArea());
        ivBubble.setSelected(ThemeManager.getInstance().isBubble());
        ivChapter.setSelected(ThemeManager.getInstance().isChapter());
        ivVolume.setSelected(ThemeManager.getInstance().isVolume());
        ivSign.setSelected(ThemeManager.getInstance().isSign());
        ivHorizontal.setSelected(ThemeManager.getInstance().isHorizontal());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_setting;
    }

    @Override
    protected void initViews() {

    }

}
