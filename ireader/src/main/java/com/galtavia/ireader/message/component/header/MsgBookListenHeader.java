/*
 * A header view with two tabs, showing the newest-item count for the selected tab. It follows the
 * same flow as the three-tab book header. A click on one of two row containers notifies the
 * optional listener, stores the index in currentTab, highlights the matching label in mTvTabs and
 * rewrites the count text. setCountBook keeps one counts object for both tabs, toggles the two
 * indicators and refreshes the text. Counts and tab changes can therefore arrive in either order.
 * All view access assumes the ButterKnife fields are bound.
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
import com.galtavia.ireader.message.server.entity.MsgCountBook;
import com.galtavia.libbase.base.view.BaseRxView;

import java.util.List;

public class MsgBookListenHeader extends BaseRxView {


    @BindView(com.galtavia.R.id.tv_count)
    TextView tvCount ;
    @BindView(R.id. dout_book)
    View doutBook ;
    @BindView(R.id. rl_book)
    RelativeLayout rlBook ;
    @BindView(R.id. dout_chapter)
    View doutChapter  ;
    @BindView(R.id. rl_chapter)
    RelativeLayout rlChapter  ;

    /**
     * Index 0 is the book label and index 1 the chapter label. These must match the currentTab
     * values used in onClick and refreshCount.
     */
    @BindViews({R.id.tv_comment_book, R.id.tv_comment_chapter})
    List<TextView> mTvTabs;

    TextView tvTitle;

    private MsgBookListenHeaderListener listener;

    private MsgCountBook countBook;

    /**
     * Selected tab index, either 0 or 1.
     */
    private int currentTab = 0;

    /**
     * Selects the label at index current and deselects the other. An index outside 0 to 1
     * deselects both.
     */
    private void setCurrent(int current) {
        for (int i = 0; i < mTvTabs.size(); i++) {
            if (current == i) {
                mTvTabs.get(i). setSelected(true );

            } else {
                mTvTabs.get(i). setSelected(false );
            }
        }
    }

    public MsgBookListenHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgBookListenHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgBookListenHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_book_listen;
    }

    @Override
    protected void initView() {
        // Shows the first tab as selected, matching currentTab's default of 0.
        setCurrent(0);
    }

    @OnClick({R.id.rl_book, R.id.rl_chapter})
    public void onClick(View view) {
        // Each branch updates the state before refreshCount, so the count shown belongs to the
        // newly chosen tab. A null listener is skipped.
        switch (view.getId()) {
            case R.id.rl_book:
                if (listener != null) {
                    listener.onBookSelected();
                }
                currentTab = 0;
                setCurrent(0);
                refreshCount();

                break;
            case R.id.rl_chapter:
                if (listener != null) {
                    listener.onChapterSelected();
                }
                currentTab = 1;
                setCurrent(1);
                refreshCount();

                break;

            default:
        }
    }


    /**
     * An indicator is visible only for a count above zero. With a novel count of 0, doutBook
     * becomes INVISIBLE and keeps its space. A null argument leaves both indicators unchanged.
     */
    public void setCountBook(MsgCountBook countBook) {
        this.countBook = countBook;
        if (countBook != null) {
            doutBook.setVisibility(countBook.getNovel_num() > 0 ? View.VISIBLE : View.INVISIBLE);
            doutChapter.setVisibility(countBook.getChapter_num() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        refreshCount();
    }

    /**
     * Writes the fixed prefix followed by the count for the current tab. Any currentTab value
     * other than 0 or 1, or counts not yet set, leaves the text untouched.
     */
    public void refreshCount() {
        if (countBook != null) {
            if (currentTab == 0) {
                tvCount.setText("最新 · " + countBook.getNovel_num());
            } else if (currentTab == 1) {
                tvCount.setText("最新 · " + countBook.getChapter_num());
            }
        }
    }

    /**
     * Keeps a single listener. A later call replaces it, and passing null disables the callbacks.
     */
    public void setOnMsgBookListenListener(MsgBookListenHeaderListener listener) {
        this.listener = listener;
    }

    public interface MsgBookListenHeaderListener {
        void onBookSelected();

        void onChapterSelected();
    }
}
