/*
 * Shows a titled grid of recommended books as a list header, switchable between two recommendation
 * labels and between day and night colours. initBinding builds the adapter and a four-column grid.
 * initListener then relies on that adapter to open a book's detail page on tap, and setNightMode
 * and setDatas use it too, so none of them may run before initBinding. setDatas replaces the
 * adapter's book list as a whole.
 */
package com.galtavia.ireader.home.component.header;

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
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

public class RookieHeader extends BaseView {
    @BindView(com.galtavia.ireader.R.id.tv_change_rookie)
    TextView tvChangeRookie;
    @BindView(com.galtavia.ireader.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.galtavia.ireader.R.id.view_padding_rookie)
    View viewPadding;

    private BookAlikeAdapter adapter;

    /**
     * Only 1 has its own label in setType; any other value selects the second label.
     */
    private int type = 1;

    private boolean nightMode;

    public RookieHeader(Context context) {
        this(context, null);
    }

    public RookieHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RookieHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the theme once at construction; colours are applied only when setNightMode is
        // called.
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        adapter = new BookAlikeAdapter(getContext());
        // Four columns: eight books fill two rows, and five fill one row plus one cell of the
        // next.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The tapped item is cast to Parcelable and sent as "book" to the "/main/book_detail"
        // route, so the adapter's data must be Parcelable.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", (Parcelable) adapter1.getData().get(position))
                        .navigation());
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Both branches recolour the same four things: the content background, the divider, the
        // title colour and the adapter's mode. Switching back and forth therefore leaves no colour
        // from the other theme.
        if (nightMode) {
            llContent.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_background_night));
            viewPadding.setBackgroundColor(getResources().getColor(com.galtavia.ireader.R.color.color_line_night));

            tvType.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_title_night));
            adapter.setNightMode(true);
        } else {
            llContent.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_background));
            viewPadding.setBackgroundColor(getResources().getColor(com.galtavia.ireader.R.color.color_line));
            tvType.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_title));
            adapter.setNightMode(false);
        }
    }

    @Override
    protected void initView() {

    }

    public void setDatas(List<BookPoster> datas) {
        // setNewData replaces the shown list rather than appending to it.
        adapter.setNewData(datas);
    }

    public void setType(int type) {
        this.type = type;
        // A type of 1 shows "潜力推荐"; 0, 2 or any other value shows "新秀推荐".
        if (type == 1) {
            tvType.setText("潜力推荐");
        } else {
            tvType.setText("新秀推荐");
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_rookie;
    }
}
