/*
 * Tab strip for official messages, with three tabs (notices, comment messages and shop messages),
 * an unread dot per tab and a line showing one count. A tap on a tab first calls the matching
 * OnMsgOfficialListener method, then stores the tab in currentTab. It then marks that tab selected
 * through setCurrent, which also rewrites the count line. setOfficialCount stores the counts,
 * toggles the dots and rewrites the count line for the current tab. Until counts are set, the
 * count line keeps whatever the layout gives it.
 */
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
 * 官方消息顶部标签栏
 */
public class MsgACHeader extends BaseRxView {
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.dout_notice)
    View doutNotice;
    @BindView(com.galtavia.R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_notice_comment)
    TextView tvNoticeComment;
    @BindView(R.id.dout_notice_comment)
    View doutNoticeComment;
    @BindView(R.id.rl_notice_comment)
    RelativeLayout rlNoticeComment;
    @BindView(R.id.tv_notice_shop)
    TextView tvNoticeShop;
    @BindView(R.id.dout_notice_shop)
    View doutNoticeShop;
    @BindView(R.id.rl_notice_shop)
    RelativeLayout rlNoticeShop;
    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindViews({R.id.tv_notice, R.id.tv_notice_comment, R.id.tv_notice_shop})
    List<TextView> mTvTabs; // 顶部切换

    /**
     * Read by refreshCount to choose which count to show; only onClick changes it.
     */
    private int currentTab = 0;

    private OnMsgOfficialListener listener;

    /**
     * May be null; refreshCount then writes nothing.
     */
    private MsgCountOfficial officialCount;

    public MsgACHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgACHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgACHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_ac;
    }

    // 设置默认 选中通知
    @Override
    protected void initView() {
        // Marks tab 0 as selected; currentTab already starts at 0, so the selection and the count
        // line agree.
        setCurrent(0);
    }

    private void setCurrent(int index) {
        // For an index from 0 to 2, exactly one tab ends up selected; any other index clears every
        // tab.
        for (int i = 0; i < mTvTabs.size(); i++) {
            if (index == i) {
                mTvTabs.get(i).setSelected(true);
            } else {
                mTvTabs.get(i).setSelected(false);
            }
        }
        refreshCount();
    }

    /**
     * The notice tab listens on its container rl_notice, while the other two tabs listen on their
     * text views; their containers receive no clicks here.
     */
    @OnClick({com.galtavia.R.id.rl_notice, R.id.tv_notice_comment, R.id.tv_notice_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            // 通知消息
            case com.galtavia.R.id.rl_notice:
                if (listener != null) {
                    listener.onNoticeClick();
                }
                // currentTab must be set before setCurrent, because setCurrent calls refreshCount,
                // which reads it.
                currentTab = 0;
                setCurrent(0);
                break;
            // 评论消息
            case R.id.tv_notice_comment:
                if (listener != null) {
                    listener.onCommentClick();
                }
                currentTab = 1;
                setCurrent(1);
                break;
            // 商城消息
            case R.id.tv_notice_shop:
                if (listener != null) {
                    listener.onShopClick();
                }
                currentTab = 2;
                setCurrent(2);
                break;
        }
    }

    public void setOfficialCount(MsgCountOfficial officialCount) {
        this.officialCount = officialCount;
        if (officialCount != null) {
            // 已读未读标记
            doutNotice.setVisibility(officialCount.getNotice() > 0 ? VISIBLE : View.INVISIBLE);
            doutNoticeComment.setVisibility(officialCount.getNoticeComment() > 0 ? VISIBLE : View.INVISIBLE);
            doutNoticeShop.setVisibility(officialCount.getNoticeShop() > 0 ? VISIBLE : View.INVISIBLE);
        }
        // Also runs when the counts are null; refreshCount then does nothing and the dots keep
        // their previous state.
        refreshCount();
    }

    // 显示当前标签的消息数量
    public void refreshCount() {
        if (officialCount != null) {
            if (currentTab == 0) {
                // Example: with currentTab 0 and a notice count of 5, the line reads "最新 · 5".
                tvCount.setText(new StringBuilder("最新 · ").append(officialCount.getNotice()));
            } else if (currentTab == 1) {
                tvCount.setText(new StringBuilder("最新 · ").append(officialCount.getNoticeComment()));
            } else if (currentTab == 2) {
                tvCount.setText(new StringBuilder("最新 · ").append(officialCount.getNoticeShop()));
            } else if (currentTab == 3) {
                tvCount.setText(new StringBuilder("最新 · ").append(officialCount.getNoticeStation()));
            }
        }
    }

    public void setOnMsgOfficialListener(OnMsgOfficialListener listener) {
        this.listener = listener;
    }

    public interface OnMsgOfficialListener {
        void onNoticeClick();

        void onCommentClick();

        void onShopClick();
    }
}
