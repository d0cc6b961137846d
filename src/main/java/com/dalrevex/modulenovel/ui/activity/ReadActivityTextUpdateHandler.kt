/*
 * Refreshes the read view whenever a string arrives; the string's value itself is not used.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityTextUpdateHandler(
    private val binding: NovelActivityReadLayoutBinding,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.readView.refresh()
    }
}
