/*
 * Shows a book list as a card with a title, up to three stacked cover images, a summary line and a
 * star button that collects the list. The list arrives through the two-argument constructor.
 * initView fills the views and wires a card tap to the detail screen. A star tap goes through
 * onClick to BookCollectManager and, on success, to setCollected, which keeps the list's is_coll
 * flag and the star's visibility in step.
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
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.util.BookCollectManager;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.List;

public class RelationListView extends BaseView {

    /**
     * iv_back is resolved through com.galtavia.R, while the other ids come from com.galtavia.ireader.R.
     */
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(com.galtavia.ireader.R.id.iv_mid) ImageView ivMid;
    @BindView(com.galtavia.ireader.R.id.iv_front) ImageView ivFront;
    @BindView(com.galtavia.ireader.R.id.tv_list_name) TextView tvListName;
    @BindView(com.galtavia.ireader.R.id.tv_list_desc) TextView tvListDesc;
    @BindView(com.galtavia.ireader.R.id.rl_list) RelativeLayout rlList;
    @BindView(com.galtavia.ireader.R.id.rl_stared) RelativeLayout rlStared;
    @BindView(com.galtavia.ireader.R.id.rl_star) RelativeLayout rlStar;

    private BookList bookList;

    public RelationListView(Context context, BookList bookList) {
        this(context, null, 0);
        this.bookList = bookList;
    }

    public RelationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.view_relation_list;
    }

    @Override
    protected void initView() {
        if (bookList != null) {
            tvListName.setText(bookList.getTitle());

            List<String> imgs = bookList.getNovel_imgs();
            if (imgs != null) {
                // Covers fill front, then mid, then back by index. With two images only front and
                // mid load, and back keeps whatever it showed before.
                if (imgs.size() > 0) {
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(0), 2).into(ivFront);
                }
                if (imgs.size() > 1) {
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(1), 2).into(ivMid);
                }
                if (imgs.size() > 2) {
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(2), 2).into(ivBack);
                }
            }
            // The summary joins nickname, novel count and collect count with " · " separators;
            // nickname "A" with 12 novels and 5 collects reads "A · 12部 · 5收藏".
            tvListDesc.setText(bookList.getUser_nickname() + " · " + bookList.getNovel_num() + "部" + " · " + bookList.getColl_num() + "收藏");
        }
        // An is_coll of 1 means collected, and any other value is treated as not collected.
        setCollected(bookList.getIs_coll() == 1);

        rlList.setOnClickListener(this::openListDetail);
    }

    private void openListDetail(View v) {
        // Copies id into booklist_id before the list is parceled, so the detail screen receives
        // both fields set.
        bookList.setBooklist_id(bookList.getId());
        ARouter.getInstance().build("/main/list_detail")
                .withParcelable("list", bookList)
                .navigation();
    }

    /**
     * Writes the flag back into bookList as well as the UI, so a later openListDetail passes the
     * current state. It does nothing when no list is held. The star is hidden once collected, so
     * it can't be tapped again.
     */
    public void setCollected(boolean collected) {
        if (bookList != null) {
            if (collected) {
                bookList.setIs_coll(1);
                rlStar.setVisibility(View.GONE);
            } else {
                bookList.setIs_coll(0);
                rlStar.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({com.galtavia.ireader.R.id.rl_star})
    public void onClick(View v) {
        if (v.getId() == com.galtavia.ireader.R.id.rl_star) {
            // Without a token the tap is ignored silently.
            if (TokenManager.getInstance().getToken() == null) return;

            // The success callback marks the list collected; this method does nothing on failure.
            BookCollectManager.getInstance()
                    .collect(bookList.getId(), () -> onCollectSuccess());
        }
    }

    private void onCollectSuccess() {
        setCollected(true);
    }
}
