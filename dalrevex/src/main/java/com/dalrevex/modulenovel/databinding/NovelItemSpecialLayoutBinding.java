/*
 * Holds typed references to the views of the novel_item_special_layout resource, whose
 * LinearLayout root contains a poster, a tools row with two centred text buttons, a formatted
 * description and two text lines. Both inflate methods end in bind, which can also take a view
 * tree created elsewhere. bind finds each required child by id and either builds the instance or
 * throws, so no field of a returned instance is null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * <p>Use the {@link #bind} method to bind a new instance of
 * this class to a view hierarchy that already exists.</p>
 *
 * <p>To get the root View from an instance of this class,
 * use {@link #getRoot()}.</p>
 */
public final class NovelItemSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final CenterTextView tvAdd;

  @NonNull
  public final FormatContentView tvBookDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterTextView tvRead;

  @NonNull
  public final TextView tvSub;

  private NovelItemSpecialLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivPoster,
      @NonNull LinearLayout llTools, @NonNull CenterTextView tvAdd, @NonNull FormatContentView tvBookDesc,
      @NonNull TextView tvName, @NonNull CenterTextView tvRead, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.llTools = llTools;
    this.tvAdd = tvAdd;
    this.tvBookDesc = tvBookDesc;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are dropped; use the three-argument form when the item goes into a
    // list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.novel_item_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemSpecialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a failed lookup can break out of this labelled block
    // with id naming that view, and later views are not searched. If tv_add is absent, the error
    // names tv_add even when tv_name is absent too.
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.ViewId.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.ViewId.tv_add;
      CenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.ViewId.tv_book_desc;
      FormatContentView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewId.tv_read;
      CenterTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.ViewId.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException even
      // though all seven children were found.
      return new NovelItemSpecialLayoutBinding((LinearLayout) rootView, ivPoster, llTools, tvAdd,
          tvBookDesc, tvName, tvRead, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
