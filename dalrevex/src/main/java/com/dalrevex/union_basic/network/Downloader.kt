/*
 * Each download call starts its own thread, and all callbacks run on that thread, so a caller that
 * touches views must switch threads itself. The body is streamed in 8 KB chunks, a progress
 * callback fires only when the whole percentage changes, and the finished file is renamed into
 * place last.
 */
package com.dalrevex.union_basic.network

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * Downloads a file on a background thread, writing it to a temporary file that replaces [path]
 * once complete, so a broken download never leaves a partial file under the final name.
 */
object Downloader {
    /**
     * One client is shared by all downloads and built on first use.
     */
    private val client by lazy { OkHttpClient() }

    fun download(url: String, path: String, callback: DownloadCallback) {
        thread {
            val target = File(path)
            // Kept beside the target, for example "/x/book.mp3" becomes "/x/book.mp3.part", so the
            // rename stays within one folder.
            val part = File("$path.part")
            try {
                callback.onStart()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        // For example "HTTP 404". Returning from the thread still closes the
                        // response through use.
                        callback.onFailure("HTTP ${response.code}")
                        return@thread
                    }
                    // -1 when the server sends no length, in which case every percent reported is
                    // 0.
                    val total = body.contentLength()
                    // Creates the folder that the .part file is written into.
                    target.parentFile?.mkdirs()
                    var done = 0L
                    var reported = -1
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // For example, with total 2000 and done 500 the result is 500 *
                                // 100 / 2000 = 25.
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                // reported starts at -1, so the first chunk always reports, even
                                // at 0 percent.
                                if (percent != reported) {
                                    reported = percent
                                    callback.onProgress(percent)
                                }
                            }
                        }
                    }
                    if (!part.renameTo(target)) {
                        callback.onFailure("cannot write $path")
                        return@thread
                    }
                    callback.onSuccess(path)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown by a callback, removes the partial file
                // before reporting.
                part.delete()
                callback.onFailure(e.message)
            }
        }
    }
}
