/*
 * Inflates the home_activity_splash layout and puts six required child views, plus the root, into
 * final public fields. Both inflate overloads end in bind, which checks the children in a fixed
 * order and throws a NullPointerException naming the first absent id, so no field is ever null.
 * The ConstraintLayout root is stored twice: as the private rootView behind getRoot and as the
 * public splash field.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulehome.R;

public final class HomeActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addShellTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView screenIv;

  @NonNull
  public final TextView skipDetailsTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ImageView sloganIv;

  /**
   * The same object that getRoot returns, not a nested view.
   */
  @NonNull
  public final ConstraintLayout splash;

  private HomeActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addShellTv, @NonNull ImageView logoIv, @NonNull ImageView screenIv,
      @NonNull TextView skipDetailsTv, @NonNull TextView skipTv, @NonNull ImageView sloganIv,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.addShellTv = addShellTv;
    this.logoIv = logoIv;
    this.screenIv = screenIv;
    this.skipDetailsTv = skipDetailsTv;
    this.skipTv = skipTv;
    this.sloganIv = sloganIv;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added by hand, so the returned binding's root is the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so if screen_iv is the first missing view, the
    // exception names screen_iv even when later views are also absent.
    missingId: {
      id = R.id.add_shell_tv;
      TextView addShellTv = ViewBindings.findChildViewById(rootView, id);
      if (addShellTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.screen_iv;
      ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
      if (screenIv == null) {
        break missingId;
      }

      id = R.id.skip_details_tv;
      TextView skipDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailsTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.slogan_iv;
      ImageView sloganIv = ViewBindings.findChildViewById(rootView, id);
      if (sloganIv == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot break out and leaves id unchanged;
      // the cast needs a ConstraintLayout root.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new HomeActivitySplashBinding((ConstraintLayout) rootView, addShellTv, logoIv,
          screenIv, skipDetailsTv, skipTv, sloganIv, splash);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
