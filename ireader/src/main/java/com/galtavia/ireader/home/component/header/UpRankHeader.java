/*
 * Shows a home-screen ranking card: four tab buttons, a two-column grid of BookPoster items, and
 * "more" links to the full ranking screen. The caller must call setNovelSex first, because it
 * creates the GirlRankAdapter that setDatas and setNightMode use. setDatas then installs the data,
 * layout and click handling, and reapplies the theme. The night flag and novelSex together pick
 * the colors: night or day backgrounds, and blue or pink accents. Item clicks and the "more" links
 * navigate through ARouter, passing either the tapped book or the current novelSex.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.adapter.GirlRankAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.Utils;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

public class UpRankHeader extends BaseView {

    @BindView(R.id.rank_ll)
    LinearLayout titleLL;
    @BindView(R.id.bt_hot)
    TextView btHot;
    @BindView(R.id.bt_month)
    TextView btMonth;
    @BindView(R.id.bt_reward)
    TextView btReward;
    @BindView(R.id.bt_update)
    TextView btUpdate;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;

    @BindView(R.id.tv_rank_more_down)
    TextView tvMore;

    @BindView(R.id.rv_rank)
    MyRecyclerView rvRank;

    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.qmuifl)
    QMUIFrameLayout qmuifl;

    /**
     * This order fixes the indexes setRankIndex uses: 0 is hot, 1 month, 2 reward and 3 update.
     */
    @BindViews({
            R.id.bt_hot,
            R.id.bt_month,
            R.id.bt_reward,
            R.id.bt_update})
    List<TextView> mRankViews;

    private int rankIndex = 0;

    /**
     * A value of 1 gives blue accents and any other value gives pink; only 2 also switches the tab
     * buttons and divider lines to the pink style.
     */
    private int novelSex = 1;

    /**
     * Stays null until setNovelSex runs.
     */
    private GirlRankAdapter rankAdapter;

    /**
     * Starts from the app-wide theme and is overwritten by setNightMode; setDatas reapplies
     * whatever value it holds.
     */
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    private ColorStateList normalTextColor = getResources().getColorStateList(R.color.color_white_selector);

    private ColorStateList nightTextColor = getResources().getColorStateList(R.color.color_white_selector_night);

    public UpRankHeader(Context context) {
        this(context, null);
    }

    public UpRankHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpRankHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the book from the adapter argument, which is the adapter whose item was clicked.
     */
    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a BookPoster; the book is sent as a Parcelable
        // extra under "book".
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", (BookPoster) adapter.getItem(position))
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.up_rank_header;
    }

    @Override
    protected void initView() {
        // Selects the first tab at start, since rankIndex defaults to 0.
        setRankIndex(rankIndex);
    }

    public void setNightMode(boolean nightMode) {
        // rankAdapter must already exist when this runs, so setNovelSex has to come first.
        this.nightMode = nightMode;
        if (nightMode) {
            llRank.setBackgroundColor(getContext().getResources().getColor(R.color.color_background_night));
            qmuifl.setBackgroundColor(getContext().getResources().getColor(R.color.color_background_night));
            btHot.setTextColor(nightTextColor);
            btMonth.setTextColor(nightTextColor);
            btReward.setTextColor(nightTextColor);
            btUpdate.setTextColor(nightTextColor);
            rankAdapter.setNightMode(true);
            tvMore.setSelected(true);
        } else {
            qmuifl.setBackgroundColor(getContext().getResources().getColor(R.color.color_background));
            llRank.setBackgroundColor(getResources().getColor(R.color.color_background));
            btHot.setTextColor(normalTextColor);
            btMonth.setTextColor(normalTextColor);
            btReward.setTextColor(normalTextColor);
            btUpdate.setTextColor(normalTextColor);
            rankAdapter.setNightMode(false);
            tvMore.setSelected(false);
        }
        // The accent follows novelSex, not the theme: 1 gives yd_color with a blue arrow, and
        // anything else gives pink_color with a pink arrow.
        tvMore.setTextColor(getContext().getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));
        Utils.setTextDrawable(tvMore, getResources().getDrawable(novelSex == 1 ? R.mipmap.arrow_blue_right : R.mipmap.arrow_pink_right), 2);
        // Sets an 8dp corner radius, 4dp shadow elevation and 0.6 shadow alpha, then tints the
        // shadow with the accent color.
        qmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(4), 0.6f);
        qmuifl.setShadowColor(getContext().getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));
        // Runs after the day/night text colors above, so for novelSex 2 the pink selector replaces
        // them on all four tabs.
        if (novelSex == 2) {
            line1.setVisibility(GONE);
            line2.setVisibility(GONE);
            line3.setVisibility(GONE);
            titleLL.setBackgroundResource(R.mipmap.girl_rank_bg);
            for (int i = 0; i < mRankViews.size(); i++) {
                TextView view = mRankViews.get(i);
                view.setBackgroundResource(R.drawable.home_rank_button_selector_pink);
                view.setTextColor(getResources().getColorStateList(R.color.home_rank_text_selector_pink));
            }
        }
    }

    @OnClick({R.id.tv_rank_more_down, R.id.tv_rank_more})
    public void onViewClicked(View view) {
        // Both "more" links open the same rank route with the current novelSex.
        switch (view.getId()) {
            case R.id.tv_rank_more: {
                ARouter.getInstance().build("/main/rank")
                        .withInt("novel_sex", novelSex)
                        .navigation();
                break;
            }
            case R.id.tv_rank_more_down: {
                ARouter.getInstance().build("/main/rank")
                        .withInt("novel_sex", novelSex)
                        .navigation();
                break;
            }
            default:
                break;
        }
    }

    public void setDatas(List<BookPoster> datas) {
        // The layout manager is replaced with a new two-column grid on each call.
        rankAdapter.setNewData(datas);
        rvRank.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRank.setAdapter(rankAdapter);
        // Called again here so that the adapter now in place picks up the night flag and the
        // novelSex styling.
        setNightMode(nightMode);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            openBookDetail(adapter, view, position);
        });
    }

    public void setNovelSex(int novelSex) {
        this.novelSex = novelSex;
        // Each call replaces the adapter, so setDatas must follow to fill it and attach it.
        rankAdapter = new GirlRankAdapter(getContext());
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
        // Exactly one button is selected when rankIndex is 0–3; for example, 2 selects bt_reward
        // and clears the others. Any other value leaves all four unselected.
        for (int i = 0; i < mRankViews.size(); i++) {
            if (rankIndex == i) {
                mRankViews.get(i).setSelected(true);
            } else {
                mRankViews.get(i).setSelected(false);
            }
        }

    }
}
