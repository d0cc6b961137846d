/*
 * Declares setters for theme color slots such as text, background, divider, card and tab. Every
 * setter returns a ThemeBuilder, while apply returns nothing.
 */
package com.dalrevex.libfeatures.reader.theme;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import cd.d;

public interface ThemeEditor {
    /**
     * Res setters take a color resource id, not a packed ARGB value as the ColorInt setters do.
     */
    @d ThemeBuilder setTextColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setBackgroundColor(@ColorInt int color);

    @d ThemeBuilder setTitleColor(@ColorInt int color);

    @d ThemeBuilder setIconColor(@ColorInt int color);

    @d ThemeBuilder setPrimaryColor(@ColorInt int color);

    void apply();

    @d ThemeBuilder setAccentColor(@ColorInt int color);

    @d ThemeBuilder setDividerColor(@ColorInt int color);

    @d ThemeBuilder setStatusBarColor(@ColorInt int color);

    /**
     * Attr setters take a theme attribute id, not a color or a color resource id.
     */
    @d ThemeBuilder setBackgroundAttr(@AttrRes int attrId);

    @d ThemeBuilder setBorderColorRes(@ColorRes int colorRes);

    /**
     * Not every slot has all three forms: text offers a resource id and an attribute but no
     * ColorInt setter.
     */
    @d ThemeBuilder setTextAttr(@AttrRes int attrId);

    @d ThemeBuilder setLinkColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setIconAttr(@AttrRes int attrId);

    @d ThemeBuilder setHintColor(@ColorInt int color);

    @d ThemeBuilder setSelectedColor(@ColorInt int color);

    @d ThemeBuilder setSelectedColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setTitleAttr(@AttrRes int attrId);

    @d ThemeBuilder setSubtitleColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setShadowColor(@ColorInt int color);

    /**
     * Takes a flag rather than a color, and it is the only setter that does.
     */
    @d ThemeBuilder setNightMode(boolean isNightMode);

    @d ThemeBuilder setDividerAttr(@AttrRes int attrId);

    @d ThemeBuilder setCardAttr(@AttrRes int attrId);

    @d ThemeBuilder setTabAttr(@AttrRes int attrId);

    @d ThemeBuilder setTabColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setCardColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setOverlayColor(@ColorInt int color);

    @d ThemeBuilder setHintAttr(@AttrRes int attrId);

    @d ThemeBuilder setErrorColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setWarningColorRes(@ColorRes int colorRes);

    @d ThemeBuilder setErrorAttr(@AttrRes int attrId);
}
