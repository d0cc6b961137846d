/*
 * Builds the home feed list by choosing a row kind from each poster's newType and binding it:
 * section headers, hand-built book lists, a topic banner, scrolling book grids and strips, an AI
 * entry and a rotating carousel. Every row reads two pieces of adapter state: novelSex, where 1
 * picks the blue drawables and colors and any other value the pink ones, and nightMode, which
 * setNightMode updates before refreshing every row. getMultiItemType decides the type,
 * createMultiViewHolder inflates the matching layout, and bindItem fills it, with taps opening
 * book or topic pages through ARouter.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leochuan.CarouselLayoutManager;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.component.header.RookieHeader;
import com.galtavia.ireader.home.component.header.UpRankHeader;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.ui.banner.adapter.LastBannerAdapter;
import com.galtavia.ireader.home.ui.banner.adapter.LiJieAdapter;
import com.galtavia.libbase.base.adapter.BaseMultiAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.Topic;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.Random;

/**
 * 首页的各种样式
 */
public class UpMultiAdapter extends BaseMultiAdapter<BasicPoster, BaseViewHolder> {

    /**
     * Picks night or day colors in every bind; only the context-and-sex constructor reads it from
     * ThemeManager, so the list constructor starts in day mode.
     */
    private boolean nightMode;
    /**
     * Handed to the rank header each time the title row at layout position 5 binds.
     */
    private int rankIndex = 0;
    /**
     * A value of 1 selects the blue theme and anything else the pink one; it also decides which
     * adapter position carries the rookie header, 23 for 1 and 11 for 2.
     */
    private int novelSex = 1;


    /**
     * Reads the night setting once, so later theme switches reach the adapter only through
     * setNightMode.
     */
    public UpMultiAdapter(Context context, int novelSex) {
        super(context);
        this.novelSex = novelSex;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * Inflates one book row with no parent and fills it from the poster. Content rows pass an
     * empty sortName, which keeps the heading hidden, while like rows pass their section name,
     * which is shown as a heading above the book.
     */
    private View createBookItemView(BookPoster data, String sortName) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_up_content, null);

        TextView tv_author = item.findViewById(com.galtavia.R.id.tv_author);
        TextView tv_title = item.findViewById(R.id.item_title_tv);
        if (TextUtils.isEmpty(sortName)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(sortName);
        }
        TextView tv_name = item.findViewById(R.id.tv_name);
        TextView tv_sort = item.findViewById(com.galtavia.R.id.tv_sort);
        TextView tv_desc = item.findViewById(com.galtavia.R.id.tv_desc);
        TextView tv_state = item.findViewById(R.id.tv_state);
        ImageView iv_poster = item.findViewById(com.galtavia.R.id.iv_poster);
        // The author line is the author name, a spaced middle dot, then the word count as
        // NumberFormatUtils formats it.
        tv_author.setText(data.getNovel_author() + " · " + NumberFormatUtils.formatWordNumber(data.getNovel_wordnumber()));
        tv_name.setText(data.getNovel_name().trim());
        tv_sort.setText(data.getType_name());
        tv_desc.setText(NumberFormatUtils.formatDescription(data.getNovel_info()));
        tv_state.setText(data.getNovel_process());
        // The cover loads with a corner value of 5 passed to the image helper.
        MyGlideApp.with(context).loadCorner(data.getNovel_cover(), 5).into(iv_poster);

        // The category and progress labels collapse when their text is empty, so no blank badge is
        // shown.
        tv_sort.setVisibility(TextUtils.isEmpty(data.getType_name()) ? View.GONE : View.VISIBLE);
        tv_state.setVisibility(TextUtils.isEmpty(data.getNovel_process()) ? View.GONE : View.VISIBLE);
        tv_state.setBackgroundResource(novelSex == 1 ? R.drawable.home_book_state_bg : R.drawable.home_book_state_bg_pink);
        tv_state.setTextColor(context.getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));

        // Colors are applied each time a row is built, and rows are rebuilt on every bind, so a
        // night mode change reaches them on the next refresh.
        if (nightMode) {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_title_night));
            tv_title.setTextColor(context.getResources().getColor(R.color.color_title_night));
            tv_desc.setTextColor(context.getResources().getColor(R.color.book_desc_night));
            tv_author.setTextColor(context.getResources().getColor(R.color.gray_666_87_night));
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_title));
            tv_title.setTextColor(context.getResources().getColor(R.color.color_title));
            tv_desc.setTextColor(context.getResources().getColor(R.color.book_desc));
            tv_author.setTextColor(context.getResources().getColor(R.color.gray_666_87));
        }
        // Only posters whose newType is 0 open the book detail page; for any other type a tap on
        // the row does nothing.
        item.setOnClickListener(v -> {
            if (data.getNewType() == 0) {
                ARouter.getInstance()
                        .build("/main/book_detail")
                        .withParcelable("book", data)
                        .navigation();
            }
        });
        return item;
    }

    //洗牌方法的实现
    private List<BookPoster> shuffleList(List<BookPoster> bookPosters) {
        Random rand = new Random();
        // Swaps each index with a random index anywhere in the list, reordering the list passed in
        // and returning that same list; an empty list comes back unchanged.
        for (int i = 0; i < bookPosters.size(); i++) {
            int ran = rand.nextInt(bookPosters.size());
            BookPoster  t = bookPosters.get(ran);
            bookPosters.set(ran,bookPosters.get(i));
            bookPosters.set(i,t);
        }
        return bookPosters;
    }

    public static boolean isAtStart(final RecyclerView recyclerView) {
        int offset = recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset();
        return offset <= 0;
    }


    /**
     * Fills the info block under the carousel for one book: the title prefixed by its bracketed
     * subcategory, the author avatar, the author name and the summary.
     */
    private void bindBookInfo(BookPoster data,BannerListHolder holder){
        SpannableStringBuilder unicodeText = new SpannableStringBuilder("【"+data.getSecond_type_name()+"】"+data.getNovel_name());
        int start =0;
        // end covers both brackets plus the subcategory. For a two-character subcategory, end is
        // 4, so characters 0 to 3, the whole bracketed tag, take the theme color and the book name
        // keeps the default color.
        int end =data.getSecond_type_name().length() +2;
        unicodeText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                novelSex == 1 ? R.color.yd_color : R.color.pink_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.title_tv.setText(unicodeText);
        MyGlideApp.with(context).load(data.getUser_head()).into(holder.avatarIfv);
        holder.author_tv.setText(data.getNovel_author());
        holder.info_tv.setText(data.getNovel_info());


    }

    /**
     * Dispatches on the holder's view type, and each branch casts the holder to the class
     * createMultiViewHolder built for that type, so the two mappings must stay in step.
     */
    @Override
    protected void bindItem(BaseViewHolder helper, BasicPoster item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                TitleHolder holder = (TitleHolder) helper;
                holder.mTvName.setText(item.getTitle());

                // The rank header appears only on the row at layout position 5, and only when that
                // poster has rank posters; every other title row hides it.
                if (helper.getLayoutPosition() == 5) {
                    if (item.getRankPosters() != null && item.getRankPosters().size() > 0) {
                        holder.upRankHeader.setDatas(item.getRankPosters());
                        holder.upRankHeader.setVisibility(View.VISIBLE);
                        holder.upRankHeader.setRankIndex(rankIndex);
                    }
                } else {
                    holder.upRankHeader.setVisibility(View.GONE);
                }
                // Adapter position 11 is used for novelSex 2 and 23 for novelSex 1; a title row at
                // any other position hides the rookie header.
                if ((novelSex == 2 && holder.getAdapterPosition() == 11) ||
                        (novelSex == 1 && holder.getAdapterPosition() == 23)) {
                    if (item.getRookiePosters() != null && item.getRookiePosters().size() > 0) {
                        holder.rookieHeader.setVisibility(View.VISIBLE);
                        holder.rookieHeader.setDatas(item.getRookiePosters());
                        holder.rookieHeader.setType(novelSex);
                    }
                } else {
                    holder.rookieHeader.setVisibility(View.GONE);
                }
                // Title rows always hide the change text and always show the more text.
                holder.tvChange.setVisibility(View.GONE);
                holder.tvMore.setVisibility(View.VISIBLE);

                holder.mTvName.setTextSize(18);
                holder.mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // newType 1026 has no branch in getMultiItemType, so it becomes a title row, and
                // its more label reads 往期 instead of 更多.
                if (item.getNewType() == 1026) {
                    holder.tvMore.setText("往期");
                } else {
                    holder.tvMore.setText("更多");
                }
                // These ids are registered as child click targets, so taps on them reach the
                // adapter's child click listener instead of being handled here.
                holder.addOnClickListener(R.id.bt_hot);
                holder.addOnClickListener(R.id.bt_month);
                holder.addOnClickListener(R.id.bt_reward);
                holder.addOnClickListener(R.id.bt_update);
                holder.addOnClickListener(R.id.tv_more);
                holder.addOnClickListener(R.id.tv_change);
                holder.addOnClickListener(R.id.tv_change_rookie);


                // The night flag also goes to both header views and to tvMore's selected state.
                if (nightMode) {
                    holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
                    holder.tvMore.setTextColor(context.getResources().getColor(R.color.color_black_38_night));
                    holder.tvMore.setSelected(true);
                    holder.upRankHeader.setNightMode(true);
                    holder.rookieHeader.setNightMode(true);
                } else {
                    holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
                    holder.tvMore.setTextColor(context.getResources().getColor(R.color.color_black_38));
                    holder.tvMore.setSelected(false);
                    holder.upRankHeader.setNightMode(false);
                    holder.rookieHeader.setNightMode(false);
                }
                break;
            case TYPE_CONTENT:
                ContentHolder mholder = (ContentHolder) helper;
                List<BookPoster> bookPosters = item.getItemContentPosters();
                // Rows are added by hand, so the old ones must be removed first, before the null
                // check. Without this, a recycled holder would keep or stack the previous books.
                mholder.mItemContainerLL.removeAllViews();
                if (bookPosters == null) {
                    return;
                }
                // Builds one row per poster, each without a heading.
                for (int i = 0; i < bookPosters.size(); i++) {
                    mholder.mItemContainerLL.addView(createBookItemView(bookPosters.get(i), ""));
                }
                // The girl background image is shown only when novelSex is not 1.
                mholder.itemGirlBg.setVisibility(novelSex == 1 ? View.GONE : View.VISIBLE);

                if (nightMode) {
                    mholder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                    mholder.itemGirlBg.setImageResource(R.mipmap.recommend_item_bg_girl_night);
                } else {
                    mholder.itemGirlBg.setImageResource(R.mipmap.recommend_item_bg_girl);
                    mholder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background));
                }
                // Sets a 10dp corner radius and a 6dp shadow elevation at full alpha, with the
                // shadow tinted in the theme color.
                mholder.itemQmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(6), 1f);
                mholder.itemQmuifl.setShadowColor(context.getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));
                break;
            case TYPE_BANNER:
                // A new LastBannerAdapter is set on every bind. The context is cast to
                // LifecycleOwner so the banner follows the host's lifecycle, which means the
                // adapter needs a context that implements LifecycleOwner or the cast throws
                // ClassCastException.
                BannerHolder bholder = (BannerHolder) helper;
                bholder.mBanner.setAdapter(new LastBannerAdapter(context))
                        .addBannerLifecycleObserver(((LifecycleOwner) context))
                        .setIndicator(new CircleIndicator(context))
                        .setIndicatorHeight(ScreenUtils.dpToPx(5))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ScreenUtils.dpToPx(10)))
                        .setIndicatorSelectedColorRes(R.color.white)
                        .setIndicatorNormalColorRes(R.color.gray)
                        .setOnBannerListener((data1, position) -> {
                            // Banner items are Topic objects, so a tap opens the topic detail page
                            // with the tapped topic.
                            ARouter.getInstance()
                                    .build("/main/topics_detail").
                                    withParcelable("topic", (Topic) data1)
                                    .navigation();
                        });
                // Each bind replaces the banner height with ScreenUtils.getXRBannerHeight and
                // keeps the layout's width.
                ViewGroup.LayoutParams params = bholder.mBanner.getLayoutParams();
                params.height = ScreenUtils.getXRBannerHeight();
                bholder.mBanner.setLayoutParams(params);
                // The data are set last, once the adapter and the height are in place.
                bholder.mBanner.setDatas(item.getLastSpecialPosters());
                break;
            case TYPE_FENGHUA:
                // Lays the grid out in 2 horizontal rows, with a new FengHuaAdapter over the
                // poster list on every bind.
                FengHuaHolder fholder = (FengHuaHolder) helper;
                fholder.mFenghuaRv.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false));
                List<BookPoster> fenghuaBeans = item.getFengHuaPosters();
                FengHuaAdapter mAdapter = new FengHuaAdapter(fenghuaBeans, novelSex);
                mAdapter.setNight(nightMode);
                fholder.mFenghuaRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookPoster mBook = (BookPoster) adapter.getData().get(position);
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", mBook)
                            .navigation();
                });
                fholder.indicatorRl.setBackgroundResource(novelSex==1?R.drawable.shape_fenghub_indicator_bg:R.drawable.shape_fenghub_indicator_bg_pink);
                fholder.indicatorView.setBackgroundResource(novelSex == 1 ? R.drawable.shape_fenghub_indicator_blue_bg : R.drawable.shape_fenghub_indicator_pink_bg);
                // Moves the indicator bar in proportion to how far the grid has scrolled.
                fholder.mFenghuaRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        int extent = recyclerView.computeHorizontalScrollExtent();
                        int range = recyclerView.computeHorizontalScrollRange();
                        int offset = recyclerView.computeHorizontalScrollOffset();
                        // When extent equals range, every column already fits, so there is nothing
                        // to scroll and the bar hides.
                        if (extent == range) {
                            fholder.indicatorView.setVisibility(View.GONE);
                        } else {
                            fholder.indicatorView.setVisibility(View.VISIBLE);
                            // Example: a 100px track and a 20px bar give maxLeft 80; with range
                            // 1000, extent 400 and offset 300, percent is 300/600 = 0.5 and the
                            // bar shifts 40px. range - extent cannot be zero here, because the
                            // equal case is handled above.
                            int maxLeft = fholder.indicatorRl.getWidth() - fholder.indicatorView.getWidth();
                            float percent = (float) offset / (range - extent);
                            float left = maxLeft * percent;
                            fholder.indicatorView.setTranslationX(left);
                        }
                    }
                });

                break;
            case TYPE_AI:
                // Taps on the AI entry are reported as a child click on ai_tv; this branch only
                // sets the entry's background by novelSex.
                helper.addOnClickListener(R.id.ai_tv);
                AIHolder Aholder = (AIHolder) helper;
                Aholder.mAiTv.setBackgroundResource(novelSex == 1 ? R.mipmap.bg_ai_recommend : R.mipmap.bg_ai_recommend_girl);
                break;
            case TYPE_LIKE:
                LikeHolder lHolder = (LikeHolder) helper;
                // The old rows are cleared before the null check, as in the content branch.
                // chage_tv gets its theme colors even when the list is null, but the frame styling
                // and the click registration below are skipped in that case.
                lHolder.itemContainerLl.removeAllViews();
                lHolder.chageTv.setBackgroundResource(novelSex == 1 ? R.drawable.shape_primary_oval_bg : R.drawable.shape_primary_oval_bg_pink);
                lHolder.chageTv.setTextColor(context.getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));
                List<AppIndexBean.Like> likeBook = item.getItemLikePosters();
                if (likeBook == null) {
                    return;
                }
                for (int i = 0; i < likeBook.size(); i++) {
                    AppIndexBean.Like like = likeBook.get(i);
                    // Each entry gives its name as the row heading and its data as the book.
                    lHolder.itemContainerLl.addView(createBookItemView(like.getData(), like.getName()));
                }
                if (nightMode) {
                    lHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                } else {
                    lHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background));
                }
                lHolder.itemQmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(6), 1f);
                lHolder.itemQmuifl.setShadowColor(context.getResources().getColor(novelSex == 1 ? R.color.yd_color : R.color.pink_color));
                // chage_tv taps reach the child click listener, and they are registered only when
                // the list is non-null.
                helper.addOnClickListener(R.id.chage_tv);
                break;
            case TYPE_LIJIE:
                LiJieHolder lijieHolder = (LiJieHolder) helper;
                // Shows a horizontal list backed by a new LiJieAdapter over the content posters on
                // each bind; a tap opens that book's detail page.
                lijieHolder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                LiJieAdapter adapter = new LiJieAdapter(item.getItemContentPosters(), novelSex);
                lijieHolder.rv.setAdapter(adapter);
                adapter.setNightMode(nightMode);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    BookPoster book = (BookPoster) adapter1.getData().get(position);
                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book", book)
                            .navigation();
                });
                break;
            case TYPE_BANNER_LIST:
            case TYPE_BANNER_LIST_FENGHUA:
                BannerListHolder bannerListHolder = (BannerListHolder) helper;
                // Both carousel types share one holder and layout: TYPE_BANNER_LIST reads the
                // content posters and the fenghua carousel type reads the fenghua posters. A null
                // list returns early and leaves the holder as it was last bound.
                List<BookPoster> listBooks = helper.getItemViewType()==TYPE_BANNER_LIST?item.getItemContentPosters():item.getFengHuaPosters();
                if (listBooks ==null)
                    return;
                // The list is shuffled on every bind, so the carousel order changes each time the
                // row is rebound.
                List<BookPoster> shuffList = shuffleList(listBooks);
                // Items sit 30dp apart, at most 5 are visible, the layout runs in reverse, and
                // infinite mode wraps the ends so scrolling past the last book reaches the first.
                CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager.Builder(context, ScreenUtils.dpToPx(30))
                        .setMaxVisibleItemCount(5)
                        .setReverseLayout(true)
                        .build();
                carouselLayoutManager.setInfinite(true);
                bannerListHolder.mRV.removeAllViews();
                bannerListHolder.mRV.setLayoutManager(carouselLayoutManager);
                ImageAdapter imageAdapter = new ImageAdapter(context);
                imageAdapter.setNewData(shuffList);
                imageAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    // Scrolls by the offset the layout manager reports for the tapped card,
                    // bringing it to the center, then opens that book.
                    bannerListHolder.mRV.smoothScrollBy(carouselLayoutManager.getOffsetToPosition(i), 0);

                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book", (BookPoster)imageAdapter.getData().get(i))
                            .navigation();
                });
                // Removes listeners left by earlier binds; otherwise they would keep their old
                // adapter and layout manager and write books from an earlier list into this same
                // holder.
                bannerListHolder.mRV.clearOnScrollListeners();

                bannerListHolder.mRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Every scroll event rebinds the info block to the book the layout manager
                        // reports as current.
                        int position = carouselLayoutManager.getCurrentPosition();
                        BookPoster bookPoster = (BookPoster) imageAdapter.getData().get(position);
                        bindBookInfo(bookPoster,bannerListHolder);
                    }
                });

                bannerListHolder.mRV.setAdapter(imageAdapter);
                // With at least two books, the carousel starts at index size / 2 and shows that
                // book's info right away; for 5 books that is index 2. With 0 or 1 book, this step
                // leaves the info block unfilled.
                if (shuffList.size()>=2){

                    carouselLayoutManager.scrollToPosition(shuffList.size()/2);
                    bindBookInfo((BookPoster) imageAdapter.getData().get(shuffList.size()/2),bannerListHolder);

                }
                // Tapping the info area opens the book centered at the moment of the tap.
                bannerListHolder.girlLayout.setOnClickListener(v->{
                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book", (BookPoster)imageAdapter.getData().get(carouselLayoutManager.getCurrentPosition()))
                            .navigation();

                });
                break;
        }
    }

    /**
     * Stores the flag and rebinds every row, so colors, backgrounds and the header night states
     * all switch together.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }


    /**
     * These are view type ids. getMultiItemType maps newType to them, and createMultiViewHolder
     * picks a layout for each id.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_FENGHUA = 3;
    public static final int TYPE_AI = 4;
    public static final int TYPE_LIKE = 5;
    public static final int TYPE_LIJIE = 6;
    public static final int TYPE_BANNER_LIST = 7;
    public static final int TYPE_BANNER_LIST_FENGHUA = 8;


    /**
     * Each type gets its own layout except the two carousel types, which share the carousel
     * layout. Any other id, TYPE_TITLE included, builds a title holder that receives novelSex at
     * creation.
     */
    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return new ContentHolder(getItemView(R.layout.item_up_content_layout, parent));
        } else if (viewType == TYPE_BANNER) {
            return new BannerHolder(getItemView(R.layout.item_up_banner, parent));
        } else if (viewType == TYPE_FENGHUA) {
            return new FengHuaHolder(getItemView(R.layout.item_up_fenghua, parent));
        } else if (viewType == TYPE_AI) {
            return new AIHolder(getItemView(R.layout.item_up_ai_recommend, parent));
        } else if (viewType == TYPE_LIKE) {
            return new LikeHolder(getItemView(R.layout.item_up_lik_layout, parent));
        } else if (viewType == TYPE_LIJIE) {
            return new LiJieHolder(getItemView(R.layout.item_up_lijie_layout, parent));
        }else  if (viewType == TYPE_BANNER_LIST  ||viewType == TYPE_BANNER_LIST_FENGHUA){
            return new BannerListHolder(getItemView(R.layout.item_up_girl_hot_recommend, parent));
        }else {
            return new TitleHolder(getItemView(R.layout.item_up_title, parent), novelSex);
        }
    }

    // 由条目的 newType 决定视图类型，其余都作为标题
    @Override
    protected int getMultiItemType(int position) {
        // newType 0 gives a book list row. Of the codes 1023 to 1029, 1025 gives the fenghua
        // carousel type, 1029 the content carousel type, and 1026 falls through to a title row.
        if (mData.get(position).getNewType() == 0) {
            return TYPE_CONTENT;
        } else if (mData.get(position).getNewType() == 1024) {
            return TYPE_BANNER;
        } else if (mData.get(position).getNewType() == 1025) {
            return TYPE_BANNER_LIST_FENGHUA;
        } else if (mData.get(position).getNewType() == 1027) {
            return TYPE_AI;
        } else if (mData.get(position).getNewType() == 1023) {
            return TYPE_LIKE;
        } else if (mData.get(position).getNewType() == 1028) {
            return TYPE_LIJIE;
        }else if (mData.get(position).getNewType() == 1029) {
            return TYPE_BANNER_LIST;
        } else {
            return TYPE_TITLE;
        }
    }

    /**
     * No refresh happens here; the new index reaches the rank header the next time the position-5
     * title row binds.
     */
    public void setRankIndex(int i) {
        this.rankIndex = i;
    }

    /**
     * Keeps the field defaults of novelSex 1 (blue theme) and day mode, since this constructor
     * does not read ThemeManager.
     */
    public UpMultiAdapter(Context context, @Nullable List list) {
        super(context, list);
    }

    /**
     * Holds the container that bindItem fills with hand-built book rows, plus the frame and
     * background image it styles.
     */
    public static class ContentHolder extends BaseViewHolder {
        @BindView(R.id.item_container_ll)
        LinearLayout mItemContainerLL;
        @BindView(R.id.item_qmuifl)
        QMUIFrameLayout itemQmuifl;
        @BindView(R.id.item_girl_bg)
        ImageView itemGirlBg;

        public ContentHolder(View view) {
            super(view);
            // ButterKnife.bind runs the generated binding and fills every @BindView field; the
            // fields stay null until it returns.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Header row holder; bindItem shows or hides its rank and rookie header views according to the
     * row's position.
     */
    public static class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tv_title_type)
        TextView mTvName;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.rankView)
        UpRankHeader upRankHeader;
        @BindView(R.id.rookieView)
        RookieHeader rookieHeader;

        public TitleHolder(View view, int novelSex) {
            super(view);
            ButterKnife.bind(this, view);
            // This has to come after bind, because upRankHeader is null before it; novelSex is
            // given only here, so a holder keeps the value it was created with.
            upRankHeader.setNovelSex(novelSex);
        }
    }

    /**
     * The banner's type parameters match the Topic data and the LastBannerAdapter set in bindItem;
     * its id comes from com.galtavia.R.
     */
    public static class BannerHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.banner)
        Banner<Topic, LastBannerAdapter> mBanner;

        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds the two-row horizontal grid together with the track and bar of its scroll indicator.
     */
    public static class FengHuaHolder extends BaseViewHolder {
        @BindView(R.id.fenghua_rv)
        RecyclerView mFenghuaRv;
        @BindView(R.id.bottom_indicator_view)
        View indicatorView;
        @BindView(R.id.indicator_rl)
        FrameLayout indicatorRl;

        public FengHuaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds only the tappable AI entry view, whose background bindItem sets.
     */
    public static class AIHolder extends BaseViewHolder {
        @BindView(R.id.ai_tv)
        View mAiTv;

        public AIHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the container for titled book rows, the change button and the shadow frame.
     */
    public static class LikeHolder extends BaseViewHolder {
        @BindView(R.id.item_container_ll)
        LinearLayout itemContainerLl;
        @BindView(R.id.chage_tv)
        TextView chageTv;
        @BindView(R.id.item_qmuifl)
        QMUIFrameLayout itemQmuifl;

        public LikeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the horizontal list that bindItem backs with a LiJieAdapter.
     */
    public static class LiJieHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.rv)
        RecyclerView rv;

        public LiJieHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shared by both carousel row types; mRV and title_tv use com.galtavia.R ids, while the other
     * four fields use the ireader R.
     */
    public static class BannerListHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.rv)
        RecyclerView mRV;
        @BindView(com.galtavia.R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.author_tv)
        TextView author_tv;
        @BindView(R.id.info_tv)
        TextView info_tv;
        @BindView(R.id.avatar_ifv)
        ImageFilterView avatarIfv;
        @BindView(R.id.girl_layout)
        ConstraintLayout girlLayout;

        public BannerListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
