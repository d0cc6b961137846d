/*
 * Supplies the tag chips for a filter FlowLayout from a list of strings. The flow layout calls
 * getView once per tag, and calls onSelected or unSelected whenever a chip's checked state
 * changes. Those two callbacks swap the chip between a filled dark style with white text and an
 * outlined style with gray text.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galtavia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ShaixuanTagAdapter extends TagAdapter<String> {

    private LayoutInflater mInflater;
    private Context context;

    public ShaixuanTagAdapter(List<String> datas, Context context) {
        super(datas);
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing false returns the inflated item itself, with parent used only for its layout
        // params, instead of attaching it to the FlowLayout.
        View view = mInflater.inflate(R.layout.item_shaixuan_flowlayout, parent, false);
        TextView item_tv_flowlayout = (TextView) view.findViewById(R.id.item_tv_flowlayout);
        item_tv_flowlayout.setText(s);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // The cast below assumes the view handed in is the TextView itself. The style is changed
        // before super is called, so the base class still runs its own selection handling
        // afterwards.
        view.setBackgroundResource(R.drawable.shape_gray_323137_bg);
        ((TextView) view).setTextColor(context.getResources().getColor(R.color.white));
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        // This reverses onSelected: a one-pixel outline shape and gray text take the place of the
        // filled background and white text.
        view.setBackgroundResource(R.drawable.shape_1px_gray_323137_line);
        ((TextView) view).setTextColor(context.getResources().getColor(R.color.gray_323137));
        super.unSelected(position, view);
    }
}
