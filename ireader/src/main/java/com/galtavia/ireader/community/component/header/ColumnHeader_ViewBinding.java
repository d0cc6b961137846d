/*
 * Copies views found under a source view into the matching fields of a ColumnHeader, and clears
 * those fields again on unbind. The one-argument constructor searches the header itself, while the
 * two-argument form searches any given root. Every lookup happens once, in the constructor.
 * unbind() may then be called only once, because a second call throws IllegalStateException.
 */
package com.galtavia.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.HeaderView;

public class ColumnHeader_ViewBinding implements Unbinder {
    /**
     * The header whose fields were filled. It stays set until unbind(), and null afterwards marks
     * the bindings as cleared.
     */
    private ColumnHeader target;

    @UiThread
    public ColumnHeader_ViewBinding(ColumnHeader target) {
        // The header is both the holder of the fields and the view tree searched.
        this(target, target);
    }

    @UiThread
    public ColumnHeader_ViewBinding(ColumnHeader target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field. Ids are drawn from both com.galtavia.ireader.R and com.galtavia.R.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'viewHeader'", HeaderView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ColumnHeader target = this.target;
        // A null target means unbind() already ran, so a repeated call fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field of the header is null, so any use of them after
        // unbind throws NullPointerException.
        target.ivBg = null;
        target.tvTitle = null;
        target.viewHeader = null;
        target.tvAuthor = null;
        target.tvDesc = null;
        target.tvCount = null;
        target.rlContent = null;
    }
}
