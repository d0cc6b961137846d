/*
 * Looks up every view the guide activity needs in a single layout tree and stores it in the
 * activity's fields. It also attaches one click listener to each tappable row; every listener
 * forwards the clicked view to the activity's single onClick(View) method. The two-argument
 * constructor does all the lookups, top to bottom, and keeps a private reference to each clickable
 * view. unbind() reverses this: it nulls the activity's fields, detaches each listener and drops
 * the private references. The binder holds the activity only between construction and the first
 * unbind(), and a second unbind() throws.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every bound view through one
 * unbind() call, typically when it is destroyed. Each instance binds exactly one activity and can
 * be unbound once.
 */
public class NewGuideActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Its being null is the only signal that
     * bindings were already released, which is why unbind() reads it before anything else.
     */
    private NewGuideActivity target;

    /**
     * These private fields hold the views that received a click listener, including stv_zuiding,
     * which has no field on the activity. They exist only so that unbind() can reach those views
     * again to detach their listeners.
     */
    private View forgetPasswordView;
    private View modifyAvotarView;
    private View modifyNameView;
    private View modifyPhoneView;
    private View monthVoteView;
    private View recommondVoteView;
    private View reminderNameView;
    private View autoView;
    private View listenVoteView;
    private View bookGroupView;
    private View reportView;
    private View balanceView;
    private View consumptionRecordingView;
    private View rechargeRecordingView;
    private View giftCoinView;
    private View userGradeView;
    private View authorGradeView;
    private View fansView;
    private View vipView;
    private View beAuthorView;
    private View aboutGuguView;
    private View contactUsView;
    private View resignView;
    private View zuidingView;

    /**
     * Uses the activity window's decor view as the search root. It must run after the activity has
     * set its content view; otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public NewGuideActivity_ViewBinding(NewGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewGuideActivity_ViewBinding(final NewGuideActivity target, View source) {
        this.target = target;

        // barView's id comes from com.galtavia.R while the rest come from com.galtavia.ireader.R. Both
        // must resolve to views inside source.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        // This local is reused for each clickable view: it is looked up once, cast into the
        // activity's field, stored in a private field, and then given its listener.
        View view;
        target.guideAccountTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_account_tv, "field 'guideAccountTv'", TextView.class);
        // The quoted description is used only in the exception message when the id is missing. It
        // names both the field and the method so the failure points at the binding that needs it.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_forget_password, "field 'stvForgetPassword' and method 'onClick'");
        // Casts the view already found instead of searching a second time. A view that exists but
        // is not a SuperTextView fails here with its own message.
        target.stvForgetPassword = Utils.castView(view, com.galtavia.ireader.R.id.stv_forget_password, "field 'stvForgetPassword'", SuperTextView.class);
        // The view is stored before its listener is attached. This guarantees that any view
        // carrying a listener can later be reached by unbind() to remove it.
        forgetPasswordView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it on the next main-thread pass. For example, two quick taps on this row, or
        // on this row and the next, in the same frame reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity receives the tapped view as p0. One onClick method serves every row
                // bound here, so the action it takes depends on how that method handles p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_modify_avotar, "field 'stvModifyAvotar' and method 'onClick'");
        target.stvModifyAvotar = Utils.castView(view, com.galtavia.ireader.R.id.stv_modify_avotar, "field 'stvModifyAvotar'", SuperTextView.class);
        modifyAvotarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_modify_name, "field 'stvModifyName' and method 'onClick'");
        target.stvModifyName = Utils.castView(view, com.galtavia.ireader.R.id.stv_modify_name, "field 'stvModifyName'", SuperTextView.class);
        modifyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_modify_phone, "field 'stvModifyPhone' and method 'onClick'");
        target.stvModifyPhone = Utils.castView(view, com.galtavia.ireader.R.id.stv_modify_phone, "field 'stvModifyPhone'", SuperTextView.class);
        modifyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Section label TextViews such as this one are bound as fields only. They get no listener,
        // so they need no private view field and unbind() only nulls them on the activity.
        target.guideVoteTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_vote_tv, "field 'guideVoteTv'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_month_vote, "field 'stvMonthVote' and method 'onClick'");
        target.stvMonthVote = Utils.castView(view, com.galtavia.ireader.R.id.stv_month_vote, "field 'stvMonthVote'", SuperTextView.class);
        monthVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_recommond_vote, "field 'stvRecommondVote' and method 'onClick'");
        target.stvRecommondVote = Utils.castView(view, com.galtavia.ireader.R.id.stv_recommond_vote, "field 'stvRecommondVote'", SuperTextView.class);
        recommondVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_reminder_name, "field 'stvReminderName' and method 'onClick'");
        target.stvReminderName = Utils.castView(view, com.galtavia.ireader.R.id.stv_reminder_name, "field 'stvReminderName'", SuperTextView.class);
        reminderNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These label lookups are interleaved with the rows that follow them. Changing the order
        // of lookups changes only which missing view is reported first, not the result when all
        // views are present.
        target.guideOperatingTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_operating_tv, "field 'guideOperatingTv'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_auto, "field 'stvAuto' and method 'onClick'");
        target.stvAuto = Utils.castView(view, com.galtavia.ireader.R.id.stv_auto, "field 'stvAuto'", SuperTextView.class);
        autoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_listen_vote, "field 'stvListenVote' and method 'onClick'");
        target.stvListenVote = Utils.castView(view, com.galtavia.ireader.R.id.stv_listen_vote, "field 'stvListenVote'", SuperTextView.class);
        listenVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_book_group, "field 'stvBookGroup' and method 'onClick'");
        target.stvBookGroup = Utils.castView(view, com.galtavia.ireader.R.id.stv_book_group, "field 'stvBookGroup'", SuperTextView.class);
        bookGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_report, "field 'stvReport' and method 'onClick'");
        target.stvReport = Utils.castView(view, com.galtavia.ireader.R.id.stv_report, "field 'stvReport'", SuperTextView.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The guideConsumptionTv label is bound the same way as guideVoteTv and guideOperatingTv:
        // as a field, with no click handling.
        target.guideConsumptionTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_consumption_tv, "field 'guideConsumptionTv'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_balance, "field 'stvBalance' and method 'onClick'");
        target.stvBalance = Utils.castView(view, com.galtavia.ireader.R.id.stv_balance, "field 'stvBalance'", SuperTextView.class);
        balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_consumption_recording, "field 'stvConsumptionRecording' and method 'onClick'");
        target.stvConsumptionRecording = Utils.castView(view, com.galtavia.ireader.R.id.stv_consumption_recording, "field 'stvConsumptionRecording'", SuperTextView.class);
        consumptionRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_recharge_recording, "field 'stvRechargeRecording' and method 'onClick'");
        target.stvRechargeRecording = Utils.castView(view, com.galtavia.ireader.R.id.stv_recharge_recording, "field 'stvRechargeRecording'", SuperTextView.class);
        rechargeRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_gift_coin, "field 'stvGiftCoin' and method 'onClick'");
        target.stvGiftCoin = Utils.castView(view, com.galtavia.ireader.R.id.stv_gift_coin, "field 'stvGiftCoin'", SuperTextView.class);
        giftCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the earlier labels, guideGradeTv sits ahead of its rows. If it is absent from the
        // layout, the constructor stops here, before any row after it gets a listener.
        target.guideGradeTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_grade_tv, "field 'guideGradeTv'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_user_grade, "field 'stvUserGrade' and method 'onClick'");
        target.stvUserGrade = Utils.castView(view, com.galtavia.ireader.R.id.stv_user_grade, "field 'stvUserGrade'", SuperTextView.class);
        userGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_author_grade, "field 'stvAuthorGrade' and method 'onClick'");
        target.stvAuthorGrade = Utils.castView(view, com.galtavia.ireader.R.id.stv_author_grade, "field 'stvAuthorGrade'", SuperTextView.class);
        authorGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_fans, "field 'stvFans' and method 'onClick'");
        target.stvFans = Utils.castView(view, com.galtavia.ireader.R.id.stv_fans, "field 'stvFans'", SuperTextView.class);
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_vip, "field 'stvVip' and method 'onClick'");
        target.stvVip = Utils.castView(view, com.galtavia.ireader.R.id.stv_vip, "field 'stvVip'", SuperTextView.class);
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last label. The rows after it are the only ones still to be found and wired
        // when construction reaches this point.
        target.guideOtherTv = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.guide_other_tv, "field 'guideOtherTv'", TextView.class);
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_be_author, "field 'stvBeAuthor' and method 'onClick'");
        target.stvBeAuthor = Utils.castView(view, com.galtavia.ireader.R.id.stv_be_author, "field 'stvBeAuthor'", SuperTextView.class);
        beAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_about_gugu, "field 'stvAboutGugu' and method 'onClick'");
        target.stvAboutGugu = Utils.castView(view, com.galtavia.ireader.R.id.stv_about_gugu, "field 'stvAboutGugu'", SuperTextView.class);
        aboutGuguView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_contact_us, "field 'stvContactUs' and method 'onClick'");
        target.stvContactUs = Utils.castView(view, com.galtavia.ireader.R.id.stv_contact_us, "field 'stvContactUs'", SuperTextView.class);
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the other rows, ibtn_resign is cast to ImageButton. In the layout it must
        // therefore be an ImageButton, or a subclass, rather than a SuperTextView.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ibtn_resign, "field 'ibtnResign' and method 'onClick'");
        target.ibtnResign = Utils.castView(view, com.galtavia.ireader.R.id.ibtn_resign, "field 'ibtnResign'", ImageButton.class);
        resignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // stv_zuiding is bound for its click only. Its description mentions just the method, no
        // activity field receives it, and the only reference kept is zuidingView.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.stv_zuiding, "method 'onClick'");
        zuidingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewGuideActivity target = this.target;
        // A repeated call is rejected. For example, after a first unbind() sets target to null, a
        // second call reads null here and throws IllegalStateException instead of touching
        // already-cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binder's own reference before the field work means the binder no longer
        // holds the activity once this method finishes.
        this.target = null;

        // Nulling each bound field drops the activity's references to the views. This covers every
        // field the constructor assigned, from barView through ibtnResign.
        target.barView = null;
        target.guideAccountTv = null;
        target.stvForgetPassword = null;
        target.stvModifyAvotar = null;
        target.stvModifyName = null;
        target.stvModifyPhone = null;
        target.guideVoteTv = null;
        target.stvMonthVote = null;
        target.stvRecommondVote = null;
        target.stvReminderName = null;
        target.guideOperatingTv = null;
        target.stvAuto = null;
        target.stvListenVote = null;
        target.stvBookGroup = null;
        target.stvReport = null;
        target.guideConsumptionTv = null;
        target.stvBalance = null;
        target.stvConsumptionRecording = null;
        target.stvRechargeRecording = null;
        target.stvGiftCoin = null;
        target.guideGradeTv = null;
        target.stvUserGrade = null;
        target.stvAuthorGrade = null;
        target.stvFans = null;
        target.stvVip = null;
        target.guideOtherTv = null;
        target.stvBeAuthor = null;
        target.stvAboutGugu = null;
        target.stvContactUs = null;
        target.ibtnResign = null;

        // Each listener is an anonymous class that captured target, so a view would otherwise keep
        // the activity reachable. Detaching the listener breaks that view-to-listener-to-activity
        // chain.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        modifyAvotarView.setOnClickListener(null);
        modifyAvotarView = null;
        modifyNameView.setOnClickListener(null);
        modifyNameView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
        monthVoteView.setOnClickListener(null);
        monthVoteView = null;
        recommondVoteView.setOnClickListener(null);
        recommondVoteView = null;
        reminderNameView.setOnClickListener(null);
        reminderNameView = null;
        autoView.setOnClickListener(null);
        autoView = null;
        listenVoteView.setOnClickListener(null);
        listenVoteView = null;
        bookGroupView.setOnClickListener(null);
        bookGroupView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        consumptionRecordingView.setOnClickListener(null);
        consumptionRecordingView = null;
        rechargeRecordingView.setOnClickListener(null);
        rechargeRecordingView = null;
        giftCoinView.setOnClickListener(null);
        giftCoinView = null;
        userGradeView.setOnClickListener(null);
        userGradeView = null;
        authorGradeView.setOnClickListener(null);
        authorGradeView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        beAuthorView.setOnClickListener(null);
        beAuthorView = null;
        aboutGuguView.setOnClickListener(null);
        aboutGuguView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        // These private fields are non-null only after a completed constructor. unbind() assumes
        // construction succeeded, because each one is dereferenced without a check.
        resignView.setOnClickListener(null);
        resignView = null;
        // zuidingView is released here even though the activity has no field for it. This private
        // reference is the only path back to its listener.
        zuidingView.setOnClickListener(null);
        zuidingView = null;
    }
}
