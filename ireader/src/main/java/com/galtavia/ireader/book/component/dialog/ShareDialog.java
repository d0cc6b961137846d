/*
 * Shows a bottom share sheet with four channel options and a cancel button. Night mode is read
 * once when the dialog is built, and initPopupContent uses that snapshot to pick the background,
 * divider and text colors. A tap on a channel closes the sheet first and then reports a share type
 * from 1 to 4 with a channel label to the listener.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.R;
import com.galtavia.ireader.common.manager.ThemeManager;

public class ShareDialog extends BottomPopupView {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.galtavia.ireader.R.id.tv_wechat)
    TextView tvWechat;
    @BindView(com.galtavia.ireader.R.id.tv_moment)
    TextView tvMoment;
    @BindView(com.galtavia.ireader.R.id.tv_qq)
    TextView tvQq;
    @BindView(com.galtavia.ireader.R.id.viewLine)
    View viewLine;
    @BindView(com.galtavia.ireader.R.id.tv_weibo)
    TextView tvWeibo;
    private com.galtavia.ireader.book.component.dialog.ShareDialog.OnShareClickListener shareListener;
    /**
     * Captured in the constructor, so a theme switch while this dialog object exists is not
     * reflected in its colors.
     */
    private final boolean nightMode;

    public ShareDialog(@NonNull Context context, com.galtavia.ireader.book.component.dialog.ShareDialog.OnShareClickListener shareListener) {
        super(context);
        this.shareListener = shareListener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding follows the super call so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Both branches style the same seven views, so a newly bound view needs a night and a day
        // color in each branch.
        if (nightMode) {
            llContent.setBackgroundResource(com.galtavia.ireader.R.drawable.bg_dialog_f4_corner_15_night);
            viewLine.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_line_night));
            tvCancel.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_title_night));
            tvWechat.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvMoment.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvQq.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
            tvWeibo.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.text_white_night));
        }else {
            llContent.setBackgroundResource(com.galtavia.ireader.R.drawable.bg_dialog_f4_corner_15_day);
            viewLine.setBackgroundColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_line));
            tvCancel.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.color_title));
            tvWechat.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvMoment.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvQq.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
            tvWeibo.setTextColor(getContext().getResources().getColor(com.galtavia.ireader.R.color.gray_666));
        }

    }


    @Override
    protected int getImplLayoutId() {
        return com.galtavia.ireader.R.layout.dialog_share;
    }


    /**
     * 监听
     */
    public interface OnShareClickListener {

        /**
         * shareType is 1 to 4, following the order of the options. channelName is the matching
         * label.
         */
        void onShareClick(int shareType,String channelName);

    }

    @OnClick({R.id.tv_cancel, com.galtavia.ireader.R.id.tv_wechat, com.galtavia.ireader.R.id.tv_moment, com.galtavia.ireader.R.id.tv_qq, com.galtavia.ireader.R.id.tv_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel only closes the sheet and sends no callback.
                dismiss();
                break;
            case com.galtavia.ireader.R.id.tv_wechat:
                // The sheet closes before the callback runs. With a null listener, a channel tap
                // just closes the sheet.
                dismiss();
                if (shareListener != null) shareListener.onShareClick(1,"微信");
                break;
            case com.galtavia.ireader.R.id.tv_moment:
                dismiss();
                if (shareListener != null) shareListener.onShareClick(2,"朋友圈");
                break;
            case com.galtavia.ireader.R.id.tv_qq:
                dismiss();
                if (shareListener != null) shareListener.onShareClick(3,"QQ");
                break;
            case com.galtavia.ireader.R.id.tv_weibo:
                dismiss();
                if (shareListener != null) shareListener.onShareClick(4,"微博");
                break;
        }
    }
}
