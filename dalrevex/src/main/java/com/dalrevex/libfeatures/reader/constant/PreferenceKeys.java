package com.dalrevex.libfeatures.reader.constant;

/**
 * @Description:配置项的key
 */
public final class PreferenceKeys {

    /**
     * These strings are the stored setting names; changing any value loses settings already saved
     * under it.
     */
    @cd.d
    public static final String READ_CONFIG_KEY = "readCofigKey";
    @cd.d
    public static final String DAY_STYLE_KEY = "dayStyleKey";
    @cd.d
    public static final String THEME_MODE = "themeMode";
    @cd.d
    public static final String USER_AGENT = "userAgent";
    @cd.d
    public static final String CLICK_ACTION_TOP_LEFT = "clickActionTopLeft";
    @cd.d
    public static final String CLICK_ACTION_TOP_CENTER = "clickActionTopCenter";
    @cd.d
    public static final String CLICK_ACTION_TOP_RIGHT = "clickActionTopRight";
    @cd.d
    public static final String CLICK_ACTION_MIDDLE_LEFT = "clickActionMiddleLeft";
    @cd.d
    public static final String CLICK_ACTION_MIDDLE_RIGHT = "clickActionMiddleRight";
    @cd.d
    public static final String CLICK_ACTION_BOTTOM_LEFT = "clickActionBottomLeft";
    @cd.d
    public static final String CLICK_ACTION_BOTTOM_CENTER = "clickActionBottomCenter";
    @cd.d
    public static final String CLICK_ACTION_BOTTOM_RIGHT = "clickActionBottomRight";
    @cd.d
    public static final String SELECT_TEXT = "selectText";
    /**
     * This key uses snake case, unlike the others; keep it exactly as it is.
     */
    @cd.d
    public static final String SYSTEM_TYPEFACES = "system_typefaces";
    @cd.d
    public static final String BAR_ELEVATION = "barElevation";
    @cd.d
    public static final String SCREEN_ORIENTATION = "screenOrientation";
    @cd.d
    public static final String PRE_DOWNLOAD_NUM = "preDownloadNum";
    @cd.d
    public static final String DOUBLE_PAGE_HORIZONTAL = "doublePageHorizontal";
    /**
     * The class holds only constants; the private constructor keeps INSTANCE the only object.
     */
    @cd.d
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();

    private PreferenceKeys() {
    }
}
