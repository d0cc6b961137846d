/*
 * Binds each BookShelf into a grid cell: a cover sized from the screen width, a title, and a
 * writing-status label. A cell with a non-empty status works in one of two modes chosen by
 * setManage. In manage mode a checkbox mirrors the item's selected flag and taps go to the
 * ManageShujiaClickListener. Otherwise, tapping the cell opens ShuDanDetailActivity for that book.
 * Selection is stored on the beans in datas. setSelectItem flips it and redraws, but setManage
 * does not redraw, so callers must refresh the list themselves for a mode change to show.
 */
package com.galtavia.adapter.shujia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.bean.BookShelf;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.Helper;
import com.galtavia.util.commom.ValidationUtils;

import java.util.List;

public class ShujiaAdapter extends SuperBaseAdapter<BookShelf> {
    private List<BookShelf> datas;
    private boolean isManage = false;
    private ManageShujiaClickListener manageShujiaClickListener;

    private int screen_width;
    private  Context context;
    public ShujiaAdapter(Context context, List<BookShelf> data) {
        super(context, data);
        // The context is cast to Activity, so the adapter must be built with an Activity. The
        // first element of Helper.getScreen is kept and used below as the width.
        screen_width = Helper.getScreen((Activity) context)[0];
        this.context = context;
        this.datas = data;
    }

    public void setManage(boolean manage) {
        isManage = manage;
    }


    @Override
    protected int getItemViewLayoutId(int position, BookShelf item) {
        return R.layout.item_shujia;
    }

    @Override
    protected void convert(BaseViewHolder holder ,  BookShelf item, int position) {

        RelativeLayout rl_shujian = (RelativeLayout) holder.getView(R.id.rl_shujian);
        ImageView iv_shujian = (ImageView) holder.getView(R.id.iv_shujian);
        TextView tv_shujian_name = (TextView) holder.getView(R.id.tv_shujian_name);
        TextView tv_shujian = (TextView) holder.getView(R.id.tv_shujian);
        CheckBox cb_shujia = (CheckBox) holder.getView(R.id.cb_shujia);

        // Splits the width into four columns after subtracting 180 and uses an aspect of 1.4. For
        // example, 1080 gives (1080 - 180) / 4 = 225 wide and 315 tall.
        int width = (int) ((screen_width - 60 - 120) / 4);
        int height = (int) (width * 1.4);
        // Only the height is fixed; the width stays wrap_content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        rl_shujian.setLayoutParams(params);
        GlideImgLoader.show(context, iv_shujian, "http://www.bookhost.example" + item.getPic());
        tv_shujian_name.setText(item.getTitle());
        String writing_status = item.getWriting_status();
        if (!ValidationUtils.isEmpty(writing_status)) {
            // "0" and "1" each set their own label text. Any other non-empty value leaves the
            // label as it was.
            if (writing_status.equals("0")) {
                tv_shujian.setText("连载中");
            } else if (writing_status.equals("1")) {
                tv_shujian.setText("完结");
            }
            if (isManage) {
                cb_shujia.setVisibility(View.VISIBLE);
                // Restores the checkbox from the bean, so a reused view shows this row's
                // selection.
                cb_shujia.setChecked(item.isSelected());
                cb_shujia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the new state on the bean before notifying the listener. The
                        // listener is called without a null check, so it must be set before manage
                        // mode is displayed.
                        datas.get(position).setSelected(((CheckBox) v).isChecked());
                        manageShujiaClickListener.checkGroup(position , ((CheckBox) v).isChecked());
                    }
                });
                rl_shujian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole list, letting the receiver look up or change the tapped
                        // item by position.
                        manageShujiaClickListener.onItemClickListener(position, datas);
                    }
                });

            } else {
                cb_shujia.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both extras are sent as strings, built by concatenating with "".
                        Intent intent = new Intent(context, ShuDanDetailActivity.class);
                        intent.putExtra("bookName", "" + item.getTitle());
                        intent.putExtra("bookId", "" + item.getId());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // With no status the label is cleared and both click handlers are removed, so the cell
            // does not react to taps.
            tv_shujian.setText("");
            holder.itemView.setOnClickListener(null);
            rl_shujian.setOnClickListener(null);
        }
    }

    public void setManageShujiaClickListener(ManageShujiaClickListener manageShujiaClickListener) {
        this.manageShujiaClickListener = manageShujiaClickListener;
    }


    /**
     * Toggles the selected flag at the position and redraws the whole list, not just that row.
     */
    public void setSelectItem(int position) {
        if (datas.get(position).isSelected()) {
            datas.get(position).setSelected(false);
        } else {
            datas.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }

}
