/*
 * Shows a fixed list of shipping company names. When one is tapped, it marks that item, waits 200
 * ms, posts it on the default EventBus as a ShipSelectEvent and closes. initView creates the
 * adapter, so it must run before initData and initListener, which both use it.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.R;
import com.galtavia.ireader.event.mall.ShipSelectEvent;
import com.galtavia.ireader.mall.ui.adapter.ShipSelectAdapter;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/mall_ship_select")
public class ShipSelectActivity extends BaseRxActivity {


    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    /**
     * Ten display names in list order; a tapped position indexes into them through the adapter.
     */
    public String[] shipCompanies = {
            "顺丰速运", "圆通速递", "韵达快递", "中通快递", "申通快递",
            "邮政快递包裹", "百世快递", "京东物流", "EMS", "极兔速递"
    };

    private ShipSelectAdapter adapter;


    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_ship_select;
    }

    @Override
    protected void initView() {

        adapter = new ShipSelectAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // Arrays.asList gives a fixed-size list backed by shipCompanies, so the list cannot grow
        // or shrink, and writing an element also changes the array.
        adapter.setNewData(Arrays.asList(shipCompanies));
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The lambda's adapter parameter shadows the field, which is why onItemSelected has to
        // read the field as this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));

    }


    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedIndex(position);
        // position is captured now and read back through adapter.getItem after 200 ms, so the list
        // must not change in between.
        rvList.postDelayed(() -> postSelectionAndFinish(position), 200);
    }

    private void postSelectionAndFinish(final int position) {
        EventBus.getDefault().post(new ShipSelectEvent(adapter.getItem(position)));
        finish();
    }


}
