/*
 * Lets the signed-in user change their nickname from the screen's top bar. initData closes the
 * screen when no user is stored; otherwise it shows the current nickname as the hint and the
 * number of free changes left. Submitting checks the length of the entered text. When the stored
 * free-change count is 0, it first asks the user to confirm a paid change. Both paths end in a
 * presenter update call. On success, onNicknameChanged writes the new name into the stored user,
 * saves it and closes the screen, and presenter messages appear as toasts.
 */
package com.galtavia.ireader.user.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.galtavia.R;
import com.galtavia.ireader.profile.mvp.contract.NicknameContract;
import com.galtavia.ireader.profile.mvp.presenter.NicknamePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.component.ClearEditText;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

@Route(path = "/main/nickname")
public class NicknameActivity extends BasePresenterActivity<NicknamePresenter> implements NicknameContract.View {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.ireader.R.id.et_nickname)
    ClearEditText etNickname;
    @BindView(com.galtavia.ireader.R.id.tv_chance)
    TextView tvChance;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_nickname;
    }

    @Override
    protected void initData() {
        super.initData();
        if (UserManager.getInstance().getUser() == null) {
            finish();
            return;
        }
        etNickname.setHint(UserManager.getInstance().getUser().getUser_nickname());
        // Any non-zero count is shown as remaining free changes; zero switches to the paid-change
        // message.
        if (UserManager.getInstance().getUser().getUser_nickchance() != 0) {
            tvChance.setText("现有 " + UserManager.getInstance().getUser().getUser_nickchance() + " 次修改昵称的机会");
        } else {
            tvChance.setText("免费修改机会已用完。每次修改需支付 9999 书币");
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The top bar's right-hand text acts as the submit button.
        barView.setOnRightTextClickListener(this::submitNickname);
    }

    private void submitNickname() {
        if (etNickname.getEditableText().toString().length() == 0) {
            ToastUtils.showShort("请输入昵称！");
            return;
        }
        // Length is counted on the raw text in Java chars, with spaces included.
        if (etNickname.getEditableText().toString().length() < 2) {
            ToastUtils.showShort("昵称不得少于2位！");
            return;
        }
        // The user is known to be non-null here because initData closes the screen otherwise. A
        // count of 0 goes through the confirm dialog, whose confirm action calls changeNickname.
        if (UserManager.getInstance().getUser().getUser_nickchance() == 0) {
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("您免费修改昵称的机会已用完，确定支付 9999 书币更改昵称？",
                            null, "取消", "确定支付", this::changeNickname,
                            null, false, com.galtavia.ireader.R.layout.dialog_common)
                    .show();
        } else {
            changeNickname();
        }
    }

    private void changeNickname() {
        // Sends the text exactly as typed, without trimming.
        getPresenter().updateNickname(UserManager.getInstance().getUserId(), etNickname.getEditableText().toString());
    }

    @Override
    public void onNicknameChanged() {
        UserBean bean = UserManager.getInstance().getUser();
        bean.setUser_nickname(etNickname.getEditableText().toString());
        // Only a count of exactly 1 is changed here, to 0; any other count is saved unchanged.
        if (bean.getUser_nickchance() == 1) {
            bean.setUser_nickchance(0);
        }
        UserManager.getInstance().saveUser(bean);
        ToastUtils.showShort("修改成功！");
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
