/*
 * When invoked, tells the reader activity to show its listen view.
 */
package com.dalrevex.modulenovel.ui.activity

class ReadActivityRefreshAction(
    private val activity: ReadActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showListenView()
    }
}
