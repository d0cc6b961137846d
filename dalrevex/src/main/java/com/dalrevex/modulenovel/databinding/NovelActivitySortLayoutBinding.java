/*
 * Binds a layout whose root is a RelativeLayout to typed references for a title bar, a radio group
 * with two radio buttons, and a list view. Both inflate overloads end in bind. bind looks up the
 * five children in a fixed order, throws with the resource name of the first one missing, and
 * otherwise builds the binding through the private constructor, which only stores them.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelActivitySortLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final RadioButton sexManRbtn;

  @NonNull
  public final RadioGroup sexRg;

  @NonNull
  public final RadioButton sexWomanRbtn;

  @NonNull
  public final SmartRecyclerView srv;

  private NovelActivitySortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull RadioButton sexManRbtn,
      @NonNull RadioGroup sexRg, @NonNull RadioButton sexWomanRbtn,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.sexManRbtn = sexManRbtn;
    this.sexRg = sexRg;
    this.sexWomanRbtn = sexWomanRbtn;
    this.srv = srv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true, and the value from the inflater is always the layout root that bind searches.
    View root = inflater.inflate(R.layout.novel_activity_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivitySortLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.sex_man_rbtn;
      RadioButton sexManRbtn = ViewBindings.findChildViewById(rootView, id);
      if (sexManRbtn == null) {
        break missingId;
      }

      id = R.ViewId.sex_rg;
      RadioGroup sexRg = ViewBindings.findChildViewById(rootView, id);
      if (sexRg == null) {
        break missingId;
      }

      id = R.ViewId.sex_woman_rbtn;
      RadioButton sexWomanRbtn = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanRbtn == null) {
        break missingId;
      }

      id = R.ViewId.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The root is cast only at the very end, so a root that is not a RelativeLayout throws
      // ClassCastException only after all five children were found.
      return new NovelActivitySortLayoutBinding((RelativeLayout) rootView, barView, sexManRbtn,
          sexRg, sexWomanRbtn, srv);
    }
    // id still holds the last lookup attempted, which is the missing one. For example, it is
    // sex_rg if the radio group is absent while the title bar and the first radio button exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
