/*
 * Opens the image picker, limited to JPEG, PNG and WebP with camera, preview and compression
 * turned on, and passes the chosen files back as path strings. openPictureSelector allows up to
 * maxSelectNum images and reports a list through PictureSelectorListener, while openSinglePicture
 * reports one path through PictureSingleSelectorListener. Neither method returns a result itself:
 * paths arrive later in the anonymous OnResultCallbackListener, which maps each LocalMedia to its
 * compressed or real path. The two methods swap their compression numbers, using quality 60 with
 * minimum size 50 for many and quality 50 with minimum size 60 for one.
 */
package com.galtavia.libbase.utils.image;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and two callback interfaces, so no state is kept from one pick to the
 * next.
 */
public class SmartPictureSelector {


    /**
     * 展示图片选择
     */
    public static void openPictureSelector(AppCompatActivity context, int maxSelectNum, PictureSelectorListener pictureSelectorListener) {
        // Opens a multi-select picker. The listener gets paths only through onResult, never on
        // cancel.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG(), PictureMimeType.ofWEBP())
                .maxSelectNum(maxSelectNum)
                .isCompress(true)
                .isCamera(true)
                .isPreviewImage(true)
                .compressQuality(60)
                .minimumCompressSize(50)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Paths are added in the order the picker lists the items, so the list has
                        // exactly one entry for each item in result.
                        List<String> mResultList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia localMedia = result.get(i);
                            // Compressed items pass their compressed path; others pass
                            // their file's path (getPath is a content URI from Android 10).
                            if (localMedia.isCompressed()) {
                                mResultList.add(localMedia.getCompressPath());
                            } else {
                                mResultList.add(localMedia.getRealPath());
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
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG(), PictureMimeType.ofWEBP())
                .isCompress(true)
                .isCamera(true)
                .isPreviewImage(true)
                .minimumCompressSize(60)
                .compressQuality(50)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia localMedia = result.get(0);
                        // If the first item is not compressed, its file's path is passed.
                        if (pictureSelectorListener != null) {
                            pictureSelectorListener.onResult(localMedia.isCompressed()
                                    ? localMedia.getCompressPath() : localMedia.getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Callback for openPictureSelector, called once per finished pick with the whole list of paths
     * at once rather than one call per image.
     */
    public interface PictureSelectorListener {
        void onResult(List<String> path);

    }

    /**
     * Callback for openSinglePicture, called once with the path of the first item in the picker's
     * result.
     */
    public interface PictureSingleSelectorListener {
        void onResult(String path);

    }
}
