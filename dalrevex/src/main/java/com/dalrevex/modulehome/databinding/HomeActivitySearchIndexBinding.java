/*
 * Inflates the home_activity_search_index layout and puts sixteen required child views into final
 * public fields, keeping the ConstraintLayout root private behind getRoot. Both inflate overloads
 * end in bind, which looks up the children one at a time in a fixed order and builds the binding
 * only after every lookup has succeeded. The first absent id ends bind with a NullPointerException
 * carrying that id's resource name, so callers never get a binding with a null field. Two fields
 * are bound from ids spelled differently from the field name, which matters when matching code to
 * the layout file.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.UnionQMUIFloatLayout;

public final class HomeActivitySearchIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton deleteContentIbtn;

  @NonNull
  public final ImageButton deleteIbtn;

  @NonNull
  public final QMUIFloatLayout historyQfl;

  @NonNull
  public final TextView historyTitleTv;

  @NonNull
  public final UnionQMUIFloatLayout hotQfl;

  @NonNull
  public final TextView hotTitleTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final ImageButton reloadIbtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ScrollView searchIndexSv;

  @NonNull
  public final CommonMagicIndicator searchTab;

  /**
   * A nested ConstraintLayout found by id, distinct from the private root even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout searchTabCl;

  @NonNull
  public final ViewPager2 searchViewpager2;

  /**
   * Parameter order must match the call in bind: five TextView and three ImageButton parameters
   * share types, so a swapped argument still compiles but wires the wrong view.
   */
  private HomeActivitySearchIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageButton deleteContentIbtn,
      @NonNull ImageButton deleteIbtn, @NonNull QMUIFloatLayout historyQfl,
      @NonNull TextView historyTitleTv, @NonNull UnionQMUIFloatLayout hotQfl,
      @NonNull TextView hotTitleTv, @NonNull TextView hotTv, @NonNull LinearLayout recommendLl,
      @NonNull TextView recommendTitleTv, @NonNull ImageButton reloadIbtn,
      @NonNull EditText searchEdit, @NonNull ScrollView searchIndexSv,
      @NonNull CommonMagicIndicator searchTab, @NonNull ConstraintLayout searchTabCl,
      @NonNull ViewPager2 searchViewpager2) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteContentIbtn = deleteContentIbtn;
    this.deleteIbtn = deleteIbtn;
    this.historyQfl = historyQfl;
    this.historyTitleTv = historyTitleTv;
    this.hotQfl = hotQfl;
    this.hotTitleTv = hotTitleTv;
    this.hotTv = hotTv;
    this.recommendLl = recommendLl;
    this.recommendTitleTv = recommendTitleTv;
    this.reloadIbtn = reloadIbtn;
    this.searchEdit = searchEdit;
    this.searchIndexSv = searchIndexSv;
    this.searchTab = searchTab;
    this.searchTabCl = searchTabCl;
    this.searchViewpager2 = searchViewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below keeps the returned root as the
    // layout's own root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_search_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySearchIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in this order, so if several views are absent only the earliest is reported;
    // with search_edit and search_tab both missing, id still equals R.id.search_edit when the
    // break leaves the block.
    missingId: {
      // The field cancelTv is bound from the id cancle_tv as written, so searching the layout for
      // cancel_tv finds nothing.
      id = R.id.cancle_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_content_ibtn;
      ImageButton deleteContentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentIbtn == null) {
        break missingId;
      }

      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.history_qfl;
      QMUIFloatLayout historyQfl = ViewBindings.findChildViewById(rootView, id);
      if (historyQfl == null) {
        break missingId;
      }

      // historyTitleTv comes from the id hostory_title_tv.
      id = R.id.hostory_title_tv;
      TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_qfl;
      // The assignment casts the found view to UnionQMUIFloatLayout, so a view of another class
      // under hot_qfl fails with ClassCastException rather than the missing-view error.
      UnionQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
      if (hotQfl == null) {
        break missingId;
      }

      id = R.id.hot_title_tv;
      TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.recommend_ll;
      LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.reload_ibtn;
      ImageButton reloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadIbtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_index_sv;
      ScrollView searchIndexSv = ViewBindings.findChildViewById(rootView, id);
      if (searchIndexSv == null) {
        break missingId;
      }

      id = R.id.search_tab;
      CommonMagicIndicator searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_tab_cl;
      ConstraintLayout searchTabCl = ViewBindings.findChildViewById(rootView, id);
      if (searchTabCl == null) {
        break missingId;
      }

      id = R.id.search_viewpager2;
      ViewPager2 searchViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (searchViewpager2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new HomeActivitySearchIndexBinding((ConstraintLayout) rootView, cancelTv,
          deleteContentIbtn, deleteIbtn, historyQfl, historyTitleTv, hotQfl, hotTitleTv, hotTv,
          recommendLl, recommendTitleTv, reloadIbtn, searchEdit, searchIndexSv, searchTab,
          searchTabCl, searchViewpager2);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
