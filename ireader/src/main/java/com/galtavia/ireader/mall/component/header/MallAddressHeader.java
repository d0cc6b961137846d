/*
 * Header view that inflates header_mall_address and, through setCount, writes a count message into
 * its one bound text view.
 */
package com.galtavia.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class MallAddressHeader extends BaseView {
    @BindView(R.id.tv_item)
    TextView tvItem;

    public MallAddressHeader(Context context) {
        this(context, null);
    }

    public MallAddressHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallAddressHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_mall_address;
    }

    public void setCount(int count) {
        // The count goes into the text unchanged, and the cap of 10 named in the message is not
        // checked here, so a caller passing 12 gets 12 shown.
        tvItem.setText("共" + count + "条，最多保存10条");
    }
}
