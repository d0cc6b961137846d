/*
 * Binds a fragment's view fields to the views in its inflated layout and wires the clickable ones
 * to the fragment. The constructor looks up 46 ids under one root view and writes each view into a
 * fragment field. It gives 29 of them a debouncing click listener that forwards to the fragment's
 * single onClick, and keeps those 29 views in its own fields. unbind reverses this: it nulls all
 * 46 fragment fields, then uses its own 29 references to detach the listeners and release the
 * views. Both calls share target and those 29 fields, so unbind works only on a fully built
 * binding and only once.
 */
package com.galtavia.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libservice.component.text.SongBoldText;

/**
 * Fills the fragment's view fields from its inflated layout and routes their taps to onClick.
 * unbind reverses both.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on that to reject a second call.
   */
  private CommunityFragment target;

  /**
   * One field per view that gets a click listener, 29 in all, each cleared in unbind together with
   * its listener.
   */
  private View ivTopLeftView;

  private View ivTopRightView;

  private View ivList1View;

  private View ivList2View;

  private View ivList3View;

  private View ivList4View;

  private View ivList5View;

  private View ivList6View;

  /**
   * The rl views are RelativeLayouts in the fragment, but here they are held as plain View. unbind
   * only calls setOnClickListener, which View already declares, so no cast is needed on this side.
   */
  private View rlTopicView;

  private View rlListView;

  private View rlForumView;

  private View ivOfficialView;

  private View ivCreateView;

  private View ivCafeView;

  private View ivCommentView;

  private View tvOfficialView;

  private View tvCreateView;

  private View tvCafeView;

  private View tvCommentView;

  private View ivColumnRightView;

  private View rlColumnView;

  private View ivColumnLeftView;

  private View tvColumnLeftView;

  private View tvColumnRightView;

  private View rlActivityView;

  private View ivActivityLeftView;

  private View ivActivityRightView;

  private View tvActivityLeftView;

  private View tvActivityRightView;

  /**
   * Must run on the main thread because it attaches listeners to live views. source is the root
   * whose subtree holds every id below. The fragment's fields are written directly from this
   * class, so they cannot be private.
   */
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    // this.target exists only for unbind. The click listeners below capture the final parameter of
    // the same name, not this field. So clearing this.target in unbind does not stop them from
    // calling the fragment; only removing each listener does that.
    this.target = target;

    // barView, llContent, tvTop, mFreshView and tvComment take their ids from com.galtavia.R, the
    // rest from com.galtavia.ireader.R. The lookup uses only the integer id, so each view must exist
    // in the subtree under source whichever R class names it.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // One local is reused for every clickable id. Each lookup overwrites it, so its value has to
    // be copied into that id's own private field before the next findRequiredView call.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and
    // castView throws when the view is not of the requested class. The quoted description only
    // feeds those messages. A throw stops the constructor partway, leaving the fields already
    // assigned on target set and the rest untouched.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    // The fragment's typed field and the View kept in the private field just below point to the
    // same object. Only the cast reference is visible to the fragment.
    target.ivTopLeft = Utils.castView(view, com.galtavia.ireader.R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    // The View is kept here so unbind can detach its listener. The listener captures target, so
    // while it stays attached the view keeps the fragment reachable.
    ivTopLeftView = view;
    // DebouncingClickListener keeps one flag shared by every instance. After a click is handled,
    // clicks on any of these views are dropped until the main thread runs the re-enable that the
    // first click posted, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is called only when the shared debounce flag lets the click through. p0 is the
      // tapped view itself, the same object stored in the matching private field.
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same target.onClick, so that method has
        // to tell the views apart by id. A view newly given a listener here needs its id handled
        // there too.
        target.onClick(p0);
      }
    });
    // The top-right icon repeats the same four steps as the top-left one: find, cast into the
    // fragment field, store privately, attach a new listener. Each clickable view gets its own
    // listener instance, though every instance behaves the same way.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view, com.galtavia.ireader.R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    ivTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener get no private field here. For them, unbind only nulls the
    // fragment's field.
    target.tvTopLeft = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    // These two text views get no listener. A tap on them calls no code in this binding, and
    // onClick never sees their ids.
    target.tvTopRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // The six list icons are bound one after another with identical steps. Only the id, the
    // fragment field and the private field differ, so onClick tells them apart purely by id.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_1, "field 'ivList1' and method 'onClick'");
    target.ivList1 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_1, "field 'ivList1'", ImageView.class);
    ivList1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_2, "field 'ivList2' and method 'onClick'");
    target.ivList2 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_2, "field 'ivList2'", ImageView.class);
    ivList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_3, "field 'ivList3' and method 'onClick'");
    target.ivList3 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_3, "field 'ivList3'", ImageView.class);
    ivList3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_4, "field 'ivList4' and method 'onClick'");
    target.ivList4 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_4, "field 'ivList4'", ImageView.class);
    ivList4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_5, "field 'ivList5' and method 'onClick'");
    target.ivList5 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_5, "field 'ivList5'", ImageView.class);
    ivList5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_list_6, "field 'ivList6' and method 'onClick'");
    target.ivList6 = Utils.castView(view, com.galtavia.ireader.R.id.iv_list_6, "field 'ivList6'", ImageView.class);
    ivList6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups are independent of one another, so their order does not change the bound result. It
    // only decides which absent view is reported first when several are missing from the layout.
    target.tvListLeft = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_list_left, "field 'tvListLeft'", TextView.class);
    target.tvListRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_list_right, "field 'tvListRight'", TextView.class);
    target.ivTopicRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_topic_right, "field 'ivTopicRight'", ImageView.class);
    // Only the RelativeLayout row gets a listener here. The arrow icon ivTopicRight, bound just
    // above, is stored without one.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_topic, "field 'rlTopic' and method 'onClick'");
    target.rlTopic = Utils.castView(view, com.galtavia.ireader.R.id.rl_topic, "field 'rlTopic'", RelativeLayout.class);
    rlTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivListRight is stored without a listener, while rlList on the next lines is clickable. This
    // follows the same pattern as the topic row.
    target.ivListRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_list_right, "field 'ivListRight'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_list, "field 'rlList' and method 'onClick'");
    target.rlList = Utils.castView(view, com.galtavia.ireader.R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    rlListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_list, "field 'tvList'", TextView.class);
    // findRequiredViewAsType does the presence check and the class check in one call. It is used
    // wherever no listener needs the uncast View kept. The refresh layout here is only stored;
    // this binding attaches nothing to it.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvForum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_forum, "field 'tvForum'", TextView.class);
    target.ivForumRight = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_forum_right, "field 'ivForumRight'", ImageView.class);
    // The forum row follows the topic and list rows: the text and arrow just above are plain
    // fields, and the RelativeLayout itself forwards taps.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_forum, "field 'rlForum' and method 'onClick'");
    target.rlForum = Utils.castView(view, com.galtavia.ireader.R.id.rl_forum, "field 'rlForum'", RelativeLayout.class);
    rlForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons and text labels for official, create, cafe and comment are separate views with
    // separate ids, each with its own listener. For onClick to treat an icon and its label alike,
    // it has to handle both ids.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_official, "field 'ivOfficial' and method 'onClick'");
    target.ivOfficial = Utils.castView(view, com.galtavia.ireader.R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    ivOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, com.galtavia.ireader.R.id.iv_create, "field 'ivCreate'", ImageView.class);
    ivCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_cafe, "field 'ivCafe' and method 'onClick'");
    target.ivCafe = Utils.castView(view, com.galtavia.ireader.R.id.iv_cafe, "field 'ivCafe'", ImageView.class);
    ivCafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = Utils.castView(view, com.galtavia.ireader.R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text labels are bound as TextView and made clickable in the same way as the icons
    // before them.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_official, "field 'tvOfficial' and method 'onClick'");
    target.tvOfficial = Utils.castView(view, com.galtavia.ireader.R.id.tv_official, "field 'tvOfficial'", TextView.class);
    tvOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, com.galtavia.ireader.R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_cafe, "field 'tvCafe' and method 'onClick'");
    target.tvCafe = Utils.castView(view, com.galtavia.ireader.R.id.tv_cafe, "field 'tvCafe'", TextView.class);
    tvCafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_comment is found under the com.galtavia.R id, while its icon iv_comment uses the
    // com.galtavia.ireader.R id. onClick therefore has to compare against ids from both classes.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvColumn and tvActivityMore are cast to SongBoldText, so the layout must declare that class
    // or a subclass at these ids. A plain TextView fails the cast when binding.
    target.tvColumn = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_column, "field 'tvColumn'", SongBoldText.class);
    // Unlike the earlier rows, the column section makes its right icon, the row itself, its left
    // icon and both text labels clickable. Five listeners are attached here in total.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_column_right, "field 'ivColumnRight' and method 'onClick'");
    target.ivColumnRight = Utils.castView(view, com.galtavia.ireader.R.id.iv_column_right, "field 'ivColumnRight'", ImageView.class);
    ivColumnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_column, "field 'rlColumn' and method 'onClick'");
    target.rlColumn = Utils.castView(view, com.galtavia.ireader.R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    rlColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivColumnArrow is the one column view bound without a listener, so it sits between two
    // clickable ones with no private field of its own.
    target.ivColumnArrow = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_column_arrow, "field 'ivColumnArrow'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_column_left, "field 'ivColumnLeft' and method 'onClick'");
    target.ivColumnLeft = Utils.castView(view, com.galtavia.ireader.R.id.iv_column_left, "field 'ivColumnLeft'", ImageView.class);
    ivColumnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_column_left, "field 'tvColumnLeft' and method 'onClick'");
    target.tvColumnLeft = Utils.castView(view, com.galtavia.ireader.R.id.tv_column_left, "field 'tvColumnLeft'", TextView.class);
    tvColumnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_column_right, "field 'tvColumnRight' and method 'onClick'");
    target.tvColumnRight = Utils.castView(view, com.galtavia.ireader.R.id.tv_column_right, "field 'tvColumnRight'", TextView.class);
    tvColumnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity section mirrors the column section: the row, two icons and two labels each get
    // their own forwarding listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.rl_activity, "field 'rlActivity' and method 'onClick'");
    target.rlActivity = Utils.castView(view, com.galtavia.ireader.R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_activity_left, "field 'ivActivityLeft' and method 'onClick'");
    target.ivActivityLeft = Utils.castView(view, com.galtavia.ireader.R.id.iv_activity_left, "field 'ivActivityLeft'", ImageView.class);
    ivActivityLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_activity_right, "field 'ivActivityRight' and method 'onClick'");
    target.ivActivityRight = Utils.castView(view, com.galtavia.ireader.R.id.iv_activity_right, "field 'ivActivityRight'", ImageView.class);
    ivActivityRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_activity_left, "field 'tvActivityLeft' and method 'onClick'");
    target.tvActivityLeft = Utils.castView(view, com.galtavia.ireader.R.id.tv_activity_left, "field 'tvActivityLeft'", TextView.class);
    tvActivityLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_activity_right, "field 'tvActivityRight' and method 'onClick'");
    target.tvActivityRight = Utils.castView(view, com.galtavia.ireader.R.id.tv_activity_right, "field 'tvActivityRight'", TextView.class);
    tvActivityRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvActivityMore and ivActivityMore are the last lookups, and neither gets a listener. Once
    // they return, all 46 fragment fields and all 29 private fields are set.
    target.tvActivityMore = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_activity_more, "field 'tvActivityMore'", SongBoldText.class);
    target.ivActivityMore = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_activity_more, "field 'ivActivityMore'", ImageView.class);
  }

  /**
   * A subclass overriding unbind must call this one, or the fragment fields and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read once into a local. After this.target is cleared just below, the nulling
    // steps still reach the same fragment through that local.
    CommunityFragment target = this.target;
    // A second unbind throws rather than passing quietly, because this.target is cleared just
    // below. Each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before any fragment field is touched, so the guard above rejects
    // every later call.
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that runs after unbind
    // must not touch them.
    target.barView = null;
    // The fields are nulled in the order the constructor assigned them. That makes it easy to
    // check that each of the 46 bound fields is cleared exactly once.
    target.ivTopLeft = null;
    target.ivTopRight = null;
    target.tvTopLeft = null;
    target.tvTopRight = null;
    target.ivList1 = null;
    target.ivList2 = null;
    target.ivList3 = null;
    target.ivList4 = null;
    target.ivList5 = null;
    target.ivList6 = null;
    target.tvListLeft = null;
    target.tvListRight = null;
    target.ivTopicRight = null;
    target.rlTopic = null;
    target.ivListRight = null;
    target.rlList = null;
    target.llContent = null;
    target.tvTop = null;
    target.tvList = null;
    // Only the reference to the refresh layout is dropped. Nothing in this binding stops or
    // detaches the layout itself.
    target.mFreshView = null;
    target.tvForum = null;
    target.ivForumRight = null;
    target.rlForum = null;
    target.ivOfficial = null;
    target.ivCreate = null;
    target.ivCafe = null;
    target.ivComment = null;
    target.tvOfficial = null;
    target.tvCreate = null;
    target.tvCafe = null;
    target.tvComment = null;
    target.tvColumn = null;
    target.ivColumnRight = null;
    target.rlColumn = null;
    target.ivColumnArrow = null;
    target.ivColumnLeft = null;
    target.tvColumnLeft = null;
    target.tvColumnRight = null;
    target.rlActivity = null;
    target.ivActivityLeft = null;
    target.ivActivityRight = null;
    target.tvActivityLeft = null;
    target.tvActivityRight = null;
    target.tvActivityMore = null;
    target.ivActivityMore = null;

    // Listeners are removed through this binding's own references, not the fragment fields nulled
    // above, so clearing those fields first does not affect this step.
    ivTopLeftView.setOnClickListener(null);
    // Detaching the listener releases the fragment captured by it. Nulling the private field then
    // lets this binding release the view, so a binding object kept around afterwards holds neither
    // the fragment nor the views.
    ivTopLeftView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    ivList1View.setOnClickListener(null);
    ivList1View = null;
    ivList2View.setOnClickListener(null);
    ivList2View = null;
    ivList3View.setOnClickListener(null);
    ivList3View = null;
    ivList4View.setOnClickListener(null);
    ivList4View = null;
    ivList5View.setOnClickListener(null);
    ivList5View = null;
    ivList6View.setOnClickListener(null);
    ivList6View = null;
    rlTopicView.setOnClickListener(null);
    rlTopicView = null;
    rlListView.setOnClickListener(null);
    rlListView = null;
    rlForumView.setOnClickListener(null);
    rlForumView = null;
    // The icon and text views are detached one by one, just like the rows before them. A clickable
    // view added in the constructor needs its own pair of lines here, or its listener keeps the
    // fragment reachable.
    ivOfficialView.setOnClickListener(null);
    ivOfficialView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
    ivCafeView.setOnClickListener(null);
    ivCafeView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvOfficialView.setOnClickListener(null);
    tvOfficialView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvCafeView.setOnClickListener(null);
    tvCafeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivColumnRightView.setOnClickListener(null);
    ivColumnRightView = null;
    rlColumnView.setOnClickListener(null);
    rlColumnView = null;
    ivColumnLeftView.setOnClickListener(null);
    ivColumnLeftView = null;
    tvColumnLeftView.setOnClickListener(null);
    tvColumnLeftView = null;
    tvColumnRightView.setOnClickListener(null);
    tvColumnRightView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    ivActivityLeftView.setOnClickListener(null);
    ivActivityLeftView = null;
    ivActivityRightView.setOnClickListener(null);
    ivActivityRightView = null;
    tvActivityLeftView.setOnClickListener(null);
    tvActivityLeftView = null;
    // The last pair leaves every private field null and every listener this binding attached
    // removed, so this binding has no further references to the fragment's views.
    tvActivityRightView.setOnClickListener(null);
    tvActivityRightView = null;
  }
}
