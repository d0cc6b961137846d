/*
 * Binds the my_activity_edit_nickname layout, a LinearLayout holding a title bar, a nickname
 * EditText and two text views. inflate builds the view tree, and bind resolves the four children
 * by id in a fixed order. bind throws a NullPointerException with the full resource name of the
 * first missing child. Otherwise every public field is non-null and stays tied to that tree.
 */
package com.dalrevex.modulemy.databinding;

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
import com.dalrevex.modulemy.R;

public final class MyActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyingTv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Bound from R.id.et_nickname; the field name differs from the id.
   */
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView tvChance;

  private MyActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView applyingTv,
      @NonNull CommonTitleBarView barView, @NonNull EditText nicknameEdit,
      @NonNull TextView tvChance) {
    this.rootView = rootView;
    this.applyingTv = applyingTv;
    this.barView = barView;
    this.nicknameEdit = nicknameEdit;
    this.tvChance = tvChance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_edit_nickname, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.applying_tv;
      TextView applyingTv = ViewBindings.findChildViewById(rootView, id);
      if (applyingTv == null) {
        break missingId;
      }

      // Looks up the camel-cased R.id.barView, which is a separate resource id from the
      // R.id.barview used by the config binding. A layout using the other spelling fails at this
      // step.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after the four lookups pass.
      return new MyActivityEditNicknameBinding((LinearLayout) rootView, applyingTv, barView,
          nicknameEdit, tvChance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
