/*
 * Binds a layout with a LinearLayout root and four descendants: a back button and two text views
 * from skin.support, plus a RecyclerView. bind looks the four views up by id in order and builds
 * the binding only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing id. Both inflate overloads route through bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;

public final class NovelActivityRolesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The lookup casts to SkinCompatImageButton, so a plain ImageButton in the layout under
   * back_ibtn would fail with ClassCastException rather than bind.
   */
  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SkinCompatTextView smallTitleTv;

  @NonNull
  public final SkinCompatTextView titleTv;

  /**
   * Private, so the four views always come from a successful bind.
   */
  private NovelActivityRolesListBinding(@NonNull LinearLayout root,
      @NonNull SkinCompatImageButton backIbtn, @NonNull RecyclerView recyclerView,
      @NonNull SkinCompatTextView smallTitleTv, @NonNull SkinCompatTextView titleTv) {
    this.root = root;
    this.backIbtn = backIbtn;
    this.recyclerView = recyclerView;
    this.smallTitleTv = smallTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityRolesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRolesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attaching happens through the addView
    // step that follows.
    View root = inflater.inflate(R.layout.novel_activity_roles_list, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRolesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If small_title_tv is absent, the third lookup breaks out with id set to it, title_tv is
    // never searched, and the message names small_title_tv.
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      SkinCompatTextView smallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      SkinCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NovelActivityRolesListBinding((LinearLayout) rootView, backIbtn, recyclerView,
          smallTitleTv, titleTv);
    }
    // Turns the int id into its readable resource name, so the failure identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
