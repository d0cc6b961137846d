/*
 * A header view that shows one Column's title, description, article count, cover image and
 * creation time, and opens that column's user page when its content area is tapped. The column can
 * come from the constructor and be drawn in initView, or be replaced later through setItem, which
 * stores it and redraws; a null column is stored but leaves the views as they were.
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
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class WorkShopHeader extends BaseView {
    /**
     * Read at tap time, so a tap routes to the column most recently set.
     */
    private Column column;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(com.galtavia.ireader.R.id.rl_content)
    RelativeLayout rlContent;

    public WorkShopHeader(Context context, Column column) {
        this(context, null,0);
        this.column = column;
    }

    public WorkShopHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when no column is set; otherwise it passes the column's id as the column_id
     * extra.
     */
    private void openColumnUser(View view) {
        if(column != null){
            ARouter.getInstance().build("/main/community_column_user")
                    .withInt("column_id",column.getId())
                    .navigation();
        }
    }

    @Override
    protected void initView() {
        setItem(column);
        rlContent.setOnClickListener(this::openColumnUser);
    }

    public void setItem(Column item) {
        this.column = item;
        if(column == null)return;
        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDescription());
        // The count is followed by a fixed text suffix, so a column with 12 articles shows 12
        // followed by that suffix.
        tvCount.setText(item.getArticle_count()+"篇文章");
        MyGlideApp.with(getContext()).load(item.getCover()).into(ivPoster);
        tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_work_shop;
    }
}
