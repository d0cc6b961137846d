package com.dalrevex.union_basic.network

/** What a [Downloader] reports, on its own thread: start, percent done, the file, or the error. */
interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onSuccess(file: String?)
    fun onFailure(error: String?)
}
