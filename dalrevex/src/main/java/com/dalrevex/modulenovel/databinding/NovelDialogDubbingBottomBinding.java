/*
 * Inflates the novel_dialog_dubbing_bottom layout and binds twelve views under its
 * ConstraintLayout root: three image views, six text views, a checkbox, an ivClose image view and
 * the root again as container. bind resolves eleven of them by id in a fixed sequence and reuses
 * the root for container, then passes all of them to the private constructor. The first id not
 * found ends binding with a NullPointerException. Both inflate overloads end in bind, so all entry
 * points share the same checks.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioWavesIv;

  @NonNull
  public final TextView dubbingContentTv;

  @NonNull
  public final TextView dubbingStateTv;

  @NonNull
  public final ImageView dubbingStopIv;

  @NonNull
  public final CheckBox dubbingSynchronizeCb;

  @NonNull
  public final TextView dubbingTimeTv;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView: bind assigns the cast root here rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView palyStopTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  /**
   * rootView and container receive the same ConstraintLayout instance from bind.
   */
  private NovelDialogDubbingBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioWavesIv, @NonNull TextView dubbingContentTv,
      @NonNull TextView dubbingStateTv, @NonNull ImageView dubbingStopIv,
      @NonNull CheckBox dubbingSynchronizeCb, @NonNull TextView dubbingTimeTv,
      @NonNull TextView dubbingTv, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout container, @NonNull TextView palyStopTv,
      @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.audioWavesIv = audioWavesIv;
    this.dubbingContentTv = dubbingContentTv;
    this.dubbingStateTv = dubbingStateTv;
    this.dubbingStopIv = dubbingStopIv;
    this.dubbingSynchronizeCb = dubbingSynchronizeCb;
    this.dubbingTimeTv = dubbingTimeTv;
    this.dubbingTv = dubbingTv;
    this.ivClose = ivClose;
    this.container = container;
    this.palyStopTv = palyStopTv;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the layout root, which bind expects. addView
    // below attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids are assigned just before each lookup so that, on a null result, id names the view that
      // was missing.
      id = R.ViewId.audio_waves_iv;
      ImageView audioWavesIv = ViewBindings.findChildViewById(rootView, id);
      if (audioWavesIv == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_content_tv;
      TextView dubbingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingContentTv == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_state_tv;
      TextView dubbingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStateTv == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_stop_iv;
      ImageView dubbingStopIv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStopIv == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_synchronize_cb;
      CheckBox dubbingSynchronizeCb = ViewBindings.findChildViewById(rootView, id);
      if (dubbingSynchronizeCb == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_time_tv;
      TextView dubbingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTimeTv == null) {
        break missingId;
      }

      id = R.ViewId.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.ViewId.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast instead of a lookup, so no null check is
      // needed here. The child search does not examine the root view, so it could not find this
      // one.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups resume after the container, so palyStopTv, recordTv and titleTv are checked only
      // if all earlier views were found.
      id = R.ViewId.paly_stop_tv;
      TextView palyStopTv = ViewBindings.findChildViewById(rootView, id);
      if (palyStopTv == null) {
        break missingId;
      }

      id = R.ViewId.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once above for container and once here; both
      // casts refer to the same view.
      return new NovelDialogDubbingBottomBinding((ConstraintLayout) rootView, audioWavesIv,
          dubbingContentTv, dubbingStateTv, dubbingStopIv, dubbingSynchronizeCb, dubbingTimeTv,
          dubbingTv, ivClose, container, palyStopTv, recordTv, titleTv);
    }
    // The message is built from the resource name of the failing id; for example, the title_tv
    // entry is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
