/*
 * Attaches BookSubscribeDialog to its inflated layout. bind looks up each view by resource id
 * through the supplied finder, casts it into the matching field of the dialog, and for the
 * clickable ids installs a listener that forwards to the dialog's single onClick(View). unbind
 * reverses only the field half by setting the bound fields back to null, and leaves the listeners
 * on the views. bind must run after the layout exists and before the dialog reads any field, since
 * each field is null until then.
 */
package com.galtavia.dialog;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;

/**
 * Generic over T so one binder serves BookSubscribeDialog and any subclass. The fields it writes
 * must stay non-private, because the assignments below reach them directly from this class in the
 * same package.
 */
public class BookSubscribeDialog$$ViewBinder<T extends BookSubscribeDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup, so each listener must be set right after its
   * own findRequiredView and before the next call reassigns it. The quoted strings only describe
   * the binding and go into the error text when an id is absent from source; findRequiredView
   * fails rather than returning null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onClick'");
    target.btnAll = finder.castView(view, R.id.btn_all, "field 'btnAll'");
    // DebouncingOnClickListener filters rapid repeat taps. Every listener here calls the same
    // target.onClick, so the dialog tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chapter, "field 'tvChapter'");
    target.tvChapter = finder.castView(view, R.id.tv_chapter, "field 'tvChapter'");
    view = finder.findRequiredView(source, R.id.tv_btn_11, "field 'tvBtn11'");
    target.tvBtn11 = finder.castView(view, R.id.tv_btn_11, "field 'tvBtn11'");
    view = finder.findRequiredView(source, R.id.tv_btn_12, "field 'tvBtn12'");
    target.tvBtn12 = finder.castView(view, R.id.tv_btn_12, "field 'tvBtn12'");
    view = finder.findRequiredView(source, R.id.ll_btn_1, "field 'llBtn1' and method 'onClick'");
    target.llBtn1 = finder.castView(view, R.id.ll_btn_1, "field 'llBtn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_21, "field 'tvBtn21'");
    target.tvBtn21 = finder.castView(view, R.id.tv_btn_21, "field 'tvBtn21'");
    view = finder.findRequiredView(source, R.id.tv_btn_22, "field 'tvBtn22'");
    target.tvBtn22 = finder.castView(view, R.id.tv_btn_22, "field 'tvBtn22'");
    view = finder.findRequiredView(source, R.id.ll_btn_2, "field 'llBtn2' and method 'onClick'");
    target.llBtn2 = finder.castView(view, R.id.ll_btn_2, "field 'llBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_31, "field 'tvBtn31'");
    target.tvBtn31 = finder.castView(view, R.id.tv_btn_31, "field 'tvBtn31'");
    view = finder.findRequiredView(source, R.id.tv_btn_32, "field 'tvBtn32'");
    target.tvBtn32 = finder.castView(view, R.id.tv_btn_32, "field 'tvBtn32'");
    view = finder.findRequiredView(source, R.id.ll_btn_3, "field 'llBtn3' and method 'onClick'");
    target.llBtn3 = finder.castView(view, R.id.ll_btn_3, "field 'llBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_41, "field 'tvBtn41'");
    target.tvBtn41 = finder.castView(view, R.id.tv_btn_41, "field 'tvBtn41'");
    view = finder.findRequiredView(source, R.id.ll_btn_4, "field 'llBtn4' and method 'onClick'");
    target.llBtn4 = finder.castView(view, R.id.ll_btn_4, "field 'llBtn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // Bound as a field only, with no click listener, unlike btnDownload further down.
    view = finder.findRequiredView(source, R.id.ll_btn_download, "field 'llBtnDownload'");
    target.llBtnDownload = finder.castView(view, R.id.ll_btn_download, "field 'llBtnDownload'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'clBottom'");
    target.clBottom = finder.castView(view, R.id.cl_bottom, "field 'clBottom'");
    view = finder.findRequiredView(source, R.id.ll_charge, "field 'll_charge'");
    target.ll_charge = finder.castView(view, R.id.ll_charge, "field 'll_charge'");
    view = finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_30, ll_100 and ll_300 get listeners but no field, so the dialog reaches these views only
    // through the View passed to onClick.
    view = finder.findRequiredView(source, R.id.ll_30, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_100, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_300, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the twenty fields so the dialog no longer holds its views. The three field-less click
   * targets need nothing here, and calling bind again restores every field.
   */
  @Override public void unbind(T target) {
    target.btnAll = null;
    target.tvChapter = null;
    target.tvBtn11 = null;
    target.tvBtn12 = null;
    target.llBtn1 = null;
    target.tvBtn21 = null;
    target.tvBtn22 = null;
    target.llBtn2 = null;
    target.tvBtn31 = null;
    target.tvBtn32 = null;
    target.llBtn3 = null;
    target.tvBtn41 = null;
    target.llBtn4 = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.llBtnDownload = null;
    target.tvTotal = null;
    target.clBottom = null;
    target.ll_charge = null;
    target.btnDownload = null;
  }
}
