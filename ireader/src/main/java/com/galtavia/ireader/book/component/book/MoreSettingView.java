/*
 * Custom view that shows a settings panel layout and recolors it to match a reading page style.
 * Its four child views are filled in by the matching ViewBinding class, and setPageStyle reads
 * those fields, so it must only be called after that binding has run. Each style picks one line
 * color shared by the top and bottom dividers, one text color for the label and one tool color for
 * the content background.
 */
package com.galtavia.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.libbase.base.view.BaseView;

/**
 * Fields are package-private rather than private because the binding class in the same package
 * assigns them directly.
 */
public class MoreSettingView extends BaseView {
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;

    @BindView(R.id.ll_more_content)
    LinearLayout llMoreContent;

    /**
     * The constructors chain down to the three-argument form, so only that one reaches super;
     * changes to construction belong there.
     */
    public MoreSettingView(Context context) {
        this(context, null);
    }

    public MoreSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource handed to the base class; it must contain all four ids bound here, since
     * every lookup in the binding is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_setting_more;
    }

    /**
     * Nothing extra is set up; colors are applied only when setPageStyle is called, so until then
     * the layout's own colors show.
     */
    @Override
    protected void initView() {
    }

    /**
     * Switching on a null pageStyle throws NullPointerException, and an enum value without a case
     * here leaves all four colors as they were. Example: BG_NIGHT sets both dividers to
     * color_book_line_night, the label text to color_book_text_night and the content panel to
     * color_book_tool_night.
     */
    public void setPageStyle(PageStyle pageStyle) {
        switch (pageStyle) {
            case BG_ORIGIN:
                // Every case follows the same pattern over the same four views, so a new style
                // needs its own line, text and tool colors and a new case in this switch.
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_origin));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_origin));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_origin));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_origin));
                break;
            case BG_PINK:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_pink));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_pink));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_pink));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_pink));
                break;
            case BG_NIGHT:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_night));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_night));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_night));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_night));
                break;
            case BG_GREEN:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_green));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_green));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_green));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_green));
                break;
            case BG_WHITE:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_white));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_white));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_white));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_white));
                break;
            case BG_GOAT:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_goat));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_goat));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_goat));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_goat));
                break;
            case BG_INK:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_ink));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_ink));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_ink));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_ink));
                break;
            case BG_FLAX:
                viewTop.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_flax));
                viewBottom.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_line_flax));
                tvMoreSetting.setTextColor(getContext().getResources().getColor(R.color.color_book_text_flax));
                llMoreContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_book_tool_flax));
                break;
        }
    }
}
