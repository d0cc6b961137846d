/*
 * Lets the user edit a short signature text. initView prefills the editor from the stored user, or
 * sets a hint when the stored signature is empty. A text watcher keeps an n/30 counter current,
 * and the bar's right text submits. Submission is length-checked and handed to the presenter,
 * whose success callback onSignatureSaved updates the cached user, posts a SignatureChangedEvent
 * over EventBus and closes the screen.
 */
package com.galtavia.ireader.user.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.R;
import com.galtavia.ireader.community.component.LimitEditText;
import com.galtavia.ireader.common.event.SignatureChangedEvent;
import com.galtavia.ireader.profile.mvp.contract.SignatureContract;
import com.galtavia.ireader.profile.mvp.presenter.SignaturePresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/signature")
public class SignatureActivity extends BasePresenterActivity<SignaturePresenter> implements SignatureContract.SignatureView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.ireader.R.id.et_sign)
    LimitEditText etSign;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void initView() {
        super.initView();
        UserBean bean = UserManager.getInstance().getUser();
        // With no stored user, nothing is prefilled and no hint is set here.
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getUser_sign())) {
                etSign.setHint("我已加入书香大家庭！");
            } else {
                etSign.setText(bean.getUser_sign());
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(() -> {
            submitSignature();
        });

        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count reads the whole editor text rather than the changed part, so 12
                // characters show as 12/30. The 30 is only display text, and this code does not
                // cut input.
                tvCount.setText(etSign.getEditableText().toString().length() + "/30");
            }
        });
    }

    private void submitSignature() {
        String sign = etSign.getEditableText().toString();
        // Empty text and single characters fail with the same message, so "a" is rejected while
        // "ab" is sent to the presenter.
        if (TextUtils.isEmpty(sign)) {
            ToastUtils.showShort("签名不得少于2个字");
        } else if (sign.length() < 2) {
            ToastUtils.showShort("签名不得少于2个字");
        } else {
            getPresenter().updateSignature(etSign.getEditableText().toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_signature;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSignatureSaved(String sign) {
        // The cached user is updated and saved only if one is loaded. The event is posted and the
        // screen closed either way, so listeners still receive the new signature.
        UserBean bean = UserManager.getInstance().getUser();
        if (bean != null) {
            bean.setUser_sign(sign);
            UserManager.getInstance().saveUser(bean);
        }
        EventBus.getDefault().post(new SignatureChangedEvent(sign));
        finish();
    }
}
