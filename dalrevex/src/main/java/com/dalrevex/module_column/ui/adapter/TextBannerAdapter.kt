/*
 * Supplies single-line text pages to a banner. Each page is a TextView built in code, and binding
 * just sets its text to the list string.
 */
package com.dalrevex.module_column.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import com.youth.banner.adapter.BannerAdapter

class TextBannerAdapter(list: MutableList<String>) :
    BannerAdapter<String, TextBannerAdapter.BannerTextViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerTextViewHolder {
        // Fills the parent, uses 13sp text that is vertically centred, and is colored gray from
        // SkinResources.
        val view = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            textSize = 13f
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(SkinResources.getColor(R.color.common_title_gray_color))
        }
        return BannerTextViewHolder(view)
    }

    override fun onBindView(
        holder: BannerTextViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        // Only the data string is used; position and size are ignored.
        holder.textView.text = data
    }

    class BannerTextViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        var textView = view
    }
}
