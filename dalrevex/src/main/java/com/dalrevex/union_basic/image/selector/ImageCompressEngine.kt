/*
 * Plugs Luban compression into the picker. Each source Uri is compressed in turn, and every
 * outcome is reported back through the callback keyed by its source string, so the picker can
 * match results to its picks.
 */
package com.dalrevex.union_basic.image.selector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/** Compresses the picked images with Luban before they are handed back; one that fails stays as it was. */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // Luban's ignoreBy is in kilobytes: images under 100 KB are returned without compressing.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable?) {
                // If no listener was supplied, the failure is reported to no one.
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
