/*
 * A bottom sheet that records a voice-over of up to two minutes as an MP3, plays it back and hands
 * it to a publish listener. A single `state` field (idle, recording, recorded, playing) drives the
 * main button: it starts recording, then stops it, then publishes. Recording begins only after the
 * permission callback arrives. A `Timer` counts whole seconds into `elapsedSeconds`. It refreshes
 * the label on the UI thread and presses the main button itself at 120 seconds. While `filePath`
 * names an existing file, closing the sheet first asks the user to confirm.
 */
package com.galtavia.ireader.book.component.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.czt.mp3recorder.MP3Recorder;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.util.ViewStateHelper;
import com.galtavia.libbase.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class DubbingDialog extends BottomPopupView {

    @BindView(R.id.dubbing_content_tv)
    TextView contentTV;

    @BindView(R.id.paly_stop_tv)
    TextView palyStopTV;

    @BindView(R.id.dubbing_time_tv)
    TextView timeTV;
    @BindView(R.id.dubbing_state_tv)
    TextView stateTv;
    @BindView(R.id.dubbing_tv)
    TextView dubbingTv;
    @BindView(R.id.dubbing_stop_iv)
    ImageView dubbingStopIv;
    @BindView(R.id.dubbing_synchronize_cb)
    CheckBox checkBox;
    @BindView(R.id.audio_waves_iv)
    ImageView audioWavesIv;
    @BindView(R.id.ll_container)
    ConstraintLayout llContainer;

    /**
     * Cast to `Activity` for `runOnUiThread` and to `FragmentActivity` for `RxPermissions`, so the
     * host context must be a `FragmentActivity`.
     */
    private Context hostContext;
    private Timer timer;
    private MP3Recorder recorder;
    /**
     * Holds the path of the current take. It is cleared to "" by re-record, playback reset and
     * delete, and after that `dismiss` closes without asking.
     */
    private String filePath;
    /*记录总计录音时间*/
    private int elapsedSeconds;
    AudioPlayer audioPlayer;
    private static final int REQUEST_CODE = 1001;
    private String content;
    @BindView(com.galtavia.R.id.record_tv)
    TextView recordTV;

    /**
     * The states advance IDLE → RECORDING → RECORDED on main-button clicks. PLAYING is entered
     * only through the player callback and left by stop or by the player's own callbacks.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_RECORDING = 1;
    private final int STATE_RECORDED = 2;
    private final int STATE_PLAYING = 3;
    private int state = STATE_IDLE;//播放状态
    private OnDubbingPublishListener pushListener;
    /*是否允许退出状态*/
    private boolean discardConfirmed = false;


    public DubbingDialog(@NonNull Context context, String content, OnDubbingPublishListener dubbingPushListener) {
        super(context);
        this.hostContext = context;
        this.pushListener = dubbingPushListener;
        this.content = content;
    }


    /**
     * A cancelled `Timer` cannot schedule again, so the field is nulled here and `startTimer`
     * builds a fresh one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Builds a new player on each call, and its state callback feeds `onPlayerStateChanged`.
     */
    private AudioPlayer getAudioPlayer() {

        return new AudioPlayer(getContext(), playState -> {
            onPlayerStateChanged(playState);

        });
    }

    /**
     * 更新界面UI时间
     */
    private void updateTimeLabel(int time) {
        // Worked example: a time of 7 gives "7", padded to "07", shown as "00:07".
        if (time < 60) {
            String timeStr = String.valueOf(time);
            if (timeStr.length() <= 1) {
                timeStr = "0" + timeStr;
            }
            timeTV.setText("00:" + timeStr);
        } else {
            // Worked example: a time of 75 gives mint 1 and tempS 15, shown as "01:15". The
            // 120-second limit ends at "02:00".
            int mint = time / 60;
            int tempS = time - mint * 60;
            String timeStr = String.valueOf(tempS);
            if (timeStr.length() <= 1) {
                timeStr = "0" + timeStr;
            }
            timeTV.setText("0" + mint + ":" + timeStr);
        }


    }

    /**
     * 启动定时器 计算时间
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick comes one second after start and then every second. Each tick adds one
        // whole second to the count.
        timer.schedule(new TimerTask() {
            private void updateLabel() {
                updateTimeLabel(elapsedSeconds);
            }

            @Override
            public void run() {
                // The count is bumped on the timer thread, and only the label update is posted to
                // the UI thread.
                elapsedSeconds++;
                ((Activity) hostContext).runOnUiThread(() -> updateLabel());
                /*不能超过两分钟*/
                if (elapsedSeconds >= 2 * 60) {
                    ((Activity) hostContext).runOnUiThread(() -> dubbingTv.callOnClick());
                }
            }
        }, 1000, 1000);
    }

    /**
     * 绑定视图
     */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Fills the `@BindView` fields and click handlers. The view fields stay null until this
        // has run.
        ButterKnife.bind(this);

    }

    /**
     * 存在未发布的配音时先确认再退出
     */
    @Override
    public void dismiss() {
        // Closes at once when the user has confirmed discarding or there is no take on disk.
        // Before closing it stops the timer and releases the recorder or player.
        if (discardConfirmed || TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            stopTimer();
            releaseAudio();
            super.dismiss();
        } else {

            // Choosing the confirm button runs `confirmDiscard`. The cancel listener is null, so
            // cancelling just leaves the sheet open with its take.
            new XPopup.Builder(hostContext)
                    .hasNavigationBar(false)
                    .asConfirm("配音暂未发布，退出将不再保存该配音", "", "取消", "确定",
                            () -> {
                                confirmDiscard();
                            }, null, false, R.layout.dialog_common).show();
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The container is sized to the app height less 66dp, and less the navigation bar when the
        // theme's mode is non-zero. Worked example: 2000px minus 198px (66dp at density 3) minus a
        // 126px bar gives 1676px.
        ViewGroup.LayoutParams layoutParams = llContainer.getLayoutParams();
        int[] ints = ScreenUtils.getAppSize();
        int mHeight = ints[1];
        mHeight -= ScreenUtils.dpToPx(66);
        int barHeight = 0;
        if (ThemeManager.getInstance().getNavigationBarMode() != 0) {
            /*需要时减去导航栏高度*/
            barHeight = ScreenUtils.getNavigationBarHeight();

        }
        mHeight -= barHeight;
        layoutParams.height = mHeight;
        llContainer.setLayoutParams(layoutParams);
        contentTV.setText(content);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dubbing_bottom;
    }

    /**
     * 确定取消对话框（点击确定后将取消对话框)
     * 表示配音状态将不再发布
     */
    private void confirmDiscard() {
        // The flag must be set before calling `dismiss` again, so that the second pass takes the
        // closing branch instead of showing the prompt once more.
        discardConfirmed = true;
        dismiss();
    }


    /**
     * 播放器的状态变化回调
     */
    private void onPlayerStateChanged(int state) {

        // The player codes are handled as follows. Code 0 only returns PLAYING to RECORDED. Code 2
        // marks playback active and shows the stop icon. Code -28 either returns to RECORDED or,
        // when not playing, resets the whole sheet to idle.
        switch (state) {
            case 0:
                /*播放暂停*/
                if (this.state == STATE_PLAYING) {
                    this.state = STATE_RECORDED;
                    palyStopTV.setText("播放");
                    Drawable image = getContext().getDrawable(R.mipmap.play_icon_white);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    palyStopTV.setCompoundDrawables(null, image, null, null);
                }
                break;

            case 2:
                /*正在播放*/
                this.state = STATE_PLAYING;
                palyStopTV.setText("停止");
                Drawable image = getContext().getDrawable(R.mipmap.dubbing_stop_icon);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                palyStopTV.setCompoundDrawables(null, image, null, null);
                break;

            case -28:
                /*停止播放*/
                if (this.state == STATE_PLAYING) {
                    this.state = STATE_RECORDED;
                    palyStopTV.setText("播放");
                } else {
                    // `resetPlayback` clears `filePath` as well. After it, play shows the
                    // missing-file toast and closing no longer asks.
                    resetPlayback();
                }

                break;
            default:
                break;
        }
    }


    @OnClick({com.galtavia.R.id.record_tv, R.id.paly_stop_tv, R.id.dubbing_tv, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.record_tv:
                /*重录*/
                resetPlayback();
                elapsedSeconds = 0;
                stopTimer();
                timeTV.setText("00:00");
                state = STATE_IDLE;
                break;
            case R.id.paly_stop_tv:
                /*播放或暂停*/
                if (state == STATE_PLAYING) {
                    /*播放暂停*/
                    audioPlayer.stop();

                    // The player is stopped and released here. Play then builds a new one through
                    // `getAudioPlayer`.
                    audioPlayer.release();
                    state = STATE_RECORDED;
                    palyStopTV.setText("播放");
                    Drawable image = getContext().getDrawable(R.mipmap.play_icon_white);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    palyStopTV.setCompoundDrawables(null, image, null, null);
                } else {
                    playRecording();
                }
                break;
            case R.id.dubbing_tv:

                // One button serves every step, and what a click does depends on `state`.
                switch (state) {
                    case STATE_IDLE:
                        /*未开始录音状态*/
                        state = STATE_RECORDING;
                        showRecordingUi();
                        // The timer starts first, so a permission or recorder failure that answers
                        // at once stops it again.
                        startTimer();
                        // The permission answer arrives later in `onRecordPermissionResult`. Until
                        // then the state is already RECORDING and the timer is counting.
                        requestRecordPermissions();
                        break;
                    case STATE_RECORDING:
                        /*录音状态*/
                        state = STATE_RECORDED;
                        showPublishUi();
                        finishRecording();
                        stopTimer();
                        break;
                    case STATE_PLAYING:
                        /*播放状态，需要先停止播放，在发布*/

                        palyStopTV.callOnClick();
                    // The PLAYING case has no break. It stops playback through the play/stop
                    // button and then continues into this publish branch.
                    case STATE_RECORDED:
                        /*停止播放或者录音状态下触发发布操作*/
                        if (pushListener != null) {
                            // Passes the path, the elapsed whole seconds and the sync checkbox.
                            // The state stays RECORDED, so a further click publishes the same take
                            // again.
                            pushListener.onDubbingPublish(filePath, elapsedSeconds, checkBox.isChecked());
                        }
                        break;
                }


                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void requestRecordPermissions() {
        // Requires the host to be a `FragmentActivity`. The subscription is not kept, which is why
        // the `CheckResult` lint warning is suppressed.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) hostContext);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(
                aBoolean -> {
                    // `RxPermissions.request` emits true only when both storage-write and
                    // audio-record permissions are granted.
                    onRecordPermissionResult(aBoolean);
                }
        );

    }

    /**
     * 开始录音后的布局
     */
    private void showRecordingUi() {


        dubbingTv.setText("");
        dubbingStopIv.setVisibility(View.VISIBLE);
        Drawable image = getContext().getDrawable(R.mipmap.red_circle_icon);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        stateTv.setCompoundDrawables(image, null, null, null);
        stateTv.setText("录音中");
        dubbingTv.setText("");
        /*录音波形图*/
        audioWavesIv.setVisibility(View.VISIBLE);
        /*是否同步选择栏*/
        checkBox.setVisibility(View.GONE);
        // Re-record and play stay disabled while recording and are enabled again in
        // `showPublishUi`.
        ViewStateHelper.updateButtonState(recordTV, false, 0);
        ViewStateHelper.updateButtonState(palyStopTV, false, 1);

    }

    /**
     * 重置布局为初识状态
     */
    private void resetIdleUi() {
        dubbingTv.setCompoundDrawables(null, null, null, null);
        dubbingTv.setText("开始配音");
        dubbingStopIv.setVisibility(View.GONE);
        stateTv.setCompoundDrawables(null, null, null, null);
        stateTv.setText("最长2分钟");
        audioWavesIv.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        palyStopTV.setText("播放");
        Drawable image = getContext().getDrawable(R.mipmap.play_icon_white);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        palyStopTV.setCompoundDrawables(null, image, null, null);
        ViewStateHelper.updateButtonState(recordTV, false, 0);
        ViewStateHelper.updateButtonState(palyStopTV, false, 1);
    }

    /**
     * 录音未能开始时回到初始状态
     */
    private void abortRecording() {
        // Undoes what the IDLE click set up: it stops the counting timer, zeroes the time and
        // returns the state and layout to idle.
        stopTimer();
        elapsedSeconds = 0;
        timeTV.setText("00:00");
        state = STATE_IDLE;
        resetIdleUi();
    }

    /**
     * 点击录音后触发
     */
    private void onRecordPermissionResult(Boolean isGranted) throws Exception {
        // When permission is denied, the timer is stopped and the state returns to IDLE.
        if (isGranted) {


            // The directory from FileUtils.getAppPath() is created when it is missing. The file name is then
            // appended to FileUtils.getAppPath() with no separator added, and the random UUID gives each take a
            // distinct .mp3 name.
            filePath = FileUtils.getAppPath();
            File file = new File(filePath);
            if (!file.exists() && !file.mkdirs()) {
                ToastUtils.showShort("配音失败，请重试");
                abortRecording();
                return;
            }
            filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
            // The encoder writes into the new file. `start` below may throw `IOException`, and in
            // that case the partial file is deleted before the state goes back to idle.
            recorder = new MP3Recorder(new File(filePath));
            recorder.setWaveSpeed(900);
            //创建画笔
            Paint linePaint = new Paint();
            //设置画笔颜色
            linePaint.setColor(Color.GRAY);
            //设置画笔宽度
            linePaint.setStrokeWidth(4);
            try {
                recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("录音出现异常");
                deleteRecording();
                abortRecording();
                return;
            }
            //录音成功，显示UI
            showRecordingUi();

        } else {
            ToastUtils.showShort("需要开启录音权限");
            abortRecording();
        }

    }

    /**
     * 完成录音结束录音
     */
    private void finishRecording() {
        /*显示发布按钮，隐藏结束录音按钮等*/
        showPublishUi();
        // Stops the recorder only if it is running, so a second call, for example from
        // `releaseAudio`, does nothing to the recorder.
        if (recorder != null) {
            if (recorder.isRecording() == true) {
                recorder.setPause(false);
                recorder.stop();
            }
        }

    }

    /**
     * 显示发布按钮相关的UI
     */
    private void showPublishUi() {
        dubbingTv.setCompoundDrawables(null, null, null, null);
        dubbingTv.setText("发布");
        dubbingStopIv.setVisibility(View.GONE);
        stateTv.setCompoundDrawables(null, null, null, null);
        stateTv.setText("最长2分钟");
        audioWavesIv.setVisibility(View.GONE);
        /*是否同步选择栏*/
        checkBox.setVisibility(View.VISIBLE);
        /*显示重录和播放按钮*/
        ViewStateHelper.updateButtonState(recordTV, true, 0);
        ViewStateHelper.updateButtonState(palyStopTV, true, 1);
    }

    /**
     * 删除录音文件并停止录音
     */
    private void deleteRecording() {
        // Deletes the file first and then clears the path. A recorder that is still running is
        // stopped so it no longer writes to the deleted file.
        FileUtils.deleteFile(filePath);
        filePath = "";
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * 停止播放语音，清理资源
     */
    private void resetPlayback() {
        // Stops the player but does not release it. It also forgets the take without deleting the
        // file.
        filePath = "";
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        resetIdleUi();
    }

    /**
     * 播放录音
     */
    private void playRecording() {
        // Playback needs a non-empty path whose file still exists. Otherwise only a toast is
        // shown.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            audioPlayer = getAudioPlayer();
            audioPlayer.playUrl(filePath);
            return;
        }
        ToastUtils.showShort("文件不存在");
    }

    /**
     * 释放语音资源
     */
    public void releaseAudio() {
        // Called from `dismiss`. A running recording is finished so the file is closed, and an
        // active player is stopped and released.
        if (state == STATE_RECORDING) {
            finishRecording();
        }
        if (state == STATE_PLAYING) {
            audioPlayer.stop();
            audioPlayer.release();
        }
    }

    /**
     * 强制取消对话框
     */
    public void forceDismiss() {
        // Skips the unsaved-take prompt in the same way as confirming it, but callers outside the
        // sheet can use it.
        discardConfirmed = true;
        dismiss();
    }


    /**
     * Receives the MP3 path, its length in whole seconds from the timer, and the sync checkbox
     * state.
     */
    public interface OnDubbingPublishListener {
        void onDubbingPublish(String audioPath, int time, boolean synchronize);
    }
}
