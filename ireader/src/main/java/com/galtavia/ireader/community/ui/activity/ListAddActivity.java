/*
 * Works in two modes, chosen by whether a list was injected: without one it creates a list, and
 * with one it shows the list's title locked and edits only its introduction. onClick trims both
 * fields and refuses an empty title or introduction with a toast. It then sends either updateList,
 * or the authority check followed by addList. On success it shows a message and closes the screen.
 */
package com.galtavia.ireader.community.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.widget.BarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Makes a book list, when the server allows the user to (checkUserCreateBooklistAuthority), with
 * its title and introduction; given a list ("list"), changes its introduction.
 */
@Route(path = "/main/community_list_add")
public class ListAddActivity extends BaseRxActivity {
    /**
     * The total shown after the slash in the counter under the introduction, so 37 characters read
     * 37/200.
     */
    static final int MAX_DESC = 200;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_confirm)
    QMUIRoundButton tvConfirm;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Autowired(name = "list")
    BookList bookList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_add;
    }

    @Override
    protected void initView() {
        barView.setTitle(bookList == null ? "创建书单" : "编辑书单");
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added before the introduction is filled for editing, so setting
                // the list's existing text below also updates the counter.
                tvCount.setText(s.length() + "/" + MAX_DESC);
            }
        });
        if (bookList != null) {
            etTitle.setText(bookList.getTitle());
            // The title is fixed once a list exists; only the introduction goes to updateList.
            etTitle.setEnabled(false);
            etDesc.setText(bookList.getInfo());
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入书单标题");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShort("请输入书单简介");
            return;
        }
        CommunityServer server = CommunityServer.get();
        if (bookList != null) {
            server.api().updateList(bookList.getBooklist_id(), desc).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> saved("修改成功"), error -> ToastUtils.showShort(error.getMessage()));
        } else {
            // Creation first requests checkUserCreateBooklistAuthority and calls addList only once
            // that request succeeds; an error from either ends in a toast, and the screen stays
            // open.
            server.api().checkUserCreateBooklistAuthority().compose(server.applyScheduler())
                    .flatMap(allowed -> server.api().addList(title, desc).compose(server.applyScheduler()))
                    .compose(bindToDestroy())
                    .subscribe(list -> saved("创建成功"), error -> ToastUtils.showShort(error.getMessage()));
        }
    }

    /**
     * Runs after a successful save: it shows the given message and closes the screen.
     */
    private void saved(String message) {
        ToastUtils.showShort(message);
        finish();
    }
}
