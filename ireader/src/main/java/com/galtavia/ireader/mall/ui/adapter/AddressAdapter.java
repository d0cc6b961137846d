/*
 * Fills an address list row from an Address with the receiver name, phone, a joined address line
 * and a default badge. The holder's views are bound by ID when the holder is built, and bindItem
 * writes each item into them.
 */
package com.galtavia.ireader.mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.libbase.base.adapter.BaseAdapter;

public class AddressAdapter extends BaseAdapter<Address, AddressAdapter.ViewHolder> {


    public AddressAdapter(@NonNull Context context) {
        super(context, R.layout.item_mall_address);
    }

    @Override
    protected void bindItem(ViewHolder holder, Address item) {
        holder.tvName.setText(item.getReceiver_realname());
        holder.tvPhone.setText(item.getReceiver_mobile());
        // Province always gets a trailing space, while city and county get one only when they are
        // not empty. Example: province A, empty city, county C and street D give "A C D".
        holder.tvAddress.setText(item.getProvince() + " " + item.getCity() + (TextUtils.isEmpty(item.getCity()) ? "" : " ") +
                 item.getCounty() + (TextUtils.isEmpty(item.getCounty()) ? "" : " ") + item.getAddress());
        // Only the value 1 shows the badge; any other value hides it with GONE, so it takes no
        // space in the row.
        if(item.getIs_default() == 1){
            holder.tvDefault.setVisibility(View.VISIBLE);
        }else{
            holder.tvDefault.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
