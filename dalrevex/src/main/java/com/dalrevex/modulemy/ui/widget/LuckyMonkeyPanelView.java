/*
 * A lottery board that moves a highlight around eight items in a ring. startSpin starts a worker
 * thread that sleeps for a computed delay and posts each step to the UI thread; stopAt asks it to
 * slow down and land on a ring index, then calls the listener. A second thread, started on attach,
 * swaps two background images every 250 ms. The spinning, blinking and stop flags are shared
 * between these threads and the UI thread, and detaching clears them so both loops end.
 */
package com.dalrevex.modulemy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import app.bean.PrizeBean;

import logging.Logger;

import java.util.List;

public class LuckyMonkeyPanelView extends FrameLayout {

    public interface StopListener {
        void onStop();
    }

    public void onSpinEnd() {}

    /**
     * Delays in milliseconds between steps: MIN_SPEED is the fastest pace, MAX_SPEED the slowest,
     * and a stop can only land at MAX_SPEED.
     */
    private static final int MIN_SPEED = 50;
    private static final int MAX_SPEED = 150;

    /**
     * Ring order filled by bindViews; stopIndex and currentIndex are positions in this array, 0 to
     * 7.
     */
    private FocusableItem[] items = new FocusableItem[8];     //所有选项
    private int currentIndex = 0;     //当前索引
    /**
     * Counts delays since startSpin, so the first lap can run at the starting pace.
     */
    private int tickCount = 0;        //总步长值
    private int stopIndex = 0;       //目标停留索引
    private boolean blinking = false; //闪烁状态
    private boolean spinning = false; //运行状态
    private boolean stopRequested = false; //停止申请
    private int currentSpeed = MAX_SPEED; //当前运行速度，数字越小速度越快
    private StopListener stopListener;  //停止回调

    private ImageView firstBackground;    //背景1
    private ImageView secondBackground;   //背景2
    private TextView centerText;




    /**
     * Runs on the UI thread through post. It moves focus one place forward, wrapping from 7 to 0,
     * and ends the spin only when a stop was requested, the pace is back at MAX_SPEED and the new
     * index equals stopIndex, so after slowing down the board may run up to one more lap before it
     * lands.
     */
    private void step() {

        // Steps posted after the spin has ended are dropped here.
        if (!spinning) {
            return;
        }
        // Post-increment: the old item loses focus before the index advances.
        items[currentIndex++].setFocus(false);          //取消上一个对象的Focus
        if (currentIndex >= items.length) {  //索引重置
            currentIndex = 0;
        }
        items[currentIndex].setFocus(true);             //设置新对象的Focus
        Logger.INSTANCE.log(
                "currentSpeed:" + currentSpeed + "isTryToStop:" + stopRequested + "currentIndex:" + currentIndex + "__stayIndex:" + stopIndex,"lucky"
        );

        //确定停下且到达指定停止索引
        if (stopRequested && (currentSpeed == MAX_SPEED) && stopIndex == currentIndex) {

            Logger.INSTANCE.log(
                "isGameRunning:"+spinning,"lucky"
            );
            spinning = false;
            if (stopListener != null) {
                stopListener.onStop();
            }
        }
    }

    /**
     * Each call counts one tick. While stopping, the delay grows by 20 up to 150, so from 50 it
     * takes five calls: 70, 90, 110, 130, 150. Otherwise tickCount/8 is 0 for ticks 1 to 7, so the
     * first lap stays at 150; from tick 8 the delay drops by 10 per tick and reaches 50 at tick
     * 17.
     */
    private long getInterruptTime() {

        ++tickCount;
        if (stopRequested) {
            currentSpeed += 20;     //准备停下时逐步减速
            if (currentSpeed > MAX_SPEED) {  //最多减速至最大值
                currentSpeed = MAX_SPEED;
            }
        } else {
            if ((tickCount / items.length) > 0) {
                currentSpeed -= 10;
            }     //跑完第一圈后每步加速一次
            if (currentSpeed < MIN_SPEED) {
                currentSpeed = MIN_SPEED;    //最快不能超过最小值
            }
        }
        return currentSpeed;    //返回下一次切换前的等待时间
    }

    /**
     * Worker-thread loop: each pass sleeps, then posts one step. step clears spinning on the UI
     * thread, so this loop may still sleep and post once more, and step's guard drops that post.
     * An interrupt is only printed and the loop goes on.
     */
    private void spinLoop() {
        while (spinning) {
            Logger.INSTANCE.log(
                "isGameRunning_start:"+spinning,"lucky"
            );
            try {
                Thread.sleep(getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            post(this::step);
        }
    }

    /**
     * Does nothing if either background view is missing from the layout.
     */
    private void toggleBackground() {
        if (firstBackground == null || secondBackground == null) {
            return;
        }
        if (firstBackground.getVisibility() == View.VISIBLE) {
            firstBackground.setVisibility(View.INVISIBLE);
            secondBackground.setVisibility(View.VISIBLE);
        } else {
            firstBackground.setVisibility(View.VISIBLE);
            secondBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ends once reset clears blinking, after the current 250 ms sleep.
     */
    private void blinkLoop() {
        while (blinking) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            post(this::toggleBackground);
        }
    }

    private PanelItemView item1View;
    private PanelItemView item2View;
    private PanelItemView item3View;
    private PanelItemView item4View;
    private PanelItemView item6View;
    private PanelItemView item7View;
    private PanelItemView item8View;
    private PanelItemView item9View;

    /**
     * Ring order is item4, item1, item2, item3, item6, item9, item8, item7 (there is no item5), so
     * stopAt(0) lands on item4 and stopAt(5) on item9.
     */
    private void bindViews() {
        firstBackground = findViewById(R.id.bg1);
        secondBackground = findViewById(R.id.bg2);
        centerText = findViewById(R.id.center_tv);
        item1View = findViewById(R.id.item1);
        item2View = findViewById(R.id.item2);
        item3View = findViewById(R.id.item3);
        item4View = findViewById(R.id.item4);
        item6View = findViewById(R.id.item6);
        item7View = findViewById(R.id.item7);
        item8View = findViewById(R.id.item8);
        item9View = findViewById(R.id.item9);
        items[0] = item4View;
        items[1] = item1View;
        items[2] = item2View;
        items[3] = item3View;
        items[4] = item6View;
        items[5] = item9View;
        items[6] = item8View;
        items[7] = item7View;
    }

    /**
     * A new thread is started on every attach.
     */
    private void startBlink() {
        blinking = true;
        new Thread(this::blinkLoop).start();
    }

    /**
     * Clearing these flags makes both worker loops exit after their current sleep.
     */
    private void reset() {
        blinking = false;
        spinning = false;
        stopRequested = false;
    }

    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.my_view_lucky_mokey_panel, this);
        bindViews();
    }

    public boolean isSpinning() {
        return spinning;
    }

    /**
     * Starts at the slowest pace with a fresh tick count and a new worker thread.
     */
    public void startSpin() {
        spinning = true;
        stopRequested = false;
        currentSpeed = MAX_SPEED;
        tickCount = 0;
        new Thread(this::spinLoop).start();
    }

    /**
     * stopIndex is a ring position (see bindViews), and the listener runs on the UI thread from
     * step.
     */
    public void stopAt(int stopIndex, StopListener stopListener) {
        this.stopIndex = stopIndex;
        this.stopRequested = true;
        this.stopListener = stopListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBlink();
    }

    @Override
    public void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    public void setCount(int count){
        centerText.setText("剩余\n"+count+"次");
    }

    /**
     * List positions 0 to 7 go to item1, item2, item3, item4, item6, item7, item8, item9, which is
     * not the ring order: list entry 0 sits at ring index 1. Lists shorter than eight are ignored,
     * and entries past the eighth go unused.
     */
    public void setLotteryList(List<PrizeBean> list){
        if(list.size()>=8){
            item1View.bindItem(list.get(0).getPrizeName(),list.get(0).getImage());
            item2View.bindItem(list.get(1).getPrizeName(),list.get(1).getImage());
            item3View.bindItem(list.get(2).getPrizeName(),list.get(2).getImage());
            item4View.bindItem(list.get(3).getPrizeName(),list.get(3).getImage());
            item6View.bindItem(list.get(4).getPrizeName(),list.get(4).getImage());
            item7View.bindItem(list.get(5).getPrizeName(),list.get(5).getImage());
            item8View.bindItem(list.get(6).getPrizeName(),list.get(6).getImage());
            item9View.bindItem(list.get(7).getPrizeName(),list.get(7).getImage());
        }

    }



}
