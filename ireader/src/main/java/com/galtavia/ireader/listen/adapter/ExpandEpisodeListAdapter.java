/*
 * Feeds a two-level expandable list in which each EpisodeListBean is a volume header and its
 * episodes are the rows beneath it. Header rows show the title and an arrow at 0 degrees when
 * expanded and -180 when collapsed, animated on each change. Episode rows show creation time and
 * title, a pay-state icon, and a title colour chosen from the selected id, pay state and night
 * mode. Row taps go to an optional listener, and setData, setSelectedId and reverseData each
 * redraw the whole list.
 */
package com.galtavia.ireader.listen.adapter;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.ui.adapter.ChapterViewHolder;
import com.galtavia.ireader.book.ui.adapter.VolumeTitleViewHolder;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.EpisodeListBean;
import com.galtavia.libbase.utils.TimeUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;
import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder;

public final class ExpandEpisodeListAdapter extends ExpandableAdapter<ViewHolder> {
    /**
     * Stays -1 until setSelectedId is called; an episode whose id matches is drawn in the
     * highlight colour.
     */
    private int selectedId;
    /**
     * Indexed by group position on every bind; replaced wholesale by setData and reverseData.
     */
    private List<EpisodeListBean> data;
    /**
     * The night flag is read from ThemeManager on first use and cached for the adapter's lifetime,
     * so a theme switch after that does not change its colours.
     */
    private final Lazy modeNight;
    private ExpandEpisodeListAdapter.OnChildItemClickListener onChildItemClickListener;

    private final boolean isModeNight() {
        return ((Boolean) this.modeNight.getValue()).booleanValue();
    }

    /**
     * A tap with no listener set does nothing.
     */
    private static void dispatchChildClick(ExpandEpisodeListAdapter adapter, int position, Episode children, View view) {
        ExpandEpisodeListAdapter.OnChildItemClickListener listener = adapter.onChildItemClickListener;
        if (listener != null) {
            listener.onChildItemClick(position, children);
        }
    }

    @Override
    protected void onBindChildViewHolder(ViewHolder holder, int groupPosition, final int childPosition, List<Object> payloads) {
        final Episode children = this.data.get(groupPosition).getEpisode_list().get(childPosition);
        // Rows are fully bound only for a payload-free bind on a ChapterViewHolder; a bind
        // carrying payloads leaves the row as it was.
        if (payloads.isEmpty() && holder instanceof ChapterViewHolder) {
            View itemView = holder.itemView;
            // Each bind installs a fresh listener holding this row's episode and its position
            // within its volume, so the third episode of the second volume reports 2.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dispatchChildClick(ExpandEpisodeListAdapter.this, childPosition, children, it);
                }
            });
            TextView tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_time.setText(TimeUtils.formatMinute(children.getCreate_time()));
            TextView tv_chapter = (TextView) itemView.findViewById(R.id.tv_chapter);
            tv_chapter.setText(children.getTitle());
            // For a paid episode both the title's selected state and the icon's enabled state
            // follow the subscription, and the icon is shown; a free episode is drawn as selected
            // with no icon, like a subscribed one.
            if (children.is_pay()) {
                TextView chapterView = (TextView) itemView.findViewById(R.id.tv_chapter);
                chapterView.setSelected(children.is_subscribe());
                ImageView stateView = (ImageView) itemView.findViewById(R.id.iv_state);
                stateView.setEnabled(children.is_subscribe());
                stateView = (ImageView) itemView.findViewById(R.id.iv_state);
                stateView.setVisibility(View.VISIBLE);
            } else {
                TextView chapterView = (TextView) itemView.findViewById(R.id.tv_chapter);
                chapterView.setSelected(true);
                ImageView stateView = (ImageView) itemView.findViewById(R.id.iv_state);
                stateView.setVisibility(View.GONE);
            }

            // Colour priority: a match on selectedId wins regardless of pay state, then a paid but
            // unsubscribed episode is greyed, and the rest use the normal text colour, each greyed
            // or normal colour having a night variant.
            if (children.getId() == this.selectedId) {
                TextView chapterView = (TextView) itemView.findViewById(R.id.tv_chapter);
                chapterView.setTextColor(Color.parseColor("#AA1E24"));
            } else if (children.is_pay() && !children.is_subscribe()) {
                TextView chapterView = (TextView) itemView.findViewById(R.id.tv_chapter);
                chapterView.setTextColor(itemView.getContext().getResources().getColor(!this.isModeNight() ? R.color.gray_999 : R.color.gray_999_night));
            } else {
                TextView chapterView = (TextView) itemView.findViewById(R.id.tv_chapter);
                chapterView.setTextColor(itemView.getContext().getResources().getColor(!this.isModeNight() ? R.color.gray333_ff70 : R.color.gray333_ff70_night));
            }

        }

    }

    @Override
    protected void onBindGroupViewHolder(ViewHolder holder, int groupPosition, boolean expand, List<Object> payloads) {
        EpisodeListBean bean = this.data.get(groupPosition);
        // Same guard as the child bind: only a payload-free bind on a VolumeTitleViewHolder
        // touches the header.
        if (payloads.isEmpty() && holder instanceof VolumeTitleViewHolder) {
            TextView titleView = (TextView) holder.itemView.findViewById(R.id.volume_title_tv);
            titleView.setText(bean.getTitle());
            // The arrow angle is set without animation so a recycled header matches its current
            // state; animation happens only on an expand change.
            View itemView = holder.itemView;
            ((ImageView) itemView.findViewById(R.id.volume_arrow_iv)).setRotation(expand ? 0.0F : -180.0F);
        }

    }

    @Override
    protected ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_episode_list, null);
        return new ChapterViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.book_volume_title, null);
        return new VolumeTitleViewHolder(view);
    }

    @Override
    protected void onGroupViewHolderExpandChange(ViewHolder holder, int groupPosition, long animDuration, boolean expand) {
        View itemView = holder.itemView;
        ImageView property = (ImageView) itemView.findViewById(R.id.volume_arrow_iv);
        // Animates from the arrow's current rotation to the angle the bind would set, using the
        // duration the library passes in.
        if (expand) {
            ObjectAnimator.ofFloat(property, View.ROTATION, new float[]{0.0F}).setDuration(animDuration).start();
        } else {
            ObjectAnimator.ofFloat(property, View.ROTATION, new float[]{-180.0F}).setDuration(animDuration).start();
        }

    }


    public final void setOnChildItemClickListener(ExpandEpisodeListAdapter.OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    // Reverses the episodes of every volume and then the volumes themselves
    public final void reverseData() {
        // The iterator only counts volumes; each volume's episode list is replaced by a reversed
        // copy, and then the volume order is reversed, so [A:(1,2), B:(3,4)] becomes [B:(4,3),
        // A:(2,1)] and a second call restores the first order.
        Iterator<EpisodeListBean> iterator = this.data.iterator();

        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {

                break;
            }

            iterator.next();
            int position = index++;
            this.data.get(position).setEpisode_list(CollectionsKt.reversed(this.data.get(position).getEpisode_list()));
        }

        // reversed returns a new list, so from here on the adapter no longer holds the list its
        // caller passed in.
        this.data = CollectionsKt.reversed(this.data);
        this.notifyDataSetChanged();
    }


    /**
     * Any change of selection redraws every row so that the old highlight is cleared.
     */
    public final void setSelectedId(int id) {
        this.selectedId = id;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The child count comes from getEpisode_num, not the list size. The two must agree, or the child bind
        // indexes past the episode list.
        return this.data.get(groupPosition).getEpisode_num();
    }

    /**
     * The adapter keeps and indexes the caller's list itself rather than a copy.
     */
    public final void setData(List<EpisodeListBean> newData) {
        this.data = newData;
        this.notifyDataSetChanged();
    }

    /**
     * Nothing is selected at the start, and the night flag is not read until a row first needs it.
     */
    public ExpandEpisodeListAdapter(List<EpisodeListBean> data) {
        super();
        this.data = data;
        this.selectedId = -1;
        this.modeNight = LazyKt.lazy(ModeNightProvider.INSTANCE);
    }

    /**
     * The position passed is the episode's index within its volume, not within the whole list.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(int position, Episode episode);
    }
}
