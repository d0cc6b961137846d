/*
 * Wraps LiveEventBus so callers can subscribe to or post typed events by string tag. The observe
 * helpers tie each subscription to an activity or fragment lifecycle. The sticky variants also
 * deliver a value posted before subscribing.
 */
package com.dalrevex.modulecommon.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The reified EVENT supplies the class that LiveEventBus needs to type the channel for this tag.
 */
inline fun <reified EVENT> getChannel(tag: String): Observable<EVENT> {
    return LiveEventBus.get(tag, EVENT::class.java)
}

inline fun <reified EVENT> AppCompatActivity.observeActivity(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    // One Observer instance is shared across all tags, so the lambda runs for an event on any of
    // them.
    val wrapper = Observer<EVENT> { observer(it) }
    tags.forEach {
        getChannel<EVENT>(it).observe(this, wrapper)
    }
}

inline fun <reified EVENT> Fragment.observeFragment(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val wrapper = Observer<EVENT> { observer(it) }
    tags.forEach {
        getChannel<EVENT>(it).observe(this, wrapper)
    }
}

inline fun <reified EVENT> AppCompatActivity.observeStickyActivity(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val wrapper = Observer<EVENT> { observer(it) }
    tags.forEach {
        getChannel<EVENT>(it).observeSticky(this, wrapper)
    }
}

inline fun <reified EVENT> Fragment.observeStickyFragment(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val wrapper = Observer<EVENT> { observer(it) }
    tags.forEach {
        getChannel<EVENT>(it).observeSticky(this, wrapper)
    }
}

/**
 * Unlike the observe helpers, the posting helpers take EVENT unreified and use the tag-only get.
 */
fun <EVENT> post2(tag: String, value: EVENT) {
    LiveEventBus.get<EVENT>(tag).post(value)
}

fun <EVENT> postDelayed(tag: String, value: EVENT, delay: Long) {
    LiveEventBus.get<EVENT>(tag).postDelay(value, delay)

}

fun <EVENT> postOrderly2(tag: String, value: EVENT) {
    LiveEventBus.get<EVENT>(tag).postOrderly(value)
}
