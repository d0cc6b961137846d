/*
 * Forwards each progress value to the read view's setProgress and does no range check of its own.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityProgressHandler(
    private val binding: NovelActivityReadLayoutBinding,
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        binding.readView.setProgress(progress)
    }
}
