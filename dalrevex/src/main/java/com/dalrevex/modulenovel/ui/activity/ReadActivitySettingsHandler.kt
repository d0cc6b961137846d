/*
 * Applies changed reading settings. It clears cached pages, reapplies the theme to the view and
 * activity, always saves the config, and updates the system bars. It then either reloads book data
 * or just jumps back in place.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivitySettingsHandler(
    private val binding: NovelActivityReadLayoutBinding,
    private val activity: ReadActivity,
) : (Boolean) -> Unit {
    override fun invoke(isRefreshing: Boolean) {
        binding.readView.clearCache()
        binding.readView.updateTheme()
        activity.applyReadThemeNow()
        ReadBookConfig.save()
        activity.updateSystemBarsNow()
        // True asks ReadBookData to refresh with false and skips the jump; false only redraws at
        // the current offset.
        if (isRefreshing) {
            ReadBookData.refresh(false)
        } else {
            binding.readView.jump(resetOffset = false)
        }
    }
}
