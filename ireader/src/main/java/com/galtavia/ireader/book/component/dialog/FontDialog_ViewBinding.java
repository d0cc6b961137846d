/*
 * Fills `FontDialog`'s fields from its layout and sends clicks on the back button and the six font
 * rows to `onViewClicked`. Each view is looked up under `source`, and each clickable one is kept
 * with a `DebouncingOnClickListener` forwarding the click. The six selection marks are gathered
 * into `mFonts` in a fixed order. `unbind` clears the fields and detaches the seven listeners, and
 * a second call throws.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class FontDialog_ViewBinding implements Unbinder {
  private FontDialog target;

  /**
   * The back view and the six row views are kept only so that `unbind` can remove their listeners.
   */
  private View backView;

  private View font1View;

  private View font2View;

  private View font3View;

  private View font4View;

  private View font5View;

  private View font6View;

  @UiThread
  public FontDialog_ViewBinding(FontDialog target) {
    // The dialog view itself is the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public FontDialog_ViewBinding(final FontDialog target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    // The title and back ids come from the `com.galtavia.R` class, while the other ids come from
    // this module's `R`, matching the annotations on the dialog's fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The font rows have no fields and are bound only to forward clicks. The dialog works out
    // which row was tapped from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_font_1, "method 'onViewClicked'");
    font1View = view;
    // `DebouncingOnClickListener` drops further clicks until the main thread re-enables it, so a
    // double tap selects and reports only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_2, "method 'onViewClicked'");
    font2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_3, "method 'onViewClicked'");
    font3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_4, "method 'onViewClicked'");
    font4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_5, "method 'onViewClicked'");
    font5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_6, "method 'onViewClicked'");
    font6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The argument order gives `mFonts` the order iv_selected_1 to 6, which `setCurrent` uses as
    // indices 0 to 5. Each view is required, so a missing mark throws here rather than shortening
    // the list.
    target.mFonts = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.iv_selected_1, "field 'mFonts'"),
        Utils.findRequiredView(source, R.id.iv_selected_2, "field 'mFonts'"),
        Utils.findRequiredView(source, R.id.iv_selected_3, "field 'mFonts'"),
        Utils.findRequiredView(source, R.id.iv_selected_4, "field 'mFonts'"),
        Utils.findRequiredView(source, R.id.iv_selected_5, "field 'mFonts'"),
        Utils.findRequiredView(source, R.id.iv_selected_6, "field 'mFonts'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    FontDialog target = this.target;
    // Guards against unbinding twice. The target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mFonts = null;

    // Detaching each listener drops the view's reference to the dialog.
    backView.setOnClickListener(null);
    backView = null;
    font1View.setOnClickListener(null);
    font1View = null;
    font2View.setOnClickListener(null);
    font2View = null;
    font3View.setOnClickListener(null);
    font3View = null;
    font4View.setOnClickListener(null);
    font4View = null;
    font5View.setOnClickListener(null);
    font5View = null;
    font6View.setOnClickListener(null);
    font6View = null;
  }
}
