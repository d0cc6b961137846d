/*
 * Binds one comment notification per row: the replying user's avatar, nickname and level, the
 * reply text, the time, the quoted original comment with its author, an optional chapter name, and
 * the title of the book, book list or topic it belongs to. A single type value set through setType
 * picks the "commented on my ..." label for every row, and changing it only affects rows bound
 * afterwards. Taps on the title are registered as child clicks, so they reach the adapter's
 * child-click listener rather than the row click.
 */
package com.galtavia.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.common.utils.RichTextHelper;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.message.server.entity.Comment;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.server.entity.Topic;
import com.galtavia.libservice.server.entity.UserBean;

public class MsgBookAdapter extends BaseAdapter<MsgComment, MsgBookAdapter.ViewHolder> {

    public MsgBookAdapter(@NonNull Context context) {
        super(context, R.layout.msg_book);
    }

    /**
     * 0, 1 and 2 choose the book review, chapter review and paragraph review labels; any other
     * value gives the plain "commented on me" label.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    @Override
    protected void convert(ViewHolder holder, MsgComment item) {
        UserBean formuser = item.getFormuser();
        UserBean touser = item.getTouser();

        if (formuser != null) {
            holder.ivHead.setUser_id(formuser.getUser_id());
            holder.ivHead.setUrl(formuser.getUser_head());
            holder.tvName.setText(formuser.getUser_nickname());
            holder.levelView.setLevel(formuser.getUser_finance_level());
        }

        if (touser != null) {
            // The recipient's nickname is followed by a full-width colon, so the quoted comment
            // reads as "name：text".
            holder.tvCommentUser.setText(touser.getUser_nickname() + "：");
        }

        // A null reply becomes "" before RichTextHelper sees it, while an empty original comment
        // below becomes a single space instead.
        String reply = TextUtils.isEmpty(item.getReply_content()) ? "" : item.getReply_content();
        RichTextHelper.setRichText(reply, holder.tvReply);

        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));

        Comment comment = item.getComment();
        if (comment != null) {
            String content = TextUtils.isEmpty(comment.getComment_content()) ? " " : comment.getComment_content();
            RichTextHelper.setRichText(content, holder.tvComment);
        }

        Chapter chapter = item.getChapter();
        // Visibility and text are set together, so a reused row hides the chapter line whenever
        // the item has no chapter.
        holder.tvItem.setVisibility(chapter == null ? View.GONE : View.VISIBLE);
        if (chapter != null) {
            holder.tvItem.setText(chapter.getChapter_name());
        }

        // 设置书名及标题
        BookList booklist = item.getBooklist();
        // The three sources write the same view in order, so novel beats special and special beats
        // booklist; for example, an item with both a booklist and a novel shows the novel name in
        // 《》.
        if (booklist != null) {
            holder.tvBook.setText("《" + booklist.getTitle() + "》");
        }

        Topic special = item.getSpecial();
        if (special != null) {
            holder.tvBook.setText("《" + special.getTitle() + "》");
        }

        BookPoster novel = item.getNovel();
        if (novel != null) {
            holder.tvBook.setText("《" + novel.getNovel_name() + "》");
        }

        // 判断类型
        if (type == 0) {
            holder.tvFrom.setText("评论了我的 书评");
        } else if (type == 1) {
            holder.tvFrom.setText("评论了我的 章评");
        } else if (type == 2) {
            holder.tvFrom.setText("评论了我的 段评");
        } else {
            holder.tvFrom.setText("评论了我");
        }

        // Registering tv_book on each bind lets a tap on the book title report through the
        // adapter's item-child-click listener.
        holder.addOnClickListener(R.id.tv_book);
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_comment_user)
        TextView tvCommentUser;
        @BindView(com.galtavia.R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_reply_to)
        TextView tvReplyTo;
        @BindView(R.id.levelView)
        LevelView levelView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
