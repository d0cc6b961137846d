package com.galtavia.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aitangba.swipeback.SlideBackManager;
import com.luck.picture.lib.permissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.galtavia.R;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.cache.ACache;
import com.galtavia.util.commom.AppManager;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import org.json.JSONObject;

/**
 * Base screen. It fixes portrait mode and removes the title bar. It reports to analytics and
 * provides a loading dialog. It routes network callbacks to success and fail.
 */
public abstract class BaseActivity extends AutoLayoutActivity implements
		NetWorkDataProcessingCallBack, NetWorkError, SlideBackManager {

	public int width;
	public int height;
	protected InputMethodManager inputMethodManager;
    protected boolean isSetTitleBar = true;
    public static final int NO_BOOK_ID = -1;
	public RxPermissions rxPermissions;
	protected ACache aCache;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 设置竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(getContentViewId()); // 设置布局
		// Binding needs the layout that setContentView has just set.
		ButterKnife.bind(this);
		AppManager.getInstance().addActivity(this);
		// The translucent status bar is applied only on API 19 and later.
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = this.getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		aCache = ACache.get(this);
		rxPermissions = new RxPermissions(this);
        // This flag is read once here, so setSetTitleBar called after onCreate does not change
        // this screen.
        if (isSetTitleBar) {
            ValidationUtils.setSystemBar(this, R.color.gray_333333);
        }
		// Runs after binding and cache setup, so initViews and then initDatas can use bound views
		// and aCache.
		initViews(); // 初始化View
		initDatas(); // 初始化Data
	}
    public void setSetTitleBar(boolean setTitleBar) {
        isSetTitleBar = setTitleBar;
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);// 得到InputMethodManager的实例
		boolean isClose = false;
		// Any touch while a view has focus hides the soft keyboard. The event is passed on in both
		// cases.
		if (getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			isClose = super.dispatchTouchEvent(event);
		} else {
			isClose = super.dispatchTouchEvent(event);
		}
		return isClose;

	}

	@Override
	public Activity getSlideActivity() {
		return this;
	}

	/** Screens close with a swipe from the left edge unless they say otherwise. */
	@Override
	public boolean supportSlideBack() {
		return true;
	}

	@Override
	public boolean canBeSlideBack() {
		return true;
	}

	// 设置布局资源ID
	protected abstract int getContentViewId();

	// 初始化View
	protected abstract void initViews();

	// 初始化Data
	protected abstract void initDatas();

	@Override
	public void processingData(JSONObject result, String type, boolean isSuccess) {
		success(result, type, isSuccess);

	}

	@Override
	public void netError(String type, String msg, JSONObject result) {
		dismiss();
		DialogUtils.showShortToast(BaseActivity.this,
				"请检查网络连接情况");

	}

	@Override
	public void netError() {
		DialogUtils.showShortToast(BaseActivity.this,
				"请检查网络连接情况");

	}

	protected abstract void fail(String type, String msg,
			JSONObject json);

	protected abstract void success(JSONObject json, String type,
			boolean isSuccess);

	/**
	 * fail receives the request type first, then the message.
	 */
	@Override
	public void netWork(String type, String msg, JSONObject result) {
		fail(type, msg, result);

	}

	public Dialog dialog;

	// Returns null when the activity is already finishing
	public Dialog showDialog(String msg) {

		// Each call replaces the dialog field, so dismiss closes only the latest dialog.
		dialog = new Dialog(this, R.style.StyleTransparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_loading);

		TextView dialog_text = (TextView) dialog.findViewById(R.id.tipTextView);
		dialog_text.setText(msg);
		// The dialog is built and stored before this check, but it is not shown when the activity
		// is finishing.
		if (BaseActivity.this.isFinishing()) {
			return null;
		}
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Posts the dismiss to the UI thread. Does nothing unless a dialog is showing.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			runOnUiThread(() -> {
				dialog.dismiss();
			});

		}
	}

	protected void hideSoftKeyboard() {
		// Skipped when the window's soft input mode is exactly STATE_HIDDEN.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Views are unbound and the activity leaves AppManager before super.onDestroy.
		ButterKnife.unbind(this);
		AppManager.getInstance().remove(this);
		super.onDestroy();
	}

}
