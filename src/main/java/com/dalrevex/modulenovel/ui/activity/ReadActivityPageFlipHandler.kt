/*
 * Marks the read view's current page as flipping or not by copying the given boolean onto isFlip.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityPageFlipHandler(
    private val binding: NovelActivityReadLayoutBinding,
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        binding.readView.curPage.isFlip = next
    }
}
