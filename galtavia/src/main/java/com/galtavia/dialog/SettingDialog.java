/*
 * Reads the current settings from Config into the bar and box when the views are set up; each
 * later user change writes Config first and then tells the optional listener. Font size is held in
 * pixels: steps of 2 sp are scaled by the display's scaledDensity and clamped between 12 and 40
 * sp. Moving the brightness bar unticks the system box, and the box's own listener then reports
 * the change.
 */
package com.galtavia.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.Config;
import com.galtavia.R;
import com.galtavia.base.BaseDialog;

import org.json.JSONObject;

/**
 * The reader's display settings, at the bottom of the screen: brightness (or the system's), font
 * size, typeface and page background. Each change is kept in Config and handed to the listener.
 */
public class SettingDialog extends BaseDialog {
    @Bind(R.id.sb_brightness)
    SeekBar sb_brightness;
    @Bind(R.id.cb_system)
    CheckBox cb_system;

    private final Config config = Config.getInstance();
    /**
     * scaledDensity, taken once, converts sp to pixels for the font steps and bounds.
     */
    private final float density;
    private SettingListener settingListener;

    public interface SettingListener {
        void changeSystemBright(Boolean isSystem, float brightness);

        void changeFontSize(int fontSize);

        void changeTypeFace(Typeface typeface);

        void changeBookBg(int type);
    }

    public SettingDialog(Activity activity) {
        super(activity);
        density = activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_setting;
    }

    @Override
    protected void initViews() {
        getWindow().setGravity(Gravity.BOTTOM);
        // The bar works in hundredths of Config's brightness: a brightness of 0.45 shows as 45,
        // and the cast drops any finer part.
        sb_brightness.setProgress((int) (config.getLight() * 100));
        // Both values are set before the listeners below are attached, so restoring them fires
        // neither listener.
        cb_system.setChecked(config.isSystemLight());
        // A cancelled dialog is unbound (BaseDialog.dismiss) and shown again with the same views,
        // so the listener keeps the box it unticks.
        final CheckBox system = cb_system;
        sb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags count, so setProgress calls never write Config.
                if (fromUser) {
                    config.setLight(progress / 100f);
                    // When the box is ticked, unticking it runs the box's listener, which stores
                    // false and reports the new brightness; the else keeps the listener from
                    // hearing the same change twice.
                    if (system.isChecked()) {
                        system.setChecked(false);
                    } else if (settingListener != null) {
                        settingListener.changeSystemBright(false, config.getLight());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Stores the choice, then reports it with the stored brightness, whichever way the box
        // went.
        cb_system.setOnCheckedChangeListener((button, checked) -> {
            config.setSystemLight(checked);
            if (settingListener != null) {
                settingListener.changeSystemBright(checked, config.getLight());
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.tv_font_small, R.id.tv_font_big, R.id.tv_typeface_default, R.id.tv_typeface_song, R.id.tv_typeface_mono,
            R.id.iv_bg_default, R.id.iv_bg_1, R.id.iv_bg_2, R.id.iv_bg_3, R.id.iv_bg_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_font_small:
                changeFontSize(-2);
                break;
            case R.id.tv_font_big:
                changeFontSize(2);
                break;
            case R.id.tv_typeface_default:
                changeTypeface(0);
                break;
            case R.id.tv_typeface_song:
                changeTypeface(1);
                break;
            case R.id.tv_typeface_mono:
                changeTypeface(2);
                break;
            case R.id.iv_bg_default:
                changeBookBg(0);
                break;
            case R.id.iv_bg_1:
                changeBookBg(1);
                break;
            case R.id.iv_bg_2:
                changeBookBg(2);
                break;
            case R.id.iv_bg_3:
                changeBookBg(3);
                break;
            case R.id.iv_bg_4:
                changeBookBg(4);
                break;
        }
    }

    private void changeFontSize(int stepSp) {
        // Clamps to [12, 40] sp in pixels. With scaledDensity 3 and a stored 48, a step of +2
        // gives 54; a stored 117 gives 123, capped at 120.
        float size = Math.max(12 * density, Math.min(40 * density, config.getFontSize() + stepSp * density));
        config.setFontSize(size);
        if (settingListener != null) {
            // The listener gets the size cut to a whole pixel count; Config keeps the float.
            settingListener.changeFontSize((int) size);
        }
    }

    private void changeTypeface(int index) {
        config.setTypeface(index);
        if (settingListener != null) {
            // The listener receives the Typeface Config derives from the stored index, not the
            // index.
            settingListener.changeTypeFace(config.getTypeface());
        }
    }

    private void changeBookBg(int type) {
        config.setBookBg(type);
        if (settingListener != null) {
            // The background type, 0 to 4, is passed on unchanged.
            settingListener.changeBookBg(type);
        }
    }

    public void setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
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
