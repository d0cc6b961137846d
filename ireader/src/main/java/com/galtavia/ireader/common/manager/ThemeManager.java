package com.galtavia.ireader.common.manager;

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
}
