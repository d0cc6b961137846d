/*
 * Shows one product spec as a title label above a grid of its values, and reports each tapped
 * value to a listener together with the index given at construction. The spec, the dialog flag and
 * that index are stored by the constructor and read later by initView and the click handler. In
 * dialog mode the layout also keeps one value highlighted, starting with the first, and moves the
 * highlight on every tap before the listener hears of it. Outside dialog mode taps only notify the
 * listener.
 */
package com.galtavia.ireader.mall.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.ProductSpec;
import com.galtavia.ireader.mall.server.entity.ProductValue;
import com.galtavia.ireader.mall.ui.adapter.AttrAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class AttrLayout extends BaseView {

    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.rvAttr)
    MyRecyclerView rvAttr;
    private ProductSpec spec;
    private AttrAdapter adapter;
    /**
     * When true, taps move the adapter's highlight; when false, no selected position is ever set
     * from this class.
     */
    private boolean fromDialog;
    /**
     * Position highlighted in dialog mode; starts at 0 so the first value is preselected, and only
     * changes when an item is tapped.
     */
    private int selectedIndex = 0;
    /**
     * Handed back unchanged as parentIndex in every click callback; it is a boxed Integer, so it
     * may be null.
     */
    private Integer index;
    private OnAttrClickListener attrClickListener;

    public AttrLayout(Context context, ProductSpec spec, boolean fromDialog, Integer index) {
        super(context, null, 0);
        this.spec = spec;
        this.fromDialog = fromDialog;
        this.index = index;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_attr_layout;
    }

    @Override
    protected void initView() {
        // spec must be non-null by the time initView runs, since its name and values are read
        // here.
        tvAttr.setText(spec.getSpec_name());
        adapter = new AttrAdapter(getContext());
        rvAttr.setAdapter(adapter);
        // At most five chips per row, laid out horizontally, with full rows stretched to the
        // view's width; scrolling is off so the grid takes its height from its content, and
        // withLastRow(false) leaves a short last row unstretched.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                .setScrollingEnabled(false)
                .setMaxViewsInRow(5)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                .withLastRow(false)
                .build();
        rvAttr.setLayoutManager(chipsLayoutManager);
        // The spec's values become the adapter items, so a tap's position indexes straight into
        // this list.
        adapter.setNewData(spec.getValues());
        if (fromDialog) {
            adapter.setSelectedPosition(selectedIndex);
        }
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });
    }

    /**
     * Updates the highlight before notifying, so a listener that reads the adapter sees the new
     * selection; the item is fetched from the adapter by the tapped position.
     */
    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (fromDialog) {
            selectedIndex = position;
            adapter.setSelectedPosition(position);
        }
        // Taps made before a listener is set are not reported.
        if (attrClickListener != null) {
            attrClickListener.onAttrClick(adapter.getItem(position), this.index);
        }
    }

    public void setOnAttrClickListener(OnAttrClickListener clickListener) {
        attrClickListener = clickListener;
    }

    /**
     * Receives the tapped value and the index this layout was built with.
     */
    public interface OnAttrClickListener {
        void onAttrClick(ProductValue productValue, Integer parentIndex);
    }

}
