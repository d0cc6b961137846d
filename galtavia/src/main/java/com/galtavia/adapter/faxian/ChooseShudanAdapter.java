/*
 * Binds ChooseShudan items into item_shudan_tuijian rows, each with a visible checkbox that
 * mirrors the item's selected flag. A checkbox tap writes the new state into the shared list and
 * reports it through checkGroup. A tap on the row body reports onItemClickListener. setSelectItem
 * toggles a flag from outside and redraws.
 */
package com.galtavia.adapter.faxian;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.galtavia.R;
import com.galtavia.bean.ChooseShudan;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 自定义选择书单 adapter ,使用 支持 checkBox
 *
 */
public class ChooseShudanAdapter extends SuperBaseAdapter<ChooseShudan> {

    /**
     * This is the same list reference handed to the superclass, so flags set through it are what
     * convert reads back.
     */
    private List<ChooseShudan> list;
    private Context context;


     public ChooseShudanAdapter(Context context,  List<ChooseShudan> data) {
        super(context,data);
        this.list = data ;
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder holder, final ChooseShudan item, final int position) {
        holder.setVisible(R.id.tv_cancel_follow, false);

         final CheckBox cb_choose_shudan = (CheckBox) holder.getView(R.id.cb_choose_shudan);
        cb_choose_shudan.setVisibility(View.VISIBLE);
        // setChecked does not fire the click listener, so restoring state on rebind raises no
        // callback.
        cb_choose_shudan.setChecked(item.isSelected());
        cb_choose_shudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setSelected(cb_choose_shudan.isChecked());
                chooseShudanClickListener.checkGroup(position, cb_choose_shudan.isChecked());
            }
        });

        holder.setOnClickListener(R.id.ll_shudan_tuijian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseShudanClickListener.onItemClickListener(view, position);

            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, ChooseShudan item) {
        return R.layout.item_shudan_tuijian;
    }


    /**
     * This listener must be set before any tap, because both click handlers call it without a
     * check.
     */
    private ChooseShudanClickListener chooseShudanClickListener;

    public void setChooseShudanClickListener(ChooseShudanClickListener chooseShudanClickListener) {
        this.chooseShudanClickListener = chooseShudanClickListener;
    }

    /**
     * Flips the flag at position, then redraws every row so convert copies the new flag onto its
     * checkbox. An out-of-range position throws from List.get.
     */
    public void setSelectItem(int position){
        if (list.get(position).isSelected()){
            list.get(position).setSelected(false);
        }else {
            list.get(position).setSelected(true);
        }

        notifyDataSetChanged();
    }




}
