/*
 * Shows the review comments of one book. Each row has the commenter's avatar, name, a month-day
 * date, the reply count and the comment text. A tap opens the comment's detail screen. The book id
 * and name come from the constructor and are the same for every row, so each click passes them
 * along with that row's comment id. getDateTime is public and static, and the other adapters here
 * call it to format timestamps.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShupingCommentDetailActivity;
import com.galtavia.bean.CommentContent;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShuDanDetailCommentAdapter extends SuperBaseAdapter<CommentContent> {

    private Context context;
    private List<CommentContent> datas;
    /**
     * This id and the name below are set once in the constructor and only forwarded on click; no
     * row data changes them.
     */
    private int bookid;//所属那本书的id
    private String name;//所属那本书的名字

    public ShuDanDetailCommentAdapter(Context context, List<CommentContent> datas, int bookid, String name) {
        super(context, datas);
        this.context = context;
        this.bookid = bookid;
        this.name = name;
        this.datas = datas;
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentContent commentContent) {
        return R.layout.item_shudan_comment;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentContent bean, int position) {

        CircleImageView iv_comment_avatar = (CircleImageView) holder.getView(R.id.iv_comment_avatar);
        GlideImgLoader.showHead(context, iv_comment_avatar, "http://www.bookstore.example" + bean.getTheFace());

        holder.setText(R.id.tv_comment_name, bean.getNickname())
                .setText(R.id.tv_comment_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(bean.getAddTime(), "MM-dd"))
                .setText(R.id.tv_comment_huifu_num, bean.getReplyCount()+"")
                .setText(R.id.tv_comment_content, CommonUtil.getEmjContent(mContext, bean.getTheContent()));
        LinearLayout layout = (LinearLayout) holder.getView(R.id.main);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three extras are strings. The int book id and the comment id become strings
                // by concatenation.
                context.startActivity(new Intent(context, ShupingCommentDetailActivity.class).putExtra("bookId", bookid + "").putExtra("bookName", name).putExtra("commentId", bean.getId() + ""));
            }
        });
    }

    /**
     * long类型时间格式化
     *
     * @param ltime 时间戳
     * @param type  格式，为null时使用默认格式
     * @return 格式化后的时间
     */
    public static String getDateTime(long ltime, String type) {
        String str;
        //长度为10的秒级时间戳转为毫秒
        if (("" + ltime).length() == 10) {
            ltime = ltime * 1000;
        }
        // A null pattern falls back to the full year-to-second format.
        if (type == null) {
            type = "yyyy-MM-dd HH:mm:ss";
        }
        Date d = new Date(ltime);
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // callers. The fixed locale keeps the output the same whatever the device language, and
        // the device's default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat(type, Locale.CHINA);
        str = formatter.format(d);
        return str;
    }
}
