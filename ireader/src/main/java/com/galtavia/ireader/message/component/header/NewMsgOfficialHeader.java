package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.galtavia.ireader.R;
import com.galtavia.ireader.message.server.entity.MsgCountOfficial;
import com.galtavia.libbase.base.view.BaseRxView;

import java.util.List;

/**
 * Tab header (station notices, comment notices, notices) with a red dot on the first two and a
 * count line for the current tab.
 */
public class NewMsgOfficialHeader extends BaseRxView {
    /**
     * Order matters: index 0 is station and 1 is comment. This matches the currentTab values and
     * the setCurrent argument.
     */
    @BindViews({R.id.tv_notice_station, R.id.tv_notice_comment})
    List<TextView> mTvTabs;

    /**
     * Resolved from com.galtavia.R, not this module's R like the other views.
     */
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.dout_notice_comment)
    View doutNoticeComment;
    @BindView(R.id.rl_notice_comment)
    RelativeLayout rlNoticeComment;
    @BindView(R.id.tv_notice_comment)
    TextView tvNoticeComment;

    @BindView(R.id.tv_notice_station)
    TextView tvNoticeStation;
    @BindView(R.id.dout_notice_station)
    View doutNoticeStation;
    @BindView(R.id.rl_notice_station)
    RelativeLayout rlNoticeStation;

    private OnMsgOfficialListener listener;
    /**
     * 0 means the station tab, 1 the comment tab and 2 the notices. It picks which count
     * updateCountText shows.
     */
    private int currentTab = 0;

    private MsgCountOfficial msgCount;


    public NewMsgOfficialHeader(@NonNull Context context) {
        this(context, null);
    }

    public NewMsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_official_new;
    }


    /**
     * Selects the tab at index i and clears the rest. An out-of-range i leaves none selected.
     */
    private void setCurrent(int i) {
        for (int index = 0; index < mTvTabs.size(); index++) {
            if (i == index) {
                mTvTabs.get(index).setSelected(true);
            } else {
                mTvTabs.get(index).setSelected(false);
            }
        }
        findViewById(R.id.tv_notice).setSelected(i == 2);
        updateCountText();
    }

    @Override
    protected void initView() {
        // Only the selection is set here. currentTab already starts at 0.
        setCurrent(0);
        // The notices' tab (index 2) is not among the bound tabs: its tap is wired here.
        findViewById(R.id.rl_notice).setOnClickListener(this::onClick);
    }

    @OnClick({R.id.rl_notice_comment, R.id.rl_notice_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_notice_comment:
                // The listener runs before currentTab changes, so it sees the previous tab.
                if (listener != null)
                    listener.onCommentSelected();
                // Must be set before setCurrent, because setCurrent reads it through
                // updateCountText.
                currentTab = 1;
                setCurrent(1);
                break;
            case R.id.rl_notice_station:
                if (listener != null)
                    listener.onStationSelected();
                currentTab = 0;
                setCurrent(0);
                break;
            case R.id.rl_notice:
                if (listener != null)
                    listener.onNoticeSelected();
                currentTab = 2;
                setCurrent(2);
                break;
        }
    }


    /**
     * A null argument leaves the dots as they were and stops later count updates. The last text
     * stays shown.
     */
    public void bindCounts(MsgCountOfficial msgCountOfficial) {
        this.msgCount = msgCountOfficial;
        if (msgCountOfficial != null) {
            // INVISIBLE keeps the dot's layout space. A count of zero or less hides it.
            doutNoticeComment.setVisibility(msgCountOfficial.getNoticeComment() > 0 ? VISIBLE : INVISIBLE);
            doutNoticeStation.setVisibility(msgCountOfficial.getNoticeStation() > 0 ? VISIBLE : INVISIBLE);
        }
        updateCountText();
    }

    /**
     * No-op until bindCounts receives a non-null value. For example, a station count of 3 shows
     * "最新 · 3".
     */
    public void updateCountText() {
        if (msgCount != null) {
            if (currentTab == 0) {
                tvCount.setText("最新 · " + msgCount.getNoticeStation());
            } else if (currentTab == 1) {
                tvCount.setText("最新 · " + msgCount.getNoticeComment());
            } else {
                tvCount.setText("最新 · " + msgCount.getNotice());
            }
        }
    }

    public void setOnMsgOfficialListener(OnMsgOfficialListener listener) {
        this.listener = listener;
    }

    public interface OnMsgOfficialListener {
        void onStationSelected();

        void onCommentSelected();

        void onNoticeSelected();
    }


}
