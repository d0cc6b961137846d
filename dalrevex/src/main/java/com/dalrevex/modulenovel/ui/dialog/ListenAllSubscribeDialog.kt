/*
 * A bottom sheet that lets the user batch-subscribe paid, unsubscribed episodes of one listen
 * item, either up to 20 of them or all of them, and switch the no-trace subscription setting.
 * Callers set mListenId, mCurrentEpisodeId, mIsWuHenSub and mWuHenSubCallBack before showing it.
 * doAfterShow shows a loading popup and requests the ordered episode groups, which are flattened
 * into episodeList and priced on both range buttons. A range click marks that button selected and
 * shows its price. The subscribe button sends the selected ids, saves the returned balance and
 * posts a reload event.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulecommon.utils.SkinResources
import app.config.AccountManager
import app.novel.bean.EpisodeBean
import app.maybe.absoluteSizeRange
import app.maybe.dp
import app.maybe.foregroundColorRange
import app.maybe.showToast
import java.math.RoundingMode
import java.text.DecimalFormat

class ListenAllSubscribeDialog(context: Context) : BottomPopupView(context) {
    /**
     * Read when the dialog is shown and when requests are sent, so set these before showing.
     */
    var mListenId = 0
    var mCurrentEpisodeId = 0
    var mIsWuHenSub = false
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null
    private val loadingPopup by lazy {
        XPopup.Builder(context).asLoading()
    }
    /**
     * The listener field is declared further down, but lazy blocks run only after construction, so
     * that field is already set.
     */
    private val chapter20Tv by lazy {
        findViewById<TextView>(R.id.chapter20_btn)!!.apply {
            setOnClickListener(chapter20ClickListener)
        }
    }
    private val chapterAllTv by lazy {
        findViewById<TextView>(R.id.chapter_all_btn)!!.apply {
            setOnClickListener(chapterAllClickListener)
        }
    }
    private val allSubBtn by lazy {
        findViewById<Button>(R.id.all_sub_btn)!!
    }
    /**
     * openSubTv is first touched in doAfterShow, so its click listener is attached on first show.
     */
    private val openSubTv by lazy {
        findViewById<TextView>(R.id.open_sub_btn)!!.apply {
            setOnClickListener(::onOpenSubClicked)
        }
    }
    private val balanceTv by lazy {
        findViewById<TextView>(R.id.balance_tv)!!
    }
    private val payGoldTv by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)!!
    }
    /**
     * Flat list of every episode across the returned groups, in server order; rebuilt on each
     * load.
     */
    private val episodeList = arrayListOf<EpisodeBean>()

    // Up to 20 paid, not yet subscribed episodes, starting at the current episode if it is in the list
    private fun getEpisodeBean20List(): List<EpisodeBean> {
        LogUtils.d("mCurrentChapterId:$mCurrentEpisodeId")
        // Example: ids [5, 6, 7, 8] with current 7 give [7, 8] before filtering; a current id not
        // in the list, such as 0, keeps the whole list.
        return (episodeList.firstOrNull { it.id == mCurrentEpisodeId }?.let {
            episodeList.subList(episodeList.indexOf(it), episodeList.size)
        } ?: episodeList).filter { it.isPay && !it.isSubscribe }.take(20)
    }

    private fun getEpisodeList() {
        ListenRepository.getListenOrdered(
            mListenId, "asc"
        ).observe(this) { response ->
            loadingPopup.dismiss()
            response.getOrNull()?.let {
                // Cleared first so that showing the dialog again does not append a second copy.
                episodeList.clear()
                it.data.data.forEach { episode ->
                    episodeList.addAll(episode.episode_list)
                }
                // Both labels use the same filter, paid and not subscribed, that the subscribe
                // action sends.
                val episodeList20 = getEpisodeBean20List()
                val priceString = formatPrice(episodeList20)
                chapter20Tv.text = "${episodeList20.size}剧集\n${priceString}书币"
                val episodeAllList =
                    this.episodeList.filter { epside -> epside.isPay && !epside.isSubscribe }
                chapterAllTv.text = "全部剧集\n${formatPrice(episodeAllList)}书币"
            }
        }
    }

    // Sum of prices with two decimals, dropping a trailing ".00"
    private fun formatPrice(episodeList20: List<EpisodeBean>): String {
        val priceSum = episodeList20.sumOf { it.price }
        // Example: prices 1.5 and 2.5 sum to 4.0, format as "4.00" and return "4"; 3.255 returns
        // "3.26" with HALF_UP.
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        val priceString = df.format(priceSum)
        return if (priceString.contains(".00")) {
            priceString.replace(".00", "")
        } else {
            priceString
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Dismissed in the request callback, whether or not the response has data.
        loadingPopup.setTitle("加载中..").show()
        getEpisodeList()
        balanceTv.text = "书币余额${AccountManager.getUserInfo()?.userGold2}"
        openSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"
        val s =
            "订阅后续付费剧集（已订剧集不扣费）\n 起始剧集：${if (mCurrentEpisodeId != 0) "当前剧集" else "未订阅剧集"}"
        // Text from index 8 onward is gray, and the trailing nine characters are drawn at 12dp.
        findViewById<TextView>(R.id.title_tv)!!.text = s.foregroundColorRange(
            8..s.length, SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
        ).absoluteSizeRange(s.length - 9..s.length, dp(12))
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_all_subscribe

    override fun onCreate() {
        super.onCreate()
        // This dialog offers no download option.
        findViewById<View>(R.id.download_all_tv)!!.visibility = View.GONE
        findViewById<TextView>(R.id.open_customize_btn)!!.setOnClickListener(::onOpenCustomizeClicked)
        findViewById<TextView>(R.id.to_recharge_tv)!!.setOnClickListener(::onRechargeClicked)
        allSubBtn.setOnClickListener(::onAllSubClicked)
    }

    private val chapter20ClickListener = View.OnClickListener {
        onChapter20Clicked(it)
    }

    private val chapterAllClickListener = View.OnClickListener {
        onChapterAllClicked(it)
    }

    private fun onChapter20Clicked(view: View) {
        chapterAllTv.isSelected = false
        chapter20Tv.isSelected = true
        allSubBtn.text = "批量订阅"
        val price = formatPrice(getEpisodeBean20List())
        val orders = "实付${price}书币"
        // The price starts after the two-character prefix; price "15" gives range 2..4.
        payGoldTv.text = orders.foregroundColorRange(
            2..price.length + 2, SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
    }

    private fun onChapterAllClicked(view: View) {
        chapter20Tv.isSelected = false
        chapterAllTv.isSelected = true
        allSubBtn.text = "批量订阅"
        val ep = episodeList.filter { it.isPay && !it.isSubscribe }
        val price = formatPrice(ep)
        val orders = "实付${price}书币"
        payGoldTv.text = orders.foregroundColorRange(
            2..price.length + 2, SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
    }

    private fun onOpenCustomizeClicked(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_listen_customize_sub")
            .withInt("mListenId", mListenId).navigation()
        dismiss()
    }

    private fun onRechargeClicked(view: View) {
        ARouter.getInstance().build("/my/activity/recharge").navigation()
        dismiss()
    }


    /**
     * Unless the all button is selected, the 20-episode list is used, including when no range
     * button was clicked.
     */
    private fun onAllSubClicked(view: View) {
        val epList: List<EpisodeBean>
        if (chapterAllTv.isSelected) {
            loadingPopup.setTitle("订阅中...").show()
            epList = episodeList.filter { it.isPay && !it.isSubscribe }
        } else {
            loadingPopup.setTitle("订阅中...").show()
            epList = getEpisodeBean20List()
        }
        // List.toString gives "[3, 4]", so stripping the brackets leaves "3, 4"; an empty list
        // leaves "".
        val idsStr = epList.map { it.id }.toString().replace("[", "").replace("]", "")
        if (idsStr.isEmpty()) {
            loadingPopup.dismiss()
            "没有可订阅剧集".showToast()
            return
        }
        ListenRepository.listenSubscribe(
            mListenId, idsStr
        ).observe(this) { response ->
            loadingPopup.dismiss()
            // On failure only the loading popup closes and the dialog stays open.
            response.getOrNull()?.let {
                "订阅成功".showToast()
                AccountManager.getUserInfo()?.let { data ->
                    data.userGold2 = it.data
                    AccountManager.userStore.save(data)
                }
                // Tells other observers of this key that the listen details need reloading.
                LiveEventBus.get<Boolean>("reload_listen_details").post(true)
                dismiss()
            }
        }
    }

    private fun onOpenSubClicked(view: View) {
        loadingPopup.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").show()
        ListenRepository.updateListenNotrace(
            mListenId.toString(), if (mIsWuHenSub) 1 else 0
        ).observe(this) {
            loadingPopup.dismiss()
            // Only code 200 counts as success; any other response just closes the loading popup.
            it.getOrNull()?.let { response ->
                if (response.code == 200) {
                    (if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").showToast()
                    // The callback gets the flipped value; mIsWuHenSub is not changed here, so the
                    // caller has to pass the new state next time.
                    mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                    dismiss()
                }
            }
        }
    }
}
