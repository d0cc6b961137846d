/*
 * Supplies plain text pages to a banner, creating one full-size TextView per holder and setting
 * only its text on each bind. Size, gravity and colour are applied once when the holder is
 * created.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.youth.banner.adapter.BannerAdapter

class TextBannerAdapter(list: List<String>) :
    BannerAdapter<String, TextBannerAdapter.BannerTextViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerTextViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // TextView.textSize is measured in sp, so this is 13sp.
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER_VERTICAL
        // The colour is read from SkinResources only here. Rebinding a holder replaces its text
        // but keeps this colour.
        textView.setTextColor(SkinResources.getColor(R.color.common_title_gray_color))
        return BannerTextViewHolder(textView)
    }

    override fun onBindView(holder: BannerTextViewHolder, data: String, position: Int, size: Int) {
        holder.textView.text = data
    }

    /**
     * Holds the TextView built in onCreateHolder, so binding needs no view lookup.
     */
    class BannerTextViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        var textView = view
    }

}
