/*
 * Base for dialogs using the MyDialog style. It centers the window, loads the subclass layout,
 * binds views with ButterKnife, then runs initViews and initDatas in that order. Network results
 * are routed to subclasses: processingData goes to success, netWork goes to fail, and the detailed
 * netError shows a connectivity toast. It can also open a separate full-screen loading dialog with
 * a message. dismiss closes that loading dialog as well as this one.
 */
package com.galtavia.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

public abstract class BaseDialog extends Dialog implements NetWorkDataProcessingCallBack, NetWorkError {


    /**
     * Public for subclasses to call on confirm; setListener returns this so calls can be chained.
     */
    public IConfirmListener listener;
    public Dialog dialog;
    public BaseDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(getContentViewId());
        // Binding must follow setContentView so the annotated views exist; initViews then runs
        // against bound fields.
        ButterKnife.bind(this);
        initViews(); // 初始化View
        initDatas();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds again on every start, in addition to the bind in onCreate.
        ButterKnife.bind(this);
    }

    protected abstract void fail(String type, String msg, JSONObject json);

    protected abstract void success(JSONObject json, String string, boolean isSuccess);

    protected abstract void initViews();

    protected abstract void initDatas();

    protected abstract int getContentViewId(); // 设置布局资源ID

    @Override
    public void processingData(JSONObject result, String type, boolean isSuccess) {
        success(result, type, isSuccess);
    }

    @Override
    public void netWork(String type, String msg, JSONObject result) {
        fail(type, msg, result);
    }

    @Override
    public void netError(String type, String msg, JSONObject result) {
        DialogUtils.showShortToast(getContext(), "请检查网络连接情况");
    }

    @Override
    public void netError() {

    }


    public BaseDialog setListener(IConfirmListener listener) {
        this.listener = listener;
        return this;
    }
    public interface IConfirmListener{
        void onDlgConfirm(Object tag);
    }

    @Override
    public void dismiss() {
        // Order matters: views are unbound, the loading dialog is closed, and only then is this
        // dialog dismissed.
        ButterKnife.unbind(this);
        dismiss1();
        super.dismiss();
    }

    /**
     * Each call stores the new loading dialog in the field, so dismiss1 closes only the most
     * recent one.
     */
    public Dialog showDialog(String msg) {
        dialog = new Dialog(getContext(), R.style.StyleTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_loading);
        TextView dialog_text  = (TextView) dialog.findViewById(R.id.tipTextView);
        dialog_text.setText(msg);
        dialog.show();
        // A tap outside the loading dialog does not close it; it stays until closed in code.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Does nothing when no loading dialog was shown or it is already hidden.
     */
    public void dismiss1() {
        if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
        }
    }
}
