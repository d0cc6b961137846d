/*
 * A search option panel with two tag groups: the saved search history and a fixed set of
 * categories. initView loads the history from SearchHistoryManager and attaches tap handlers. A
 * history tap passes its text to the listener. A category tap toggles a single selection and
 * reports a numeric category id, or 0 when the selection is cleared. The delete icon wipes both
 * the stored history and the shown tags. The listener is optional, and without one the selection
 * state still changes.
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

public class SearchOptionView extends BaseRxView {
    /**
     * Callbacks for the host. onCategorySelected receives a parsed id from categoryIds, or 0 when
     * the current selection is tapped off.
     */
    public interface OnSearchOptionListener {
        void onTagSelected(String tag);
        void onCategorySelected(int category);
    }
    private OnSearchOptionListener onSearchOptionListener;
    /**
     * Display labels. Their order must match categoryIds, since a tag's position indexes both
     * arrays.
     */
    private String[] categoryNames = new String[]{
            "官方动态",
            "创作交流",
            "江湖茶馆",
            "评文赏析",
            "脑洞爆炸",
            "衍生文化",
            "女频天地"
    };
    // Category ids, matched to categoryNames by index
    private String[] categoryIds = new String[]{
            "4","1","2","3","5","7","8"
    };
    /**
     * Position of the selected category tag, or -1 when none is selected; at most one tag is
     * selected at a time.
     */
    private int selectedCategory = -1;

    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tagCategory)
    TagContainerLayout tagCategory;
    public SearchOptionView(@NonNull Context context) {
        this(context, null);
    }

    public SearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_option;
    }

    @Override
    protected void initView() {
        List<String> history = SearchHistoryManager.getInstance().getHistory();
        // History is read only here; within this class the tags change again only when the delete
        // icon clears them.
        tagContainer.setTags(history);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                if (onSearchOptionListener != null) {
                    onSearchOptionListener.onTagSelected(text);
                }
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        // Tag positions follow array order, so position 0 is the first name and maps to
        // categoryIds[0].
        tagCategory.setTags(Arrays.asList(categoryNames));
        tagCategory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // Tapping the selected tag again clears it and reports 0. For example, with
                // position 2 selected, a tap on 2 sends 0 and resets selectedCategory to -1.
                if (selectedCategory == position) {
                    if (onSearchOptionListener != null) {
                        onSearchOptionListener.onCategorySelected(Integer.parseInt("0"));
                    }
                    tagCategory.deselectTagView(position);
                    selectedCategory = -1;
                } else {
                    // Otherwise the new tag's id is reported first, and only then is the old tag
                    // deselected. For example, with nothing selected, tapping position 0 parses
                    // "4" and sends 4. Tapping position 3 next sends 3, deselects 0 and selects 3.
                    if (onSearchOptionListener != null) {
                        onSearchOptionListener.onCategorySelected(Integer.parseInt(categoryIds[position]));
                    }
                    if (selectedCategory != -1) {
                        tagCategory.deselectTagView(selectedCategory);
                    }
                    tagCategory.selectTagView(position);
                    selectedCategory = position;
                }
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            // Clears the stored history first, then shows an empty tag list so the screen matches
            // the store.
            SearchHistoryManager.getInstance().clearHistory();
            tagContainer.setTags(new ArrayList<>());
        }
    }

    public void setOnSearchOptionListener(OnSearchOptionListener onSearchOptionListener) {
        this.onSearchOptionListener = onSearchOptionListener;
    }
}
