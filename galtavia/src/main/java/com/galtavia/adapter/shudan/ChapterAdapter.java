/*
 * Renders a book's chapter list in which one item may carry a volume heading, a chapter row, or
 * both, depending on which of chapterTitle and title is non-empty. Chapter rows show a name, a
 * formatted release time, a check icon and a price. The type set through setType picks how free,
 * paid and locally stored chapters are shown. Taps on the chapter body go to the base adapter's
 * child-click listener.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.bean.BookSection;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class ChapterAdapter extends SuperBaseAdapter<BookSection.ChapterListBean> {

    /**
     * 0 is the default mode; any other value takes the second branch in convert. setType only
     * stores the value, so rows already on screen change only after they are bound again.
     */
    private int type = 0;

    public ChapterAdapter(Context context, List<BookSection.ChapterListBean> chapterList) {
        super(context, chapterList);
    }

    public void setType(int type) {
        this.type = type;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder holder, final BookSection.ChapterListBean item, int position) {

        TextView tv_title = (TextView) holder.getView(R.id.tv_title);

        // The heading and the chapter body are toggled independently, so an item with both fields
        // filled shows a heading above its chapter.
        if (!TextUtils.isEmpty(item.getChapterTitle())) {//卷
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getChapterTitle());

        } else {//章
            tv_title.setVisibility(View.GONE);
        }

        LinearLayout ll_main= (LinearLayout) holder.getView(R.id.ll_main);
        if (!TextUtils.isEmpty(item.getTitle())){//如果有数据，加载条目
            ll_main.setVisibility(View.VISIBLE);

            View item_shudan_detail_view = holder.getView(R.id.item_shudan_detail_view);
            // mData is the base adapter's list; its final item hides the divider.
            if ((position + 1) == mData.size()) {
                item_shudan_detail_view.setVisibility(View.GONE);
            } else {
                item_shudan_detail_view.setVisibility(View.VISIBLE);
            }

            TextView title = (TextView) holder.getView(R.id.tv_book_section_name);
            title.setText(item.getTitle());
            TextView time = (TextView) holder.getView(R.id.tv_add_time);
            time.setText(ShuDanDetailCommentAdapter.getDateTime(item.getRelease_time_now(), "yyyy-MM-dd HH:mm"));
            ImageView iv_suo = (ImageView) holder.getView(R.id.iv_suo);

            // check only chooses which image the icon holds; its visibility is decided by the type
            // branch below.
            if (item.check) {
                iv_suo.setImageResource(R.mipmap.redpacket_check);
            } else {
                iv_suo.setImageResource(R.mipmap.redpacket_uncheck);
            }

            // In mode 0, a free chapter hides icon and price, and the icon stays INVISIBLE so it
            // keeps its space; a paid one shows both, e.g. wsCount 30 gives "30SAN".
            if (type == 0) {//0继续阅读,几个都是可用的
                if (item.getIsFree() == 0) {//0表示是免费的
                    iv_suo.setVisibility(View.INVISIBLE);
                    holder.setVisible(R.id.tv_price, false);
                } else {
                    holder.setVisible(R.id.iv_suo, true);
                    holder.setVisible(R.id.tv_price, true);

                    holder.setText(R.id.tv_price, item.wsCount + "SAN");

                }

            } else {//1表示是立即阅读
                if (item.getIsFree() == 0) {//0表示是免费的
                    holder.setText(R.id.tv_price, "免费");
                } else {
                    holder.setText(R.id.tv_price, item.wsCount + "SAN");
                }

                // In the other mode the price is always shown, and the icon hides only when the
                // chapter is stored locally, whatever its price.
                if (item.isLocal) {//本地有
                    iv_suo.setVisibility(View.INVISIBLE);
                } else {//本地没有，就直接显示锁
                    holder.setVisible(R.id.iv_suo, true);
                }
                holder.setVisible(R.id.tv_price, true);
            }

        }else{
            ll_main.setVisibility(View.GONE);
        }


        holder.setOnClickListener(R.id.ll_main, new OnItemChildClickListener());

    }

    @Override
    protected int getItemViewLayoutId(int position, BookSection.ChapterListBean item) {
        return R.layout.adapter_chapter;
    }
}
