/*
 * Holds typed references to the views of the novel_fragment_book_list_index layout, whose root is
 * a SkinCoordinatorLayout containing an app bar, a banner, a radio group with two radio buttons, a
 * text view and a SmartRecyclerView. The inflate overloads inflate that layout and pass its root
 * to bind. bind looks up seven children by ID in a fixed order and throws on the first one that is
 * absent. The root is stored twice: as the private rootView returned by getRoot and as the public
 * coordinatorLayout field, both pointing at the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentBookListIndexBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled with the root itself rather than a looked-up child.
   */
  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RadioGroup commentSelectGroup;

  @NonNull
  public final TextView createBookListTv;

  @NonNull
  public final ADBannerView headerBanner;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final RadioButton newRadioButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Private, so instances only come from bind after every view has been null-checked.
   */
  private NovelFragmentBookListIndexBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull RadioGroup commentSelectGroup, @NonNull TextView createBookListTv,
      @NonNull ADBannerView headerBanner, @NonNull RadioButton hotRadioButton,
      @NonNull RadioButton newRadioButton, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.commentSelectGroup = commentSelectGroup;
    this.createBookListTv = createBookListTv;
    this.headerBanner = headerBanner;
    this.hotRadioButton = hotRadioButton;
    this.newRadioButton = newRadioButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_book_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing ID; for example,
    // if both abl and srv are absent, only abl is reported.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only descendants and could never return
      // the root; the cast instead requires the root to be a SkinCoordinatorLayout, otherwise
      // ClassCastException.
      SkinCoordinatorLayout coordinatorLayout = (SkinCoordinatorLayout) rootView;

      id = R.id.commnet_select_rg;
      RadioGroup commentSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectGroup == null) {
        break missingId;
      }

      id = R.id.creat_book_list_tv;
      TextView createBookListTv = ViewBindings.findChildViewById(rootView, id);
      if (createBookListTv == null) {
        break missingId;
      }

      id = R.id.header_adbv;
      ADBannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and coordinatorLayout return the same reference.
      return new NovelFragmentBookListIndexBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, commentSelectGroup, createBookListTv, headerBanner, hotRadioButton,
          newRadioButton, recyclerView);
    }
    // Turns the numeric ID into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
