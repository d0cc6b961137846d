/*
 * Binds MsgACHeader's tab texts, unread dots, tab containers and count line from a root view. It
 * also collects the three tab texts into mTvTabs and attaches debouncing click listeners that
 * forward to onClick. The three clickable views are kept in fields so that unbind can remove their
 * listeners after nulling the header's fields. Construction must come before any use of the
 * header's views, and unbind works only once; a second call throws.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class MsgACHeader_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is what marks the bindings as already released.
     */
    private MsgACHeader target;

    /**
     * Each of these three is kept only for detaching its listener in unbind.
     */
    private View noticeView;
    private View noticeCommentView;
    private View noticeShopView;

    @UiThread
    public MsgACHeader_ViewBinding(MsgACHeader target) {
        this(target, target);
    }

    @UiThread
    public MsgACHeader_ViewBinding(final MsgACHeader target, View source) {
        this.target = target;

        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.doutNotice = Utils.findRequiredView(source, R.id.dout_notice, "field 'doutNotice'");

        // The local variable shadows the field of the same name, so the assignment below needs
        // this. to keep the reference that unbind uses.
        View noticeView = Utils.findRequiredView(source, com.galtavia.R.id.rl_notice, "field 'rlNotice' and method 'onClick'");
        target.rlNotice = Utils.castView(noticeView, com.galtavia.R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        this.noticeView = noticeView;
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The comment tab listens on its text view rather than on rl_notice_comment, unlike the
        // notice tab, which listens on its container.
        View noticeCommentView = Utils.findRequiredView(source, R.id.tv_notice_comment, "field 'tvNoticeComment' and method 'onClick'");
        target.tvNoticeComment = Utils.castView(noticeCommentView, R.id.tv_notice_comment, "field 'tvNoticeComment'", TextView.class);
        this.noticeCommentView = noticeCommentView;
        noticeCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.doutNoticeComment = Utils.findRequiredView(source, R.id.dout_notice_comment, "field 'doutNoticeComment'");
        // rl_notice_comment and rl_notice_shop are bound as plain fields and get no listener.
        target.rlNoticeComment = Utils.findRequiredViewAsType(source, R.id.rl_notice_comment, "field 'rlNoticeComment'", RelativeLayout.class);

        View noticeShopView = Utils.findRequiredView(source, R.id.tv_notice_shop, "field 'tvNoticeShop' and method 'onClick'");
        target.tvNoticeShop = Utils.castView(noticeShopView, R.id.tv_notice_shop, "field 'tvNoticeShop'", TextView.class);
        this.noticeShopView = noticeShopView;
        noticeShopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.doutNoticeShop = Utils.findRequiredView(source, R.id.dout_notice_shop, "field 'doutNoticeShop'");
        target.rlNoticeShop = Utils.findRequiredViewAsType(source, R.id.rl_notice_shop, "field 'rlNoticeShop'", RelativeLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);

        // The three tab ids are looked up again here. The array order fixes the list indices that
        // setCurrent selects by, so reordering it changes which text is highlighted for each tab.
        target.mTvTabs = Utils.listFilteringNull(new TextView[]{
                Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_notice_comment, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_notice_shop, "field 'mTvTabs'", TextView.class)
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgACHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNotice = null;
        target.doutNotice = null;
        target.rlNotice = null;
        target.tvNoticeComment = null;
        target.doutNoticeComment = null;
        target.rlNoticeComment = null;
        target.tvNoticeShop = null;
        target.doutNoticeShop = null;
        target.rlNoticeShop = null;
        target.tvCount = null;
        target.mTvTabs = null;
        // These calls assume the constructor completed. They detach the listeners, which capture
        // the header, after the header's fields are nulled.
        noticeView.setOnClickListener(null);
        noticeView = null;
        noticeCommentView.setOnClickListener(null);
        noticeCommentView = null;
        noticeShopView.setOnClickListener(null);
        noticeShopView = null;
    }
}
