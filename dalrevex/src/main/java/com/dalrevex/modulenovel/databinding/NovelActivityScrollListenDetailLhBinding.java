/*
 * Binds every required view of one inflated screen layout to a typed final field, so callers can
 * reach each view without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or pass a root they inflated themselves
 * straight to bind. bind resolves each descendant in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. Only when all of them are present does it
 * call the private constructor, which stores the references and adds no behavior of its own.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

/**
 * Instances can come only from bind, because the constructor is private. Every public field is
 * final and set once, so a binding always describes exactly the view tree it was built from.
 */
public final class NovelActivityScrollListenDetailLhBinding implements ViewBinding {
  /**
   * Holds the same SwipeRefreshLayout object as refreshLayout: bind casts the root once and passes
   * it for both parameters, so either reference reaches the top of the tree that getRoot returns.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bookshelfLl;

  @NonNull
  public final TextView detailsAuthorTv;

  @NonNull
  public final TextView detailsDurationTitleTv;

  @NonNull
  public final TextView detailsDurationTv;

  @NonNull
  public final TextView detailsEpisodeTitleTv;

  @NonNull
  public final TextView detailsEpisodeTv;

  @NonNull
  public final TextView detailsGiftCountTv;

  @NonNull
  public final TextView detailsGiftTitleTv;

  @NonNull
  public final TextView detailsGiftTv;

  @NonNull
  public final TextView detailsLastEpisodeTitleTv;

  @NonNull
  public final TextView detailsListTv;

  @NonNull
  public final TextView detailsNameTv;

  @NonNull
  public final SkinQMUIConstraintLayout detailsQcl;

  @NonNull
  public final TextView detailsReminderCountTv;

  @NonNull
  public final TextView detailsReminderTitleTv;

  @NonNull
  public final TextView detailsReminderTv;

  @NonNull
  public final TextView detailsRewardTv;

  @NonNull
  public final View detailsTitleLineView;

  @NonNull
  public final TextView detailsTypeTv;

  @NonNull
  public final ImageView fansArrowIv;

  @NonNull
  public final View fansBgView;

  @NonNull
  public final ImageFilterView fansCiv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final ImageView fansCrownIv;

  @NonNull
  public final TextView fansTitleTv;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineView;

  /**
   * Filled from the id listen_addshell_ibtn, so the field name does not match the layout id.
   * Search the layout by that id when changing this view.
   */
  @NonNull
  public final Button addShellButton;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final ImageView listenDetailsBgIv;

  /**
   * Filled from the id listen_line3_view, not from an id named after this field.
   */
  @NonNull
  public final View line3View;

  @NonNull
  public final Button listenPlayIbtn;

  @NonNull
  public final NovelTagView listenTagNtv;

  /**
   * Not found by a child lookup: this is the binding's root itself, cast in bind. Changing the
   * layout's outer view type breaks binding even when every id is present.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout originalBgView;

  @NonNull
  public final FormatContentView originalDescFcv;

  @NonNull
  public final ImageView playIconIv;

  @NonNull
  public final ImageView reminderArrowIv;

  @NonNull
  public final View reminderBgView;

  @NonNull
  public final ImageFilterView reminderCiv;

  @NonNull
  public final TextView reminderCountTv;

  @NonNull
  public final ImageView reminderCrownIv;

  @NonNull
  public final TextView reminderTitleTv;

  @NonNull
  public final RecyclerView rvHeard;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv;

  /**
   * Filled from the id tv_change_heard; the field and id names are ordered differently.
   */
  @NonNull
  public final TextView changeHeardTv;

  /**
   * Filled from the id tv_change_recommend; the field and id names are ordered differently.
   */
  @NonNull
  public final TextView changeRecommendTv;

  @NonNull
  public final TextView tvHeardTip;

  @NonNull
  public final TextView tvRecommendTip;

  /**
   * Stores each argument unchanged in the field of the same name and checks nothing, so the
   * non-null promise on the fields rests entirely on bind having rejected any missing view first.
   * Argument order must match bind's call one for one, because many neighbouring parameters share
   * the type TextView and a swap would compile without complaint.
   */
  private NovelActivityScrollListenDetailLhBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout bookshelfLl,
      @NonNull TextView detailsAuthorTv, @NonNull TextView detailsDurationTitleTv,
      @NonNull TextView detailsDurationTv, @NonNull TextView detailsEpisodeTitleTv,
      @NonNull TextView detailsEpisodeTv, @NonNull TextView detailsGiftCountTv,
      @NonNull TextView detailsGiftTitleTv, @NonNull TextView detailsGiftTv,
      @NonNull TextView detailsLastEpisodeTitleTv, @NonNull TextView detailsListTv,
      @NonNull TextView detailsNameTv, @NonNull SkinQMUIConstraintLayout detailsQcl,
      @NonNull TextView detailsReminderCountTv, @NonNull TextView detailsReminderTitleTv,
      @NonNull TextView detailsReminderTv, @NonNull TextView detailsRewardTv,
      @NonNull View detailsTitleLineView, @NonNull TextView detailsTypeTv,
      @NonNull ImageView fansArrowIv, @NonNull View fansBgView, @NonNull ImageFilterView fansCiv,
      @NonNull TextView fansCountTv, @NonNull ImageView fansCrownIv, @NonNull TextView fansTitleTv,
      @NonNull View line2, @NonNull View line4, @NonNull View lineView,
      @NonNull Button addShellButton, @NonNull ImageFilterView listenCoverIv,
      @NonNull ImageView listenDetailsBgIv, @NonNull View line3View,
      @NonNull Button listenPlayIbtn, @NonNull NovelTagView listenTagNtv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout originalBgView,
      @NonNull FormatContentView originalDescFcv, @NonNull ImageView playIconIv,
      @NonNull ImageView reminderArrowIv, @NonNull View reminderBgView,
      @NonNull ImageFilterView reminderCiv, @NonNull TextView reminderCountTv,
      @NonNull ImageView reminderCrownIv, @NonNull TextView reminderTitleTv,
      @NonNull RecyclerView rvHeard, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scView, @NonNull TextView timeTv, @NonNull TextView tv,
      @NonNull TextView changeHeardTv, @NonNull TextView changeRecommendTv,
      @NonNull TextView tvHeardTip, @NonNull TextView tvRecommendTip) {
    this.rootView = rootView;
    this.barView = barView;
    this.bookshelfLl = bookshelfLl;
    this.detailsAuthorTv = detailsAuthorTv;
    this.detailsDurationTitleTv = detailsDurationTitleTv;
    this.detailsDurationTv = detailsDurationTv;
    this.detailsEpisodeTitleTv = detailsEpisodeTitleTv;
    this.detailsEpisodeTv = detailsEpisodeTv;
    this.detailsGiftCountTv = detailsGiftCountTv;
    this.detailsGiftTitleTv = detailsGiftTitleTv;
    this.detailsGiftTv = detailsGiftTv;
    this.detailsLastEpisodeTitleTv = detailsLastEpisodeTitleTv;
    this.detailsListTv = detailsListTv;
    this.detailsNameTv = detailsNameTv;
    this.detailsQcl = detailsQcl;
    this.detailsReminderCountTv = detailsReminderCountTv;
    this.detailsReminderTitleTv = detailsReminderTitleTv;
    this.detailsReminderTv = detailsReminderTv;
    this.detailsRewardTv = detailsRewardTv;
    this.detailsTitleLineView = detailsTitleLineView;
    this.detailsTypeTv = detailsTypeTv;
    this.fansArrowIv = fansArrowIv;
    this.fansBgView = fansBgView;
    this.fansCiv = fansCiv;
    this.fansCountTv = fansCountTv;
    this.fansCrownIv = fansCrownIv;
    this.fansTitleTv = fansTitleTv;
    this.line2 = line2;
    this.line4 = line4;
    this.lineView = lineView;
    this.addShellButton = addShellButton;
    this.listenCoverIv = listenCoverIv;
    this.listenDetailsBgIv = listenDetailsBgIv;
    this.line3View = line3View;
    this.listenPlayIbtn = listenPlayIbtn;
    this.listenTagNtv = listenTagNtv;
    this.refreshLayout = refreshLayout;
    this.originalBgView = originalBgView;
    this.originalDescFcv = originalDescFcv;
    this.playIconIv = playIconIv;
    this.reminderArrowIv = reminderArrowIv;
    this.reminderBgView = reminderBgView;
    this.reminderCiv = reminderCiv;
    this.reminderCountTv = reminderCountTv;
    this.reminderCrownIv = reminderCrownIv;
    this.reminderTitleTv = reminderTitleTv;
    this.rvHeard = rvHeard;
    this.rvRecommend = rvRecommend;
    this.scView = scView;
    this.timeTv = timeTv;
    this.tv = tv;
    this.changeHeardTv = changeHeardTv;
    this.changeRecommendTv = changeRecommendTv;
    this.tvHeardTip = tvHeardTip;
    this.tvRecommendTip = tvRecommendTip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // The outermost view of the layout, which is what a caller attaches to the screen. Its type is
    // narrowed to SwipeRefreshLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static NovelActivityScrollListenDetailLhBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching. With a null
    // parent the inflater has no container to build the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are generated for
   * it. Attaching is never left to the inflater, whose flag is always false, and is done here with
   * addView instead. So parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static NovelActivityScrollListenDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_scroll_listen_detail_lh, parent, false);
    // Attaching after inflation keeps the returned root as the inflated layout itself rather than
    // the parent, and that root is the tree bind has to search.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as bind's NullPointerException, and by then the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a SwipeRefreshLayout and holds every
   * required id among its descendants.
   */
  @NonNull
  public static NovelActivityScrollListenDetailLhBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block acts as one failure exit: each failed lookup breaks out to the code after
    // it, and the only normal way out is the return at its end.
    missingId: {
      id = R.ViewId.barView;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when the id is absent. Each result is checked before the next lookup, so the first missing
      // view in this order is the one reported. For example, if both bookshelf_ll and
      // details_name_tv are missing, only bookshelf_ll appears in the message.
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.bookshelf_ll;
      LinearLayout bookshelfLl = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfLl == null) {
        break missingId;
      }

      id = R.ViewId.details_author_tv;
      TextView detailsAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsAuthorTv == null) {
        break missingId;
      }

      id = R.ViewId.details_duration_title_tv;
      TextView detailsDurationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsDurationTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.details_duration_tv;
      TextView detailsDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsDurationTv == null) {
        break missingId;
      }

      id = R.ViewId.details_episode_title_tv;
      TextView detailsEpisodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsEpisodeTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.details_episode_tv;
      TextView detailsEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsEpisodeTv == null) {
        break missingId;
      }

      id = R.ViewId.details_gift_count_tv;
      TextView detailsGiftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftCountTv == null) {
        break missingId;
      }

      id = R.ViewId.details_gift_title_tv;
      TextView detailsGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.details_gift_tv;
      TextView detailsGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftTv == null) {
        break missingId;
      }

      id = R.ViewId.details_last_episode_title_tv;
      TextView detailsLastEpisodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsLastEpisodeTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.details_list_tv;
      TextView detailsListTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsListTv == null) {
        break missingId;
      }

      id = R.ViewId.details_name_tv;
      TextView detailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameTv == null) {
        break missingId;
      }

      id = R.ViewId.details_qcl;
      // The declared type of each local fixes the cast applied to the lookup result. A view with
      // the right id but a different class fails with a ClassCastException at this assignment, not
      // with the missing-view exception.
      SkinQMUIConstraintLayout detailsQcl = ViewBindings.findChildViewById(rootView, id);
      if (detailsQcl == null) {
        break missingId;
      }

      id = R.ViewId.details_reminder_count_tv;
      TextView detailsReminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderCountTv == null) {
        break missingId;
      }

      id = R.ViewId.details_reminder_title_tv;
      TextView detailsReminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.details_reminder_tv;
      TextView detailsReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderTv == null) {
        break missingId;
      }

      id = R.ViewId.details_reward_tv;
      TextView detailsRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRewardTv == null) {
        break missingId;
      }

      id = R.ViewId.details_title_line_view;
      View detailsTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleLineView == null) {
        break missingId;
      }

      id = R.ViewId.details_type_tv;
      TextView detailsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTypeTv == null) {
        break missingId;
      }

      id = R.ViewId.fans_arrow_iv;
      ImageView fansArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (fansArrowIv == null) {
        break missingId;
      }

      id = R.ViewId.fans_bg_view;
      View fansBgView = ViewBindings.findChildViewById(rootView, id);
      if (fansBgView == null) {
        break missingId;
      }

      id = R.ViewId.fans_civ;
      ImageFilterView fansCiv = ViewBindings.findChildViewById(rootView, id);
      if (fansCiv == null) {
        break missingId;
      }

      id = R.ViewId.fans_count_tv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.ViewId.fans_crown_iv;
      ImageView fansCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (fansCrownIv == null) {
        break missingId;
      }

      id = R.ViewId.fans_title_tv;
      TextView fansTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewId.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.ViewId.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewId.listen_addshell_ibtn;
      Button addShellButton = ViewBindings.findChildViewById(rootView, id);
      if (addShellButton == null) {
        break missingId;
      }

      id = R.ViewId.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.ViewId.listen_details_bg_iv;
      ImageView listenDetailsBgIv = ViewBindings.findChildViewById(rootView, id);
      if (listenDetailsBgIv == null) {
        break missingId;
      }

      id = R.ViewId.listen_line3_view;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.ViewId.listen_play_ibtn;
      Button listenPlayIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayIbtn == null) {
        break missingId;
      }

      id = R.ViewId.listen_tag_ntv;
      NovelTagView listenTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (listenTagNtv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no null check. A root of another type
      // throws ClassCastException here, but only if every earlier lookup succeeded, since a
      // missing view above breaks out first. Views after this point still get the missing-id
      // check.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.ViewId.original_bg_view;
      ConstraintLayout originalBgView = ViewBindings.findChildViewById(rootView, id);
      if (originalBgView == null) {
        break missingId;
      }

      id = R.ViewId.original_desc_fcv;
      FormatContentView originalDescFcv = ViewBindings.findChildViewById(rootView, id);
      if (originalDescFcv == null) {
        break missingId;
      }

      id = R.ViewId.play_icon_iv;
      ImageView playIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playIconIv == null) {
        break missingId;
      }

      id = R.ViewId.reminder_arrow_iv;
      ImageView reminderArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderArrowIv == null) {
        break missingId;
      }

      id = R.ViewId.reminder_bg_view;
      View reminderBgView = ViewBindings.findChildViewById(rootView, id);
      if (reminderBgView == null) {
        break missingId;
      }

      id = R.ViewId.reminder_civ;
      ImageFilterView reminderCiv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCiv == null) {
        break missingId;
      }

      id = R.ViewId.reminder_count_tv;
      TextView reminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCountTv == null) {
        break missingId;
      }

      id = R.ViewId.reminder_crown_iv;
      ImageView reminderCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCrownIv == null) {
        break missingId;
      }

      id = R.ViewId.reminder_title_tv;
      TextView reminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTv == null) {
        break missingId;
      }

      id = R.ViewId.rv_heard;
      RecyclerView rvHeard = ViewBindings.findChildViewById(rootView, id);
      if (rvHeard == null) {
        break missingId;
      }

      id = R.ViewId.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.ViewId.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.ViewId.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.ViewId.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.ViewId.tv_change_heard;
      TextView changeHeardTv = ViewBindings.findChildViewById(rootView, id);
      if (changeHeardTv == null) {
        break missingId;
      }

      id = R.ViewId.tv_change_recommend;
      TextView changeRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (changeRecommendTv == null) {
        break missingId;
      }

      id = R.ViewId.tv_heard_tip;
      TextView tvHeardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeardTip == null) {
        break missingId;
      }

      id = R.ViewId.tv_recommend_tip;
      TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. refreshLayout is passed twice, as the root and
      // as its own field, and the rest follow the constructor's parameter order exactly.
      return new NovelActivityScrollListenDetailLhBinding(refreshLayout, barView, bookshelfLl,
          detailsAuthorTv, detailsDurationTitleTv, detailsDurationTv, detailsEpisodeTitleTv,
          detailsEpisodeTv, detailsGiftCountTv, detailsGiftTitleTv, detailsGiftTv,
          detailsLastEpisodeTitleTv, detailsListTv, detailsNameTv, detailsQcl,
          detailsReminderCountTv, detailsReminderTitleTv, detailsReminderTv, detailsRewardTv,
          detailsTitleLineView, detailsTypeTv, fansArrowIv, fansBgView, fansCiv, fansCountTv,
          fansCrownIv, fansTitleTv, line2, line4, lineView, addShellButton, listenCoverIv,
          listenDetailsBgIv, line3View, listenPlayIbtn, listenTagNtv, refreshLayout,
          originalBgView, originalDescFcv, playIconIv, reminderArrowIv, reminderBgView,
          reminderCiv, reminderCountTv, reminderCrownIv, reminderTitleTv, rvHeard, rvRecommend,
          scView, timeTv, tv, changeHeardTv, changeRecommendTv, tvHeardTip, tvRecommendTip);
    }
    // Turns the numeric id left in id into its full resource name, so the message points at the
    // layout entry rather than a bare number. getResourceName throws its own exception if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported as a NullPointerException. For example, if only
    // tv_recommend_tip were absent, the message would end with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
