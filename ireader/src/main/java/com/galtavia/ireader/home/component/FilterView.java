/*
 * Lets the user choose book filter criteria and hands them back as one FilterRequest. bindFilter
 * stores the Filter data and sex, then refreshData builds the second-level list with a leading
 * "全部" entry, preselects the entry whose type id equals secondIndex, and fills the third-level
 * list with "全部" plus that entry's children. Clicks on the lists and on the four fixed tab rows
 * only record positions in fields. Tapping tv_done reads those fields, remaps some of them to
 * request codes and passes the request to the FilterDoneListener. setSecondIndex must be called
 * before bindFilter, or before the view initializes, for its preselection to apply.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.server.entity.Filter;
import com.galtavia.ireader.home.server.entity.SecondFilter;
import com.galtavia.ireader.home.server.entity.ThirdFilter;
import com.galtavia.ireader.home.server.request.FilterRequest;
import com.galtavia.ireader.home.ui.adapter.FilterSecondAdapter;
import com.galtavia.ireader.home.ui.adapter.FilterTagAdapter;
import com.galtavia.ireader.home.ui.adapter.FilterThirdAdapter;
import com.galtavia.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 筛选内容View
 */
public class FilterView extends BaseView {

    /**
     * The list order of these six tabs is the index given to selectTab and stored in wordPosition,
     * which is sent to the request unchanged.
     */
    @BindViews({R.id.tv_word_0, R.id.tv_word_1, R.id.tv_word_2, R.id.tv_word_3, R.id.tv_word_4, R.id.tv_word_5})
    List<TextView> mWordViews;

    /**
     * A tab's index here is stored in processPosition, which tv_done remaps rather than sends
     * directly.
     */
    @BindViews({R.id.tv_process_0, R.id.tv_process_1, R.id.tv_process_2})
    List<TextView> mProcessViews;

    /**
     * A tab's index here becomes updatePosition, which is sent unchanged as time.
     */
    @BindViews({R.id.tv_update_0, R.id.tv_update_1, R.id.tv_update_2, R.id.tv_update_3})
    List<TextView> mUpdateViews;

    /**
     * Of these four tabs, indexes 1 and 2 drive isSign and index 3 drives isCharge, so only one of
     * the two can be set at a time.
     */
    @BindViews({R.id.tv_sign_0, R.id.tv_sign_1, R.id.tv_sign_2, R.id.tv_sign_3})
    List<TextView> mSignViews;
	
    /**
     * The second-level row shows secondFilters, and the third-level row shows the children of the
     * chosen second-level entry.
     */
    @BindView(R.id.rvSecond)
    HorizontalRecyclerView rvSecond;
    @BindView(R.id.rvThird)
    HorizontalRecyclerView rvThird;

    @BindView(R.id.rvTagA)
    HorizontalRecyclerView rvTagA;
    @BindView(R.id.rvTagB)
    HorizontalRecyclerView rvTagB;
    @BindView(R.id.rvTagC)
    HorizontalRecyclerView rvTagC;

    /**
     * All five adapters are created in initView, and initListener then attaches their click
     * handlers.
     */
    private FilterSecondAdapter secondAdapter;
    private FilterThirdAdapter thirdAdapter;
    private FilterTagAdapter tagAdapterA;
    private FilterTagAdapter tagAdapterB;
    private FilterTagAdapter tagAdapterC;

    /**
     * The same list object is handed to secondAdapter, so an adapter click position indexes
     * straight into it. Index 0 is the "全部" entry that refreshData inserts.
     */
    private List<SecondFilter> secondFilters = new ArrayList<>();
    /**
     * Every rebuild clears this list and starts it with allThirdFilter, so the real children sit
     * one position later than in getSon().
     */
    private List<ThirdFilter> thirdFilters = new ArrayList<>();
    /**
     * One shared instance is put first in thirdFilters on every rebuild.
     */
    private ThirdFilter allThirdFilter = new ThirdFilter(0, "全部");

    /**
     * Stays null until bindFilter. tv_done ignores taps and initData skips refreshing while it is
     * null.
     */
    private Filter filter;

    /*字数范围*/
    private String[] priceRanges = { "全部", "20万以下", "20-50万", "50-100万", "1000-300万", "300万以上"};
    /*更新时间*/
    private String[] updateRanges = {"全部", "3天内有更新", "7天内有更新", "30天内有更新"};
    /*创作进度*/
    private String[] statusRanges = {"全部", "连载", "完本"};
    /*签约状态*/
    private String[] signRanges = {"全部", "未签约", "已签约"};
    /*付费状态*/
    private String[] chargeRanges = {"全部", "免费", "收费"};


    private List<String> tags = new ArrayList<>();
    /**
     * Holds a type id, not a list position: refreshData compares it with getType_id to find the
     * entry to preselect.
     */
    private int secondIndex = 0;
    /**
     * Index into secondFilters. It is -1 when refreshData finds no matching type id; tv_done then
     * sends 0 as second and an empty secondName.
     */
    private int secondPosition = 0;
    private int thirdPosition = 0;
    /**
     * -1 means no tag is chosen in that row; only the tag click handlers change these.
     */
    private int tagAPosition = -1;
    private int tagBPosition = -1;
    private int tagCPosition = -1;

    private int wordPosition = 0;
    private int processPosition = 0;
    private int updatePosition = 0;
    /**
     * Starts at -1 while initView shows tab 0 as selected. Both -1 and 0 give isSign -1 and
     * isCharge -1, so the request is the same either way.
     */
    private int signPosition = -1;
    /**
     * Passed through unchanged into the request built by tv_done.
     */
    private int sex;

    private FilterDoneListener filterDoneListener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_filter;
    }

    @Override
    protected void initView() {
        secondAdapter = new FilterSecondAdapter(getContext());
        // Every filter row scrolls horizontally.
        rvSecond.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvSecond.setAdapter(secondAdapter);

        thirdAdapter = new FilterThirdAdapter(getContext());
        rvThird.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvThird.setAdapter(thirdAdapter);


        tagAdapterA = new FilterTagAdapter(getContext());
        tagAdapterB = new FilterTagAdapter(getContext());
        tagAdapterC = new FilterTagAdapter(getContext());


        rvTagA.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTagB.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTagC.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTagA.setAdapter(tagAdapterA);
        rvTagB.setAdapter(tagAdapterB);
        rvTagC.setAdapter(tagAdapterC);


        // Highlights the first tab of each row, matching the zero defaults of the position fields.
        selectTab(mWordViews, 0);
        selectTab(mProcessViews, 0);
        selectTab(mUpdateViews, 0);
        selectTab(mSignViews, 0);

    }

    @Override
    protected void initData() {
        super.initData();
        // Options that came before the view was attached are shown now.
        if (filter != null) {
            refreshData();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These lambdas forward to private handlers and need the adapters that initView created.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> onSecondItemClick(adapter, view, position));
        thirdAdapter.setOnItemClickListener((adapter, view, position) -> onThirdItemClick(adapter, view, position));
        tagAdapterA.setOnItemClickListener((adapter, view, position) -> onTagAItemClick(adapter, view, position));
        tagAdapterB.setOnItemClickListener((adapter, view, position) -> onTagBItemClick(adapter, view, position));
        tagAdapterC.setOnItemClickListener((adapter, view, position) -> onTagCItemClick(adapter, view, position));
    }

    private String joinTags(){
        tags.clear();
        StringBuilder sb = new StringBuilder();
        if(tags.size() > 0){
            for (int i = 0; i < tags.size(); i++) {
                if(i == 0){
                    sb.append(tags.get(0));
                }else{
                    sb.append(",");
                    sb.append(tags.get(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Linear scan that returns the first index whose type id equals id, or -1. For type ids [0, 5,
     * 9], id 9 gives 2 and id 7 gives -1.
     */
    private int findSecondIndex(List<SecondFilter> secondFilters, int id){
        if(!secondFilters.isEmpty()){
            for (int i = 0; i < secondFilters.size(); i++) {
                if(secondFilters.get(i).getType_id() == id){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Picking a second-level entry resets the third level to "全部". Position 0 is the "全部" entry,
     * so only it is listed then. Otherwise the entry's children follow it: children [a, b] give
     * [全部, a, b], and picking b later sets thirdPosition to 2.
     */
    private void onSecondItemClick(BaseQuickAdapter adapter, View view, int position) {
        secondAdapter.setCurrentPosition(position);
        secondPosition = position;
        thirdPosition = 0;

        thirdFilters.clear();
        thirdFilters.add(allThirdFilter);
        if(position != 0){
            thirdFilters.addAll(secondAdapter.getData().get(position).getSon());
        }
        // The selection is set first, so the redraw caused by the new data already highlights the
        // first entry.
        thirdAdapter.setSelectedPosition(0);
        thirdAdapter.setNewData(thirdFilters);
    }

    /**
     * Only records the choice; the second-level selection is untouched.
     */
    private void onThirdItemClick(BaseQuickAdapter adapter, View view, int position) {
        thirdPosition = position;
        thirdAdapter.setSelectedPosition(position);
    }

    /**
     * Each tag row keeps its own position, independent of the other two rows.
     */
    private void onTagAItemClick(BaseQuickAdapter adapter, View view, int position) {
        tagAPosition = position;
        tagAdapterA.setSelectedPosition(position);
    }

    private void onTagBItemClick(BaseQuickAdapter adapter, View view, int position) {
        tagBPosition = position;
        tagAdapterB.setSelectedPosition(position);
    }

    private void onTagCItemClick(BaseQuickAdapter adapter, View view, int position) {
        tagCPosition = position;
        tagAdapterC.setSelectedPosition(position);
    }

    @OnClick({R.id.tv_word_0, R.id.tv_word_1, R.id.tv_word_2, R.id.tv_word_3, R.id.tv_word_4, R.id.tv_word_5, R.id.tv_process_0
            , R.id.tv_process_1, R.id.tv_process_2, R.id.tv_update_0, R.id.tv_update_1, R.id.tv_update_2, R.id.tv_update_3
            , R.id.tv_sign_0, R.id.tv_sign_1, R.id.tv_sign_2, R.id.tv_sign_3, R.id.tv_reset, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                // A tap is ignored when no listener is set or no filter is bound. The size check
                // ensures thirdPosition indexes an existing entry of thirdFilters.
                if (filterDoneListener != null && filter != null && thirdFilters.size() > thirdPosition) {
                    // novel_process maps processPosition 0→0, 1→2 and 2→1. isSign maps
                    // signPosition 1→0, 2→1 and anything else to -1, while isCharge is 1 only for
                    // signPosition 3. For example, sign tab 3 gives isSign -1 and isCharge 1. With
                    // secondPosition 0, second is the type id of the "全部" entry and secondName is
                    // "".
                    filterDoneListener.onFilterDone(new FilterRequest.Builder()
                            .second(secondPosition < 0 ? 0 : secondFilters.get(secondPosition).getType_id())
                            .third(thirdFilters.isEmpty() ? 0 : thirdFilters.get(thirdPosition).getType_id())
                            .tag(joinTags())
                            .word(wordPosition)
                            .novel_process(processPosition == 0 ? 0 : (processPosition == 1 ? 2 : 1))
                            .time(updatePosition)
                            .isSign(signPosition == 1 ? 0 : (signPosition == 2 ? 1 : -1))
                            .isCharge(signPosition == 3 ? 1 : -1)
                            .secondName(secondPosition <= 0 ? "" : secondFilters.get(secondPosition).getType_name())
                            .sex(sex)
                            .build());
                }
                break;
            // Puts the four tab rows back on their first tab and the second/third levels back on
            // "全部". Tag positions and secondIndex are left as they are.
            case R.id.tv_reset:
                selectTab(mWordViews, 0);
                wordPosition = 0;
                selectTab(mProcessViews, 0);
                processPosition = 0;
                selectTab(mUpdateViews, 0);
                updatePosition = 0;
                selectTab(mSignViews, 0);
                signPosition = 0;
                secondAdapter.setCurrentPosition(0);
                secondPosition = 0;
                thirdFilters.clear();
                thirdFilters.add(allThirdFilter);
                thirdAdapter.setSelectedPosition(0);
                thirdAdapter.setNewData(thirdFilters);
                thirdPosition = 0;
                break;
            // Each tab case below highlights the tapped tab and stores the same index that
            // selectTab received.
            case R.id.tv_word_0:
                selectTab(mWordViews, 0);
                wordPosition = 0;
                break;
            case R.id.tv_word_1:
                selectTab(mWordViews, 1);
                wordPosition = 1;
                break;
            case R.id.tv_word_2:
                selectTab(mWordViews, 2);
                wordPosition = 2;
                break;
            case R.id.tv_word_3:
                selectTab(mWordViews, 3);
                wordPosition = 3;
                break;
            case R.id.tv_word_4:
                selectTab(mWordViews, 4);
                wordPosition = 4;
                break;
            case R.id.tv_word_5:
                selectTab(mWordViews, 5);
                wordPosition = 5;
                break;
            // Stores the raw index; the remapping to a request code happens only in the tv_done
            // case.
            case R.id.tv_process_0:
                selectTab(mProcessViews, 0);
                processPosition = 0;
                break;
            case R.id.tv_process_1:
                selectTab(mProcessViews, 1);
                processPosition = 1;
                break;
            case R.id.tv_process_2:
                selectTab(mProcessViews, 2);
                processPosition = 2;
                break;
            case R.id.tv_update_0:
                selectTab(mUpdateViews, 0);
                updatePosition = 0;
                break;
            case R.id.tv_update_1:
                selectTab(mUpdateViews, 1);
                updatePosition = 1;
                break;
            case R.id.tv_update_2:
                selectTab(mUpdateViews, 2);
                updatePosition = 2;
                break;
            case R.id.tv_update_3:
                selectTab(mUpdateViews, 3);
                updatePosition = 3;
                break;
            // Sign tabs store their index raw; tv_done splits it into isSign and isCharge.
            case R.id.tv_sign_0:
                selectTab(mSignViews, 0);
                signPosition = 0;
                break;
            case R.id.tv_sign_1:
                selectTab(mSignViews, 1);
                signPosition = 1;
                break;
            case R.id.tv_sign_2:
                selectTab(mSignViews, 2);
                signPosition = 2;
                break;
            case R.id.tv_sign_3:
                selectTab(mSignViews, 3);
                signPosition = 3;
                break;
        }
    }

    /**
     * 设置回调
     */
    public void setOnFilterDoneListener(FilterDoneListener onFilterDoneListener) {
        // Replaces any earlier listener. null is accepted, since tv_done checks for it.
        this.filterDoneListener = onFilterDoneListener;
    }

    /**
     * 主要用来设置默认二级分类
     */
    public void setSecondIndex(int type) {
        // Only stored here; it takes effect at the next refreshData, which bindFilter or initData
        // triggers.
        this.secondIndex = type;
    }

    /**
     * Requires filter to be non-null, which both callers check. For type ids [3, 7] and
     * secondIndex 7, secondFilters becomes [全部, 3, 7], position 2 is highlighted and scrolled to,
     * and thirdFilters becomes 全部 followed by 7's children.
     */
    private void refreshData() {
        secondFilters.clear();
        secondFilters.add(new SecondFilter(0, "全部"));
        secondFilters.addAll(filter.getType());
        secondAdapter.setNewData(secondFilters);

        int position = findSecondIndex(secondFilters, secondIndex);
        secondPosition = position;
        // With no match, nothing is highlighted and the third level holds only "全部".
        if(position != -1){
            secondAdapter.setCurrentPosition(position);
            rvSecond.scrollToPosition(secondPosition);
        }

        thirdFilters.clear();
        thirdFilters.add(allThirdFilter);
        if(secondPosition != -1){
            thirdFilters.addAll(secondAdapter.getData().get(secondPosition).getSon());
        }
        thirdAdapter.setSelectedPosition(0);
        thirdAdapter.setNewData(thirdFilters);
    }

    /**
     * Selects and fake-bolds only the tab at position and clears the rest; a position outside the
     * list leaves none selected.
     */
    private void selectTab(List<TextView> tabList, int position) {
        for (int i = 0; i < tabList.size(); i++) {
            if (i == position) {
                tabList.get(i).setSelected(true);
                tabList.get(i).getPaint().setFakeBoldText(true);
            } else {
                tabList.get(i).setSelected(false);
                tabList.get(i).getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * 绑定筛选条件数据
     */
    public void bindFilter(Filter filter, int sex) {
        // The data is kept even before initialization, so the later initData call can display it.
        this.filter = filter;
        this.sex = sex;
        // Before it is attached the lists don't exist yet; initData shows them then.
        if (isInitialized()) {
            this.refreshData();
        }
    }

    /**
     * 操作回调
     */
    public interface FilterDoneListener {
        /**
         * Called once per tv_done tap that passes the guard, with a freshly built request.
         */
        void onFilterDone(FilterRequest request);
    }
}
