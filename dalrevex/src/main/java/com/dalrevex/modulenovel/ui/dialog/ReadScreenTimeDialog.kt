/*
 * Bottom sheet for choosing how long the screen stays on while reading. The constructor's duration
 * preselects the matching radio button. A new pick is mapped back to a duration, saved under
 * "read_screen_time" and passed to onCheckClickListener, and then the sheet closes. Both when
 * blocks use the same value set: 0 for rb_system, -1 for rb_screen_on, and millisecond counts such
 * as 300_000 for rb_screen_5m.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.KvStore as PreferenceUtils

class ReadScreenTimeDialog(context: Context, private val duration: Long) : BottomPopupView(context) {

    /**
     * Receives the newly chosen duration after it has been stored.
     */
    var onCheckClickListener: ((duration: Long) -> Unit)? = null

    /**
     * Returns the duration the sheet was opened with, not a value picked later.
     */
    val currentDuration: Long get() = duration

    private val radioGroup by lazy {
        findViewById<RadioGroup>(R.id.radio_group)!!
    }

    override fun onCreate() {
        super.onCreate()


        // Per-button listeners are attached before the initial check, so the preselected button is
        // also made bold.
        radioGroup.children.forEach { view ->
            (view as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                updateButtonTypeface(buttonView, isChecked)
            }
        }
        // The layout's child order must match these indices; a duration not listed here leaves
        // every button unchecked.
        when (duration) {
            0L -> {
                (radioGroup.getChildAt(0) as RadioButton).isChecked = true
            }

            -1L -> {
                (radioGroup.getChildAt(1) as RadioButton).isChecked = true
            }

            300_000L -> {
                (radioGroup.getChildAt(2) as RadioButton).isChecked = true
            }

            600_000L -> {
                (radioGroup.getChildAt(3) as RadioButton).isChecked = true
            }

            1_800_000L -> {
                (radioGroup.getChildAt(4) as RadioButton).isChecked = true
            }

            3_600_000L -> {
                (radioGroup.getChildAt(5) as RadioButton).isChecked = true
            }
        }
        // Attached after the preselection, so setting the initial check does not save, notify or
        // dismiss.
        radioGroup.setOnCheckedChangeListener(::onRadioGroupChecked)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_read_screen_time_layout
    }

    private fun updateButtonTypeface(button: CompoundButton, isChecked: Boolean) {
        button.typeface = Typeface.defaultFromStyle(if (isChecked) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun onRadioGroupChecked(group: RadioGroup, checkedId: Int) {
        // Unknown ids fall back to 0, the same value as rb_system.
        val duration = when (checkedId) {
            R.id.rb_system -> {
                0L
            }

            R.id.rb_screen_on -> {
                -1L
            }

            R.id.rb_screen_5m -> {
                300_000L
            }

            R.id.rb_screen_10m -> {
                600_000L
            }

            R.id.rb_screen_30m -> {
                1_800_000L
            }

            R.id.rb_screen_60m -> {
                3_600_000L
            }

            else -> {
                0L
            }
        }
        // Stored before the callback runs, so storage already holds the new value when the
        // callback is called.
        PreferenceUtils.put("read_screen_time", duration)
        onCheckClickListener?.invoke(duration)
        dismiss()
    }

}
