/*
 * Maps the my_activity_writer layout onto typed fields, with inflate delegating to bind and bind
 * resolving ten required child ids. Lookups run in a fixed order and stop at the first absent
 * view, which is then named in a NullPointerException. The root view is cast to RelativeLayout, so
 * the layout must keep that root type.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyActivityWriterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is private and separate from mainLayout and
   * barLayout, which are child views looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout barLayout;

  /**
   * Declared as a plain View, so any view type under top_view is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView protocolTextView;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final TextView tipTextView;

  /**
   * Only bind calls this, after confirming every view exists; the constructor itself does no
   * checking.
   */
  private MyActivityWriterBinding(@NonNull RelativeLayout rootView, @NonNull EditText nameEditText,
      @NonNull ImageView backImageView, @NonNull ImageView checkImageView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout barLayout, @NonNull View topView, @NonNull TextView protocolTextView,
      @NonNull Button requestButton, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.backImageView = backImageView;
    this.checkImageView = checkImageView;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.barLayout = barLayout;
    this.topView = topView;
    this.protocolTextView = protocolTextView;
    this.requestButton = requestButton;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent manually, so bind always receives the layout root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityWriterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports exactly the id whose lookup
    // failed.
    int id;
    // Leaving this labeled block by break is the failure path; success returns from inside it.
    missingId: {
      id = R.ViewIds.et_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.ViewIds.iv_check;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.ViewIds.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_bar;
      RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.ViewIds.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_protocol;
      TextView protocolTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTextView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_request;
      // Typed as Button although the id is tv_request; a view of another type under that id fails
      // with a ClassCastException at this assignment instead of being reported as missing.
      Button requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself, which is not among the ten lookups.
      return new MyActivityWriterBinding((RelativeLayout) rootView, nameEditText, backImageView,
          checkImageView, linearLayout, mainLayout, barLayout, topView, protocolTextView,
          requestButton, tipTextView);
    }
    // Converts the failing numeric id into its resource name for a readable error; for example, a
    // missing tv_protocol is reported by that name even if tv_request is also absent, because
    // tv_protocol is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
