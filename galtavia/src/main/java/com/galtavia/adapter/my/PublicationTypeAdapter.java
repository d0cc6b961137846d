/*
 * Presents a single-choice list of types: each row shows a title and, when its check flag is set,
 * a marker. Tapping a row clears the flag on every item, sets it on the tapped one, redraws the
 * whole list, and then tells the registered onClickListener which item and position were chosen.
 */
package com.galtavia.adapter.my;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.bean.PublicationBean;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.Helper;

import java.util.List;

public class PublicationTypeAdapter extends SuperBaseAdapter<PublicationBean.StartingStateBean> {
    private Context context;
    List<PublicationBean.StartingStateBean> list;
    private onClickListener mOnClickListener;
    int[] screen;

    public PublicationTypeAdapter(Context context, List<PublicationBean.StartingStateBean> data) {
        super(context, data);
        this.context = context;
        // The context is cast to Activity, so the adapter must be built with an Activity.
        this.screen = Helper.getScreen((Activity) context);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PublicationBean.StartingStateBean item, final int position) {

        TextView tv_title_1 = (TextView) holder.getView(R.id.tv_title_1);
        tv_title_1.setText(item.getTitle());

        if (item.check) {
            holder.getView(R.id.iv_benzhan).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_benzhan).setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_benzhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing every flag before setting one keeps at most one item checked.
                for (PublicationBean.StartingStateBean n : list) {
                    n.check = false;
                }
                list.get(position).check = true;
                // The redraw is requested before the callback, so the listener sees the new
                // selection already applied to the list items.
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(item, position);
                }
            }

        });

    }

    @Override
    protected int getItemViewLayoutId(int position, PublicationBean.StartingStateBean item) {
        return R.layout.item_my_publicationtype;
    }

    public interface onClickListener {
        void onClick(PublicationBean.StartingStateBean item, int position);
    }

    public void setItemClick(onClickListener l) {
        this.mOnClickListener = l;
    }
}
