/*
 * Plays one audio episode of a listen book. The listen and episode ids arrive through the routed
 * extras or onNewIntent. loadEpisodeDetails asks EpisodeModel for the episode, and the
 * chapterRangeResult observer binds it through showEpisodeDetail. That method either opens the
 * subscribe dialog or decrypts the audio path and hands it to the shared PlayController player.
 * initLayout wires the buttons and seek bar, then initPlayer attaches callbacks that drive the
 * play icon, the seek bar and the timer kept in timeType, episodeCount and nowCount. The bubble
 * popup, the dialogs and the result observers read and flip the flags markNum, traceNum and
 * autoNum.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.EpisodeDetailBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.listener.play.PlayController
import com.dalrevex.libfeatures.listener.play.PlayerListener
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulecommon.utils.RsaUtils
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding
import com.dalrevex.modulenovel.logic.viewmodel.EpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenPlayRecAdapter
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.ListenEpisodeDialog
import com.dalrevex.modulenovel.ui.dialog.ListenPlayBubblePopup
import com.dalrevex.modulenovel.ui.dialog.ListenSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import app.maybe.setCompoundDrawableRes
import app.maybe.showToast
import logging.Logger
import app.config2.NovelServiceRouter

@Route(path = "/novel/activity/activity_listen_play")
class ListenPlayActivity : BaseBindingActivity<NovelActivityListenPlayBinding>() {

    /**
     * Marked for ARouter Autowired injection under the field's own name; onNewIntent reads the
     * same extra key directly, with 0 when it is absent.
     */
    @Autowired
    @JvmField
    var mListenId: Int = 0

    /**
     * Replaced by the previous and next buttons, by the episode picker, by onNewIntent and by each
     * bound detail's id, so later requests use the episode last requested or bound.
     */
    @Autowired
    @JvmField
    var mEpisodeId: Int = 0

    private val episodeModel by viewModels<EpisodeModel>()

    /**
     * 是否正在拖动进度条
     */
    private var isSeeking = false

    /**
     * 是否需要订阅才能播放
     */
    private var buySubscribe = false

    /**
     * Bookmark, no-trace and auto-subscribe flags, reset from is_mark, is_notrace and is_automatic
     * on every detail load; the toggle results in initData change them between loads.
     */
    private var markNum = false
    private var traceNum = false
    private var autoNum = false

    /**
     * 定时类型：时间 or 集数
     */
    private var timeType = TimingDialog.getTimeType()

    /**
     * 定时的目标计数
     */
    private var episodeCount = 0

    /**
     * 已计数
     */
    private var nowCount = 0

    /**
     * 当前音频路径
     */
    private var path: String = ""

    /**
     * 封面
     */
    private var cover: String = ""

    /**
     * Copied from the last bound episode detail in showEpisodeDetail.
     */
    private var name: String = ""
    private var author: String = ""
    private var activeNum: String = ""
    private var typeState: String = ""

    /**
     *评论
     */
    private val chapterCommentDialog by lazy { ChapterCommentDialog(this) }

    /**
     * 推荐
     */
    private val otherAdapter by lazy { ListenPlayRecAdapter() }

    /**
     * Formatted total length of the current episode, shown after the slash in the seek bar text.
     */
    private var duration = ""

    /**
     * Pairs with onCreate: the screen leaves with the bottom-out animation, just as it entered
     * with the bottom-in one.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.novel_anim_no, R.anim.novel_anim_bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.novel_anim_bottom_in, R.anim.novel_anim_no)
    }

    /**
     * 定时器
     */
    private val timingDialog by lazy {
        // Called with the chosen timer kind and target. Resetting nowCount makes the new target
        // count from zero, and a count of 0 leaves both timer checks in initPlayer switched off.
        TimingDialog(this) { type, count ->
            // 记录定时类型与目标计数
            timeType = type
            episodeCount = count
            nowCount = 0
        }
    }

    /**
     * 订阅
     */
    private val subscribeDialog by lazy {
        // The auto-subscribe request is sent only when it is not already on, so the flip in the
        // episodeInfoResult observer ends at true. The episode itself is bought by
        // requestEpisodeIds, and its success closes this dialog and reloads the details.
        ListenSubscribeDialog(this) { autoSubscribe ->
            // 订阅该集；自动订阅后续章节时也打开自动订阅
            if (autoSubscribe && !autoNum) episodeModel.requestEpisodeInfo(mEpisodeId, mListenId, true)
            episodeModel.requestEpisodeIds(mListenId, mEpisodeId.toString())
        }
    }

    /**
     * （气泡）功能
     */
    private val bubblePopup by lazy {
        // Each option id maps to one action. The toggle requests send the negated current flag,
        // and the matching observer in initData flips the local flag only once the request
        // succeeds.
        ListenPlayBubblePopup(this) { id ->
            when (id) {
                //定时
                R.id.add_timing_tv -> XPopup.Builder(this).asCustom(timingDialog).show()
                //自动订阅
                R.id.add_zhuiding_tv -> episodeModel.requestEpisodeInfo(mEpisodeId, mListenId, !autoNum)
                //无痕订阅
                R.id.add_wuhen_tv -> episodeModel.requestChapterListInfo(mEpisodeId, mListenId, !traceNum)
                //书签
                R.id.add_marks_tv -> episodeModel.requestCount(mEpisodeId)
                //详情
                R.id.listen_desc_tv -> NovelServiceRouter.removeNovel(mListenId)
                //评论
                R.id.to_review_tv -> binding.listenChapterTv.performClick()
            }
        }
    }

    private fun NovelActivityListenPlayBinding.initClickListeners() {
        listenListTv.setOnClickListener {
            // 目录
            ARouter.getInstance().build(
                "/novel/activity/chapter_mark_index"
            ).withInt("mBookId", mListenId).withInt("mChapterId", mEpisodeId)
                .withBoolean("mIsListen", true).navigation()
        }

        // The popup is shown only through AccountManager.login, and it receives the current cover
        // and flags before it appears.
        listenInteractiveTv.setOnClickListener {
            AccountManager.login {
                //气泡
                bubblePopup.setData(cover, markNum, traceNum, autoNum)
                XPopup.Builder(this@ListenPlayActivity).asCustom(bubblePopup).show()
            }
        }

        listenChapterTv.setOnClickListener {
            // 评论
            XPopup.Builder(this@ListenPlayActivity).moveUpToKeyboard(false)
                .asCustom(chapterCommentDialog.apply {
                    // These ids are set on every open, so the lazily built dialog follows the
                    // episode currently loaded.
                    mNovelId = mListenId
                    mChapterId = mEpisodeId
                    mIsListen = true
                }).show()
        }
    }

    /**
     * Starts the episode and recommendation loads, then registers one observer per EpisodeModel
     * result. Each observer acts only when getOrNull yields a value, so a failed result changes no
     * state.
     */
    override fun initData() {
        super.initData()

        showLoading()

        loadEpisodeDetails()

        episodeModel.requestTgcs()

        // Fills the four-column recommendation grid; a null data list is passed on as null.
        episodeModel.tgcsResult.observeKt {
            it.getOrNull()?.let { response ->
                otherAdapter.setNewInstance(response.data?.toMutableList())
            }
        }

        // showEpisodeDetail is called only from here, so the previous and next buttons, the
        // picker, a purchase and a reload all reach the screen through this observer.
        episodeModel.chapterRangeResult.observeKtStateView(true) {
            it.getOrNull()?.let { response ->
                binding.showEpisodeDetail(response.data)
            }
        }

        episodeModel.episodeInfoResult.observeKt {
            it.getOrNull()?.let {
                // Flips the local flag to match the value the auto-subscribe request just sent.
                autoNum = !autoNum
                (if (autoNum) "" else "").showToast()
            }
        }
        episodeModel.episodeResult.observeKt {
            it.getOrNull()?.let {
                ToastUtils.showShort("移除书架成功")
                // A removal swaps the shelf button back to the add icon.
                binding.listenAddshelfTv.setCompoundDrawableRes(
                    R.mipmap.listen_add_shelf_icon, 1
                )
                binding.listenAddshelfTv.text = ""
            }
        }
        episodeModel.volumeResult.observeKt {
            it.getOrNull()?.let {
                ToastUtils.showShort("加入书架成功")
                // An add shows the remove icon.
                binding.listenAddshelfTv.setCompoundDrawableRes(
                    R.mipmap.listen_remove_shelf_icon, 1
                )
                binding.listenAddshelfTv.text = ""
            }
        }

        episodeModel.chapterListResult.observeKt {
            it.getOrNull()?.let { response ->
                traceNum = !traceNum
                (if (traceNum) "" else "").showToast()
            }
        }

        episodeModel.episodeIdsResult.observeKt {
            it.getOrNull()?.let {
                // 订阅成功
                subscribeDialog.dismiss()
                loadEpisodeDetails()
            }
        }
        episodeModel.countResult.observeKt {
            it.getOrNull()?.let {
                // Only a bookmark success sets this between loads; the next detail load overwrites
                // it from is_mark.
                markNum = true
                "".showToast()
            }
        }
    }

    /***
     * 加载当前集详情
     */
    private fun loadEpisodeDetails() {
        // The loading bar stays visible until the first progress tick of a playing track hides it.
        // While it is visible, the play button ignores taps.
        binding.listenPlayPb.visibility = View.VISIBLE

        episodeModel.requestChapterRange(mListenId, mEpisodeId)
    }

    /***
     * 绑定当前集详情数据
     */
    private fun NovelActivityListenPlayBinding.showEpisodeDetail(
        episodeDetailBean: EpisodeDetailBean
    ) {
        // Every load rebinds the click listeners, so the shelf, author, previous and next handlers
        // capture this episodeDetailBean and its neighbour ids.
        titleTv.text = episodeDetailBean.listen.title
        //书籍封面
        cover = episodeDetailBean.listen.cover
        author = episodeDetailBean.listen.anchor
        typeState = "${episodeDetailBean.listen.second_type_name} | ${episodeDetailBean.listen.process_name}"
        //是否不追更
        traceNum = episodeDetailBean.is_notrace
        markNum = episodeDetailBean.is_mark
        // 是否开启自动订阅
        autoNum = episodeDetailBean.is_automatic

        activeNum = episodeDetailBean.title
        name = episodeDetailBean.listen.author_nickname

        listenAddshelfTv.setCompoundDrawableRes(
            if (episodeDetailBean.is_shelf) R.mipmap.listen_remove_shelf_icon else R.mipmap.listen_add_shelf_icon,
            1
        )
        listenAddshelfTv.text = if (episodeDetailBean.is_shelf) "" else ""
        //加入/移除书架
        listenAddshelfTv.setOnClickListener {
            if (listenAddshelfTv.text == "") {
                episodeModel.requestVolume(mListenId)
            } else {
                episodeModel.requestEpisode(mListenId)
            }
        }
        coverIfv.loadFile(this@ListenPlayActivity, cover)
        listenAuthorDetailsTv.setOnClickListener {
            NovelServiceRouter.setNovelSelected(episodeDetailBean.novel_id)
        }
        // update_time is multiplied by 1000 before millis2String, so it is treated as seconds; 90
        // becomes 90000 ms.
        typeStateTv.text = "$typeState | ${TimeUtils.millis2String(episodeDetailBean.listen.update_time * 1000L)}"
        listenNameTv.text = episodeDetailBean.title
        authorTv.text = episodeDetailBean.listen.author_nickname

        // The duration is formatted as seconds, matching the currentPosition / 1000 used for the
        // elapsed part of the progress text.
        duration = FormatUtils.formatDuration(episodeDetailBean.duration)
        val encryptedPath = episodeDetailBean.path
        // Adopts the id the server returned, so later actions use the episode actually bound.
        mEpisodeId = episodeDetailBean.id
        // Paid and not yet subscribed means nothing plays: the loading bar hides, and buySubscribe
        // makes the play button reopen this dialog. Any other combination starts playback at once.
        if (episodeDetailBean.is_pay && !episodeDetailBean.is_subscribe) {
            // 需要显示订阅dialog
            buySubscribe = true
            listenPlayPb.visibility = View.GONE
            subscribeDialog.setListenData(
                episodeDetailBean.listen.cover,
                episodeDetailBean.title,
                duration,
                episodeDetailBean.price
            )
            XPopup.Builder(this@ListenPlayActivity).asCustom(subscribeDialog).show()
        } else {
            buySubscribe = false
            // The stored path is decrypted with RsaUtils and prefixed with ImageUrls.baseUrl. path
            // and cover are kept so the play button can call startPlay later.
            path = ImageUrls.baseUrl + RsaUtils.decrypt(encryptedPath)
            Logger.logError("" + path)
            // 使用单例播放器开始播放
            PlayController.player().play(path, cover, true)
        }

        // A pre_episode_id of 0 means there is no previous episode. Otherwise playback stops
        // before the new id is loaded.
        listenPreIbtn.setOnClickListener {
            //上一集
            if (episodeDetailBean.pre_episode_id == 0) {
                ToastUtils.showShort("没有上一集了")
            } else {
                PlayController.player().stop()
                mEpisodeId = episodeDetailBean.pre_episode_id
                loadEpisodeDetails()
            }

        }
        // A next_episode_id of 0 shows a toast and calls NovelServiceRouter.removeNovel with the
        // listen id. onComplete also advances by clicking this button.
        listenNextIbtn.setOnClickListener {
            //下一集
            if (episodeDetailBean.next_episode_id == 0) {
                ToastUtils.showShort("没有下一集了")
                NovelServiceRouter.removeNovel(mListenId)
            } else {
                PlayController.player().stop()
                mEpisodeId = episodeDetailBean.next_episode_id
                loadEpisodeDetails()
            }
        }
    }

    /**
     * Fetches the icon from SkinResources and tints it with the skin's primary colour on each
     * call.
     */
    private fun setPlayIcon(isPlaying: Boolean) {
        binding.listenPlayIbtn.setImageDrawable(
            SkinResources.getDrawable(
                if (isPlaying) R.mipmap.listen_stop_icon else R.mipmap.listen_play_icon
            ).apply { setTint(SkinResources.getPrimaryColor()) }
        )
    }

    /**
     * Views are set up first, then initPlayer, then the reload subscription. The play button, the
     * seek bar and the player callbacks all share path, cover, buySubscribe and isSeeking.
     */
    override fun initLayout() {
        adjustTopMargins(binding.backIbtn)
        binding.run {

            backIbtn.setOnClickListener {
                finish()
            }

            listenPlayIbtn.drawable.setTint(SkinResources.getPrimaryColor())
            listenPreIbtn.drawable.setTint(SkinResources.getPrimaryColor())
            listenNextIbtn.drawable.setTint(SkinResources.getPrimaryColor())


            coverIfv.setOnClickListener {
                //点击书籍封面，跳转到小说详情
                NovelServiceRouter.removeNovel(mListenId)
            }

            listenMoreTv.setOnClickListener {
                AccountManager.login {
                    //选集
                    XPopup.Builder(this@ListenPlayActivity).asCustom(
                        ListenEpisodeDialog(
                            this@ListenPlayActivity,
                            mListenId,
                            mEpisodeId,
                            object : ListenEpisodeDialog.OnItemClickListener {
                                override fun onItemClick(
                                    chapterId:
                                    Int
                                ) {
                                    //点击其他集
                                    showLoading()
                                    mEpisodeId = chapterId
                                    loadEpisodeDetails()
                                    episodeModel.requestTgcs()
                                }
                            }
                        )
                    ).show()
                }
            }


            initClickListeners()

            changeTv.setOnClickListener {
                //换一换
                showLoading()
                // Asks for a new recommendation batch, which the tgcsResult observer puts into the
                // grid.
                episodeModel.requestTgcs()
            }

            otherRv.layoutManager = GridLayoutManager(this@ListenPlayActivity, 4)
            otherRv.adapter = otherAdapter

            listenPlayIbtn.setOnClickListener {
                // Three cases, checked in order. A needed purchase reopens the subscribe dialog
                // with drag off; a visible loading bar ignores the tap; otherwise startPlay runs
                // with the last decrypted path and cover.
                if (buySubscribe) {
                    // 需要购买才能播放
                    XPopup.Builder(this@ListenPlayActivity).enableDrag(false)
                        .asCustom(subscribeDialog).show()
                } else if (listenPlayPb.visibility == View.VISIBLE) {
                    //加载中时不进行操作
                    return@setOnClickListener
                } else {
                    PlayController.player().startPlay(path, cover)
                }
            }
            // 进度条颜色设置
            val progress = listenProgressSb.progressDrawable as? LayerDrawable
            // Only layer 1 is tinted, and only when the progress drawable is a LayerDrawable.
            progress?.getDrawable(1)?.setTint(SkinResources.getPrimaryColor())

            // Progress is applied only on release. While the thumb is held, isSeeking stops the
            // player's callback from moving it, and the seek goes to seekBar.progress in the same
            // units as the player's total, which set max.
            listenProgressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    //开始触摸seekBar
                    isSeeking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    //停止触摸seekBar
                    PlayController.player().seekTo(seekBar.progress)

                    isSeeking = false
                }
            })
        }

        // Runs after the views are bound, because its callbacks update them.
        initPlayer()

        // 重新加载详情
        LiveEventBus.get("reload_listen_details", Boolean::class.javaObjectType).observe(this) {
            // Any post on the reload_listen_details key refetches the current episode while this
            // activity's lifecycle is active.
            loadEpisodeDetails()
        }
    }

    private fun initPlayer() {
        // release is called on the shared player before this screen's listener and progress
        // callback are attached.
        PlayController.player().release()
        PlayController.player().setListener(object : PlayerListener {
            // Preparing and buffering both show the stop icon, and pause switches back to the play
            // icon.
            override fun onPrepared() {
                // 准备完成
                setPlayIcon(true)
            }

            override fun onBufferingUpdate(percentage: Int) {
                // 开始缓冲
                setPlayIcon(true)
            }

            override fun pause() {
                // 暂停
                setPlayIcon(false)
            }

            // With the episode timer on, each completion adds one. With episodeCount 3, the third
            // completion makes nowCount 3, stops playback, resets the count and returns without
            // advancing. In every other case the next button's handler loads the following
            // episode.
            override fun onComplete() {
                // 播放完成
                if (timeType == TimingDialog.getEpisodeType() && episodeCount != 0) {
                    // 按集数定时：达到集数后停止播放
                    nowCount++
                    if (nowCount >= episodeCount) {
                        PlayController.player().stop()
                        nowCount = 0
                        return
                    }
                }
                binding.listenNextIbtn.callOnClick()
            }
        })

        //进度条
        PlayController.player().setProgressListening { currentPosition, total ->
            if (PlayController.player().isPlaying) {
                // The time timer counts progress callbacks while playing. With episodeCount 600,
                // the 600th callback stops playback and resets nowCount, so each tick lasts as
                // long as the player's callback interval.
                if (timeType == TimingDialog.getTimeType() && episodeCount != 0) {
                    // 按时间定时：计数达到后停止播放
                    nowCount++
                    if (nowCount >= episodeCount) {
                        PlayController.player().stop()
                        nowCount = 0
                    }
                }

                // View updates are posted through runOnUiThread, and they are skipped while the
                // user drags the thumb.
                if (!isSeeking) {
                    runOnUiThread {
                        binding.listenPlayPb.visibility = View.GONE
                        binding.listenProgressSb.max = total
                        // The text passes currentPosition / 1000 to formatDuration, so 65000
                        // becomes 65, followed by the formatted total.
                        binding.listenProgressSb.progress = currentPosition
                        binding.listenProgressSb.setProgressText(
                            FormatUtils.formatDuration(currentPosition / 1000) + "/${duration}"
                        )
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Reads the same keys as the injected fields, giving 0 when an extra is missing or the
        // intent is null, then reloads the details and recommendations.
        mListenId = intent?.getIntExtra("mListenId", 0) ?: 0
        mEpisodeId = intent?.getIntExtra("mEpisodeId", 0) ?: 0

        showLoading()
        loadEpisodeDetails()
        episodeModel.requestTgcs()
    }

    override fun onPause() {
        super.onPause()
        // The shared player is destroyed only when the activity is finishing; a pause for any
        // other reason leaves it untouched.
        if (isFinishing) PlayController.player().destroy()
    }

}
