/*
 * Fills the feedback detail activity's bar, avatar image, time, question, type and reply text
 * fields, plus its state view and refresh layout, from a root view and their ids; unbind sets
 * those fields back to null. No listeners are attached, so unbinding only clears references. After
 * it, the activity's view fields are null, and a second unbind throws IllegalStateException.
 */
package com.galtavia.ireader.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
    private FeedbackDetailActivity target;

    @UiThread
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
        // The one-argument form takes the decor view as root, so it belongs after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
        // target is stored so unbind can reach the same activity later; it is the only state this
        // binding keeps.
        this.target = target;

        target.barView = Utils.f(source, R.id.barView, "field 'barView'", BarView.class);
        target.ivHead = Utils.f(source, com.galtavia.ireader.R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvTime = Utils.f(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvQuestion = Utils.f(source, com.galtavia.ireader.R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvType = Utils.f(source, com.galtavia.ireader.R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvReply = Utils.f(source, com.galtavia.ireader.R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.stateView = Utils.f(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.f(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedbackDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any later unbind fail fast at the check above.
        this.target = null;

        target.barView = null;
        target.ivHead = null;
        target.tvTime = null;
        target.tvQuestion = null;
        target.tvType = null;
        target.tvReply = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
