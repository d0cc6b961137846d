/*
 * Shows a bottom sheet for buying episodes of a listen title in batches, with a first-20 option
 * and an all option, each priced from the paid, unsubscribed episodes passed to setData. setData
 * has to run before the dialog is shown, because doAfterShow fills the labels from that list,
 * preselects the first-20 option and prices it. Choosing an option clears and refills mSelectedIds
 * and stores the total in mBill. The download button then compares mBill with the user's balance
 * and either offers a recharge or hands the ids to the subscribe callback.
 */
package com.galtavia.ireader.listen.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.event.AutoSubscribeEvent;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.libbase.utils.NumberUtil;
import com.galtavia.libservice.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenListSubscribeDialog extends BottomPopupView {
    @Nullable
    private Function1<? super Boolean, Unit> mAutoSubscribeListener;
    @NotNull
    private List<Episode> mDatas = new ArrayList();
    @NotNull
    private final List<Integer> mSelectedIds;
    @NotNull
    private final Function1<List<Integer>, Unit> mSubscribeListener;
    /**
     * Total for the current option, shown by setPrice and compared with the balance when
     * downloading.
     */
    private double mBill;
    private boolean mIsAutoSubscribed;
    private int mListenId;

    public ListenListSubscribeDialog(@NotNull Context context, @NotNull Function1<? super List<Integer>, Unit> subscribeListener) {
        super(context);
        this.mSelectedIds = new ArrayList();
        // The cast narrows the wildcard type so the listener can be stored as a Function1 over
        // List<Integer>.
        this.mSubscribeListener = (Function1) subscribeListener;
    }

    private final void setPrice(double price) {
        this.mBill = price;
        TextView textView = (TextView) this.findViewById(R.id.tv_cost);
        String string = this.getResources().getString(R.string.subscribe_cost);
        // Arrays.copyOf wraps the amount as the single format argument, and the result is rendered
        // as HTML so any markup in the resource takes effect.
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(this.mBill)}, 1));

        textView.setText(Html.fromHtml(format));
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Three size bands pick the labels. With up to 20 episodes, both options cover the whole
        // list. From 21 episodes on, the first option covers 20 paid, unsubscribed episodes and
        // the second covers all of them. For example, 35 episodes give "20剧集" priced by
        // calculatePrice(20), and the all option is priced by calculatePrice(35).
        if (this.mDatas.size() <= 20) {
            ((TextView) this.findViewById(R.id.tv_20)).setText(this.mDatas.size() + "剧集");
            ((TextView) this.findViewById(R.id.tv_50)).setText("全部" + "剧集");
            ((TextView) this.findViewById(R.id.tv_price_20)).setText(this.calculatePrice(this.mDatas.size()) + "书币");
            ((TextView) this.findViewById(R.id.tv_price_50)).setText(this.calculatePrice(this.mDatas.size()) + "书币");
        } else if (this.mDatas.size() < 50) {
            ((TextView) this.findViewById(R.id.tv_20)).setText("20剧集");
            ((TextView) this.findViewById(R.id.tv_50)).setText("全部" + "剧集");
            ((TextView) this.findViewById(R.id.tv_price_20)).setText(this.calculatePrice(20) + "书币");
            ((TextView) this.findViewById(R.id.tv_price_50)).setText(this.calculatePrice(this.mDatas.size()) + "书币");
        } else {
            ((TextView) this.findViewById(R.id.tv_20)).setText("20剧集");
            ((TextView) this.findViewById(R.id.tv_50)).setText("全部剧集");
            ((TextView) this.findViewById(R.id.tv_price_20)).setText(this.calculatePrice(20) + "书币");
            ((TextView) this.findViewById(R.id.tv_price_50)).setText(this.calculatePrice(this.mDatas.size()) + "书币");
        }

        // Preselects the first option; setBatchPrice clears mSelectedIds first, which drops the
        // ids added while the labels above were priced.
        this.updateSelection(true);
        this.setBatchPrice(20);
        ((TextView) this.findViewById(R.id.tv_subscribe)).setText(this.mIsAutoSubscribed ? "关闭无痕订阅" : "开启无痕订阅");
        // Guests see no balance line.
        if (UserManager.getInstance().isLogin()) {
            TextView textView = (TextView) this.findViewById(R.id.tv_balance);
            String string = this.getResources().getString(R.string.subscribe_balance);
            String format = String.format(string, Arrays.copyOf(new Object[]{UserManager.getInstance().getUserInfo().getUser_gold2()}, 1));
            textView.setText(Html.fromHtml(format));
        }

    }

    // Sums the prices of up to count paid, not yet subscribed episodes and records their ids.
    public final double calculatePrice(int count) {
        double bill = 0.0;
        // An empty list returns 0.0 and adds no ids.
        if (!this.mDatas.isEmpty()) {
            int i;
            int flag;
            int bound;
            // Count refers to matching episodes, not positions: the scan stops once count paid,
            // unsubscribed episodes have been found. For example, with five episodes where only
            // the second and fourth match, count 1 picks only the second.
            if (count <= this.mDatas.size()) {
                i = 0;
                flag = 0;

                for (bound = this.mDatas.size() - 1; i <= bound; ++i) {
                    if (this.mDatas.get(i).is_pay() && !this.mDatas.get(i).is_subscribe()) {
                        ++flag;
                        bill = NumberUtil.addDouble(bill, this.mDatas.get(i).getPrice());
                        this.mSelectedIds.add(this.mDatas.get(i).getId());
                        if (flag == count) {
                            break;
                        }
                    }
                }
            } else if (count > 0) {
                i = 0;
                flag = 0;

                do {
                    bound = i + 1;
                    if (this.mDatas.size() > i && this.mDatas.get(i).is_pay() && !this.mDatas.get(i).is_subscribe()) {
                        ++flag;
                        bill = NumberUtil.addDouble(bill, this.mDatas.get(i).getPrice());
                        this.mSelectedIds.add(this.mDatas.get(i).getId());
                        if (flag == count) {
                            break;
                        }
                    }

                    i = bound;
                } while (bound < count);
            }
        }

        return bill;
    }

    private final void setBatchPrice(int type) {
        // Clearing keeps ids from an earlier option, or from the label pricing, out of the new
        // selection.
        this.mSelectedIds.clear();
        // Type 20 takes up to 20 matching episodes; any other type, 50 included, prices the whole
        // list.
        if (type == 20) {
            if (this.mDatas.size() < 20) {
                this.setPrice(this.calculatePrice(this.mDatas.size()));
            } else {
                this.setPrice(this.calculatePrice(20));
            }
        } else {
            this.setPrice(this.calculatePrice(this.mDatas.size()));
        }

    }

    public final void updateSelection(boolean selected) {
        // True marks the first option and false the all option; both the row and its text get the
        // selected state so their styling matches.
        if (selected) {
            ((RelativeLayout) this.findViewById(R.id.rl_20)).setSelected(true);
            ((TextView) this.findViewById(R.id.tv_20)).setSelected(true);
            ((RelativeLayout) this.findViewById(R.id.rl_50)).setSelected(false);
            ((TextView) this.findViewById(R.id.tv_50)).setSelected(false);
        } else {
            ((RelativeLayout) this.findViewById(R.id.rl_20)).setSelected(false);
            ((TextView) this.findViewById(R.id.tv_20)).setSelected(false);
            ((RelativeLayout) this.findViewById(R.id.rl_50)).setSelected(true);
            ((TextView) this.findViewById(R.id.tv_50)).setSelected(true);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_listen_list_subscribe;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ((RelativeLayout) this.findViewById(R.id.rl_20)).setOnClickListener(view -> {
           // Each option click moves the selection and reprices, which replaces mSelectedIds and
           // mBill.
           this.updateSelection(true);
           this.setBatchPrice(20);
        });

        ((RelativeLayout) this.findViewById(R.id.rl_50)).setOnClickListener(view -> {
           this.updateSelection(false);
           this.setBatchPrice(50);
        });

        ((TextView) this.findViewById(R.id.tv_subscribe)).setOnClickListener(view -> {
            // The listener and the event both receive the current state rather than a toggled one,
            // and the dialog then closes.
            if (this.mAutoSubscribeListener != null) {
                this.mAutoSubscribeListener.invoke(this.mIsAutoSubscribed);
            }
            EventBus.getDefault().post(new AutoSubscribeEvent(mIsAutoSubscribed));
            this.dismiss();
        });
        ((TextView) this.findViewById(R.id.tv_custom)).setOnClickListener(view -> {
            ARouter.getInstance().build("/main/activity_listen_custom").withInt("listenId", this.mListenId).navigation();
            this.dismiss();
        });
        ((TextView) this.findViewById(R.id.tv_download)).setOnClickListener(view -> {
            double bill = this.mBill;
            String balance = UserManager.getInstance().getBalance();
            // Double.parseDouble throws if the balance string is not a number.
            if (bill > Double.parseDouble(balance)) {
                (new XPopup.Builder(this.getContext())).hasNavigationBar(false).asConfirm("您的书币已不足，是否前往充值？", (String) null, "取消", "前往充值", () -> ARouter.getInstance().build("/main/charge").navigation(), null, false, R.layout.dialog_common).show();
            } else {
                // Hands over this dialog's own mSelectedIds list, which the next option click
                // clears; the dialog stays open.
                this.mSubscribeListener.invoke(this.mSelectedIds);
            }
        });
    }

    public final void setAutoSubscribeListener(@NotNull Function1<? super Boolean, Unit> block) {
        this.mAutoSubscribeListener = block;
    }

    public final void setData(@NotNull List<Episode> data, boolean isAutoSubscribed, int listenId) {
        // The list is kept by reference, not copied.
        this.mDatas = data;
        this.mIsAutoSubscribed = isAutoSubscribed;
        this.mListenId = listenId;
    }

    public void hook() {
    }
}
