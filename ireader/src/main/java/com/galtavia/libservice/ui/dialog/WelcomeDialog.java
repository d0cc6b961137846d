/*
 * Shows a centred popup asking the user to accept the service terms and reports the choice through
 * PrivacyListener. Once the layout is inflated, ButterKnife binds the privacy text and the two
 * buttons. initPopupContent then turns two titles in that text into tappable links that open a web
 * route. Either button calls the listener, if one was given, and then closes the dialog.
 */
package com.galtavia.libservice.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.galtavia.libbase.server.manager.ServerManager;
import com.galtavia.libservice.R;
import com.galtavia.libservice.R2;

public class WelcomeDialog extends CenterPopupView {

    @BindView(R2.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Listener may be null; the click handler checks it before each call.
     */
    public PrivacyListener privacyListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welcome;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding needs the inflated content, so it must follow super.addInnerContent; tvPrivacy
        // is null before this.
        ButterKnife.bind(this);
    }

    public WelcomeDialog(@NonNull Context context, PrivacyListener privacyListener) {
        super(context);
        this.privacyListener = privacyListener;
    }

    @OnClick({R2.id.tv_agree, R2.id.tv_disagree})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_agree) {
            if (privacyListener != null) {
                privacyListener.onAgree();
            }
            // The dialog closes whether or not a listener was supplied.
            WelcomeDialog.this.dismiss();
        } else if (view.getId() == R.id.tv_disagree) {
            if (privacyListener != null) {
                privacyListener.onDisagree();
            }
            WelcomeDialog.this.dismiss();
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Without LinkMovementMethod the ClickableSpans set below never receive taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString builder = new SpannableString("4、你可阅读《用户服务协议》和《隐私协议》了解详细信息，如你同意，请点击“同意”开始接受我们的服务。");

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        // Offsets are character positions with an exclusive end. Index 6 is the first 《 and 14 is
        // 和, so 6–14 spans 《用户服务协议》. Likewise 15–21 spans 《隐私协议》, ending before 了.
        builder.setSpan(colorSpan1, 6, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan2, 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The link spans reuse the same ranges as the colour spans, so the coloured text is
        // exactly the tappable text.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the "/service/web" route, passing the service-agreement address as the
                // "url" extra. The second span does the same with the privacy address.
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.USER_SERVICE).navigation();
            }
        }, 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/service/web").withString("url", ServerManager.PRIVACY_URL).navigation();
            }
        }, 15, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the link from flashing a tint when pressed.
        tvPrivacy.setHighlightColor(getResources().getColor(R.color.transparent));
        tvPrivacy.setText(builder);

    }

    /**
     * Callbacks for the two buttons, each invoked just before the dialog dismisses itself.
     */
    public interface PrivacyListener {
        /**
         * 同意
         */
        void onAgree();

        /**
         * 不同意
         */
        void onDisagree();
    }
}
