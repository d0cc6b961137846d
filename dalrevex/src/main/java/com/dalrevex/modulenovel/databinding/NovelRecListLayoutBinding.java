/*
 * Exposes the views of novel_rec_list_layout through final fields: a header title, a more label, a
 * CustomQMUILinearLayout named listQfl and a RecyclerView. Instances come only from bind, reached
 * directly or through inflate, and each one has every field non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Looked up by id like the others, so it can sit anywhere below the root, not only as a direct
   * child. bind fails if it is absent.
   */
  @NonNull
  public final CustomQMUILinearLayout listQfl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rv;

  private NovelRecListLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView headerTitleTv, @NonNull CustomQMUILinearLayout listQfl,
      @NonNull TextView moreTv, @NonNull RecyclerView rv) {
    this.rootLayout = rootLayout;
    this.headerTitleTv = headerTitleTv;
    this.listQfl = listQfl;
    this.moreTv = moreTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root and never the
    // parent, while the parent still provides layout params during inflation.
    View root = inflater.inflate(R.layout.novel_rec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.list_qfl;
      CustomQMUILinearLayout listQfl = ViewBindings.findChildViewById(rootView, id);
      if (listQfl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new NovelRecListLayoutBinding((FrameLayout) rootView, headerTitleTv, listQfl, moreTv,
          rv);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
