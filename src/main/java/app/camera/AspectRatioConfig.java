/*
 * The ratio is computed once in the constructor from display metrics and stored, and only
 * configImageAnalysis applies it; the selector and preview overrides pass their builders straight
 * to CameraConfig.
 */
package app.camera;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import logging.LogUtils;

/**
 * 根据屏幕宽高比选择最接近的 4:3 或 16:9，作为分析图像的目标宽高比。
 */

public final class AspectRatioConfig extends CameraConfig {

    private int aspectRatio;

    public AspectRatioConfig(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        aspectRatio = computeAspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels);
        LogUtils.log("aspectRatio:" + aspectRatio);
    }

    private int computeAspectRatio(float width, float height) {
        // Dividing the long side by the short side makes portrait and landscape give the same
        // result. Example: 1080x2400 gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so
        // 16:9 wins; a tie also goes to 16:9 because the test is strict.
        float previewRatio = Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - 4.0f / 3.0f) < Math.abs(previewRatio - 16.0f / 9.0f)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    @Override
    @NonNull
    public CameraSelector configCameraSelector(@NonNull CameraSelector.Builder builder) {
        return super.configCameraSelector(builder);
    }

    @Override
    @NonNull
    public ImageAnalysis configImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
        builder.setTargetAspectRatio(aspectRatio);
        return super.configImageAnalysis(builder);
    }

    @Override
    @NonNull
    public Preview configPreview(@NonNull Preview.Builder builder) {
        return super.configPreview(builder);
    }
}
