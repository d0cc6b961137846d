/*
 * Shows a member level tag as one text view whose text, background and visibility depend on an
 * integer level. setCommentLevel and setLevel have the same body: levels 0, 1 and 2 hide the view,
 * and every other value shows it. Levels 1 to 5 then set a text and a background image, but the
 * texts and images for 1 and 2 are set on a hidden view.
 */
package com.galtavia.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class LevelView extends BaseView {
    @BindView(R.id.tv_level_tag)
    TextView tvLevelTag;

    public LevelView(Context context) {
        this(context, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member_tag;
    }

    @Override
    protected void initView() {
    }

    /**
     * For example, level 3 makes the view visible, clears the text and sets the first VIP
     * background. Level 6 or -1 makes the view visible but changes no text or background, so
     * whatever was set before stays.
     */
    public void setCommentLevel(int level) {
        // Visibility is decided before the switch, so levels 1 and 2 still get text and
        // backgrounds even though they are not shown.
        if (level == 0 || level == 1 || level == 2) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        switch (level) {
            case 1:
                tvLevelTag.setText("普通");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_normal);
                break;
            case 2:
                tvLevelTag.setText("高级");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_high);
                break;
            // Levels 3 to 5 clear the text, so only the background image marks them; this also
            // wipes any text left from an earlier call.
            case 3:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip);
                break;
            case 4:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_high);
                break;
            case 5:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_top);
                break;
        }
    }

    /**
     * Same steps and results as setCommentLevel, value for value.
     */
    public void setLevel(int level) {
        if (level == 0 || level == 1 || level == 2) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        switch (level) {
            case 1:
                tvLevelTag.setText("普通");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_normal);
                break;
            case 2:
                tvLevelTag.setText("高级");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_high);
                break;
            case 3:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip);
                break;
            case 4:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_high);
                break;
            case 5:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_top);
                break;
        }
    }

    /**
     * The one-argument constructor comes through here with null attributes and default style 0.
     */
    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
