/*
 * Validates an author application screen and submits it. onViewClicked routes taps by view id:
 * back closes, the check icon toggles its selected state, the agreement link opens the web route
 * with the user service address, and the request button runs apply. apply checks sign-in, a
 * non-empty pen name and the agreement, in that order. Only when all three pass does it send the
 * pen name. On success it shows a notice, reloads the user info and closes; on failure it shows
 * the error's message.
 */
package com.galtavia.ireader.author.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libservice.manager.UserInfoManager;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Becoming an author: a pen name and the author agreement, accepted, go to the server as the
 * signed-in reader's application.
 */
@Route(path = "/main/writer")
public class WriterActivity extends BaseRxActivity {

    ImageView ivCheck;
    ModeImageView ivBack;
    RelativeLayout rlBar;
    TextView tvTip;
    EditText etName;
    QMUIRoundButton tvRequest;
    TextView tvProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writer;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_check) {
            // The check icon's selected state is the only record of agreement, and apply reads it.
            ivCheck.setSelected(!ivCheck.isSelected());
        } else if (id == R.id.tv_protocol) {
            ARouter.getInstance().build("/service/web").withString("url", ServerManager.USER_SERVICE).navigation();
        } else if (id == R.id.tv_request) {
            apply();
        }
    }

    @SuppressLint("CheckResult")
    private void apply() {
        // The name is trimmed, so a name of only spaces counts as empty.
        String penName = etName.getText().toString().trim();
        // A signed-out reader is sent to login before the name or agreement is checked, and
        // nothing is sent.
        if (!UserManager.getInstance().isLogin()) {
            LoginNavigator.getInstance().toLogin(this);
        } else if (TextUtils.isEmpty(penName)) {
            ToastUtils.showShort("请输入笔名");
        } else if (!ivCheck.isSelected()) {
            ToastUtils.showShort("请先同意作者协议");
        } else {
            UserServer server = UserServer.get();
            // bindToDestroy ties the request to this activity's lifetime, so the callbacks do not
            // run once the screen is destroyed.
            server.api().applyAuthor(penName).compose(server.applyScheduler()).compose(bindToDestroy())
                    .subscribe(result -> {
                        ToastUtils.showShort("申请已提交");
                        // User info is reloaded only after the server accepts the application.
                        UserInfoManager.getInstance().refreshUserInfo();
                        finish();
                    }, error -> ToastUtils.showShort(error.getMessage()));
        }
    }
}
