package com.galtavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.galtavia.Config;
import com.galtavia.R;

/**
 * The reader's display settings, at the bottom of the screen: brightness (or the system's), font
 * size, typeface and page background. Each change is kept in Config and handed to the listener.
 */
public class SettingDialog extends Dialog {
    private static final int[] BACKGROUNDS = {R.color.read_bg_default, R.color.read_bg_1, R.color.read_bg_2, R.color.read_bg_3, R.color.read_bg_4};
    private static final String[] TYPEFACE_NAMES = {"默认", "宋体", "等宽"};
    private final Config config = Config.getInstance();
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
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout light = new LinearLayout(activity);
        SeekBar brightness = new SeekBar(activity);
        brightness.setMax(100);
        brightness.setProgress((int) (config.getLight() * 100));
        CheckBox system = new CheckBox(activity);
        system.setText("系统");
        system.setChecked(config.isSystemLight());
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    config.setLight(progress / 100f);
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
        system.setOnCheckedChangeListener((button, checked) -> {
            config.setSystemLight(checked);
            if (settingListener != null) {
                settingListener.changeSystemBright(checked, config.getLight());
            }
        });
        light.addView(brightness, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        light.addView(system);
        content.addView(light);

        LinearLayout font = row(activity, content);
        button(activity, font, "A-", v -> changeFontSize(-2));
        button(activity, font, "A+", v -> changeFontSize(2));
        for (int i = 0; i < TYPEFACE_NAMES.length; i++) {
            final int index = i;
            button(activity, font, TYPEFACE_NAMES[i], v -> {
                config.setTypeface(index);
                if (settingListener != null) {
                    settingListener.changeTypeFace(config.getTypeface());
                }
            });
        }

        LinearLayout bg = row(activity, content);
        for (int i = 0; i < BACKGROUNDS.length; i++) {
            final int type = i;
            Button swatch = button(activity, bg, "", v -> {
                config.setBookBg(type);
                if (settingListener != null) {
                    settingListener.changeBookBg(type);
                }
            });
            swatch.setBackgroundResource(BACKGROUNDS[i]);
        }
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void changeFontSize(int stepSp) {
        float size = Math.max(12 * density, Math.min(40 * density, config.getFontSize() + stepSp * density));
        config.setFontSize(size);
        if (settingListener != null) {
            settingListener.changeFontSize((int) size);
        }
    }

    private static LinearLayout row(Activity activity, LinearLayout content) {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        content.addView(row);
        return row;
    }

    private static Button button(Activity activity, LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
    }
}
