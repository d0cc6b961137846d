/*
 * Holds direct references to the chapter, novel, record and time text views of one
 * my_item_record_layout with a LinearLayout root. The one-argument inflate creates a detached row,
 * and the three-argument inflate can also append it to a parent. Both funnel into bind, which
 * checks each required child before constructing the holder.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private MyItemRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapter,
      @NonNull TextView tvNovel, @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.tvNovel = tvNovel;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.my_item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label gives the four lookups one exit: id is updated before every search, so after a
    // break it identifies the view that was not found.
    missingId: {
      id = R.ViewIds.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.ViewIds.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new MyItemRecordLayoutBinding((LinearLayout) rootView, tvChapter, tvNovel, tvRecord,
          tvTime);
    }
    // For example, with tv_chapter present but tv_novel missing, the second check breaks and this
    // line resolves the tv_novel id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
