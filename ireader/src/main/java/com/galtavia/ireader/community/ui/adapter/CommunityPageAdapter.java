/*
 * Renders a community page list from CommunityPage items, where the item type picks between two
 * rows. One is a content row: a post or column article with title, author line and count. The
 * other is a section header row. Every bind also repaints the row in day or night colours
 * according to nightMode. That flag is read from ThemeManager once at construction, and afterwards
 * only setNightMode changes it, rebinding the whole list.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.CommunityPage;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.text.SongBoldText;

public class CommunityPageAdapter extends BaseAdapter<CommunityPage, CommunityPageAdapter.ViewHolder> {

    /**
     * Snapshot of the theme taken when the adapter is created. A later theme change is not seen
     * unless setNightMode is called.
     */
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    public CommunityPageAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_page);
    }

    @Override
    protected void bindItem(ViewHolder holder, CommunityPage item) {
        // Both branches set the same eight properties, so a recycled row bound under the other
        // theme never keeps its old colours.
        if (nightMode) {
            holder.rlContent.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
            holder.tvTitleHead.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
            holder.divier.setBackgroundColor(context.getResources().getColor(R.color.color_bar_line_night));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_title_night));
            holder.tvTitleHead.setTextColor(context.getResources().getColor(R.color.color_title_night));
            holder.tvDesc.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            holder.tvMore.setTextColor(context.getResources().getColor(R.color.gray_999_night));
        } else {
            holder.rlContent.setBackgroundColor(context.getResources().getColor(R.color.color_background));
            holder.tvTitleHead.setBackgroundColor(context.getResources().getColor(R.color.color_background));
            holder.divier.setBackgroundColor(context.getResources().getColor(R.color.color_bar_line));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_title));
            holder.tvTitleHead.setTextColor(context.getResources().getColor(R.color.color_title));
            holder.tvDesc.setTextColor(context.getResources().getColor(R.color.gray_999));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.gray_999));
            holder.tvMore.setTextColor(context.getResources().getColor(R.color.gray_999));
        }
        // Types 1 and 2 show the content block and hide the header. A blog takes precedence over a
        // column page. If both are null, the texts from the row's previous binding stay.
        if (item.getType() == 1||item.getType()==2) {//帖子 or 文章
            holder.llHead.setVisibility(View.GONE);
            holder.llContent.setVisibility(View.VISIBLE);
            Blog blog=item.getBlog();
            ColumnPage columnPage =item.getColumnPage();
            if(blog!=null){
                holder.tvTitle.setText(blog.getTitle());
                // Without a user the description is left unchanged, so a reused row can still show
                // the previous item's author line. created_at is shown as given, joined to the
                // nickname by two spaces.
                if (blog.getUser() != null)
                    holder.tvDesc.setText(blog.getUser().getUser_nickname()+ "  "+blog.getCreated_at());
                holder.tvCount.setText(String.valueOf(blog.getPost_count()));
            }else if(columnPage!=null){
                holder.tvTitle.setText(columnPage.getTitle());
                // Unlike the blog line, the time goes through TimeUtils and is joined with a
                // middle dot.
                holder.tvDesc.setText(columnPage.getAuthor_nickname()+ " · "+ TimeUtils.getStrTimeNew(columnPage.getCreate_time()));
                holder.tvCount.setText(String.valueOf(columnPage.getComment_count()));
            }
        } else {
            holder.llHead.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);
            // Made visible first so a row earlier bound as type 4 shows its heading again. Type 3
            // then sets a fixed heading text and type 4 hides it. Any other type keeps whatever
            // text the view already had.
            holder.tvTitleHead.setVisibility(View.VISIBLE);
            if(item.getType() == 3){//热门帖子
                holder.tvTitleHead.setText("热门帖子");
            }else if(item.getType() == 4){
                holder.tvTitleHead.setVisibility(View.GONE);
            }
        }
        // Registered on every row, whatever the item type, so taps on tv_more reach the adapter's
        // child click listener.
        holder.addOnClickListener(R.id.tv_more);
    }

    public void setNightMode(boolean value) {
        this.nightMode = value;
        // Rebinds every row so the new colours reach views already on screen.
        notifyDataSetChanged();
    }

    /**
     * Some ids come from com.galtavia.R and some from com.galtavia.ireader.R. The binding class must use
     * the same ones.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(com.galtavia.R.id.tv_count)
        TextView tvCount;
        @BindView(com.galtavia.R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_title_head)
        SongBoldText tvTitleHead;
        @BindView(R.id.ll_head)
        RelativeLayout llHead;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.divier)
        TextView divier;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
