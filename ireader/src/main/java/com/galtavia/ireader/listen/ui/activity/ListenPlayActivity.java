/*
 * Streams one audiobook episode through a single MediaPlayer that lives as long as the activity.
 * loadData asks ListenPresenter for the episode. showEpisode resets the player with stop, then
 * either shows the subscribe panel or sets the stream address and prepares it asynchronously. The
 * prepared listener sets the seek bar's range and starts play, and progressTick then updates the
 * position each second until pause, stop or onDestroy removes it. Previous, next and a finished
 * subscription all go back through loadData, with a new or the same episodeId.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.R;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.ireader.mvp.presenter.ListenPresenter;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.text.TUtils;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libservice.manager.UserManager;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * Plays one episode of an audiobook ("listen_id", "episode_id") on the platform's MediaPlayer:
 * play and pause, the position on a seek bar, the previous and next episodes. A paid episode not
 * yet subscribed plays nothing: it shows its price and the balance and asks to be subscribed (a
 * price above the balance goes to recharge).
 */
@Route(path = "/main/activity_listen_play")
public class ListenPlayActivity extends BasePresenterActivity<ListenPresenter<ListenContract.PlayView>>
        implements ListenContract.PlayView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.ll_subscribe)
    LinearLayout llSubscribe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Autowired(name = "listen_id")
    int listenId;
    @Autowired(name = "episode_id")
    int episodeId;

    /**
     * One player serves every episode: stop resets it between episodes, and onDestroy releases it.
     */
    private final MediaPlayer player = new MediaPlayer();
    private Episode episode;
    /**
     * True only between onPrepared and the next stop. Play and seeking wait for it because the
     * player cannot start or seek before preparation ends.
     */
    private boolean prepared;

    /** Moves the seek bar with the playing position, once a second. */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            showPosition(player.getCurrentPosition());
            // The tick reposts itself on the seek bar's handler, so it keeps running until
            // removeCallbacks takes it off.
            sbProgress.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_play;
    }

    @Override
    protected void initView() {
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Both the duration and the progress are in milliseconds, so the bar's range matches
            // getCurrentPosition.
            sbProgress.setMax(mp.getDuration());
            tvDuration.setText(minutes(mp.getDuration()));
            play();
        });
        // At the end of an episode the button goes back to 播放 and the ticks stop; the next episode
        // is not opened.
        player.setOnCompletionListener(mp -> pause());
        player.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort("播放失败");
            stop();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        });
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser keeps showPosition's own setProgress calls from seeking the player, and
                // prepared keeps drags made before preparation from reaching it.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                    tvCurrent.setText(minutes(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        stateView.setOnStateClickListener(this::loadData);
    }

    @Override
    protected void loadData() {
        stateView.showLoading();
        getPresenter().loadEpisode(listenId, episodeId);
    }

    @Override
    public void showEpisode(Episode episode) {
        this.episode = episode;
        // Takes the id the server returned, so a reload after subscribing asks for this exact
        // episode.
        episodeId = episode.getId();
        stateView.hide();
        // The reset comes first because setDataSource works only on a player in its idle state,
        // and the old episode must stop sounding.
        stop();
        if (episode.getListen() != null) {
            barView.setTitle(episode.getListen().getTitle());
            MyGlideApp.with(this).loadCorner(episode.getListen().getCover(), 5).into(ivCover);
        }
        tvName.setText(episode.getTitle());
        // A paid episode that is not yet subscribed never gets a data source, so prepared stays
        // false and the play button does nothing.
        if (episode.is_pay() && !episode.is_subscribe()) {
            llSubscribe.setVisibility(View.VISIBLE);
            tvPrice.setText("本集需订阅：" + episode.getPrice() + "书币");
            tvBalance.setText("余额：" + UserManager.getInstance().getBalance() + "书币");
        } else {
            llSubscribe.setVisibility(View.GONE);
            try {
                // The stream address is audioBaseUrl with the episode's path appended; preparation
                // finishes later, in the prepared listener.
                player.setDataSource(AppConstants.audioBaseUrl + episode.getPath());
                player.prepareAsync();
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                ToastUtils.showShort("播放失败");
            }
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        stateView.showError();
    }

    @Override
    public void onSubscribed() {
        ToastUtils.showShort("订阅成功");
        // Reloads the same episodeId, so the episode comes back subscribed and starts playing.
        loadData();
    }

    @Override
    public void onSubscribeFailed(String message) {
        ToastUtils.showShort(message);
    }

    public void onViewClicked(View view) {
        // Clicks are ignored until the first episode has loaded.
        if (episode == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_play) {
            if (player.isPlaying()) {
                pause();
            } else if (prepared) {
                play();
            }
        } else if (id == R.id.tv_pre) {
            open(episode.getPre_episode_id(), "没有上一集了");
        } else if (id == R.id.tv_next) {
            open(episode.getNext_episode_id(), "没有下一集了");
        } else if (id == R.id.tv_subscribe) {
            // The price goes through its text form so BigDecimal takes the value as printed. A
            // price above the balance opens the recharge page (price 5 with balance 3, for
            // example); a price equal to the balance subscribes.
            if (new BigDecimal(String.valueOf(episode.getPrice())).compareTo(new BigDecimal(UserManager.getInstance().getBalance())) > 0) {
                ARouter.getInstance().build("/main/charge").navigation();
            } else {
                getPresenter().subscribe(listenId, Collections.singletonList(episode.getId()));
            }
        }
    }

    /** Goes to another episode of the audiobook; 0 means there is none. */
    private void open(int otherEpisodeId, String none) {
        if (otherEpisodeId == 0) {
            ToastUtils.showShort(none);
        } else {
            stop();
            // loadData uses this id, and showEpisode stops the player again once the episode
            // arrives.
            episodeId = otherEpisodeId;
            loadData();
        }
    }

    private void play() {
        player.start();
        tvPlay.setText("暂停");
        // Removing the tick before posting it leaves only one tick loop, even when play is called
        // while ticks are already running.
        sbProgress.removeCallbacks(progressTick);
        sbProgress.post(progressTick);
    }

    private void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
        tvPlay.setText("播放");
        sbProgress.removeCallbacks(progressTick);
    }

    /** Leaves the episode playing: the player is ready for another. */
    private void stop() {
        sbProgress.removeCallbacks(progressTick);
        prepared = false;
        // Returns the player to idle and drops its data source, so the next showEpisode can set
        // another one.
        player.reset();
        tvPlay.setText("播放");
        sbProgress.setMax(0);
        showPosition(0);
        tvDuration.setText(minutes(0));
    }

    private void showPosition(int position) {
        sbProgress.setProgress(position);
        tvCurrent.setText(minutes(position));
    }

    private static String minutes(int millis) {
        // Milliseconds become whole seconds for TUtils.formatTime: 125000 gives 125, and 999 gives
        // 0.
        return TUtils.formatTime(millis / 1000);
    }

    @Override
    protected void onDestroy() {
        // The tick is removed first so it cannot read the position of a released player.
        sbProgress.removeCallbacks(progressTick);
        player.release();
        super.onDestroy();
    }
}
