/*
 * Binds the novel_details_booklist_layout content, which is added straight into an existing
 * parent, so that parent serves as the binding's root. It exposes two TextViews, two plain Views
 * named line5 and line6, and a SkinRecyclerView. inflateInto adds the layout's children to parent
 * and then binds parent, and bind can also be used alone on any view that already contains those
 * ids.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelDetailsBooklistLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whichever parent the content was inflated into, or whichever view
   * was passed to bind, not an element of this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView booklistMoreTv;

  @NonNull
  public final TextView booklistTitleTv;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final SkinRecyclerView booklistRecyclerView;

  private NovelDetailsBooklistLayoutBinding(@NonNull View root, @NonNull TextView booklistMoreTv,
      @NonNull TextView booklistTitleTv, @NonNull View line5, @NonNull View line6,
      @NonNull SkinRecyclerView booklistRecyclerView) {
    this.root = root;
    this.booklistMoreTv = booklistMoreTv;
    this.booklistTitleTv = booklistTitleTv;
    this.line5 = line5;
    this.line6 = line6;
    this.booklistRecyclerView = booklistRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NovelDetailsBooklistLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the parameter name, since the layout's content must be added to a real
    // container before bind can search it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the layout's children become parent's
    // descendants; its return value is not needed.
    inflater.inflate(R.layout.novel_details_booklist_layout, parent);
    // Binding parent rather than an inflated root means every id is searched for among parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.booklist_more_tv;
      TextView booklistMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistMoreTv == null) {
        break missingId;
      }

      id = R.id.booklist_title_tv;
      TextView booklistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistTitleTv == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.novel_booklist_rv;
      SkinRecyclerView booklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (booklistRecyclerView == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts a container of any View type.
      return new NovelDetailsBooklistLayoutBinding(rootView, booklistMoreTv, booklistTitleTv,
          line5, line6, booklistRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
