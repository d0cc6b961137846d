/*
 * Connects ListDescActivity's annotated fields to the views of its layout and routes taps on the
 * confirm button to the activity's onClick. unbind then undoes all of it. Each lookup fails if the
 * id is absent or the view has another type, so the layout and the fields must match.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

public class ListDescActivity_ViewBinding implements Unbinder {

    private ListDescActivity target;

    /**
     * Kept so that unbind can remove the listener, which holds a reference to the activity.
     */
    private View confirmView;

    @UiThread
    public ListDescActivity_ViewBinding(ListDescActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListDescActivity_ViewBinding(final ListDescActivity target, View source) {
        this.target = target;

        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_desc, "field 'etDesc'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", QMUIRoundButton.class);
        confirmView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListDescActivity target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the check above catch any repeat call.
        this.target = null;

        target.barView = null;
        target.ivPoster = null;
        target.tvTitle = null;
        target.tvSub = null;
        target.etDesc = null;
        target.tvConfirm = null;
        target.tvCount = null;

        // Detaching the listener stops the view from keeping the released activity reachable.
        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
