/*
 * Row of five buttons that acts as a single-choice selector: a click marks that button selected,
 * deselects the rest and reports its position 0–4 to an optional listener. The binding class fills
 * the button list in the order of the layout ids, so list position and reported index agree.
 */
package com.galtavia.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindViews;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

import java.util.List;

public class ParaView extends BaseView {

    /**
     * Order matters: setCurrent selects by list position, so this order must match the index that
     * each click case passes.
     */
    @BindViews({R.id.bt_rare, R.id.bt_medium_rare, R.id.bt_medium, R.id.bt_medium_well, R.id.bt_well_done})
    List<View> mViews;

    private OnParaClickListener paraClickListener;
    private int currentIndex = 0;

    public ParaView(Context context) {
        this(context, null);
    }

    public ParaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_para;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.bt_rare, R.id.bt_medium_rare, R.id.bt_medium, R.id.bt_medium_well, R.id.bt_well_done})
    public void onViewClicked(View view) {
        // The selection is updated before the listener is told, so a listener that reads the views
        // sees the new state; with no listener set, the selection still changes.
        switch (view.getId()) {
            case R.id.bt_rare:
                setCurrent(0);
                if (paraClickListener != null) {
                    paraClickListener.onParaSelected(0);
                }
                break;
            case R.id.bt_medium_rare:
                setCurrent(1);
                if (paraClickListener != null) {
                    paraClickListener.onParaSelected(1);
                }
                break;
            case R.id.bt_medium:
                setCurrent(2);
                if (paraClickListener != null) {
                    paraClickListener.onParaSelected(2);
                }
                break;
            case R.id.bt_medium_well:
                setCurrent(3);
                if (paraClickListener != null) {
                    paraClickListener.onParaSelected(3);
                }
                break;
            case R.id.bt_well_done:
                setCurrent(4);
                if (paraClickListener != null) {
                    paraClickListener.onParaSelected(4);
                }
                break;
        }
    }

    /**
     * Can also be called from outside to restore a choice without notifying the listener. An index
     * outside 0–4 deselects every button but is still stored; an empty list leaves everything
     * untouched.
     */
    public void setCurrent(int index) {
        if (!mViews.isEmpty()) {
            currentIndex = index;
            for (int i = 0; i < mViews.size(); i++) {
                if (index == i) {
                    mViews.get(i).setSelected(true);
                } else {
                    mViews.get(i).setSelected(false);
                }
            }

        }
    }

    public void setOnParaClickListener(OnParaClickListener paraClickListener) {
        this.paraClickListener = paraClickListener;
    }

    /**
     * Receives the 0-based position of the clicked button, for example 2 for bt_medium.
     */
    public interface OnParaClickListener {
        void onParaSelected(int paraType);
    }
}
