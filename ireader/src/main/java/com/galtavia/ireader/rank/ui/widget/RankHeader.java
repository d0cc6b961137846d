/*
 * Header for a ranking list that switches among three states: a period label (tvType), a link to
 * the previous ranking (tvPrevious), and a left-side tip (tvLeft). Callers pick the state with the
 * show and set methods. Each of these changes only the views it names, so the resulting visibility
 * depends on call order. Taps on the previous link open the monthly ranking route with the stored
 * novel sex, and taps on the label are passed to a TypeClickListener.
 */
package com.galtavia.ireader.rank.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class RankHeader extends BaseView {

    /**
     * Public, and also settable through setOnTypeClickListener; it may stay null, in which case
     * label taps do nothing.
     */
    public TypeClickListener typeClickListener;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;

    /**
     * Sent as the novel_sex extra when navigating to the monthly ranking; it stays 0 unless the
     * int constructor is used.
     */
    private int novelSex;

    public RankHeader(Context context, int novel_sex) {
        this(context, null);
        // Assigned only after the chained constructors return, so any work the superclass
        // constructor does runs while novelSex is still 0.
        this.novelSex = novel_sex;
    }

    public RankHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_rank;
    }


    @Override
    protected void initView() {

    }

    /**
     * INVISIBLE keeps the label's space in the layout, unlike the GONE used by showPrevious and
     * showLeftTip.
     */
    public void hideType() {
        tvType.setVisibility(View.INVISIBLE);
    }

    public void showPrevious() {
        tvType.setVisibility(View.GONE);
        tvPrevious.setVisibility(View.VISIBLE);
    }

    public void showLeftTip() {
        tvLeft.setVisibility(View.VISIBLE);
        tvPrevious.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
    }


    public void showType() {
        tvType.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.tv_previous, R.id.tv_type})
    public void onViewClicked(View view) {
        // Each branch matches an id that has a click listener bound; any other id falls through
        // and is ignored.
        switch (view.getId()) {
            case R.id.tv_previous:
                ARouter.getInstance()
                        .build("/main/rank_month")
                        .withInt("novel_sex", novelSex)
                        .navigation();
                break;
            case R.id.tv_type:
                if (typeClickListener != null) {
                    typeClickListener.onTypeClick();
                }
                break;
        }
    }

    public void setOnTypeClickListener(TypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    /**
     * 榜单类型
     */
    public void setType(int type) {
        // Maps 1 to the weekly label, 2 to the monthly and 3 to the overall. Any other value
        // leaves the old text in place but still shows the label and hides the previous link.
        tvPrevious.setVisibility(View.GONE);
        tvType.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvType.setText("周榜");
        } else if (type == 2) {
            tvType.setText("月榜");
        } else if (type == 3) {
            tvType.setText("总榜");
        }
    }

    /**
     * Same flow as setType but on a shorter scale: 1 is daily, 2 weekly, 3 monthly. For example,
     * type 2 shows the monthly label in setType but the weekly label here.
     */
    public void setRewardType(int type) {
        tvPrevious.setVisibility(View.GONE);
        tvType.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvType.setText("日榜");
        } else if (type == 2) {
            tvType.setText("周榜");
        } else if (type == 3) {
            tvType.setText("月榜");
        }
    }

    /**
     * Setting the tip also switches to the tip state, which hides both the label and the previous
     * link.
     */
    public void setTip(String tip) {
        tvLeft.setText(tip);
        showLeftTip();
    }

    public interface TypeClickListener {

        void onTypeClick();
    }
}
