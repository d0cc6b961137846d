/*
 * Binds a ShellDialog to the views of its inflated layout and later releases them. The constructor
 * looks up each view by id and stores it, type-checked, in the dialog's package-visible fields.
 * For the twenty clickable ids it also installs a debouncing listener that passes the clicked view
 * to onViewClicked. The clickable views are also kept in private fields so unbind can detach their
 * listeners. Binding must happen after inflation, which ButterKnife.bind in addInnerContent
 * ensures. Unbinding is allowed once. After it, the dialog's view fields are null, so
 * initPopupContent and the setters that touch those views would throw.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;

/**
 * Wires the dialog's views and click handling by id. Every clickable id routes to
 * ShellDialog.onViewClicked, which switches on the view id.
 */
public class ShellDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here is how a second unbind is detected.
     */
    private ShellDialog target;

    /**
     * These hold the same objects as the matching dialog fields. bookMoreView and reportView are
     * the exception: the dialog has no fields for those two views, so these are the only
     * references this binding keeps to them.
     */
    private View posterView;
    private View novelView;
    private View authorView;
    private View topView;
    private View updateView;
    private View subscribeView;
    private View retrospectiveView;
    private View commentView;
    private View deleteView;
    private View shareView;
    private View downloadView;
    private View groupView;
    private View recommendView;
    private View monthView;
    private View rewardView;
    private View giftView;
    private View hurryView;
    private View fansView;
    private View bookMoreView;
    private View reportView;

    /**
     * Both constructors touch views, so they must run on the main thread.
     */
    @UiThread
    public ShellDialog_ViewBinding(ShellDialog target) {
        // The dialog is its own root view, so it serves as both the target and the lookup source.
        this(target, target);
    }

    /**
     * Every id is searched for under source. If an id is missing, the lookup throws and the
     * constructor never completes, so no half-built binding object exists for unbind to meet.
     */
    @UiThread
    public ShellDialog_ViewBinding(final ShellDialog target, View source) {
        // Stored before any lookup so that unbind can reach the dialog's fields again.
        this.target = target;

        // Reused for every clickable lookup. Its value is copied into the matching private field
        // before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is missing from the inflated layout. Both the day and
        // night layouts must therefore contain every view looked up this way.
        view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
        // castView throws when the view under the id is not an instance of the given class, so
        // iv_poster must be an ImageView in both layouts.
        target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        // Kept so unbind can detach the listener later.
        posterView = view;
        // The debouncing listener drops a second click that arrives right after the first. One tap
        // therefore cannot open two screens or fire a callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // doClick receives the tapped view itself, so the dialog can tell the twenty sources
            // apart by id.
            @Override
            public void doClick(View p0) {
                // onViewClicked switches on the view's id and has no default case. A bound id that
                // matches none of its cases would do nothing when tapped.
                target.onViewClicked(p0);
            }
        });
        // Ids come from two R classes. The id used here must be the same one listed in @OnClick,
        // or the switch in onViewClicked will not reach its case.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel' and method 'onViewClicked'");
        // This id comes from the ireader R class, which is the R that ShellDialog imports, so it
        // equals the R.id.tv_novel case there.
        target.tvNovel = Utils.castView(view, com.galtavia.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
        novelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from this file's R, com.galtavia.R, matching the fully qualified
        // com.galtavia.R.id.tv_author case in the dialog.
        view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        authorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only display data. They get a field but no click listener.
        target.tvFans = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_fans, "field 'tvFans'", TextView.class);
        // initPopupContent sets this view's text and chooses its badge background from the fan
        // level.
        target.tvTag = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tag, "field 'tvTag'", TextView.class);
        // The check is against ImagePressedView, so a plain ImageView with this id in either
        // layout would fail the cast.
        target.ivFansMore = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
        // A tap here only reports the inverted pin flag to the listener. The selected state
        // changes later, when the dialog's setTop is called.
        view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
        target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the pin toggle, a tap on this view flips the reminder flag inside the dialog
        // before the listener is told.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
        target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups switch between the two R classes from one view to the next. Each must stay
        // paired with the id used in the dialog's matching switch case.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_retrospective, "field 'tvRetrospective' and method 'onViewClicked'");
        target.tvRetrospective = Utils.castView(view, com.galtavia.ireader.R.id.tv_retrospective, "field 'tvRetrospective'", TextView.class);
        retrospectiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
        target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the next four clickable views are checked against TextView, so each layout must
        // declare them as TextView or a subclass of it.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
        target.ivRecommend = Utils.castView(view, com.galtavia.ireader.R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
        target.ivMonth = Utils.castView(view, com.galtavia.ireader.R.id.iv_month, "field 'ivMonth'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
        target.ivReward = Utils.castView(view, com.galtavia.ireader.R.id.iv_reward, "field 'ivReward'", TextView.class);
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, com.galtavia.ireader.R.id.iv_gift, "field 'ivGift'", TextView.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
        target.ivHurry = Utils.castView(view, com.galtavia.ireader.R.id.iv_hurry, "field 'ivHurry'", TextView.class);
        hurryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only container: a field, but no click listener.
        target.llTools = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        // The whole fans row is clickable. onViewClicked dismisses the dialog and opens the fans
        // route for the book.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_fans, "field 'll_fans' and method 'onViewClicked'");
        target.ll_fans = Utils.castView(view, com.galtavia.ireader.R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // initPopupContent writes the fan experience value here as text.
        target.tvFansCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        // iv_book_more and tv_report have a click handler and no field, so their lookup message
        // names only the method.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_book_more, "method 'onViewClicked'");
        bookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_report, "method 'onViewClicked'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call super so these bindings are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the dialog reachable while this.target is being cleared.
        ShellDialog target = this.target;
        // A second unbind throws instead of passing silently. target is cleared at once, so the
        // check holds on every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the null check above also rejects an unbind that
        // re-enters this method.
        this.target = null;

        // Field references are dropped so the dialog no longer holds its views after unbinding.
        target.ivPoster = null;
        target.tvNovel = null;
        target.tvAuthor = null;
        target.tvFans = null;
        target.tvTag = null;
        target.ivFansMore = null;
        target.tvTop = null;
        target.tvUpdate = null;
        target.tvSubscribe = null;
        target.tvRetrospective = null;
        target.tvComment = null;
        target.tvDelete = null;
        target.tvShare = null;
        target.tvDownload = null;
        target.tvGroup = null;
        target.ivRecommend = null;
        target.ivMonth = null;
        target.ivReward = null;
        target.ivGift = null;
        target.ivHurry = null;
        target.llTools = null;
        target.ll_fans = null;
        target.tvFansCount = null;

        // Each listener is removed before its view reference is dropped, so the anonymous
        // listeners no longer keep the target reachable through the views.
        posterView.setOnClickListener(null);
        posterView = null;
        novelView.setOnClickListener(null);
        novelView = null;
        authorView.setOnClickListener(null);
        authorView = null;
        topView.setOnClickListener(null);
        topView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        retrospectiveView.setOnClickListener(null);
        retrospectiveView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        hurryView.setOnClickListener(null);
        hurryView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        // These two views have no dialog field, so clearing them here drops the binding's last
        // references to them.
        bookMoreView.setOnClickListener(null);
        bookMoreView = null;
        reportView.setOnClickListener(null);
        // After this line the binding holds no view and no target, and any later unbind fails the
        // check at the top.
        reportView = null;
    }
}
