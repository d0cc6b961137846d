/*
 * Binds the mall main layout mall_activity_main_layout, whose root is a ConstraintLayout, to
 * eleven required children. They are a banner, a title bar, a SwipeRefreshLayout, a search
 * TextView, four SkinRecyclerViews and three CommonTextViews. inflate builds the tree and bind
 * resolves every child by id before constructing, so a binding never holds a null view.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CommonTextView;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemall.R;

public final class MallActivityMainLayoutBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other mall bindings, this root is a ConstraintLayout, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinRecyclerView editorsRv;

  @NonNull
  public final CommonTextView editorsTv;

  @NonNull
  public final SkinRecyclerView hotRv;

  @NonNull
  public final CommonTextView hotTv;

  /**
   * Looked up like any other child, so it is a descendant of rootView rather than the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout mallSrl;

  @NonNull
  public final SkinRecyclerView newRv;

  @NonNull
  public final CommonTextView newTv;

  @NonNull
  public final SkinRecyclerView recommendRv;

  @NonNull
  public final TextView searchTv;

  /**
   * Argument order must match bind's call. The four SkinRecyclerView and three CommonTextView
   * parameters can be swapped without a compile error.
   */
  private MallActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull CommonTitleBarView barView,
      @NonNull SkinRecyclerView editorsRv, @NonNull CommonTextView editorsTv,
      @NonNull SkinRecyclerView hotRv, @NonNull CommonTextView hotTv,
      @NonNull SwipeRefreshLayout mallSrl, @NonNull SkinRecyclerView newRv,
      @NonNull CommonTextView newTv, @NonNull SkinRecyclerView recommendRv,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barView = barView;
    this.editorsRv = editorsRv;
    this.editorsTv = editorsTv;
    this.hotRv = hotRv;
    this.hotTv = hotTv;
    this.mallSrl = mallSrl;
    this.newRv = newRv;
    this.newTv = newTv;
    this.recommendRv = recommendRv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent. Attaching is done by the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mall_activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one exit: each sets id, then breaks on null. For example, if ad_banner
    // through hot_tv succeed but mall_srl is missing, the seventh check breaks with id equal to
    // R.id.mall_srl and the last four are skipped.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.editors_rv;
      SkinRecyclerView editorsRv = ViewBindings.findChildViewById(rootView, id);
      if (editorsRv == null) {
        break missingId;
      }

      id = R.id.editors_tv;
      CommonTextView editorsTv = ViewBindings.findChildViewById(rootView, id);
      if (editorsTv == null) {
        break missingId;
      }

      id = R.id.hot_rv;
      SkinRecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      CommonTextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.mall_srl;
      SwipeRefreshLayout mallSrl = ViewBindings.findChildViewById(rootView, id);
      if (mallSrl == null) {
        break missingId;
      }

      id = R.id.new_rv;
      SkinRecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      CommonTextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      SkinRecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new MallActivityMainLayoutBinding((ConstraintLayout) rootView, adBanner, barView,
          editorsRv, editorsTv, hotRv, hotTv, mallSrl, newRv, newTv, recommendRv, searchTv);
    }
    // Resolves the stored id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
