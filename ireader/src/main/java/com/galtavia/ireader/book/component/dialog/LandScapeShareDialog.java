/*
 * Centre popup offering four share channels and a cancel button, coloured for day or night mode.
 * The night flag is read once at construction, and initPopupContent uses it to choose the
 * background, the divider colour and the channel text colour. Tapping a channel dismisses the
 * popup and then reports a numeric type with a label: wechat 1, moment 2, qq 3, weibo 4. Cancel
 * only dismisses.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libservice.ui.dialog.BaseCenterPopupView;

public class LandScapeShareDialog extends BaseCenterPopupView {


    @BindView(com.galtavia.ireader.R.id.tv_wechat)
    TextView tvWechat;
    @BindView(com.galtavia.ireader.R.id.tv_moment)
    TextView tvMoment;
    @BindView(com.galtavia.ireader.R.id.tv_qq)
    TextView tvQq;
    @BindView(com.galtavia.ireader.R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.galtavia.ireader.R.id.viewLine)
    View viewLine;
    private OnShareClickListener listener;
    /**
     * The flag is fixed at construction, so the colours follow the theme that was active when the
     * dialog was created.
     */
    private final boolean nightMode;

    public LandScapeShareDialog(@NonNull Context context, OnShareClickListener onShareClickListener) {
        super(context);
        this.listener = onShareClickListener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Both branches set the cancel text to white; only the background, the divider and the
        // channel text colours differ between modes.
        if (nightMode) {
            llContent.setBackgroundResource(com.galtavia.ireader.R.drawable.bg_corner_full_14_night);
            viewLine.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_line_night));
            tvCancel.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.white));
            tvWechat.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvMoment.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvQq.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvWeibo.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));

        } else {
            llContent.setBackgroundResource(com.galtavia.ireader.R.drawable.bg_corner_full_14_day);
            viewLine.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_line));
            tvCancel.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.white));
            tvWechat.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvMoment.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvQq.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvWeibo.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
        }
    }

    /**
     * R here is com.galtavia.R, so tv_cancel comes from that class while the channel ids come from
     * com.galtavia.ireader.R.
     */
    @OnClick({com.galtavia.ireader.R.id.tv_wechat, com.galtavia.ireader.R.id.tv_moment, com.galtavia.ireader.R.id.tv_qq, com.galtavia.ireader.R.id.tv_weibo, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel never calls the listener.
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_moment:
                // The popup is dismissed before the callback, and with a null listener a channel
                // tap only closes the popup.
                dismiss();
                if (listener != null) {
                    listener.onShare(2, "朋友圈");
                }
                break;
            case com.galtavia.ireader.R.id.tv_qq:
                dismiss();
                if (listener != null) {
                    listener.onShare(3, "QQ");
                }
                break;
            case com.galtavia.ireader.R.id.tv_wechat:
                dismiss();
                if (listener != null) {
                    listener.onShare(1, "微信");
                }
                break;
            case com.galtavia.ireader.R.id.tv_weibo:
                dismiss();
                if (listener != null) {
                    listener.onShare(4, "微博");
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The same landscape layout is used in both modes; only colours change at runtime.
        return com.galtavia.ireader.R.layout.dialog_share_landscape;
    }


    /**
     * Receives the channel chosen in onViewClicked, with type from 1 to 4 and the matching display
     * label.
     */
    public interface OnShareClickListener {
        /**
         * @param type 分享的类型
         * @param name 分享的名称
         */
        void onShare(int type, String name);
    }
}
