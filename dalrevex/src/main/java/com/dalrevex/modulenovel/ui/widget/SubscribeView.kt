/*
 * Shows the subscribe panel for a paid chapter, with the user's balance, the price, the chapter's
 * counts and buttons to subscribe, recharge and toggle auto-subscribe. updateChapter hides the
 * panel first and shows it again only when the chapter still has to be bought and the popup check
 * allows it. When the panel is shown, it takes its colours from ReadBookConfig through
 * applyReadTheme and resets the auto-subscribe toggle. setSubscribeViewClickListener passes the
 * three button clicks to one SubscribeViewClickListener. Call that method once; call updateChapter
 * for each chapter.
 */
package com.dalrevex.modulenovel.ui.widget

import app.config.AccountManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.modulenovel.databinding.NovelSubscribeLayoutBinding
import app.maybe.dp
import app.maybe.foregroundColorRange

class SubscribeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout.
     */
    val binding =
        NovelSubscribeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 显示内容
     */
    fun updateChapter(bookChapter: BookChapter, isReader: Boolean = true) {
        // Hiding first means every early return below leaves the panel hidden.
        isVisible = false
        // The panel only appears for a chapter that is paid and not yet subscribed.
        if (bookChapter.isPay.not() || bookChapter.isSubscribe) return
        val book = ReadBookData.book()
        // Only applies when isReader is true and a book is loaded; with isReader false or no book,
        // a paid chapter always shows the panel.
        if (book != null && book.is_popup == 0 && isReader) return
        applyReadTheme()
        isVisible = true
        // The auto-subscribe toggle is cleared for every chapter shown.
        binding.tvAutoSubscribe.isSelected = false

        // Without user info the balance is an empty string, so the text reads "余额书币".
        val userGold =
            AccountManager.getUserInfo()?.userGold2 ?: ""
        // The coloured range starts after the two-character prefix at index 2, and its end grows
        // with the balance; for "150" it is 2..5.
        binding.tvBalance.text = "余额${userGold}书币".foregroundColorRange(
            2..2 + userGold.length,
            ReadBookConfig.tint
        )
        binding.tvSubscribe.text = "订阅本章:${bookChapter.price}书币"
        binding.tvChapterInfo.text =
            "本章${bookChapter.wordNumber}字 ${bookChapter.segmentCount}段评 ${bookChapter.chapterCount}彩蛋"
    }

    fun applyReadTheme() {
        // 设置主题颜色
        // 主题颜色
        binding.llContent.setBackgroundColor(ReadBookConfig.bgMeanColor)

        // 前景色
        binding.tvChapterInfo.setTextColor(ReadBookConfig.tint)
        // mutate() keeps the tint from reaching other views that load the same drawable resource.
        binding.tvSubscribe.background.mutate().setTint(ReadBookConfig.tint)
        (binding.tvRecharge.background.mutate() as? GradientDrawable)?.setStroke(
            1.dp,
            ReadBookConfig.tint
        )
        binding.tvRecharge.setTextColor(ReadBookConfig.tint)
        binding.tvBalance.setTextColor(ReadBookConfig.textColor)
        binding.tvAutoSubscribe.setTextColor(ReadBookConfig.tint)
        // Index 0 of compoundDrawables is the left drawable of the auto-subscribe text.
        binding.tvAutoSubscribe.compoundDrawables[0].mutate()
            .setTint(ReadBookConfig.tint)
    }

    /**
     * Each call replaces the three click listeners, so only the latest listener is notified.
     */
    fun setSubscribeViewClickListener(subscribeViewClickListener: SubscribeViewClickListener) {
        binding.tvSubscribe.setOnClickListener {
            notifySubscribeClick(subscribeViewClickListener, it)
        }
        binding.tvRecharge.setOnClickListener {
            notifyRechargeClick(subscribeViewClickListener, it)
        }
        binding.tvAutoSubscribe.setOnClickListener {
            toggleAutoSubscribe(subscribeViewClickListener, it)
        }
    }

    /**
     * 是否自动订阅
     */
    private fun toggleAutoSubscribe(subscribeViewClickListener: SubscribeViewClickListener, it: View) {
        // The view's selected flag holds the toggle state; only the switch to selected calls the
        // listener, and turning it off notifies no one.
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            subscribeViewClickListener.onAutoSubscribeChanged()
        }
    }

    private fun notifyRechargeClick(subscribeViewClickListener: SubscribeViewClickListener, it: View) {
        subscribeViewClickListener.onRechargeClick()
    }

    private fun notifySubscribeClick(subscribeViewClickListener: SubscribeViewClickListener, it: View) {
        subscribeViewClickListener.onSubscribeClick()
    }

    /**
     * Callbacks take no arguments; the auto-subscribe state is only held in the selected flag of
     * binding.tvAutoSubscribe.
     */
    interface SubscribeViewClickListener {
        fun onSubscribeClick()
        fun onRechargeClick()
        fun onAutoSubscribeChanged()
    }
}
