/*
 * Runs the home tab: one request for page 1 of the home data fills every section of a single
 * header view, and that header sits inside a pull-to-refresh list whose refresh repeats the
 * request. initData finds the header's views, registers click listeners and sets up the inner
 * lists' layout managers. success parses the response into homePage, caches the slide list and
 * rebuilds the banner, the three featured slots, four book lists and the cover flow with its dots.
 * onClick and the banner listener read homePage to choose which screen to open, so they depend on
 * a load having stored it. The banner turns on its own only between onResume and onPause.
 */
package com.galtavia.fragment.shouye;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.galtavia.R;
import com.galtavia.activity.PublicWebActivity;
import com.galtavia.activity.faxian.FaxianFenleiActivity;
import com.galtavia.activity.faxian.JinzhuBangActivity;
import com.galtavia.activity.faxian.PaihangBangActivity;
import com.galtavia.activity.shudan.NoviceWelfareActivity;
import com.galtavia.activity.shudan.ShuDanActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shudan.ShuDanLikeActivity;
import com.galtavia.adapter.HeaderFooterAdapter;
import com.galtavia.adapter.HuoreLianzaiAdapter;
import com.galtavia.adapter.ImageViewHolder;
import com.galtavia.adapter.QianliXinzuoAdapter;
import com.galtavia.adapter.RenxingTuijianAdapter;
import com.galtavia.adapter.UpdateAdapter;
import com.galtavia.adapter.ZuijinAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.Banner;
import com.galtavia.bean.HomePage;
import com.galtavia.bean.SelectedMasterpieces;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;

import java.io.Serializable;

import org.json.JSONObject;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * Home tab. The outer list holds one inflated header view that contains every section, and all
 * sections are filled from a single "Index/original" response.
 */
public class TabShouYe1Fragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.shouye_SuperRecyclerView)
    SuperRecyclerView shouye_SuperRecyclerView;

    /**
     * Found inside headerView in initData and then started and stopped by onResume and onPause.
     */
    ConvenientBanner convenientBanner;//轮播图
    /**
     * The two vertical inner lists; initData turns off their scrolling, refresh and paging, and
     * each successful load gives them new adapters.
     */
    SuperRecyclerView recycleview_huore_lianzai, recycleview_qianli_xinzuo;
    /**
     * The two horizontal inner lists, laid out by ly_xinshu and ly_update.
     */
    RecyclerView recycleview_zuijin_xinshu, recycleview_zuijin_update;
    /**
     * Shown only when the response has at least one item for it; its selection drives the dots in
     * ll_renxingtuijian.
     */
    RecyclerCoverFlow coverFlow;//人形推荐
    /**
     * imageView1 to imageView3 hold the featured covers for ll_1 to ll_3; iv_welfare opens the
     * welfare screen when tapped.
     */
    ImageView imageView1, imageView2, imageView3, iv_welfare;
    /**
     * Tapping it hides both itself and iv_welfare.
     */
    View iv_close;
    //书名
    TextView tv_book_name1, tv_book_name2, tv_book_name3;
    //作者名
    TextView tv_book_author_name1, tv_book_author_name2, tv_book_author_name3;
    //浏览量
    TextView tv_look_num1, tv_look_num2, tv_look_num3;
    //精品力作
    LinearLayout ll_1, ll_2, ll_3;
    //人形推荐圆点
    LinearLayout ll_renxingtuijian, ll_paihang, ll_shudan, ll_fenlei, ll_jinzhu;
    /**
     * Kept as fields so that success can move each horizontal list back to its first item before
     * it swaps in the new adapter.
     */
    LinearLayoutManager ly_xinshu, ly_update;

    /**
     * Stays null until the first successful load; onClick ignores every click while it is null.
     */
    private HomePage homePage = null;
    /**
     * Each adapter below is created anew on every successful load and set on its list, which
     * replaces the previous adapter and its items.
     */
    private HuoreLianzaiAdapter lianzaiAdapter;//火热连载
    private QianliXinzuoAdapter xinzuoAdapter;//潜力新作
    private ZuijinAdapter zuijinAdapter;//最近新书
    private UpdateAdapter updateAdapter;//最近更新
    private RenxingTuijianAdapter tuijianAdapter;//人形推荐
    /**
     * Index of the currently selected cover-flow item, updated by the selection listener.
     */
    int mCoverFlowPosition = 0;
    /**
     * Set to true once the welfare banner has been closed with iv_close.
     */
    private boolean isWelfare = false;
    /**
     * Inflated once in initData and given to the outer adapter as its header; every section view
     * is looked up inside it.
     */
    private View headerView;

    /**
     * Layout for the fragment's own view, the one that holds the outer list.
     */
    @Override
    protected int getResource() {
        return R.layout.fragment_tab_shou_ye;
    }

    /**
     * Left empty: all view setup happens in initData, because most views live in the header that
     * initData inflates.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // success writes into the header views looked up further down, so the response must arrive
        // after this method has returned.
        showDialog("请稍后...");
        // The request goes out before the header is built; the loading dialog stays up until
        // success or fail dismisses it.
        HttpHelper.api_home_page(1, this, this);
        // The outer list scrolls vertically and carries the header as one block.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shouye_SuperRecyclerView.setLayoutManager(mLayoutManager);
        // Pull-to-refresh only; paging is off, which is why onLoadMore is empty.
        shouye_SuperRecyclerView.setRefreshEnabled(true);
        shouye_SuperRecyclerView.setLoadMoreEnabled(false);
        shouye_SuperRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1, and success rebuilds every section from the new
                // response.
                showDialog("请稍后...");
                HttpHelper.api_home_page(1, TabShouYe1Fragment.this, TabShouYe1Fragment.this);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // All home sections live in this single header, so the outer list scrolls them as one
        // block.
        headerView = View.inflate(getActivity(), R.layout.fragment_tab_shou_ye1, null);
        // Only the header is added here; the sections get their data through their own inner
        // adapters.
        HeaderFooterAdapter mHeaderFooterAdapter = new HeaderFooterAdapter(getActivity());
        mHeaderFooterAdapter.addHeaderView(headerView);
        shouye_SuperRecyclerView.setAdapter(mHeaderFooterAdapter);

        // Each lookup from here on reads from headerView and not from the fragment root, because
        // these views belong to the inflated header layout.
        convenientBanner = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
        imageView1 = (ImageView) headerView.findViewById(R.id.imageView1);
        imageView2 = (ImageView) headerView.findViewById(R.id.imageView2);
        imageView3 = (ImageView) headerView.findViewById(R.id.imageView3);
        tv_book_name1 = (TextView) headerView.findViewById(R.id.tv_book_name1);
        tv_book_name2 = (TextView) headerView.findViewById(R.id.tv_book_name2);
        tv_book_name3 = (TextView) headerView.findViewById(R.id.tv_book_name3);
        tv_book_author_name1 = (TextView) headerView.findViewById(R.id.tv_book_author_name1);
        tv_book_author_name2 = (TextView) headerView.findViewById(R.id.tv_book_author_name2);
        tv_book_author_name3 = (TextView) headerView.findViewById(R.id.tv_book_author_name3);
        tv_look_num1 = (TextView) headerView.findViewById(R.id.tv_look_num1);
        tv_look_num2 = (TextView) headerView.findViewById(R.id.tv_look_num2);
        tv_look_num3 = (TextView) headerView.findViewById(R.id.tv_look_num3);
        recycleview_huore_lianzai = (SuperRecyclerView) headerView.findViewById(R.id.recycleview_huore_lianzai);
        recycleview_qianli_xinzuo = (SuperRecyclerView) headerView.findViewById(R.id.recycleview_qianli_xinzuo);
        recycleview_zuijin_xinshu = (RecyclerView) headerView.findViewById(R.id.recycleview_zuijin_xinshu);
        recycleview_zuijin_update = (RecyclerView) headerView.findViewById(R.id.recycleview_zuijin_update);
        coverFlow = (RecyclerCoverFlow) headerView.findViewById(R.id.coverFlow);
        ll_1 = (LinearLayout) headerView.findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) headerView.findViewById(R.id.ll_2);
        ll_3 = (LinearLayout) headerView.findViewById(R.id.ll_3);
        ll_paihang = (LinearLayout) headerView.findViewById(R.id.ll_paihang);
        ll_shudan = (LinearLayout) headerView.findViewById(R.id.ll_shudan);
        ll_fenlei = (LinearLayout) headerView.findViewById(R.id.ll_fenlei);
        ll_jinzhu = (LinearLayout) headerView.findViewById(R.id.ll_jinzhu);
        ll_renxingtuijian = (LinearLayout) headerView.findViewById(R.id.ll_renxingtuijian);
        iv_welfare = (ImageView) headerView.findViewById(R.id.iv_welfare);// 新人福利
        iv_close = headerView.findViewById(R.id.iv_close);
        // One listener, this fragment, serves every clickable view, and onClick tells them apart
        // by view id.
        iv_close.setOnClickListener(this);
        iv_welfare.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_paihang.setOnClickListener(this);
        ll_shudan.setOnClickListener(this);
        ll_fenlei.setOnClickListener(this);
        ll_jinzhu.setOnClickListener(this);
        // The six "more" links are not kept as fields; only their clicks are needed.
        headerView.findViewById(R.id.tv_fire_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_choice_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_potential_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_update_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_lately_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_hot_more).setOnClickListener(this);
        //轮播
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same slide list passed to setPages. An http(s) address
                // takes priority over a book id; with neither, the click does nothing.
                if (homePage.getSlideList().size() > 0) {
                    Banner bean = homePage.getSlideList().get(position);
                    if (!TextUtils.isEmpty(bean.getAddress()) && (bean.getAddress().startsWith("http://") || bean.getAddress().startsWith("https://"))) {
                        // The web screen gets the address under "url" and the slide title under
                        // "title".
                        startActivity(new Intent(getActivity(), PublicWebActivity.class).putExtra("url", bean.getAddress()).putExtra("title", bean.getTitle()));
                    } else if (bean.getBook_id() != 0) {
                        // The numeric book id is joined with an empty string, so the detail screen
                        // gets it as a string under "bookId".
                        startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookId", bean.getBook_id() + ""));
                    }
                }
            }
        });
        //火热连栽
        recycleview_huore_lianzai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Inner lists do not scroll on their own, so a fling inside them moves the outer list.
        recycleview_huore_lianzai.setNestedScrollingEnabled(false);
        // Only the outer list refreshes; the inner lists neither refresh nor page.
        recycleview_huore_lianzai.setRefreshEnabled(false);
        recycleview_huore_lianzai.setLoadMoreEnabled(false);
        //潜力新作
        recycleview_qianli_xinzuo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Same settings as the hot list: it does not scroll on its own, and it neither refreshes
        // nor pages.
        recycleview_qianli_xinzuo.setNestedScrollingEnabled(false);
        recycleview_qianli_xinzuo.setRefreshEnabled(false);
        recycleview_qianli_xinzuo.setLoadMoreEnabled(false);
        //最近新书
        ly_xinshu = new LinearLayoutManager(getActivity());
        // Horizontal, so the newest books scroll sideways inside the vertical outer list.
        ly_xinshu.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview_zuijin_xinshu.setLayoutManager(ly_xinshu);
        //最近更新
        ly_update = new LinearLayoutManager(getActivity());
        // Horizontal as well, with its own manager kept in ly_update.
        ly_update.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview_zuijin_update.setLayoutManager(ly_update);
    }


    /**
     * Auto-turns the banner every 3000 ms, that is every 3 seconds, while the fragment is in the
     * resumed state.
     */
    @Override
    public void onResume() {
        //开始自动翻页
        convenientBanner.startTurning(3000);
        // Runs after the banner has started turning.
        super.onResume();
    }

    /**
     * Stops the banner when the fragment leaves the resumed state; onResume starts it again on
     * return.
     */
    @Override
    public void onPause() {
        //停止翻页
        convenientBanner.stopTurning();
        // Runs after the banner has been stopped.
        super.onPause();
    }

    /**
     * Called with the response of a request that named this fragment as its callback; API tells
     * which endpoint answered.
     */
    @Override
    protected void success(JSONObject dataObj, String API, boolean isSuccess) {
        // Only the home page response is handled; other APIs fall through to default.
        switch (API) {
            case "Index/original":
                // Closing the dialog is posted through runOnUiThread, while the lines below update
                // views in place.
                getActivity().runOnUiThread(() -> dismiss()
                );
                // Runs before the try, so the refresh spinner stops even when parsing below
                // throws.
                shouye_SuperRecyclerView.completeRefresh();
                try {
                    // The "data" field is read as a string and parsed into HomePage. Any exception
                    // from here on skips the remaining sections and leaves them as they were.
                    String arr = dataObj.getString("data");
                    // homePage is replaced here, before any section is drawn, so onClick and the
                    // banner listener see the new data even if a later step throws.
                    homePage = ParseUtils.parseJsonObject(arr, HomePage.class);

                    // The cast throws if the parsed list is not Serializable, which lands in the
                    // catch below before the banner is updated.
                    aCache.put("banner", (Serializable) homePage.getSlideList());
                    //轮播
                    convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                        @Override
                        public ImageViewHolder createHolder() {
                            // Each banner page gets a fresh ImageViewHolder; the slide list passed
                            // beside this creator is the same one onItemClick indexes, so page
                            // positions match list indices.
                            return new ImageViewHolder();
                        }
                    }, homePage.getSlideList()).setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                    //精品力作 imgs
                    if (homePage.getJingxuanList().size() > 0) {
                        // The list size picks how many slots show. For example, with 2 items ll_1
                        // and ll_2 show covers 0 and 1 and ll_3 turns INVISIBLE, so it keeps its
                        // space. Only cover and title are written; the author and view-count
                        // fields are not set by this method.
                        if (homePage.getJingxuanList().size() == 1) {
                            // Each cover address is a fixed host prefix joined to the item's
                            // picture path.
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.novels.example" + homePage.getJingxuanList().get(0).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.INVISIBLE);
                            ll_3.setVisibility(View.INVISIBLE);
                        } else if (homePage.getJingxuanList().size() == 2) {
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.novels.example" + homePage.getJingxuanList().get(0).getPicture());
                            GlideImgLoader.show(getActivity(), imageView2, "http://www.novels.example" + homePage.getJingxuanList().get(1).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            tv_book_name2.setText(homePage.getJingxuanList().get(1).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            ll_3.setVisibility(View.INVISIBLE);
                        } else if (homePage.getJingxuanList().size() >= 3) {
                            // With 3 or more items only the first three are shown; the rest are
                            // left out.
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.novels.example" + homePage.getJingxuanList().get(0).getPicture());
                            GlideImgLoader.show(getActivity(), imageView2, "http://www.novels.example" + homePage.getJingxuanList().get(1).getPicture());
                            GlideImgLoader.show(getActivity(), imageView3, "http://www.novels.example" + homePage.getJingxuanList().get(2).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            tv_book_name2.setText(homePage.getJingxuanList().get(1).getTitle());
                            tv_book_name3.setText(homePage.getJingxuanList().get(2).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            ll_3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty list hides all three slots with GONE, which frees their space,
                        // unlike the INVISIBLE used above for missing items in a non-empty list.
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.GONE);
                        ll_3.setVisibility(View.GONE);
                    }

                    //火热连栽
                    lianzaiAdapter = new HuoreLianzaiAdapter(getActivity(), homePage.getHotList());
                    // A new adapter is built from the hot list on every load, so pull-to-refresh
                    // redraws this section.
                    recycleview_huore_lianzai.setAdapter(lianzaiAdapter);
                    //潜力新作
                    xinzuoAdapter = new QianliXinzuoAdapter(getActivity(), homePage.getQianliList());
                    // The potential-new-works list is rebuilt the same way from getQianliList.
                    recycleview_qianli_xinzuo.setAdapter(xinzuoAdapter);
                    //最近新书
                    if (homePage.getNewList().size() > 0) {
                        // Moves back to item 0 with zero offset, so a refresh does not leave the
                        // list at its old sideways position; this is skipped when the list is
                        // empty.
                        ly_xinshu.scrollToPositionWithOffset(0, 0);
                    }
                    // The adapter is set even for an empty list, which clears the previous items.
                    zuijinAdapter = new ZuijinAdapter(getActivity(), homePage.getNewList());
                    recycleview_zuijin_xinshu.setAdapter(zuijinAdapter);
                    //最近更新
                    if (homePage.getGengxinList().size() > 0) {
                        // Same reset to item 0 for the recent-updates list, again only when it has
                        // items.
                        ly_update.scrollToPositionWithOffset(0, 0);
                    }
                    // Built from getGengxinList and set right after the scroll reset.
                    updateAdapter = new UpdateAdapter(getActivity(), homePage.getGengxinList());
                    recycleview_zuijin_update.setAdapter(updateAdapter);

                    //人形推荐
                    if (homePage.getRenxingList().size() != 0) {
                        // The dots are rebuilt on every load: removeAllViews drops the previous
                        // set before one new dot per item is added.
                        tuijianAdapter = new RenxingTuijianAdapter(getActivity(), homePage.getRenxingList());
                        // Shown again here in case an earlier load with no items hid it.
                        coverFlow.setVisibility(View.VISIBLE);
                        ll_renxingtuijian.removeAllViews();
                        if (tuijianAdapter.getItemCount() > 0) {
                            // One dot per item, in the same order as the adapter's items.
                            final ImageView[] imageViews = new ImageView[tuijianAdapter.getItemCount()];
                            for (int i = 0; i < tuijianAdapter.getItemCount(); i++) {
                                ImageView imageView = new ImageView(getActivity());
                                imageView.setImageResource(R.mipmap.lunbo);
                                imageView.setVisibility(View.GONE);
                                // View.setPadding works in pixels, so each dot gets 5 px of space
                                // on its left and right.
                                imageView.setPadding(5, 0, 5, 0);
                                ll_renxingtuijian.addView(imageView);
                                imageViews[i] = imageView;
                            }
                            // Setting the adapter replaces the cover flow's previous items with
                            // this load's list.
                            coverFlow.setAdapter(tuijianAdapter);
                            // Highlights the first dot, matching the initial position 0.
                            imageViews[0].setImageResource(R.mipmap.lunbo_sel);

                            coverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
                                @Override
                                public void onItemSelected(int position) {
                                    // Clears every dot, then highlights the selected one; position
                                    // must be below the item count.
                                    for (ImageView imageView : imageViews) {
                                        imageView.setImageResource(R.mipmap.lunbo);
                                    }
                                    imageViews[position].setImageResource(R.mipmap.lunbo_sel);
                                    // Records the index of the item just selected.
                                    mCoverFlowPosition = position;
                                }
                            });
                            // 多于3个时滚动到中间的item
                            if (tuijianAdapter.getItemCount() > 3) {
                                // Integer division picks the middle: 7 items give 7 / 2 = 3, the
                                // fourth item, and 4 items give index 2. With 3 or fewer items the
                                // flow stays at index 0.
                                coverFlow.scrollToPosition(tuijianAdapter.getItemCount() / 2);
                            }
                        }
                    } else {
                        coverFlow.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // The exception is only printed; the dialog and spinner were already closed
                    // above, so sections not yet redrawn keep their old content.
                    e.printStackTrace();
                }
                break;
            // Responses from other API names are ignored.
            default:
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject dataObj) {
        // Closes the dialog and the refresh spinner, then shows the server message; content from
        // the previous load stays on screen.
        dismiss();
        shouye_SuperRecyclerView.completeRefresh();
        // msg is the text of the failed response; type and dataObj are not read here.
        DialogUtils.showShortToast(getActivity(), msg);
    }

    /**
     * Empty: a network error does nothing in this class, so neither the dialog nor the refresh
     * spinner is closed by this method.
     */
    @Override
    public void netError() {

    }

    @Override
    public void onClick(View v) {
        // Clicks before the first successful load are ignored.
        if (homePage != null) {
            // The ids come from the header views registered in initData.
            switch (v.getId()) {
                // Every "more" link opens the same screen with type_id "0"; only "abc" tells the
                // sections apart.
                case R.id.tv_fire_more://火热连栽
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "火热连载").putExtra("name", "更多"));
                    break;
                case R.id.tv_choice_more://精选佳作
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "精选佳作").putExtra("name", "更多"));
                    break;
                case R.id.tv_potential_more://潜力新作
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "潜力新作").putExtra("name", "更多"));
                    break;
                case R.id.tv_update_more://最近更新
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "最近更新").putExtra("name", "更多"));
                    break;
                case R.id.tv_lately_more://最近新书
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "最近新书").putExtra("name", "更多"));
                    break;
                case R.id.tv_hot_more://热门原著
                    startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "热门原著").putExtra("name", "更多"));
                    break;
                // Slots map to jingxuan indices 0, 1 and 2. The size checks stop a slot that is
                // still showing from an earlier, longer list from indexing past the end.
                case R.id.ll_1:
                    if (homePage.getJingxuanList().size() > 0) {
                        // The title and the book id are both passed as strings under "bookName"
                        // and "bookId".
                        startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookName", homePage.getJingxuanList().get(0).getTitle() + "").putExtra("bookId", homePage.getJingxuanList().get(0).getBook_id() + ""));
                    }
                    break;
                case R.id.ll_2:
                    if (homePage.getJingxuanList().size() > 1) {
                        // Same as ll_1, but for index 1, so it needs at least 2 items.
                        startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookName", homePage.getJingxuanList().get(1).getTitle() + "").putExtra("bookId", homePage.getJingxuanList().get(1).getBook_id() + ""));
                    }
                    break;
                case R.id.ll_3:
                    // The third slot only opens when the list has at least 3 items, the only case
                    // in which success fills it.
                    if (homePage.getJingxuanList().size() >= 3) {
                        startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookName", homePage.getJingxuanList().get(2).getTitle() + "").putExtra("bookId", homePage.getJingxuanList().get(2).getBook_id() + ""));
                    }
                    break;
                case R.id.ll_paihang:
                    // The four entry tiles open their screens with no extras and do not read
                    // homePage.
                    startActivity(new Intent(getActivity(), PaihangBangActivity.class));
                    break;
                case R.id.ll_shudan:
                    startActivity(new Intent(getActivity(), ShuDanActivity.class));
                    break;
                case R.id.ll_fenlei:
                    startActivity(new Intent(getActivity(), FaxianFenleiActivity.class));
                    break;
                case R.id.ll_jinzhu:
                    startActivity(new Intent(getActivity(), JinzhuBangActivity.class));
                    break;
                case R.id.iv_close:
                    // Hides both the welfare image and its close button for the life of this
                    // fragment.
                    isWelfare = true;
                    // GONE frees the layout space the welfare image took up.
                    iv_welfare.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                    break;
                case R.id.iv_welfare:
                    // Opened through the welfare screen's static start helper with the fragment's
                    // context.
                    NoviceWelfareActivity.start(getContext());
                    break;
                // Ids not listed above do nothing.
                default:
                    break;
            }
        }
    }

}
