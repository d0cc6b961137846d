/*
 * Collects the string keys for reader settings as constants, so code that stores a setting and
 * code that reads it share one spelling. The class can't be built from outside and exposes one
 * shared instance.
 */
package com.dalrevex.libfeatures.reader.constant;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:配置项的key
 */
public final class PreferenceKeys {

    /**
     * Keys are compared by their string values, so changing a value leaves anything saved under
     * the old string unreachable.
     */
    @NotNull
    public static final String READ_CONFIG_KEY = "readCofigKey";
    @NotNull
    public static final String DAY_STYLE_KEY = "dayStyleKey";
    @NotNull
    public static final String THEME_MODE = "themeMode";
    @NotNull
    public static final String USER_AGENT = "userAgent";
    /**
     * Eight tap zones, three on top, two in the middle with no centre, and three on the bottom,
     * each with its own key.
     */
    @NotNull
    public static final String CLICK_ACTION_TOP_LEFT = "clickActionTopLeft";
    @NotNull
    public static final String CLICK_ACTION_TOP_CENTER = "clickActionTopCenter";
    @NotNull
    public static final String CLICK_ACTION_TOP_RIGHT = "clickActionTopRight";
    @NotNull
    public static final String CLICK_ACTION_MIDDLE_LEFT = "clickActionMiddleLeft";
    @NotNull
    public static final String CLICK_ACTION_MIDDLE_RIGHT = "clickActionMiddleRight";
    @NotNull
    public static final String CLICK_ACTION_BOTTOM_LEFT = "clickActionBottomLeft";
    @NotNull
    public static final String CLICK_ACTION_BOTTOM_CENTER = "clickActionBottomCenter";
    @NotNull
    public static final String CLICK_ACTION_BOTTOM_RIGHT = "clickActionBottomRight";
    @NotNull
    public static final String SELECT_TEXT = "selectText";
    @NotNull
    public static final String SYSTEM_TYPEFACES = "system_typefaces";
    @NotNull
    public static final String BAR_ELEVATION = "barElevation";
    @NotNull
    public static final String SCREEN_ORIENTATION = "screenOrientation";
    @NotNull
    public static final String PRE_DOWNLOAD_NUM = "preDownloadNum";
    @NotNull
    public static final String DOUBLE_PAGE_HORIZONTAL = "doublePageHorizontal";
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    @NotNull
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();

    private PreferenceKeys() {
    }
}
