/*
 * Shows a notice as a list header: its title, an HTML body in a rich-text view themed for day or
 * night, a formatted post time and a comment count. The notice comes in through the two-argument
 * constructor and is drawn in initData. A body set later through setContent replaces the notice's
 * own article content, both on screen at once and on any later initData pass. The matching Butter
 * Knife binding fills the view fields.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.community.component.rich.RichText;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;

public class NoticeHeader extends BaseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    RichText tvContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private NoticeBean notice;
    /** The body the notice's own answer brought; null until it comes. */
    private String content;

    public NoticeHeader(Context context, NoticeBean notice) {
        this(context, null, 0);
        this.notice = notice;
    }

    public NoticeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Editor font size and colours are picked once from ThemeManager's current night-mode
        // flag, and nothing here reapplies them after a theme change.
        tvContent.setEditorFontSize(17);
        tvContent.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode()?
                com.galtavia.ireader.R.color.color_background_night: com.galtavia.ireader.R.color.color_background));
        tvContent.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode()?
                com.galtavia.ireader.R.color.hint_999_night: com.galtavia.ireader.R.color.gray_333));
    }

    @Override
    protected void initData() {
        super.initData();
        // With no notice, nothing is filled and the layout's defaults stay on screen.
        if (notice != null) {
            tvTitle.setText(notice.getArticle_name());
            // Prefers the separately delivered body when one is held, and falls back to the
            // notice's own article content.
            tvContent.setHtml(content != null ? content : notice.getArticle_content());
            tvTime.setText(TimeUtils.formatMinute(notice.getArticle_addtime()));
        }
    }

    public void setContent(String content){
        this.content = content;
        tvContent.setHtml(content);
    }

    public void setCount(int count) {
        // For a count of 12 the label reads "12 条评论".
        tvCount.setText(count+" 条评论");
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_notice;
    }
}
