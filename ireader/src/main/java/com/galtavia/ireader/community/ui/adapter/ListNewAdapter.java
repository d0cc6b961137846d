/*
 * Fills one list row for a BookList: its title, a subtitle built from the owner's nickname, novel
 * count and collection count, and up to four cover slots taken from the first novels in
 * getNovelss. Holders are reused between rows, so convert first empties all four slots and then
 * fills only as many as the list has entries; novels past the fourth are not shown. Each filled
 * slot loads its cover through MyGlideApp and is resized from ScreenUtils.getDivideWidth(4).
 */
package com.galtavia.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.libbase.base.adapter.BaseAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public class ListNewAdapter extends BaseAdapter<BookList, ListNewAdapter.ViewHolder> {


    /**
     * Hands the community_list_new row layout to BaseAdapter, along with the context that convert
     * later passes to MyGlideApp.
     */
    public ListNewAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_new);
    }

    @Override
    protected void convert(ViewHolder helper, BookList item) {
        helper.tvTitle.setText(item.getTitle());
        // For nickname "Ann", 12 novels and 30 collections, the subtitle reads "Ann · 12部 · 30收藏".
        helper.tvSub.setText(new StringBuilder()
                .append(item.getUser_nickname())
                .append(" · ")
                .append(item.getNovel_num())
                .append("部")
                .append(" · ")
                .append(item.getColl_num())
                .append("收藏")
        );
        List<ListItem> novelss = item.getNovelss();
        // Clearing comes before the null and size checks, so a reused row whose new list is
        // shorter shows no covers or titles left over from an earlier item.
        clearSlot(helper.ivPoster1, helper.tvTitle1);
        clearSlot(helper.ivPoster2, helper.tvTitle2);
        clearSlot(helper.ivPoster3, helper.tvTitle3);
        clearSlot(helper.ivPoster4, helper.tvTitle4);
        // A null list stops here, after title and subtitle are set, and the poster slots are left
        // empty.
        if(novelss==null) return;
        // Each poster takes a quarter of the divided width with a 3:4 width-to-height ratio
        if (novelss.size() > 0) {
            // Slot 1 is filled only when at least one novel exists; slots 2 to 4 follow the same
            // pattern with indexes 1 to 3, so a list of two fills slots 1 and 2 and leaves 3 and 4
            // cleared.
            MyGlideApp.with(context).load(novelss.get(0).getNovel_cover()).into(helper.ivPoster1);
            helper.tvTitle1.setText(novelss.get(0).getNovel_name());
            ViewGroup.LayoutParams params = helper.ivPoster1.getLayoutParams();
            // The height divides by 3 before multiplying by 4, so integer division truncates
            // first: a width of 250 gives 250/3 = 83, then 83*4 = 332, not 333.
            params.height = (ScreenUtils.getDivideWidth(4)/3)*4;
            params.width = ScreenUtils.getDivideWidth(4);
            helper.ivPoster1.setLayoutParams(params);
        }
        if (novelss.size() > 1) {
            MyGlideApp.with(context).load(novelss.get(1).getNovel_cover()).into(helper.ivPoster2);
            helper.tvTitle2.setText(novelss.get(1).getNovel_name());
            ViewGroup.LayoutParams params = helper.ivPoster2.getLayoutParams();
            params.height = (ScreenUtils.getDivideWidth(4)/3)*4;
            params.width = ScreenUtils.getDivideWidth(4);
            helper.ivPoster2.setLayoutParams(params);
        }
        if (novelss.size() > 2) {
            MyGlideApp.with(context).load(novelss.get(2).getNovel_cover()).into(helper.ivPoster3);
            helper.tvTitle3.setText(novelss.get(2).getNovel_name());
            ViewGroup.LayoutParams params = helper.ivPoster3.getLayoutParams();
            params.height = (ScreenUtils.getDivideWidth(4)/3)*4;
            params.width = ScreenUtils.getDivideWidth(4);
            helper.ivPoster3.setLayoutParams(params);
        }
        if (novelss.size() > 3) {
            MyGlideApp.with(context).load(novelss.get(3).getNovel_cover()).into(helper.ivPoster4);
            helper.tvTitle4.setText(novelss.get(3).getNovel_name());
            ViewGroup.LayoutParams params = helper.ivPoster4.getLayoutParams();
            params.height = (ScreenUtils.getDivideWidth(4)/3)*4;
            params.width = ScreenUtils.getDivideWidth(4);
            helper.ivPoster4.setLayoutParams(params);
        }
    }

    /**
     * Removes the drawable and the text so the slot shows nothing until a novel for it is bound.
     */
    private static void clearSlot(ImageView poster, TextView title) {
        poster.setImageDrawable(null);
        title.setText("");
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binding class.
     * The fields are package-private so that class can assign them directly.
     */
    public static class ViewHolder extends BaseViewHolder {

        /**
         * This id comes from com.galtavia.R while the others use this module's R, and the binding
         * class uses the same one.
         */
        @BindView(com.galtavia.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.iv_poster_1)
        ImageView ivPoster1;
        @BindView(R.id.tv_title_1)
        TextView tvTitle1;
        @BindView(R.id.iv_poster_2)
        ImageView ivPoster2;
        @BindView(R.id.tv_title_2)
        TextView tvTitle2;
        @BindView(R.id.iv_poster_3)
        ImageView ivPoster3;
        @BindView(R.id.tv_title_3)
        TextView tvTitle3;
        @BindView(R.id.iv_poster_4)
        ImageView ivPoster4;
        @BindView(R.id.tv_title_4)
        TextView tvTitle4;

        /**
         * Binding happens once, when the holder is created, so convert can use the fields on every
         * later bind without looking up views again.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
