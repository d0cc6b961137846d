/*
 * Defines nine reading themes as enum constants, each binding seven Android color resource IDs:
 * page text, background, time, selection, segment dialog text, author_bg and authorCopyColor. The
 * getters return those resource IDs, not resolved colors, so a caller must turn them into ARGB
 * values through the Resources of a Context or through ContextCompat. Each constant is a single
 * shared instance, so the one setter changes that theme for every reader in the process.
 */
package com.galtavia.ireader.book.server.entity.page;

import androidx.annotation.ColorRes;

import com.galtavia.ireader.R;

/**
 * 页面的样式
 */

public enum PageStyle {
    /**
     * Arguments follow the constructor order: font, background, time, selected, segment dialog
     * text, author_bg, authorCopyColor. Declaration order also fixes the positions from ordinal()
     * and values(), so inserting a constant in the middle shifts every later index.
     */
    BG_ORIGIN(R.color.color_book_content_origin, R.color.color_book_origin, R.color.color_time_origin, R.color.color_select_origin, R.color.color_segment_dialog_text_origin, R.color.color_book_tool_origin,R.color.color_copy_tip_origin),
    BG_GOAT(R.color.color_book_content_goat, R.color.color_book_goat, R.color.color_time_goat, R.color.color_select_goat, R.color.color_segment_dialog_text_goat, R.color.color_book_tool_goat,R.color.color_copy_tip_goat),
    BG_WHITE(R.color.color_book_content_white, R.color.color_book_white, R.color.color_time_white, R.color.color_select_white, R.color.color_segment_dialog_text_white, R.color.color_book_tool_white,R.color.color_copy_tip_white),
    BG_NIGHT(R.color.color_book_content_night, R.color.color_book_night, R.color.color_time_night, R.color.color_select_night, R.color.color_segment_dialog_text_night, R.color.color_book_tool_night,R.color.color_copy_tip_night),
    BG_INK(R.color.color_book_content_ink, R.color.color_book_ink, R.color.color_time_ink, R.color.color_select_ink, R.color.color_segment_dialog_text_ink, R.color.color_book_tool_ink,R.color.color_copy_tip_ink),
    BG_FLAX(R.color.color_book_content_flax, R.color.color_book_flax, R.color.color_time_flax, R.color.color_select_flax, R.color.color_segment_dialog_text_flax, R.color.color_book_tool_flax,R.color.color_copy_tip_flax),
    BG_PINK(R.color.color_book_content_pink, R.color.color_book_pink, R.color.color_time_pink, R.color.color_select_pink, R.color.color_segment_dialog_text_pink, R.color.color_book_tool_pink,R.color.color_copy_tip_pink),
    BG_GREEN(R.color.color_book_content_green, R.color.color_book_green, R.color.color_time_green, R.color.color_select_green, R.color.color_segment_dialog_text_green, R.color.color_book_tool_green,R.color.color_copy_tip_green),
    BG_BROWN(R.color.color_book_content_brown, R.color.color_book_brown, R.color.color_time_brown, R.color.color_select_brown, R.color.color_segment_dialog_text_brown, R.color.color_book_tool_brown,R.color.color_copy_tip_brown);

    private int fontColor;
    private int bgColor;
    private int timeColor;
    private int selectedColor;
    private int segment_dialog_color;
    private int author_bg;
    private int authorCopyColor;//作者说复制弹窗


    PageStyle(@ColorRes int fontColor, @ColorRes int bgColor, @ColorRes int timeColor, @ColorRes int selectedColor, @ColorRes int segment_dialog_color, @ColorRes int author_bg,@ColorRes int authorCopyColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.timeColor = timeColor;
        this.selectedColor = selectedColor;
        this.segment_dialog_color = segment_dialog_color;
        this.author_bg = author_bg;
        this.authorCopyColor=authorCopyColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getSegment_dialog_color() {
        return segment_dialog_color;
    }

    public int getAuthor_bg() {
        return author_bg;
    }

    /**
     * Replaces the stored resource ID on the shared enum constant. The constructor runs only once
     * per constant, so the new value lasts until it is set again or the process ends.
     */
    public void setAuthor_bg(int author_bg) {
        this.author_bg = author_bg;
    }

    public int getAuthorCopyColor() {
        return authorCopyColor;
    }
}
