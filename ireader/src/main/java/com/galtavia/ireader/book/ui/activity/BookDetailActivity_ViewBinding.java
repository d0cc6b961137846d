/*
 * Wires the book detail layout's views into fields of BookDetailActivity and routes clicks from
 * twenty of them to the activity's single onViewClicked method. The constructor looks up each view
 * by id under a root view and casts it to the field's declared type. For clickable views it also
 * keeps the view in a private field here and attaches a debouncing listener. unbind reverses this:
 * it nulls the activity fields it set, then detaches and forgets each listener-bearing view.
 * Lookups need the layout already attached under the given root, and unbind may run only once.
 */
package com.galtavia.ireader.book.ui.activity;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.text.AlignTextView;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding. It is non-null from construction until unbind, which uses a null here
   * to detect a second call and sets it to null to release the activity.
   */
  private BookDetailActivity activity;

  /**
   * Each of the twenty View fields here holds a clickable view only so unbind can remove its
   * listener. The activity gets the same object through its own typed field, for example tvAuthor.
   */
  private View authorView;

  private View trialView;

  private View addView;

  private View catalogDescView;

  private View recommendIconView;

  private View monthIconView;

  private View rewardIconView;

  private View giftIconView;

  private View hurryIconView;

  /**
   * fansLayout, infoLayout, catalogLayout, hurryLayout and honorLayout hold whole row layouts
   * rather than single widgets, and each is a click target of its own.
   */
  private View fansLayout;

  private View infoLayout;

  private View catalogLayout;

  private View commentMoreView;

  private View commentView;

  private View subscribeIconView;

  private View hurryLayout;

  private View changeRecommendView;

  private View changeLikeView;

  private View honorLayout;

  private View honorMoreIconView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. The activity must have set its content view first, or the required lookups throw
   * IllegalStateException.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding. target is final so the anonymous click listeners below can capture it. The
   * string passed to each Utils call names the field and method only for the error message raised
   * when a view is absent or has the wrong type.
   */
  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType does the lookup and castView in one step; it is used where the view
    // needs no listener.
    target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    // Clickable views take two steps. findRequiredView returns the untyped View into the local
    // view, so the same object can be cast into the activity field, stored in authorView and given
    // a listener. The local is reused for every clickable view in turn, so those uses must stay
    // together before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    this.authorView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // has just been handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners forward to the same onViewClicked and pass the clicked view; that
        // view is the only thing telling the handler which control fired.
        target.onViewClicked(p0);
      }
    });
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'mBarView'", BarView.class);
    view = Utils.findRequiredView(source, R.id.tv_trial, "field 'tvTrial' and method 'onViewClicked'");
    // The view is cast to QMUIRoundButton, so the tv_trial element must be that widget or a
    // subclass; otherwise castView throws instead of returning.
    target.tvTrial = Utils.castView(view, R.id.tv_trial, "field 'tvTrial'", QMUIRoundButton.class);
    this.trialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    this.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MoreTextView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_catalog_desc, "field 'tvCatalogDesc' and method 'onViewClicked'");
    // The catalog description is cast to the app's AlignTextView and is a click target in its own
    // right, separate from the rl_catalog layout bound further down.
    target.tvCatalogDesc = Utils.castView(view, R.id.tv_catalog_desc, "field 'tvCatalogDesc'", AlignTextView.class);
    this.catalogDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
    // These iv_ ids feed fields cast to TextView, and the cast is checked. Each of the five
    // elements from iv_recommend to iv_hurry must be a TextView in the layout, or binding fails
    // here.
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    this.recommendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
    target.ivMonth = Utils.castView(view, R.id.iv_month, "field 'ivMonth'", TextView.class);
    this.monthIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", TextView.class);
    this.rewardIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", TextView.class);
    this.giftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
    target.ivHurry = Utils.castView(view, R.id.iv_hurry, "field 'ivHurry'", TextView.class);
    this.hurryIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivFansMore = Utils.findRequiredViewAsType(source, R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
    // Here the whole rl_fans layout, cast to RelativeLayout, is the click target rather than a
    // single icon.
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    this.fansLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", MyRecyclerView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", CircleImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tvAuthorDesc'", TextView.class);
    target.ivAuthorMore = Utils.findRequiredViewAsType(source, R.id.iv_author_more, "field 'ivAuthorMore'", ImagePressedView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    this.infoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'tvNovelName'", TextView.class);
    // This id comes from com.galtavia.R rather than the app's R, so it follows that resource set.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_catalog, "field 'rlCatalog' and method 'onViewClicked'");
    target.rlCatalog = Utils.castView(view, R.id.rl_catalog, "field 'rlCatalog'", RelativeLayout.class);
    this.catalogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.rlNoComment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rlNoComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "field 'tvCommentMore' and method 'onViewClicked'");
    target.tvCommentMore = Utils.castView(view, R.id.tv_comment_more, "field 'tvCommentMore'", TextView.class);
    this.commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewState = Utils.findRequiredViewAsType(source, R.id.view_state, "field 'viewState'", StateView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    this.commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAuthorLevel = Utils.findRequiredViewAsType(source, R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
    target.rlAuthorMore = Utils.findRequiredViewAsType(source, R.id.rl_author_more, "field 'rlAuthorMore'", RelativeLayout.class);
    target.rlAlike = Utils.findRequiredViewAsType(source, R.id.rl_alike, "field 'rlAlike'", RelativeLayout.class);
    // llRecommend is cast to RelativeLayout, not LinearLayout, so the ll_recommend element must be
    // a RelativeLayout. llTop and llCount below are cast to LinearLayout.
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    target.rvAlike = Utils.findRequiredViewAsType(source, R.id.rv_alike, "field 'rvAlike'", MyRecyclerView.class);
    target.civFans = Utils.findRequiredViewAsType(source, R.id.civ_fans, "field 'civFans'", CircleImageView.class);
    target.rlFanTop = Utils.findRequiredViewAsType(source, R.id.rl_fan_top, "field 'rlFanTop'", RelativeLayout.class);
    target.tvHurryRank = Utils.findRequiredViewAsType(source, R.id.tv_hurry_rank, "field 'tvHurryRank'", TextView.class);
    target.ivHurryMore = Utils.findRequiredViewAsType(source, R.id.iv_hurry_more, "field 'ivHurryMore'", ImagePressedView.class);
    target.civHurry = Utils.findRequiredViewAsType(source, R.id.civ_hurry, "field 'civHurry'", CircleImageView.class);
    target.rlHurryTop = Utils.findRequiredViewAsType(source, R.id.rl_hurry_top, "field 'rlHurryTop'", RelativeLayout.class);
    target.tvAlikeTip = Utils.findRequiredViewAsType(source, R.id.tv_alike_tip, "field 'tvAlikeTip'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvHurryNumber = Utils.findRequiredViewAsType(source, R.id.tv_hurry_number, "field 'tvHurryNumber'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
    // The subscribe icon is typed as ImageView. rl_subscribe, bound just after, gets no listener,
    // so only the icon responds to clicks through this binding.
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    this.subscribeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", RelativeLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hurry, "field 'rlHurry' and method 'onViewClicked'");
    target.rlHurry = Utils.castView(view, R.id.rl_hurry, "field 'rlHurry'", RelativeLayout.class);
    // rl_hurry gets its own listener as well as the iv_hurry icon above. The two are kept in
    // separate fields, hurryLayout and hurryIconView, so unbind detaches each.
    this.hurryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommendTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
    // tv_change_recommend and tv_change_like are separate click targets, while the recommend and
    // alike lists above get no listeners here.
    view = Utils.findRequiredView(source, R.id.tv_change_recommend, "field 'tvChangeRecommend' and method 'onViewClicked'");
    target.tvChangeRecommend = Utils.castView(view, R.id.tv_change_recommend, "field 'tvChangeRecommend'", TextView.class);
    this.changeRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_like, "field 'tvChangeLike' and method 'onViewClicked'");
    target.tvChangeLike = Utils.castView(view, R.id.tv_change_like, "field 'tvChangeLike'", TextView.class);
    this.changeLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChapterMore = Utils.findRequiredViewAsType(source, R.id.iv_chapter_more, "field 'ivChapterMore'", ImageView.class);
    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.tvHonorTitle = Utils.findRequiredViewAsType(source, R.id.tv_honor_title, "field 'tvHonorTitle'", TextView.class);
    target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor' and method 'onViewClicked'");
    target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
    this.honorLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The honor row and its more icon are both clickable and both forward to onViewClicked. This
    // is the last view the constructor binds, matching the last pair cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_honor_more, "field 'ivHonorMore' and method 'onViewClicked'");
    target.ivHonorMore = Utils.castView(view, R.id.iv_honor_more, "field 'ivHonorMore'", ImageView.class);
    this.honorMoreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity target = this.activity;
    // A second call sees activity already null and throws here, instead of going on to dereference
    // nulled view fields such as authorView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the check above fires on any later call, even if this call
    // stops partway.
    this.activity = null;

    // Nulls each view field the constructor set on the activity, in the same order, so the
    // activity holds no view references afterward. Activity code that reads these fields after
    // unbind gets null.
    target.mIvBook = null;
    target.tvAuthor = null;
    target.mBarView = null;
    target.tvTrial = null;
    target.tvAdd = null;
    target.tvDesc = null;
    target.tvCatalog = null;
    target.tvCatalogDesc = null;
    target.tvSum = null;
    target.tvRecommend = null;
    target.tvMonth = null;
    target.tvHurry = null;
    target.ivRecommend = null;
    target.ivMonth = null;
    target.ivReward = null;
    target.ivGift = null;
    target.ivHurry = null;
    target.tvRank = null;
    target.ivFansMore = null;
    target.rlFans = null;
    target.rvComment = null;
    target.ivAuthor = null;
    target.rlHead = null;
    target.tvAuthorName = null;
    target.tvAuthorDesc = null;
    target.ivAuthorMore = null;
    target.rlInfo = null;
    target.tvNovelName = null;
    target.mFreshView = null;
    target.rlCatalog = null;
    target.tvNoComment = null;
    target.rlNoComment = null;
    target.tvCommentMore = null;
    target.viewState = null;
    target.tvSub = null;
    target.tvComment = null;
    target.tvInfo = null;
    target.tvLevel = null;
    target.tvAuthorLevel = null;
    target.rlAuthorMore = null;
    target.rlAlike = null;
    target.llRecommend = null;
    target.rvRecommend = null;
    target.rvAlike = null;
    target.civFans = null;
    target.rlFanTop = null;
    target.tvHurryRank = null;
    target.ivHurryMore = null;
    target.civHurry = null;
    target.rlHurryTop = null;
    target.tvAlikeTip = null;
    target.tvFansNumber = null;
    target.tvHurryNumber = null;
    target.llTop = null;
    target.ivSubscribe = null;
    target.rlSubscribe = null;
    target.llCount = null;
    target.rlHurry = null;
    target.tvRecommendTip = null;
    target.tvChangeRecommend = null;
    target.tvChangeLike = null;
    target.ivChapterMore = null;
    target.ivHonor = null;
    target.tvHonorTitle = null;
    target.tvHonorCount = null;
    target.rlHonor = null;
    target.ivHonorMore = null;

    // Each listener captures target, so removing it breaks the path from the view back to the
    // activity. The view field is nulled only after its listener is removed, because that call
    // needs the reference.
    this.authorView.setOnClickListener(null);
    this.authorView = null;
    this.trialView.setOnClickListener(null);
    this.trialView = null;
    this.addView.setOnClickListener(null);
    this.addView = null;
    this.catalogDescView.setOnClickListener(null);
    this.catalogDescView = null;
    this.recommendIconView.setOnClickListener(null);
    this.recommendIconView = null;
    this.monthIconView.setOnClickListener(null);
    this.monthIconView = null;
    this.rewardIconView.setOnClickListener(null);
    this.rewardIconView = null;
    this.giftIconView.setOnClickListener(null);
    this.giftIconView = null;
    this.hurryIconView.setOnClickListener(null);
    this.hurryIconView = null;
    this.fansLayout.setOnClickListener(null);
    this.fansLayout = null;
    this.infoLayout.setOnClickListener(null);
    this.infoLayout = null;
    this.catalogLayout.setOnClickListener(null);
    this.catalogLayout = null;
    this.commentMoreView.setOnClickListener(null);
    this.commentMoreView = null;
    this.commentView.setOnClickListener(null);
    this.commentView = null;
    this.subscribeIconView.setOnClickListener(null);
    this.subscribeIconView = null;
    this.hurryLayout.setOnClickListener(null);
    this.hurryLayout = null;
    this.changeRecommendView.setOnClickListener(null);
    this.changeRecommendView = null;
    this.changeLikeView.setOnClickListener(null);
    this.changeLikeView = null;
    this.honorLayout.setOnClickListener(null);
    this.honorLayout = null;
    this.honorMoreIconView.setOnClickListener(null);
    this.honorMoreIconView = null;
  }
}
