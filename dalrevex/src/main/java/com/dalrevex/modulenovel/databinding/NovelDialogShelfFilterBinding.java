/*
 * Gathers the views of the novel_dialog_shelf_filter layout, whose root is a RelativeLayout, into
 * one object with typed public fields. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each of the eighteen child views by resource id and hands them all to the private
 * constructor. If any required view is absent, bind throws instead of returning a partly filled
 * binding, so every field of a returned instance is non-null. The instance only holds references;
 * it sets no listeners, adapters or text on the views.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

public final class NovelDialogShelfFilterBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which narrows the return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id all_sfiv; the field name and the id differ, so search the layout
   * by id when tracing this view.
   */
  @NonNull
  public final ShelfFilterItemView filterView;

  /**
   * Filled from the view with id barView, not from an id that matches the field name.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final Button ensureButton;

  /**
   * None of the SkinRecyclerView fields gets an adapter or a layout manager here; the binding only
   * hands them out.
   */
  @NonNull
  public final SkinRecyclerView femaleRecycler;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final SkinRecyclerView maleRecycler;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView novelStatusText;

  @NonNull
  public final SkinRecyclerView readStatusRecycler;

  @NonNull
  public final TextView readStatusText;

  @NonNull
  public final Button resetButton;

  /**
   * statusBgView and styleBgView are typed as plain View, so bind accepts any view class at those
   * two ids.
   */
  @NonNull
  public final View statusBgView;

  @NonNull
  public final SkinRecyclerView statusRecycler;

  @NonNull
  public final TextView statusTitleText;

  @NonNull
  public final View styleBgView;

  @NonNull
  public final TextView styleTitleText;

  @NonNull
  public final SkinRecyclerView updateStatusRecycler;

  @NonNull
  public final TextView updateStatusText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks.
   */
  private NovelDialogShelfFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShelfFilterItemView filterView, @NonNull CommonTitleBarView titleBar,
      @NonNull Button ensureButton, @NonNull SkinRecyclerView femaleRecycler,
      @NonNull TextView femaleText, @NonNull SkinRecyclerView maleRecycler,
      @NonNull TextView maleText, @NonNull TextView novelStatusText,
      @NonNull SkinRecyclerView readStatusRecycler, @NonNull TextView readStatusText,
      @NonNull Button resetButton, @NonNull View statusBgView,
      @NonNull SkinRecyclerView statusRecycler, @NonNull TextView statusTitleText,
      @NonNull View styleBgView, @NonNull TextView styleTitleText,
      @NonNull SkinRecyclerView updateStatusRecycler, @NonNull TextView updateStatusText) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.titleBar = titleBar;
    this.ensureButton = ensureButton;
    this.femaleRecycler = femaleRecycler;
    this.femaleText = femaleText;
    this.maleRecycler = maleRecycler;
    this.maleText = maleText;
    this.novelStatusText = novelStatusText;
    this.readStatusRecycler = readStatusRecycler;
    this.readStatusText = readStatusText;
    this.resetButton = resetButton;
    this.statusBgView = statusBgView;
    this.statusRecycler = statusRecycler;
    this.statusTitleText = statusTitleText;
    this.styleBgView = styleBgView;
    this.styleTitleText = styleTitleText;
    this.updateStatusRecycler = updateStatusRecycler;
    this.updateStatusText = updateStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops it
    // from attaching. Attaching by hand below means bind always receives the layout root itself,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.novel_dialog_shelf_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its subtree holds every required id;
   * rootView itself must be a RelativeLayout, or the cast at construction throws a
   * ClassCastException.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    // Each step sets id before searching, and any miss breaks out of this labeled block to the
    // throw below. The lookups run in a fixed order, so with several views missing the error names
    // the first one; for example, with both ensure_btn and reset_btn absent it reports ensure_btn.
    missingId: {
      id = R.id.all_sfiv;
      ShelfFilterItemView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.female_mrv;
      SkinRecyclerView femaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (femaleRecycler == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_mrv;
      SkinRecyclerView maleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (maleRecycler == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.novel_status_tv;
      TextView novelStatusText = ViewBindings.findChildViewById(rootView, id);
      if (novelStatusText == null) {
        break missingId;
      }

      id = R.id.read_status_mrv;
      SkinRecyclerView readStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (readStatusRecycler == null) {
        break missingId;
      }

      id = R.id.read_status_tv;
      TextView readStatusText = ViewBindings.findChildViewById(rootView, id);
      if (readStatusText == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.status_bg_view;
      View statusBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBgView == null) {
        break missingId;
      }

      id = R.id.status_mrv;
      SkinRecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = R.id.style_bg_view;
      View styleBgView = ViewBindings.findChildViewById(rootView, id);
      if (styleBgView == null) {
        break missingId;
      }

      id = R.id.style_title_tv;
      TextView styleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleText == null) {
        break missingId;
      }

      id = R.id.update_status_mrv;
      SkinRecyclerView updateStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusRecycler == null) {
        break missingId;
      }

      id = R.id.update_status_tv;
      TextView updateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, so adding a view means
      // changing the field, the parameter, the lookup and this call together.
      return new NovelDialogShelfFilterBinding((RelativeLayout) rootView, filterView, titleBar,
          ensureButton, femaleRecycler, femaleText, maleRecycler, maleText, novelStatusText,
          readStatusRecycler, readStatusText, resetButton, statusBgView, statusRecycler,
          statusTitleText, styleBgView, styleTitleText, updateStatusRecycler, updateStatusText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
