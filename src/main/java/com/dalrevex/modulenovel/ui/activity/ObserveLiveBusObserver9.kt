/*
 * Adapts a LiveData Observer to a lambda, forwarding each value unchanged.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.lifecycle.Observer

class ObserveLiveBusObserver9<T>(val action: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        action(t)
    }
}
