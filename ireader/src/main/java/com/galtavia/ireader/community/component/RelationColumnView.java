/*
 * Shows one column's title in a row and opens the column-user screen for that column when the row
 * is tapped. The column comes in through the two-argument constructor. initView reads it to fill
 * the title and attach the click handler, so both steps need it to be non-null.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.view.BaseView;

public class RelationColumnView extends BaseView {
  @BindView(R.id.tv_column) TextView tvColumn;
  @BindView(R.id.rl_column) RelativeLayout rlColumn;

  private Column column;

  public RelationColumnView(Context context, Column column) {
    this(context, null, 0);
    this.column = column;
  }

  public RelationColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getLayoutId() {
    return R.layout.view_relation_column;
  }

  @Override protected void initView() {
    tvColumn.setText(column.getTitle());

    // The whole row, not only the title text, starts navigation.
    rlColumn.setOnClickListener(this::openColumnUser);
  }

  private void openColumnUser(View v) {
    // Routes by path and passes the column id under "column_id" for the target screen to read.
    ARouter.getInstance()
        .build("/main/community_column_user")
        .withInt("column_id", column.getId())
        .navigation();
  }
}
