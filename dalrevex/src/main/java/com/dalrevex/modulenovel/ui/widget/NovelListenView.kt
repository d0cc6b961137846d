/*
 * Shows a listen panel over the reader that starts, pauses, steps and stops speech playback
 * through XFListenController, picks a voice and sets speed and a stop timer. applyResource loads
 * the voice list, makes sure the needed voice files are on disk (opening DownLoadListenDialog when
 * not) and then calls selectSpeaker, which runs init once, opens the panel and starts playback.
 * Playback status from the "xf_status" event bus drives the play button and hides the panel. A
 * one-second Timer counts toward the chosen stop time and calls exitListen when it is reached.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.xflistener.XFListenController
import com.dalrevex.libfeatures.reader.xflistener.XFListenService
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutListenBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.dialog.DownLoadListenDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.maybe.dp
import app.novel.NovelListen
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * @描述： 播放
 */
class NovelListenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set at the end of init; initSpeakerList and onDetachedFromWindow check it, so listeners and
     * the grid are wired at most once and cleanup runs only after wiring.
     */
    var isInit = false
    /**
     * Becomes true whenever playback is stopped from here and false again when selectSpeaker
     * reopens the panel.
     */
    var exit = false
    /**
     * Calls the generated inflate(inflater, parent, attachToParent) by reflection with this view
     * as parent and attach set to true, so the layout is added as this FrameLayout's child.
     */
    val binding: NovelLayoutListenBinding = NovelLayoutListenBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this@NovelListenView, true) as NovelLayoutListenBinding


    /**
     * 定时类型
     */
    private var timingType = TimingDialog.getTimeType()

    /**
     * 定时总值
     */
    private var timingTotal = 0

    /**
     * 定时任务、倒计时用
     */
    private var timerTask: TimerTask? = null

    /**
     * 定时时长  1代表一秒
     */
    private var timingCount = 0

    /**
     * 定时弹窗
     */

    private val mTimingDialog: TimingDialog by lazy {
        // The dialog reports the chosen timing type and total; storing both and calling startTimer
        // drops any earlier countdown and starts a new one from zero.
        TimingDialog(context) { type, value ->
            timingType = type
            timingTotal = value
            startTimer()
        }.also {
            // Applied once, when the lazy dialog is first built.
            it.showEpisode = false
        }
    }


    /**
     * 语音列表
     */
    private val mSpeakerAdapter =
        object : BaseQuickAdapter<NovelListen, BaseViewHolder>(R.layout.novel_item_speaker_layout) {

            // Grid index of the highlighted voice, which is one less than its index in speakers
            // because the grid leaves out the first entry.
            var selectedPosition = 0
                set(newValue) {
                    // The old row is refreshed first so its highlight clears; a negative value is
                    // clamped to 0, e.g. -1 highlights the first row.
                    notifyItemChanged(field)
                    if (newValue < 0) {
                        field = 0
                        notifyItemChanged(0)
                    } else {
                        field = newValue
                        notifyItemChanged(newValue)
                    }
                }

            // The highlight comes from comparing the row's layout position to selectedPosition, so
            // only one row shows as selected after the setter's refreshes.
            override fun convert(holder: BaseViewHolder, item: NovelListen) {
                (holder.itemView as? TextView)?.let { view ->
                    view.isSelected = holder.layoutPosition == selectedPosition
                    view.setTextColor(
                        if (view.isSelected) ContextCompat.getColor(
                            context, com.dalrevex.libfeatures.R.color.white
                        ) else ReadBookConfig.tint
                    )
                    //描边
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // getStateDrawable exists only from API 29, so older devices keep the
                        // layout's stock stroke and fill; mutate keeps the recolour from reaching
                        // other views that share the drawable.
                        val g = (view.background.mutate() as? StateListDrawable)
                            ?.getStateDrawable(0) as? GradientDrawable
                        g?.setStroke(1.dp, ReadBookConfig.tint)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val p = (view.background.mutate() as? StateListDrawable)
                            ?.getStateDrawable(1) as? GradientDrawable
                        p?.setTint(ReadBookConfig.tint)
                    }

                    // The text is set even on older devices that skip the recolouring above.
                    view.text = item.title
                }
            }

        }.apply {
            // A tap on a voice whose file is missing opens the download dialog for that single
            // voice with mIsCommon false; a voice already on disk is saved as the chosen one,
            // highlighted and played at once.
            setOnItemClickListener { _, _, position ->
                if (!getLocalFile(data[position].url).exists()) {
                    ensureDownloadDialog()
                    XPopup.Builder(context).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false).also {
                            mDownLoadListenDialog.mIsCommon = false
                            mDownLoadListenDialog.mIndex = position
                            mDownLoadListenDialog.mListens = mutableListOf(data[position])
                        }.asCustom(mDownLoadListenDialog).show()
                } else {
                    // The url is the saved key that applyResource later matches against the
                    // fetched list.
                    KvStore.put("novel_listen_speak_key", data[position].url)
                    selectedPosition = position
                    XFListenController.sendPlay(context, true, true)
                }
            }
        }


    /**
     * 数据列表
     */
    private var speakers: List<NovelListen> = mutableListOf()


    /**
     * 语音下载弹窗
     */
    private lateinit var mDownLoadListenDialog: DownLoadListenDialog


    /**
     * Both animations load on first use, which is the first setPanelVisible call.
     */
    private val mBottomInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            context, R.anim.novel_slide_bottom_in
        )
    }
    private val mBottomOutAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            context, R.anim.novel_slide_bottom_out
        )
    }


    /**
     * One Timer thread serves every countdown; startTimer cancels the old task but reuses this
     * thread.
     */
    private val mTimer by lazy {
        Timer()
    }


    /**
     * 初始化view
     */
    private fun init() {
        // Guards against wiring the listeners and the event-bus observer twice.
        if (isInit) return
        initSpeakerList()
        // A tap on this whole view toggles the panel open or closed with animation.
        setOnClickListener {
            setPanelVisible(!(binding.listenCl.visibility == View.VISIBLE))
        }
        binding.ivListenNext.setOnClickListener {
            XFListenController.sendNextParagraph(context)
        }
        binding.ivListenLast.setOnClickListener {
            XFListenController.sendPrevParagraph(context)
        }
        binding.listenTimingTv.setOnClickListener {
            XPopup.Builder(context).asCustom(mTimingDialog).show()
        }
        binding.exitTv.setOnClickListener {
            exitListen()
        }
        // The button's selected state mirrors playback (set in updateState), so a selected button
        // sends pause and an unselected one sends resume.
        binding.ivListenPlay.setOnClickListener {
            if (it.isSelected) {
                XFListenController.sendPause(context)
            } else {
                XFListenController.sendResume(context)
            }
        }


        // The saved speed is a seek position, shown as progress speed × 11: the default 4 gives
        // 44.
        var speed = KvStore.getInt("novel_listen_speed_key", 4)
        binding.listenBar.setProgress(speed * 11f)
        binding.listenBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            // The speed is saved and playback restarted only when the finger lifts, not on every
            // step of the drag.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                KvStore.put("novel_listen_speed_key", speed)
                XFListenController.sendPlay(context, true, true)
            }

            override fun onSeeking(seekParams: SeekParams) {
                // Only records the thumb position; it is not sent while dragging.
                speed = seekParams.thumbPosition
            }
        })

        (context as? AppCompatActivity)?.let { activity ->
            LiveEventBus.get("xf_status", Int::class.javaObjectType).observe(activity) { status ->
                updateState(status)
            }
        }
        isInit = true
    }

    /**
     * Status 0 clears the play button and hides both the panel and this view; 1 marks the button
     * as playing; 3 marks it as not playing. Other values are ignored.
     */
    private fun updateState(status: Int) {
        binding.apply {
            when (status) {
                0 -> {
                    ivListenPlay.isSelected = false
                    setPanelVisible(false, false)
                }
                1 -> {
                    ivListenPlay.isSelected = true
                }
                3 -> {
                    ivListenPlay.isSelected = false
                }
            }
        }
    }

    /**
     * speakers must hold at least two entries here; applyResource returns early otherwise.
     */
    private fun initSpeakerList() {
        if (isInit) return
        binding.styleRv.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mSpeakerAdapter
            addItemDecoration(SpacesItemDecoration(10.dp))
        }
        // The first entry is left out of the grid, which is why grid positions are speakers
        // indices minus one.
        mSpeakerAdapter.setNewInstance(speakers.subList(1, speakers.size).toMutableList())
    }


    /**
     * 确保下载弹窗存在
     */
    private fun ensureDownloadDialog() {
        if (!this::mDownLoadListenDialog.isInitialized) {
            // The dialog is created once and reused. The callback reads mIndex when it fires, so
            // it uses whichever index was assigned last. The dialog calls it only once every file
            // is downloaded, passing mIsCommon: the common pair opens the panel, a grid speaker
            // is only selected.
            mDownLoadListenDialog = DownLoadListenDialog(context) { success ->
                selectSpeaker(success, mDownLoadListenDialog.mIndex)
            }
        }
    }


    //停止
    private fun exitListen() {
        // Only asks the controller to stop; panel hiding follows from the status event bus.
        XFListenController.sendStop(context)
        exit = true
    }


    /**
     * Recolours the panel with the reader's current background and tint; each drawable is mutated
     * before tinting so the shared resource stays unchanged.
     */
    fun applyTheme() {
        binding.apply {
            listenCl.setBackgroundColor(ReadBookConfig.backgroundLight)
            val g = listenTimingTv.background.mutate() as? GradientDrawable
            g?.setStroke(1.dp, ReadBookConfig.tint)

            listenTimingTv.setTextColor(ReadBookConfig.tint)
            slowTv.setTextColor(ReadBookConfig.tint)
            fastTv.setTextColor(ReadBookConfig.tint)
            exitTv.setTextColor(ReadBookConfig.tint)
            exitTv.compoundDrawables[0].mutate().setTint(ReadBookConfig.tint)
        }
    }


    /**
     * Works only when the host is a BaseBindingActivity, whose lifecycle the config observer
     * follows; responses with a code other than 200 or fewer than two voices are ignored.
     */
    fun applyResource() {
        (context as? BaseBindingActivity<*>)?.apply {
            NovelRepository.fetchListenConfig().observe(this) { result ->
                result.getOrNull()?.let {
                    if (it.code == 200) {
                        // At least two voices are needed because the first two are downloaded
                        // together as the common pair below.
                        if (it.data.listen.size < 2) return@observe
                        XFListenService.voices = it.data.listen
                        speakers = it.data.listen

                        // If either of the first two voice files is missing, both are downloaded
                        // together, marked common, with index 0.
                        if (!getLocalFile(speakers[0].url).exists() || !getLocalFile(speakers[1].url).exists()) {
                            ensureDownloadDialog()
                            XPopup.Builder(this@apply).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).also {
                                    mDownLoadListenDialog.mIsCommon = true
                                    mDownLoadListenDialog.mIndex = 0
                                    mDownLoadListenDialog.mListens =
                                        mutableListOf<NovelListen>().apply {
                                            add(speakers[0])
                                            add(speakers[1])
                                        }
                                }.asCustom(mDownLoadListenDialog).show()
                        } else {
                            // With no saved choice the first grid voice is used; a saved url not
                            // in the new list also falls back to index 0.
                            val select: String? = KvStore.getString("novel_listen_speak_key")
                            if (select.isNullOrEmpty()) selectSpeaker(true, 0) else {
                                speakers.firstOrNull {
                                    it.url == select
                                }?.let { model ->
                                    if (getLocalFile(select).exists()) selectSpeaker(
                                        true,
                                        speakers.indexOfFirst {
                                            it.url == select
                                        } - 1
                                    ) else {
                                        // The saved voice is known but its file is gone, so only
                                        // that voice is downloaded and marked common so that
                                        // finishing opens the panel.
                                        ensureDownloadDialog()
                                        XPopup.Builder(context).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).also {
                                                mDownLoadListenDialog.mIsCommon = true
                                                mDownLoadListenDialog.mIndex = speakers.indexOfFirst {
                                                    it.url == select
                                                } - 1
                                                speakers.firstOrNull { it.url == select }?.let { it1 ->
                                                    mDownLoadListenDialog.mListens = mutableListOf(it1)
                                                }
                                            }.asCustom(mDownLoadListenDialog).show()
                                    }
                                } ?: selectSpeaker(true, 0)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * needAnim also decides whether this whole view stays visible: false hides it as well as the
     * panel.
     */
    private fun setPanelVisible(visible: Boolean, needAnim: Boolean = true) {
        binding.apply {
            listenCl.startAnimation(if (visible) mBottomInAnim else mBottomOutAnim)
            listenCl.visibility = if (visible) View.VISIBLE else View.GONE
            this@NovelListenView.visibility = if (needAnim) VISIBLE else GONE
        }
    }

    /**
     * needAnim true opens the panel after running init and clearing exit; either way the voice is
     * saved, highlighted and played. position is a grid index and is read from the adapter's data.
     */
    private fun selectSpeaker(needAnim: Boolean, position: Int) {
        if (needAnim) {
            init()
            exit = false
            setPanelVisible(true)
        }
        KvStore.put("novel_listen_speak_key", mSpeakerAdapter.data[position].url)
        mSpeakerAdapter.selectedPosition = position
        XFListenController.sendPlay(context, true, true)
    }


    /** 定时停止*/
    private fun startTimer() {
        // Cancelling the previous task before making a new one keeps a single countdown running.
        timerTask?.cancel()
        timingCount = 0
        timerTask = object : TimerTask() {
            override fun run() {
                // Ticks count only while the stored type matches TimingDialog.getTimeType(), and a
                // total of 0 means no stop is set.
                if (timingType == TimingDialog.getTimeType()) {
                    if (timingTotal != 0) {
                        // The first run fires at once, so with a total of 60 the count reaches 60
                        // on the run about 59 seconds after start.
                        timingCount++
                        if (timingCount >= timingTotal) {
                            //停止
                            exitListen()
                            //倒计时清零
                            timingCount = 0
                            // The task cancels itself after stopping, so it does not fire again;
                            // the Timer thread stays for later countdowns.
                            cancel()
                        }
                    }
                }
            }
        }
        // Runs at once and then every 1000 ms on the Timer's background thread.
        mTimer.schedule(timerTask, 0, 1000)
    }


    /**
     * The file name is the url's text after its last slash, e.g. ".../v/a.zip" gives a.zip under
     * path; with no slash the whole url is used.
     */
    private fun getLocalFile(url: String): File {
        return File(
            path,
            url.substring(url.lastIndexOf("/") + 1)
        )
    }

    /**
     * Stops playback and both the task and the Timer thread when the view leaves the window, but
     * only once init has run.
     */
    override fun onDetachedFromWindow() {
        if (isInit) {
            exit = true
            exitListen()
            mTimer.cancel()
            timerTask?.cancel()
        }
        super.onDetachedFromWindow()
    }


    companion object {
        /**
         * Shared folder, under the app's external files directory, where voice files are looked
         * up.
         */
        val path = ("${AppUtils2.getApp().getExternalFilesDir("")}/xunfei_listen")
    }

}
