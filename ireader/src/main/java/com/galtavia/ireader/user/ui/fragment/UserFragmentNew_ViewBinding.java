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
  private UserFragmentNew target;

  private View[] clickViews;

  @UiThread
  public UserFragmentNew_ViewBinding(final UserFragmentNew target, View source) {
    this.target = target;

    target.rlSign = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", SuperTextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_shop, "field 'tvShop'", SuperTextView.class);
    target.tvForum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_forum, "field 'tvForum'", SuperTextView.class);
    target.tvColumn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn'", SuperTextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_feedback, "field 'tvFeedback'", SuperTextView.class);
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
    clickViews = new View[26];
    clickViews[0] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_activity, "method 'onClick'");
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[1] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_head, "method 'onClick'");
    clickViews[1].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[2] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_mode, "method 'onClick'");
    clickViews[2].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[3] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_sign, "method 'onClick'");
    clickViews[3].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[4] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_info, "method 'onClick'");
    clickViews[4].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[5] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_shop, "method 'onClick'");
    clickViews[5].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[6] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_forum, "method 'onClick'");
    clickViews[6].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[7] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_column, "method 'onClick'");
    clickViews[7].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[8] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_feedback, "method 'onClick'");
    clickViews[8].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[9] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_charge, "method 'onClick'");
    clickViews[9].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[10] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_fans, "method 'onClick'");
    clickViews[10].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[11] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_follow, "method 'onClick'");
    clickViews[11].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[12] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_collect, "method 'onClick'");
    clickViews[12].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[13] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_publish, "method 'onClick'");
    clickViews[13].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[14] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_honor, "method 'onClick'");
    clickViews[14].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[15] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_config, "method 'onClick'");
    clickViews[15].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[16] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_view, "method 'onClick'");
    clickViews[16].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[17] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_help, "method 'onClick'");
    clickViews[17].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[18] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_msg, "method 'onClick'");
    clickViews[18].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[19] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_exp_name, "method 'onClick'");
    clickViews[19].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[20] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_coin_count, "method 'onClick'");
    clickViews[20].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[21] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_coin_unit, "method 'onClick'");
    clickViews[21].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[22] = Utils.findRequiredView(source, com.galtavia.R.id.tv_author, "method 'onClick'");
    clickViews[22].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[23] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_exp_level, "method 'onClick'");
    clickViews[23].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[24] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_more, "method 'onClick'");
    clickViews[24].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickViews[25] = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_name, "method 'onClick'");
    clickViews[25].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
