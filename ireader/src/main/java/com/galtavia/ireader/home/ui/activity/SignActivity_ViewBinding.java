/*
 * Connects SignActivity's annotated fields and its click handler to the views in its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id, casts it to the field's type and assigns it. It also gives the back, start and
 * resign views a DebouncingOnClickListener that forwards to target.onClick. unbind clears every
 * field and listener and can run only once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.component.lucky.LuckyMonkeyPanelView;
import com.galtavia.libbase.widget.ImagePressedView;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SignActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View startView;

  private View resignView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    // The debouncing listener drops a click that arrives right after an accepted one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rl_calendar, "field 'rlCalendar'", RelativeLayout.class);
    target.luckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'luckyPanel'", LuckyMonkeyPanelView.class);
    target.ivTrigger = Utils.findRequiredViewAsType(source, R.id.iv_trigger, "field 'ivTrigger'", ImageView.class);
    target.tvChance = Utils.findRequiredViewAsType(source, R.id.tv_chance, "field 'tvChance'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rlPannel = Utils.findRequiredViewAsType(source, R.id.rl_pannel, "field 'rlPannel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onClick'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.scContent = Utils.findRequiredViewAsType(source, R.id.scContent, "field 'scContent'", ScrollView.class);
    // tv_resign has no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_resign, "method 'onClick'");
    resignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.calendarLayout = null;
    target.ivBack = null;
    target.rlBar = null;
    target.rlCalendar = null;
    target.luckyPanel = null;
    target.ivTrigger = null;
    target.tvChance = null;
    target.tvMonth = null;
    target.rlPannel = null;
    target.ivStart = null;
    target.scContent = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
    resignView.setOnClickListener(null);
    resignView = null;
  }
}
