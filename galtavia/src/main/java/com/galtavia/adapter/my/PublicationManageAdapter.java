/*
 * Binds the user's own books into rows showing cover, title, chapter count and last update time,
 * and opens AddChapterActivity for the tapped book. The list given to the constructor is shared
 * with the base adapter and is also read here to find the last row.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galtavia.R;
import com.galtavia.activity.my.AddChapterActivity;
import com.galtavia.bean.UserBook;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class PublicationManageAdapter extends SuperBaseAdapter<UserBook> {

    private Context context;
    private List<UserBook> datas;

    public PublicationManageAdapter(Context context, List<UserBook> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UserBook item, int position) {

        View item_fabu_view=holder.getView(R.id.item_fabu_view);
        // The last row hides its divider; with three books, only position 2 does.
        if ((position+1)==datas.size()){
            item_fabu_view.setVisibility(View.GONE);
        } else {
            item_fabu_view.setVisibility(View.VISIBLE);
        }

        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        // getPicture is appended directly to the site host, which has no trailing slash, so it
        // must be a path starting with a slash.
        GlideImgLoader.show(context,iv_book_image,"http://www.novelsite.example"+item.getPicture());
        holder.setText(R.id.tv_book_name,item.getTitle())
                .setText(R.id.tv_book_txt,"已更"+item.getChapterCount()+"章")
                .setText(R.id.tv_book_time,"最近更新："+item.getChapterTime());

        // Set on every bind so a recycled row always opens the book it currently shows, passed as
        // the "userBook" extra.
        holder.itemView.setOnClickListener((view) ->{
            context.startActivity(new Intent(context, AddChapterActivity.class).putExtra("userBook",item));
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, UserBook item) {
        return R.layout.item_manage_fabu;
    }
}
