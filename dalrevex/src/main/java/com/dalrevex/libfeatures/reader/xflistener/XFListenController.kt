/*
 * Turns playback commands into intents for XFListenService, whose running and speaking flags it
 * also exposes. Pause, resume, stop and paragraph commands are sent only while the service reports
 * speaking; play is sent unconditionally, carrying its play and isReset extras. The action strings
 * match the branches of XFListen.handleAction, where "stop" has no branch of its own and falls
 * through to release.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.content.Context
import android.content.Intent
import android.os.Build

object XFListenController {

    private val serviceClass by lazy {
        XFListenService::class.java
    }
    val isAlive: Boolean
        get() = XFListenService.running

    fun sendStop(context: Context) {
        // Without speaking, the command is dropped and no service start is attempted.
        if (XFListenService.speaking) {
            context.startServiceCompat(Intent(context, serviceClass).apply {
                action = "stop"
            })
        }
    }

    fun sendPrevParagraph(context: Context) {
        if (XFListenService.speaking) {
            context.startServiceCompat(Intent(context, serviceClass).apply {
                action = "prevParagraph"
            })
        }
    }

    fun sendNextParagraph(context: Context) {
        if (XFListenService.speaking) {
            context.startServiceCompat(Intent(context, serviceClass).apply {
                action = "nextParagraph"
            })
        }
    }

    fun sendResume(context: Context) {
        if (XFListenService.speaking) {
            context.startServiceCompat(Intent(context, serviceClass).apply {
                action = "resume"
            })
        }
    }

    fun sendPause(context: Context) {
        if (XFListenService.speaking) {
            context.startServiceCompat(Intent(context, serviceClass).apply {
                action = "pause"
            })
        }
    }

    val isSpeaking: Boolean
        get() = XFListenService.speaking

    /**
     * Unlike the other commands, this one can start the service when it is not yet running.
     */
    fun sendPlay(context: Context, play: Boolean = true, isReset: Boolean = false) {
        context.startServiceCompat(Intent(context, serviceClass).apply {
            action = "play"
            putExtra("play", play)
            putExtra("isReset", isReset)
        })
    }

    fun setAllowRestart(allow: Boolean) {
        allowRestart = allow
    }

    fun setAllowStart(allow: Boolean) {
        allowStart = allow
    }

    private var allowRestart = true
    private var allowStart = false

    /**
     * From Android O a foreground start is used; failures from either call are caught and ignored.
     */
    private fun Context.startServiceCompat(intent: Intent) {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }
}
