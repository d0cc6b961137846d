/*
 * Bottom sheet for picking a timing choice. Checking a button in timing_rg sends selecterListener
 * a pair and then dismisses the sheet. The pair is either TYPE_TIME with seconds (the button's
 * minutes times 60, so timing_15_rb gives 900) or TYPE_EPISODE with an episode count. The close
 * icon dismisses without any callback.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R

class TimingDialog(context: Context, private val selecterListener: (type: Int, data: Int) -> Unit) :
    BottomPopupView(context) {
    /**
     * Read only in onCreate, so it must be set before the popup is created; changing it later does
     * not hide or show the two episode buttons.
     */
    var showEpisode = true

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_timing_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Each !! lookup throws if the layout lacks that id.
        findViewById<View>(R.id.timing_episode_rb)!!.isVisible = showEpisode
        findViewById<View>(R.id.timing_episode_10_rb)!!.isVisible = showEpisode
        findViewById<ImageView>(R.id.close_iv)!!.setOnClickListener { onCloseClick(it) }
        findViewById<RadioGroup>(R.id.timing_rg)!!.setOnCheckedChangeListener { group, checkedId ->
            onTimingChecked(group, checkedId)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    private fun onTimingChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.timing_not_rb -> {
                selecterListener.invoke(TYPE_TIME, 0)
            }

            R.id.timing_15_rb -> {
                selecterListener.invoke(TYPE_TIME, 900)
            }

            R.id.timing_30_rb -> {
                selecterListener.invoke(TYPE_TIME, 1800)
            }

            R.id.timing_45_rb -> {
                selecterListener.invoke(TYPE_TIME, 2700)
            }

            R.id.timing_60_rb -> {
                selecterListener.invoke(TYPE_TIME, 3600)
            }

            R.id.timing_90_rb -> {
                selecterListener.invoke(TYPE_TIME, 5400)
            }

            R.id.timing_episode_rb -> {
                selecterListener.invoke(TYPE_EPISODE, 1)
            }

            R.id.timing_episode_10_rb -> {
                selecterListener.invoke(TYPE_EPISODE, 10)
            }
        }
        // Runs on every check change, even for an id matched by no branch, so any selection closes
        // the sheet.
        dismiss()
    }

    companion object {
        /**
         * These public accessors let callers compare the listener's type argument without reaching
         * the private constants.
         */
        fun getTimeType() = TYPE_TIME

        fun getEpisodeType() = TYPE_EPISODE

        private const val TYPE_TIME = 0
        private const val TYPE_EPISODE = 1
    }
}
