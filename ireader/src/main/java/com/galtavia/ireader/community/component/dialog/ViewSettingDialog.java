/*
 * Shows a bottom popup with three option rows and a cancel row. The layout comes from
 * getImplLayoutId, views are bound in addInnerContent, and every tap goes through onClick. Each
 * option tap is passed to the OptionClickListener given at construction, if there is one, and then
 * closes the popup; cancel only closes it.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;

public class ViewSettingDialog extends BottomPopupView {

    @BindView(com.galtavia.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    /**
     * May be null; onClick checks it before each callback, so a dialog without a listener still
     * dismisses normally.
     */
    private OptionClickListener listener;

    public ViewSettingDialog(@NonNull Context context, OptionClickListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_view_setting;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which puts the layout in place; binding
        // earlier would find no views for the fields and click handlers.
        ButterKnife.bind(this);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R.id.tv_create, com.galtavia.R.id.tv_cancel, R.id.tv_hot, R.id.tv_reply})
    public void onClick(View view) {
        // The cases mix two R classes, matching the annotation: tv_cancel comes from
        // com.galtavia.R and the rest from this module's R.
        switch (view.getId()) {
            case com.galtavia.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_create:
                if (listener != null) {
                    listener.onCreate();
                }
                // Dismiss runs after the callback, so the listener sees the choice before the
                // popup closes.
                dismiss();
                break;
            case R.id.tv_reply:
                if (listener != null) {
                    listener.onReplyClick();
                }
                dismiss();
                break;
            case R.id.tv_hot:
                if (listener != null) {
                    listener.onHotClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the create, reply and hot rows, one per option.
     */
    public interface OptionClickListener {
        void onCreate();

        void onReplyClick();

        void onHotClick();
    }

}
