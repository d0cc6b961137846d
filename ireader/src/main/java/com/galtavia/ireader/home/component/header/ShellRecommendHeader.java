/*
 * Shows one recommended book as a card header with its cover, name, author line, description and a
 * shelf button whose label follows the book's shelf flag. setItem stores the book and fills the
 * text and image views; initView and setBook both reach it, and later clicks read the stored book.
 * A tap on the shelf button goes to the registered OnAddShellListener. A tap on the empty text
 * posts a ShelfRefreshEvent on the default EventBus, while the cover, name and content area open
 * routed screens. setNightMode swaps text and card colors between two fixed palettes.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.MyGlideApp;

import org.greenrobot.eventbus.EventBus;

public class ShellRecommendHeader extends BaseView {

    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.addshelf_tv)
    TextView addShelfTv;


    /**
     * The last non-null book given to setItem or the constructor. While it is null, the click
     * handlers send novel id 0, or a null book to the detail route.
     */
    private BookPoster book;

    /**
     * Receives the novel id when the shelf button is tapped. It may stay null, and then that tap
     * does nothing.
     */
    private OnAddShellListener addShellListener;


    public ShellRecommendHeader(Context context) {
        this(context, null, 0);
    }

    public ShellRecommendHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The book is assigned only after the chained constructor has returned, so anything that
     * constructor triggers still sees the previous value.
     */
    public ShellRecommendHeader(Context context, BookPoster bookPoster) {
        this(context, null, 0);
        this.book = bookPoster;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_shell_recommend;
    }

    @Override
    protected void initView() {
        // 初始化视图，填充数据
        setItem(book);
    }


    /**
     * Label and selected state always change together, so the button's text and its selected
     * styling stay in step in both branches.
     */
    public void updateAddShelfButton(boolean isAddedToShelf) {
        if (isAddedToShelf) {
            addShelfTv.setText("已在书架");
            addShelfTv.setSelected(true);
        } else {
            addShelfTv.setText("加入书架");
            addShelfTv.setSelected(false);
        }
    }


    /**
     * GONE rather than INVISIBLE, so the hidden empty text also gives up its layout space.
     */
    public void setEmptyVisible(boolean visible) {
        if (visible) {
            tvEmpty.setVisibility(VISIBLE);
        } else {
            tvEmpty.setVisibility(GONE);
        }
    }

    /**
     * One handler serves five views and dispatches on view id; the cover and the name share the
     * detail route.
     */
    @OnClick({R.id.addshelf_tv, com.galtavia.R.id.iv_poster, R.id.tv_name, R.id.tv_empty, com.galtavia.R.id.ll_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty:
                // 发布事件
                EventBus.getDefault().post(new ShelfRefreshEvent());
                break;
            case R.id.addshelf_tv:
                // 加入书架回调
                if (addShellListener != null) {
                    // With no book set, the listener receives 0 instead of the handler failing on
                    // a null book.
                    addShellListener.onAddShell(book != null ? book.getNovel_id() : 0);
                }
                break;
            case com.galtavia.R.id.ll_content:
                // Opens the shelf guide list keyed by the current novel id, or by 0 when no book
                // is set.
                ARouter.getInstance().build("/main/shelf_guide_list")
                        .withInt("novel_id", book != null ? book.getNovel_id() : 0)
                        .navigation();
                break;
            case com.galtavia.R.id.iv_poster:
            case R.id.tv_name:
                // 跳转到书籍详情
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", book)
                        .navigation();
                break;
        }
    }

    public void setBook(BookPoster mBook) {
        setItem(mBook);
    }

    /**
     * Null input returns early and keeps the previous book and view contents. The author line
     * joins three parts with " · ": author "A" and type "B" give "A · B · " followed by the word
     * count formatted by NumberFormatUtils. Only an is_shelf value of exactly 1 shows the on-shelf
     * label; 0, 2 or any other value shows the add label.
     */
    public void setItem(BookPoster book) {
        if (book == null) {
            return;
        }
        // 设置当前书籍
        this.book = book;

        // 加载封面图片
        MyGlideApp.with(this)
                .loadCorner(book.getNovel_cover(), 4)
                .into(ivPoster);

        // 设置书名
        tvName.setText(book.getNovel_name());

        // 设置作者等信息
        tvAuthor.setText(book.getNovel_author() + " · " + book.getThird_type_name() + " · " + NumberFormatUtils.formatWordNumber(book.getNovel_wordnumber()));

        // 设置简介
        tvDesc.setText(book.getNovel_info());

        // 更新加入书架按钮状态
        updateAddShelfButton(book.getIs_shelf() == 1);
    }

    /**
     * Both branches set the same five views, so switching modes back and forth leaves no color
     * from the other palette.
     */
    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            tvName.setTextColor(getResources().getColor(R.color.color_title_night));
            tvDesc.setTextColor(getResources().getColor(R.color.gray_333_night));
            tvEmpty.setTextColor(getResources().getColor(R.color.gray_666_night));
            tvAuthor.setTextColor(getResources().getColor(R.color.gray_999_night));
            cardView.setCardBackgroundColor(getResources().getColor(R.color.color_bar_night));

        } else {
            tvName.setTextColor(getResources().getColor(R.color.color_title));
            tvDesc.setTextColor(getResources().getColor(R.color.gray_333));
            tvEmpty.setTextColor(getResources().getColor(R.color.gray_666));
            tvAuthor.setTextColor(getResources().getColor(R.color.gray_999));
            cardView.setCardBackgroundColor(getResources().getColor(R.color.color_f9));

        }
    }


    // 加入书架回调接口
    public interface OnAddShellListener {
        /**
         * Called with the current novel id, or with 0 when no book has been set.
         */
        void onAddShell(int novelId);
    }

    // 设置加入书架监听器
    public void setOnAddShellListener(OnAddShellListener listener) {
        // Replaces any earlier listener; passing null makes shelf button taps do nothing.
        this.addShellListener = listener;
    }
}
