/*
 * Rebuilds the reader's rendering after a display change. It drops cached pages, reapplies the
 * theme to the view and the activity, updates the system bars, then jumps back to the current
 * position without resetting the offset.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityReloadHandler(
    private val binding: NovelActivityReadLayoutBinding,
    private val activity: ReadActivity,
) : (Boolean) -> Unit {
    override fun invoke(isRefreshing: Boolean) {
        binding.readView.clearCache()
        binding.readView.updateTheme()
        activity.applyReadThemeNow()
        activity.updateSystemBarsNow()
        if (isRefreshing) {
            // Config is saved only when the caller passes true; the redraw and jump run either
            // way.
            ReadBookConfig.save()
        }
        binding.readView.jump(resetOffset = false)
    }
}
