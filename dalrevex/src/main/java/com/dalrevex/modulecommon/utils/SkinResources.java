package com.dalrevex.modulecommon.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.dalrevex.modulecommon.R;

import skin.support.content.res.SkinCompatResources;

/**
 * Resolves resources through the skin library against the application context, so values follow
 * the currently applied skin rather than the default resources.
 */
public final class SkinResources {
    @org.jetbrains.annotations.NotNull
    public static final SkinResources INSTANCE = new SkinResources();

    private SkinResources() {
    }

    /**
     * 获取皮肤颜色
     *
     * @param colorId 颜色的id
     * @return 皮肤颜色
     */
    public static int getColor(int colorId) {
        return SkinCompatResources.getColor(Utils.getApp(), colorId);
    }

    /**
     * 获取主色
     */
    public static int getPrimaryColor() {
        // Primary color of the active skin, not a fixed value.
        return getColor(R.color.common_colorPrimary);
    }

    /**
     * 获取主题色, the primary colour of the active skin
     */
    public static int getThemeColor() {
        return getPrimaryColor();
    }


    /**
     * 获取颜色状态列表
     *
     * @param colorStateListId 颜色状态列表
     */
    public static ColorStateList getColorStateList(int colorStateListId) {
        return SkinCompatResources.getColorStateList(Utils.getApp(), colorStateListId);
    }

    /**
     * 获取皮肤的 Drawable 资源
     *
     * @param drawableId drawable id
     * @return Drawable 资源
     */
    public static Drawable getDrawable(int drawableId) {
        return SkinCompatResources.getDrawable(Utils.getApp(), drawableId);
    }
}
