/*
 * Drives chapter navigation from a seek bar whose progress is a chapter index. Starting a drag
 * shows a tip, each change shows the matching chapter title, and releasing jumps to that chapter
 * and hides the tip 2000 ms later.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.SeekBar
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivitySeekBarListener(
    private val binding: NovelActivityReadLayoutBinding,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (progress <= -1) return
        val book = ReadBookData.book ?: return
        // With no chapter list the size counts as 0, so every progress value returns here and get
        // is never called out of range.
        if (progress >= (book.chapterList?.size ?: 0)) return
        binding.chapterTipText.text = book.chapterList?.get(progress)?.title
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        binding.chapterTipText.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Jumps to the bar's final position, so the chapter opened matches where the thumb
        // stopped.
        ReadBookData.skipToChapter(seekBar.progress)
        binding.chapterTipText.postDelayed({
            binding.chapterTipText.visibility = View.GONE
        }, 2000L)
    }
}
