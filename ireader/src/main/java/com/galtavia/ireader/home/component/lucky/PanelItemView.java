/*
 * One prize cell of the lottery board. It shows a label and an icon, first from the LuckyItem XML
 * attributes and later from setPrize, and marks its highlight through the view's selected state.
 * The constructor inflates the layout, reads the attributes, then binds and fills the views, in
 * that order.
 */
package com.galtavia.ireader.home.component.lucky;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavia.ireader.R;
import com.galtavia.libbase.utils.image.GlideApp;

/**
 * 九宫格的每一个view
 */

public class PanelItemView extends FrameLayout implements FocusableItem {

    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_src)
    TextView tvSrc;
    @BindView(R.id.item_bg)
    RelativeLayout itemBg;

    private String itemText;
    private int iconResId;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_panel_item, this);
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LuckyItem);
        // Indexes 0 and 1 follow the attribute order in the LuckyItem styleable; a missing icon
        // gives 0.
        itemText = ta.getString(0);
        iconResId = ta.getResourceId(1, 0);
        ta.recycle();
    }

    private void initView() {
        // Needs the inflated layout for binding and must run after readAttributes so the default
        // text and icon are set.
        ButterKnife.bind(this);
        tvSrc.setText(itemText);
        ivSrc.setImageResource(iconResId);
    }

    public void setPrize(String name,String image){
        tvSrc.setText(name);
        // Glide loads the image asynchronously, tied to this view's lifecycle, and it replaces the
        // XML icon when it arrives.
        GlideApp.with(this).load(image).into(ivSrc);
    }

    @Override
    public void setFocus(boolean focus) {
        // Focus is mapped to the selected state, so the highlight depends on selected-state
        // styling in the layout.
        setSelected(focus);
    }
}
