package com.galtavia.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtavia.R;
import com.galtavia.util.BookUtil;
import com.galtavia.util.cache.ACache;
import com.galtavia.util.commom.AppManager;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the readers: full screen, its layout bound, the cache at hand, a loading dialog; the
 * screen gives its layout, then sets up its data and its listeners.
 */
public abstract class Base2Activity extends AutoLayoutActivity {
    protected ACache aCache;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        aCache = ACache.get(this);
        initData();
        initListener();
    }

    public abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initListener();

    /** Hides the progress a screen shows; a screen that shows one overrides it. */
    public void hideProgress() {
    }

    public Dialog showDialog(String msg) {
        dialog = new Dialog(this, R.style.StyleTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.tipTextView)).setText(msg);
        if (isFinishing()) {
            return null;
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** Writes a chapter's text to the book's folder under BookUtil.cachedPath; gives the file's path. */
    public String saveFile(String content, String bookId, String name) {
        File file = new File(BookUtil.cachedPath + bookId, name + ".txt");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            runOnUiThread(() -> dialog.dismiss());
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }
}
