/*
 * Card for a linked book. It shows the cover, the name and an author · type · progress line from a
 * BookPoster, opens the book detail on tap, and offers an add-to-shelf button. The button shows
 * whenever is_shelf is not 1. Adding needs a token, and its success callback sets is_shelf to 1
 * and hides the button. updateShelfState keeps the poster's flag and the button's visibility in
 * step and can also be called from outside.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.view.BaseRxView;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class RelationBookView extends BaseRxView {

    @BindView(R.id.iv_book_poster)
    ImageView ivBookPoster;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.rl_shelled)
    RelativeLayout rlShelled;
    @BindView(R.id.rl_shell)
    RelativeLayout rlShell;

    /**
     * Set only by the BookPoster constructor; the AttributeSet constructor leaves it null, and
     * openBookDetail and updateShelfState check for that.
     */
    private BookPoster bookPoster;

    public RelationBookView(Context context, BookPoster book) {
        this(context, null, 0);
        bookPoster = book;
    }

    public RelationBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_ralation_book;
    }

    @Override
    protected void initView() {
        MyGlideApp.with(getContext())
                .loadCorner(bookPoster.getNovel_cover(), 2)
                .into(ivBookPoster);
        tvBookName.setText(bookPoster.getNovel_name());
        // For example, author A, type B and progress C give "A · B · C".
        tvBookDesc.setText(bookPoster.getNovel_author()
                + " · " + bookPoster.getSecond_type()
                + " · " + bookPoster.getNovel_process());
        rlBook.setOnClickListener(this::openBookDetail);
        // Any is_shelf value other than 1 counts as not shelved, so the button is shown.
        updateShelfState(bookPoster.getIs_shelf() == 1);
    }

    @OnClick({R.id.rl_shell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shell:
                // Without a token the tap is simply ignored, and no login screen opens.
                if (TokenManager.getInstance().getToken() == null) {
                    return;
                }
                // refreshShelf runs as the completion callback and marks the book as shelved.
                BookCollectManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(),
                        bookPoster.getNovel_id(),
                        this::refreshShelf);
        }
    }

    private void openBookDetail(View v) {
        if (bookPoster != null) {
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", bookPoster)
                    .navigation();
        }
    }

    private void refreshShelf() {
        updateShelfState(true);
    }

    /**
     * Writes the flag back into bookPoster, so the poster later passed to book detail carries the
     * current shelf state.
     */
    public void updateShelfState(boolean shelf) {
        if (bookPoster != null) {
            if (shelf) {
                // GONE hides the add button and frees its space once the book is on the shelf.
                bookPoster.setIs_shelf(1);
                rlShell.setVisibility(View.GONE);
            } else {
                bookPoster.setIs_shelf(0);
                rlShell.setVisibility(View.VISIBLE);
            }
        }
    }
}
