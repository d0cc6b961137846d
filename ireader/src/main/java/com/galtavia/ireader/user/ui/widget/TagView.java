/*
 * Shows a fan-level tag whose text comes from the caller and whose background is chosen by level,
 * one drawable for each level from 1 to 13.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class TagView extends BaseView {

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @Override
    protected int getLayoutId() {
        return R.layout.item_tag;
    }

    @Override
    protected void initView() {

    }

    public TagView(Context context) {
        this(context, null);
    }

    /**
     * The text is always set first, even when the view then ends up hidden. Level 0, 14 or a
     * negative value reaches default: the view is hidden and the background from an earlier call
     * is kept.
     */
    public void setLevelTag(int Level, String tagName) {
        tvTag.setText(tagName);
        // Level 1 sets its background and then hides the view. Levels 2 to 13 set only a
        // background. The view is made visible first, so a reused view hidden once shows again
        // for levels 2 to 13.
        setVisibility(VISIBLE);
        switch (Level) {
            case 1:
                // This background stays on the hidden view and is shown only if later code makes
                // the view visible again.
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
                setVisibility(GONE);
                break;
            case 2:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
                break;
            case 3:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
                break;
            case 4:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_4);
                break;
            case 5:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_5);
                break;
            case 6:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_6);
                break;
            case 7:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_7);
                break;
            case 8:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_8);
                break;
            case 9:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_9);
                break;
            case 10:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_10);
                break;
            case 11:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_11);
                break;
            case 12:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_12);
                break;
            case 13:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_13);
                break;
            // Any value outside 1 to 13 hides the tag without touching the background.
            default:
                setVisibility(GONE);
                break;
        }

    }

    /**
     * The one-argument constructor comes through here with null attributes and default style 0.
     */
    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
