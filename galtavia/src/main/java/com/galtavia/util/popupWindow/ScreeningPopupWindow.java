/*
 * Shows a filter popup near the top-right of the screen with four rows. The row chosen by index is
 * marked with its check image. A row click is forwarded to the caller's listener and then the
 * popup is dismissed. The caller tells rows apart by view id, and this class keeps no selection
 * state of its own.
 */
package com.galtavia.util.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galtavia.R;
import com.zhy.autolayout.utils.AutoUtils;

public class ScreeningPopupWindow {
    /**
     * Reassigned from the newly inflated layout on every showDialogSandian call.
     */
    LinearLayout ll_nothing,ll_checkall,ll_free,ll_subscribe;
    ImageView iv_nothing,iv_checkall,iv_free,iv_subscribe;

    public PopupWindow popupWindow;

    public void showDialogSandian(Activity activity, View view, int index, View.OnClickListener onClickListener) {
        //在右上位置
        final int xOff = Dp2Dx(activity, 70);
        final int yOff = Dp2Dx(activity, 12);
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_screening, null);

        ll_nothing = (LinearLayout) popView.findViewById(R.id.ll_nothing);
        ll_checkall = (LinearLayout) popView.findViewById(R.id.ll_checkall);
        ll_free = (LinearLayout) popView.findViewById(R.id.ll_free);
        ll_subscribe = (LinearLayout) popView.findViewById(R.id.ll_subscribe);

        iv_nothing = (ImageView) popView.findViewById(R.id.iv_nothing);
        iv_checkall = (ImageView) popView.findViewById(R.id.iv_checkall);
        iv_free = (ImageView) popView.findViewById(R.id.iv_free);
        iv_subscribe = (ImageView) popView.findViewById(R.id.iv_subscribe);

        // Indexes 0 to 3 map to nothing, check-all, free and subscribe, in that order. Any other
        // value skips initImageView, so every check image keeps its layout visibility.
        switch (index) {
            case 0:
                initImageView(iv_nothing);
                break;
            case 1:
                initImageView(iv_checkall);
                break;
            case 2:
                initImageView(iv_free);
                break;
            case 3:
                initImageView(iv_subscribe);
                break;
        }

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow的内容是否可以获得触摸事件 true 可以 false不可以
        popupWindow.setTouchable(true);
        AutoUtils.auto(popView);
        //不拦截触摸事件
        popupWindow.setTouchInterceptor((v, event) -> false);
        //设置popupwindow的背景，因为可能用到背景选择器，所以说用getDrawable 有兼容性
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.transparent_100));
        //显示在右上角
        popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, yOff, xOff);

        // Each lambda reads the popupWindow field when clicked, so it dismisses whichever popup
        // this object created last; the caller's listener runs before the dismiss.
        ll_nothing.setOnClickListener(view1 -> {
            onClickListener.onClick(view1);
            popupWindow.dismiss();
        });
        ll_checkall.setOnClickListener(view1 -> {
            onClickListener.onClick(view1);
            popupWindow.dismiss();
        });
        ll_free.setOnClickListener(view1 -> {
            onClickListener.onClick(view1);
            popupWindow.dismiss();
        });
        ll_subscribe.setOnClickListener(view1 -> {
            onClickListener.onClick(view1);
            popupWindow.dismiss();
        });
    }

    /**
     * Hides all four check images first so that only the given one stays visible, whatever the
     * layout showed before.
     */
    private void initImageView(ImageView view) {
        iv_nothing.setVisibility(View.GONE);
        iv_checkall.setVisibility(View.GONE);
        iv_free.setVisibility(View.GONE);
        iv_subscribe.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 dx(像素)
     */
    public int Dp2Dx(Context context, float dpValue) {
        // Same rounding as in the reader popup: at density 1.5, 12dp gives 18.5, which is
        // truncated to 18.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
