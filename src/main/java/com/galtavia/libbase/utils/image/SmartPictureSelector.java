package com.galtavia.libbase.utils.image;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class SmartPictureSelector {


    /**
     * 展示图片选择
     */
    public static void openPictureSelector(AppCompatActivity context, int maxSelectNum, PictureSelectorListener pictureSelectorListener) {
        // Opens a multi-select picker. The listener gets paths only through onResult, never on
        // cancel.
        PictureSelector.create(context)
                .k(PictureMimeType.A())
                .f1(2)
                .V0(PictureMimeType.B(), PictureMimeType.E(), PictureMimeType.z())
                .I0(maxSelectNum)
                .v0(true)
                .h0(true)
                .X(true)
                .M0(60)
                .o(50)
                .J(GlideEngine.createGlideEngine())
                .E(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        List<String> mResultList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia localMedia = result.get(i);
                            // Only items for which A() is true are passed on. The list can
                            // therefore be shorter than the selection, or empty.
                            if (localMedia.A()) {
                                mResultList.add(localMedia.d());
                            }
                        }
                        // With no listener, the picked paths are dropped.
                        if (pictureSelectorListener != null) {
                            pictureSelectorListener.onResult(mResultList);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * 单张图片选择
     */

    public static void openSinglePicture(AppCompatActivity context,
                                         PictureSingleSelectorListener pictureSelectorListener) {
        // Single-pick variant. Only the first result is looked at.
        PictureSelector.create(context)
                .k(PictureMimeType.A())
                .f1(1)
                .V0(PictureMimeType.B(), PictureMimeType.E(), PictureMimeType.z())
                .v0(true)
                .h0(true)
                .X(true)
                .o(60)
                .M0(50)
                .J(GlideEngine.createGlideEngine())
                .E(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia localMedia = result.get(0);
                        // If the first item fails A(), the listener is never called.
                        if (localMedia.A()) {
                            if (pictureSelectorListener != null) {
                                pictureSelectorListener.onResult(localMedia.d());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    public interface PictureSelectorListener {
        void onResult(List<String> path);

    }

    public interface PictureSingleSelectorListener {
        void onResult(String path);

    }
}
