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
    }

    /** The reader's text size in sp, 27 by default (the reader offers 12 to 40). */
    public int getTextSize() {
        return Hawk.get(TEXT_SIZE, 27);
    }

    public void setTextSize(int textSize) {
        Hawk.put(TEXT_SIZE, textSize);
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

    /** Whether a long press on a paragraph selects it for a comment. */
    public boolean isLongPressEnabled() {
        return Hawk.get(LONG_PRESS, true);
    }
}
