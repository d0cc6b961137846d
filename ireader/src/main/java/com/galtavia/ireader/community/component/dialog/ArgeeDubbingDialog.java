/*
 * Centre popup that asks the user to accept a dubbing notice before dubbing starts.
 * initPopupContent turns the notice title inside the checkbox text into a tappable link, and ties
 * the start button's selected look to the checkbox state. Tapping start with the box unchecked
 * shows a toast. With it checked, a per-user flag is saved in Hawk and the BeginDubbingListener is
 * told to begin. The close button only dismisses.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.hawk.Hawk;
import com.galtavia.ireader.R;
import com.galtavia.libservice.manager.UserManager;

public class ArgeeDubbingDialog extends CenterPopupView {


    @BindView(R.id.begin_dubbing_btn)
    Button mDubbingBtn;
    @BindView(R.id.agree_cb)
    CheckBox mAgreeCb;
    @BindView(R.id.dubbing_close_ibtn)
    ImageButton mCloseIbtn;


    /**
     * May be null; a confirmed tap then saves the flag but leaves the dialog open.
     */
    private BeginDubbingListener beginListener;

    public ArgeeDubbingDialog (@NonNull Context context, BeginDubbingListener beginListener) {
        super(context);
        this.beginListener = beginListener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Views are bound after super.addInnerContent has added the dialog_dubbing layout, so the
        // lookups can find them.
        ButterKnife.bind(this);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Without LinkMovementMethod the ClickableSpan below would receive no taps.
        mAgreeCb.setMovementMethod(LinkMovementMethod.getInstance());

        String text = "我已经阅读并同意《配音须知》";
        SpannableString urlSpanText = new SpannableString(text);
        // Index 8 is where the opening bracket starts in this 14-character text. Both spans
        // therefore cover characters 8 to 13, the bracketed title, and leave the first eight
        // characters plain.
        urlSpanText.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.gg_color_primary)),
                8, urlSpanText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        urlSpanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Inverts the checkbox, then opens the notice page through ARouter's /service/web
                // route, passing the page address as the url extra.
                mAgreeCb.setChecked(!mAgreeCb.isChecked());
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url",
                                "https://h5.app.example/#/active/page/audioExplain")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the paint's link colour without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 8, urlSpanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreeCb.setText(urlSpanText);

        mCloseIbtn.setOnClickListener(view -> onCancelClick(view));
        // The start button is never disabled; its selected state only mirrors the checkbox, and
        // onConfirmClick checks the box again on its own.
        mAgreeCb.setOnCheckedChangeListener((compoundButton, b) -> updateButtonState(compoundButton, b));
        mDubbingBtn.setOnClickListener(view -> onConfirmClick(view));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dubbing;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void updateButtonState(CompoundButton buttonView, boolean isChecked) {
        mDubbingBtn.setSelected(isChecked);
    }

    private void onConfirmClick(View v) {
        if (!mAgreeCb.isChecked()) {
            ToastUtils.showShort("需阅读并同意《配音须知》");
            return;
        }
        // The key is the user id as a string, for example user 42 gives key "42", and it is mapped
        // to true.
        Hawk.put(UserManager.getInstance().getUserId()+"",true);
        if (beginListener!=null){
            beginListener.onBegin();
            dismiss();
        }

    }

    public interface BeginDubbingListener{
        //开始配音
        void onBegin();
    }
}
