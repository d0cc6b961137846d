/*
 * Builds the reader's overflow popup near the top-right of the screen, with two switches and five
 * menu entries. The auto subscription state comes from the book JSON, and changes to it are sent
 * to the server through HttpHelper. The tucao setting lives in SharedPreferences as the string
 * "true" or "false", and each change is followed by a current-page call on the activity's page
 * factory. The other entries only forward clicks to the caller's listener.
 */
package com.galtavia.util.popupWindow;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.OnNewClickListener;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class ReadPopupWindow {
    /**
     * 自动订阅
     */
    private LinearLayout ll_buy;
    /**
     * 恢复吐槽
     */
    private LinearLayout ll_tucao;
    /**
     * 整本订阅
     */
    private TextView tv_all_dingyue;
    /**
     * 书籍详情
     */
    private TextView tv_book_detail;
    /**
     * 分享
     */
    private TextView tv_share;
    /**
     * 刷新
     */
    private TextView tv_refresh;
    /**
     * Public and reassigned on every showDialogSandian call; null before the first call.
     */
    public SwitchView sbtn_auto_buy, sbtn_auto_tucao;

    /**
     * Public so the caller can dismiss it; this class never dismisses the popup itself.
     */
    public PopupWindow popupWindow;

    public void showDialogSandian(final TestReadActivity activity, View view, final String bookId,View.OnClickListener onClickListener, JSONObject book) {
        //在右上位置
        final int xOff = Dp2Dx(activity, 70);
        final int yOff = Dp2Dx(activity, 12);
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_read, null);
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

        ll_buy = (LinearLayout) popView.findViewById(R.id.ll_buy);
        ll_tucao = (LinearLayout) popView.findViewById(R.id.ll_tucao);
        tv_all_dingyue = (TextView) popView.findViewById(R.id.tv_all_dingyue);
        tv_book_detail = (TextView) popView.findViewById(R.id.tv_book_detail);
        tv_share = (TextView) popView.findViewById(R.id.tv_share);
        tv_refresh = (TextView) popView.findViewById(R.id.tv_refresh);
        sbtn_auto_buy = (SwitchView) popView.findViewById(R.id.sbtn_auto_buy);
        sbtn_auto_tucao = (SwitchView) popView.findViewById(R.id.sbtn_auto_tucao);

        // isAuto 0 means off and 1 means on. Any other value leaves the switch at its layout
        // default.
        int subscribe_status = book.getInteger("isAuto");
        if (subscribe_status == 0) {
            sbtn_auto_buy.setOpened(false);
        } else if (subscribe_status == 1) {
            sbtn_auto_buy.setOpened(true);
        }
        sbtn_auto_buy.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener applies the new state itself with toggleSwitch and shows a wait
                // dialog. It then sends 1 for on or 0 for off for this bookId, with the activity
                // filling both remaining arguments of the request.
                sbtn_auto_buy.toggleSwitch(true);
                activity.showDialog("请稍后...");
                HttpHelper.api_user_active_subscribe(bookId, 1, activity, activity);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                sbtn_auto_buy.toggleSwitch(false);
                activity.showDialog("请稍后...");
                HttpHelper.api_user_active_subscribe(bookId, 0, activity, activity);
            }
        });


        String data = SharedPreferencesUtils.getData(activity, "READACTIVITY_TUCAO");
        // An empty or missing value counts as off, and so does the string "false"; anything else
        // counts as on.
        if (TextUtils.isEmpty(data) || data.equals("false")) {
            sbtn_auto_tucao.setOpened(false);
        } else {
            sbtn_auto_tucao.setOpened(true);
        }
        ll_tucao.setOnClickListener(new OnNewClickListener(){
            @Override
            public void onNewClick(View v) {
                // The row rereads the stored value on each click and flips it, then writes the new
                // string and sets the switch to match.
                String data = SharedPreferencesUtils.getData(activity, "READACTIVITY_TUCAO");
                if (TextUtils.isEmpty(data) || data.equals("false")) {
                    sbtn_auto_tucao.setOpened(true);
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "true");
                } else {
                    sbtn_auto_tucao.setOpened(false);
                    SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "false");
                }
                activity.pageFactory.currentPage(true);
            }
        });
        sbtn_auto_tucao.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                sbtn_auto_tucao.toggleSwitch(true);
                // Tapping the switch directly stores the chosen state rather than flipping it, so
                // both paths leave the preference and the switch in agreement.
                SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "true");
                activity.pageFactory.currentPage(true);
            }
            @Override
            public void toggleToOff(SwitchView view) {
                sbtn_auto_tucao.toggleSwitch(false);
                SharedPreferencesUtils.saveData(activity, "READACTIVITY_TUCAO", "false");
                activity.pageFactory.currentPage(true);
            }
        });



        // These five views share the caller's listener, which must tell them apart by view id;
        // nothing here dismisses the popup after these clicks.
        ll_buy.setOnClickListener(onClickListener);
        tv_all_dingyue.setOnClickListener(onClickListener);
        tv_book_detail.setOnClickListener(onClickListener);
        tv_share.setOnClickListener(onClickListener);
        tv_refresh.setOnClickListener(onClickListener);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 dx(像素)
     */
    public int Dp2Dx(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: at density 3.0, 70dp
        // gives 210.5, stored as 210.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
