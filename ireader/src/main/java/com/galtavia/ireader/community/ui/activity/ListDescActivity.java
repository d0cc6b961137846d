/*
 * Shows one book's cover, title and subtitle and lets the user write a description for it, with a
 * live count shown against 2000, then submits it as a new list entry or as an edit of an existing
 * one. Routing fills listItem, listId and isUpdate before initData reads them. The confirm click
 * opens a loading popup and calls the presenter, whose onSubmitSuccess or onSubmitFailed callback
 * later closes that popup. Success also finishes the screen and posts ListDescSavedEvent, and each
 * destruction posts ListDescClosedEvent.
 */
package com.galtavia.ireader.community.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.R;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.ireader.forum.event.ListDescClosedEvent;
import com.galtavia.ireader.forum.event.ListDescSavedEvent;
import com.galtavia.ireader.forum.mvp.contract.ListDescContract;
import com.galtavia.ireader.forum.mvp.presenter.ListDescPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/community_list_desc")
public class ListDescActivity extends BasePresenterActivity<ListDescPresenter>
        implements ListDescContract.ListDescView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.ireader.R.id.tv_sub)
    TextView tvSub;
    @BindView(com.galtavia.ireader.R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_confirm)
    QMUIRoundButton tvConfirm;
    @BindView(R.id.tv_count)
    TextView tvCount;


    /**
     * Filled from the "list_item" extra. Without it, initData finishes the screen at once, and
     * every later step relies on it being non-null for the novel id and texts.
     */
    @Autowired(name = "list_item")
    ListItem listItem;
    /**
     * Keeps its default 0 if the "list_id" extra is missing, and is passed unchanged to both the
     * add and the update call.
     */
    @Autowired(name = "list_id")
    int listId;
    /**
     * Selects edit mode, which prefills the old remark, changes the popup wording and picks
     * updateListItem instead of addListItem.
     */
    @Autowired(name = "is_update")
    boolean isUpdate;

    /**
     * Created on each confirm click and read by the submit callbacks. If a callback arrives while
     * it is still null, nothing is dismissed.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_list_desc;
    }

    @Override
    protected void initData() {
        super.initData();
        // Returning early keeps the lines below from dereferencing a null item.
        if (listItem == null) {
            finish();
            return;
        }
        MyGlideApp.with(this).load(listItem.getNovel_cover()).into(ivPoster);
        tvTitle.setText(listItem.getNovel_name());
        // For example, author "A" and name "B" give "A · B".
        tvSub.setText(listItem.getNovel_author() + " · " + listItem.getNovel_name());
        if (isUpdate) {
            // The previous remark is shown only in edit mode, so a new entry starts blank.
            etDesc.setText(listItem.getRemark());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the UTF-16 chars of the whole text after each edit, so 15 typed
                // characters show "15/2000". The counter is only text and does not stop input
                // beyond 2000.
                int count = etDesc.getEditableText().toString().length();
                tvCount.setText(count + "/2000");
            }
        });
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Trimming here only rejects a description made of spaces. The text sent below is read
            // again without trimming.
            String intro = etDesc.getEditableText().toString().trim();
            if (TextUtils.isEmpty(intro)) {
                ToastUtils.showShort("请输入书籍简介");
                return;
            }
            // The popup cannot be dismissed by touching outside, so the user waits for a presenter
            // callback.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(isUpdate ? "正在修改···" : "正在添加···")
                    .show();
            if (isUpdate) {
                getPresenter().updateListItem(listId, listItem.getNovel_id(), etDesc.getEditableText().toString());
            } else {
                getPresenter().addListItem(listId, listItem.getNovel_id(), etDesc.getEditableText().toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ListDescClosedEvent());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSubmitSuccess() {
        if (loadingPopup != null) {
            loadingPopup.setTitle(isUpdate ? "修改成功" : "添加成功");
        }
        // The 300 ms delay keeps the success title visible before the screen closes.
        tvConfirm.postDelayed(() -> dismissAndFinish(), 300);
    }

    @Override
    public void onSubmitFailed() {
        // Failure leaves the screen open with the entered text, so the user can submit again.
        tvConfirm.postDelayed(() -> dismissLoadingPopup(), 300);
    }


    private void dismissLoadingPopup() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Finishing and posting the saved event happen only when a popup exists. Subscribers get this
     * Saved event and later a Closed event from onDestroy.
     */
    private void dismissAndFinish() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            finish();
            EventBus.getDefault().post(new ListDescSavedEvent());
        }
    }
}
