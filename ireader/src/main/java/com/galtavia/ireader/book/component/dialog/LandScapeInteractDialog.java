/*
 * Runs a landscape popup in which the reader spends recommendation tickets, month tickets, coin
 * rewards, gifts or urge tickets, each on its own tab over one shared grid. initPopupContent
 * builds the adapter and grids and fills the reward, urge and gift lists, either from local arrays
 * or from GiftManager callbacks in listen mode. It then clicks the starting tab, which goes
 * through onViewClicked into switchTab. switchTab resets the selection, rebinds the grid data and
 * layout, and refreshes the bottom bar through updateBottomBar. Item taps pass through
 * onTabItemClick, which ignores items the user cannot afford. The tv_right button then hands the
 * choice to InteractListener, or opens the charge page when the balance is short. tabIndex,
 * selectedIndex and the parallel per-position name, price and id lists are the state that all of
 * these methods share.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.InteractCommonAdapter;
import com.galtavia.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.server.entity.GiftItem;
import com.galtavia.ireader.gift.manager.GiftManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.ui.dialog.BaseCenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class LandScapeInteractDialog extends BaseCenterPopupView {

    /**
     * These values are also positions in mTabViews and the type handed to the adapter, so
     * switchTab's loop over 0..4 and mTabViews.get(tabIndex) rely on them matching the BindViews
     * order.
     */
    public static final int TAB_REC = 0;
    public static final int TAB_MONTH = 1;
    public static final int TAB_REWARD = 2;
    public static final int TAB_GIFT = 3;
    public static final int TAB_HURRY = 4;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    /**
     * The order of these ids must match the TAB_* constants, because tabs are looked up by tab
     * number.
     */
    @BindViews({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    List<TextView> mTabViews;
    @BindView(com.galtavia.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(com.galtavia.R.id.tv_price)
    TextView tvPrice;

    /**
     * Holds the current tab; the constructors set it first, and every tab click and refresh
     * updates it.
     */
    private int tabIndex = 0;
    /**
     * In listen mode the recommend and month tabs are hidden, and reward, urge and gift data come
     * from GiftManager listen channels; reward and urge confirmations then send item ids instead
     * of 1-based positions.
     */
    private boolean listenMode = false;
    /**
     * A value of -1 means nothing is selected; switchTab resets it, onTabItemClick sets it, and
     * tv_right does nothing while it is -1.
     */
    private int selectedIndex = -1;

    private InteractCommonAdapter adapter;
    private GridLayoutManager recommendLayoutManager;
    private GridLayoutManager giftLayoutManager;
    private InteractRecommendDeco recommendDecoration;
    private Drawable indicatorDrawable;
    private InteractListener listener;

    /**
     * Gives the tickets needed at each grid position on the recommend and month tabs; position 7
     * needs 0, so it is only blocked when the user holds no tickets at all.
     */
    private int[] dayTickets = {1, 2, 3, 4, 5, 6, 7, 0};
    private String[] recommendLabels = {
            "1\n推荐票", "2\n推荐票", "3\n推荐票", "4\n推荐票",
            "5\n推荐票", "6\n推荐票", "7\n推荐票", "全部\n推荐票"
    };
    private String[] urgeLabels = {
            "1\n催更票", "5\n催更票", "10\n催更票", "66\n催更票",
            "233\n催更票", "404\n催更票", "666\n催更票", "999\n催更票"
    };
    private List<String> urgeNames = new ArrayList<>();
    /**
     * Default urge prices, matched by position to urgeLabels; for example, position 3 costs 6600.
     */
    private Integer[] defaultPrices = {100, 500, 1000, 6600, 23300, 40400, 66600, 99900};
    /**
     * urgeNames, urgePrices and urgeIds are parallel by position; outside listen mode urgeIds
     * stays empty and is never read.
     */
    private List<Integer> urgePrices = new ArrayList<>();
    private List<Integer> urgeIds = new ArrayList<>();
    private String[] monthLabels = {
            "1\n月票", "2\n月票", "3\n月票", "4\n月票",
            "5\n月票", "6\n月票", "7\n月票", "全部\n月票"
    };
    private String[] coinLabels = {
            "100\n书币", "500\n书币", "999\n书币", "2888\n书币",
            "5000\n书币", "1万\n书币", "5万\n书币", "10万\n书币"
    };
    private List<String> rewardNames = new ArrayList<>();
    private List<Integer> rewardIds = new ArrayList<>();
    /**
     * Matched by position to coinLabels; for example, position 5 costs 10000.
     */
    private Integer[] rewardPrices = {100, 500, 999, 2888, 5000, 10000, 50000, 100000};
    private List<Integer> rewardPriceList = new ArrayList<>();
    /**
     * giftNames, giftPrices and giftItems are refilled together by loadGifts, so one position
     * indexes all three.
     */
    private List<String> giftNames = new ArrayList<>();
    private List<Integer> giftPrices = new ArrayList<>();
    private List<GiftItem> giftItems = new ArrayList<>();
    private boolean nightMode;
    /**
     * Both selectors are loaded once in the constructor, and applyNightMode picks one for the five
     * tabs.
     */
    private ColorStateList dayTextColors;
    private ColorStateList nightTextColors;

    /**
     * With this constructor nightMode stays false and the dialog opens on TAB_REC.
     */
    public LandScapeInteractDialog(@NonNull Context context) {
        super(context);
        this.dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        this.nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    public LandScapeInteractDialog(@NonNull Context context, int initialTab) {
        super(context);
        this.tabIndex = initialTab;
        this.nightMode = ThemeManager.getInstance().isNightMode();
        this.dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        this.nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    public LandScapeInteractDialog(@NonNull Context context, int initialTab, boolean isListenMode) {
        super(context);
        this.listenMode = isListenMode;
        this.tabIndex = initialTab;
        this.nightMode = ThemeManager.getInstance().isNightMode();
        this.dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        this.nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Re-applies AutoSize density after showing; because isBaseOnWidth is false, the screen
        // height is scaled to 375 dp for this landscape popup.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375.0f, false);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new InteractCommonAdapter(getContext());
        // The four-column recommend grid is reused on every switch, while the gift grid is rebuilt
        // in switchTab, so this two-column instance is only a starting value.
        recommendLayoutManager = new GridLayoutManager(getContext(), 4);
        giftLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList.setAdapter(adapter);
        // switchTab removes this decoration before it adds a fresh one on non-gift tabs, so
        // spacing never stacks up.
        recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
        rvList.addItemDecoration(recommendDecoration);

        adapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));

        // The price line belongs only to the urge tab; each tab click sets its visibility again.
        if (tabIndex == TAB_HURRY) {
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.indicator_interact_dialog);
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        indicatorDrawable.setBounds(0, 0, indicatorDrawable.getMinimumWidth(), indicatorDrawable.getMinimumHeight());

        if (listenMode) {
            mTabViews.get(0).setVisibility(View.GONE);
            mTabViews.get(1).setVisibility(View.GONE);
            prepareListen();
            // Until these callbacks run, the reward and urge lists are empty ArrayLists; each
            // callback clears them and refills them in place.
            GiftManager.getInstance().listen("listen_reward", data -> onRewardsLoaded(data));
            GiftManager.getInstance().listen("listen_urge", data -> onUrgeLoaded(data));
            GiftManager.getInstance().listen("listen_props", data -> onPropsLoaded(data));
        } else {
            // These fixed-size views are only read, because the callbacks that clear and refill
            // the lists are registered only in listen mode.
            rewardNames = Arrays.asList(coinLabels);
            rewardPriceList = Arrays.asList(rewardPrices);
            urgeNames = Arrays.asList(urgeLabels);
            urgePrices = Arrays.asList(defaultPrices);
            // Cached gifts are used when present; otherwise a fetch is made, and onGiftsLoaded
            // redraws the gift tab if it is already showing.
            List<GiftItem> localGifts = GiftManager.getInstance().getGifts();
            if (localGifts != null && !localGifts.isEmpty()) {
                loadGifts(localGifts);
            } else {
                GiftManager.getInstance().fetchGifts(data -> onGiftsLoaded(data));
            }
        }
        // A simulated click sends the starting tab through onViewClicked, so it gets the same
        // price visibility and count argument as a real tap.
        mTabViews.get(tabIndex).performClick();
    }

    /**
     * Null or empty data is ignored. The gift tab is only redrawn if it is open, with the balance
     * parsed as a double and truncated; for example, 12.9 becomes 12.
     */
    private void onGiftsLoaded(List<GiftItem> data) {
        if (data == null || data.size() <= 0) return;
        loadGifts(data);
        if (tabIndex == TAB_GIFT) {
            switchTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
        }
    }

    /**
     * Does the same as onGiftsLoaded, and also calls notifyDataSetChanged once the gift tab has
     * been redrawn.
     */
    private void onPropsLoaded(List<GiftItem> data) {
        if (data == null || data.size() <= 0) return;
        loadGifts(data);
        if (tabIndex == TAB_GIFT) {
            switchTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the urge lists in the order the server sends them; null is ignored, empty data
     * leaves the lists empty, and a price that is not an integer throws NumberFormatException.
     */
    private void onUrgeLoaded(List<GiftItem> data) {
        if (data == null) return;
        urgeNames.clear();
        urgeIds.clear();
        urgePrices.clear();
        for (int i = 0; i < data.size(); i++) {
            GiftItem item = data.get(i);
            urgeNames.add(NumberFormatUtils.formatName(item.getProps_name()).toString());
            urgeIds.add(item.getProps_id());
            urgePrices.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_HURRY) {
            adapter.setNewData(urgeNames);
        }
    }

    /**
     * Rebuilds the reward names, ids and prices by position, following the same rules as
     * onUrgeLoaded, and only rebinds the adapter when the reward tab is open.
     */
    private void onRewardsLoaded(List<GiftItem> data) {
        if (data == null) return;
        rewardNames.clear();
        rewardIds.clear();
        rewardPriceList.clear();
        for (int i = 0; i < data.size(); i++) {
            GiftItem item = data.get(i);
            rewardNames.add(NumberFormatUtils.formatName(item.getProps_name()).toString());
            rewardIds.add(item.getProps_id());
            rewardPriceList.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_REWARD) {
            adapter.setNewData(rewardNames);
        }
    }

    private void prepareListen() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_interact_landscape;
    }

    /**
     * Items the user can't afford are ignored silently. With 3 recommendation tickets, positions 0
     * to 2 (1 to 3 tickets) are accepted, position 3 (4 tickets) is refused, and position 7 is
     * accepted because it needs 0; with 0 tickets every position is refused.
     */
    private void onTabItemClick(BaseQuickAdapter baseAdapter, View view, int index) {
        if (tabIndex == TAB_REC) {
            if (Integer.parseInt(UserManager.getInstance().getRecommendTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getRecommendTicket()) < dayTickets[index]) {
                return;
            }
        }
        if (tabIndex == TAB_MONTH) {
            if (Integer.parseInt(UserManager.getInstance().getMonthTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getMonthTicket()) < dayTickets[index]) {
                return;
            }
        }
        // Coin tabs compare the balance, parsed as a double, with the price stored at the same
        // position in that tab's list.
        if (tabIndex == TAB_REWARD && Double.parseDouble(UserManager.getInstance().getBalance()) < rewardPriceList.get(index)) {
            return;
        }
        if (tabIndex == TAB_GIFT && Double.parseDouble(UserManager.getInstance().getBalance()) < giftPrices.get(index)) {
            return;
        }
        if (tabIndex == TAB_HURRY && Double.parseDouble(UserManager.getInstance().getBalance()) < urgePrices.get(index)) {
            return;
        }
        // An accepted tap highlights the item and refreshes the bottom bar with its cost.
        adapter.setSelectedIndex(index);
        selectedIndex = index;
        updateBottomBar(tabIndex, selectedIndex);
    }

    /**
     * The caller passes the ticket count for ticket tabs and the truncated coin balance for coin
     * tabs; the adapter receives it together with the tab type.
     */
    private void switchTab(final int tabType, int count) {
        // Resetting the selection on every switch keeps a position from another tab's list from
        // reaching the tv_right handler.
        selectedIndex = -1;
        tabIndex = tabType;

        // The decoration is removed before anything is re-added so it is never applied twice; the
        // gift tab ends up with none.
        rvList.removeItemDecoration(recommendDecoration);
        adapter.setTypeAndCount(tabType, count);
        adapter.setSelectedIndex(selectedIndex);
        setBalance(tabType);

        for (int i = 0; i < 5; i++) {
            if (tabType == i) {
                mTabViews.get(i).setSelected(true);
                mTabViews.get(i).setCompoundDrawables(null, null, null, indicatorDrawable);
                mTabViews.get(i).getPaint().setFakeBoldText(true);
            } else {
                mTabViews.get(i).setSelected(false);
                mTabViews.get(i).setCompoundDrawables(null, null, null, null);
                mTabViews.get(i).getPaint().setFakeBoldText(false);
            }
        }

        // More than four gifts gives three columns with 7 dp margins, otherwise two columns with
        // 17 dp margins; for example, 5 gifts fill two rows of three.
        if (tabType == TAB_GIFT) {
            if (giftNames.size() > 4) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dpToPx(7);
                layoutParams.rightMargin = ScreenUtils.dpToPx(7);
                rvList.setLayoutParams(layoutParams);
                giftLayoutManager = new GridLayoutManager(getContext(), 3);
                rvList.setLayoutManager(giftLayoutManager);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dpToPx(17);
                layoutParams.rightMargin = ScreenUtils.dpToPx(17);
                rvList.setLayoutParams(layoutParams);
                giftLayoutManager = new GridLayoutManager(getContext(), 2);
                rvList.setLayoutManager(giftLayoutManager);
            }
        } else {
            // Non-gift tabs use 15 dp margins, a fresh 5 dp spacing decoration and the shared
            // four-column grid.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dpToPx(15);
            layoutParams.rightMargin = ScreenUtils.dpToPx(15);
            rvList.setLayoutParams(layoutParams);
            recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
            rvList.addItemDecoration(recommendDecoration);
            rvList.setLayoutManager(recommendLayoutManager);
        }

        switch (tabType) {
            case TAB_REC:
                adapter.setNewData(Arrays.asList(recommendLabels));
                break;
            case TAB_MONTH:
                adapter.setNewData(Arrays.asList(monthLabels));
                break;
            case TAB_REWARD:
                adapter.setNewData(rewardNames);
                break;
            case TAB_GIFT:
                adapter.setNewData(giftNames);
                break;
            case TAB_HURRY:
                adapter.setNewData(urgeNames);
                break;
        }
        // tabIndex has just been set to tabType, and selectedIndex is -1, so the bar shows its
        // empty-selection text.
        updateBottomBar(tabIndex, selectedIndex);
    }

    /**
     * Tab clicks read the current ticket count or balance fresh from UserManager before calling
     * switchTab.
     */
    @OnClick({R.id.tv_right, R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the charge page through the ARouter path; the dialog stays open.
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_gift:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_GIFT;
                switchTab(TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_hurry:
                tvPrice.setVisibility(View.VISIBLE);
                tabIndex = TAB_HURRY;
                switchTab(TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_month:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_MONTH;
                switchTab(TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                break;
            case R.id.tv_rec:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_REC;
                switchTab(TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                break;
            case R.id.tv_reward:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_REWARD;
                switchTab(TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_right:
                // Confirming needs a selected item; the ticket and coin checks below then decide
                // what happens.
                if (selectedIndex == -1) return;
                switch (tabIndex) {
                    case TAB_REC:
                        // Position 7 spends every recommendation ticket the user object reports;
                        // any other position spends index+1, so position 2 spends 3. The dialog
                        // closes only if a listener is set.
                        if (UserManager.getInstance().getUser().getTicket_rec() == 0) return;
                        if (listener != null) {
                            listener.voteRecommend(selectedIndex == 7 ? UserManager.getInstance().getUser().getTicket_rec() : selectedIndex + 1);
                            dismiss();
                        }
                        break;
                    case TAB_MONTH:
                        // Month votes follow the same rules as recommend votes, using the month
                        // ticket count from the user object.
                        if (UserManager.getInstance().getUser().getTicket_month() == 0) return;
                        if (listener != null) {
                            listener.voteMonth(selectedIndex == 7 ? UserManager.getInstance().getUser().getTicket_month() : selectedIndex + 1);
                            dismiss();
                        }
                        break;
                    case TAB_REWARD:
                        // If the balance is short, the charge page opens and the dialog closes.
                        // Otherwise listen mode sends the reward id and other modes send the
                        // 1-based position; for example, position 0 sends 1.
                        if (rewardPriceList.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                            return;
                        } else if (listener != null) {
                            listener.reward(listenMode ? rewardIds.get(selectedIndex) : selectedIndex + 1);
                            dismiss();
                            return;
                        }
                        break;
                    case TAB_GIFT:
                        // An affordable gift is sent by its props_id only when the position is
                        // inside giftItems, but the dialog closes either way once a listener is
                        // set.
                        if (giftPrices.get(selectedIndex) <= Double.parseDouble(UserManager.getInstance().getBalance())) {
                            if (listener != null) {
                                if (!giftItems.isEmpty() && selectedIndex < giftItems.size()) {
                                    GiftItem item = giftItems.get(selectedIndex);
                                    listener.sendGift(item.getProps_id());
                                }
                                dismiss();
                                return;
                            }
                            return;
                        }
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                    case TAB_HURRY:
                        // Urge confirmation works like reward confirmation: the id in listen mode,
                        // otherwise position+1, with the charge page opened when the price is more
                        // than the balance.
                        if (urgePrices.get(selectedIndex) <= Double.parseDouble(UserManager.getInstance().getBalance())) {
                            if (listener != null) {
                                listener.urge(listenMode ? urgeIds.get(selectedIndex) : selectedIndex + 1);
                                dismiss();
                                return;
                            }
                            return;
                        }
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                }
                break;
        }
    }

    /**
     * Coin tabs show the balance row and the charge button, and ticket tabs hide the whole row;
     * the balance string is formatted into an HTML string resource.
     */
    private void setBalance(int tabType) {
        if (tabType == TAB_REWARD || tabType == TAB_GIFT || tabType == TAB_HURRY) {
            llCharge.setVisibility(View.VISIBLE);
            tvCharge.setVisibility(View.VISIBLE);
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
            return;
        }
        llCharge.setVisibility(View.GONE);
    }

    /**
     * Refills the three gift lists in step from data; each label combines the price and the name.
     * After clear, add(i, …) is the same as appending. The raw items also go to the adapter.
     */
    private void loadGifts(List<GiftItem> data) {
        giftItems.clear();
        giftItems.addAll(data);
        giftNames.clear();
        giftPrices.clear();
        for (int i = 0; i < data.size(); i++) {
            GiftItem item = data.get(i);
            giftNames.add(item.getProps_gold2() + "书币," + item.getProps_name());
            giftPrices.add(i, Integer.parseInt(item.getProps_gold2()));
        }
        adapter.setGiftItems(data);
    }

    /**
     * Case numbers match the TAB_* constants. The left text shows the ticket count, the chosen
     * price, or a count of 0 or 1, and the right button gets the verb for that tab.
     */
    private void updateBottomBar(int tabType, int index) {
        switch (tabType) {
            case 0:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_recommend), UserManager.getInstance().getRecommendTicket())));
                tvRight.setText(new StringBuilder().append("推荐"));
                return;
            case 1:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_month), UserManager.getInstance().getMonthTicket())));
                tvRight.setText(new StringBuilder().append("投票"));
                return;
            case 2:
                // With nothing selected the reward tab shows a price of 0; otherwise it shows the
                // price stored at the selected position in rewardPriceList.
                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), String.valueOf(rewardPriceList.get(index)))));
                }
                tvRight.setText(new StringBuilder().append("打赏"));
                if (index != -1) {
                    tvCharge.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "1")));
                }
                tvRight.setText("赠送");
                return;
            case 4:
                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), "0")));
                    tvPrice.setText(new StringBuilder().append("（").append("0").append("书币）"));
                } else {
                    // Drops the last three characters of the urge name to leave its count part;
                    // for example, the six-character default label for 66 becomes 66 plus its
                    // newline.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), urgeNames.get(index).substring(0, urgeNames.get(index).length() - 3))));
                    tvPrice.setText(new StringBuilder().append("（").append(urgePrices.get(index)).append(" 书币）"));
                }
                tvRight.setText(new StringBuilder().append("催更"));
                if (index != -1) {
                    // The balance text uses one string resource when the price is more than the
                    // balance and another when it is covered; the charge button is shown in both
                    // cases.
                    if (urgePrices.get(index) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                        tvCharge.setVisibility(View.VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager.getInstance().getBalance())));
                        return;
                    }
                    tvCharge.setVisibility(View.VISIBLE);
                    tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Without a listener, confirming a vote or an affordable purchase leaves the dialog open and
     * sends nothing.
     */
    public void setOnInteractListener(InteractListener listener) {
        this.listener = listener;
    }

    /**
     * Re-renders from outside the dialog. switchTab runs only after views are bound (rvList
     * non-null); the night mode flag is then re-read and pushed to the adapter and the views.
     */
    public void refresh(int tabType, int ticketCount) {
        tabIndex = tabType;
        if (rvList != null) {
            switchTab(tabType, ticketCount);
        }
        nightMode = ThemeManager.getInstance().isNightMode();
        if (adapter != null) {
            adapter.setNightMode(nightMode);
        }
        applyNightMode(nightMode);
    }


    /**
     * Does nothing after dismissal or before binding. It sets the background, the fixed text
     * colors and the tab selector for day or night.
     */
    private void applyNightMode(boolean nightMode) {
        if (isDismiss()) return;
        if (llContainer != null) {
            if (nightMode) {
                llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_night);
                tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                mTabViews.get(0).setTextColor(nightTextColors);
                mTabViews.get(1).setTextColor(nightTextColors);
                mTabViews.get(2).setTextColor(nightTextColors);
                mTabViews.get(3).setTextColor(nightTextColors);
                mTabViews.get(4).setTextColor(nightTextColors);
            } else {
                llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_day);
                tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white));
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                mTabViews.get(0).setTextColor(dayTextColors);
                mTabViews.get(1).setTextColor(dayTextColors);
                mTabViews.get(2).setTextColor(dayTextColors);
                mTabViews.get(3).setTextColor(dayTextColors);
                mTabViews.get(4).setTextColor(dayTextColors);
            }
        }
    }

    /**
     * Depending on tab and mode, each callback gets a 1-based position, a ticket count (all
     * tickets for the last ticket position) or an item id.
     */
    public interface InteractListener {
        void reward(int i);

        void voteMonth(int i);

        void urge(int i);

        void sendGift(int i);

        void voteRecommend(int i);
    }
}
