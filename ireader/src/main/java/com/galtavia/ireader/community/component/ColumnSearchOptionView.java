/*
 * Search-option panel with two tag groups. In the saved search history, tapping a tag hands its
 * text to OnSearchOptionListener. In the fixed category row, tags act as a single-choice toggle
 * that reports a numeric category id. initView fills both groups and installs their tag listeners,
 * and the delete icon, bound through ButterKnife, wipes the stored history and empties the history
 * tags. selectedCategoryIndex is the only state carried between taps, and it keeps the single
 * highlighted category in step with what the listener was last told.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.libbase.base.view.BaseRxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColumnSearchOptionView extends BaseRxView {

    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tagCategory)
    TagContainerLayout tagCategory;
    private OnSearchOptionListener searchOptionListener;

    /**
     * These are parallel arrays: the tag at position i reports categoryValues[i], so both must
     * keep the same length and order.
     */
    private String[] categoryNames = {"男频", "女频", "综合"};
    private String[] categoryValues = {"1", "2", "3"};

    /**
     * -1 means no category is selected, which the listener receives as id 0.
     */
    private int selectedCategoryIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_option;
    }

    @Override
    protected void initView() {
        // History is read once when the view is initialised; nothing else in this class reloads
        // it.
        List<String> histories = SearchHistoryManager.getInstance().getHistory();
        tagContainer
                .setTags(histories
                );

        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // Taps are dropped while no listener is set; long-press, cross and drag events are
                // ignored.
                if (searchOptionListener != null) {
                    searchOptionListener.onTagSearched(text);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        tagCategory.setTags(
                Arrays.
                        asList(categoryNames));
        tagCategory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // Clicking the selected category again clears the filter
                if (selectedCategoryIndex == position) {
                    // Reports id 0 for "no category"; e.g. tapping the second tag twice reports 2,
                    // then 0.
                    if (searchOptionListener != null) {
                        searchOptionListener.onCategorySelected(Integer.parseInt("0"
                        ));
                    }
                    // The highlight and the index change even when no listener is set.
                    tagCategory.deselectTagView(position);
                    selectedCategoryIndex = -1;
                } else {
                    if (searchOptionListener != null) {
                        searchOptionListener.onCategorySelected(Integer.parseInt(categoryValues[position]
                        ));
                    }
                    // Deselects the old tag first so that at most one stays highlighted; e.g. with
                    // index 1 selected, tapping index 0 reports 1, deselects 1 and selects 0.
                    if (selectedCategoryIndex != -1)
                        tagCategory.deselectTagView(selectedCategoryIndex);
                    tagCategory.selectTagView(position);
                    selectedCategoryIndex = position;
                }

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears the history held by SearchHistoryManager, then empties the displayed tags
                // to match.
                SearchHistoryManager.getInstance().clearHistory();
                tagContainer.setTags(new ArrayList<String>());
                break;
        }
    }

    public ColumnSearchOptionView(@NonNull Context context) {
        this(context, null);
    }

    public ColumnSearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnSearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSearchOptionListener(OnSearchOptionListener listener) {
        this.searchOptionListener = listener;
    }

    /**
     * onCategorySelected receives 1, 2 or 3 for a picked category, and 0 when the current category
     * is tapped again.
     */
    public interface OnSearchOptionListener {
        void onTagSearched(String tag);

        void onCategorySelected(int categoryId);
    }
}
