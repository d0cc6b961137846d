package com.galtavia.ireader.common.manager;

import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.orhanobut.hawk.Hawk;

/**
 * The app's display settings, kept in Hawk so they outlive the process: night mode (the key
 * "modeNight" that the base screens and views read directly) and the shelf's layout and order for
 * books and for listens. The grid and read-time forms are the other side of the same flags.
 */
public class ThemeManager {

    private static final String NIGHT = "modeNight";
    private static final String SHELL_LIST = "shellList";
    private static final String LISTEN_LIST = "listenList";
    private static final String SHELL_SORT_BY_UPDATE = "shellSortByUpdate";
    private static final String LISTEN_SORT_BY_UPDATE = "listenSortByUpdate";
    private static final String PAGE_MODE = "pageMode";
    private static final String PAGE_STYLE = "pageStyle";
    private static final String TEXT_SIZE = "textSize";
    private static final String PAGE_PADDING = "pagePadding";
    private static final String PARA_LINE = "paraLine";
    private static final String PARA_PAGE = "paraPage";
    private static final String SHOW_SEGMENT_BUBBLE = "showSegmentBubble";
    private static final String LONG_PRESS = "longPress";
    private static final String DAY_PAGE_STYLE = "dayPageStyle";
    private static final String PAGE_AREA = "pageArea";
    private static final String FONT_TYPE = "fontType";
    private static final String BRIGHTNESS = "brightness";
    private static final String BRIGHTNESS_FOLLOW_SYSTEM = "brightnessFollowSystem";
    private static final String SPEECH_SPEED = "speechSpeed";
    private static final String SPEAKER_INDEX = "speakerIndex";
    private static final String SHOW_LISTEN_DIALOG = "showListenDialog";
    private static final String LISTEN_PAGE_MODE_CHANGED = "listenPageModeChanged";
    private static final String AUTO_READ = "autoRead";
    private static final String AUTO_PAGE_MODE = "autoPageMode";
    private static final String HORIZONTAL = "horizontal";
    private static final String VOLUME = "volume";
    private static final String SIGN = "sign";
    private static final String CHAPTER = "chapter";

    private static final ThemeManager instance = new ThemeManager();

    public static ThemeManager getInstance() {
        return instance;
    }

    public boolean isNightMode() {
        return Hawk.get(NIGHT, false);
    }

    public boolean isNight() {
        return isNightMode();
    }

    public void setNightMode(boolean night) {
        Hawk.put(NIGHT, night);
    }

    /** The book shelf as a list (true) or a grid of covers (false, the default). */
    public boolean isShellList() {
        return Hawk.get(SHELL_LIST, false);
    }

    public void setShellList(boolean list) {
        Hawk.put(SHELL_LIST, list);
    }

    public boolean isGridMode() {
        return !isShellList();
    }

    public boolean isListenList() {
        return Hawk.get(LISTEN_LIST, false);
    }

    public void setListenList(boolean list) {
        Hawk.put(LISTEN_LIST, list);
    }

    public boolean isListenGridMode() {
        return !isListenList();
    }

    /** The book shelf ordered by last update (true, the default) or by last reading. */
    public boolean isShellSortByUpdate() {
        return Hawk.get(SHELL_SORT_BY_UPDATE, true);
    }

    public void setShellSortByUpdate(boolean byUpdate) {
        Hawk.put(SHELL_SORT_BY_UPDATE, byUpdate);
    }

    public boolean isSortByReadTime() {
        return !isShellSortByUpdate();
    }

    public boolean isSortByRead() {
        return isSortByReadTime();
    }

    public boolean isListenSortByUpdate() {
        return Hawk.get(LISTEN_SORT_BY_UPDATE, true);
    }

    public void setListenSortByUpdate(boolean byUpdate) {
        Hawk.put(LISTEN_SORT_BY_UPDATE, byUpdate);
    }

    public boolean isListenSortByReadTime() {
        return !isListenSortByUpdate();
    }

    public boolean isListenSortByRead() {
        return isListenSortByReadTime();
    }

    /** How the reader turns pages; covering by default. */
    public PageMode getPageMode() {
        return PageMode.valueOf(Hawk.get(PAGE_MODE, PageMode.COVER.name()));
    }

    public void setPageMode(PageMode pageMode) {
        Hawk.put(PAGE_MODE, pageMode.name());
    }

    public PageStyle getPageStyle() {
        return PageStyle.valueOf(Hawk.get(PAGE_STYLE, PageStyle.BG_ORIGIN.name()));
    }

    public void setPageStyle(PageStyle pageStyle) {
        Hawk.put(PAGE_STYLE, pageStyle.name());
        if (pageStyle != PageStyle.BG_NIGHT) {
            Hawk.put(DAY_PAGE_STYLE, pageStyle.name());
        }
    }

    /** The last style chosen other than night, which leaving night mode goes back to. */
    public PageStyle getDayPageStyle() {
        return PageStyle.valueOf(Hawk.get(DAY_PAGE_STYLE, PageStyle.BG_ORIGIN.name()));
    }

    public int getBgColorIndex() {
        return getPageStyle().ordinal();
    }

    /** The page mode the page view draws the style's background for. */
    public PageMode getBgMode() {
        return getPageMode();
    }

    /** The reader's text size in sp, 27 by default (the reader offers 12 to 40). */
    public int getTextSize() {
        return Hawk.get(TEXT_SIZE, 27);
    }

    public void setTextSize(int textSize) {
        Hawk.put(TEXT_SIZE, textSize);
    }

    public void setFontSize(int textSize) {
        setTextSize(textSize);
    }

    /** The reader's font: 0 the system's, 1 to 5 the fonts the config lists. */
    public int getFontType() {
        return Hawk.get(FONT_TYPE, 0);
    }

    public int getFontIndex() {
        return getFontType();
    }

    public void setFontIndex(int fontIndex) {
        Hawk.put(FONT_TYPE, fontIndex);
    }

    /** The reader's side padding, a step from 0 to 4. */
    public int getPagePadding() {
        return Hawk.get(PAGE_PADDING, 1);
    }

    /** The space between a paragraph's lines, a step from 0 to 4. */
    public int getParaLine() {
        return Hawk.get(PARA_LINE, 2);
    }

    public void setParaLine(int paraLine) {
        Hawk.put(PARA_LINE, paraLine);
    }

    /** The space between paragraphs, a step from 0 to 4. */
    public int getParaPage() {
        return Hawk.get(PARA_PAGE, 2);
    }

    public void setParaPage(int paraPage) {
        Hawk.put(PARA_PAGE, paraPage);
    }

    /** Whether the reader shows each paragraph's comment count beside it. */
    public boolean isShowSegmentBubble() {
        return Hawk.get(SHOW_SEGMENT_BUBBLE, true);
    }

    public void setShowSegmentBubble(boolean show) {
        Hawk.put(SHOW_SEGMENT_BUBBLE, show);
    }

    public boolean isParagraphCommentShown() {
        return isShowSegmentBubble();
    }

    public void setParagraphCommentShown(boolean show) {
        setShowSegmentBubble(show);
    }

    public boolean isBubble() {
        return isShowSegmentBubble();
    }

    public void setBubble(boolean show) {
        setShowSegmentBubble(show);
    }

    /**
     * How the reader shows the system bars: 0 hides both (full screen), 1 hides the status bar
     * and shows a black navigation bar, 2 shows both in black.
     */
    public int getPageArea() {
        return Hawk.get(PAGE_AREA, 0);
    }

    public void setPageArea(int area) {
        Hawk.put(PAGE_AREA, area);
    }

    public int getReadArea() {
        return getPageArea();
    }

    public int getCurrentArea() {
        return getPageArea();
    }

    public int getStatusBarMode() {
        return getPageArea();
    }

    /** 0: the navigation bar takes the page's colour; otherwise it is black. */
    public int getNavigationBarMode() {
        return getPageArea();
    }

    /** The reader's own brightness, 0 to 255, used while it does not follow the system's. */
    public int getBrightness() {
        return Hawk.get(BRIGHTNESS, 127);
    }

    public void setBrightness(int brightness) {
        Hawk.put(BRIGHTNESS, brightness);
    }

    public boolean isBrightnessFollowSystem() {
        return Hawk.get(BRIGHTNESS_FOLLOW_SYSTEM, true);
    }

    public boolean isFollowSystemBrightness() {
        return isBrightnessFollowSystem();
    }

    public void setBrightnessFollowSystem(boolean follow) {
        Hawk.put(BRIGHTNESS_FOLLOW_SYSTEM, follow);
    }

    /** The read-aloud speed, a step from 0 to 9 (4 is normal). */
    public int getSpeechSpeed() {
        return Hawk.get(SPEECH_SPEED, 4);
    }

    public void setSpeechSpeed(int speed) {
        Hawk.put(SPEECH_SPEED, speed);
    }

    /** The read-aloud voice, an index of the reader's eight speakers. */
    public int getSpeakerIndex() {
        return Hawk.get(SPEAKER_INDEX, 0);
    }

    public void setSpeakerIndex(int index) {
        Hawk.put(SPEAKER_INDEX, index);
    }

    /** Whether read-aloud first asks to download the voice pack. */
    public boolean shouldShowListenDialog() {
        return Hawk.get(SHOW_LISTEN_DIALOG, true);
    }

    public void setShowListenDialog(boolean show) {
        Hawk.put(SHOW_LISTEN_DIALOG, show);
    }

    /** Read-aloud switched the page mode from scroll to slide. */
    public void setListenPageModeChanged(boolean changed) {
        Hawk.put(LISTEN_PAGE_MODE_CHANGED, changed);
    }

    public boolean isAutoRead() {
        return Hawk.get(AUTO_READ, false);
    }

    public void setAutoRead(boolean autoRead) {
        Hawk.put(AUTO_READ, autoRead);
    }

    public boolean isAutoPageMode() {
        return Hawk.get(AUTO_PAGE_MODE, false);
    }

    public void setAutoPageMode(boolean autoPageMode) {
        Hawk.put(AUTO_PAGE_MODE, autoPageMode);
    }

    /** The reader in landscape. */
    public boolean isHorizontal() {
        return Hawk.get(HORIZONTAL, false);
    }

    public boolean isLandscape() {
        return isHorizontal();
    }

    public void setHorizontal(boolean horizontal) {
        Hawk.put(HORIZONTAL, horizontal);
    }

    /** The volume keys turn pages. */
    public boolean isVolume() {
        return Hawk.get(VOLUME, false);
    }

    public boolean isVolumeTurnPage() {
        return isVolume();
    }

    public void setVolume(boolean volume) {
        Hawk.put(VOLUME, volume);
    }

    public boolean isSign() {
        return Hawk.get(SIGN, false);
    }

    public void setSign(boolean sign) {
        Hawk.put(SIGN, sign);
    }

    public boolean isChapter() {
        return Hawk.get(CHAPTER, true);
    }

    public void setChapter(boolean chapter) {
        Hawk.put(CHAPTER, chapter);
    }

    /** Whether a long press on a paragraph selects it for a comment. */
    public boolean isLongPressEnabled() {
        return Hawk.get(LONG_PRESS, true);
    }
}
