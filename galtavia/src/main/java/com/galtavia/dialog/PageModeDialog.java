/*
 * A tap on one of four mode views maps its id to a Config page-mode constant, saves it, tells the
 * listener and closes the dialog; no request is ever sent.
 */
package com.galtavia.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.galtavia.Config;
import com.galtavia.R;
import com.galtavia.base.BaseDialog;

import org.json.JSONObject;

/**
 * The reader's page-turn choice, at the bottom of the screen; the choice is kept in Config and
 * handed to the listener.
 */
public class PageModeDialog extends BaseDialog {
    /**
     * Set through setPageModeListener; null until then.
     */
    private PageModeListener pageModeListener;

    public interface PageModeListener {
        void changePageMode(int pageMode);
    }

    public PageModeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_pagemode;
    }

    @Override
    protected void initViews() {
        // Setting the window's gravity pins the dialog to the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.tv_mode_simulation, R.id.tv_mode_cover, R.id.tv_mode_slide, R.id.tv_mode_none})
    public void onClick(View view) {
        int mode;
        // The default branch covers tv_mode_simulation and any other id that might reach here.
        switch (view.getId()) {
            case R.id.tv_mode_cover:
                mode = Config.PAGE_MODE_COVER;
                break;
            case R.id.tv_mode_slide:
                mode = Config.PAGE_MODE_SLIDE;
                break;
            case R.id.tv_mode_none:
                mode = Config.PAGE_MODE_NONE;
                break;
            default:
                mode = Config.PAGE_MODE_SIMULATION;
                break;
        }
        // Config is written before the listener runs, so a listener that reads Config sees the new
        // mode.
        Config.getInstance().setPageMode(mode);
        // The listener is optional; without one, only Config changes.
        if (pageModeListener != null) {
            pageModeListener.changePageMode(mode);
        }
        dismiss();
    }

    public void setPageModeListener(PageModeListener pageModeListener) {
        this.pageModeListener = pageModeListener;
    }

    /**
     * This dialog sends no requests, so the network callbacks do nothing.
     */
    @Override
    protected void success(JSONObject data, String type, boolean isSuccess) {

    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {

    }
}
