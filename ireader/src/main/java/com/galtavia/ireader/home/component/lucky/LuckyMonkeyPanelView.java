/*
 * Animates a nine-cell lottery board: eight prize cells are highlighted one after another in the
 * clockwise order held by panelItems, while two background images swap every 250 ms. startSpin
 * starts a background thread that sleeps for the current interval and posts each step to the UI
 * thread. The interval shrinks after the first lap and grows again once stopAt is called. The spin
 * ends when the interval is back at its maximum and the highlight reaches the requested index, and
 * the stop listener then runs on the UI thread. Attaching starts the flashing, and detaching
 * clears the flags that keep both loops running.
 */
package com.galtavia.ireader.home.component.lucky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.Prize;

import java.util.List;

/**
 * 九宫格抽奖盘
 */

public class LuckyMonkeyPanelView extends FrameLayout {

    private OnStopListener onStopListener;
    private TextView centerText;

    public interface OnStopListener {
        void onStop();
    }

    private ImageView bg1;
    private ImageView bg2;

    /**
     * Step delays in milliseconds: a spin starts and ends at MAX_INTERVAL and never goes below
     * MIN_INTERVAL.
     */
    private static final int MAX_INTERVAL = 150;
    private static final int MIN_INTERVAL = 50;

    private PanelItemView item9;
    private PanelItemView item8;
    private PanelItemView item7;
    private PanelItemView item6;
    private PanelItemView item4;

    private PanelItemView item3;

    private PanelItemView item2;

    private PanelItemView item1;




    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_lucky_mokey_panel, this);
        findViews();
    }


    /**
     * Cells in highlight order; currentIndex and stopAt positions index this array, not the prize
     * list.
     */
    private FocusableItem[] panelItems = new FocusableItem[8];

    private int currentIndex = 0;
    private int tickCount = 0;
    private int stopPosition = 0;
    private boolean flashing = false;
    /**
     * Volatile so that a running flash loop sees a replacement thread and exits.
     */
    private volatile Thread flashThread;
    private boolean spinning = false;
    private boolean stopping = false;
    private int interval = MAX_INTERVAL;

    private void findViews() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        item1 = findViewById(R.id.item1);
        centerText = findViewById(R.id.center_tv);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        item6 = findViewById(R.id.item6);
        item7 = findViewById(R.id.item7);
        item8 = findViewById(R.id.item8);
        item9 = findViewById(R.id.item9);
        //        顺时针顺序
        panelItems[0] = item4;
        panelItems[1] = item1;
        panelItems[2] = item2;
        panelItems[3] = item3;
        panelItems[4] = item6;
        panelItems[5] = item9;
        panelItems[6] = item8;
        panelItems[7] = item7;

    }


    /*************************************************************************************************************
     *   转动逻辑代码
     *************************************************************************************************************/

    private void advanceFocus() {
        // Wraps from 7 back to 0 so the highlight keeps circling; the old cell is cleared before
        // the new one is lit.
        int previousIndex = currentIndex;
        currentIndex++;
        if (currentIndex >= panelItems.length) {
            currentIndex = 0;
        }
        panelItems[previousIndex].setFocus(false);
        panelItems[currentIndex].setFocus(true);
        // All three conditions must hold, so the wheel halts only at full slowness on the target
        // cell. Clearing spinning here also ends spinLoop.
        if (stopping && interval == MAX_INTERVAL && stopPosition == currentIndex) {
            spinning = false;
            if (onStopListener != null) {
                onStopListener.onStop();
            }
        }
    }

    public boolean isSpinning() {
        return spinning;
    }

    private void spinLoop() {
        // Sleeps off the UI thread and posts each step; the posted task checks spinning again
        // because a stop can land between posting and running.
        while (spinning) {
            try {
                Thread.sleep(getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            post(() -> {
                if (spinning) {
                    advanceFocus();
                }
            });
        }
    }

    private void toggleBackground() {
        if (bg1 == null || bg2 == null) {
            return;
        }
        if (bg1.getVisibility() == VISIBLE) {
            bg1.setVisibility(INVISIBLE);
            bg2.setVisibility(VISIBLE);
        } else {
            bg1.setVisibility(VISIBLE);
            bg2.setVisibility(INVISIBLE);
        }
    }

    public void startSpin() {
        spinning = true;
        stopping = false;
        interval = MAX_INTERVAL;
        new Thread(() -> spinLoop()).start();
    }

    /**
     * Does not halt at once: the wheel slows by 10 ms per step up to MAX_INTERVAL, then runs until
     * the highlight reaches position, which can take up to one more lap. Replaces any listener set
     * through setOnStopListener.
     */
    public void stopAt(int position, OnStopListener onStopListener) {
        stopPosition = position;
        stopping = true;
        this.onStopListener = onStopListener;
    }

    private long getInterruptTime() {
        // Trace: ticks 1–7 stay at 150 ms, and from tick 8 each tick takes 10 ms off, reaching 50
        // ms at tick 17 and staying there. After stopAt, each tick adds 10 ms, so going from 50
        // back to 150 takes ten ticks.
        tickCount++;
        if (stopping) {
            interval += 10;
            if (interval > MAX_INTERVAL) {
                interval = MAX_INTERVAL;
            }
            return interval;
        }
        // Integer division gives a nonzero result once tickCount reaches panelItems.length, so
        // speeding up begins after the first full lap.
        if (tickCount / panelItems.length > 0) {
            interval -= 10;
        }

        if (interval < MIN_INTERVAL) {
            interval = MIN_INTERVAL;
        }
        return interval;
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlashing();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flags lets both threads end after their current sleep.
        stopAll();
        super.onDetachedFromWindow();
    }

    /*************************************************************************************************************
     *   闪烁控制逻辑
     *************************************************************************************************************/
    private void flashLoop() {
        // The thread check makes an older loop exit when startFlashing replaces flashThread, as on
        // re-attach, so only the newest loop keeps toggling.
        while (flashing && Thread.currentThread() == flashThread) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            post(this::toggleBackground);
        }
    }

    private void startFlashing() {
        flashing = true;
        flashThread = new Thread(() -> flashLoop());
        flashThread.start();
    }

    private void stopAll() {
        flashing = false;
        spinning = false;
        stopping = false;
    }


    public void setCount(int count) {
        // Shows the remaining draw count on two lines around the number.
        centerText.setText("剩余\n" + count + "次");
    }

    public void setLotteryList(List<Prize> prizes) {
        // Needs at least nine entries but places only the first eight: entries 0–7 go to item1, 2,
        // 3, 4, 6, 7, 8 and 9. With fewer entries, every cell keeps its current content. Because
        // panelItems starts at item4, stopAt(0) lands on the cell showing entry 3.
        if (prizes.size() >= 9) {
            item1.setPrize(prizes.get(0).getPrize_name(), prizes.get(0).getImage());
            item2.setPrize(prizes.get(1).getPrize_name(), prizes.get(1).getImage());
            item3.setPrize(prizes.get(2).getPrize_name(), prizes.get(2).getImage());
            item4.setPrize(prizes.get(3).getPrize_name(), prizes.get(3).getImage());
            item6.setPrize(prizes.get(4).getPrize_name(), prizes.get(4).getImage());
            item7.setPrize(prizes.get(5).getPrize_name(), prizes.get(5).getImage());
            item8.setPrize(prizes.get(6).getPrize_name(), prizes.get(6).getImage());
            item9.setPrize(prizes.get(7).getPrize_name(), prizes.get(7).getImage());
        }
    }

    public void setOnStopListener(OnStopListener listener) {
        this.onStopListener = listener;
    }
}
