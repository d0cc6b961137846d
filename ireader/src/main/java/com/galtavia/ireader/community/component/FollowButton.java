/*
 * A follow toggle whose selected state, label and text color show whether the user is followed.
 * When followed, the color depends on the theme's night mode.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.view.BaseRxView;

public class FollowButton extends BaseRxView {

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    public FollowButton(@NonNull Context context) {
        this(context,null);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    /**
     * The selected state drives the background selector; the followed text is gray, a darker gray
     * in day mode, and the unfollowed text is white.
     */
    public void setFollow(boolean isFollow) {
        tvFollow.setSelected(isFollow);
        if (isFollow) {
            tvFollow.setText("已关注");
            if (ThemeManager.getInstance().isNightMode()) {
                tvFollow.setTextColor(getResources().getColor(R.color.gray_999));
            } else {

                tvFollow.setTextColor(getResources().getColor(R.color.gray_666));
            }
        } else {
            tvFollow.setText("+ 关注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_button_follow;
    }
}
