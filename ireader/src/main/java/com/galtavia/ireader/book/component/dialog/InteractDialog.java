/*
 * Shows a bottom popup where the user spends recommend tickets, month tickets or coins on a
 * reward, a gift or an urge, one tab each. initPopupContent builds the adapter, grid managers and
 * spacing decoration, fills the lists, then clicks the starting tab. That click goes through
 * onViewClicked into switchTab, which resets the selection and rebuilds the grid, the adapter data
 * and the bottom labels. An item tap is accepted only if the user can afford it. The action button
 * then either hands a count or an item id to the InteractListener, or opens the charge page when
 * the balance is short. In listen mode the reward, urge and gift lists arrive later through
 * GiftManager callbacks, and each callback refreshes the grid only when its tab is showing.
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
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InteractDialog extends BaseBottomPopupView {
    // Tab indices: recommend, month, reward, gift, urge
    public static final int SPAN_COUNT_3 = 3, SPAN_COUNT_4 = 4, SPAN_COUNT_7 = 7, SPAN_COUNT_8 = 8, TAB_REC = 0, TAB_MONTH = 1, TAB_REWARD = 2, TAB_GIFT = 3, TAB_HURRY = 4;
    /**
     * Created in initPopupContent; addGifts, switchTab and the list callbacks all dereference it,
     * so they must not run before that.
     */
    private InteractCommonAdapter adapter;
    /**
     * The four-column grid shared by every tab except the gift tab.
     */
    private GridLayoutManager wideLayoutManager;
    /**
     * Spacing decoration; switchTab removes the current instance first and adds a fresh one only
     * for non-gift tabs, so it never stacks.
     */
    private InteractRecommendDeco recommendDecoration;
    /**
     * Indicator shown under the selected tab; its bounds are set once in initPopupContent because
     * setCompoundDrawables draws nothing without bounds.
     */
    private Drawable selectedTabDrawable;
    /**
     * Replaced on each switch to the gift tab with a two- or three-column grid, depending on how
     * many gifts there are.
     */
    private GridLayoutManager narrowLayoutManager;
    private InteractListener listener;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindViews({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    List<TextView> mTabViews;
    @BindView(com.galtavia.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(com.galtavia.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Decides which list, affordability check and labels apply; set by the constructors,
     * applyState and every tab click.
     */
    private int currentTab = 0;
    private boolean listenMode = false;
    /**
     * -1 means nothing is chosen; the action button does nothing in that state, and every tab
     * switch resets it to -1.
     */
    private int selectedIndex = -1;
    /**
     * Tickets needed per grid position. The last entry is 0 for the "all" choice, so position 7
     * only requires a non-zero ticket count.
     */
    private int[] ticketCounts = new int[]{1, 2, 3, 4, 5, 6, 7, 0};
    /**
     * Position i spends ticketCounts[i] tickets; position 7 spends the whole current count.
     */
    private String[] recommendLabels = new String[]{"1\n推荐票", "2\n推荐票", "3\n推荐票", "4\n推荐票", "5\n推荐票", "6\n推荐票", "7\n推荐票", "全部\n推荐票"};
    /**
     * refreshLabels strips the last three characters of the selected label, so "5\n催更票" becomes
     * "5\n", keeping the number for the summary text.
     */
    private String[] urgeLabels = new String[]{"1\n催更票", "5\n催更票", "10\n催更票", "66\n催更票", "233\n催更票", "404\n催更票", "666\n催更票", "999\n催更票"};
    /**
     * Read by position alongside urgeCostList and, in listen mode, urgeIds; the three lists must
     * share one order.
     */
    private List<String> urgeNames = new ArrayList<>();
    /**
     * Costs in coins, parallel to urgeLabels; for example position 3 costs 6600.
     */
    private Integer[] urgeCosts = new Integer[]{100, 500, 1000, 6600, 23300, 40400, 66600, 99900};
    private List<Integer> urgeCostList = new ArrayList<>();
    /**
     * Filled only by onUrgeListLoaded; in listen mode its entry is what onUrge receives.
     */
    private List<Integer> urgeIds = new ArrayList<>();
    private String[] monthLabels = new String[]{"1\n月票", "2\n月票", "3\n月票", "4\n月票", "5\n月票", "6\n月票", "7\n月票", "全部\n月票"};
    /**
     * Parallel to rewardCosts; "1万" is 10000 there and "10万" is 100000.
     */
    private String[] coinLabels = new String[]{"100\n书币", "500\n书币", "999\n书币", "2888\n书币", "5000\n书币", "1万\n书币", "5万\n书币", "10万\n书币"};
    private List<String> rewardNames = new ArrayList<>();
    /**
     * Filled only in listen mode; its entry is what onReward receives then.
     */
    private List<Integer> rewardIds = new ArrayList<>();
    private Integer[] rewardCosts = new Integer[]{100, 500, 999, 2888, 5000, 10000, 50000, 100000};
    private List<Integer> rewardCostList = new ArrayList<>();
    /**
     * Its size picks the gift grid: more than four entries gives three columns, otherwise two.
     */
    private List<String> giftLabels = new ArrayList<>();
    private List<Integer> giftCostList = new ArrayList<>();
    /**
     * Holds the props ids that onGift receives, in the same order as giftLabels and giftCostList.
     */
    private List<GiftItem> gifts = new ArrayList<>();
    private int[] spanCounts = new int[]{8, 7, 4, 3};
    /**
     * Captured from ThemeManager by the tab constructors and refreshed in applyState, which pushes
     * it to the adapter and the views.
     */
    private boolean nightMode;
    /**
     * Selector lists, so a tab's selected state still changes its color under either theme.
     */
    private ColorStateList dayTabColors;
    private ColorStateList nightTabColors;

    /**
     * Each callback gets either a count (position + 1, or all tickets for the "all" choice) or, in
     * listen mode, a props id; onGift always gets a props id.
     */
    public interface InteractListener {
        void onReward(int n);

        void onMonthTicket(int n);

        void onUrge(int n);

        void onGift(int n);

        void onRecTicket(int n);
    }

    /**
     * Leaves currentTab at TAB_REC and nightMode false until applyState reads the theme.
     */
    public InteractDialog(@NonNull Context context) {
        super(context);
        dayTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    /**
     * The starting tab runs from TAB_REC (0) to TAB_HURRY (4).
     */
    public InteractDialog(@NonNull Context context, int tab) {
        // A tab outside 0..4 makes the performClick in initPopupContent index past mTabViews.
        super(context);
        currentTab = tab;
        nightMode = ThemeManager.getInstance().isNightMode();
        dayTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    /**
     * listenMode loads the reward, urge and props lists through GiftManager.
     */
    public InteractDialog(@NonNull Context context, int tab, boolean listenMode) {
        super(context);
        this.listenMode = listenMode;
        currentTab = tab;
        nightMode = ThemeManager.getInstance().isNightMode();
        dayTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTabColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide every view id bound by the BindView and BindViews fields.
        return R.layout.dialog_interact;
    }

    /**
     * The gifts, labels and costs are all replaced, in list order. A label reads
     * "<cost>书币,<name>". A non-numeric cost throws NumberFormatException.
     */
    private void addGifts(List<GiftItem> list) {
        gifts.clear();
        giftLabels.clear();
        giftCostList.clear();
        gifts.addAll(list);
        for (int i = 0; i < list.size(); ++i) {
            GiftItem giftItem = list.get(i);
            giftLabels.add(giftItem.getProps_gold2() + "书币," + giftItem.getProps_name());
            // The list was just cleared, so inserting at i appends, keeping costs aligned with
            // labels and gifts.
            giftCostList.add(i, Integer.parseInt(giftItem.getProps_gold2()));
        }
        // Hands the whole item list to the adapter as well, so the grid can show more than the
        // labels.
        adapter.setGiftItems(list);
    }

    /**
     * Runs only in listen mode during setup, using the starting tab: the gift grid gets a 305 dp
     * minimum height, every other tab 200 dp.
     */
    private void updateListHeight() {
        if (currentTab == TAB_GIFT) {
            rvList.setMinimumHeight(ScreenUtils.dpToPx(305));
        } else {
            rvList.setMinimumHeight(ScreenUtils.dpToPx(200));
        }
    }

    // Ignores items the user cannot afford with current tickets or balance
    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (currentTab == TAB_REC) {
            // Ticket counts arrive as strings. With 3 tickets, position 4 (needs 5) is ignored,
            // while position 7 (needs 0) passes.
            if (Integer.parseInt(UserManager.getInstance().getRecommendTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getRecommendTicket()) < ticketCounts[position]) {
                return;
            }
        } else if (currentTab == TAB_MONTH) {
            if (Integer.parseInt(UserManager.getInstance().getMonthTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getMonthTicket()) < ticketCounts[position]) {
                return;
            }
        } else if (currentTab == TAB_REWARD) {
            // The balance string is compared as a double; with a balance of "850.5", the 999-coin
            // item at position 2 is ignored.
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < (double) rewardCostList.get(position)) {
                return;
            }
        } else if (currentTab == TAB_GIFT) {
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < (double) giftCostList.get(position)) {
                return;
            }
        } else if (currentTab == TAB_HURRY) {
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < (double) urgeCostList.get(position)) {
                return;
            }
        }
        // The adapter highlight and selectedIndex are set together, so the action button acts on
        // the item the user sees marked.
        adapter.setSelectedIndex(position);
        selectedIndex = position;
        refreshLabels(currentTab, selectedIndex);
    }

    /**
     * Callback for "listen_reward". It rebuilds names, ids and costs in one pass so a grid
     * position indexes all three; null is ignored, while an empty list clears them.
     */
    private void onRewardListLoaded(List list) {
        if (list == null) {
            return;
        }
        rewardNames.clear();
        rewardIds.clear();
        rewardCostList.clear();
        for (int i = 0; i < list.size(); ++i) {
            GiftItem giftItem = (GiftItem) list.get(i);
            rewardNames.add(NumberFormatUtils.formatName(giftItem.getProps_name()).toString());
            rewardIds.add(giftItem.getProps_id());
            rewardCostList.add(Integer.parseInt(giftItem.getProps_gold2()));
        }
        // On any other tab the new names are picked up the next time switchTab shows the reward
        // tab.
        if (currentTab == TAB_REWARD) {
            adapter.setNewData(rewardNames);
        }
    }

    /**
     * Callback for "listen_urge"; works like onRewardListLoaded, keeping names, ids and costs
     * aligned by position.
     */
    private void onUrgeListLoaded(List list) {
        if (list == null) {
            return;
        }
        urgeNames.clear();
        urgeIds.clear();
        urgeCostList.clear();
        for (int i = 0; i < list.size(); ++i) {
            GiftItem giftItem = (GiftItem) list.get(i);
            urgeNames.add(NumberFormatUtils.formatName(giftItem.getProps_name()).toString());
            urgeIds.add(giftItem.getProps_id());
            urgeCostList.add(Integer.parseInt(giftItem.getProps_gold2()));
        }
        if (currentTab == TAB_HURRY) {
            adapter.setNewData(urgeNames);
        }
    }

    /**
     * Callback for "listen_props"; null or empty input keeps the gifts already held.
     */
    private void onPropsListLoaded(List list) {
        if (list != null && list.size() > 0) {
            addGifts(list);
            if (currentTab == TAB_GIFT) {
                // Re-running switchTab applies the two- or three-column choice to the new gift
                // count; it also clears any selection.
                switchTab(currentTab, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Callback for fetchGifts, used when GiftManager had no cached gifts at setup.
     */
    private void onGiftsLoaded(List list) {
        if (list != null && list.size() > 0) {
            addGifts(list);
            if (currentTab == TAB_GIFT) {
                switchTab(currentTab, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
            }
        }
    }

    private void applyTheme(boolean night) {
        // Skipped once the popup is dismissed or before the views are bound, which lets applyState
        // run early.
        if (!isDismiss() && llContainer != null) {
            if (night) {
                llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_night);
                tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
                mTabViews.get(0).setTextColor(nightTabColors);
                mTabViews.get(1).setTextColor(nightTabColors);
                mTabViews.get(2).setTextColor(nightTabColors);
                mTabViews.get(3).setTextColor(nightTabColors);
                mTabViews.get(4).setTextColor(nightTabColors);
            } else {
                llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_day);
                tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white));
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
                mTabViews.get(0).setTextColor(dayTabColors);
                mTabViews.get(1).setTextColor(dayTabColors);
                mTabViews.get(2).setTextColor(dayTabColors);
                mTabViews.get(3).setTextColor(dayTabColors);
                mTabViews.get(4).setTextColor(dayTabColors);
            }
        }
    }

    /**
     * amount is passed to the adapter with the tab. It is a ticket count or the balance
     * truncated to whole coins. Switching always clears the selection.
     */
    private void switchTab(int tab, int amount) {
        // Cleared first so the refreshLabels call at the end shows the nothing-selected text.
        selectedIndex = -1;
        currentTab = tab;
        // Removing first means the gift grid ends up with no spacing decoration and the other
        // grids with exactly one.
        rvList.removeItemDecoration(recommendDecoration);
        // The adapter gets the amount together with the tab.
        adapter.setTypeAndCount(tab, amount);
        adapter.setSelectedIndex(selectedIndex);
        setBalance(tab);
        // Marks the chosen tab selected, bold and underlined by the indicator, and clears all the
        // others.
        for (int i = 0; i < 5; ++i) {
            if (tab == i) {
                mTabViews.get(i).setSelected(true);
                mTabViews.get(i).setCompoundDrawables(null, null, null, selectedTabDrawable);
                mTabViews.get(i).getPaint().setFakeBoldText(true);
                continue;
            }
            mTabViews.get(i).setSelected(false);
            mTabViews.get(i).setCompoundDrawables(null, null, null, null);
            mTabViews.get(i).getPaint().setFakeBoldText(false);
        }
        if (tab == TAB_GIFT) {
            // For example six gifts give three columns in two rows with 7 dp side margins; four or
            // fewer give two columns with 17 dp margins.
            if (giftLabels.size() > 4) {
                ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(7);
                ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(7);
                // Setting the same params object again makes the view apply the changed margins.
                rvList.setLayoutParams(rvList.getLayoutParams());
                narrowLayoutManager = new GridLayoutManager(getContext(), 3);
                rvList.setLayoutManager(narrowLayoutManager);
            } else {
                ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(17);
                ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(17);
                rvList.setLayoutParams(rvList.getLayoutParams());
                narrowLayoutManager = new GridLayoutManager(getContext(), 2);
                rvList.setLayoutManager(narrowLayoutManager);
            }
        } else {
            ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(15);
            ((ViewGroup.MarginLayoutParams) rvList.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(15);
            rvList.setLayoutParams(rvList.getLayoutParams());
            // A new decoration instance is stored so the next switchTab removes the one actually
            // attached.
            recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
            rvList.addItemDecoration(recommendDecoration);
            rvList.setLayoutManager(wideLayoutManager);
        }
        // Reward, gift and urge lists may still be empty in listen mode until their callbacks fill
        // them.
        switch (tab) {
            case TAB_REC: {
                adapter.setNewData(Arrays.asList(recommendLabels));
                break;
            }
            case TAB_MONTH: {
                adapter.setNewData(Arrays.asList(monthLabels));
                break;
            }
            case TAB_REWARD: {
                adapter.setNewData(rewardNames);
                break;
            }
            case TAB_GIFT: {
                adapter.setNewData(giftLabels);
                break;
            }
            case TAB_HURRY: {
                adapter.setNewData(urgeNames);
            }
        }
        // Uses the just-set currentTab and the -1 selection.
        refreshLabels(currentTab, selectedIndex);
    }

    /**
     * The charge row shows only on the three coin tabs, starting with the balance-enough text;
     * refreshLabels on the urge tab may replace that text.
     */
    private void setBalance(int tab) {
        if (tab == TAB_REWARD || tab == TAB_GIFT || tab == TAB_HURRY) {
            llCharge.setVisibility(VISIBLE);
            tvCharge.setVisibility(VISIBLE);
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
        } else {
            llCharge.setVisibility(GONE);
        }
    }

    /**
     * Fills the summary on the left and the action word on the right for the tab. With selected at
     * -1, every coin tab shows zero.
     */
    private void refreshLabels(int tab, int selected) {
        switch (tab) {
            case TAB_REC: {
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_recommend), UserManager.getInstance().getRecommendTicket())));
                tvRight.setText("推荐");
                break;
            }
            case TAB_MONTH: {
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_month), UserManager.getInstance().getMonthTicket())));
                tvRight.setText("投票");
                break;
            }
            case TAB_REWARD: {
                if (selected == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), "0")));
                } else {
                    // Shows the selected reward's cost, for example 2888 for position 3 with the
                    // fixed costs.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), String.valueOf(rewardCostList.get(selected)))));
                }
                tvRight.setText("打赏");
                if (selected == -1) break;
                tvCharge.setVisibility(VISIBLE);
                break;
            }
            case TAB_GIFT: {
                if (selected == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "0")));
                } else {
                    // A gift is always sent one at a time, so the count shown is 1.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "1")));
                }
                tvRight.setText("赠送");
                break;
            }
            case TAB_HURRY: {
                if (selected == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), "0")));
                    tvPrice.setText("（" + "0" + "书币）");
                } else {
                    // The count shown is the selected label without its last three characters.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), urgeNames.get(selected).substring(0, urgeNames.get(selected).length() - 3))));
                    tvPrice.setText("（" + urgeCostList.get(selected) + " 书币）");
                }
                tvRight.setText("催更");
                if (selected == -1) break;
                // With a balance of 5000 and the 6600-coin urge selected, the short-balance text
                // replaces the balance-enough text set by setBalance.
                if (urgeCostList.get(selected) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                    tvCharge.setVisibility(VISIBLE);
                    tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager.getInstance().getBalance())));
                    break;
                }
                tvCharge.setVisibility(VISIBLE);
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
                break;
            }
        }
    }

    /**
     * Order matters: the adapter, grid managers, decoration and indicator must exist before the
     * closing performClick runs switchTab.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new InteractCommonAdapter(getContext());
        wideLayoutManager = new GridLayoutManager(getContext(), 4);
        narrowLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList.setAdapter(adapter);
        recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
        rvList.addItemDecoration(recommendDecoration);
        adapter.setOnItemClickListener(this::onItemClicked);
        // The price line appears only on the urge tab; each tab click sets it again afterwards.
        if (currentTab == TAB_HURRY) {
            tvPrice.setVisibility(VISIBLE);
        } else {
            tvPrice.setVisibility(GONE);
        }
        selectedTabDrawable = ContextCompat.getDrawable(getContext(), R.drawable.indicator_interact_dialog);
        selectedTabDrawable.setBounds(0, 0, selectedTabDrawable.getMinimumWidth(), selectedTabDrawable.getMinimumHeight());
        // Listen mode hides the recommend and month tabs and leaves the reward, urge and gift
        // lists to the three GiftManager callbacks.
        if (listenMode) {
            mTabViews.get(0).setVisibility(GONE);
            mTabViews.get(1).setVisibility(GONE);
            updateListHeight();
            GiftManager.getInstance().listen("listen_reward", this::onRewardListLoaded);
            GiftManager.getInstance().listen("listen_urge", this::onUrgeListLoaded);
            GiftManager.getInstance().listen("listen_props", this::onPropsListLoaded);
        } else {
            // Outside listen mode the fixed arrays back these lists, and the id lists stay empty
            // because the listener gets position + 1.
            rewardNames = Arrays.asList(coinLabels);
            rewardCostList = Arrays.asList(rewardCosts);
            urgeNames = Arrays.asList(urgeLabels);
            urgeCostList = Arrays.asList(urgeCosts);
            // Cached gifts are used right away; otherwise they are fetched and onGiftsLoaded fills
            // them in.
            List<GiftItem> list = GiftManager.getInstance().getGifts();
            if (list != null && !list.isEmpty()) {
                addGifts(list);
            } else {
                GiftManager.getInstance().fetchGifts(this::onGiftsLoaded);
            }
        }
        // The click goes through onViewClicked, so the first tab is built exactly as if the user
        // had tapped it.
        mTabViews.get(currentTab).performClick();
    }

    /**
     * Tab views switch tabs, tv_right performs the selected action and tv_charge opens the charge
     * page.
     */
    @OnClick(value = {R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry, R.id.tv_right, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rec: {
                tvPrice.setVisibility(GONE);
                currentTab = TAB_REC;
                // The ticket string must be numeric; parseInt throws otherwise.
                switchTab(TAB_REC, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                break;
            }
            case R.id.tv_month: {
                tvPrice.setVisibility(GONE);
                currentTab = TAB_MONTH;
                switchTab(TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                break;
            }
            case R.id.tv_reward: {
                tvPrice.setVisibility(GONE);
                currentTab = TAB_REWARD;
                // The balance is truncated to whole coins, so "850.9" is passed as 850.
                switchTab(TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            }
            case R.id.tv_gift: {
                tvPrice.setVisibility(GONE);
                currentTab = TAB_GIFT;
                switchTab(TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            }
            case R.id.tv_hurry: {
                tvPrice.setVisibility(VISIBLE);
                currentTab = TAB_HURRY;
                switchTab(TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            }
            case R.id.tv_right: {
                // Nothing happens until an item has been accepted by onItemClicked.
                if (selectedIndex == -1) {
                    return;
                }
                switch (currentTab) {
                    case TAB_REC: {
                        if (UserManager.getInstance().getTicketInfo().getTicket_rec() == 0) {
                            return;
                        }
                        if (listener != null) {
                            // Position 7 sends every recommend ticket; any other position sends
                            // position + 1, for example 3 for position 2.
                            listener.onRecTicket(selectedIndex == 7 ? UserManager.getInstance().getTicketInfo().getTicket_rec() : selectedIndex + 1);
                            dismiss();
                        }
                        break;
                    }
                    case TAB_MONTH: {
                        if (UserManager.getInstance().getTicketInfo().getTicket_month() == 0) {
                            return;
                        }
                        if (listener != null) {
                            listener.onMonthTicket(selectedIndex == 7 ? UserManager.getInstance().getTicketInfo().getTicket_month() : selectedIndex + 1);
                            dismiss();
                        }
                        break;
                    }
                    case TAB_REWARD: {
                        // A cost above the balance opens the charge page and closes the popup.
                        // Otherwise the listener gets the props id in listen mode or position + 1
                        // outside it. With no listener the popup stays open.
                        if ((double) rewardCostList.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else if (listener != null) {
                            listener.onReward(listenMode ? rewardIds.get(selectedIndex) : selectedIndex + 1);
                            dismiss();
                        }
                        break;
                    }
                    case TAB_GIFT: {
                        if ((double) giftCostList.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else if (listener != null) {
                            // A gift id is sent only when the position lies within gifts, but the
                            // popup closes either way.
                            if (!gifts.isEmpty() && selectedIndex < gifts.size()) {
                                listener.onGift(gifts.get(selectedIndex).getProps_id());
                            }
                            dismiss();
                        }
                        break;
                    }
                    case TAB_HURRY: {
                        if ((double) urgeCostList.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else if (listener != null) {
                            listener.onUrge(listenMode ? urgeIds.get(selectedIndex) : selectedIndex + 1);
                            dismiss();
                        }
                    }
                }
                break;
            }
            case R.id.tv_charge: {
                // Unlike the short-balance paths above, this opens the charge page without
                // dismissing the popup.
                ARouter.getInstance().build("/main/charge").navigation();
            }
        }
    }

    public void setOnInteractListener(InteractListener interactListener) {
        listener = interactListener;
    }

    /**
     * Before the views are bound this only records the tab and theme; applyTheme is skipped while
     * llContainer is null.
     */
    public void applyState(int tab, int amount) {
        currentTab = tab;
        if (rvList != null) {
            switchTab(tab, amount);
        }
        nightMode = ThemeManager.getInstance().isNightMode();
        if (adapter != null) {
            adapter.setNightMode(nightMode);
        }
        applyTheme(nightMode);
    }
}
