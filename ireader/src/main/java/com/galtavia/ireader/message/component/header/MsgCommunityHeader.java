/*
 * A header view with three community tabs, showing the newest-item count of the selected tab. Each
 * click on a row notifies the optional listener and stores the index in currentTab. It then calls
 * setCurrent, which both highlights the label and refreshes the count, so currentTab must be
 * updated first. setCountCommunity stores the counts shared by all tabs, shows an indicator for
 * each category whose count is above zero and refreshes the text. The row containers are only
 * click targets and have no fields here.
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
import com.galtavia.ireader.message.server.entity.MsgCountCommunity;
import com.galtavia.libbase.base.view.BaseRxView;

import java.util.List;

public class MsgCommunityHeader extends BaseRxView {

    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.dout_forum)
    View doutForum;
    @BindView(R.id.dout_list)
    View doutList;
    @BindView(R.id.dout_topic)
    View doutTopic;
    /**
     * Label order forum, list, topic gives indices 0, 1 and 2, matching the currentTab values.
     */
    @BindViews({R.id.tv_comment_forum, R.id.tv_comment_list, R.id.tv_comment_topic})
    List<TextView> mTvTabs;

    private MsgCommunityHeaderListener listener;

    private MsgCountCommunity countCommunity;

    /**
     * Selected tab index from 0 to 2. refreshCount reads it, so it must be set before setCurrent
     * is called.
     */
    private int currentTab = 0;

    /**
     * Selects only the label at index current, then refreshes the count. This means a tab switch
     * updates the text without a separate call.
     */
    private void setCurrent(int current) {
        for (int i = 0; i < mTvTabs.size(); i++) {
            if (current == i) {
                mTvTabs.get(i). setSelected(true );

            } else {
                mTvTabs.get(i). setSelected(false );
            }
        }
        refreshCount();
    }

    public MsgCommunityHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgCommunityHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgCommunityHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_community;
    }

    @Override
    protected void initView() {
        // Highlights the first tab. The refresh inside setCurrent writes nothing until counts have
        // been supplied.
        setCurrent(0);
    }

    @OnClick({R.id.rl_forum, R.id.rl_list, R.id.rl_topic})
    public void onClick(View view) {
        // A null listener is skipped. In each branch, assigning currentTab before setCurrent
        // ensures the refresh reads the newly chosen tab.
        switch (view.getId()) {
            case R.id.rl_forum:
                if (listener != null) {
                    listener.onForumSelected();
                }
                currentTab = 0;
                setCurrent(0);
                break;
            case R.id.rl_list:
                if (listener != null) {
                    listener.onListSelected();
                }
                currentTab = 1;
                setCurrent(1);

                break;
            case R.id.rl_topic:
                if (listener != null) {
                    listener.onTopicSelected();
                }
                currentTab = 2;
                setCurrent(2);

                break;
            default:
        }
    }

    /**
     * Each indicator is VISIBLE only for a count above zero. For example, a topic count of 2 shows
     * doutTopic, while 0 makes it INVISIBLE and it keeps its space. A null argument leaves the
     * indicators as they were and no text is written.
     */
    public void setCountCommunity(MsgCountCommunity countCommunity) {
        this.countCommunity = countCommunity;
        if (this.countCommunity != null) {
            doutForum.setVisibility(this.countCommunity.getForum() > 0 ? View.VISIBLE : View.INVISIBLE);
            doutList.setVisibility(this.countCommunity.getList() > 0 ? View.VISIBLE : View.INVISIBLE);
            doutTopic.setVisibility(this.countCommunity.getTopic() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        refreshCount();
    }

    /**
     * Writes the fixed prefix followed by the current tab's count. For example, tab 2 with a topic
     * count of 7 yields the prefix then 7. Nothing is written while the counts are null.
     */
    public void refreshCount() {
        if (countCommunity != null) {
            if (currentTab == 0) {
                tvCount.setText("最新 · " + countCommunity.getForum());
            } else if (currentTab == 1) {
                tvCount.setText("最新 · " + countCommunity.getList());
            } else if (currentTab == 2) {
                tvCount.setText("最新 · " + countCommunity.getTopic());
            }
        }
    }

    /**
     * Only one listener is kept. A later call overwrites it, and passing null disables the
     * callbacks.
     */
    public void setOnMsgCommunityListener(MsgCommunityHeaderListener listener) {
        this.listener = listener;
    }

    public interface MsgCommunityHeaderListener {
        void onForumSelected();

        void onListSelected();

        void onTopicSelected();
    }
}
