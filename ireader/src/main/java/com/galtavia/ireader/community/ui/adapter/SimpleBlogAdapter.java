/*
 * Binds each Blog into the simple blog row: post time, author avatar and nickname, title, summary,
 * category and an optional linked-novel row. convertItem reads the item and writes into the views
 * that ButterKnife bound when the ViewHolder was created. Title visibility and book-row visibility
 * are settled in two passes that must agree. The first pass hides both for a blank title. The
 * second pass fills the title and decides the book row only for a non-blank title. Several setters
 * run only when data is present, so a missing user, nickname or post leaves that view's earlier
 * text in place.
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.text.CenterTextView;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.BlogResource;
import com.galtavia.ireader.community.server.entity.forum.CategoryResource;
import com.galtavia.ireader.community.server.entity.forum.ImageResource;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.TimeUtils;
import com.galtavia.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public class SimpleBlogAdapter extends BaseAdapter<Blog, SimpleBlogAdapter.ViewHolder> {

    public SimpleBlogAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_simple);
    }

    private List<ImagePreview> toImagePreviews(List<ImageResource> imageResources) {
        List<ImagePreview> list = new ArrayList<>();
        for (int x = 0; x < imageResources.size(); x++) {
            list.add(new ImagePreview(AppConstants.IMAGE_HOST + imageResources.get(x).getFile_path()));
        }
        return list;
    }

    @Override
    protected void convertItem(ViewHolder helper, Blog item) {

        // The raw add_time value is turned into display text by TimeUtils.getStrTimeNew; the time
        // view is always set, whatever else is missing.
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        // A null user skips the whole author block. The avatar URL and user id are set together,
        // and only when the head URL is non-empty.
        if (item.getUser() !=null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                helper.ivHead.setUrl(item.getUser().getUser_head());
                helper.ivHead.setUser_id(item.getUser_id());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                helper.tvName.setText(item.getUser().getUser_nickname());
            }
        }

        // TextUtils.isEmpty(null) is true, so a null title takes this branch before trim() could
        // throw. A title of "   " is also caught here because trim() turns it into "".
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getTitle().trim())) {
            helper.tvTitle.setVisibility(View.GONE);
            helper.rlBook.setVisibility(View.GONE);
        } else {
            // Only the title is made visible here; whether the book row shows is decided in the
            // column branch below.
            helper.tvTitle.setVisibility(View.VISIBLE);
        }
        // The title text and the book row are only set for a non-blank title. For a blank title,
        // the book row is hidden.
        if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle().trim())) {
            // A non-zero column_article_id marks a column article, whose title gets a leading
            // space and the column prefix image markup.
            if (item.getColumn_article_id() != 0) {
                helper.tvTitle.setTextWithImages(" " + item.getTitle(), "<img src='icon_prefix_column'/>", "", "...", 3);

                // The book row needs both a non-zero novel_id and a non-empty novel_name. For
                // example, novel_id 5 with an empty name still hides it.
                if (item.getNovel_id() == 0 || TextUtils.isEmpty(item.getNovel_name())) {
                    helper.rlBook.setVisibility(View.GONE);
                } else {
                    helper.rlBook.setVisibility(View.VISIBLE);
                    helper.tvBook.setText(item.getNovel_name());
                }
            } else {
                // A plain post never shows the book row, even if it carries novel data.
                helper.rlBook.setVisibility(View.GONE);
                helper.tvTitle.setTextWithImages(item.getTitle(), "", "", "", 0);
            }
        }

        BlogResource blogResource = item.getPost();
        // A null post leaves the content view untouched. An empty summary becomes a single space
        // rather than "".
        if (blogResource != null) {
            helper.tvContent.setText(TextUtils.isEmpty(blogResource.getSummary()) ? " " : blogResource.getSummary());
        }

        CategoryResource categoryResource = item.getCategory();
        // Column posts always hide the category, even when a CategoryResource is present.
        if (item.isColumn()) {
            helper.tvCategory.setVisibility(View.GONE);
        } else {
            if (categoryResource != null) {
                helper.tvCategory.setText(categoryResource.getName());
                helper.tvCategory.setVisibility(View.VISIBLE);
            } else {
                helper.tvCategory.setVisibility(View.GONE);
            }
        }
        // The book row is registered as a clickable child on every bind, so the adapter's
        // child-click listener receives its taps.
        helper.addOnClickListener(R.id.rl_book);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. The ids come from both
     * com.galtavia.ireader.R and com.galtavia.R, so the layout must contain ids from each.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(com.galtavia.R.id.tv_time)
        TextView tvTime;
        @BindView(com.galtavia.R.id.tv_title)
        CenterTextView tvTitle;
        @BindView(com.galtavia.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.rl_book)
        RelativeLayout rlBook;


        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
