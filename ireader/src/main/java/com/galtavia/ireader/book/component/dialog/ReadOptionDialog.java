/*
 * Attach popup that shows a book's cover, name and author above a four-column grid of reading
 * options, and hands option taps to an OnSelectListener. The layout, the item layout and the
 * marked, carted and added flags come from the constructor. setOptions must supply the labels and
 * icons before popup content initialises, because the adapter is built from them at that point.
 * Taps on the cover, name or detail open the book detail route, and a tap on the author opens the
 * author route.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.ui.adapter.ReadOptionAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.Arrays;

public class ReadOptionDialog extends AttachPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private BookDetail bookDetail;
    private OnSelectListener selectListener;
    /**
     * Passed to the adapter as tag, cart and added state; marked also decides whether the first
     * option reports a selection.
     */
    private boolean marked, carted, added;
    private ReadOptionAdapter adapter;

    int[] iconIds;
    String[] options;
    protected int layoutId, itemLayoutId;

    public ReadOptionDialog(@NonNull Context context, int implLayoutId, int itemLayoutId, boolean marked, boolean carted, boolean added, BookDetail bookDetail, OnSelectListener selectListener) {
        super(context);
        this.layoutId = implLayoutId;
        this.itemLayoutId = itemLayoutId;
        this.bookDetail = bookDetail;
        this.selectListener = selectListener;
        this.marked = marked;
        this.carted = carted;
        this.added = added;
        // Runs after layoutId is assigned, so getImplLayoutId already returns the caller's layout
        // when content is added and views are bound.
        addInnerContent();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    public ReadOptionDialog setOptions(String[] options, int[] iconIds) {
        this.options = options;
        this.iconIds = iconIds;
        return this;
    }

    @OnClick({R.id.iv_book, R.id.tv_book, com.galtavia.R.id.tv_author, R.id.tv_detail})
    public void onViewClicked(View view) {
        // Without book details, no navigation is attempted.
        if (bookDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_book:
            case R.id.tv_book:
            case R.id.tv_detail:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                        .navigation();
                break;
            case com.galtavia.R.id.tv_author:
                ARouter.getInstance().build("/main/author").withInt("author", bookDetail.getAuthor_id()).navigation();
                break;
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Arrays.asList throws on a null array, so setOptions must have been called before this
        // point.
        adapter = new ReadOptionAdapter(getContext(), itemLayoutId, iconIds, Arrays.asList(options));
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        recyclerView.setAdapter(adapter);
        adapter.setTagEnabled(marked);
        adapter.setAdded(added);
        adapter.setCarted(carted);
        // Header views keep their laid-out content when no book details were given.
        if (bookDetail != null) {
            tvAuthor.setText(bookDetail.getNovel_author());
            MyGlideApp.with(getContext()).load(bookDetail.getNovel_cover()).into(ivBook);
            tvBook.setText(bookDetail.getNovel_name());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // With no listener, taps do nothing, not even dismiss.
        if (selectListener != null) {
            // Position 0 always dismisses and reports only when not marked. Positions 4 and 6
            // report and then dismiss. Any other position, for example 2, reports and leaves the
            // popup open.
            if (position == 0) {
                dismiss();
                if (!marked) {
                    selectListener.onSelect(position, adapter.getItem(position));
                }
            } else {
                selectListener.onSelect(position, adapter.getItem(position));
                if (position == 4 || position == 6) {
                    dismiss();
                }
            }
        }
    }
}
