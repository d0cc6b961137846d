/*
 * Looks up each view of a HomePageView by id under a source view, stores it in the target's
 * fields, and sends clicks on seven of those views to the target's single onClick method. The
 * constructor does every lookup at once and fails fast: Utils.findRequiredView and
 * findRequiredViewAsType throw if an id is absent or the view has the wrong type, so the layout
 * must contain every id used here. The seven clickable views are also kept in this object's own
 * fields so unbind can remove their listeners later. unbind may run only once: it nulls every
 * bound field of the target, clears those listeners and drops the target.
 */
package com.galtavia.ireader.user.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.user.ui.widget.LevelView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Holds the bound target and the clickable views from construction until unbind. A null target
 * field marks bindings that were already cleared.
 */
public class HomePageView_ViewBinding implements Unbinder {
    private HomePageView target;

    /**
     * Kept only so unbind can remove the click listener set on the iv_head view. The other six
     * View fields below serve the same purpose for their own ids.
     */
    private View ivHeadView;

    private View followButtonView;

    private View ivAuthorView;

    private View tvWorkMoreView;

    private View llColumnView;

    private View llHonorAuthorView;

    private View llHonorView;

    @UiThread
    public HomePageView_ViewBinding(HomePageView target) {
        this(target, target);
    }

    @UiThread
    public HomePageView_ViewBinding(final HomePageView target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped, cast into the target field, then
        // kept for unbind.
        View view;
        // The description string goes into the exception message when the id is missing. It names
        // both the field and the click method that needed this view.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a
        // fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share this one handler, so target.onClick must tell
                // them apart by p0.getId().
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call for views that need no
        // listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFansValue = Utils.findRequiredViewAsType(source, R.id.tv_fans_value, "field 'tvFansValue'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        // The cast fails if the layout puts a class other than FollowButton under this id.
        view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'onClick'");
        target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", FollowButton.class);
        followButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        view = Utils.findRequiredView(source, R.id.iv_author, "field 'ivAuthor' and method 'onClick'");
        target.ivAuthor = Utils.castView(view, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
        ivAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tvAuthorDesc'", TextView.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", MyRecyclerView.class);
        target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
        target.llWorks = Utils.findRequiredViewAsType(source, R.id.ll_works, "field 'llWorks'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_work_more, "field 'tvWorkMore' and method 'onClick'");
        target.tvWorkMore = Utils.castView(view, R.id.tv_work_more, "field 'tvWorkMore'", TextView.class);
        tvWorkMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These ids come from com.galtavia.R, not com.galtavia.ireader.R. The layout must use ids from
        // that class for these lookups to match.
        target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.R.id.ll_column, "field 'llColumn' and method 'onClick'");
        target.llColumn = Utils.castView(view, com.galtavia.R.id.ll_column, "field 'llColumn'", LinearLayout.class);
        llColumnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the lookups go back to ids from com.galtavia.ireader.R.
        target.tvAuthorLevel = Utils.findRequiredViewAsType(source, R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
        target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
        target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
        target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
        target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
        target.ivHonorMore = Utils.findRequiredViewAsType(source, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
        target.ivHonorAuthor = Utils.findRequiredViewAsType(source, R.id.iv_honor_author, "field 'ivHonorAuthor'", ImageView.class);
        target.tvHonorTitleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_honor_title_author, "field 'tvHonorTitleAuthor'", TextView.class);
        target.tvHonorCountAuthor = Utils.findRequiredViewAsType(source, R.id.tv_honor_count_author, "field 'tvHonorCountAuthor'", TextView.class);
        target.ivHonorMoreAuthor = Utils.findRequiredViewAsType(source, R.id.iv_honor_more_author, "field 'ivHonorMoreAuthor'", ImageView.class);
        // Both honor rows, ll_honor_author and ll_honor, send their clicks to the same onClick as
        // the other clickable views.
        view = Utils.findRequiredView(source, R.id.ll_honor_author, "field 'llHonorAuthor' and method 'onClick'");
        target.llHonorAuthor = Utils.castView(view, R.id.ll_honor_author, "field 'llHonorAuthor'", LinearLayout.class);
        llHonorAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_honor, "field 'llHonor' and method 'onClick'");
        target.llHonor = Utils.castView(view, R.id.ll_honor, "field 'llHonor'", LinearLayout.class);
        llHonorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAuthorMedal = Utils.findRequiredViewAsType(source, R.id.ll_author_medal, "field 'llAuthorMedal'", LinearLayout.class);
        target.llHonorUser = Utils.findRequiredViewAsType(source, R.id.ll_honor_user, "field 'llHonorUser'", LinearLayout.class);
        // This is the last lookup. When it returns, every bound field of the target is non-null.
        target.userRl = Utils.findRequiredViewAsType(source, R.id.user_rl, "field 'userRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the nulling below can still
        // reach it.
        HomePageView target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any target code that touches these view fields after unbind sees null.
        target.ivHead = null;
        target.tvName = null;
        target.tvFansValue = null;
        target.tvLevel = null;
        target.followButton = null;
        target.levelView = null;
        target.ivAuthor = null;
        target.tvAuthorName = null;
        target.tvAuthorDesc = null;
        target.tvWord = null;
        target.tvDays = null;
        target.tvFans = null;
        target.tvFollow = null;
        target.rvBooks = null;
        target.llAuthor = null;
        target.llWorks = null;
        target.tvWorkMore = null;
        target.ivPoster = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvAuthor = null;
        target.tvTime = null;
        target.llColumn = null;
        target.tvAuthorLevel = null;
        target.tvUserDesc = null;
        target.ivHonor = null;
        target.tvHonorTitle = null;
        target.tvHonorCount = null;
        target.ivHonorMore = null;
        target.ivHonorAuthor = null;
        target.tvHonorTitleAuthor = null;
        target.tvHonorCountAuthor = null;
        target.ivHonorMoreAuthor = null;
        target.llHonorAuthor = null;
        target.llHonor = null;
        target.llAuthorMedal = null;
        target.llHonorUser = null;
        target.userRl = null;

        // Removing each listener breaks the reference from the view back to the target, which the
        // anonymous listener captured.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        followButtonView.setOnClickListener(null);
        followButtonView = null;
        ivAuthorView.setOnClickListener(null);
        ivAuthorView = null;
        tvWorkMoreView.setOnClickListener(null);
        tvWorkMoreView = null;
        llColumnView.setOnClickListener(null);
        llColumnView = null;
        llHonorAuthorView.setOnClickListener(null);
        llHonorAuthorView = null;
        llHonorView.setOnClickListener(null);
        llHonorView = null;
    }
}
