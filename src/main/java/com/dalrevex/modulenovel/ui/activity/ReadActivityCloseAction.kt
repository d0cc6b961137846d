/*
 * Closes the reader, first setting its read start time to zero and then finishing the activity.
 */
package com.dalrevex.modulenovel.ui.activity

class ReadActivityCloseAction(
    private val activity: ReadActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setReadStartTime(0L)
        activity.finish()
    }
}
