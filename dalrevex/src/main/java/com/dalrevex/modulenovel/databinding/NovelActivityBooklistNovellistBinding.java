/*
 * Binds the novel_activity_booklist_novellist layout to typed fields. inflate creates the view
 * tree and hands its root to bind. bind looks up six required child views by id and returns a
 * binding that holds them. A missing view stops construction with a NullPointerException naming
 * that view's resource, so a binding that is returned never has a null field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

/**
 * Instances come only from bind, since the constructor is private, and each public field is final
 * and set once.
 */
public final class NovelActivityBooklistNovellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views that bind has already checked for null, so it only stores them.
   */
  private NovelActivityBooklistNovellistBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull EditText etSearch,
      @NonNull LinearLayout searchLl, @NonNull SmartRecyclerView srv, @NonNull TextView tvCancel,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.barView = barView;
    this.etSearch = etSearch;
    this.searchLl = searchLl;
    this.srv = srv;
    this.tvCancel = tvCancel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left detached.
   */
  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent, and addView does the attaching. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_booklist_novellist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up barView, et_search, search_ll, srv, tv_cancel and tv_type in that order. If search_ll
   * is absent, id still holds R.id.search_ll when the block is left, and the message names it. The
   * root must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static NovelActivityBooklistNovellistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new NovelActivityBooklistNovellistBinding((LinearLayout) rootView, barView, etSearch,
          searchLl, srv, tvCancel, tvType);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
