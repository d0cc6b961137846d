package com.dalrevex.modulehome.ui

import android.view.View
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexLhBinding
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Follows the search box's text: the clear button shows while there is text, and once the text is
 * cleared the history and hot words come back in place of the results.
 */
class SearchEditBinder(
    private val binding: HomeActivitySearchIndexLhBinding,
    private val activity: LHSearchIndexActivity
) : Consumer<TextViewAfterTextChangeEvent> {
    override fun accept(event: TextViewAfterTextChangeEvent) {
        val empty = event.editable.toString().isEmpty()
        binding.deleteContentIbtn.visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) activity.setSearchVisible(false)
    }
}
