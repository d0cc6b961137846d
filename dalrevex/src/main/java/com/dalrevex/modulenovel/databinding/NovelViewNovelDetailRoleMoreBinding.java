/*
 * Binds novel_view_novel_detail_role_more, a LinearLayout holding one text view. inflate creates
 * the layout detached and optionally adds it to a parent. bind looks up role_more_tv among the
 * root's children and throws with its resource name when it is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulenovel.R;

/** The views of novel_view_novel_detail_role_more that the code looks up. */
public final class NovelViewNovelDetailRoleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roleMoreTv;

  private NovelViewNovelDetailRoleMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView roleMoreTv) {
    this.rootView = rootView;
    this.roleMoreTv = roleMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_view_novel_detail_role_more, parent, false);
    // Adding the view here instead of passing true to inflate keeps the value handed to bind as
    // the inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup the labeled block has one exit, so this id is the only one the error
      // can report.
      id = R.id.role_more_tv;
      TextView roleMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (roleMoreTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException even after the lookup succeeds.
      return new NovelViewNovelDetailRoleMoreBinding((LinearLayout) rootView, roleMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

