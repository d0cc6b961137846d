/*
 * Binds each bookshelf entry into one row layout and picks one of two looks per item. An entry
 * with an empty share URL is shown as a group: up to four cover thumbnails, a title, and a count.
 * Any other entry is shown as a single book with its own cover, an optional top mark, and a pen
 * name. In both looks a dot marks updated items, and the last row hides its divider view. Row taps
 * and "more" taps go to the optional listener set through setOnClick. Every image URL is the fixed
 * host followed by the bean's picture path.
 */
package com.galtavia.adapter.shujia;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

public class BookShelfAdapter extends SuperBaseAdapter<BookShelfBean> {

    /**
     * Keeps the constructor's list so convert can compare a position against its size to spot the
     * last row.
     */
    private List<BookShelfBean> datas;
    private int isTop = 0;
    private onClick listener;
    private Context context;
    public BookShelfAdapter(Context context, List<BookShelfBean> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, BookShelfBean item) {
        return R.layout.item_shujia_shouye;
    }
    @Override
    protected void convert(BaseViewHolder holder ,  BookShelfBean item, int position ) {
        View view_item_shouye_qianlixinzuo = holder.getView(R.id.view_item_shouye_qianlixinzuo);
        // Finds the last row: with 5 items, position 4 gives 4 + 1 == 5 and hides the divider. The
        // other branch sets VISIBLE explicitly, so a reused view does not keep GONE from an
        // earlier last row.
        if (position + 1 == datas.size()) {
            view_item_shouye_qianlixinzuo.setVisibility(View.GONE);
        } else {
            view_item_shouye_qianlixinzuo.setVisibility(View.VISIBLE);
        }
        LinearLayout ll_1 = (LinearLayout) holder.getView(R.id.ll_1);
        LinearLayout ll_2 = (LinearLayout) holder.getView(R.id.ll_2);

        ImageView iv_1 = (ImageView) holder.getView(R.id.iv_1);
        ImageView iv_2 = (ImageView) holder.getView(R.id.iv_2);
        ImageView iv_3 = (ImageView) holder.getView(R.id.iv_3);
        ImageView iv_4 = (ImageView) holder.getView(R.id.iv_4);
        ImageView iv_book_image = (ImageView) holder.getView(R.id.iv_book_image);
        ImageView iv_book_topmark = (ImageView) holder.getView(R.id.iv_book_topmark);
        View v_dot = holder.getView(R.id.v_dot);
         // An empty share URL (null or "") selects the group look; any non-empty value selects the
         // single-book look.
         if (TextUtils.isEmpty(item.getShareUrl())) {
             iv_book_image.setVisibility(View.GONE);
             iv_book_topmark.setVisibility(View.GONE);
             ll_1.setVisibility(View.VISIBLE);
             ll_2.setVisibility(View.VISIBLE);
             // Fills slots in order from the book list and paints the rest gray. For example, a
             // list of size 2 loads iv_1 and iv_2 and leaves iv_3 and iv_4 gray.
             if (item.getBookList() != null && item.getBookList().size() == 1) {
                 GlideImgLoader.show(context, iv_1, "http://www.bookhost.example" + item.getBookList().get(0).getPicture());
                 iv_2.setImageResource(R.color.gray_d1d1d1);
                 iv_3.setImageResource(R.color.gray_d1d1d1);
                 iv_4.setImageResource(R.color.gray_d1d1d1);
             } else if (item.getBookList() != null && item.getBookList().size() == 2) {
                 GlideImgLoader.show(context, iv_1, "http://www.bookhost.example" + item.getBookList().get(0).getPicture());
                 GlideImgLoader.show(context, iv_2, "http://www.bookhost.example" + item.getBookList().get(1).getPicture());
                 iv_3.setImageResource(R.color.gray_d1d1d1);
                 iv_4.setImageResource(R.color.gray_d1d1d1);
             }else if (item.getBookList() != null && item.getBookList().size() == 3) {
                 GlideImgLoader.show(context, iv_1, "http://www.bookhost.example" + item.getBookList().get(0).getPicture());
                 GlideImgLoader.show(context, iv_2, "http://www.bookhost.example" + item.getBookList().get(1).getPicture());
                 GlideImgLoader.show(context, iv_3, "http://www.bookhost.example" + item.getBookList().get(2).getPicture());
                 iv_4.setImageResource(R.color.gray_d1d1d1);
             }else if (item.getBookList() != null && item.getBookList().size() == 4) {
                 GlideImgLoader.show(context, iv_1, "http://www.bookhost.example" + item.getBookList().get(0).getPicture());
                 GlideImgLoader.show(context, iv_2, "http://www.bookhost.example" + item.getBookList().get(1).getPicture());
                 GlideImgLoader.show(context, iv_3, "http://www.bookhost.example" + item.getBookList().get(2).getPicture());
                 GlideImgLoader.show(context, iv_4, "http://www.bookhost.example" + item.getBookList().get(3).getPicture());
             }else{
                 iv_1.setImageResource(R.color.gray_d1d1d1);
                 iv_2.setImageResource(R.color.gray_d1d1d1);
                 iv_3.setImageResource(R.color.gray_d1d1d1);
                 iv_4.setImageResource(R.color.gray_d1d1d1);
             }
             holder.setText(R.id.tv_book_name ,  item.getTitle())
                     .setText(R.id.tv_book_desc ,  item.getChapterName());
             TextView tv_book_author_name = (TextView) holder.getView(R.id.tv_book_author_name);
             // Clears any drawables on the label, so the count appears as plain text.
             tv_book_author_name.setCompoundDrawables(null, null,null, null);
             // Shows the count with a suffix, so a count of 3 reads 3本.
             tv_book_author_name.setText(item.getCount() + "本");
        } else {
             ll_1.setVisibility(View.GONE);
             ll_2.setVisibility(View.GONE);
            // The top mark shows only when isTop is exactly 1; any other value hides it.
            if (item.getIsTop() == 1) {
                iv_book_topmark.setVisibility(View.VISIBLE);
            } else {
                iv_book_topmark.setVisibility(View.GONE);
            }
            iv_book_image.setVisibility(View.VISIBLE);
            GlideImgLoader.show(context, iv_book_image, "http://www.bookhost.example" + item.getPicture());
            // The single-book look uses bookName rather than title, and builds the third label
            // from the pen name through string concatenation.
            holder.setText(R.id.tv_book_name ,  item.getBookName())
                    .setText(R.id.tv_book_desc ,  item.getChapterName())
                    .setText(R.id.tv_book_author_name ,  "" + item.getPenName());
        }
        // The update dot is applied after either look, so it behaves the same for groups and
        // single books.
        if (item.getIsUpdate() == 1) {
            v_dot.setVisibility(View.VISIBLE);
        } else {
            v_dot.setVisibility(View.GONE);
        }

        // Listeners are rebound on every bind to capture this row's item and position. The
        // listener field is read at click time, so setOnClick can be called after rows are bound.
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItem(item, position);
            }
        });
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onMore(item, position);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes both taps do nothing.
     */
    public void setOnClick(onClick listener) {
        this.listener = listener;
    }

    /**
     * onItem fires for a tap on the row content, and onMore fires for a tap on the more icon.
     */
    public interface onClick {
        void onItem(BookShelfBean item, int position);

        void onMore(BookShelfBean item, int position);
    }
}
