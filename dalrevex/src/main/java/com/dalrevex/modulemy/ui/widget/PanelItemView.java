/*
 * One prize cell of the lucky panel. The constructor inflates its layout, reads an initial label
 * and icon from the my_LuckyItem XML attributes and applies them. bindItem later replaces both
 * with a prize name and a remote image loaded by Glide. Panel focus is shown through the view's
 * selected state.
 */
package com.dalrevex.modulemy.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalrevex.modulecommon.ext.ImageUrls;
import com.dalrevex.modulemy.R;

public class PanelItemView extends FrameLayout implements FocusableItem {

    public ImageView icon;
    public TextView label;
    /**
     * Without XML attributes description stays null and iconResId stays 0.
     */
    private String description;
    private int iconResId;
    public RelativeLayout itemBackground;

    public PanelItemView(Context context) {
        this(context, null);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attributes = getContext()
                .obtainStyledAttributes(attrs, R.styleable.my_LuckyItem);
        description = attributes.getString(R.styleable.my_LuckyItem_my_lucky_desc);
        iconResId = attributes.getResourceId(R.styleable.my_LuckyItem_my_lucky_src, 0);
        // The TypedArray must be recycled once the values are read.
        attributes.recycle();
    }

    private void applyAttributes() {
        label.setText(description);
        icon.setImageResource(iconResId);
    }

    public void bindItem(String label,String imageUrl){
        this.label.setText(label);
        // The image path is appended to the ImageUrls base URL, so imageUrl is expected to be a
        // relative path.
        Glide.with(this).load(ImageUrls.getBASE_URL()+imageUrl).into(this.icon);
    }

    @Override
    public void setFocus(boolean focus) {
        // The highlight depends only on the selected state.
        setSelected(focus);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.my_view_panel_item, this);
        icon = (ImageView) findViewById(R.id.iv_src);
        label = (TextView) findViewById(R.id.tv_src);
        itemBackground = (RelativeLayout) findViewById(R.id.item_bg);
        readAttributes(attrs);
        applyAttributes();
    }
}
