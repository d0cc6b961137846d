/*
 * Adapts a Kotlin lambda into a LiveData Observer, passing each emitted value straight to it.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.lifecycle.Observer

class ReadActivityEventObserver<T>(
    private val action: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        action(value)
    }
}
