/*
 * Connects NovelActivity's fields to views in its layout and sends their clicks to one handler,
 * then undoes both. The two-argument constructor looks up each id under a source view, checks it
 * against the field's class and stores it on the activity. For clickable views it also keeps the
 * view in a field of this binding and attaches a debouncing listener that calls
 * target.onViewClicked. unbind must follow a completed construction and run once: it clears the
 * activity reference, nulls the activity's bound fields, and then uses the saved views to detach
 * the listeners. The one-argument constructor only supplies the window's decor view as the source.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.text.SongBoldText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds NovelActivity's view fields to views found by id and wires their click handlers; unbind
 * reverses both. Each view fetched through findRequiredView has to exist in the activity's layout,
 * or construction throws.
 */
public class NovelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private NovelActivity activity;

  /**
   * These fields keep each clickable view so unbind can still reach it and remove its listener
   * after the activity's own fields are nulled.
   */
  private View authorView;

  /**
   * Holds the rl_catalog view, which the activity sees as the LinearLayout field rl_catalog.
   */
  private View catalogView;

  /**
   * Holds the iv_recommend view; on the activity it is ivRecommend, typed as TextView.
   */
  private View recommendView;

  /**
   * Holds iv_month. monthLlView below holds month_ll, a different view that calls the same
   * handler, so each is detached separately.
   */
  private View monthView;

  private View rewardView;

  private View giftView;

  /**
   * Holds iv_hurry. hurryRowView holds rl_hurry and hurryLlView holds hurry_ll; these are three
   * distinct clickable views.
   */
  private View hurryView;

  private View commentMoreView;

  /**
   * Holds iv_honor_more; honorView on the next field holds rl_honor, and both report clicks to the
   * same method.
   */
  private View honorMoreView;

  private View honorView;

  /**
   * Holds rl_fans. In this group only the row gets a listener; ivFansMore is bound without one.
   */
  private View fansView;

  private View hurryRowView;

  private View changeRecommendView;

  private View changeLikeView;

  private View optionView;

  private View backView;

  private View listenView;

  /**
   * Holds tv_shell; ivShell and llShell are bound on the activity but get no listener, so nothing
   * is saved for them.
   */
  private View shellView;

  private View subscribeView;

  /**
   * Holds iv_zhuiding, not rl_zhuiding; the relative layout with the similar name is bound without
   * a listener.
   */
  private View zhuidingView;

  private View listMoreView;

  private View trialView;

  /**
   * Holds status_ll, the activity's statusLl field.
   */
  private View statusView;

  /**
   * Holds recomend_ll, spelled exactly as the id is spelled.
   */
  private View recomendView;

  private View monthLlView;

  private View hurryLlView;

  /**
   * Holds back_bookshelf_ibtn, which the activity knows as backIbtn.
   */
  private View backBookshelfView;

  private View addBookshelfView;

  /**
   * Holds write_review_iv, which has no field on NovelActivity at all.
   */
  private View writeReviewView;

  /**
   * Must run on the main thread, as marked.
   */
  @UiThread
  public NovelActivity_ViewBinding(NovelActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Call this after setContentView, or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in three stages: the single-use guard, nulling the activity's fields, then detaching
   * listeners. Once it returns, this object cannot bind again; binding the activity again needs a
   * new instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while this method can still reach the
    // activity and null its fields.
    NovelActivity target = activity;
    // unbind may run only once per binding; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before anything else, so a second unbind call fails the check above instead
    // of touching views that are already null.
    activity = null;

    // Nulled so the activity stops referencing its views after unbind; NovelActivity code running
    // later sees null in all of these.
    target.ivTop = null;
    // These assignments only drop references and touch no view, so their order carries no meaning;
    // the list has to cover every field the constructor sets.
    target.ivPoster = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.tvSub = null;
    target.tvHot = null;
    target.rlContent = null;
    target.rlTopBg = null;
    target.tvSum = null;
    target.tvRecommend = null;
    target.tvStatus = null;
    target.tvMonth = null;
    target.tvHurry = null;
    target.llCount = null;
    target.tagContainer = null;
    target.tvDesc = null;
    target.ivCategoryVip = null;
    target.tvCategory = null;
    target.rl_catalog = null;
    target.ivRecommend = null;
    target.ivMonth = null;
    target.ivReward = null;
    target.ivGift = null;
    target.ivHurry = null;
    target.rvComment = null;
    target.tvNoComment = null;
    target.rlNoComment = null;
    target.tvCommentMore = null;
    target.ivHonor = null;
    target.tvHonorTitle = null;
    target.tvHonorCount = null;
    target.ivHonorMore = null;
    target.rlHonor = null;
    target.tvRank = null;
    target.tvFansNumber = null;
    target.ivFansMore = null;
    target.civFans = null;
    target.rlFanTop = null;
    target.rlZhuiding = null;
    target.rlFans = null;
    target.tvHurryRank = null;
    target.tvHurryNumber = null;
    target.ivHurryMore = null;
    target.civHurry = null;
    target.rlHurryTop = null;
    target.rlHurry = null;
    target.tvRecommendTip = null;
    target.tvChangeRecommend = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.rlList = null;
    target.rvList = null;
    target.llList = null;
    target.tvAlikeTip = null;
    target.tvChangeLike = null;
    target.rvAlike = null;
    target.rlAlike = null;
    target.scView = null;
    target.tvTitle = null;
    // lineView is nulled like the rest even though it was bound as a plain View with no cast.
    target.lineView = null;
    target.ivOption = null;
    target.ivBack = null;
    target.rlBar = null;
    target.llListen = null;
    target.tvShell = null;
    target.llShell = null;
    target.stateView = null;
    target.mFreshView = null;
    target.ivShell = null;
    target.ivSubscribe = null;
    target.ivZhuiding = null;
    target.rlSubscribe = null;
    target.tvListMore = null;
    target.tvTrial = null;
    target.llExtra = null;
    target.statusLl = null;
    target.recomendLl = null;
    target.monthLl = null;
    target.hurryLl = null;
    target.bookshelfLL = null;
    target.backIbtn = null;
    target.addBookshelf = null;
    // bottolRl closes the field list. Views bound without a listener, like this one, have no
    // binding field and no entry in the detach steps below.
    target.bottolRl = null;

    // Each anonymous click listener holds target, so it is detached here. Otherwise a view that is
    // still referenced elsewhere would keep the activity reachable. The saved View fields exist
    // for this step, because the matching target fields have already been set to null above.
    authorView.setOnClickListener(null);
    // The binding's own reference is cleared after its listener is removed, so this object no
    // longer keeps the view reachable either.
    authorView = null;
    catalogView.setOnClickListener(null);
    catalogView = null;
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
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
    honorMoreView.setOnClickListener(null);
    honorMoreView = null;
    honorView.setOnClickListener(null);
    honorView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    hurryRowView.setOnClickListener(null);
    hurryRowView = null;
    changeRecommendView.setOnClickListener(null);
    changeRecommendView = null;
    changeLikeView.setOnClickListener(null);
    changeLikeView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    // backView is iv_back, whose id comes from com.galtavia.R; detaching does not depend on which
    // R the id came from.
    backView.setOnClickListener(null);
    backView = null;
    listenView.setOnClickListener(null);
    listenView = null;
    shellView.setOnClickListener(null);
    shellView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    zhuidingView.setOnClickListener(null);
    zhuidingView = null;
    listMoreView.setOnClickListener(null);
    listMoreView = null;
    trialView.setOnClickListener(null);
    trialView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    recomendView.setOnClickListener(null);
    recomendView = null;
    // month_ll is detached here, separately from iv_month above, because the two are separate
    // views with separate listeners.
    monthLlView.setOnClickListener(null);
    monthLlView = null;
    hurryLlView.setOnClickListener(null);
    hurryLlView = null;
    // Detaches back_bookshelf_ibtn, whose activity field backIbtn was already nulled above; only
    // this saved reference still reaches it.
    backBookshelfView.setOnClickListener(null);
    backBookshelfView = null;
    addBookshelfView.setOnClickListener(null);
    addBookshelfView = null;
    // This is the last listener removed; after this the binding holds no views.
    writeReviewView.setOnClickListener(null);
    writeReviewView = null;
  }

  /**
   * Must run on the main thread. source is the root searched for every id; it must contain all
   * views this activity binds.
   */
  @UiThread
  public NovelActivity_ViewBinding(final NovelActivity target, View source) {
    // Stored first, because unbind relies on this field as its cleared flag.
    this.activity = target;

    // Reused for each clickable view in the same order: find it, assign it to the activity field,
    // keep it in a binding field for unbind, then attach the listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step and throws when the id is missing or
    // the view is not an ImageView. Views with no click handler use this shorter form.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // This id comes from com.galtavia.R instead of this module's R. Either works as long as the
    // inflated layout uses that exact id.
    target.ivPoster = Utils.findRequiredViewAsType(source, com.galtavia.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // The layout must declare a SongBoldText, or a subclass of it, at tv_novel, or the cast check
    // throws.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
    // findRequiredView throws when the id is absent from source. The description names the field
    // and method, so the failure says which binding broke. Ids here come from both R and
    // com.galtavia.R, and each must be the id the inflated layout actually uses.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    // castView checks the view found above against TextView. Its description names only the field,
    // because a failure at this step can only come from the field's type.
    target.tvAuthor = Utils.castView(view, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // Kept before the listener is set. unbind nulls target.tvAuthor before it detaches listeners,
    // so this field is the path it uses to reach the view.
    authorView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted back on the main thread. That gate is shared by every such listener, so two of these
    // views tapped in the same frame run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Called only when the debounce lets the click through. The argument is the clicked view,
      // here tv_author, which the handler can tell apart by its id.
      @Override
      public void doClick(View view) {
        // Every clickable view routes to this one method, so NovelActivity.onViewClicked has to
        // tell the views apart by the view it receives.
        target.onViewClicked(view);
      }
    });
    // From here through tvCategory the fields are lookups only, with no click handling.
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // This id is camel case, unlike its neighbours; the string must match the layout's id exactly,
    // whatever the naming style.
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    // tvDesc uses a com.galtavia.R id and the libbase MoreTextView class; both must agree with the
    // layout.
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", MoreTextView.class);
    target.ivCategoryVip = Utils.findRequiredViewAsType(source, R.id.iv_category_vip, "field 'ivCategoryVip'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_catalog, "field 'rl_catalog' and method 'onViewClicked'");
    // rl_catalog is bound as a LinearLayout. The class given must match the layout's widget, not
    // the name.
    target.rl_catalog = Utils.castView(view, R.id.rl_catalog, "field 'rl_catalog'", LinearLayout.class);
    catalogView = view;
    // Same listener shape as the others; only the view it is attached to differs, so the handler
    // receives rl_catalog here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
    // ivRecommend, ivMonth, ivReward, ivGift and ivHurry are bound as TextView. The class passed
    // here has to agree with the widget the layout declares, whatever the field's prefix suggests.
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
    target.ivMonth = Utils.castView(view, R.id.iv_month, "field 'ivMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", TextView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
    target.ivHurry = Utils.castView(view, R.id.iv_hurry, "field 'ivHurry'", TextView.class);
    hurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // rvComment, tvNoComment and rlNoComment are bound without listeners; showing or hiding them
    // is up to the activity.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MyRecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rlNoComment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rlNoComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onViewClicked'");
    target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
    target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
    // Both iv_honor_more and rl_honor below get listeners, so onViewClicked may receive either one
    // and has to handle both ids.
    view = Utils.findRequiredView(source, R.id.iv_honor_more, "field 'ivHonorMore' and method 'onViewClicked'");
    target.ivHonorMore = Utils.castView(view, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
    honorMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor' and method 'onViewClicked'");
    target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
    honorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    // Bound as ImagePressedView without a listener of its own; in this group only rl_fans below is
    // wired to the handler.
    target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
    target.civFans = Utils.findRequiredViewAsType(source, R.id.civ_fans, "field 'civFans'", CircleImageView.class);
    target.rlFanTop = Utils.findRequiredViewAsType(source, R.id.rl_fan_top, "field 'rlFanTop'", RelativeLayout.class);
    // rlZhuiding is only looked up here; its click handling is on ivZhuiding further down.
    target.rlZhuiding = Utils.findRequiredViewAsType(source, R.id.rl_zhuiding, "field 'rlZhuiding'", RelativeLayout.class);
    // rl_fans is the clickable view in this group; its binding field is fansView.
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvHurryRank = Utils.findRequiredViewAsType(source, R.id.tv_hurry_rank, "field 'tvHurryRank'", TextView.class);
    target.tvHurryNumber = Utils.findRequiredViewAsType(source, R.id.tv_hurry_number, "field 'tvHurryNumber'", TextView.class);
    // Like ivFansMore, ivHurryMore is bound without a listener; rl_hurry below is the clickable
    // view for this group.
    target.ivHurryMore = Utils.findRequiredViewAsType(source, R.id.iv_hurry_more, "field 'ivHurryMore'", ImagePressedView.class);
    target.civHurry = Utils.findRequiredViewAsType(source, R.id.civ_hurry, "field 'civHurry'", CircleImageView.class);
    target.rlHurryTop = Utils.findRequiredViewAsType(source, R.id.rl_hurry_top, "field 'rlHurryTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry' and method 'onViewClicked'");
    target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
    hurryRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
    // This lookup and its cast both use com.galtavia.R.id.tv_change_recommend; the two ids must be
    // the same or castView reports a different id than the one searched.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_change_recommend, "field 'tvChangeRecommend' and method 'onViewClicked'");
    target.tvChangeRecommend = Utils.castView(view, com.galtavia.R.id.tv_change_recommend, "field 'tvChangeRecommend'", TextView.class);
    changeRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // rvRecommend also comes from com.galtavia.R, while llRecommend next uses this module's R.
    target.rvRecommend = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    // llRecommend is bound as a RelativeLayout despite its prefix; the class must match the
    // layout's widget.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.galtavia.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvAlikeTip = Utils.findRequiredViewAsType(source, R.id.tv_alike_tip, "field 'tvAlikeTip'", TextView.class);
    // tv_change_like is the clickable view in the alike group; tvAlikeTip and rvAlike are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.tv_change_like, "field 'tvChangeLike' and method 'onViewClicked'");
    target.tvChangeLike = Utils.castView(view, R.id.tv_change_like, "field 'tvChangeLike'", TextView.class);
    changeLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rvAlike = Utils.findRequiredViewAsType(source, R.id.rv_alike, "field 'rvAlike'", MyRecyclerView.class);
    target.rlAlike = Utils.findRequiredViewAsType(source, R.id.rl_alike, "field 'rlAlike'", RelativeLayout.class);
    // scView is an androidx NestedScrollView; the layout must use that class or a subclass.
    target.scView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.scView, "field 'scView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // lineView is kept as a plain View, so no widget class is given.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // ivOption and ivBack below are both clickable ImageViews, and their ids come from different R
    // classes.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onViewClicked'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // rlBar is bound without a listener, although the option and back views around it have
    // listeners.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'llListen' and method 'onViewClicked'");
    target.llListen = Utils.castView(view, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    listenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shell, "field 'tvShell' and method 'onViewClicked'");
    target.tvShell = Utils.castView(view, R.id.tv_shell, "field 'tvShell'", TextView.class);
    shellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
    // stateView and mFreshView use camel-case ids from com.galtavia.R and libbase widget classes;
    // all must match the layout.
    target.stateView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // ivShell is a ModeImageView bound without a listener; tv_shell above carries the click.
    target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ModeImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The clickable view is iv_zhuiding; rlZhuiding, bound earlier, only gets a lookup.
    view = Utils.findRequiredView(source, R.id.iv_zhuiding, "field 'ivZhuiding' and method 'onViewClicked'");
    target.ivZhuiding = Utils.castView(view, R.id.iv_zhuiding, "field 'ivZhuiding'", ImageView.class);
    zhuidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // rlSubscribe is bound without a listener; iv_subscribe above is the clickable view.
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_list_more, "field 'tvListMore' and method 'onViewClicked'");
    target.tvListMore = Utils.castView(view, R.id.tv_list_more, "field 'tvListMore'", TextView.class);
    listMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trial, "field 'tvTrial' and method 'onViewClicked'");
    target.tvTrial = Utils.castView(view, R.id.tv_trial, "field 'tvTrial'", TextView.class);
    trialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The id ll_extra_info differs from the field name llExtra; the description string uses the
    // field name, so an error names the field.
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra_info, "field 'llExtra'", LinearLayout.class);
    // status_ll, recomend_ll, month_ll and hurry_ll are all bound as LinearLayout and all report
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.status_ll, "field 'statusLl' and method 'onViewClicked'");
    target.statusLl = Utils.castView(view, R.id.status_ll, "field 'statusLl'", LinearLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recomend_ll, "field 'recomendLl' and method 'onViewClicked'");
    target.recomendLl = Utils.castView(view, R.id.recomend_ll, "field 'recomendLl'", LinearLayout.class);
    recomendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_ll, "field 'monthLl' and method 'onViewClicked'");
    target.monthLl = Utils.castView(view, R.id.month_ll, "field 'monthLl'", LinearLayout.class);
    monthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.hurry_ll, "field 'hurryLl' and method 'onViewClicked'");
    target.hurryLl = Utils.castView(view, R.id.hurry_ll, "field 'hurryLl'", LinearLayout.class);
    hurryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // bookshelfLL is bound without a listener; the two ImageButtons after it each get one.
    target.bookshelfLL = Utils.findRequiredViewAsType(source, R.id.bookshelf_ll, "field 'bookshelfLL'", LinearLayout.class);
    // The field name backIbtn differs from the id back_bookshelf_ibtn. Renaming either one means
    // updating this lookup and its description string together.
    view = Utils.findRequiredView(source, R.id.back_bookshelf_ibtn, "field 'backIbtn' and method 'onViewClicked'");
    target.backIbtn = Utils.castView(view, R.id.back_bookshelf_ibtn, "field 'backIbtn'", ImageButton.class);
    backBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The id add_bookshelf_ibtn maps to the field addBookshelf; both are ImageButton, and a
    // different widget in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.add_bookshelf_ibtn, "field 'addBookshelf' and method 'onViewClicked'");
    target.addBookshelf = Utils.castView(view, R.id.add_bookshelf_ibtn, "field 'addBookshelf'", ImageButton.class);
    addBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound without a listener, so nothing is saved for unbind; unbind only nulls the activity
    // field.
    target.bottolRl = Utils.findRequiredViewAsType(source, R.id.bottol_rl, "field 'bottolRl'", RelativeLayout.class);
    // This view gets a listener but no field on the activity. writeReviewView is the only
    // reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.write_review_iv, "method 'onViewClicked'");
    // No castView here because there is no typed field to fill, so write_review_iv can be any View
    // class.
    writeReviewView = view;
    // If this last lookup throws, the fields and listeners set above stay on the activity, but no
    // binding object is returned that could unbind them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }
}
