/*
 * Search panel with two tag groups: recent searches read from SearchHistoryManager, and popular
 * keywords that come only from setHot. A tag tap forwards the tag's text to one listener, through
 * a separate callback for each group. The delete button clears both the stored history and the
 * shown history tags. setHistory and setHot replace only what is displayed and write nothing to
 * the manager.
 */
package com.galtavia.ireader.mall.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class MallSearchView extends BaseView {

    @BindView(R.id.tagHot)
    TagContainerLayout tagHot;
    @BindView(R.id.tagHistory)
    TagContainerLayout tagHistory;

    /**
     * Single listener shared by both tag groups; null until setOnTagClickListener is called.
     */
    private OnTagClickListener tagClickListener;

    public MallSearchView(Context context) {
        this(context, null);
    }

    public MallSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_mall_search;
    }

    @Override
    protected void initView() {
        List<String> historyList = SearchHistoryManager.getInstance().getHistory();
        tagHistory.setTags(historyList);
        // Only plain taps are forwarded; long clicks, cross clicks and drags are accepted and
        // ignored.
        tagHistory.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagClick(int position, String text) {
                // Taps made while no listener is set are dropped.
                if (tagClickListener != null) tagClickListener.onHistoryTagClick(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        // Same handling as the history group, but routed to onHotTagClick.
        tagHot.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagClick(int position, String text) {
                if (tagClickListener != null) tagClickListener.onHotTagClick(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
        // Reads the history a second time and replaces the tags set at the top of this method, so
        // this later list is the one shown.
        setHistory(SearchHistoryManager.getInstance().getHistory());
    }

    /**
     * The id check means only iv_delete acts here, even if more views are bound to this method
     * later.
     */
    @OnClick(R.id.iv_delete)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // The stored history is cleared first, then the view is emptied by hand, because the
            // tags are not re-read from the manager afterwards.
            SearchHistoryManager.getInstance().clearHistory();
            tagHistory.setTags(new ArrayList());
        }
    }

    /**
     * Replaces the shown history tags without saving them to SearchHistoryManager.
     */
    public void setHistory(List<String> list) {
        tagHistory.setTags(list);
    }

    public void setHot(List<String> list) {
        tagHot.setTags(list);
    }

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        tagClickListener = clickListener;
    }

    /**
     * One callback per tag group, each given the tapped tag's text.
     */
    public interface OnTagClickListener {
        void onHistoryTagClick(String keyword);

        void onHotTagClick(String keyword);
    }

}
