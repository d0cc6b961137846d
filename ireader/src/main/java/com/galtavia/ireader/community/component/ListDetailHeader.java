/*
 * Header for a book list's detail page. It fills the title, owner name and avatar, a
 * count-and-creation-time line and the description from a BookList, and shows an edit link only
 * when isMine was set. Tapping edit opens the list-editing route with the BookList as a
 * parcelable. setBookList swaps in a new list and reruns initView to refresh every field; isMine
 * keeps the value given at construction.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.TimeUtils;

public class ListDetailHeader extends BaseView {
    private BookList bookList;
    private boolean isMine;
    @BindView(R.id.iv_avatar)
    HeaderView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(com.galtavia.R.id.tv_desc)
    TextView tvDesc;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    public ListDetailHeader(Context context, BookList bookList, boolean isMine) {
        this(context, null, 0);
        this.bookList = bookList;
        this.isMine = isMine;
    }

    public ListDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_list_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText(bookList.getTitle());
        tvName.setText(bookList.getUser_nickname());
        // For example, a list with 12 novels gives "共12部 · " followed by the formatted creation
        // time and "创建".
        tvSub.setText("共" + bookList.getNovel_num() + "部 · "
                + TimeUtils.formatMinute(bookList.getCreate_time()) + "创建");
        tvDesc.setText(bookList.getInfo());
        ivAvatar.setUrl(bookList.getUser_head());
        ivAvatar.setUser_id(bookList.getUser_id());

        // GONE rather than INVISIBLE, so the hidden edit link takes no space in the header.
        if (isMine) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The route opens only when isMine is true, whatever tvEdit's visibility is.
                if (isMine) {
                    ARouter.getInstance()
                            .build("/main/community_list_add")
                            .withParcelable("list", bookList)
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    public void setBookList(BookList bookList) {
        this.bookList = bookList;
        // Rerunning initView rewrites every bound view from the new list, including the avatar,
        // the user id and the edit link's visibility.
        initView();
    }
}
