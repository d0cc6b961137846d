/*
 * Derives a single target Size from the display metrics at construction and feeds it to image
 * analysis through setTargetResolution; the selector and preview builders pass straight through to
 * CameraConfig.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import logging.LogUtils;

/**
 * 根据屏幕分辨率计算分析图像的目标分辨率：短边不超过 1080，宽高比取 4:3 或 16:9。
 */
public class TargetSizeConfig extends CameraConfig {

    private Size targetSize;

    public TargetSizeConfig(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        LogUtils.log(String.format("displayMetrics:%d x %d", screenWidth, screenHeight));
        // Width below height counts as portrait, and a square screen takes the landscape branch;
        // either way the short side is capped at 1080 and the long side is derived from it.
        if (screenWidth < screenHeight) {
            int width = Math.min(screenWidth, 1080);
            // 0.7 lies between 9/16 (0.5625) and 3/4 (0.75). Example: 1080x2400 gives 0.45, so
            // 16:9 and 1080x1920; 1536x2048 gives 0.75, so 4:3 and 1080x1440.
            if (screenWidth / (float)screenHeight > 0.7) {
                // The int cast truncates: a 1000-pixel short side yields 1333, not 1334.
                int height = (int) (width / 3.0f * 4.0f);
                targetSize = new Size(width, height);
            } else {
                int height = (int) (width / 9.0f * 16.0f);
                targetSize = new Size(width, height);
            }
        } else {
            int height = Math.min(screenHeight, 1080);
            if (screenHeight / (float)screenWidth > 0.7) {
                int width = (int) (height / 3.0f * 4.0f);
                targetSize = new Size(width, height);
            } else {
                int width = (int) (height / 9.0f * 16.0);
                targetSize = new Size(width, height);
            }
        }
        LogUtils.log("targetSize:" + targetSize);
    }

    @Override
    @NonNull
    public CameraSelector configCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.configCameraSelector(builder);
    }

    @Override
    @NonNull
    public ImageAnalysis configImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        builder.setTargetResolution(targetSize);
        return super.configImageAnalysis(builder);
    }

    @Override
    @NonNull
    public Preview configPreview(@NonNull Preview.Builder builder) {
        return super.configPreview(builder);
    }
}
