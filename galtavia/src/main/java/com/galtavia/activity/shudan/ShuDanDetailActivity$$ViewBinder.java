/*
 * Looks up the detail screen's views by resource id and stores 25 of them in fields of a
 * ShuDanDetailActivity. It also attaches click listeners to 20 views, four of them also stored in
 * fields and sixteen bound only for clicks, and every listener forwards to the target's single
 * onClick method. bind must run once the layout behind source exists, and unbind afterwards clears
 * the stored references. Both methods touch only the target's fields and views, so the field list
 * here and in unbind must change together.
 */
package com.galtavia.activity.shudan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtavia.R;
import com.galtavia.util.expandabletextview.ExpandableTextView;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed on T rather than the concrete activity, so a subclass of ShuDanDetailActivity can reuse
 * this binder and receives the same fields and click wiring.
 */
public class ShuDanDetailActivity$$ViewBinder<T extends ShuDanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, which is whatever holds the inflated views, and target
   * receives the results. Any id missing from the layout makes findRequiredView fail at once, with
   * the quoted description in the error, so a layout edit that drops a view stops binding here
   * rather than leaving a null field. A view found under a different class fails in castView the
   * same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is cast or
    // given its listener.
    View view;
    // Each field takes two steps: a required lookup, then castView, which checks the runtime class
    // against the field's type, for example TextView here.
    view = finder.findRequiredView(source, R.id.tv_title_txt, "field 'tv_title_txt'");
    target.tv_title_txt = finder.<TextView>castView(view, R.id.tv_title_txt, "field 'tv_title_txt'");
    // The description names both the field and onClick, because this view is stored in a field and
    // also gets a listener, so a failure message identifies both uses.
    view = finder.findRequiredView(source, R.id.fl_title_right, "field 'fl_title_right' and method 'onClick'");
    target.fl_title_right = finder.<MyFrameLayout>castView(view, R.id.fl_title_right, "field 'fl_title_right'");
    // The library's DebouncingOnClickListener drops further clicks until it re-enables itself on a
    // later main-thread turn. Two taps in quick succession, even on two different bound views,
    // therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every listener in bind calls this same method, so onClick has to tell the 20 clickable
        // views apart by the view it is passed, usually by its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    target.iv_title_right_img = finder.<ImageView>castView(view, R.id.iv_title_right_img, "field 'iv_title_right_img'");
    view = finder.findRequiredView(source, R.id.iv_book_image, "field 'iv_book_image'");
    target.iv_book_image = finder.<ImageView>castView(view, R.id.iv_book_image, "field 'iv_book_image'");
    view = finder.findRequiredView(source, R.id.tv_book_name, "field 'tv_book_name'");
    target.tv_book_name = finder.<TextView>castView(view, R.id.tv_book_name, "field 'tv_book_name'");
    view = finder.findRequiredView(source, R.id.tv_book_author_name, "field 'tv_book_author_name'");
    target.tv_book_author_name = finder.<TextView>castView(view, R.id.tv_book_author_name, "field 'tv_book_author_name'");
    view = finder.findRequiredView(source, R.id.tv_book_word_num, "field 'tv_book_word_num'");
    target.tv_book_word_num = finder.<TextView>castView(view, R.id.tv_book_word_num, "field 'tv_book_word_num'");
    view = finder.findRequiredView(source, R.id.tv_book_status, "field 'tv_book_status'");
    target.tv_book_status = finder.<TextView>castView(view, R.id.tv_book_status, "field 'tv_book_status'");
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
    target.flowlayout = finder.<TagFlowLayout>castView(view, R.id.flowlayout, "field 'flowlayout'");
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'expand_text_view'");
    target.expand_text_view = finder.<ExpandableTextView>castView(view, R.id.expand_text_view, "field 'expand_text_view'");
    view = finder.findRequiredView(source, R.id.recyclerView_comment, "field 'recyclerView_comment'");
    target.recyclerView_comment = finder.<RecyclerView>castView(view, R.id.recyclerView_comment, "field 'recyclerView_comment'");
    view = finder.findRequiredView(source, R.id.recyclerView_shudan, "field 'recyclerView_shudan'");
    target.recyclerView_shudan = finder.<RecyclerView>castView(view, R.id.recyclerView_shudan, "field 'recyclerView_shudan'");
    view = finder.findRequiredView(source, R.id.recyclerView_like, "field 'recyclerView_like'");
    target.recyclerView_like = finder.<RecyclerView>castView(view, R.id.recyclerView_like, "field 'recyclerView_like'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.<TextView>castView(view, R.id.tv_recommend, "field 'tv_recommend'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tv_reward'");
    target.tv_reward = finder.<TextView>castView(view, R.id.tv_reward, "field 'tv_reward'");
    view = finder.findRequiredView(source, R.id.tv_blade, "field 'tv_blade'");
    target.tv_blade = finder.<TextView>castView(view, R.id.tv_blade, "field 'tv_blade'");
    view = finder.findRequiredView(source, R.id.tv_vote, "field 'tv_vote'");
    target.tv_vote = finder.<TextView>castView(view, R.id.tv_vote, "field 'tv_vote'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.<TextView>castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_dingyue, "field 'tv_dingyue'");
    target.tv_dingyue = finder.<TextView>castView(view, R.id.tv_dingyue, "field 'tv_dingyue'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
    target.tv_collect = finder.<TextView>castView(view, R.id.tv_collect, "field 'tv_collect'");
    // Author name text is clickable too, following the same pattern as the title-right frame:
    // stored field plus forwarding listener.
    view = finder.findRequiredView(source, R.id.tv_shudan_author, "field 'tv_shudan_author' and method 'onClick'");
    target.tv_shudan_author = finder.<TextView>castView(view, R.id.tv_shudan_author, "field 'tv_shudan_author'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shudan_detail_mulu, "field 'tv_shudan_detail_mulu' and method 'onClick'");
    target.tv_shudan_detail_mulu = finder.<TextView>castView(view, R.id.tv_shudan_detail_mulu, "field 'tv_shudan_detail_mulu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar1, "field 'iv_avatar1'");
    target.iv_avatar1 = finder.<CircleImageView>castView(view, R.id.iv_avatar1, "field 'iv_avatar1'");
    view = finder.findRequiredView(source, R.id.iv_avatar2, "field 'iv_avatar2'");
    target.iv_avatar2 = finder.<CircleImageView>castView(view, R.id.iv_avatar2, "field 'iv_avatar2'");
    // The field name ivRedPacket differs from the resource id iv_redPacket. Renaming either side
    // means editing this lookup, the cast, and the matching line in unbind.
    view = finder.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket' and method 'onClick'");
    target.ivRedPacket = finder.<ImageView>castView(view, R.id.iv_redPacket, "field 'ivRedPacket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, each view is looked up only to receive a listener, and the description says
    // just "method 'onClick'". None of these views is stored, so the activity cannot reach them
    // through fields, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row containers from here to the end of bind follow this pattern, 16 in all counting the back
    // button. Each still throws if its id is absent, even though only the click matters.
    view = finder.findRequiredView(source, R.id.ll_mulu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_author, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fans_num, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shudan_fans, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shudan_fans_dongtai, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian_shudan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_like_shudan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shudan_shoucang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shudan_dingyue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shudan_lijiyuedu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the four rows from here down to ll_vote pairs with a count TextView bound earlier,
    // tv_recommend, tv_reward, tv_blade and tv_vote, which are stored but not clickable
    // themselves.
    view = finder.findRequiredView(source, R.id.ll_recommend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reward, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_blade, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vote, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses only the field assignments from bind. The 20 listeners set in bind stay attached to
   * their views and keep referring to the target until those views themselves are released.
   */
  @Override public void unbind(T target) {
    // Fields are nulled in the same order bind filled them, which makes it easy to check that all
    // 25 appear. A field added in bind but not here would keep its view referenced after unbind.
    target.tv_title_txt = null;
    target.fl_title_right = null;
    target.iv_title_right_img = null;
    target.iv_book_image = null;
    target.tv_book_name = null;
    target.tv_book_author_name = null;
    target.tv_book_word_num = null;
    target.tv_book_status = null;
    target.flowlayout = null;
    target.expand_text_view = null;
    target.recyclerView_comment = null;
    target.recyclerView_shudan = null;
    target.recyclerView_like = null;
    target.tv_recommend = null;
    target.tv_reward = null;
    target.tv_blade = null;
    target.tv_vote = null;
    target.tv_comment_num = null;
    target.tv_dingyue = null;
    target.tv_collect = null;
    target.tv_shudan_author = null;
    target.tv_shudan_detail_mulu = null;
    target.iv_avatar1 = null;
    target.iv_avatar2 = null;
    // The last field cleared. Any code in the activity that reads these fields after unbind will
    // see null, so such access needs a null check or must finish before unbinding.
    target.ivRedPacket = null;
  }
}
