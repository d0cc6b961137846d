/*
 * A BaseView header that shows BookPoster items in a four-column grid and opens a book detail
 * screen when one is tapped. Its layout comes from getLayoutId and its views are bound into the
 * annotated fields. initBinding creates the adapter and attaches it to rvList, initListener hooks
 * up the click route, and setDatas pushes new rows into the adapter.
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

public class FameHeader extends BaseView {
    /**
     * The ids come from both com.galtavia.ireader.R and com.galtavia.R. FameHeader_ViewBinding looks
     * each one up in the same class, so the two files must be changed together.
     */
    @BindView(com.galtavia.ireader.R.id.tv_change_fame)
    TextView tvChangeRookie;
    @BindView(com.galtavia.ireader.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    /**
     * Created in initBinding. initListener and setDatas dereference it, so each throws
     * NullPointerException if called before initBinding has run.
     */
    private BookAlikeAdapter adapter;
    @BindView(com.galtavia.ireader.R.id.view_padding_rookie)
    View viewPadding;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public FameHeader(Context context) {
        this(context, null);
    }

    public FameHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FameHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_fame;
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        adapter = new BookAlikeAdapter(getContext());
        // Four spans per row: eight posters fill two rows, and five leave three empty cells in the
        // second row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Routes by path to /main/book_detail with the tapped item under the key book; the
            // cast throws ClassCastException if that item is not Parcelable.
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", (Parcelable) adapter1.getData().get(position))
                    .navigation();
        });
    }

    @Override
    protected void initView() {
        tvType.setText("人气连载");
    }

    public void setDatas(List<BookPoster> list) {
        adapter.setNewData(list);
    }
}
