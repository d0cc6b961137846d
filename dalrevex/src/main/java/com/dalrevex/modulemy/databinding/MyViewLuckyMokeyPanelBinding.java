/*
 * Binds the my_view_lucky_mokey_panel layout, whose root is a ConstraintLayout, to twelve typed
 * child views: two background images, a centre image and text, and eight PanelItemView items.
 * inflate builds the view tree and calls bind. bind looks the children up in a fixed order and
 * stops at the first absent id with an exception; otherwise it hands every view to the private
 * constructor. Callers read the public final fields directly and use getRoot to place the panel.
 * Nothing in the binding changes after construction.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.PanelItemView;

public final class MyViewLuckyMokeyPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from ids here: background1 and background2 are filled from the ids bg1 and
   * bg2, and centerIv and centerTv from center_iv and center_tv.
   */
  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView centerTv;

  /**
   * Each item field is filled from the id of the same name in bind, and a view with that id that
   * is not a PanelItemView fails at the typed assignment there.
   */
  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  /**
   * Several parameters share a type, so a swapped argument in bind would still compile; the call's
   * order must match this list exactly.
   */
  private MyViewLuckyMokeyPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background1, @NonNull ImageView background2, @NonNull ImageView centerIv,
      @NonNull TextView centerTv, @NonNull PanelItemView item1, @NonNull PanelItemView item2,
      @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6,
      @NonNull PanelItemView item7, @NonNull PanelItemView item8,
      @NonNull PanelItemView item9) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.centerIv = centerIv;
    this.centerTv = centerTv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored, typed concretely for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false and done separately below, so root is the panel's own
    // ConstraintLayout rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_view_lucky_mokey_panel, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first missing view; for
    // example, if bg1 through item4 are found but item6 is not, id holds item6's id when the block
    // is left.
    int id;
    missingId: {
      id = R.ViewIds.bg1;
      // findChildViewById looks only below rootView, so none of these ids can match the root
      // itself.
      ImageView background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.ViewIds.bg2;
      ImageView background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.ViewIds.center_iv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.ViewIds.center_tv;
      TextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.ViewIds.item1;
      PanelItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.ViewIds.item2;
      PanelItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.ViewIds.item3;
      PanelItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.ViewIds.item4;
      PanelItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.ViewIds.item6;
      PanelItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.ViewIds.item7;
      PanelItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.ViewIds.item8;
      PanelItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.ViewIds.item9;
      PanelItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // Runs only once all twelve lookups passed; casting the root throws ClassCastException if
      // the layout's root element is another type.
      return new MyViewLuckyMokeyPanelBinding((ConstraintLayout) rootView, background1, background2,
          centerIv, centerTv, item1, item2, item3, item4, item6, item7, item8, item9);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
