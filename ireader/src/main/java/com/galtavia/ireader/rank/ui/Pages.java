package com.galtavia.ireader.rank.ui;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.widget.StateView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * How the rank and dated lists show their tabs and a page: the first replaces the list (an empty one shows the empty
 * state), later ones are added under it, and the last page (or an empty one) ends loading more.
 */
public final class Pages {

    private Pages() {
    }

    @SuppressWarnings("unchecked")
    public static void show(BaseQuickAdapter adapter, PageResult result, StateView stateView) {
        List data = result.getData() == null ? new ArrayList() : result.getData();
        if (result.getCurrent_page() <= 1) {
            adapter.setNewData(data);
            if (data.isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.hide();
            }
        } else {
            adapter.addData(data);
        }
        if (data.isEmpty() || result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** Tabs of these titles on the indicator; a tap selects the tab and tells onTab its place. */
    public static void tabs(MagicIndicator indicator, List<String> titles, IntConsumer onTab) {
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles.get(index));
                title.setNormalColor(context.getResources().getColor(R.color.gray_666));
                title.setSelectedColor(context.getResources().getColor(R.color.color_title));
                title.setOnClickListener(v -> {
                    indicator.onPageSelected(index);
                    onTab.accept(index);
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setColors(context.getResources().getColor(R.color.home_red));
                return line;
            }
        });
        indicator.setNavigator(navigator);
    }

    /** A failed first page empties the list and shows the error state; a failed later page can be asked again. */
    public static void fail(BaseQuickAdapter adapter, int page, StateView stateView) {
        if (page <= 1) {
            adapter.setNewData(null);
            stateView.showError();
        } else {
            adapter.loadMoreFail();
        }
    }
}
