/*
 * Drives a two-type list of ticket entries. TYPE_TITLE rows show a section heading with an
 * optional divider. TYPE_CONTENT rows show a ticket with name, tip, sales count, tag chips and a
 * styled price. The row type is read from each bean's itemType through onItemViewType, and each
 * type has its own listener that creates and binds its holder. Title rows fill the full width in
 * grid-like layouts, and content rows rebuild their tag chips with createTag on every bind.
 */
package com.dalrevex.modulemall.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.ResourceHelper
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.databinding.MallItemScenicDetailRightBinding
import com.dalrevex.modulemall.databinding.MallItemScenicDetailRightTitleBinding
import dimens.dp2px

class ScenicRightAdapter : BaseMultiItemAdapter<ScenicTicketBean>() {

    companion object {
        /**
         * These values only have to match what the beans carry in itemType; they are not positions
         * or layout ids.
         */
        const val TYPE_TITLE = 11
        const val TYPE_CONTENT = 0
    }

    init {

        addItemType(TYPE_TITLE, TitleDelegate())

        addItemType(
            TYPE_CONTENT,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ScenicTicketBean, ContentVH> {

                override fun onBind(holder: ContentVH, position: Int, item: ScenicTicketBean?) {
                    holder.binding.let { vb ->
                        vb.tvTitle.text = item?.ticketName
                        // Visible only when the tip is non-null and non-empty, so a reused row
                        // does not keep an earlier tip showing.
                        vb.tvTip.isVisible = !item?.tip.isNullOrEmpty()
                        vb.tvTip.text = item?.tip
                        vb.tvSaleNum.text = "已售${item?.saleNum}"
                        // Tags are cleared before re-adding because the holder may be reused; each
                        // tag string then becomes a new TextView.
                        vb.layoutTags.removeAllViews()
                        item?.tags?.forEach { tagStr ->
                            vb.layoutTags.addView(tagStr.createTag())
                        }

                        // Red price text "￥…起" with a 14sp currency sign and 18sp leading digits
                        item?.price.toString().let {
                            if (it.isNotEmpty()) {
                                val spannableString = SpannableString("￥${it}起")
                                // Red runs from index 0 up to it.length + 1 exclusive, which
                                // covers the currency sign and the whole number but not the
                                // trailing 起. For "128" the string is "￥128起", and indices 0 to 3
                                // are red.
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F32937")),
                                    0,
                                    it.length + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Only the currency sign at index 0 gets 14; the true argument
                                // makes that size dip-based.
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(14, true),
                                    0,
                                    1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(18, true),
                                    1,
                                    it.length - 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                vb.tvPrice.text = spannableString
                            }
                        }


                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ContentVH {
                    return ContentVH(
                        MallItemScenicDetailRightBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }
            }
        ).onItemViewType {
            // Each position's type comes from its bean, so the order of title and content beans in
            // the list decides how the sections appear.
            position, list -> itemType(position,list)
        }
    }

    private fun itemType(position: Int, list: List<ScenicTicketBean>): Int {
       return  list[position].itemType
    }

    class ContentVH(val binding: MallItemScenicDetailRightBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TitleVH(val binding: MallItemScenicDetailRightTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class TitleDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<ScenicTicketBean, TitleVH> {

        /**
         * Returning true makes title rows take a whole row when the adapter runs in a grid or
         * staggered grid layout.
         */
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }

        override fun onBind(holder: TitleVH, position: Int, item: ScenicTicketBean?) {
            if (item == null) return
                val divider = holder.binding.viewScenicRightDivider
                // Set on every bind from showDivider, because a recycled title holder may still
                // show the previous row's divider state.
                divider.isVisible = item.showDivider
            holder.binding.tvScenicRightTitle.text = item.title
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
            return TitleVH(
                MallItemScenicDetailRightTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

    }

    /**
     * Builds one chip per tag string: 20dp tall, wrapping its width, with a 10dp gap after it,
     * 12sp centered text and 5dp side padding. It uses the adapter's context and is only called
     * from the content bind.
     */
    private fun String.createTag(): TextView {

        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dp2px(20)
            ).apply {
                marginEnd = dp2px(10)
            }
            text = this@createTag
            textSize = 12F
            setPadding(dp2px(5), 0, dp2px(5), 0)
            gravity = Gravity.CENTER
            // Only the exact text 可订今日 gets the primary-colored outline and text; every other tag
            // uses the hint outline and gray text.
            if (this@createTag == "可订今日") {
                background =
                    ResourceHelper.getDrawable(R.drawable.common_shape_radius5_stroke_primary_bg)
                setTextColor(ResourceHelper.getColor(R.color.common_colorPrimary))
            } else {
                background =
                    ResourceHelper.getDrawable(R.drawable.common_shape_radius5_stroke_hint_bg)
                setTextColor(ResourceHelper.getColor(R.color.common_title_gray_color2))
            }

        }
    }
}
