/*
 * Binds a header layout rooted at a SkinQMUIConstraintLayout. It exposes a notice Banner with its
 * background View and ImageView, plus five TextViews. inflate builds the tree and passes it to
 * bind, which casts the root first and then looks up eight children under it one by one. Every
 * lookup must succeed, and the first absent id stops binding with an exception naming that id. The
 * root is stored twice, as getRoot() and as layout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelRecommendTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final SkinQMUIConstraintLayout layout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final View noticeBgView;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView updateText;

  private NovelRecommendTitleLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull SkinQMUIConstraintLayout layout, @NonNull Banner noticeBanner,
      @NonNull View noticeBgView, @NonNull ImageView noticeImage, @NonNull TextView finishText,
      @NonNull TextView newText, @NonNull TextView rankText, @NonNull TextView sortText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.layout = layout;
    this.noticeBanner = noticeBanner;
    this.noticeBgView = noticeBgView;
    this.noticeImage = noticeImage;
    this.finishText = finishText;
    this.newText = newText;
    this.rankText = rankText;
    this.sortText = sortText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, addView is called on parent
    // directly, so it must be non-null.
    View root = inflater.inflate(R.layout.novel_recommend_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first missing view's id.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of the wrong type therefore fails with
      // ClassCastException rather than a missing-view message, whatever children are present.
      SkinQMUIConstraintLayout layout = (SkinQMUIConstraintLayout) rootView;

      // Lookups run in the order of the fields. If notice_iv and rec_new_tv were both absent, only
      // notice_iv would be reported, because bind stops at the first break.
      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_bg_view;
      View noticeBgView = ViewBindings.findChildViewById(rootView, id);
      if (noticeBgView == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.rec_finish_tv;
      TextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.rec_new_tv;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.rec_rank_tv;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.rec_sort_tv;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.rec_update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view. The root cast is repeated
      // for the rootView field.
      return new NovelRecommendTitleLayoutBinding((SkinQMUIConstraintLayout) rootView, layout,
          noticeBanner, noticeBgView, noticeImage, finishText, newText, rankText, sortText,
          updateText);
    }
    // The resource name of the last id assigned before the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
