/*
 * A view inflated from item_shell that shows one of two states. setShell stores the flag and
 * reapplies it through initView. setShellStatus then swaps the icon, the red filter, the text
 * colour and the background. nightMode is read once when the view is created, so a later theme
 * change affects only views created afterwards.
 */
package com.galtavia.ireader.home.component;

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

public class ShellView extends BaseRxView {
    @BindView(R.id.iv_status)
    ModeImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    private boolean shell;
    /**
     * Read at construction; setShellStatus never refreshes it.
     */
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    public ShellView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void initView() {
        // setShellStatus dereferences the bound views, so the bindings must already exist when
        // this runs.
        setShellStatus(shell);
    }

    public void setShell(boolean shell) {
        this.shell = shell;
        initView();
    }

    public void setShellStatus(boolean isShell) {
        if (isShell) {
            // In the true state the red filter is cleared, and night mode picks the night grey
            // text colour.
            ivStatus.setFilterRed(false);
            ivStatus.setImageResource(R.mipmap.icon_history_added);
            if (nightMode) {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.gray_666_night));
            } else {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            }
            rlContent.setBackgroundResource(R.drawable.bg_shell_added);
        } else {
            // In the false state the red filter is on, and the text uses home_red in both themes.
            ivStatus.setImageResource(R.mipmap.icon_history_add);
            ivStatus.setFilterRed(true);
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.home_red));
            rlContent.setBackgroundResource(R.drawable.bg_shell_add);
        }
    }

    public ShellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shell;
    }
}
