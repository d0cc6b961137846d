/*
 * Header view for a medal screen that shows a medal count and two mutually exclusive tabs, author
 * and reader. A tap on either tab updates the selected state through setAuthor, then reports the
 * choice to the optional OnMedalClickListener, passing true for author and false for reader. The
 * starting tab comes from the constructor's startTab, where 0 means author and any other value
 * means reader.
 */
package com.galtavia.ireader.user.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;

public class MedalHeader extends BaseView {
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_reader)
    TextView tvReader;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Default 0 picks the author tab; only the two-argument constructor sets another value.
     */
    private int startTab = 0;
    public MedalHeader(Context context,int startTab) {
        this(context, null, 0);
        this.startTab = startTab;
    }

    public MedalHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        llButton.setVisibility(View.GONE);
        setAuthor(startTab == 0 ? true : false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_medal;
    }

    @OnClick({com.galtavia.R.id.tv_author, R.id.tv_reader})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.tv_author:
                setAuthor(true);
                // The listener is optional; without one a tap still moves the selection.
                if (medalClickListener != null) {
                    medalClickListener.onTabSelected(true);
                }
                break;
            case R.id.tv_reader:
                setAuthor(false);
                if (medalClickListener != null) {
                    medalClickListener.onTabSelected(false);
                }
                break;
        }
    }

    /**
     * Keeps exactly one tab selected, the author view when isAuthor is true and the reader view
     * otherwise, and does not notify the listener.
     */
    public void setAuthor(boolean isAuthor) {
        if (isAuthor) {
            tvAuthor.setSelected(true);
            tvReader.setSelected(false);
        } else {
            tvAuthor.setSelected(false);
            tvReader.setSelected(true);
        }
    }

    /**
     * Frames the count with dot separators, so a count of 3 shows as "· 共获得3个勋章 ·".
     */
    public void setCount(int count) {
        tvCount.setText(new StringBuilder().append("· ").append("共获得").append(count).append("个勋章").append(" ·"));
    }

    private OnMedalClickListener medalClickListener;

    public void setOnMedalClickListener(OnMedalClickListener onMedalClickListener) {
        this.medalClickListener = onMedalClickListener;
    }

    public interface OnMedalClickListener {
        void onTabSelected(boolean auther);
    }
}
