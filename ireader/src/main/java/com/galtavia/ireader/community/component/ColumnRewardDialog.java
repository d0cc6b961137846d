/*
 * Bottom sheet where the user picks one reward item and spends coins on it, in a mode chosen by
 * rewardType: the branches handle 0, 1 and 2, and any other value gets the same title as 2. Items
 * come from the three-argument constructor or from setDatas. When the popup content is
 * initialised, the dialog builds the adapter and grids, then setCurrent picks the layout and
 * refreshContent fills the labels for the current selection. Tapping an item stores selectedIndex
 * and refreshes the labels. Tapping tv_right compares the item's price with the user's balance and
 * either routes to charging or reports the item to OnColumnRewardListener, then dismisses.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.galtavia.ireader.community.server.entity.ColumnRewardItem;
import com.galtavia.ireader.community.ui.adapter.ColumnRewardAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ColumnRewardDialog extends BottomPopupView {

    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(com.galtavia.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(com.galtavia.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Compared against 0, 1 and 2 below; it also sets the adapter's display mode and which grid is
     * attached.
     */
    private int rewardType;
    /**
     * -1 means nothing is picked; otherwise it is an index into the adapter's data.
     */
    private int selectedIndex = -1;
    /**
     * Holds a copy of the items given to the constructor until the adapter exists to receive them.
     */
    private List<ColumnRewardItem> rewardItems = new ArrayList<>();

    private OnColumnRewardListener listener;
    private ColumnRewardAdapter rewardAdapter;
    private GridLayoutManager fourColumnLayoutManager;
    private GridLayoutManager twoColumnLayoutManager;
    private
    InteractRecommendDeco
            itemDecoration;

    /**
     * Receives the chosen item's props id together with the dialog's mode, and only when the
     * balance covers the item's price.
     */
    public interface OnColumnRewardListener {
        void onReward(int id, int rewardType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_reward_new;
    }

    /**
     * Binds the ButterKnife fields once the layout has been added; initPopupContent uses these
     * fields.
     */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);

    }

    public ColumnRewardDialog(@NonNull Context context, int rewardType) {
        super(context);
        this.rewardType = rewardType;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        if (rewardType == 0)
            tvType.setText("打赏");
        else if (rewardType == 1)
            tvType.setText("送礼");
        else
            tvType.setText("催更");

        // Gives the content container a fixed 20dp bottom margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContainer.getLayoutParams();
        params.bottomMargin = ScreenUtils.dpToPx(20);
        llContainer.setLayoutParams(params);

        rewardAdapter = new ColumnRewardAdapter(getContext());
        // Both grids are built up front; setCurrent attaches the two-column grid for mode 1 and
        // the four-column grid otherwise.
        fourColumnLayoutManager = new GridLayoutManager(getContext(), 4);
        twoColumnLayoutManager = new GridLayoutManager(getContext(), 2);
        rewardAdapter.setDisplayMode(rewardType);
        rvList.setAdapter(rewardAdapter);
        // Only item taps change selectedIndex; nothing here preselects an item.
        rewardAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));

        // The price line is visible only in mode 2, the only branch of refreshContent that writes
        // to tvPrice.
        if (rewardType == 2)
            tvPrice.setVisibility(View.VISIBLE);
        else
            tvPrice.setVisibility(View.GONE);

        // An empty constructor list leaves the adapter empty until setDatas supplies data.
        if (!rewardItems
                .isEmpty())
            rewardAdapter
                    .setNewData(rewardItems
                    );
        // selectedIndex is still -1 here, so the first refresh shows the zero-value labels.
        setCurrent(rewardType);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's highlight and selectedIndex are updated together, so the footer labels
        // match the highlighted cell.
        rewardAdapter.setSelectedPosition(position);
        selectedIndex = position;
        refreshContent(rewardType, position);
    }

    /**
     * Reads the adapter's current data rather than rewardItems, so the labels also reflect
     * setDatas. item stays null when the data is empty or nothing is selected, and each mode then
     * falls back to its zero texts.
     */
    private void refreshContent(int rewardType, int selectedIndex) {
        ColumnRewardItem item = null;
        List<ColumnRewardItem> items = rewardAdapter.getData();
        if (!items.isEmpty() && selectedIndex != -1) {
            item = items.get(selectedIndex);
        }
        switch (rewardType) {
            case 0:
                if (selectedIndex == -1) {
                    // The resource strings are HTML format patterns, which is why String.format is
                    // followed by Html.fromHtml.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), item != null ? item.getProps_gold2() : "0")));
                }
                tvRight.setText("打赏");
                if (selectedIndex != -1 && item != null) {
                    // props_gold2 must be integer text and the balance must be decimal text. For
                    // example, a price of "50" against a balance of "30.5" shows tvCharge, while
                    // "30" against "30.5" hides it.
                    if (Integer
                            .parseInt(item.getProps_gold2()) > Double.parseDouble(UserManager
                            .getInstance().getBalance())) {
                        tvCharge.setVisibility(View.VISIBLE);
                    } else {
                        tvCharge.setVisibility(View.GONE);
                    }
                }
                break;

            case 1:
                if (selectedIndex == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "0")));
                    tvRight.setText("送礼物 0 个");
                } else {
                    // Mode 1 always sends exactly one gift, so the selected item's own values do
                    // not appear in these labels.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "1")));
                    tvRight.setText("送礼物 1 个");
                }
                break;
            case 2:
                if (selectedIndex == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), "0")));
                    tvPrice.setText("（" + "0" + "书币）");
                    tvRight.setText("投催更票 0 票");
                } else {
                    if (item != null) {
                        tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), String.valueOf(item.getNumber()))));
                        // The price is shown as a parsed integer, so text such as "050" displays
                        // as 50.
                        tvPrice.setText("（" + Integer.parseInt(item.getProps_gold2()) + " 书币）");
                        tvRight.setText("投催更票 " + item.getNumber() + " 张");
                    }
                }
                // Unlike mode 0, mode 2 also rewrites the balance line, choosing the not-enough
                // string or the enough string from the same comparison.
                if (selectedIndex != -1 && item != null) {
                    if (Integer
                            .parseInt(item.getProps_gold2()) > Double.parseDouble(UserManager
                            .getInstance().getBalance())) {
                        tvCharge.setVisibility(View.VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager
                                .getInstance().getBalance())));
                    } else {
                        tvCharge.setVisibility(View.GONE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager
                                .getInstance().getBalance())));
                    }
                }
                break;
        }
    }

    /**
     * Only types 2 and 4 show the balance row. It starts with the charge button hidden and the
     * enough-balance text, until refreshContent compares it with a selected price.
     */
    private void setBalance(int type) {
        if (type == 2 || type == 4) {
            llCharge.setVisibility(View.VISIBLE);
            tvCharge.setVisibility(View.GONE);
            tvBalance
                    .setText(
                            Html.fromHtml(String.format(getResources()
                                    .getString(R.string.interact_balance_enough), UserManager
                                    .getInstance().getBalance()))
                    );
        } else {
            llCharge.setVisibility(View.GONE);
        }
    }

    private void setCurrent(int type) {
        setBalance(type);
        if (type == 1) {
            // Mode 1 uses wider 17dp side margins and adds no item decoration.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            params.leftMargin = ScreenUtils.dpToPx(17);
            params.rightMargin = ScreenUtils.dpToPx(17);
            rvList.setLayoutParams(params);
            rvList.setLayoutManager(twoColumnLayoutManager);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            params.leftMargin = ScreenUtils.dpToPx(5);
            params.rightMargin = ScreenUtils.dpToPx(5);
            rvList.setLayoutParams(params);
            // Other modes get 12dp item spacing from InteractRecommendDeco on the four-column
            // grid, with 5dp side margins.
            itemDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(12));
            rvList.addItemDecoration(itemDecoration);
            rvList.setLayoutManager(fourColumnLayoutManager);
        }
        // Refreshes using the stored selection, which is -1 on first display.
        refreshContent(rewardType, selectedIndex);
    }

    @OnClick({R.id.tv_charge, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_right:
                // With nothing selected or no data, the tap is ignored and the dialog stays open.
                if (selectedIndex != -1 && !rewardAdapter.getData().isEmpty()) {
                    // Uses the same price-versus-balance test as refreshContent. A short balance
                    // sends the user to the charge route and closes the dialog without calling the
                    // listener.
                    if (Integer
                            .parseInt(rewardAdapter.getItem(selectedIndex).getProps_gold2()) > Double.parseDouble(UserManager
                            .getInstance().getBalance())) {
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                    }
                    // If no listener is set, a tap on an affordable item neither reports nor
                    // dismisses.
                    if (listener != null) {
                        listener.onReward(rewardAdapter.getItem(selectedIndex).getProps_id(), rewardType);
                        dismiss();
                    }
                }
        }
    }

    /**
     * Copies the given list into rewardItems, so later changes to the caller's list do not reach
     * the dialog; rewardItems must be non-null for addAll.
     */
    public ColumnRewardDialog(@NonNull Context context, int rewardType, List<ColumnRewardItem> rewardItems) {
        super(context);
        this.rewardType = rewardType;
        this.rewardItems
                .clear();
        this.rewardItems
                .addAll(rewardItems
                );
    }

    /**
     * Takes effect only after initPopupContent has created the adapter; calls made before that are
     * dropped.
     */
    public void setDatas(List<ColumnRewardItem> rewardItems) {
        if (rewardAdapter != null)
            rewardAdapter.setNewData(rewardItems);
    }

    public void setOnColumnRewardListener(OnColumnRewardListener listener) {
        this.listener = listener;
    }
}
