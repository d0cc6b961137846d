/*
 * Fills each item_column_rank row with a Column's title, description, article and word count line,
 * and cover image, plus a rank badge chosen from the row's layout position. The first three rows
 * show medal images, and later rows show a plain background with the 1-based rank number.
 */
package com.galtavia.ireader.rank.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;

public final class ColumnRankAdapter extends BaseQuickAdapter<Column, BaseViewHolder> {
  public ColumnRankAdapter(ArrayList<Column> list) {
    super(R.layout.item_column_rank,list);
  }

  @Override
  protected void convert(BaseViewHolder helper, Column item) {
    helper.setText(com.galtavia.R.id.title_tv,item.getTitle());
    helper.setText(R.id.intro_tv,item.getDescription());
    // Builds a count line such as "12篇文章·" followed by the formatted word number and "字".
    helper.setText(com.galtavia.R.id.count_tv,item.getArticle_count()+"篇文章·"+ NumberFormatUtils.formatNumber(item.getWord_number())+"字");
    MyGlideApp.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.avatar_siv));
    TextView textView = helper.getView(R.id.rank_index_tv);
    // Rows are recycled, so the text is cleared first. Otherwise a medal row reused from position
    // 3 or later would still show its old number over the image.
    textView.setText("");
    switch (helper.getLayoutPosition()){
      case 0:
        textView.setBackgroundResource(R.mipmap.column_rank_one);
        break;
      case 1:
        textView.setBackgroundResource(R.mipmap.column_rank_two);
        break;
      case 2:
        textView.setBackgroundResource(R.mipmap.column_rank_three);
        break;
      default:
        textView.setBackgroundResource(R.drawable.shape_column_line);
        // Converts the 0-based position to a 1-based rank, so layout position 4 shows "5".
        textView.setText(String.valueOf(helper.getLayoutPosition()+1));

        break;
    }
  }
}
