/*
 * Bottom popup for choosing a ranking period from three rows. The choice is reported to a listener
 * as 1, 2 or 3 and shown by selecting the matching label. The type given to the constructor is
 * 1-based, and initPopupContent turns it into a 0-based label index through setCurrent(type - 1).
 * Callers can hide the third row with setItemCounts(2) and switch the label set with setHasTotal.
 * Both values are read in initPopupContent, so setItemCounts must be called before the popup is
 * shown, while setHasTotal reruns that setup itself.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

import java.util.List;

public class RankTypeDialog extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(R.id.rl_week)
    RelativeLayout rlWeek;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    /**
     * The order matters: setCurrent and refreshTabTitles index this list as 0 week, 1 month, 2
     * total, which matches the 1-based types 1 to 3. Each entry must be a TextView for the casts
     * in refreshTabTitles to succeed.
     */
    @BindViews({R.id.tv_week, R.id.tv_month, R.id.tv_total})
    List<View> mViews;

    private int itemCount = 3;
    /**
     * A 1-based rank type. A value of 0 or less means no label is selected when the popup opens.
     */
    private int currentType = 0;
    public OnRankClickListener rankClickListener;
    private boolean hasTotal = true;

    public RankTypeDialog(@NonNull Context context, OnRankClickListener onRankClickListener, int type) {
        super(context);
        this.rankClickListener = onRankClickListener;
        currentType = type;
    }

    /**
     * hasTotal picks between two fixed sets of three titles, which are written into the labels by
     * index.
     */
    public void refreshTabTitles() {
        if (hasTotal) {
            ((TextView) mViews.get(0)).setText("周榜");
            ((TextView) mViews.get(1)).setText("月榜");
            ((TextView) mViews.get(2)).setText("总榜");
        } else {
            ((TextView) mViews.get(0)).setText("日榜");
            ((TextView) mViews.get(1)).setText("周榜");
            ((TextView) mViews.get(2)).setText("月榜");
        }
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (itemCount == 2) {
            rlTotal.setVisibility(GONE);
        } else {
            rlTotal.setVisibility(VISIBLE);
        }

        // Example: type 2 gives setCurrent(1), which selects the month label and deselects the
        // other two.
        setCurrent(currentType - 1);
        refreshTabTitles();
    }


    @OnClick({R.id.iv_close, R.id.rl_week, R.id.rl_month, R.id.rl_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_week:
                if (rankClickListener != null) {
                    // Reports the 1-based type, then marks label 0. With no listener set, the tap
                    // changes nothing and the dialog stays open.
                    rankClickListener.onRankSelected(1);
                    setCurrent(0);
                }
                break;
            case R.id.rl_month:
                if (rankClickListener != null) {
                    rankClickListener.onRankSelected(2);
                    setCurrent(1);
                }
                break;
            case R.id.rl_total:
                if (rankClickListener != null) {
                    rankClickListener.onRankSelected(3);
                    setCurrent(2);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rank;
    }


    public void setCurrent(int position) {
        // A negative position leaves the current selection untouched, as with setType(0). A
        // position at or above the list size clears every label.
        if (position < 0) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            if (position == i) {
                mViews.get(i).setSelected(true);
            } else {
                mViews.get(i).setSelected(false);
            }
        }
    }


    public void setItemCounts(int counts) {
        itemCount = counts;
    }


    public interface OnRankClickListener {
        void onRankSelected(int type);
    }

    public void setHasTotal(boolean has) {
        this.hasTotal = has;
        // Reruns the full content setup, so the new titles, the row visibility and the selection
        // are applied together.
        initPopupContent();
    }

    public void setType(int type) {
        setCurrent(type - 1);
    }
}
