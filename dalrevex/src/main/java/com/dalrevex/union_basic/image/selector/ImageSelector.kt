/*
 * Opens the PictureSelector camera or image gallery and hands the caller the file paths of the
 * chosen images. Each opener clears the picker cache and builds a selection model with an
 * ImageCompressEngine. When needCrop is set, it also adds a UCropEngine that carries ratio. A
 * result listener then maps each LocalMedia to one path and passes the list to block.
 */
package com.dalrevex.union_basic.image.selector

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.maybe.showToast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager

object ImageSelector {

    /**
     * Resolves a media URI to a file path by reading the MediaStore DATA column of the first row.
     * A null cursor gives null. An empty result makes getString fail on the unpositioned cursor,
     * and that exception, like any other, gives an empty string.
     */
    fun getPathFromUri(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, projection, null, null, null)
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
            cursor?.moveToFirst()
            cursor?.getString(column_index)
        } catch (e: Exception) {
            ""
        } finally {
            // This runs on success and on failure, so the cursor is closed on both paths.
            cursor?.close()
        }
    }

    /**
     * 打开相机
     * @param activity 当前上下文
     * @param needCrop 是否需要裁剪
     * @param ratio 裁剪尺寸 (1,1) (3,2)
     * @param block 回调
     */
    fun openCamera(
        activity: AppCompatActivity,
        needCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1),
        block: (List<String>) -> Unit
    ) {
        // Clears the picker's cache directories before the new session is built.
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        val selectionModel = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
        // The crop engine is set only when needCrop is true; otherwise ratio is unused.
        if (needCrop) {
            selectionModel.setCropEngine(UCropEngine().apply {
                this.aspectRatio = ratio
            })
        }
        selectionModel.forResult(CameraResultListener(block))
    }

    class CameraResultListener(
        private val block: (List<String>) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val resultList = arrayListOf<String>()
            for (i in result.indices) {
                val media = result[i]
                // The branch order decides which file wins: an image that is both cropped and
                // compressed yields compressPath, not cutPath.
                if (media.isCompressed) {
                    resultList.add(media.compressPath)
                } else if (media.isCut) {
                    resultList.add(media.cutPath)
                } else {
                    resultList.add(media.path)
                }
            }
            // block receives one path per returned item, in the picker's order, and is not called
            // on cancel.
            block(resultList)
        }

        override fun onCancel() {
            showToast("取消选择")
        }
    }


    /**
     * 打开系统相册
     * @param activity 当前上下文
     * @param maxSelectNum 最大选择数
     * @param needCrop 是否需要裁剪
     * @param ratio 裁剪尺寸 (1,1) (3,2)
     * @param block 回调
     */
    fun openGallery(
        activity: AppCompatActivity,
        maxSelectNum: Int = 1,
        needCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1),
        block: (List<String>) -> Unit
    ) {
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        // Only JPEG and PNG images are queried, shown three per grid row, with at most
        // maxSelectNum picks.
        val selectionModel = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageSpanCount(3)
            .setQueryOnlyMimeType(
                PictureMimeType.ofJPEG(),
                PictureMimeType.ofPNG()
            )
            .setMaxSelectNum(maxSelectNum)
            .setCompressEngine(ImageCompressEngine())
        if (needCrop) {
            selectionModel.setCropEngine(UCropEngine().apply {
                this.aspectRatio = ratio
            })
        }
        selectionModel.isPreviewImage(true)
            .isGif(true)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(GalleryResultListener(activity, block))
    }

    class GalleryResultListener(
        private val activity: AppCompatActivity,
        private val block: (List<String>) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val resultList = arrayListOf<String>()
            for (i in result.indices) {
                val media = result[i]
                if (media.isCompressed) {
                    resultList.add(media.compressPath)
                } else if (media.isCut) {
                    resultList.add(media.cutPath)
                } else {
                    val uri = media.path.toUri()
                    // A path with no scheme is already a file path. A path with a scheme, such as
                    // content, is looked up in MediaStore, and a null lookup becomes an empty
                    // string so the list keeps one entry per item.
                    resultList.add(if (uri.scheme == null) media.path else getPathFromUri(activity, uri) ?: "")
                }
            }
            block(resultList)
        }

        /**
         * Cancelling shows no toast here, unlike the camera listener, and block stays uncalled.
         */
        override fun onCancel() {

        }
    }
}
