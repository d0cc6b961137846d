/*
 * Shows a follow-state badge made of an icon, a label and a container whose selected state
 * changes. setType picks one of three looks from the TYPE_ constants. It writes directly to the
 * bound fields, so tvState, ivIcon and rlContent must be non-null before it is called. The gray
 * used in the followed states is chosen from ThemeManager at call time, so a theme switch shows
 * only after the next setType call.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.widget.ModeImageView;

/**
 * Follow status badge with three states: none, followed, and mutual.
 */
public class FollowView extends BaseRxView {

    @BindView(R.id.iv_icon)
    ModeImageView ivIcon;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public FollowView(@NonNull Context context) {
        this(context,null);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    private int currentType = 0;
    /**
     * These three values match the cases in setType. For example, setType(2) shows 互相关注 with the
     * mutual icon and gray text, and setType(5) changes nothing.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FOLLOWED = 1;
    public static final int TYPE_MUTUAL = 2;

    /**
     * Only the three TYPE_ constants change the view; any other value leaves it as it was. Both
     * followed states select rlContent and use the night-mode-dependent gray. Only TYPE_NONE uses
     * white text with an unselected background.
     */
    public void setType(int type) {
        switch (type) {
            case TYPE_NONE:
                tvState.setText("关注");
                ivIcon.setImageResource(R.mipmap.icon_follow_add);
                // Clears any color filter so the add icon shows unfiltered.
                ivIcon.clearColorFilter();
                tvState.setTextColor(getResources().getColor(R.color.white));
                rlContent.setSelected(false);
                break;
            case TYPE_FOLLOWED:
                tvState.setText("已关注");
                // The followed and mutual cases set the icon through ModeImageView.setImg.
                // TYPE_NONE uses setImageResource and clears the color filter instead.
                ivIcon.setImg(R.mipmap.icon_follow_rdy);
                // The night-mode check runs on every call, so the same type can give different
                // gray text, depending on the theme active at that moment.
                if (ThemeManager.getInstance().isNightMode()) {
                    tvState.setTextColor(getResources().getColor(R.color.gray_999));
                } else {

                    tvState.setTextColor(getResources().getColor(R.color.gray_666));
                }
                // Both followed cases set rlContent selected and TYPE_NONE resets it to false, so
                // moving from any state to any other never leaves a stale selection.
                rlContent.setSelected(true);
                break;
            case TYPE_MUTUAL:
                tvState.setText("互相关注");
                ivIcon.setImg(R.mipmap.icon_follow_both);
                if (ThemeManager.getInstance().isNightMode()) {
                    tvState.setTextColor(getResources().getColor(R.color.gray_999));
                } else {

                    tvState.setTextColor(getResources().getColor(R.color.gray_666));
                }
                rlContent.setSelected(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_view_follow;
    }
}
