/*
 * Provides the picker's crop step through uCrop, cropping the current image to aspectRatio and
 * writing a JPEG whose name starts with CROP_. onStartCrop turns the media's available path into a
 * source URI and builds options from aspectRatio. It then starts uCrop for the fragment's activity
 * with the picker's request code.
 */
package com.dalrevex.union_basic.image.selector

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.dalrevex.union_basic.utils.SandboxPathUtils
import com.yalantis.ucrop.UCrop
import java.io.File

class UCropEngine : CropEngine {

    // 裁剪比例，默认1:1，宽高
    var aspectRatio = listOf(1, 1)

    /**
     * Only the first two entries are read, as width and height, so listOf(3, 2) gives a 3:2 frame.
     * A list shorter than two throws. Free-style cropping is off, which keeps that ratio fixed.
     */
    private fun buildOptions(aspectRatios: List<Int> = listOf(1, 1)): UCrop.Options {
        val options = UCrop.Options()
        options.setCompressionQuality(80)
        options.withAspectRatio(
            aspectRatios[0].toFloat(),
            aspectRatios[1].toFloat(),
        )
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }

    override fun onStartCrop(
        fragment: Fragment,
        currentLocalMedia: LocalMedia,
        dataSource: ArrayList<LocalMedia>,
        requestCode: Int
    ) {
        val currentLocalPath = currentLocalMedia.getAvailablePath()
        // Content and http paths are already URIs; any other path is treated as a local file.
        val sourceUri =
            if (PictureMimeType.isContent(currentLocalPath) || PictureMimeType.isHasHttp(
                    currentLocalPath
                )
            ) {
                Uri.parse(currentLocalPath)
            } else {
                Uri.fromFile(File(currentLocalPath))
            }
        val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        // The output file goes into the sandbox directory.
        val destinationUri = Uri.fromFile(File(SandboxPathUtils.getSandboxPath(), fileName))
        val options = buildOptions(aspectRatio)
        // The served uCrop crops one image a session: the one the picker hands over.
        val uCrop = UCrop.of(sourceUri, destinationUri)
        uCrop.withOptions(options)
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

}
