/*
 * Centre popup showing a book header (cover, title, author) above a four-column grid of reading
 * options, and reporting grid taps to an OnSelectListener. The constructor stores the layout ids,
 * state flags, book detail and listener, then inflates the content. setOptions must supply the
 * labels and icon ids before initPopupContent builds the adapter, because Arrays.asList throws on
 * a null array. Header taps open the book detail or author page through ARouter, and only when a
 * book detail is present.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.ui.adapter.ReadOptionAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.ui.dialog.BaseCenterPopupView;

import java.util.Arrays;

import me.jessyan.autosize.AutoSizeCompat;

public class LandScapeReadOptionDialog extends BaseCenterPopupView {

    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.popup_ll)
    LinearLayout popupLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Labels and icon ids arrive through setOptions and are read only in initPopupContent, so
     * changing them afterwards has no effect on an adapter that already exists.
     */
    String[] options;

    private ReadOptionAdapter adapter;
    protected int layoutId;
    protected int itemLayoutId;
    private OnSelectListener selectListener;
    private BookDetail bookDetail;
    /**
     * These three flags are handed to the adapter; marked also decides whether position 0 is
     * reported.
     */
    private boolean marked;
    private boolean carted;
    private boolean added;

    public LandScapeReadOptionDialog(@NonNull Context context, int bindLayoutId, int bindItemLayoutId, boolean mark, boolean carted, boolean added, BookDetail detail, OnSelectListener onSelectListener) {
        super(context);
        layoutId = bindLayoutId;
        itemLayoutId = bindItemLayoutId;
        this.bookDetail = detail;
        this.selectListener = onSelectListener;
        this.marked = mark;
        this.carted = carted;
        this.added = added;

        // Content is added only after layoutId is assigned, because getImplLayoutId returns that
        // field.
        addInnerContent();
    }

    /**
     * Taps do nothing while no listener is set, not even a dismiss.
     */
    private void onOptionClicked(BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null) {
            if (position == 0) {
                // the first option always closes the dialog and is only reported when not yet marked
                dismiss();
                if (!marked) {
                    selectListener.onSelect(position, this.adapter.getItem(position));
                }
            } else {
                // Every position other than 0 is reported first; only 4 and 6 then close the
                // popup. For example, position 2 reports and stays open, while 6 reports and
                // closes.
                selectListener.onSelect(position, this.adapter.getItem(position));
                if (position == 4 || position == 6)
                    dismiss();
            }
        }
    }


    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // After showing, the resources' density is recomputed for a 375dp design size, with the
        // last argument false meaning it is based on height rather than width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375, false);
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    /**
     * Before initPopupContent has created the adapter, this does nothing.
     */
    public void refresh() {
        if (adapter != null)
            adapter.refresh();
    }

    int[] iconIds;

    /**
     * Returns the dialog so it can be chained, and must run before the popup content is
     * initialised.
     */
    public LandScapeReadOptionDialog setOptions(String[] data, int[] iconIds) {
        this.options = data;
        this.iconIds = iconIds;

        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The panel width is fixed at 375dp converted to pixels, independent of the screen width.
        topIv.setVisibility(GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ViewGroup.LayoutParams layoutParams = popupLL.getLayoutParams();
        layoutParams.width = ScreenUtils.dpToPx(375);
        popupLL.setLayoutParams(layoutParams);

        // Positions received in onOptionClicked index into this list, so the order of the options
        // passed to setOptions defines what positions 0, 4 and 6 mean.
        adapter = new ReadOptionAdapter(getContext(), itemLayoutId, iconIds, Arrays.asList(options));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onOptionClicked(adapter, view, position);
        });

        recyclerView.setAdapter(adapter);
        adapter.setTagEnabled(marked);
        adapter.setAdded(added);
        adapter.setCarted(carted);

        // With a null detail the header stays as laid out, and onViewClicked ignores taps.
        if (bookDetail != null) {
            tvAuthor.setText(bookDetail.getNovel_author());
            MyGlideApp.with(getContext()).load(bookDetail.getNovel_cover()).into(ivBook);
            tvBook.setText(bookDetail.getNovel_name());
        }
    }

    @OnClick({R.id.iv_book, R.id.tv_book, com.galtavia.R.id.tv_author, R.id.tv_detail})
    public void onViewClicked(View view) {
        if (bookDetail == null) return;
        switch (view.getId()) {
            case R.id.iv_book:
            case R.id.tv_book:
            case R.id.tv_detail:

                // Cover, title and detail taps open the book page with a BookPoster built only
                // from the novel id; an author tap passes the author id as an int extra.
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                        .navigation();
                break;
            case com.galtavia.R.id.tv_author:
                ARouter.getInstance().build("/main/author")
                        .withInt("author", bookDetail.getAuthor_id())
                        .navigation();
                break;
        }
    }
}
