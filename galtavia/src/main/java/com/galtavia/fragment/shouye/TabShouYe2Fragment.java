/*
 * Builds the home tab as one outer pull-to-refresh list whose only content is an inflated header
 * holding a banner, three featured-book cards, shortcut buttons and several inner book lists.
 * initData looks up every header view, registers the listeners and starts the home-page request,
 * and a pull-to-refresh sends the same request again. success parses the reply into homePage,
 * which then fills the banner, the cards and fresh adapters for the inner lists. Both success and
 * fail close the loading dialog and end the refresh. onClick routes taps on cards, shortcuts,
 * "more" links and the welfare image to other screens, reading homePage for card data.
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
import com.galtavia.adapter.UpdateAdapter;
import com.galtavia.adapter.ZuijinAdapter;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.Banner;
import com.galtavia.bean.HomePage;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class TabShouYe2Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by the generated ViewBinder; it is the only view taken from the fragment layout itself,
     * and every other view below comes from headerView.
     */
    @Bind(R.id.shouye_SuperRecyclerView)
    SuperRecyclerView shouye_SuperRecyclerView;
    /**
     * Holds the whole visible home page. It is inflated once in initData and added as the sole
     * header of the outer list, and the view fields below are all looked up inside it.
     */
    private View headerView;

    /*
    *首页头部控件
     */
    ConvenientBanner convenientBanner;
    LinearLayout ll_paihang;
    LinearLayout ll_shudan;
    LinearLayout ll_fenlei;
    LinearLayout ll_jinzhu;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    TextView tv_book_name1;
    TextView tv_book_name2;
    TextView tv_book_name3;
    TextView tv_book_author_name1;
    TextView tv_book_author_name2;
    TextView tv_book_author_name3;
    TextView tv_look_num1;
    TextView tv_look_num2;
    TextView tv_look_num3;
    LinearLayout ll_1;
    LinearLayout ll_2;
    LinearLayout ll_3;

    /**
     * Stays null until the first successful response, and success replaces it on every refresh.
     * onClick and the banner listener read their data from it.
     */
    private HomePage homePage = null;

    LinearLayout ll_remen_tongren;
    LinearLayout ll_qianli_xinzuo;
    SuperRecyclerView recycleview_remen_tongren;

    TextView tv_huore_lianzai;
    SuperRecyclerView recycleview_huore_lianzai;

    RecyclerView recycleview_zuijin_xinshu;
    RecyclerView recycleview_zuijin_update;

    LinearLayout ll_coverFlow;

    private HuoreLianzaiAdapter lianzaiAdapter;
    private QianliXinzuoAdapter xinzuoAdapter;
    private ZuijinAdapter zuijinAdapter;
    private UpdateAdapter updateAdapter;

    private boolean isWelfare = false;
    ImageView iv_welfare;
    View iv_close;

    @Override
    protected int getResource() {
        return R.layout.fragment_tab_shou_ye;
    }

    @Override
    protected void initView() {

    }

    /**
     * Shows the loading dialog and sends the request first, then builds the views the response
     * will fill. success writes into the header fields assigned further down, so those assignments
     * must be complete before a response is handled.
     */
    @Override
    protected void initData() {
        //请求数据
        showDialog("请稍后...");
        HttpHelper.api_home_page(2, this, this);

        LinearLayoutManager mLayoutManager = new
                LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shouye_SuperRecyclerView.setLayoutManager(mLayoutManager);
        shouye_SuperRecyclerView.setRefreshEnabled(true);//是否需要下拉刷新
        shouye_SuperRecyclerView.setLoadMoreEnabled(false);//是否需要加载更多
        // Pull-to-refresh repeats the initial request with the same arguments. onLoadMore stays
        // empty because load more is disabled just above.
        shouye_SuperRecyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                showDialog("请稍后...");
                HttpHelper.api_home_page(2, TabShouYe2Fragment.this, TabShouYe2Fragment.this);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Inflated with a null parent and handed to HeaderFooterAdapter as its header, so the
        // outer list holds this one header and no item rows. Scrolling the page means scrolling
        // this list.
        headerView = View.inflate(getActivity(), R.layout.fragment_tab_shou_ye1, null);
        HeaderFooterAdapter mAdapter = new HeaderFooterAdapter(getActivity());
        mAdapter.addHeaderView(headerView);
        shouye_SuperRecyclerView.setAdapter(mAdapter);

        // Each lookup runs on headerView and not on the fragment root, because these views live in
        // the inflated header layout.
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
        ll_paihang = (LinearLayout) headerView.findViewById(R.id.ll_paihang);
        ll_shudan = (LinearLayout) headerView.findViewById(R.id.ll_shudan);
        ll_fenlei = (LinearLayout) headerView.findViewById(R.id.ll_fenlei);
        ll_jinzhu = (LinearLayout) headerView.findViewById(R.id.ll_jinzhu);
        // ll_1, ll_2 and ll_3 are the featured cards for items 0, 1 and 2 of getJingxuanList. Both
        // success and onClick rely on that mapping.
        ll_1 = (LinearLayout) headerView.findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) headerView.findViewById(R.id.ll_2);
        ll_3 = (LinearLayout) headerView.findViewById(R.id.ll_3);
        iv_welfare = (ImageView) headerView.findViewById(R.id.iv_welfare);
        iv_close = (View) headerView.findViewById(R.id.iv_close);

        // Every tap goes to onClick, which picks its action by the view id.
        iv_close.setOnClickListener(this);
        iv_welfare.setOnClickListener(this);
        ll_paihang.setOnClickListener(this);
        ll_shudan.setOnClickListener(this);
        ll_fenlei.setOnClickListener(this);
        ll_jinzhu.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);




        // All six "more" links go to the same screen, each with its section (see onClick).
        headerView.findViewById(R.id.tv_fire_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_choice_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_potential_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_update_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_lately_more).setOnClickListener(this);
        headerView.findViewById(R.id.tv_hot_more).setOnClickListener(this);

        // Of the optional sections, the hot section and the relabelled list below stay visible,
        // while ll_qianli_xinzuo and ll_coverFlow are hidden.
        ll_remen_tongren = (LinearLayout) headerView.findViewById(R.id.ll_remen_tongren);
        ll_remen_tongren.setVisibility(View.VISIBLE);
        ll_qianli_xinzuo = (LinearLayout) headerView.findViewById(R.id.ll_qianli_xinzuo);
        ll_qianli_xinzuo.setVisibility(View.GONE);
        recycleview_remen_tongren = (SuperRecyclerView) headerView.findViewById(R.id.recycleview_remen_tongren);

        // The tv_huore_lianzai slot gets a new label here, and success gives its list the
        // QianliXinzuoAdapter, so this slot shows getQianliList.
        tv_huore_lianzai = (TextView) headerView.findViewById(R.id.tv_huore_lianzai);
        tv_huore_lianzai.setText("▎潜力新作");
        recycleview_huore_lianzai = (SuperRecyclerView) headerView.findViewById(R.id.recycleview_huore_lianzai);
        recycleview_zuijin_xinshu = (RecyclerView) headerView.findViewById(R.id.recycleview_zuijin_xinshu);
        recycleview_zuijin_update = (RecyclerView) headerView.findViewById(R.id.recycleview_zuijin_update);
        ll_coverFlow = (LinearLayout) headerView.findViewById(R.id.ll_coverFlow);
        ll_coverFlow.setVisibility(View.GONE);

        convenientBanner.setOnItemClickListener(position -> {
            if (homePage.getSlideList().size() > 0) {
                Banner b = homePage.getSlideList().get(position);
                if (!TextUtils.isEmpty(b.getAddress()) && (b.getAddress().startsWith("http://") || b.getAddress().startsWith("https://"))) {
                    startActivity(new Intent(getActivity(), PublicWebActivity.class).putExtra("url", b.getAddress()).putExtra("title", b.getTitle()));
                } else {
                    if (b.getBook_id() != 0) {
                        startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookId", "" + b.getBook_id()));
                    }
                }
            }
        });

        /** 热门同人*/
        recycleview_remen_tongren.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off for both vertical inner lists so that the outer list does all
        // the scrolling. Their own refresh and load more are switched off as well.
        recycleview_remen_tongren.setNestedScrollingEnabled(false);
        recycleview_remen_tongren.setRefreshEnabled(false);//是否需要下拉刷新
        recycleview_remen_tongren.setLoadMoreEnabled(false);//是否需要加载更多

        /** 潜力新作*/
        recycleview_huore_lianzai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleview_huore_lianzai.setNestedScrollingEnabled(false);
        recycleview_huore_lianzai.setRefreshEnabled(false);//是否需要下拉刷新
        recycleview_huore_lianzai.setLoadMoreEnabled(false);//是否需要加载更多

        /** 最近新书*/
        ly_xinshu = new LinearLayoutManager(getActivity());
        ly_xinshu.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview_zuijin_xinshu.setLayoutManager(ly_xinshu);

        /** 最近更新*/
        ly_update = new LinearLayoutManager(getActivity());
        ly_update.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview_zuijin_update.setLayoutManager(ly_update);
    }

    /*
    * 控制水平专用
     */
    private LinearLayoutManager ly_xinshu;
    private LinearLayoutManager ly_update;

    @Override
    public void onResume() {
        // Advances the banner every 3000 ms while the fragment is visible, and onPause stops it.
        // convenientBanner is assigned only in initData, so initData must have run first.
        convenientBanner.startTurning(3000);
        super.onResume();
    }

    @Override
    public void onPause() {
        // 停止翻页
        convenientBanner.stopTurning();
        super.onPause();
    }

    @Override
    protected void success(JSONObject response, String requesyUrl, boolean isOk) {
        switch (requesyUrl) {
            case "Index/fan":
                dismiss();
                shouye_SuperRecyclerView.completeRefresh();
                try {
                    // getString throws JSONException when the response has no "data" key. The
                    // catch below only logs it, and the views keep their previous content.
                    String data = response.getString("data");
                    homePage = ParseUtils.parseJsonObject(data, HomePage.class);

                    //1.轮播
                    aCache.put("banner", (Serializable) homePage.getSlideList());
                    // Each page gets a new ImageViewHolder. The indicator pair holds the images
                    // for the unselected and selected dots, centred horizontally.
                    convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                        @Override
                        public ImageViewHolder createHolder() {
                            return new ImageViewHolder();
                        }
                    }, homePage.getSlideList())
                            .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                    //2.精选
                    if (homePage.getJingxuanList().size() > 0) {
                        if (homePage.getJingxuanList().size() == 1) {
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.bookimg.example" + homePage.getJingxuanList().get(0).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.INVISIBLE);
                            ll_3.setVisibility(View.INVISIBLE);
                        } else if (homePage.getJingxuanList().size() == 2) {
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.bookimg.example" + homePage.getJingxuanList().get(0).getPicture());
                            GlideImgLoader.show(getActivity(), imageView2, "http://www.bookimg.example" + homePage.getJingxuanList().get(1).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            tv_book_name2.setText(homePage.getJingxuanList().get(1).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            ll_3.setVisibility(View.INVISIBLE);
                        } else if (homePage.getJingxuanList().size() >= 3) {
                            GlideImgLoader.show(getActivity(), imageView1, "http://www.bookimg.example" + homePage.getJingxuanList().get(0).getPicture());
                            GlideImgLoader.show(getActivity(), imageView2, "http://www.bookimg.example" + homePage.getJingxuanList().get(1).getPicture());
                            GlideImgLoader.show(getActivity(), imageView3, "http://www.bookimg.example" + homePage.getJingxuanList().get(2).getPicture());
                            tv_book_name1.setText(homePage.getJingxuanList().get(0).getTitle());
                            tv_book_name2.setText(homePage.getJingxuanList().get(1).getTitle());
                            tv_book_name3.setText(homePage.getJingxuanList().get(2).getTitle());
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.VISIBLE);
                            ll_3.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.GONE);
                        ll_3.setVisibility(View.GONE);
                    }

                    //3.热门同人
                    lianzaiAdapter = new HuoreLianzaiAdapter(getActivity(), homePage.getHotList());
                    recycleview_remen_tongren.setAdapter(lianzaiAdapter);

                    xinzuoAdapter = new QianliXinzuoAdapter(getActivity(), homePage.getQianliList());
                    recycleview_huore_lianzai.setAdapter(xinzuoAdapter);

                    // Returns the horizontal list to its first item so a refresh does not leave it
                    // scrolled part way. This is skipped when the new list is empty.
                    if (homePage.getNewList().size() > 0) {
                        ly_xinshu.scrollToPositionWithOffset(0, 0);
                    }

                    zuijinAdapter = new ZuijinAdapter(getActivity(), homePage.getNewList());
                    recycleview_zuijin_xinshu.setAdapter(zuijinAdapter);

                    // Same reset for the update list, guarded by its own size.
                    if (homePage.getGengxinList().size() > 0) {
                        ly_update.scrollToPositionWithOffset(0, 0);
                    }

                    updateAdapter = new UpdateAdapter(getActivity(), homePage.getGengxinList());
                    recycleview_zuijin_update.setAdapter(updateAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void fail(String requestUrl, String response, JSONObject jsonObject) {
        dismiss();
        shouye_SuperRecyclerView.completeRefresh();
        DialogUtils.showShortToast(getActivity(), response);
    }

    @Override
    public void netError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
                // Each card checks the list size that makes its slot visible: ll_1 needs at least
                // 1 item, ll_2 at least 2, ll_3 at least 3.
                if (homePage != null && homePage.getJingxuanList().size() > 0) {
                    startActivity(new Intent(getActivity(), ShuDanDetailActivity.class)
                            .putExtra("bookName", "" + homePage.getJingxuanList().get(0).getTitle())
                            .putExtra("bookId", "" + homePage.getJingxuanList().get(0).getBook_id()));
                }
                break;
            case R.id.ll_2:
                if (homePage != null && homePage.getJingxuanList().size() > 1) {
                    startActivity(new Intent(getActivity(), ShuDanDetailActivity.class)
                            .putExtra("bookName", "" + homePage.getJingxuanList().get(1).getTitle())
                            .putExtra("bookId", "" + homePage.getJingxuanList().get(1).getBook_id()));
                }
                break;
            case R.id.iv_close:
                // Hides the welfare image and its close button together, and isWelfare records
                // that the user closed it.
                isWelfare = true;
                iv_welfare.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                break;
            case R.id.ll_3:
                if (homePage != null && homePage.getJingxuanList().size() >= 3) {
                    startActivity(new Intent(getActivity(), ShuDanDetailActivity.class)
                            .putExtra("bookName", "" + homePage.getJingxuanList().get(2).getTitle())
                            .putExtra("bookId", "" + homePage.getJingxuanList().get(2).getBook_id()));
                }
                break;
            // The four shortcut buttons open their screens with no extras.
            case R.id.ll_paihang:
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
            case R.id.tv_hot_more:
                // Every "more" link opens the list with type_id "0" and the title "更多"; "abc" names
                // the section, which the list turns into its sort.
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "热门同人").putExtra("name", "更多"));
                break;
            case R.id.tv_choice_more:
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "精选佳作").putExtra("name", "更多"));
                break;
            case R.id.tv_fire_more:
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "潜力新作").putExtra("name", "更多"));
                break;
            case R.id.tv_potential_more:
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "潜力新作").putExtra("name", "更多"));
                break;
            case R.id.tv_lately_more:
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "最近新书").putExtra("name", "更多"));
                break;
            case R.id.tv_update_more:
                startActivity(new Intent(getActivity(), ShuDanLikeActivity.class).putExtra("type_id", "0").putExtra("abc", "最近更新").putExtra("name", "更多"));
                break;
            case R.id.iv_welfare:
                // Opens through the activity's static start helper with the fragment's context
                // instead of a direct Intent.
                NoviceWelfareActivity.start(getContext());
                break;
        }
    }
}
