package com.galtavia.ireader.user.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.lxj.xpopup.XPopup;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.mvp.contract.ScanLoginContract;
import com.galtavia.ireader.user.mvp.presenter.ScanLoginPresenter;
import com.galtavia.ireader.user.server.entity.ScanLoginBean;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * Scan-to-login, from the mine tab's scan button: the camera reads the web page's login QR code;
 * a code still valid asks "确认登录网页版" for the signed-in user and, on "登录", logs the page in
 * (userAuthorizedLogin); an expired code or any other text is shown, and scanning goes on once it
 * is closed.
 */
@Route(path = "/activity/scan_login_web")
public class ScanLoginWebActivity extends CaptureActivity implements ScanLoginContract.View {
    private ScanLoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login_web;
    }

    @Override
    public void initUI() {
        super.initUI();
        presenter = new ScanLoginPresenter(this);
        DecodeConfig config = new DecodeConfig()
                .setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(true);
        getCameraScan().setPlayBeep(true).setVibrate(true).setAnalyzer(new MultiFormatAnalyzer(config));
        findViewById(R.id.tv_back).setOnClickListener(view -> finish());
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        getCameraScan().setAnalyzeImage(false);
        ScanLoginBean code = parse(result.getText());
        if (code == null) {
            tell(result.getText());
        } else if (code.getExpire() <= System.currentTimeMillis() / 1000) {
            tell("二维码已过期，请重新刷新");
        } else {
            UserBean user = UserManager.getInstance().getUser();
            new XPopup.Builder(this)
                    .asConfirm("确认登录网页版", user == null ? null : user.getUser_nickname(), "取消", "登录",
                            () -> presenter.confirmLogin(code.getUuid()), this::finish, false, R.layout.dialog_common)
                    .show();
        }
        return true;
    }

    /** The login code in the text, or null when the text is no login code. */
    private static ScanLoginBean parse(String text) {
        try {
            ScanLoginBean code = new Gson().fromJson(text, ScanLoginBean.class);
            return code == null || code.getUuid() == null ? null : code;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /** Shows the text; scanning goes on once it is closed. */
    private void tell(String text) {
        new XPopup.Builder(this)
                .asConfirm("提示", text, null, "确定", () -> getCameraScan().setAnalyzeImage(true), null, true, R.layout.dialog_common)
                .show();
    }

    @Override
    public void onLoginConfirmed() {
        ToastUtils.showShort("网页已登录");
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
