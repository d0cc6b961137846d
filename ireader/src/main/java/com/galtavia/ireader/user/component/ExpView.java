/*
 * Shows a three-step level strip (previous, current and next level) with two progress bars, filled
 * from the UserBean passed to setUser. initView sets both bars' maximum to 100, so every progress
 * value written here is a percentage. getExpForLevel maps a level to an experience threshold. That
 * threshold feeds both the middle bar's percentage and the value handed to the left-label click
 * callback. Clicks on the three labels go to an optional OnLevelClickListener, and the left label
 * does nothing until setUser has stored a user.
 */
package com.galtavia.ireader.user.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libservice.server.entity.UserBean;

public class ExpView extends BaseView {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_extend)
    View viewExtend;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.progressBarLeft)
    ProgressBar progressBarLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.progressBarMiddle)
    ProgressBar progressBarMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Optional; while null, every label click is ignored.
     */
    private OnLevelClickListener levelClickListener;
    /**
     * Null until setUser runs; onViewClicked reads it for the left label only.
     */
    private UserBean user;

    public ExpView(Context context) {
        this(context, null);
    }

    public ExpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_exp;
    }

    @Override
    protected void initView() {
        progressBarLeft.setMax(100);
        progressBarMiddle.setMax(100);

    }


    @OnClick({R.id.tv_left, R.id.tv_middle, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // The left label needs a user above level 1, because it reports the threshold of
                // level - 1. For example, level 4 reports getExpForLevel(3) = 1000.
                if (levelClickListener != null && user != null && user.getUserlevelorder() > 1) {
                    levelClickListener.onLeftClick(getExpForLevel(user.getUserlevelorder() - 1));
                }
                break;
            case R.id.tv_middle:
                // The middle and right labels always report 100, whatever user is set.
                if (levelClickListener != null) {
                    levelClickListener.onMiddleClick(100);
                }
                break;
            case R.id.tv_right:
                if (levelClickListener != null) {
                    levelClickListener.onRightClick(100);
                }
                break;
        }
    }

    public void setOnLevelClickListener(OnLevelClickListener onLevelClickListener) {
        levelClickListener = onLevelClickListener;
    }

    /**
     * userBean must not be null, since its level is read right away. Levels above 1 show the
     * neighbours of the current level; level 1 and below show the fixed labels Lv0, Lv1 and Lv2.
     */
    public void setUser(UserBean userBean) {
        this.user = userBean;
        int level = userBean.getUserlevelorder();
        if (level > 1) {
            tvLeft.setText("Lv" + (level - 1));
            tvRight.setText("Lv" + (level + 1));
            tvMiddle.setText("Lv" + level);

            ivLeft.setEnabled(true);
            ivMiddle.setEnabled(true);
            // Only the next level is shown disabled, which marks the levels already reached.
            ivRight.setEnabled(false);

            tvLeft.setEnabled(true);
            tvMiddle.setEnabled(true);
            tvRight.setEnabled(false);

            // The previous step is always complete, so the left bar is full.
            progressBarLeft.setProgress(100);
            // The cast to long comes before the multiply by 100, which keeps exp * 100 from
            // overflowing int at the large thresholds. Example at level 3 with 700 exp: (700 -
            // 500) * 100 / (1000 - 500) = 40. At level 2 the lower bound is the default 100, so
            // 300 exp gives (300 - 100) * 100 / 400 = 50.
            int progress = (int) ((long) (userBean.getUser_exp() - getExpForLevel(userBean.getUserlevelorder() - 1)) * 100 / (getExpForLevel(userBean.getUserlevelorder()) - getExpForLevel(userBean.getUserlevelorder() - 1)));
            progressBarMiddle.setProgress(progress);
        } else {
            tvLeft.setText("Lv0");
            tvMiddle.setText("Lv" + 1);
            tvRight.setText("Lv" + 2);
            // The raw experience is used as the percentage here. ProgressBar clamps any value
            // above the maximum of 100, so the bar shows as full.
            progressBarLeft.setProgress(userBean.getUser_exp());
            progressBarMiddle.setProgress(0);
            ivLeft.setEnabled(true);
            ivMiddle.setEnabled(false);
            ivRight.setEnabled(false);

            tvLeft.setEnabled(true);
            tvMiddle.setEnabled(false);
            tvRight.setEnabled(false);
        }

    }

    /**
     * Levels 2 to 12 have explicit thresholds. Any other level, including 1, 0, negatives and 13
     * or more, falls through to 100.
     */
    private int getExpForLevel(int level) {
        switch (level) {
            case 2:
                return 500;
            case 3:
                return 1000;
            case 4:
                return 2000;
            case 5:
                return 5000;
            case 6:
                return 10000;
            case 7:
                return 20000;
            case 8:
                return 50000;
            case 9:
                return 100000;
            case 10:
                return 1000000;
            case 11:
                return 9999999;
            case 12:
                return 99999999;
            default:
                return 100;
        }
    }

    /**
     * Each callback receives an experience value: the left one gets a level threshold, and the
     * other two get the constant 100.
     */
    public interface OnLevelClickListener {
        void onLeftClick(int userExp);

        void onMiddleClick(int userExp);

        void onRightClick(int userExp);
    }
}
