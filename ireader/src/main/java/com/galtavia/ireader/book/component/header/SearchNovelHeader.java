/*
 * Shows books matching a search tag in a four-column grid under a title set to that tag, and hides
 * itself when the list is empty. Data arrives through the constructor and is applied in initView,
 * or arrives later through setBooks. Tapping a book opens its detail screen, and the "more" link
 * opens the tag list for the current tag.
 */
package com.galtavia.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.SearchTagAdapter;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchNovelHeader extends BaseView {
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_tags)
    MyRecyclerView rvTags;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private List<BookPoster> books = new ArrayList<>();
    private SearchTagAdapter adapter;
    private String searchTag;

    /**
     * Copies the books into the header's own list. A null list throws from addAll.
     */
    public SearchNovelHeader(Context context, List<BookPoster> books, String tag) {
        this(context, null, 0);
        this.books.addAll(books);
        this.searchTag = tag;
    }

    public SearchNovelHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_search_novel;
    }

    @Override
    protected void initView() {
        tvTitle.setText(searchTag);
        adapter = new SearchTagAdapter(getContext());
        rvTags.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTags.setAdapter(adapter);
        adapter.setNewData(books);
        adapter.setOnItemClickListener((ada, view, pos) -> {
            onBookClick(ada, view, pos);
        });
        // Hides the whole header, title included, when no books match.
        if (books.isEmpty()) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    private void onBookClick(BaseQuickAdapter ada, View view, int pos) {
        // Passes the tapped BookPoster itself as a parcelable, together with a search flag set to
        // true.
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", adapter.getItem(pos)).withBoolean("search", true).navigation();
    }

    /**
     * Both view updates are guarded, so this can be called before initView. In that case only the
     * tag and visibility change, and the books field keeps the constructor's list for initView.
     */
    public void setBooks(List<BookPoster> books,String tag) {
        if (adapter != null) {
            adapter.setNewData(books);
        }
        this.searchTag = tag;
        if(tvTitle!=null){
            tvTitle.setText(tag);
        }
        if (books.isEmpty()) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }


    @OnClick(R.id.tv_more)
    public void onClick() {
        // Uses the most recent tag from the constructor or from setBooks.
        ARouter.getInstance().build("/main/tag_list").withString("tag",searchTag).navigation();
    }
}
