/*
 * Full-screen overlay that switches between a loading, an empty and an error panel over a content
 * area, and records which one is showing in an int state. Each show method sets visibility and
 * state together. showLoading also starts a ten-second countdown that shows the error panel only
 * if nothing has changed the state by then. Taps on the empty or error panel go to one
 * StateClickListener, and the background follows a night flag first read from Hawk under
 * "modeNight".
 */
package com.galtavia.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.orhanobut.hawk.Hawk;
import com.galtavia.libbase.R;
import com.galtavia.libbase.R2;
import com.galtavia.libbase.base.view.BaseRxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StateView extends BaseRxView {

    /**
     * Callback for a tap on either the empty or the error panel; the two are not told apart.
     */
    public interface StateClickListener {
        void onStateClick();
    }

    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    @BindView(R2.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R2.id.rl_error)
    LinearLayout rlError;

    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R2.id.progress_wheel)
    LoadingView progressWheel;

    @BindView(R2.id.tv_error)
    TextView tvError;

    private StateClickListener stateClickListener;

    /**
     * Codes kept in state; until a show or hide method runs, state stays 0, which matches none of
     * them.
     */
    private static final int loadingState = 1;
    private static final int emptyState = 2;
    private static final int errorState = 3;
    private static final int contentState = 4;

    private int state = 0;
    private boolean nightMode;
    /**
     * Handle of the running countdown, kept so that a new showLoading can dispose of the old one
     * before its completion fires showError.
     */
    private Disposable countdown;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the saved night flag, falling back to day colours when no value is stored.
        this.nightMode = Hawk.get("modeNight", false);
    }

    // Counts down ten seconds; if still loading by then, switches to the error state.
    private void startCountdown() {
        // Disposing of the earlier countdown stops its onComplete, so only the latest loading call
        // can end in an error.
        if (countdown != null) countdown.dispose();
        // Ticks at 0 s, 1 s up to 10 s: take(11) gives 11 values, mapped to 10 down to 0. The
        // values are ignored; what matters is completion after the last one, about ten seconds in.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(11)
                .map(aLong -> 10 - aLong)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onComplete() {
                        // Only a view still in loadingState is moved to error; if showEmpty,
                        // showError or hide ran in the meantime, nothing happens.
                        if (state == loadingState) showError();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_item_error;
    }

    @Override
    protected void initView() {
        setNightMode(nightMode);
    }

    @OnClick({R2.id.rl_empty, R2.id.rl_error})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.rl_empty) {
            if (stateClickListener != null) {
                stateClickListener.onStateClick();
            }
        } else if (id == R.id.rl_error) {
            if (stateClickListener != null) {
                stateClickListener.onStateClick();
            }
        }
    }

    /**
     * Paints this view and the empty, error and content panels with the same night or day
     * background, so no panel shows a different colour.
     */
    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            this.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            rlEmpty.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            rlError.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            rlContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
        } else {
            this.setBackgroundColor(getResources().getColor(R.color.color_background));
            rlEmpty.setBackgroundColor(getResources().getColor(R.color.color_background));
            rlError.setBackgroundColor(getResources().getColor(R.color.color_background));
            rlContent.setBackgroundColor(getResources().getColor(R.color.color_background));
        }
    }

    public void setOnStateClickListener(StateClickListener listener) {
        this.stateClickListener = listener;
    }


    /**
     * Hides the whole view and records the content state, which also keeps a pending countdown
     * from switching to the error panel.
     */
    public void hide() {
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(GONE);
        this.setVisibility(GONE);
        state = contentState;
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(VISIBLE);
        state = emptyState;
    }

    /**
     * Same as showEmpty, but first sets the picture resource and the message shown in the empty
     * panel.
     */
    public void showEmptyWithImage(int drawable, String text) {

        setVisibility(VISIBLE);
        ivEmpty.setImageResource(drawable);
        tvEmpty.setText(text);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        rlEmpty.setVisibility(VISIBLE);
        state = emptyState;
    }


    public void showEmptyWithText(String text) {
        setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        rlError.setVisibility(GONE);
        tvEmpty.setText(text);
        rlEmpty.setVisibility(VISIBLE);

        state = emptyState;
    }

    public void showError() {
        setVisibility(VISIBLE);
        progressWheel.setVisibility(GONE);
        rlEmpty.setVisibility(GONE);
        rlError.setVisibility(VISIBLE);

        state = errorState;

        // Picks the message by whether Wi-Fi or mobile data is switched on, not by whether a
        // connection works: with either on, the server message is shown; with both off, the
        // no-internet message.
        if (NetworkUtils.getWifiEnabled() || NetworkUtils.getMobileDataEnabled()) {
            tvError.setText(getContext().getText(R.string.net_server_shake));
        } else {
            tvError.setText(getContext().getText(R.string.net_no_internet));
        }
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        rlEmpty.setVisibility(GONE);
        rlError.setVisibility(GONE);
        progressWheel.setVisibility(VISIBLE);
        state = loadingState;
        // Each call restarts the ten-second timer, so repeated loading calls push the error
        // fallback back.
        startCountdown();
    }
}
