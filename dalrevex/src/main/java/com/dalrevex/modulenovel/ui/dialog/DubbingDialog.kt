/*
 * A bottom popup that records a voice dubbing for one text segment, plays it back, uploads the
 * file and posts it as a segment comment. Its flow is a four-value state machine held in mState:
 * idle, recording, ready and playing. The main button dubbingTv moves idle to recording and
 * recording to ready, and in ready it publishes; in playing it does nothing. A Timer thread counts
 * seconds and stops recording at 120. The player callbacks switch between ready and playing.
 * dismiss() asks for confirmation while an unpublished recording file still exists.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.listener.AudioPlayer
import com.dalrevex.libfeatures.listener.record.PcmRecorder
import com.dalrevex.modulecommon.utils.OssUploader
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBottomBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.utils.SlideAnimator
import app.maybe.DpUtils.dp
import app.maybe.showToast
import permissionx.PermissionHelper
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Callers set mNid, mChapterId, mSegmentId and mSegmentContent before showing. The first three go
 * into the comment request, and doAfterShow copies mSegmentContent into the view.
 */
class DubbingDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: NovelDialogDubbingBottomBinding
    var mNid = 0
    var mChapterId = 0
    var mSegmentId = 0
    /**
     * Called with mSegmentId only after the server accepts the published dubbing, just before the
     * dialog closes.
     */
    var mAddDubbingCall: ((index: Int) -> Unit)? = null

    //当前状态的定义
    //开始配音
    private val stateIdle = 0

    //录音中
    private val stateRecording = 1

    //录音结束
    private val stateReady = 2

    //播放中
    private val statePlaying = 3

    //状态值
    private var mState = stateIdle

    //录音机
    private var mMP3Recorder: PcmRecorder? = null
    /**
     * Assigned only in startPlayback, so code that reads it must first check it is initialized or
     * be in statePlaying, which only the player's start callback sets.
     */
    private lateinit var mAudioPlayer: AudioPlayer

    //定时器，录音的计数
    private var mTimer: Timer? = null

    //计时的秒数
    private var mElapsedSeconds = 0

    //是否已经发布
    private var mPublished = false

    //当前录音文件路径
    private var mAudioPath = ""

    //段评内容
    var mSegmentContent = ""

    /**
     * Built on first publish and then reused, so the progress title and dismiss calls all act on
     * the same loading popup.
     */
    private val loadingPopupLazy = lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("正在提交···")
    }

    /**
     * Caps the popup at the screen height minus 86dp.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - dp(86)
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
            dubbingTv.setOnClickListener {
                when (mState) {
                    //开始录音
                    stateIdle -> {
                        (context as? FragmentActivity)?.let { activity ->
                            PermissionHelper.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                {
                                    //创建录音文件
                                    mAudioPath = PathUtils.getExternalAppDataPath() + "/" +
                                            System.currentTimeMillis() + ".mp3"
                                    // If the empty target file cannot be created, the path is
                                    // cleared again and the state stays idle.
                                    if (!FileUtils.createOrExistsFile(mAudioPath)) {
                                        ToastUtils.showShort("配音失败，请重试")
                                        discardRecording()
                                    } else {
                                        // One recorder is created lazily and reused for every
                                        // later take, with only its output path changed.
                                        mMP3Recorder ?: run {
                                            mMP3Recorder = PcmRecorder()
                                        }
                                        mMP3Recorder?.setOutputPath(mAudioPath)
                                        try {
                                            // If start2 throws, the UI returns to idle and the
                                            // half-created file is deleted, so no timer keeps
                                            // running.
                                            mMP3Recorder?.start2()
                                            startTimer()
                                            showRecordingUi(binding)
                                            "开始录音".showToast()
                                        } catch (e: IOException) {
                                            resetUi(binding)
                                            discardRecording()
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            )
                        }
                    }

                    //停止录音
                    stateRecording -> {
                        stopRecording()
                    }

                    //发布
                    stateReady -> {
                        loadingPopupLazy.value.show()
                        // Uploads the file at mAudioPath under the "audio/" prefix, and the
                        // listener below drives the loading popup.
                        OssUploader.getInstance().uploadAudio(
                            context,
                            0,
                            "audio/",
                            File(mAudioPath),
                            object : OssUploader.UploadListener {
                                override fun onSuccess(
                                    code: Int,
                                    key: String?,
                                    url: String?
                                ) {
                                    // View.post puts the repository call and its observation on
                                    // the main thread, whatever thread the upload listener runs
                                    // on.
                                    post {
                                        //配音发表
                                        NovelRepository.addSegmentComment(
                                            mNid,
                                            mChapterId,
                                            mSegmentId,
                                            "",
                                            mSegmentContent,
                                            null,
                                            null,
                                            "/$url",
                                            mElapsedSeconds
                                        ).observe(this@DubbingDialog) { result ->
                                            result.getOrNull()
                                                ?.takeIf { it.code == 200 }
                                                ?.let {
                                                    // Resets the UI through the re-record handler, then
                                                    // sets mPublished before dismiss() so the
                                                    // unsaved-recording confirmation is skipped.
                                                    recordTv.callOnClick()
                                                    "发表成功".showToast()
                                                    mPublished = true
                                                    mAddDubbingCall?.invoke(mSegmentId)
                                                    dismiss()
                                                }
                                            // Runs for every result, so the loading popup closes
                                            // on failure or a non-200 code too, and the dialog
                                            // stays open for a retry.
                                            loadingPopupLazy.value.dismiss()
                                        }
                                    }
                                }

                                override fun onProgress(code: Int, current: Long, total: Long) {
                                    // Percent is integer math, for example current 512 and total
                                    // 2048 gives 512*100/2048 = 25.
                                    loadingPopupLazy.value.setTitle("上传进度 ${current * 100 / total} %")
                                }

                                override fun onFailure(code: Int) {
                                    loadingPopupLazy.value.dismiss()
                                    "上传失败".showToast()
                                }
                            }
                        )
                    }
                }
            }
            // Re-record zeroes the counter and returns to idle, but the previous file and
            // mAudioPath are kept until a new recording overwrites the path.
            recordTv.setOnClickListener {
                mElapsedSeconds = 0
                resetUi(binding)
            }
            // Toggles playback: in statePlaying it stops, releases and restores the play label and
            // icon, otherwise it starts a new player.
            palyStopTv.setOnClickListener {
                if (mState == statePlaying) {
                    mAudioPlayer.stop()
                    mAudioPlayer.release()
                    mState = stateReady
                    palyStopTv.text = "播放"
                    val drawable = context.getDrawable(R.mipmap.play_icon_white)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    palyStopTv.setCompoundDrawables(null, drawable, null, null)
                } else {
                    startPlayback()
                }
            }
        }
    }

    override fun dismiss() {
        // The guard holds while an unpublished file exists. Confirming sets mPublished and calls
        // dismiss() again, which then goes past the guard to the cleanup. Cancelling leaves the
        // dialog open.
        if (!mPublished && !TextUtils.isEmpty(mAudioPath) && File(mAudioPath).exists()) {
            XPopup.Builder(context).hasNavigationBar(false)
                .asConfirm("配音暂未发布，退出将不再保存该配音", "", "取消", "确定", {
                    mPublished = true
                    dismiss()
                }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common).show()
            return
        }
        // Cleanup order matters: the timer stops first, then an active recording or playback is
        // ended before the popup closes.
        cancelTimer()
        if (mState == stateRecording)
            stopRecording()
        if (mState == statePlaying) {
            mAudioPlayer.stop()
            mAudioPlayer.release()
        }
        super.dismiss()
    }

    /**
     * Deletes the file, clears the path and resets the recorder only if it reports it is still
     * recording.
     */
    private fun discardRecording() {
        FileUtils.delete(mAudioPath)
        mAudioPath = ""
        mMP3Recorder?.takeIf { it.isRecording }?.reset()
    }

    private fun startPlayback() {
        if (!TextUtils.isEmpty(mAudioPath) && File(mAudioPath).exists()) {
            mAudioPlayer = getAudioPlayer()
            mAudioPlayer.play(mAudioPath)
        } else {
            ToastUtils.showShort("文件不存在")
        }
    }

    /**
     * Reached from the player's stop callback when playback was not active. It forgets the path
     * and returns the UI to idle without deleting the file.
     */
    private fun cancelDubbing() {
        mAudioPath = ""
        if (this::mAudioPlayer.isInitialized) mAudioPlayer.stop()
        resetUi(binding)
    }

    /**
     * Does nothing if no recorder was ever created. Otherwise it resets the recorder and switches
     * to the ready state, which also cancels the timer.
     */
    private fun stopRecording() {
        mMP3Recorder?.let {
            it.setPaused(false)
            it.reset()
            showPublishUi(binding)
        }
    }

    /**
     * Returns to idle: it cancels the timer, clears the recording and publish visuals, shows 00:00
     * and slides the re-record and play buttons with false.
     */
    private fun resetUi(binding: NovelDialogDubbingBottomBinding) {
        mState = stateIdle
        cancelTimer()
        binding.run {
            dubbingTv.setCompoundDrawables(null, null, null, null)
            dubbingTv.text = "开始配音"
            dubbingStopIv.visibility = View.GONE
            dubbingStateTv.setCompoundDrawables(null, null, null, null)
            dubbingStateTv.text = "最长2分钟"
            audioWavesIv.visibility = View.GONE
            dubbingTimeTv.text = "00:00"
            dubbingSynchronizeCb.visibility = View.GONE
            palyStopTv.text = "播放"
            val drawable = context.getDrawable(R.mipmap.play_icon_white)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            palyStopTv.setCompoundDrawables(null, drawable, null, null)
            SlideAnimator.slide(recordTv, false, 0)
            SlideAnimator.slide(palyStopTv, false, 1)
        }
    }

    /**
     * Enters the recording state. The wave image and stop icon show, and the side buttons slide
     * with false, as in idle.
     */
    private fun showRecordingUi(binding: NovelDialogDubbingBottomBinding) {
        mState = stateRecording
        binding.run {
            dubbingTv.text = ""
            dubbingStopIv.visibility = View.VISIBLE
            val drawable = context.getDrawable(R.mipmap.red_circle_icon)
            drawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                dubbingStateTv.setCompoundDrawables(it, null, null, null)
            }
            dubbingStateTv.text = "录音中"
            dubbingTv.text = ""
            audioWavesIv.visibility = View.VISIBLE
            dubbingSynchronizeCb.visibility = View.GONE
            SlideAnimator.slide(recordTv, false, 0)
            SlideAnimator.slide(palyStopTv, false, 1)
        }
    }

    /**
     * Enters the ready state. The main button reads as publish, and recordTv and palyStopTv slide
     * with true, the only place that passes true.
     */
    private fun showPublishUi(binding: NovelDialogDubbingBottomBinding) {
        cancelTimer()
        mState = stateReady
        binding.run {
            dubbingTv.setCompoundDrawables(null, null, null, null)
            dubbingTv.text = "发布"
            dubbingStopIv.visibility = View.GONE
            dubbingStateTv.setCompoundDrawables(null, null, null, null)
            dubbingStateTv.text = "最长2分钟"
            audioWavesIv.visibility = View.GONE
            dubbingSynchronizeCb.visibility = View.GONE
            SlideAnimator.slide(recordTv, true, 0)
            SlideAnimator.slide(palyStopTv, true, 1)
        }
    }

    private fun cancelTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * Each call builds a new player whose callback maps player events onto mState and the play
     * button. Complete and stop fall back to ready only when currently playing.
     */
    private fun getAudioPlayer(): AudioPlayer {
        return AudioPlayer(context) {
            when (it) {
                AudioPlayer.complete() -> {
                    if (mState == statePlaying) {
                        mState = stateReady
                        binding.palyStopTv.text = "播放"
                        val drawable = context.getDrawable(R.mipmap.play_icon_white)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        binding.palyStopTv.setCompoundDrawables(null, drawable, null, null)
                    }
                }

                AudioPlayer.start() -> {
                    mState = statePlaying
                    binding.palyStopTv.text = "停止"
                    val drawable = context.getDrawable(R.mipmap.dubbing_stop_icon)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.palyStopTv.setCompoundDrawables(null, drawable, null, null)
                }

                AudioPlayer.stop() -> {
                    if (mState == statePlaying) {
                        mState = stateReady
                        binding.palyStopTv.text = "播放"
                    } else {
                        // A stop event outside statePlaying discards the current path and resets
                        // the dialog to idle.
                        cancelDubbing()
                    }
                }
            }
        }
    }

    /**
     * Formats as mm:ss with zero padding. For example 7 gives 00:07, and 125 gives min 2 and
     * second 125-120=5, shown as 02:05. Minutes get a single leading zero, which suits the
     * 120-second cap.
     */
    private fun showElapsedTime(elapsedSeconds: Int) {
        if (elapsedSeconds < 60) {
            val second = elapsedSeconds.toString().run {
                if (length <= 1) "0$this" else this
            }
            binding.dubbingTimeTv.text = "00:$second"
        } else {
            val min = elapsedSeconds / 60
            val second = elapsedSeconds - min * 60
            val secondStr = second.toString().run {
                if (length <= 1) "0$this" else this
            }
            binding.dubbingTimeTv.text = "0$min:$secondStr"
        }
    }

    /**
     * Ticks every 1000 ms after a 1000 ms delay on the Timer thread, starting from the current
     * mElapsedSeconds, which recordTv sets to zero. UI work is handed to the main thread.
     */
    private fun startTimer() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mElapsedSeconds++
                ThreadUtils.runOnUiThread { showElapsedTime(mElapsedSeconds) }
                //满2分钟后在主线程停止录音
                if (mElapsedSeconds >= 120) {
                    // Clicking dubbingTv while in stateRecording runs stopRecording, so the cap
                    // ends the take exactly as a manual tap does.
                    ThreadUtils.runOnUiThread { binding.dubbingTv.callOnClick() }
                }
            }
        }, 1000, 1000)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The text is read here, after showing, so mSegmentContent must be set before show() is
        // called.
        binding.dubbingContentTv.text = mSegmentContent
    }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection,
     * attaching to bottomPopupContainer. onCreate reads binding, so this has to have run first.
     */
    override fun addInnerContent() {
        val contentView = bottomPopupContainer
        binding = NovelDialogDubbingBottomBinding::class.java.run {
            getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        }.invoke(
            null,
            LayoutInflater.from(contentView.context),
            contentView,
            true
        ) as NovelDialogDubbingBottomBinding
    }
}
