package com.dalrevex.libfeatures.reader.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * The reader's own background thread: the book, its chapters and their text are loaded, stored and
 * laid out there one task after another, so those tasks never overlap.
 */
object ReaderCoroutine {
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "reader").apply { isDaemon = true } }
        .asCoroutineDispatcher()

    fun <T> launch(block: suspend CoroutineScope.() -> T) = Coroutine.async(context = dispatcher, block = block)

    fun execute(block: suspend CoroutineScope.() -> Unit) {
        launch(block)
    }
}
