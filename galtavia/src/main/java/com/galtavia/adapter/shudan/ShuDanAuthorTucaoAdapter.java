/*
 * Lists comments ("tucao") on a book, reusing the book-review row layout. Each row shows the book
 * title, the comment text, a month-day date and the related chapter text. Its link opens that
 * book's detail screen. The tucao and tiezi flags can be set from outside through their setters.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.CommentBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class ShuDanAuthorTucaoAdapter extends SuperBaseAdapter<CommentBean> {

    private Context context;
    private List<CommentBean> datas;
    private boolean isTucao = false;//吐槽
    private boolean isTiezi = false;//帖子

    public ShuDanAuthorTucaoAdapter(Context context, List<CommentBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    public void setTucao(boolean tucao) {
        isTucao = tucao;
    }

    public void setTiezi(boolean tiezi) {
        isTiezi = tiezi;
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentBean beans) {
        return R.layout.item_shu_dan_author_shuping;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);

        // getBookObj must not be null here, or binding the row throws a NullPointerException.
        tv_title.setText(bean.getBookObj().getTitle());
        tv_content.setText(bean.getTsukkomi_content());
        // Because the date goes through getDateTime, both second and millisecond timestamps are
        // accepted. The result joins the date and the chapter content with a slash, after the
        // publish prefix.
        tv_time.setText("发布:" + ShuDanDetailCommentAdapter.getDateTime(bean.getAddTime(), "MM-dd")
                + "/" + bean.getChapter_content());
        // The shared row layout has a count view that this list hides.
        tv_num.setVisibility(View.GONE);
        // The detail screen gets bookName and bookId as string extras, under the same keys that
        // ShuDanDetailLikeAdapter uses.
        holder.getView(R.id.tv_book_detail).setOnClickListener(view -> {
            Intent intent = new Intent(context, ShuDanDetailActivity.class);
            intent.putExtra("bookName", bean.getBookObj().getTitle() + "");
            intent.putExtra("bookId", bean.getBookID() + "");
            context.startActivity(intent);
        });
    }
}
