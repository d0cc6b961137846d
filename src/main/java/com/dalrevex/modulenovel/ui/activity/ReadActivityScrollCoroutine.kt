/*
 * Suspend extension that jumps the reader view back to its current position without resetting the
 * offset.
 */
package com.dalrevex.modulenovel.ui.activity

suspend fun ReadActivity.scrollCoroutine() {
    binding.readView.jump(resetOffset = false)
}
