/*
 * Builds a two-type book list. Entries whose newType is 0 become content rows with cover, name,
 * author, word count, state and description, and all others become section-title rows.
 * getMultiItemType picks the type, createMultiViewHolder inflates the matching layout, and
 * bindItem fills it. The title at layout position 1 shows either a ranking header or, for newType
 * 10, a carousel whose centered book drives a text panel through bindTitleHolder. cachedPosters
 * keeps the shuffled posters of that carousel for getCachedPosters.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leochuan.CarouselLayoutManager;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.home.component.FameHeader;
import com.galtavia.ireader.home.component.TypeRecHeader;
import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.base.adapter.BaseMultiAdapter;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TypeMultiAdapter extends BaseMultiAdapter<BasicPoster, BaseViewHolder> {
    private int rankIndex = 0;

    /**
     * Read only by bindTitleHolder: 2 selects pink_color for the bracketed type name, any other
     * value yd_color. The list-taking constructor leaves it at 0.
     */
    private int sex = 0;

    public TypeMultiAdapter(Context context, int sex) {
        super(context);
        this.sex = sex;
    }

    public TypeMultiAdapter(Context mContext, @Nullable List mData) {
        super(mContext, mData);

    }


    /**
     * Filled only when empty, and emptied only when the carousel gets more than five posters, so
     * it can hold posters from an earlier bind.
     */
    public List<BookPoster> cachedPosters = new ArrayList<>();

    /**
     * Swaps each index i with a random index anywhere in the list. It mutates the given list in
     * place and returns that same object, so the item's own rookie poster list is reordered. An
     * empty list is returned untouched.
     */
    private List<BookPoster> shuffle(List<BookPoster> list) {
        Random random = new Random();
        for (int i = 0; i < list.size(); i++) {
            int p = random.nextInt(list.size());
            BookPoster content = list.get(p);
            list.set(p, list.get(i));
            list.set(i, content);
        }
        return list;
    }


    @Override
    protected void bindItem(BaseViewHolder helper, BasicPoster item) {
        switch (helper.getItemViewType()) {

            // Every visibility is reset first because a recycled holder may carry the state of
            // another title row.
            case TYPE_TITLE: {
                TitleHolder h = (TitleHolder) helper;
                h.mTvName.setText(item.getTitle());
                h.upRankHeader.setVisibility(View.GONE);
                h.rookieHeader.setVisibility(View.GONE);
                h.girlLayout.setVisibility(View.GONE);
                h.mBottomRl.setVisibility(View.VISIBLE);

                // Titles away from position 1 show the rookie header only when rookie posters
                // exist. Position 1 gets the ranking header or carousel instead.
                if (helper.getLayoutPosition() != 1) {
                    if (item.getRookiePosters() != null && !item.getRookiePosters().isEmpty()) {
                        h.rookieHeader.setVisibility(View.VISIBLE);
                        h.rookieHeader.setDatas(item.getRookiePosters());
                    }
                }

                if (helper.getLayoutPosition() == 1) {
                    // type 10 at the first title shows a carousel of up to five shuffled posters
                    if (item.getNewType() == 10) {
                        h.mBottomRl.setVisibility(View.GONE);
                        h.upRankHeader.setVisibility(View.VISIBLE);
                        h.girlLayout.setVisibility(View.VISIBLE);
                        // Example with 8 posters: the cache is cleared and refilled with all 8
                        // shuffled posters, then the carousel keeps only the first 5. With 3
                        // posters, the cache is filled only if it was empty. subList is a view
                        // backed by the shuffled list.
                        List<BookPoster> novels = shuffle(item.getRookiePosters() != null ? item.getRookiePosters() : new ArrayList<BookPoster>());
                        if (novels.size() > 5) {
                            cachedPosters.clear();
                        }
                        if (cachedPosters.isEmpty()){
                            cachedPosters.addAll(novels);
                        }
                        if (novels.size() > 5) {
                            novels = novels.subList(0, 5);
                        }
                        // A new layout manager and ImageAdapter are made on every bind.
                        // removeAllViews and clearOnScrollListeners keep views and listeners from
                        // earlier binds from lingering on the same RecyclerView.
                        CarouselLayoutManager layoutManager = new CarouselLayoutManager.Builder(context, ScreenUtils.dpToPx(30))
                                .setMaxVisibleItemCount(5).setReverseLayout(true).build();
                        layoutManager.setInfinite(true);
                        h.mRV.removeAllViews();
                        h.mRV.setLayoutManager(layoutManager);
                        ImageAdapter imageAdapter = new ImageAdapter(context);
                        imageAdapter.setOnItemClickListener((adapter, view, position) ->
                        {
                            // A tap first scrolls the tapped poster to the center, then opens
                            // /main/book_detail with that poster passed as the "book" parcel.
                            h.mRV.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0);
                            ARouter.getInstance().build("/main/book_detail").withParcelable("book", (Parcelable) imageAdapter.getData().get(position)).navigation();
                        });
                        h.mRV.clearOnScrollListeners();
                        h.mRV.addOnScrollListener(new RecyclerView.OnScrollListener() {

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // After each scroll, the poster at the layout manager's current
                                // position refills the text panel, so the title, author, avatar
                                // and info follow the centered book.
                                int p = layoutManager.getCurrentPosition();
                                BookPoster poster = (BookPoster) imageAdapter.getData().get(p);
                                bindTitleHolder(poster, h);
                            }
                        });
                        h.mRV.setAdapter(imageAdapter);
                        imageAdapter.setNewData(novels);
                        // The carousel starts at the middle index, for example 2 of 5 or 1 of 2,
                        // and the panel is filled for that poster. With zero or one poster,
                        // neither step runs.
                        if (novels.size() >= 2) {
                            layoutManager.scrollToPosition(novels.size() / 2);
                            BookPoster poster = (BookPoster) imageAdapter.getData().get(novels.size() / 2);
                            bindTitleHolder(poster, h);
                        }

                        // A tap on the panel opens the detail page of whichever poster is centered
                        // at that moment.
                        h.girlLayout.setOnClickListener(v -> {
                            int p = layoutManager.getCurrentPosition();
                            ARouter.getInstance().build("/main/book_detail").withParcelable("book", (Parcelable) imageAdapter.getData().get(p)).navigation();
                        });
                    } else {
                        h.upRankHeader.setVisibility(View.VISIBLE);
                        h.upRankHeader.setDatas(item.getRookiePosters());
                    }
                } else {
                    h.girlLayout.setVisibility(View.GONE);
                    h.upRankHeader.setVisibility(View.GONE);
                }


                // Titles of newType 2, 4 or 8 show the more link. Every other type, including 10,
                // shows the change link.
                if (item.getNewType() != 2
                        && item.getNewType() != 4
                        && item.getNewType() != 8
                ) {
                    h.tvChange.setVisibility(View.VISIBLE);
                    h.tvMore.setVisibility(View.GONE);
                } else {
                    h.tvChange.setVisibility(View.GONE);
                    h.tvMore.setVisibility(View.VISIBLE);
                }

                // These ids are registered as child clicks on the holder, so a click listener set
                // on the adapter receives taps on them. tv_change_fame and tv_change_rec are not
                // fields of TitleHolder.
                h.addOnClickListener(R.id.tv_more);
                h.addOnClickListener(R.id.tv_change);
                h.addOnClickListener(R.id.tv_change_fame);
                h.addOnClickListener(R.id.tv_change_rec);

                break;
            }
            case TYPE_CONTENT:
                ContentHolder h = (ContentHolder) helper;
                BookPoster entity = (BookPoster) item;
                // Author and formatted word count share one line, joined by a middle dot.
                h.mTvAuthor.setText(entity.getNovel_author() + " · " + NumberFormatUtils.formatWordNumber(entity.getNovel_wordnumber()));
                h.mTvName.setText(entity.getNovel_name());
                h.mTvType.setText(entity.getThird_type_name());
                h.mTvDesc.setText(NumberFormatUtils.formatDescription(entity.getNovel_info()));
                h.mTvState.setText(entity.getNovel_process());
                MyGlideApp.with(context).load(entity.getNovel_cover())
                        .into(h.mIvPoster);
                // The type and state labels collapse when their text is empty, so no blank badge
                // remains.
                h.mTvType.setVisibility(TextUtils.isEmpty(entity.getThird_type_name()) ? View.GONE : View.VISIBLE);
                h.mTvState.setVisibility(TextUtils.isEmpty(entity.getNovel_process()) ? View.GONE : View.VISIBLE);
                // Divider rule for adapter positions above 1: (position - 1) % 4 equal to 1 or 2
                // shows the line. So positions 2, 3, 6 and 7 show it, while 4, 5, 8 and 9 hide it.
                // Positions 0 and 1 are left as the layout or a recycled bind set them.
                if (helper.getAdapterPosition() > 1) {
                    if (((helper.getAdapterPosition() - 1) % 4 == 1) || ((helper.getAdapterPosition() - 1) % 4 == 2)) {
                        h.mViewLine.setVisibility(View.VISIBLE);
                    } else {
                        h.mViewLine.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    public List<BookPoster> getCachedPosters() {
        return cachedPosters;
    }

    private void bindTitleHolder(BookPoster poster, TitleHolder holder) {
        // The span runs from 0 to the type name's length plus 2, covering both brackets. For a
        // type name of five characters, characters 0 to 6 get the color.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("【" + poster.getSecond_type_name() + "】" + poster.getNovel_name());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, sex == 2 ? R.color.pink_color : R.color.yd_color)), 0, poster.getSecond_type_name().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.title_tv.setText(spannableStringBuilder);
        MyGlideApp.with(context).load(poster.getUser_head()).into(holder.avatarIfv);
        holder.author_tv.setText(poster.getNovel_author());
        holder.info_tv.setText(poster.getNovel_info());
    }

    /**
     * These values are what getMultiItemType returns and what bindItem switches on through
     * getItemViewType.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;


    /**
     * The returned constant also chooses the layout in createMultiViewHolder.
     */
    @Override
    protected int getMultiItemType(int position) {
        BasicPoster item = mData.get(position);
        // newType 0 marks a book entry, every other value a section title
        if (item.getNewType() == 0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            return new ContentHolder(getItemView(R.layout.item_up_content_type, parent));
        }

        // Any view type other than TYPE_CONTENT gets the title layout.
        return new TitleHolder(getItemView(R.layout.item_up_title_type, parent));
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }


    /**
     * The poster, author, type and description ids come from com.galtavia.R, while name, state and
     * divider come from com.galtavia.ireader.R.
     */
    public static class ContentHolder extends BaseViewHolder {
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(com.galtavia.R.id.tv_author)
        TextView mTvAuthor;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(com.galtavia.R.id.tv_sort)
        TextView mTvType;
        @BindView(com.galtavia.R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.viewLine)
        View mViewLine;

        public ContentHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated ContentHolder binding, which looks up every
            // annotated field in the inflated row.
            ButterKnife.bind(this, itemView);
        }

    }

    public static class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tv_title_type)
        TextView mTvName;

        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.tv_change)
        TextView tvChange;

        @BindView(R.id.rankView)
        TypeRecHeader upRankHeader;

        @BindView(R.id.rookieView)
        FameHeader rookieHeader;

        @BindView(R.id.view_padding)
        View viewPadding;

        @BindView(R.id.girl_layout)
        ConstraintLayout girlLayout;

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

        @BindView(R.id.bottom_rl)
        View mBottomRl;

        public TitleHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder here, so the many views bindItem toggles are looked
            // up only at creation.
            ButterKnife.bind(this, itemView);
        }
    }
}
