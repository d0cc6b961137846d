/*
 * Binds the ten view fields of CommentDetailHeader from a root view and wires its three clickable
 * views to onViewClicked through debouncing listeners. The three clickable views are the
 * more-arrow, the load-more text and the cover image. They are also kept in fields so that unbind
 * can detach their listeners after nulling the header's fields. The constructor must run before
 * the header uses any of its views, and unbind may run only once.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.user.ui.widget.TagView;
import com.galtavia.libbase.widget.ImagePressedView;

public class CommentDetailHeader_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is what marks the bindings as
     * already cleared.
     */
    private CommentDetailHeader target;

    /**
     * Held only so unbind can remove the click listener without another lookup.
     */
    private View bookMoreView;
    private View moreView;
    private View posterView;

    @UiThread
    public CommentDetailHeader_ViewBinding(CommentDetailHeader target) {
        // Uses the header itself as the root view to search.
        this(target, target);
    }

    @UiThread
    public CommentDetailHeader_ViewBinding(final CommentDetailHeader target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and castView then throws if the view is
        // not an ImagePressedView, so the layout must satisfy both.
        View iv_bookOrView = Utils.findRequiredView(source, R.id.iv_book_more, "field 'ivBookMore' and method 'onViewClicked'");
        target.ivBookMore = Utils.castView(iv_bookOrView, R.id.iv_book_more, "field 'ivBookMore'", ImagePressedView.class);
        bookMoreView = iv_bookOrView;
        // ButterKnife's debouncing listener forwards a click to doClick and ignores further clicks
        // that arrive within the same frame, so a rapid double tap on the arrow does not open two
        // detail screens.
        iv_bookOrView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
        // tvContent, tvTime, tvAuthor and ivPoster use ids from com.galtavia.R, not
        // com.galtavia.ireader.R. This matches their annotations, so both resource sets must contain
        // these ids.
        target.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);

        // Tapping this view reaches onViewClicked, which hides the view and then notifies the
        // load-more listener.
        View tvMoreView = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(tvMoreView, R.id.tv_more, "field 'tvMore'", TextView.class);
        moreView = tvMoreView;
        tvMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);

        // The poster shares onViewClicked's book-detail branch with the more-arrow, so both must
        // stay listed in that switch.
        View iv_poster = Utils.findRequiredView(source, com.galtavia.R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
        target.ivPoster = Utils.castView(iv_poster, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        posterView = iv_poster;
        iv_poster.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBookMore = null;
        target.ivHead = null;
        target.tvName = null;
        target.tagView = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvMore = null;
        target.tvNovel = null;
        target.tvAuthor = null;
        target.ivPoster = null;
        // These calls rely on the constructor having set all three view fields. They run after the
        // header's fields are cleared, so the views no longer hold listeners that capture the
        // header.
        bookMoreView.setOnClickListener(null);
        bookMoreView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        posterView.setOnClickListener(null);
        posterView = null;
    }
}
