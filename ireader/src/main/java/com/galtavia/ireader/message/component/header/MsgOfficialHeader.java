/*
 * A header of four tabs that tracks which one is current and shows unread state for all of them.
 * setCurrent marks one tab as selected and refreshes the count text. showCount stores the latest
 * MsgCountOfficial, sets each dot and also refreshes the text. Both paths read the same numbers
 * array, whose order matches the tab lists, so index i is the same tab in mTvTabs, mDots and the
 * counts. A tap switches the tab before it is reported to the listener.
 */
package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
 * The older official messages' header (MsgOfficialFragment): four tabs, notices, comments on them,
 * shop and station messages, each with its unread dot, and the current tab's count.
 */
public class MsgOfficialHeader extends BaseRxView {

    /** In tab order: notice, comment, shop, station. */
    @BindViews({R.id.tv_notice, R.id.tv_notice_comment, R.id.tv_notice_shop, R.id.tv_notice_station})
    List<TextView> mTvTabs;

    /**
     * Same order as mTvTabs, so index i in both lists and in numbers is one tab.
     */
    @BindViews({R.id.dout_notice, R.id.dout_notice_comment, R.id.dout_notice_shop, R.id.dout_notice_station})
    List<View> mDots;

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;

    /**
     * May be null; taps still switch tabs without it.
     */
    private MsgOfficialListener listener;
    /**
     * The last counts given. It is null until showCount, and while it is null the count text is
     * left unchanged.
     */
    private MsgCountOfficial count;
    /**
     * An index from 0 to 3 into the tab lists and numbers.
     */
    private int currentTab = 0;

    public MsgOfficialHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_official;
    }

    @Override
    protected void initView() {
        // Starts on notices. The count text waits for showCount, because count is still null here.
        setCurrent(0);
    }

    private void setCurrent(int tab) {
        currentTab = tab;
        for (int i = 0; i < mTvTabs.size(); i++) {
            mTvTabs.get(i).setSelected(i == tab);
        }
        // Keeps the text in step with the new tab; for example, tab 2 with counts 5, 0, 3, 1 reads
        // 最新 · 3.
        showCountText();
    }

    @OnClick({R.id.rl_notice, R.id.rl_notice_comment, R.id.rl_notice_shop, R.id.rl_notice_station})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_notice) {
            setCurrent(0);
            if (listener != null) listener.onNoticeClick();
        } else if (id == R.id.rl_notice_comment) {
            setCurrent(1);
            if (listener != null) listener.onCommentClick();
        } else if (id == R.id.rl_notice_shop) {
            setCurrent(2);
            if (listener != null) listener.onShopClick();
        } else if (id == R.id.rl_notice_station) {
            setCurrent(3);
            if (listener != null) listener.onStationClick();
        }
    }

    /** The unread numbers: a tab with any shows its dot. */
    public void showCount(MsgCountOfficial count) {
        this.count = count;
        // A null count leaves the dots as they were.
        if (count != null) {
            int[] numbers = numbers(count);
            for (int i = 0; i < mDots.size(); i++) {
                // INVISIBLE rather than GONE keeps each tab's layout the same whether or not its
                // dot shows.
                mDots.get(i).setVisibility(numbers[i] > 0 ? VISIBLE : INVISIBLE);
            }
        }
        showCountText();
    }

    private void showCountText() {
        if (count != null) {
            tvCount.setText("最新 · " + numbers(count)[currentTab]);
        }
    }

    private static int[] numbers(MsgCountOfficial count) {
        // The order must match the BindViews lists: notice, comment, shop, station.
        return new int[]{count.getNotice(), count.getNoticeComment(), count.getNoticeShop(), count.getNoticeStation()};
    }

    public void setOnMsgOfficialListener(MsgOfficialListener listener) {
        this.listener = listener;
    }

    public interface MsgOfficialListener {
        void onNoticeClick();

        void onCommentClick();

        void onShopClick();

        void onStationClick();
    }
}
