/*
 * Shows a vertical list of columns found by a search, plus a "more" link, and hides itself when
 * there are none. The constructor copies the given columns and tag, and initView builds the
 * adapter from that copy. setColumns later swaps the adapter's data and the tag. Tapping a row
 * opens that column by id, and the link opens a column search for the current tag.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.SearchColumnAdapter;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchColumnHeader extends BaseView {
    @BindView(R.id.tv_column_more)
    TextView tvColumnMore;
    @BindView(R.id.rv_column)
    MyRecyclerView rvColumn;

    private List<Column> columns = new ArrayList<>();
    private SearchColumnAdapter adapter;
    private String searchTag;

    /**
     * Copies the elements, so later changes to the caller's list are not seen here. A null list
     * throws from addAll.
     */
    public SearchColumnHeader(Context context,  List<Column> columns,String tag) {
        this(context, null, 0);
        this.columns.addAll(columns);
        this.searchTag = tag;
    }

    public SearchColumnHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_search_column;
    }

    @Override
    protected void initView() {
        adapter = new SearchColumnAdapter(getContext());
        rvColumn.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        rvColumn.setAdapter(adapter);
        adapter.setNewData(columns);
        adapter.setOnItemClickListener((ada, view, pos)->{
            onColumnClick(ada,view,pos);
        });
        // Hides the whole header, not just the list, when there are no columns.
        if (columns.isEmpty()) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Reads the id from the adapter's current data, which after setColumns is the newer list
     * rather than the columns field.
     */
    private void onColumnClick(BaseQuickAdapter ada, View view, int pos) {
        int id = adapter.getItem(pos).getId();
        ARouter.getInstance().build("/main/community_column_user").withInt("column_id",id).navigation();
    }

    /**
     * Before initView the adapter is null and the new list is dropped. The columns field is never
     * updated here; only visibility and searchTag change, and searchTag is what the "more" link searches
     * with.
     */
    public void setColumns(List<Column> commColumns,String tag) {
        if (adapter != null) {
            adapter.setNewData(commColumns);
        }
        this.searchTag= tag;
        if (commColumns.isEmpty()) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Uses searchTag as last set by the constructor or by setColumns.
     */
    @OnClick(R.id.tv_column_more)
    public void onClick() {
        ARouter.getInstance().build("/main/activity_search_column_new").withString("tag",searchTag).navigation();
    }
}
