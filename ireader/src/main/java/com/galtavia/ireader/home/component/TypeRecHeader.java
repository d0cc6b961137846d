/*
 * Header showing a fixed title above a four-column grid of recommended books. setDatas swaps in a
 * new list, and tapping a cell opens that book's detail route. initBinding creates the grid
 * adapter and initListener registers its click handler, so initListener depends on initBinding
 * having run first.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.R;
import com.galtavia.ireader.book.ui.adapter.BookAlikeAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

public class TypeRecHeader extends BaseView {

    @BindView(com.galtavia.ireader.R.id.tv_change_rec)
    TextView tvChangeRookie;
    @BindView(com.galtavia.ireader.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.ireader.R.id.view_padding_rookie)
    View viewPadding;
    private BookAlikeAdapter adapter;

    /**
     * Both shorter constructors end in the three-argument one with null attributes and style 0.
     */
    public TypeRecHeader(Context context) {
        this(context, null);
    }

    public TypeRecHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeRecHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        adapter = new BookAlikeAdapter(getContext());
        // Four cells per row: a list of 10 books fills two full rows and two cells of a third.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The lambda's adapter parameter is the clicked adapter and shadows the field. Its item at
        // position is sent as the "book" parcelable, so items must implement Parcelable.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", (Parcelable) adapter.getData().get(position))
                    .navigation();
        });
    }

    @Override
    protected void initView() {
        tvType.setText("分类强推");
        viewPadding.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_type_rec;
    }

    /**
     * Replaces the grid contents with the given list; call it only after initBinding has created
     * the adapter.
     */
    public void setDatas(List<BookPoster> list) {
        adapter.setNewData(list);
    }
}
