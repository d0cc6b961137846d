/*
 * Collects a feedback kind and text and sends them to the home server's addFeedback call with the
 * device model, the app version name and the fixed source code. The kind is picked in a
 * FeedbackDialog whose callback stores a 1-based number in status. submit checks that a kind was
 * picked and that the trimmed text is not empty before sending, and the screen closes only after
 * the request succeeds.
 */
package com.galtavia.ireader.home.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.dialog.FeedbackDialog;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.libbase.base.activity.BaseRxActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.widget.BarView;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Feedback: a kind picked from FeedbackDialog (its 1-based status) and the text, sent with this
 * device and app version.
 */
@Route(path = "/main/suggest")
public class SuggestionActivity extends BaseRxActivity {

    /** FeedbackDialog's kinds, in its order. */
    private static final String[] KINDS = {"写作问题", "运营问题", "程序错误", "功能建议", "举报"};
    /** The feedback comes from the Android app. */
    private static final int SOURCE_ANDROID = 1;

    BarView barView;
    SuperTextView tvType;
    QMUIRoundButton tvSubmit;
    EditText etContent;

    /** 0 until a kind is picked. */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initData() {
        barView.setTitle("意见反馈");
        tvType.setRightString("请选择");
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_type) {
            // The dialog receives status - 1, the zero-based index of the current pick, which is
            // -1 before any pick.
            new XPopup.Builder(this).asCustom(new FeedbackDialog(this, status - 1, picked -> {
                status = picked;
                // picked is 1-based, so a pick of 3 shows KINDS[2], "程序错误".
                tvType.setRightString(KINDS[picked - 1]);
            })).show();
        } else if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    @SuppressLint("CheckResult")
    private void submit() {
        String content = etContent.getText().toString().trim();
        // The kind is checked before the text, so a missing kind is reported first even when the
        // text is also empty.
        if (status == 0) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        HomeServer server = HomeServer.get();
        server.api().addFeedback(status, content, SOURCE_ANDROID, Build.MODEL,
                        SystemUtil.getAppVersionName(AppContextHolder.getContext()), null)
                .compose(server.applyScheduler()).compose(bindToDestroy())
                .subscribe(result -> {
                    ToastUtils.showShort("提交成功，感谢您的反馈");
                    // On failure only a toast with the error message appears, and the screen stays
                    // open with the input kept.
                    finish();
                }, error -> ToastUtils.showShort(error.getMessage()));
    }
}
