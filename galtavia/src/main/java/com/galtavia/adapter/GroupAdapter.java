/*
 * Shows bookshelf groups, where a null entry in the list stands for an add-new slot drawn with the
 * ll_new block instead of the name-and-count block. Taps on either block go to one optional
 * listener set through setOnClick, which receives the item (null for the add-new slot) and its
 * position.
 */
package com.galtavia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.bean.BookShelfBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

public class GroupAdapter extends SuperBaseAdapter<BookShelfBean> {
    /**
     * Read when the tap happens, not when the row is bound, so a listener set after rows are bound
     * still gets their taps; a second setOnClick replaces the first.
     */
    private onClick listener;
    private List<BookShelfBean> list;
    public GroupAdapter(Context context, List<BookShelfBean> list) {
        super(context, list);
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookShelfBean item, int position) {
        LinearLayout ll_new = holder.getView(R.id.ll_new);
        LinearLayout ll_main = holder.getView(R.id.ll_main);
        // Both blocks are set on every bind because a recycled holder keeps the visibility from
        // the row it showed before.
        if(item==null){
            ll_main.setVisibility(View.GONE);
            ll_new.setVisibility(View.VISIBLE);
        }else {
            ll_new.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_num = holder.getView(R.id.tv_num);
            tv_name.setText(item.getTitle());
            // Concatenation yields a String, e.g. a count of 3 becomes "3本", so setText shows text
            // instead of treating the int as a resource id.
            tv_num.setText(item.getCount() + "本");
        }
        // position is captured when the row is bound and is passed as is on tap.
        ll_main.setOnClickListener(v -> {
            if(listener!=null){
                listener.onItem(item,position);
            }
        });
        ll_new.setOnClickListener(v -> {
            if(listener!=null){
                listener.onItem(item,position);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, BookShelfBean item) {
        return R.layout.adapter_group;
    }


    public interface onClick{
       void onItem(BookShelfBean item,int position);
    }

    public void setOnClick(onClick listener){
        this.listener=listener;
    }
}
