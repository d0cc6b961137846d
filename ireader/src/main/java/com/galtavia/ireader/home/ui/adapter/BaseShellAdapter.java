/*
 * Abstract shelf adapter that draws all of its items in one of two layouts, a vertical row or a
 * grid cell. One adapter-wide shellType chooses the layout instead of anything stored on the
 * items. getMultiItemType returns shellType for every position, and createMultiViewHolder turns
 * that value into a VerticalViewHolder or a GridViewHolder. setShellType and setNight each store a
 * flag and then call notifyDataSetChanged, so every row is rebuilt with the new layout or theme.
 * Each holder binds its views through ButterKnife when it is constructed.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.base.adapter.BaseMultiAdapter;
import com.galtavia.libbase.widget.ImagePressedView;

import java.util.List;

/**
 * UI展示adapter
 */
public abstract class BaseShellAdapter<E> extends BaseMultiAdapter<E, BaseViewHolder> {
    /**
     * These constants double as the view types returned by getMultiItemType.
     */
    public static final int TYPE_VERTICAL = 1;
    public static final int TYPE_GRID = 2;
    /**
     * Starts as the vertical list until setShellType is called.
     */
    protected int shellType = TYPE_VERTICAL;
    /**
     * The theme is read once, when the adapter is created; later theme changes reach it only
     * through setNight.
     */
    protected boolean night = ThemeManager.getInstance().isNight();

    public BaseShellAdapter(Context context) {
        super(context);
    }

    /**
     * Any value other than TYPE_VERTICAL gives grid rows, because createMultiViewHolder tests only
     * for TYPE_VERTICAL; for example, setShellType(5) shows grid cells.
     */
    public void setShellType(int shellType) {
        this.shellType = shellType;
        // A full refresh makes every position ask for its view type again, so the existing holders
        // are replaced with the other layout.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VERTICAL) {
            return new VerticalViewHolder(getItemView(R.layout.item_home_book_shell_vertical, parent));
        } else {
            return new GridViewHolder(getItemView(R.layout.home_book_shell_grid, parent));
        }
    }

    /**
     * Every position returns the same type, so the whole list switches layout at once and never
     * mixes rows and cells.
     */
    @Override
    protected int getMultiItemType(int position) {
        return shellType;
    }

    public void setNight(boolean night) {
        this.night = night;
        notifyDataSetChanged();
    }

    public static class VerticalViewHolder extends BaseViewHolder {

        @BindView(R.id.line)
        View line;
        @BindView(com.galtavia.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(com.galtavia.R.id.listen_cover_iv)
        ImageView mListenCoverIv;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_option)
        ImagePressedView ivOption;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_author_name)
        TextView mTvAuthorName;
        @BindView(com.galtavia.R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.tv_last)
        TextView mTvLast;
        @BindView(R.id.ll_group)
        LinearLayout llGroup;
        /**
         * The four group thumbnails come back in id order, so groupViews.get(0) is iv_group_1.
         */
        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;
        @BindView(R.id.listen_play_icon)
        ImageView mListenPlayIcon;
        @BindView(R.id.iv_dout)
        TextView ivDout;
        @BindView(R.id.listen_icon_vertical)
        ImageView listenIconVertical;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public VerticalViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the fields above and throws if the vertical layout lacks any
            // of their ids.
            ButterKnife.bind(this, view);
        }

    }

    public static class GridViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_poster_grid)
        ImageView ivPosterGrid;
        @BindView(R.id.ll_bottom)
        LinearLayout mLLBottom;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_dout)
        TextView ivDout;
        @BindView(R.id.iv_grid_option)
        ImageView ivGridOption;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.ll_group)
        LinearLayout llGroup;
        /**
         * Same ordering as in the vertical holder: index 0 through 3 map to iv_group_1 through
         * iv_group_4.
         */
        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;
        @BindView(R.id.rl_poster)
        CardView rlPoster;
        @BindView(com.galtavia.R.id.listen_cover_iv)
        ImageView listenCoverIv;
        @BindView(R.id.listen_play_iv)
        ImageView listenPlayIv;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.listen_icon)
        ImageView listenIcon;

        public GridViewHolder(View view) {
            super(view);
            // Binding fails with an exception if home_book_shell_grid lacks any bound id.
            ButterKnife.bind(this, view);
        }
    }
}
