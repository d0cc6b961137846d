/*
 * Search landing panel that shows three things: a row of history tags read from
 * SearchHistoryManager, a row of hot-keyword tags and a vertical list of special items. initView
 * fills the history row and wires every click to one optional OnTagClickListener, whose three
 * callbacks tell the caller which kind of entry was picked. setSearchIndex later supplies the hot
 * keywords and the list data. The delete icon clears the stored history and empties its tag row.
 */
package com.galtavia.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.SearchAllIndex;
import com.galtavia.ireader.book.ui.adapter.SearchSpecialAdapter;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.server.FloatingAd;

import java.util.ArrayList;
import java.util.List;

public class SearchAllView extends BaseView {
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.iv_delete)
    ModeImageView ivDelete;
    /**
     * This id comes from the com.galtavia R class, not this module's, so the layout must use that
     * shared id.
     */
    @BindView(com.galtavia.R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    @BindView(R.id.tagHistory)
    TagContainerLayout tagHistory;

    public SearchAllView(Context context) {
        this(context, null);
    }

    public SearchAllView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_all;
    }

    /**
     * Created in initView; setSearchIndex uses it without a null check, so setSearchIndex must not
     * run before initView.
     */
    private SearchSpecialAdapter specialAdapter;

    @Override
    protected void initView() {
        tagHistory.setTags(SearchHistoryManager.getInstance().getHistory());
        tagHistory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }

            // Only a plain tap is forwarded; long click, cross click and drag are ignored. The
            // tapped text goes to onHistoryTagClick, while the hot row below reports to
            // onHotTagClick.
            @Override
            public void onTagClick(int position, String text) {
                if (tagClickListener != null) {
                    tagClickListener.onHistoryTagClick(text);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }
        });
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }

            @Override
            public void onTagClick(int position, String text) {
                if (tagClickListener != null) {
                    tagClickListener.onHotTagClick(text);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }
        });

        specialAdapter = new SearchSpecialAdapter(getContext());
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvRecommend.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this::onItemClick);

    }

    /**
     * Looks up the tapped item by position in the adapter's current data and passes it on as a
     * FloatingAd.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (tagClickListener != null) {
            tagClickListener.onSpecialItemClick(specialAdapter.getItem(position));
        }
    }

    @OnClick(R.id.iv_delete)
    public void onClick() {
        SearchHistoryManager.getInstance().clearHistory();
        tagHistory.setTags(new ArrayList<>());
    }

    private OnTagClickListener tagClickListener;

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * searchIndex must not be null. With three hot keys, for example, the row gets those three
     * texts plus one fixed extra tag as the fourth, and that fourth tag is then recolored. With
     * null or empty hot keys the row keeps whatever tags it had and no extra tag is added. The
     * special list is replaced in both cases.
     */
    public void setSearchIndex(SearchAllIndex searchIndex) {
        List<SearchAllIndex.HotKey> hot_key = searchIndex.getHot_key();
        if (hot_key != null && !hot_key.isEmpty()) {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < hot_key.size(); i++) {
                titles.add(hot_key.get(i).getSearch_key());
            }
            tagContainer.setTags(titles);
            tagContainer.addTag("热门小说榜");
            // Child count minus one is the index of the tag just added, provided the container's
            // children are exactly its tags.
            TagView tab = tagContainer.getTagView(tagContainer.getChildCount() - 1);
            tab.setTagTextColor(getContext().getResources().getColor(R.color.ali_blue));
            tab.setTagBackgroundColor(getContext().getResources().getColor(R.color.ali_blue_bg));

        }
        specialAdapter.setNewData(searchIndex.getSearch_special());
    }

    public interface OnTagClickListener {
        void onHotTagClick(String clickTagText);

        void onHistoryTagClick(String clickTagText);

        void onSpecialItemClick(FloatingAd floatingAd);
    }
}
