/*
 * Shows a compact header for a column: title, read count, author avatar and name, an article and
 * follower summary, and a publicity image. The column given to the constructor is rendered by
 * initView through setColumn, and setColumn can be called again to show a different column.
 * Tapping the content area opens that column's user page.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class ColumnHeader extends BaseView {
    @BindView(R.id.iv_head)
    HeaderView viewHeader;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;

    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * The column that is shown, also used for the id in click navigation.
     */
    private Column column;

    public ColumnHeader(Context context, Column column) {
        this(context, null, 0);
        this.column = column;
    }

    public ColumnHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_header;
    }

    /**
     * Navigates only when a column is set, and passes its id as column_id.
     */
    private void onColumnClick(View view) {
        if (column != null) {
            ARouter.getInstance()
                    .build("/main/community_column_user")
                    .withInt("column_id", column.getId())
                    .navigation();
        }
    }

    @Override
    protected void initView() {
        setColumn(column);
        // Clicks anywhere in the content area open the column page.
        rlContent.setOnClickListener(this::onColumnClick);

    }

    /**
     * Expects a non-null column, because its fields are read directly. Only the follower count
     * goes through NumberFormatUtils; the article count and visits are shown as raw numbers.
     */
    public void setColumn(Column column) {
        this.column = column;
        tvTitle.setText(column.getTitle());
        tvCount.setText(this.column.getVisits() + "人已读");
        viewHeader.setUrl(this.column.getUser_head());
        viewHeader.setUser_id(this.column.getUser_id());
        tvAuthor.setText(this.column.getAuthor_nickname());
        tvDesc.setText(this.column.getArticle_count() + "篇专栏 · " + NumberFormatUtils.formatNumber(this.column.getFollow_count()) + "人关注");
        MyGlideApp.with(getContext()).load(this.column.getPublicity_img()).into(ivBg);
    }
}
