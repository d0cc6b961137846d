/*
 * Connects UserFragmentNew to its inflated layout: the constructor looks up each view by id,
 * stores it in the matching field of the fragment, and sends clicks on a fixed set of views to the
 * fragment's onClick. unbind undoes both steps, nulling every field and removing every click
 * listener, so the fragment holds no views after that. The constructor must run before the
 * fragment touches its view fields, and a binding can be unbound only once.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.allen.library.SuperTextView;
import com.galtavia.libbase.widget.ModeImageView;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds UserFragmentNew's views and clicks, written from its @BindView and @OnClick as ButterKnife's
 * processor would (the processor is not run in this build).
 */
public class UserFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private UserFragmentNew target;

  /**
   * Views given the shared click listener, kept so unbind can remove the listener from exactly
   * those views.
   */
  private View[] clickViews;

  /**
   * The lookups and listener changes touch views, so the binding is built on the main thread.
   */
  @UiThread
  public UserFragmentNew_ViewBinding(final UserFragmentNew target, View source) {
    this.target = target;

    // Each lookup finds the view under source and casts it to the given type. If the id is
    // missing, it fails with a message built from the description string, such as "field
    // 'rlSign'", so a layout change that drops a view fails here rather than later with a null
    // field.
    target.rlSign = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    // tv_author, and below it banner and tv_message_count, take their ids from com.galtavia.R; the
    // others use com.galtavia.ireader.R.
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", SuperTextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_shop, "field 'tvShop'", SuperTextView.class);
    target.tvForum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_forum, "field 'tvForum'", SuperTextView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn'", SuperTextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_feedback, "field 'tvFeedback'", SuperTextView.class);
    // viewPadding is looked up without a cast, so it is held as a plain View.
    target.viewPadding = Utils.findRequiredView(source, com.galtavia.ireader.R.id.view_padding, "field 'viewPadding'");
    target.scContent = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.scContent, "field 'scContent'", ScrollView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvExpLevel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_exp_level, "field 'tvExpLevel'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpName = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_exp_name, "field 'tvExpName'", TextView.class);
    target.ivConfig = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_config, "field 'ivConfig'", ModeImageView.class);
    target.tvRecCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_rec_count, "field 'tvRecCount'", TextView.class);
    target.tvMonthCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    target.tvMonthUnit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_month_unit, "field 'tvMonthUnit'", TextView.class);
    target.tvRecUnit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_rec_unit, "field 'tvRecUnit'", TextView.class);
    target.tvCoinUnit = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_coin_unit, "field 'tvCoinUnit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvHonor = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_help, "field 'tvHelp'", SuperTextView.class);
    target.bgInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.bg_info, "field 'bgInfo'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.rlMode = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_mode, "field 'rlMode'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.galtavia.R.id.banner, "field 'mBanner'", Banner.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // The 26 ids whose clicks go to the fragment's onClick. Some, such as tv_info and iv_head, are
    // also bound as fields above, and the loop below looks each one up again.
    int[] clickIds = {com.galtavia.ireader.R.id.tv_activity, com.galtavia.ireader.R.id.iv_head, com.galtavia.ireader.R.id.rl_mode,
        com.galtavia.ireader.R.id.rl_sign, com.galtavia.ireader.R.id.tv_info, com.galtavia.ireader.R.id.tv_shop,
        com.galtavia.ireader.R.id.tv_forum, com.galtavia.ireader.R.id.tv_column, com.galtavia.ireader.R.id.tv_feedback,
        com.galtavia.ireader.R.id.tv_charge, com.galtavia.ireader.R.id.tv_fans, com.galtavia.ireader.R.id.tv_follow,
        com.galtavia.ireader.R.id.tv_collect, com.galtavia.ireader.R.id.tv_publish, com.galtavia.ireader.R.id.tv_honor,
        com.galtavia.ireader.R.id.iv_config, com.galtavia.ireader.R.id.tv_view, com.galtavia.ireader.R.id.tv_help,
        com.galtavia.ireader.R.id.tv_msg, com.galtavia.ireader.R.id.tv_exp_name, com.galtavia.ireader.R.id.tv_coin_count,
        com.galtavia.ireader.R.id.tv_coin_unit, com.galtavia.R.id.tv_author, com.galtavia.ireader.R.id.tv_exp_level,
        com.galtavia.ireader.R.id.iv_more, com.galtavia.ireader.R.id.tv_name};
    // One listener serves all 26 views. DebouncingOnClickListener drops rapid repeat clicks before
    // forwarding, and the fragment tells the views apart by the View it receives.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The array is sized to clickIds so that index i pairs each id with its view.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // The description "method 'onClick'" names the handler in the failure message if a clickable
      // id is absent from the layout.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      clickViews[i].setOnClickListener(onClick);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragmentNew target = this.target;
    // A null target means unbind already ran, and this check makes a second call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the binding itself no longer reaches the
    // fragment.
    this.target = null;

    // Every view field set in the constructor is nulled here, in the same order, so the fragment
    // keeps no views once its layout is gone; a field added to the constructor needs its line here
    // too.
    target.rlSign = null;
    target.tvInfo = null;
    target.tvAuthor = null;
    target.tvShop = null;
    target.tvForum = null;
    target.tvColumn = null;
    target.tvFeedback = null;
    target.viewPadding = null;
    target.scContent = null;
    target.tvCharge = null;
    target.tvLogin = null;
    target.rlInfo = null;
    target.tvMode = null;
    target.tvSign = null;
    target.tvView = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvMsg = null;
    target.tvCollect = null;
    target.tvPublish = null;
    target.tvExpLevel = null;
    target.ivHead = null;
    target.ivMore = null;
    target.tvName = null;
    target.tvExpName = null;
    target.ivConfig = null;
    target.tvRecCount = null;
    target.tvMonthCount = null;
    target.tvCoinCount = null;
    target.tvMonthUnit = null;
    target.tvRecUnit = null;
    target.tvCoinUnit = null;
    target.llBottom = null;
    target.tvHonor = null;
    target.tvActivity = null;
    target.rlTop = null;
    target.tvHelp = null;
    target.bgInfo = null;
    target.llItem = null;
    target.llTools = null;
    target.rlMode = null;
    target.mBanner = null;
    target.tvMessageCount = null;

    // Removes the shared listener from each clicked view, so the views stop calling back into the
    // fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array releases the views, and the target check above keeps a second call from
    // reaching this loop with a null array.
    clickViews = null;
  }
}
