/*
 * Binds the user page's views to fields of a UserFragment and wires their clicks, then undoes
 * both. The constructor looks up each view by id under the given source view and stores it in the
 * fragment's matching field after a checked cast. Clickable views also get a debounced listener
 * that passes the clicked view to the fragment's single onClick method, and each of them is kept
 * here so unbind can take that listener off again. The constructor runs on the UI thread once the
 * layout exists, and unbind can succeed only once per binding.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.galtavia.libbase.widget.ModeImageView;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment and one reference per click-wired view. 30 views get listeners, 24 of
 * them also fill a fragment field, and 12 more views fill fields with no listener, so the fragment
 * ends up with 36 bound fields.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; once it is null the binding counts as used up,
   * which is what makes a second unbind throw.
   */
  private UserFragment target;

  /**
   * Each view-prefixed field keeps the view whose listener this class set, so unbind can clear
   * that listener even where the fragment has no field for the view, as with ll_coin or scan_iv.
   */
  private View viewIvConfig;
  private View viewIvHead;
  private View viewIvMore;
  private View viewTvLogin;
  private View viewTvExpName;
  private View viewTvInfo;
  private View viewTvAuthor;
  private View viewTvTicket;
  private View viewTvHelp;
  private View viewTvFeedback;
  private View viewTvCoinCount;
  private View viewTvIndex;
  private View viewTvFans;
  private View viewTvPublish;
  private View viewTvCollect;
  private View viewTvView;
  private View viewTvRecord;
  private View viewTvCoinUnit;
  private View viewTvHonor;
  private View viewTvActivity;
  private View viewIvSign;
  private View viewIvCharge;
  private View viewTvServer;
  private View viewTvMessageCount;
  private View viewLlCoin;
  private View viewIvArrow;
  private View viewLlRec;
  private View viewLlMonth;
  private View viewIvMessage;
  private View viewScanIv;

  /**
   * Expects source to be the inflated layout that holds every id named below. The description
   * string passed to each lookup goes into the exception message when an id is missing or has the
   * wrong type, so a layout change that drops or retypes one of these views fails here, on the
   * first bind, rather than later when the fragment uses the field.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // One local is reused for every click-wired view: it holds the found view long enough to cast
    // it, store it in its view-prefixed field and attach the listener.
    View view;
    // findRequiredView throws an IllegalStateException naming ivConfig and onClick when iv_config
    // is absent; castView then throws when the found view is not a ModeImageView.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_config, "field 'ivConfig' and method 'onClick'");
    target.ivConfig = Utils.castView(view, com.galtavia.ireader.R.id.iv_config, "field 'ivConfig'", ModeImageView.class);
    viewIvConfig = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only while a shared enabled flag is
    // set, then clears the flag and posts a task to set it again. A second tap on this view, or on
    // any other debounced view, that lands before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor hands its view to the same target.onClick, so any
        // choice between the tapped views has to be made in that one method, from the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, com.galtavia.ireader.R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, com.galtavia.ireader.R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, com.galtavia.ireader.R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_exp_name, "field 'tvExpName' and method 'onClick'");
    target.tvExpName = Utils.castView(view, com.galtavia.ireader.R.id.tv_exp_name, "field 'tvExpName'", TextView.class);
    viewTvExpName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo' and method 'onClick'");
    // tvInfo is cast to SuperTextView, like tvAuthor, tvTicket, tvHelp, tvFeedback and tvServer;
    // the field in the fragment must be declared with a type that accepts it, or the cast throws.
    target.tvInfo = Utils.castView(view, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_author, "field 'tvAuthor' and method 'onClick'");
    target.tvAuthor = Utils.castView(view, com.galtavia.ireader.R.id.tv_author, "field 'tvAuthor'", SuperTextView.class);
    viewTvAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_ticket, "field 'tvTicket' and method 'onClick'");
    target.tvTicket = Utils.castView(view, com.galtavia.ireader.R.id.tv_ticket, "field 'tvTicket'", SuperTextView.class);
    viewTvTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = Utils.castView(view, com.galtavia.ireader.R.id.tv_help, "field 'tvHelp'", SuperTextView.class);
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, com.galtavia.ireader.R.id.tv_feedback, "field 'tvFeedback'", SuperTextView.class);
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click listener use findRequiredViewAsType, which does the lookup and the
    // type check in one call. No view-prefixed field is kept for them, because unbind has no
    // listener to remove.
    target.tvMonthCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    target.tvRecCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_rec_count, "field 'tvRecCount'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_coin_count, "field 'tvCoinCount' and method 'onClick'");
    target.tvCoinCount = Utils.castView(view, com.galtavia.ireader.R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    viewTvCoinCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBanner is bound with no listener here; unbind only nulls the fragment's reference to it.
    target.mBanner = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_index, "field 'tvIndex' and method 'onClick'");
    target.tvIndex = Utils.castView(view, com.galtavia.ireader.R.id.tv_index, "field 'tvIndex'", TextView.class);
    viewTvIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, com.galtavia.ireader.R.id.tv_fans, "field 'tvFans'", TextView.class);
    viewTvFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, com.galtavia.ireader.R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_view, "field 'tvView' and method 'onClick'");
    target.tvView = Utils.castView(view, com.galtavia.ireader.R.id.tv_view, "field 'tvView'", TextView.class);
    viewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, com.galtavia.ireader.R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMonthUnit and tvRecUnit are bound for display only, while tvCoinUnit just below also
    // forwards taps to onClick.
    target.tvMonthUnit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_unit, "field 'tvMonthUnit'", TextView.class);
    target.tvRecUnit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_rec_unit, "field 'tvRecUnit'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_coin_unit, "field 'tvCoinUnit' and method 'onClick'");
    target.tvCoinUnit = Utils.castView(view, com.galtavia.ireader.R.id.tv_coin_unit, "field 'tvCoinUnit'", TextView.class);
    viewTvCoinUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_honor, "field 'tvHonor' and method 'onClick'");
    target.tvHonor = Utils.castView(view, com.galtavia.ireader.R.id.tv_honor, "field 'tvHonor'", TextView.class);
    viewTvHonor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewPadding, like userBgView below, is taken as a plain View, so findRequiredView is enough
    // and no cast can fail.
    target.viewPadding = Utils.findRequiredView(source, com.galtavia.ireader.R.id.view_padding, "field 'viewPadding'");
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_activity, "field 'tvActivity' and method 'onClick'");
    target.tvActivity = Utils.castView(view, com.galtavia.ireader.R.id.tv_activity, "field 'tvActivity'", TextView.class);
    viewTvActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scContent, llItem, cLdata, llTools and llBottom are ScrollView, ConstraintLayout and
    // LinearLayout containers. Their declared types must match the layout, or the cast throws at
    // this point.
    target.scContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.scContent, "field 'scContent'", ScrollView.class);
    target.llItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
    target.userBgView = Utils.findRequiredView(source, com.galtavia.ireader.R.id.user_bg_view, "field 'userBgView'");
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, com.galtavia.ireader.R.id.iv_sign, "field 'ivSign'", ImageView.class);
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cLdata = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.cl_data, "field 'cLdata'", ConstraintLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_charge, "field 'ivCharge' and method 'onClick'");
    target.ivCharge = Utils.castView(view, com.galtavia.ireader.R.id.iv_charge, "field 'ivCharge'", ImageView.class);
    viewIvCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_server, "field 'tvServer' and method 'onClick'");
    target.tvServer = Utils.castView(view, com.galtavia.ireader.R.id.tv_server, "field 'tvServer'", SuperTextView.class);
    viewTvServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMessageCount is clickable on its own, separate from the iv_message view wired further
    // down; both go to the same onClick.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_message_count, "field 'tvMessageCount' and method 'onClick'");
    target.tvMessageCount = Utils.castView(view, com.galtavia.ireader.R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    viewTvMessageCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are wired for clicks only. The description names just the method, no
    // fragment field is set, and the view-prefixed field is the only reference to the view that
    // this binding keeps.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_coin, "method 'onClick'");
    viewLlCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_arrow, "method 'onClick'");
    viewIvArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_rec, "method 'onClick'");
    viewLlRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.ll_month, "method 'onClick'");
    viewLlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scan_iv ends the sequence. Each lookup reads only source and writes only its own fields, so
    // the order of the lookups does not change the result.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.scan_iv, "method 'onClick'");
    viewScanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the fragment
    // to work on.
    UserFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding is marked as used before any view is touched.
    this.target = null;

    // All 36 fragment fields the constructor set are nulled, including those for views with no
    // listener. After unbind, every bound view field in the fragment reads as null, and code that
    // runs later must not rely on them.
    target.ivConfig = null;
    target.ivHead = null;
    target.ivMore = null;
    target.tvLogin = null;
    target.tvExpName = null;
    target.tvInfo = null;
    target.tvAuthor = null;
    target.tvTicket = null;
    target.tvHelp = null;
    target.tvFeedback = null;
    target.tvMonthCount = null;
    target.tvRecCount = null;
    target.tvCoinCount = null;
    target.mBanner = null;
    target.tvIndex = null;
    target.tvFans = null;
    target.tvPublish = null;
    target.tvCollect = null;
    target.tvView = null;
    target.tvRecord = null;
    target.tvMonthUnit = null;
    target.tvRecUnit = null;
    target.tvCoinUnit = null;
    target.tvHonor = null;
    target.viewPadding = null;
    target.tvActivity = null;
    target.scContent = null;
    target.llItem = null;
    target.userBgView = null;
    target.ivSign = null;
    target.cLdata = null;
    target.llTools = null;
    target.llBottom = null;
    target.ivCharge = null;
    target.tvServer = null;
    target.tvMessageCount = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, so a listener left on a view that outlives the binding would keep the fragment
    // reachable through that view.
    viewIvConfig.setOnClickListener(null);
    viewIvConfig = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvExpName.setOnClickListener(null);
    viewTvExpName = null;
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvAuthor.setOnClickListener(null);
    viewTvAuthor = null;
    viewTvTicket.setOnClickListener(null);
    viewTvTicket = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewTvCoinCount.setOnClickListener(null);
    viewTvCoinCount = null;
    viewTvIndex.setOnClickListener(null);
    viewTvIndex = null;
    viewTvFans.setOnClickListener(null);
    viewTvFans = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvView.setOnClickListener(null);
    viewTvView = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewTvCoinUnit.setOnClickListener(null);
    viewTvCoinUnit = null;
    viewTvHonor.setOnClickListener(null);
    viewTvHonor = null;
    viewTvActivity.setOnClickListener(null);
    viewTvActivity = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewIvCharge.setOnClickListener(null);
    viewIvCharge = null;
    viewTvServer.setOnClickListener(null);
    viewTvServer = null;
    viewTvMessageCount.setOnClickListener(null);
    viewTvMessageCount = null;
    // The six click-only views are cleared the same way, through their view-prefixed fields, since
    // the fragment never held them.
    viewLlCoin.setOnClickListener(null);
    viewLlCoin = null;
    viewIvArrow.setOnClickListener(null);
    viewIvArrow = null;
    viewLlRec.setOnClickListener(null);
    viewLlRec = null;
    viewLlMonth.setOnClickListener(null);
    viewLlMonth = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    // After this last pair, every field of the binding is null, so the object no longer refers to
    // any view or to the fragment.
    viewScanIv.setOnClickListener(null);
    viewScanIv = null;
  }
}
