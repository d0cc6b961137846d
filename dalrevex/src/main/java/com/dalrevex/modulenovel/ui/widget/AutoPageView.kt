/*
 * Floating panel for automatic page turning in ReadActivity, with a speed seek bar, a scroll/cover
 * mode choice and an exit button. Speed is stored in ReadBookConfig.autoReadSpeed and pushed to
 * the activity when a drag ends. Mode is saved in KvStore under "auto_read_isscroll_key" and
 * forwarded to the read view. setPanelHidden toggles the inflated panel with the activity's slide
 * animations, and applyReadConfig recolors it from the current reading theme before it shows.
 * Every activity call is skipped when the context is not a ReadActivity.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutAutoPageBinding
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.union_basic.utils.KvStore
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.maybe.dp

class AutoPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = NovelLayoutAutoPageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Seek bar positions map to these values by index; the values descend, so index 0 is 100 and
     * index 9 is 10.
     */
    val speedList = listOf(100, 90, 80, 70, 60, 50, 40, 30, 20, 10)

    init {
        setupListeners()
    }

    private fun setupListeners() {
        setOnClickListener {
            setPanelHidden(false)
        }


        binding.autoExitIv.setOnClickListener {
            setPanelHidden(false)
        }

        // Stops auto paging in the activity, then hides this whole view (clear = true).
        binding.exitTv.setOnClickListener {
            val activity = context as? ReadActivity
            activity?.stopAutoPage()
            setPanelHidden(true)
        }

        // Holds the last thumbPosition seen while seeking; it starts at 3, so a release with no
        // seek event stores speedList[3] = 70.
        var s = 3
        // Progress is index + 1: a stored speed of 80 (index 2) sets progress 3, while a speed not
        // in the list gives indexOf -1 and so progress 0.
        binding.autoSpeedSb.setProgress(speedList.indexOf(ReadBookConfig.autoReadSpeed) + 1f)
        binding.autoSpeedSb.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                ReadBookConfig.autoReadSpeed = speedList[s]
                (context as? ReadActivity)?.apply {
                    autoReadSpeed = speedList[s]
                }
            }

            override fun onSeeking(seekParams: SeekParams) {
                s = seekParams.thumbPosition
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

        })

        // Restores the saved mode when the view is created, defaulting to cover (false).
        setScrollMode(KvStore.getBoolean("auto_read_isscroll_key", false))

        binding.autoModeRg.setOnCheckedChangeListener { group, checkedId ->
            KvStore.put(
                "auto_read_isscroll_key",
                checkedId == R.id.scroll_rbtn
            )
            setScrollMode(checkedId == R.id.scroll_rbtn)
        }
    }


    /**
     * isSelected is always set opposite to isChecked, so the selected flag marks the unchecked
     * button.
     */
    private fun setScrollMode(scroll: Boolean) {
        binding.scrollRbtn.isChecked = scroll
        binding.coverRbtn.isChecked = !scroll
        binding.scrollRbtn.isSelected = !scroll
        binding.coverRbtn.isSelected = scroll


        (context as? ReadActivity)?.binding?.readView?.setScroll(
            scroll
        )

    }

    /**
     * With clear false, the panel root flips between shown and hidden while this view stays
     * visible; with clear true, the root still flips (when a ReadActivity is present) but this
     * view becomes GONE. Theme colors are applied only when the panel is about to be shown.
     */
    fun setPanelHidden(clear: Boolean = false) {
        if (!clear) {
            if (binding.root.visibility != VISIBLE) {
                applyReadConfig()
            }
        }
        val activity = context as? ReadActivity
        if (activity != null) {
            // Slides in when the root is hidden and slides out when it is visible; without a
            // ReadActivity, the root's visibility is left unchanged.
            startAnimation(if (binding.root.visibility != VISIBLE) activity.slideTopInAnim else activity.slideBottomOutAnim)
            binding.root.visibility = if (binding.root.visibility != VISIBLE) VISIBLE else GONE
        }
        this.visibility = if (clear) GONE else VISIBLE
    }

    fun applyReadConfig() {
        binding.root.setBackgroundColor(ReadBookConfig.backgroundLight)
        binding.autoTitleTv.setTextColor(ReadBookConfig.textColor)
        binding.autoExitIv.setColorFilter(ReadBookConfig.textColor)
        binding.autoSlowTv.setTextColor(ReadBookConfig.tint)
        binding.autoFastTv.setTextColor(ReadBookConfig.tint)
        binding.autoNormalTv.setTextColor(ReadBookConfig.tipColor)
        binding.exitTv.setTextColor(ReadBookConfig.tint)
        // mutate() gives the drawable its own state so the tint does not reach other views sharing
        // it; index 0 is the start (left) compound drawable.
        binding.exitTv.compoundDrawables[0].mutate()
            .setTint(ReadBookConfig.tint)
        binding.scrollRbtn.setTextColor(ReadBookConfig.tint)
        binding.coverRbtn.setTextColor(ReadBookConfig.tint)
        (binding.scrollRbtn.background.mutate() as? StateListDrawable)?.apply {
            (getStateDrawable(0) as? GradientDrawable)?.setStroke(
                1.dp, ReadBookConfig.tint
            )
            // State drawable 0 gets a 1dp stroke in the tint color and state drawable 1 is tinted
            // with bgMeanColor; the cover button below is styled the same way.
            getStateDrawable(1)?.setTint(ReadBookConfig.bgMeanColor)
        }
        (binding.coverRbtn.background.mutate() as? StateListDrawable)?.apply {
            (getStateDrawable(0) as? GradientDrawable)?.setStroke(
                1.dp, ReadBookConfig.tint
            )
            getStateDrawable(1)?.setTint(ReadBookConfig.bgMeanColor)
        }
    }
}
