/*
 * Shows a bottom sheet for buying chapters in bulk. Given a chapter list and a book, it prices
 * either the next 20 or all paid, not yet subscribed chapters, shows that cost next to the user's
 * coin balance, and on download hands the chosen chapter ids to an OnChapterSelectListener.
 * calculatePrice both sums prices and appends ids to selectedChapterIds, so setBatchPrice clears
 * that list first and the last batch priced is the one delivered. The popup framework calls
 * addInnerContent, which binds the views, and then initPopupContent fills the labels. The dialog
 * does not toggle auto-subscription itself; it only posts an AutoSubscribeEvent on the default
 * EventBus.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.common.event.AutoSubscribeEvent;
import com.galtavia.libbase.utils.NumberUtil;
import com.galtavia.libservice.manager.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDialog extends BottomPopupView {
    @BindView(com.galtavia.R.id.tv_20)
    TextView tv20;
    @BindView(com.galtavia.R.id.tv_price_20)
    TextView tvPrice20;
    @BindView(com.galtavia.R.id.rl_20)
    RelativeLayout rl20;
    @BindView(com.galtavia.R.id.tv_50)
    TextView tv50;
    @BindView(com.galtavia.R.id.tv_price_50)
    TextView tvPrice50;
    @BindView(com.galtavia.R.id.rl_50)
    RelativeLayout rl50;
    @BindView(com.galtavia.R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(com.galtavia.R.id.tv_custom)
    TextView tvCustom;
    @BindView(com.galtavia.R.id.tv_download)
    TextView tvDownload;
    @BindView(com.galtavia.R.id.tv_cost)
    TextView tvCost;
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    /**
     * Chapters are added into this dialog's own list, so later additions to or removals from the
     * caller's list do not change it.
     */
    private List<Chapter> chapters = new ArrayList<>();
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    private BookDetail book;
    /**
     * Cost of the currently selected batch, written only through setPrice; the download button
     * compares it with the balance.
     */
    private double price = 0;
    /**
     * Ids gathered by calculatePrice in chapter order; the download button passes this list to the
     * listener.
     */
    private List<Integer> selectedChapterIds = new ArrayList<>();
    /**
     * Size of the chapter list when a list-taking constructor ran; setDatas does not change it,
     * and it decides the labels and batch sizes.
     */
    private int chapterCount;
    private OnChapterSelectListener listener;
    /**
     * Passed as "index" to the custom chapter screen; stays -1 unless the constructor taking an
     * index was used.
     */
    private int chapterIndex = -1;


    public SubscribeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscribe;
    }

    /**
     * Fills the balance only when a user is logged in; otherwise tvBalance keeps whatever it
     * already shows.
     */
    private void refreshBalance(){
        if (UserManager.getInstance().isLogin()) {
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.subscribe_balance),
                    UserManager.getInstance().getUser().getUser_gold2())));
        }
    }

    /**
     * Re-prices for a batch: 20 means min(chapterCount, 20) chapters, and any other value means
     * all chapterCount. With 35 chapters and num 20, this calls calculatePrice(20). The id list is
     * cleared first because calculatePrice only appends to it.
     */
    private void setBatchPrice(int num) {
        selectedChapterIds.clear();
        if (num == 20) {
            if (chapterCount < 20) {
                setPrice(calculatePrice(chapterCount));
            } else {
                setPrice(calculatePrice(20));
            }
        } else {
            setPrice(calculatePrice(chapterCount));
        }
    }

    private void setPrice(double price) {
        this.price = price;
        tvCost.setText(Html.fromHtml(
                String.format(getResources().getString(R.string.subscribe_cost), String.valueOf(this.price))));
    }

    // Sums the prices of up to num paid, not yet subscribed chapters and records their ids
    public double calculatePrice(int num) {
        double price = 0.0;
        if (chapters.size() > 0) {
            // When num fits within the list, the loop walks all chapters, skips free or already
            // subscribed ones, and stops once num matching chapters are summed. With five chapters
            // priced 1.0 where the first two are free and num is 2, chapters 2 and 3 are taken,
            // giving 2.0 and their two ids.
            if (num <= chapters.size()) {
                int j = 0;
                for (int i = 0; i < chapters.size(); i++) {
                    if (chapters.get(i).isPay() && !chapters.get(i).isSubscribe()) {
                        j++;
                        // Prices are stored as strings, and Double.parseDouble throws if one is
                        // not numeric.
                        price = NumberUtil.addDouble(price, Double.parseDouble(chapters.get(i).getChapter_price()));
                        selectedChapterIds.add(chapters.get(i).getChapter_id());
                        if (j == num) {
                            return price;
                        }
                    }
                }
            } else {
                // When num is larger than the list, the loop is bounded by num, but the size check
                // skips indices past the end. Every paid, unsubscribed chapter is therefore
                // summed, and j never reaches num.
                int j = 0;
                for (int i = 0; i < num; i++) {
                    if (chapters.size() > i) {
                        if (chapters.get(i).isPay() && !chapters.get(i).isSubscribe()) {
                            j++;
                            price = NumberUtil.addDouble(price, Double.parseDouble(chapters.get(i).getChapter_price()));
                            selectedChapterIds.add(chapters.get(i).getChapter_id());
                            if (j == num) {
                                return price;
                            }
                        }
                    }
                }
            }
        }
        // Reached when fewer than num chapters qualify or the list is empty; the result is 0.0
        // when none qualify.
        return price;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Views must be bound before refreshBalance and setPrice write to tvBalance and tvCost.
        ButterKnife.bind(this);
        refreshBalance();
        // Shows the stored price, which is 0 until a batch is priced.
        setPrice(price);
    }

    /**
     * Highlights the left (20) option when isLeft and the right (all) option otherwise, so exactly
     * one of the two is selected.
     */
    public void setTabSelected(boolean isLeft) {

        if (isLeft) {
            rl20.setSelected(true);
            tv20.setSelected(true);
            rl50.setSelected(false);
            tv50.setSelected(false);
        } else {
            rl20.setSelected(false);
            tv20.setSelected(false);
            rl50.setSelected(true);
            tv50.setSelected(true);
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With up to 20 chapters, the left label shows that count and both prices cover the whole
        // list. Above 20, the left option is 20 chapters and the right option is the full list.
        // Each calculatePrice call here appends ids, which setBatchPrice then resets.
        if (chapterCount <= 20) {
            tv20.setText(chapterCount + "章节");
            tv50.setText("全部" + "章节");
            tvPrice20.setText(calculatePrice(chapterCount) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        } else if (chapterCount < 50) {
            tv20.setText("20章节");
            tv50.setText("全部" + "章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        } else {
            tv20.setText("20章节");
            tv50.setText("全部章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        }
        // Starts on the 20-chapter option so that the price and ids match the highlighted tab.
        setTabSelected(true);
        setBatchPrice(20);
        // Reads book, so book must be set before the content is initialised. The text offers to
        // turn auto-subscription off when it is on, and on when it is off.
        if (book.isAutoSubscribed()) {
            tvSubscribe.setText("关闭无痕订阅");
        } else {
            tvSubscribe.setText("开启无痕订阅");
        }
    }

    @OnClick({com.galtavia.R.id.rl_20, com.galtavia.R.id.rl_50, com.galtavia.R.id.tv_subscribe, com.galtavia.R.id.tv_custom,
            com.galtavia.R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.rl_20:
                setTabSelected(true);
                setBatchPrice(20);
                break;
            case com.galtavia.R.id.rl_50:
                setTabSelected(false);
                setBatchPrice(50);
                break;
            case com.galtavia.R.id.tv_subscribe:
                // Posts the opposite of the book's current auto-subscribe state for other code to
                // apply, then closes the dialog.
                if (book.isAutoSubscribed()) {
                    EventBus.getDefault().post(new AutoSubscribeEvent(false));
                } else {
                    EventBus.getDefault().post(new AutoSubscribeEvent(true));
                }
                dismiss();
                break;
            case com.galtavia.R.id.tv_custom:
                // Opens the custom chapter route with the book and chapterIndex; the dialog stays
                // open.
                if (book != null) {
                    ARouter.getInstance().build("/main/chapter_custom").withParcelable("book", book).withInt("index",
                            chapterIndex).navigation();
                }

                break;
            case com.galtavia.R.id.tv_download:
                // The balance arrives as a string and is parsed. If the batch costs more, a
                // confirm popup offers the charge route and nothing is downloaded.
                if (price > Double.parseDouble(UserManager.getInstance().getBalance())) {
                    new XPopup.Builder(getContext())
                            .hasNavigationBar(false)
                            .asConfirm("您的书币已不足，是否前往充值？", null,
                                    "取消", "前往充值",
                                    () -> ARouter.getInstance().build("/main/charge").navigation(), null,
                                    false, R.layout.dialog_common)
                            .show();
                    return;
                }
                // Without a listener, or with no ids selected, the click does nothing and the
                // dialog remains open.
                if (listener != null) {
                    if (selectedChapterIds.isEmpty()) {
                        return;
                    }
                    listener.onChapterSelected(selectedChapterIds);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Sets the button text immediately, so the views must already be bound.
     */
    public void setBook(BookDetail book) {
        this.book = book;
        if (book.isAutoSubscribed()) {
            tvSubscribe.setText("关闭无痕订阅");
        } else {
            tvSubscribe.setText("开启无痕订阅");
        }
    }

    /**
     * Replaces the chapters and rebuilds the labels and prices; chapterCount keeps its earlier
     * value.
     */
    public void setDatas(List<Chapter> chapters) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        initPopupContent();
    }

    /**
     * Copies the chapters, fixes chapterCount from them, and leaves chapterIndex at -1.
     */
    public SubscribeDialog(@NonNull Context context, List<Chapter> mChapters, BookDetail book,
                           OnChapterSelectListener listener) {
        this(context);
        this.chapters.addAll(mChapters);
        this.chapterCount = chapters.size();
        this.book = book;
        this.listener = listener;
    }

    public SubscribeDialog(@NonNull Context context, List<Chapter> mChapters, BookDetail book, int index,
                           OnChapterSelectListener listener) {
        this(context);
        this.chapters.addAll(mChapters);
        this.chapterCount = chapters.size();
        this.book = book;
        this.listener = listener;
        this.chapterIndex = index;
    }

    /**
     * Sets only the book; with no chapters, every calculatePrice call returns 0.0 and chapterCount
     * stays 0.
     */
    public SubscribeDialog(@NonNull Context context, BookDetail book) {
        this(context);
        this.book = book;
    }

    /**
     * Receives the ids of the chapters selected for download, in list order.
     */
    public interface OnChapterSelectListener {
        void onChapterSelected(List<Integer> chapterIds);
    }
}
