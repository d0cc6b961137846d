/*
 * Base fragment that inflates its layout once and reuses that root view whenever the view is
 * recreated. Each onCreateView binds ButterKnife, refreshes the cache handle, and runs initView
 * then initData. Network callbacks forward to the abstract success and fail methods, and netError
 * shows a connectivity toast. It also offers a loading dialog, whose dismiss posts the close to
 * the UI thread.
 */
package com.galtavia.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.internet.NetWorkDataProcessingCallBack;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.cache.ACache;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements
		NetWorkDataProcessingCallBack, NetWorkError {

	private View mRootView;

	protected ACache aCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflates only the first time; later calls reuse the cached root, so initView and
		// initData run again on the same views.
		if (mRootView == null) {
			mRootView = View.inflate(getContext(), getResource(), null);
		}
		ButterKnife.bind(this, mRootView);
		// Re-fetched on every view creation from the current activity.
		aCache = ACache.get(getActivity());
		initView();
		initData();

		return mRootView;
	}

	// 初始化Data

	protected abstract void initData();

	@Override
	public void netError(String type, String msg, JSONObject result) {

		DialogUtils.showShortToast(getContext(),
				"请检查网络连接情况");
	}

	@Override
	public void netWork(String type, String msg, JSONObject result) {
		fail(type, msg, result);
	}

	@Override
	public void processingData(JSONObject result, String type, boolean isSuccess) {
		success(result, type, isSuccess);
	}

	// 初始化View
	protected abstract void initView();

	protected abstract int getResource();

	protected abstract void fail(String type, String msg,
			JSONObject json);

	protected abstract void success(JSONObject json, String type,
			boolean isSuccess);

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		// Detaches the cached root from its old container. A view can have only one parent, so
		// reusing it in the next onCreateView would fail otherwise.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
	}

	private Dialog dialog;

	public Dialog showDialog(String msg) {

		// Each call replaces the field, so dismiss closes only the latest loading dialog.
		dialog = new Dialog(getActivity(), R.style.StyleTransparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog_loading);
		TextView dialog_text = (TextView) dialog.findViewById(R.id.tipTextView);
		dialog_text.setText(msg);
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			// Posting to the UI thread lets dismiss be called from a background callback. It
			// relies on getActivity() being non-null at that moment.
			getActivity().runOnUiThread(() -> {
				dialog.dismiss();
			});
		}
	}

	public interface code {
		void code(int value);
	}

}
