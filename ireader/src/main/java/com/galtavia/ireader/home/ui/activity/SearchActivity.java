/*
 * Drives a book search screen with three modes, book name, author and tag, where tag mode searches
 * by picks from three fixed tag grids or by a history entry. Text entry, the search icon, the
 * keyboard search action and history taps all set keyword, searchType and currentPage and then
 * call search(), which asks the presenter for a page and records page-1 single keywords in the
 * search history. The presenter answers through showBooks, showEmpty or showLoadError, which fill
 * or page the result list and keep currentPage in step with what loaded. Tag grid picks flow
 * through updateSearchTags into selectedTags and a horizontal chip row, and tapping a chip unpicks
 * that tag again.
 */
package com.galtavia.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.data.manager.SearchHistoryManager;
import com.galtavia.ireader.home.component.dialog.SearchDialog;
import com.galtavia.ireader.home.component.header.SearchHeader;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.adapter.SearchAdapter;
import com.galtavia.ireader.home.ui.adapter.SearchTagAdapter;
import com.galtavia.ireader.home.ui.adapter.TagAdapter;
import com.galtavia.ireader.core.mvp.contract.SearchContract;
import com.galtavia.ireader.core.mvp.presenter.SearchPresenter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BasePresenterActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Search mode codes; the current one is kept in searchType and is passed both to the presenter
     * as the search type and to the result adapter through setType.
     */
    public static final int TYPE_BOOK_NAME = 1;
    public static final int TYPE_AUTHOR = 2;
    public static final int TYPE_TAG = 3;
    /**
     * Views bound from the layout returned by getLayoutId.
     */
    @BindView(R.id.barView)
    RelativeLayout barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Result list adapter; search results, the tag header and the load-more state all go through
     * it.
     */
    private SearchAdapter searchAdapter;

    @BindView(com.galtavia.ireader.R.id.et_search)
    EditText etSearch;
    @BindView(com.galtavia.ireader.R.id.tv_type)
    TextView tvType;
    @BindView(com.galtavia.ireader.R.id.iv_search)
    ImagePressedView ivSearch;
    @BindView(com.galtavia.ireader.R.id.iv_delete)
    ImagePressedView ivDelete;
    @BindView(com.galtavia.ireader.R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(com.galtavia.ireader.R.id.tagContainer)
    TagContainerLayout tagContainer;

    @BindView(com.galtavia.ireader.R.id.ll_series)
    LinearLayout llSeries;
    @BindView(com.galtavia.ireader.R.id.ll_styles)
    LinearLayout llStyles;
    @BindView(com.galtavia.ireader.R.id.ll_element)
    LinearLayout llElement;
    @BindView(com.galtavia.ireader.R.id.ll_tag)
    LinearLayout llTag;
    @BindView(com.galtavia.ireader.R.id.tv_series)
    TextView tvSeries;
    @BindView(com.galtavia.ireader.R.id.rvSeries)
    MyRecyclerView rvSeries;
    @BindView(com.galtavia.ireader.R.id.tv_style)
    TextView tvStyle;
    @BindView(com.galtavia.ireader.R.id.rvStyles)
    MyRecyclerView rvStyles;
    @BindView(com.galtavia.ireader.R.id.tv_element)
    TextView tvElement;
    @BindView(com.galtavia.ireader.R.id.rvElement)
    MyRecyclerView rvElement;
    @BindView(com.galtavia.ireader.R.id.rv_tags)
    MyRecyclerView rvTags;
    @BindView(com.galtavia.ireader.R.id.ll_search_tag)
    LinearLayout llSearchTag;


    /**
     * Backs the horizontal chip row rvTags, which shows selectedTags while tag mode has picks.
     */
    private SearchTagAdapter searchTagAdapter;
    /**
     * Grids for the three tag groups, each built with its own layout and an index of 0, 1 or 2;
     * their selected positions index into series, styles and elements respectively.
     */
    private TagAdapter seriesAdapter;
    private TagAdapter styleAdapter;
    private TagAdapter elementAdapter;
    private SearchHeader searchHeader;

    /**
     * Full, unshortened views of the three arrays, used to map a tag string back to its group and
     * position; they are assigned at the end of initView, so containsOption and deselectTag need
     * initView to have run first.
     */
    private List<String> seriesOptions;
    private List<String> styleOptions;
    private List<String> elementOptions;
    /**
     * Page currently requested or shown, starting at 1; onLoadMore raises it before asking, and
     * showBooks or showLoadError lower it again when a later page comes back empty or fails.
     */
    private int currentPage = 1;
    /**
     * Tag labels for the three grids; limitOptions shows the first eight of each until the group
     * header is toggled, so each array must hold at least eight entries.
     */
    private String[] series = {"种田流", "无限流", "学院流", "无敌流", "废柴流", "争霸流", "技术流", "爽文流", "升级流", "纪实流"};
    private String[] styles = {"治愈", "魔性", "热血", "慢热", "脑洞大开", "爆笑", "轻松", "励志", "暗黑", "沉重"};
    private String[] elements = {"扮猪吃虎", "后宫", "养成", "克苏鲁", "吸血鬼", "系统", "性转", "伪娘", "变百", "娘化", "修罗场", "黑化", "ACG", "宅斗", "宫斗", "影视同人", "节操", "非人", "群穿", "宠物", "腹黑", "重生", "纯爱", "综漫", "穿越", "机甲", "异国", "成长", "架空", "娱乐圈", "美食"};

    /**
     * Starts in book-name mode; tag mode is entered by picking grid tags, choosing it in the type
     * popup, or tapping a history entry that matches a tag label.
     */
    private int searchType = TYPE_BOOK_NAME;
    /**
     * Text sent to the presenter by search(): the box text, a tapped history entry, or the
     * selected tags joined with commas.
     */
    private String keyword = "";
    /**
     * Rebuilt from the three grids by updateSearchTags, series first, then styles, then elements;
     * empty means no tag picks.
     */
    private List<String> selectedTags = new ArrayList<>();

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shows the tag and history panels on first display, before any search has run.
        updateTagVisibility(true);
    }

    /**
     * 创建View
     */
    @Override
    protected void initView() {
        super.initView();
        searchAdapter = new SearchAdapter(this);
        // Results use a vertical list, the three tag groups use four-column grids and the chips
        // use a horizontal row.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(searchAdapter);
        stateView.hide();
        searchHeader = new SearchHeader(this);
        seriesAdapter = new TagAdapter(this, com.galtavia.ireader.R.layout.home_tag_series, 0);
        styleAdapter = new TagAdapter(this, com.galtavia.ireader.R.layout.home_tag_styles, 1);
        elementAdapter = new TagAdapter(this, com.galtavia.ireader.R.layout.home_tag_element, 2);
        rvSeries.setLayoutManager(new GridLayoutManager(this, 4));
        rvStyles.setLayoutManager(new GridLayoutManager(this, 4));
        rvElement.setLayoutManager(new GridLayoutManager(this, 4));
        rvSeries.setAdapter(seriesAdapter);
        rvStyles.setAdapter(styleAdapter);
        rvElement.setAdapter(elementAdapter);
        // Each grid starts collapsed to its first eight labels; because subList starts at index 0,
        // a position in the shortened list is the same index in the full array.
        seriesAdapter.setNewData(limitOptions(Arrays.asList(series), false));
        styleAdapter.setNewData(limitOptions(Arrays.asList(styles), false));
        elementAdapter.setNewData(limitOptions(Arrays.asList(elements), false));
        searchTagAdapter = new SearchTagAdapter(this);
        rvTags.setAdapter(searchTagAdapter);
        rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        seriesOptions = Arrays.asList(series);
        styleOptions = Arrays.asList(styles);
        elementOptions = Arrays.asList(elements);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads page 1 and reaching the end of the list loads the next page;
        // both go through search().
        mFreshView.setOnRefreshListener(this::onRefresh);
        searchAdapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onBookClick(adapter, view, position));
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }

            // Tapping a history entry restarts at page 1 with that text as the keyword and drops
            // any grid picks. If the text is one of the tag labels the search switches to tag
            // mode; otherwise the text is put back in the box and searched in the current mode.
            @Override
            public void onTagClick(int position, String text) {
                keyword = text;
                currentPage = 1;
                // The box is emptied first so a tag-mode search shows no text; the else branch
                // refills it with the entry.
                etSearch.setText("");
                searchAdapter.clearItems();
                seriesAdapter.clearSelection();
                styleAdapter.clearSelection();
                elementAdapter.clearSelection();
                if (containsOption(text)) {
                    tvType.setText("标签");
                    searchType = TYPE_TAG;
                    searchAdapter.setType(searchType);
                    search();
                    updateTagVisibility(false);
                } else {
                    etSearch.setText(text);
                    search();
                    updateTagVisibility(false);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }
        });
        seriesAdapter.setOnItemClickListener((adapter, view, position) -> onSeriesItemClick(adapter, view, position));
        seriesAdapter.setOnSelectedChangeListener(data -> onSeriesDataChanged(data));
        styleAdapter.setOnItemClickListener((adapter, view, position) -> onStyleItemClick(adapter, view, position));
        styleAdapter.setOnSelectedChangeListener(data -> onStyleDataChanged(data));
        elementAdapter.setOnItemClickListener((adapter, view, position) -> onElementItemClick(adapter, view, position));
        elementAdapter.setOnSelectedChangeListener(data -> onElementDataChanged(data));
        searchTagAdapter.setOnItemClickListener((adapter, view, position) -> onSearchTagClick(adapter, view, position));
    }

    /**
     * 获取数据
     */
    @Override
    protected void initData() {
        // Focus goes to the search box when the screen opens.
        etSearch.requestFocus();
    }

    /**
     * 获取布局
     *
     * @return 返回布局ID
     */
    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_search;
    }

    @OnClick({com.galtavia.ireader.R.id.iv_search, R.id.tv_cancel, com.galtavia.ireader.R.id.tv_type, com.galtavia.ireader.R.id.tv_series, com.galtavia.ireader.R.id.tv_style, com.galtavia.ireader.R.id.tv_element, com.galtavia.ireader.R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.iv_delete: {
                // Empties the stored history, hides its row and shows the tag panels again.
                SearchHistoryManager.getInstance().clearHistory();
                rlHistory.setVisibility(View.GONE);
                updateTagVisibility(true);
                break;
            }
            case com.galtavia.ireader.R.id.iv_search: {
                // Nothing is searched when the box is empty and no tag is picked.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && selectedTags.isEmpty()) {
                    return;
                }
                // Every submitted search starts again from page 1. Tag mode with selections
                // searches all selected tags as one comma-joined keyword.
                currentPage = 1;
                // Example: picks A and B in tag mode give the keyword A,B; otherwise the box text
                // is used. If tags are picked outside tag mode and the box is empty, neither
                // branch runs and the previous keyword is searched again.
                if (!selectedTags.isEmpty() && searchType == TYPE_TAG) {
                    keyword = joinTags(selectedTags);
                } else if (!TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    keyword = etSearch.getEditableText().toString();
                }
                search();
                // The panels are hidden so the result list takes the screen.
                updateTagVisibility(false);
                break;
            }
            case R.id.tv_cancel: {
                // Cancel acts in two steps: with nothing typed, no keyword and no grid picks it
                // closes the screen; otherwise it only resets to an empty book-name search.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())
                        && TextUtils.isEmpty(keyword)
                        && seriesAdapter.getSelectedPositions().isEmpty()
                        && styleAdapter.getSelectedPositions().isEmpty()
                        && elementAdapter.getSelectedPositions().isEmpty()
                ) {
                    finish();
                    break;
                }
                // Resets all tag state: box and keyword emptied, picks cleared, chips hidden, mode
                // back to book name, results and tag header removed, panels shown.
                etSearch.setText("");
                keyword = "";
                seriesAdapter.clearSelection();
                styleAdapter.clearSelection();
                elementAdapter.clearSelection();
                rvTags.setVisibility(View.GONE);
                tvType.setText("书名");
                searchType = TYPE_BOOK_NAME;
                etSearch.setText("");
                etSearch.setHint("请输入书名");
                searchAdapter.clearItems();
                searchAdapter.removeAllHeaderView();
                searchAdapter.setType(searchType);
                updateTagVisibility(true);
                break;
            }
            case com.galtavia.ireader.R.id.tv_type: {
                // Opens the mode picker anchored to the type label, shifted 8 dp left and 4 dp
                // down, with no dimmed background.
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .atView(tvType)
                        .offsetX(-ScreenUtils.dpToPx(8))
                        .offsetY(ScreenUtils.dpToPx(4))
                        .popupPosition(PopupPosition.Left)
                        .asCustom(new SearchDialog(this, new SearchDialog.OnSearchTypeClickListener() {
                            // The book-name and author choices only change label, mode, hint and
                            // adapter type and empty the box; results already shown stay until the
                            // next search.
                            @Override
                            public void onBookClick() {
                                tvType.setText("书名");
                                searchType = TYPE_BOOK_NAME;
                                etSearch.setText("");
                                etSearch.setHint("请输入书名");
                                searchAdapter.setType(searchType);
                            }

                            @Override
                            public void onAuthorClick() {
                                tvType.setText("作者");
                                searchType = TYPE_AUTHOR;
                                etSearch.setText("");
                                etSearch.setHint("请输入作者");
                                searchAdapter.setType(searchType);
                            }

                            // Tag mode also clears results and the tag header, shows the tag
                            // panels and hides any empty or error state left by the previous
                            // search.
                            @Override
                            public void onTagClick() {
                                tvType.setText("标签");
                                searchType = TYPE_TAG;
                                etSearch.setText("");
                                searchAdapter.clearItems();
                                searchAdapter.setType(searchType);
                                etSearch.setHint("请输入或者点击标签");
                                searchAdapter.removeAllHeaderView();
                                updateTagVisibility(true);
                                llSearchTag.setVisibility(View.VISIBLE);
                                if (stateView.getVisibility() == View.VISIBLE) {
                                    stateView.hide();
                                }
                            }
                        }, false))
                        .show();
                break;
            }
            case com.galtavia.ireader.R.id.tv_series: {
                // The group header toggles between the first eight labels and the full list, its
                // selected state marking the expanded view. Picks are cleared before the data is
                // swapped so none carries across the change. Example: collapsed, series shows 8 of
                // 10; one tap shows all 10.
                seriesAdapter.clearSelection();
                if (tvSeries.isSelected()) {
                    seriesAdapter.setNewData(limitOptions(Arrays.asList(series), false));
                } else {
                    seriesAdapter.setNewData(limitOptions(Arrays.asList(series), true));
                }
                tvSeries.setSelected(!tvSeries.isSelected());
                break;
            }
            case com.galtavia.ireader.R.id.tv_style: {
                // Same expand and collapse toggle for styles, 8 or all 10 labels.
                styleAdapter.clearSelection();
                if (tvStyle.isSelected()) {
                    styleAdapter.setNewData(limitOptions(Arrays.asList(styles), false));
                } else {
                    styleAdapter.setNewData(limitOptions(Arrays.asList(styles), true));
                }
                tvStyle.setSelected(!tvStyle.isSelected());
                break;
            }
            case com.galtavia.ireader.R.id.tv_element: {
                // Same toggle for elements, 8 or all 31 labels.
                elementAdapter.clearSelection();
                if (tvElement.isSelected()) {
                    elementAdapter.setNewData(limitOptions(Arrays.asList(elements), false));
                } else {
                    elementAdapter.setNewData(limitOptions(Arrays.asList(elements), true));
                }
                tvElement.setSelected(!tvElement.isSelected());
                break;
            }
        }
    }

    private void onElementItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The grid's selected-change listener, registered in initListener, calls updateSearchTags
        // to rebuild the chips and mode.
        elementAdapter.toggleSelection(position);
    }

    private void onElementDataChanged(List data) {
        updateSearchTags();
    }

    /**
     * Requests currentPage for keyword in the current mode, so callers set both before calling. In
     * tag mode the header at index 0 shows the keyword; the keyboard is hidden in every mode.
     */
    private void search() {
        getPresenter().searchBooks(keyword, searchType, currentPage);
        if (searchType == TYPE_TAG) {
            searchHeader.setTag(keyword);
            searchAdapter.setHeaderView(searchHeader, 0);
        }
        KeyboardUtils.hideSoftInput(this);
        // a combined tag search is not stored in the history
        if (currentPage == 1) {
            if (!keyword.contains(",")) {
                SearchHistoryManager.getInstance().addHistory(keyword);
                llTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the tag in whichever group contains it, looking its position up in the full option
     * list; it expects the tag to be picked there, since toggling an unpicked one would pick it.
     */
    private void deselectTag(String tag) {
        if (seriesOptions.contains(tag)) {
            int index = seriesOptions.indexOf(tag);
            seriesAdapter.toggleSelection(index);
        }
        if (styleOptions.contains(tag)) {
            int index = styleOptions.indexOf(tag);
            styleAdapter.toggleSelection(index);
        }
        if (elementOptions.contains(tag)) {
            int index = elementOptions.indexOf(tag);
            elementAdapter.toggleSelection(index);
        }
    }

    /**
     * Rebuilds selectedTags from the selected positions of all three grids, which index the full
     * arrays; example: series position 1 and element position 0 give series[1] then elements[0].
     * With no picks it returns to book-name mode and clears results and the tag header; with picks
     * it switches to tag mode, shows the chips and clears old results, but does not search until
     * the user submits.
     */
    private void updateSearchTags() {
        selectedTags.clear();
        if (!seriesAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < seriesAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(series[seriesAdapter.getSelectedPositions().get(i)]);
            }
        }
        if (!styleAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < styleAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(styles[styleAdapter.getSelectedPositions().get(i)]);
            }
        }
        if (!elementAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < elementAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(elements[elementAdapter.getSelectedPositions().get(i)]);
            }
        }
        if (selectedTags.isEmpty()) {
            searchTagAdapter.setNewData(new ArrayList<>());
            rvTags.setVisibility(View.GONE);
            tvType.setText("书名");
            searchType = TYPE_BOOK_NAME;
            etSearch.setText("");
            etSearch.setHint("请输入书名");
            searchAdapter.clearItems();
            searchAdapter.removeAllHeaderView();
            searchAdapter.setType(searchType);
        } else {
            rvTags.setVisibility(View.VISIBLE);
            searchTagAdapter.setNewData(selectedTags);
            tvType.setText("标签");
            searchType = TYPE_TAG;
            etSearch.setText("");
            searchAdapter.clearItems();
            searchAdapter.setType(searchType);
            KeyboardUtils.hideSoftInput(this);
        }

    }

    /**
     * The collapsed view returns a subList over the first eight entries, which throws if the list
     * has fewer than eight; the expanded view returns the list itself.
     */
    private List<String> limitOptions(List<String> options, boolean isMore) {
        if (!isMore) {
            return options.subList(0, 8);
        } else {
            return options;
        }
    }

    /**
     * True when the text exactly matches a label in any of the three groups; decides whether a
     * history tap becomes a tag search.
     */
    private boolean containsOption(String history) {
        if (seriesOptions.contains(history)) {
            return true;
        }
        if (elementOptions.contains(history)) {
            return true;
        }
        if (styleOptions.contains(history)) {
            return true;
        }
        return false;
    }

    /**
     * Joins with commas and no spaces: A, B, C give A,B,C, one tag gives just that tag, and an
     * empty list gives an empty string.
     */
    private String joinTags(List<String> tags) {
        StringBuilder builder = new StringBuilder();
        if (!tags.isEmpty()) {
            builder.append(tags.get(0));
        }
        for (int i = 1; i < tags.size(); i++) {
            builder.append(",").append(tags.get(i));
        }
        return builder.toString();
    }

    /**
     * A pull resets to page 1, and showBooks then replaces the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        search();
    }

    /**
     * The page is raised before the request; if that page fails or comes back empty, showLoadError
     * or showBooks lowers it so the next attempt asks for the same page.
     */
    private void onLoadMore() {
        currentPage++;
        search();
    }

    /**
     * Tapping a chip unpicks that tag in its grid. If no chips remain afterwards, the screen goes
     * back to an empty book-name search with the panels shown.
     */
    private void onSearchTagClick(BaseQuickAdapter adapter, View view, int position) {
        deselectTag(searchTagAdapter.getItem(position));
        if (searchTagAdapter.getData().isEmpty()) {
            rvTags.setVisibility(View.GONE);
            tvType.setText("书名");
            searchType = TYPE_BOOK_NAME;
            etSearch.setText("");
            etSearch.setHint("请输入书名");
            searchAdapter.clearItems();
            searchAdapter.removeAllHeaderView();
            searchAdapter.setType(searchType);
            updateTagVisibility(true);
        }
    }

    /**
     * The keyboard search action follows the same rules as the search icon but leaves the panels
     * as they are; returning false in every case lets the keyboard carry on with its own handling
     * of the action.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && selectedTags.isEmpty()) {
                return false;
            }
            currentPage = 1;
            if (!selectedTags.isEmpty() && searchType == TYPE_TAG) {
                keyword = joinTags(selectedTags);
            } else if (!TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                keyword = etSearch.getEditableText().toString();
            }
            search();
            return false;
        }
        return false;
    }

    /**
     * Opens the detail route with the tapped result passed as a parcelable under the key book.
     */
    private void onBookClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", searchAdapter.getItem(position))
                .navigation();
    }

    private void onSeriesItemClick(BaseQuickAdapter adapter, View view, int position) {
        seriesAdapter.toggleSelection(position);
    }

    private void onSeriesDataChanged(List data) {
        updateSearchTags();
    }

    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        styleAdapter.toggleSelection(position);
    }

    private void onStyleDataChanged(List data) {
        updateSearchTags();
    }

    /**
     * Visible shows the tag panel, the history row only when history is not empty, and the tag
     * picker only in tag mode; hidden hides both panels.
     */
    public void updateTagVisibility(boolean visible) {
        if (visible) {
            llTag.setVisibility(View.VISIBLE);
            if (!SearchHistoryManager.getInstance().getHistory().isEmpty()) {
                rlHistory.setVisibility(View.VISIBLE);
                tagContainer.setTags(SearchHistoryManager.getInstance().getHistory());
            } else {
                rlHistory.setVisibility(View.GONE);
            }
            if (searchType != TYPE_TAG) {
                llSearchTag.setVisibility(View.GONE);
            } else {
                llSearchTag.setVisibility(View.VISIBLE);
            }
        } else {
            llTag.setVisibility(View.GONE);
            llSearchTag.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1, as reported in the result, replaces the list and ends paging when it is also the
     * last page. Later pages compare the server's last page with currentPage: with last page 3,
     * page 2 appends and keeps paging, page 3 appends and ends. An empty page before the last ends
     * paging and rolls currentPage back.
     */
    @Override
    public void showBooks(PageResult<BookPoster> pageResult) {
        mFreshView.finishRefresh();
        stateView.hide();
        if (pageResult.getCurrent_page() == 1) {
            searchAdapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                searchAdapter.loadMoreEnd();
            }
        } else {
            if (pageResult.getLast_page() == currentPage) {
                searchAdapter.addData(pageResult.getData());
                searchAdapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    searchAdapter.loadMoreEnd();
                    currentPage--;
                } else {
                    searchAdapter.addData(pageResult.getData());
                    searchAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * An error on page 1 replaces the screen with the error state; on a later page the page count
     * is rolled back and the list shows a load-more failure, so a retry asks for the same page.
     */
    @Override
    public void showLoadError() {
        mFreshView.finishRefresh();
        if (currentPage == 1) {
            stateView.showError();
        } else {
            currentPage--;
            searchAdapter.loadMoreFail();
        }
    }

    /**
     * Shows the empty state and leaves currentPage unchanged.
     */
    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }
}
