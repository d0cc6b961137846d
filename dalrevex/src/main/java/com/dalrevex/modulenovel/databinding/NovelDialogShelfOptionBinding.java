/*
 * Collects the views of the novel_dialog_shelf_option layout, rooted in a ConstraintLayout, into a
 * binding with typed public fields. Both inflate overloads inflate that layout and pass its root
 * to bind. bind resolves twenty-two child views by id and constructs the binding only once all of
 * them are found. A cover image, a CustomLevelView and twenty TextViews make up the fields, and
 * every one is non-null in any instance that bind returns.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

public final class NovelDialogShelfOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSubText;

  @NonNull
  public final TextView authorText;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utilities, so the view at id cover_ifv must
   * be that class or a subclass for the binding to type-check at run time.
   */
  @NonNull
  public final ImageFilterView coverImageView;

  @NonNull
  public final TextView deleteText;

  /**
   * detailsGridText and detailsText are bound to separate ids, details_grid_tv and details_tv, and
   * both must be present in the layout.
   */
  @NonNull
  public final TextView detailsGridText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView fansTitleText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView hurryText;

  /**
   * Bound to id level_nlv; the binding keeps the reference and sets no level on it.
   */
  @NonNull
  public final CustomLevelView levelView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final TextView novelNameText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView subscribeAutoText;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView updateText;

  /**
   * Only bind calls this constructor, and it stores each reference as passed; the parameter order
   * here must match the argument order in bind.
   */
  private NovelDialogShelfOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSubText, @NonNull TextView authorText,
      @NonNull ImageFilterView coverImageView, @NonNull TextView deleteText,
      @NonNull TextView detailsGridText, @NonNull TextView detailsText,
      @NonNull TextView downloadText, @NonNull TextView fansCountText,
      @NonNull TextView fansTitleText, @NonNull TextView giftText, @NonNull TextView hurryText,
      @NonNull CustomLevelView levelView, @NonNull TextView monthText, @NonNull TextView moveText,
      @NonNull TextView novelNameText, @NonNull TextView recommendText,
      @NonNull TextView rewardText, @NonNull TextView shareText,
      @NonNull TextView subscribeAutoText, @NonNull TextView subscribeText,
      @NonNull TextView topText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.allSubText = allSubText;
    this.authorText = authorText;
    this.coverImageView = coverImageView;
    this.deleteText = deleteText;
    this.detailsGridText = detailsGridText;
    this.detailsText = detailsText;
    this.downloadText = downloadText;
    this.fansCountText = fansCountText;
    this.fansTitleText = fansTitleText;
    this.giftText = giftText;
    this.hurryText = hurryText;
    this.levelView = levelView;
    this.monthText = monthText;
    this.moveText = moveText;
    this.novelNameText = novelNameText;
    this.recommendText = recommendText;
    this.rewardText = rewardText;
    this.shareText = shareText;
    this.subscribeAutoText = subscribeAutoText;
    this.subscribeText = subscribeText;
    this.topText = topText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching, for roots that a
    // dialog or window will host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but inflation never attaches; the manual addView
    // below keeps root pointing at the layout's own root view.
    View root = inflater.inflate(R.layout.novel_dialog_shelf_option, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed; any other root type raises
   * a ClassCastException even when every child id is found.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // The labeled block acts as a single exit for all twenty-two failed lookups. Falling out of it
    // early skips the constructor and leaves id holding the failing resource id.
    missingId: {
      id = R.id.all_sub_tv;
      TextView allSubText = ViewBindings.findChildViewById(rootView, id);
      if (allSubText == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.details_grid_tv;
      TextView detailsGridText = ViewBindings.findChildViewById(rootView, id);
      if (detailsGridText == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleText == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.hurry_tv;
      TextView hurryText = ViewBindings.findChildViewById(rootView, id);
      if (hurryText == null) {
        break missingId;
      }

      // The level view is the only custom widget type looked up here; a view of another class at
      // level_nlv makes the generic lookup's assignment throw a ClassCastException rather than
      // break.
      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.move_tv;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameText = ViewBindings.findChildViewById(rootView, id);
      if (novelNameText == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.subscribe_auto_tv;
      TextView subscribeAutoText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAutoText == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only when no lookup has broken out. Every local is non-null at this point, which
      // satisfies the constructor's NonNull parameters.
      return new NovelDialogShelfOptionBinding((ConstraintLayout) rootView, allSubText, authorText,
          coverImageView, deleteText, detailsGridText, detailsText, downloadText, fansCountText,
          fansTitleText, giftText, hurryText, levelView, monthText, moveText, novelNameText,
          recommendText, rewardText, shareText, subscribeAutoText, subscribeText, topText,
          updateText);
    }
    // Converts the failing id into its full resource name, such as package:id/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; fixing it and rerunning may expose the next
    // one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
