/*
 * Binds the my_activity_message_index layout: a LinearLayout root holding a title bar, a
 * message_count_tv text and a SmartRecyclerView. inflate creates the tree and passes its root to
 * bind, which looks up the three ids in order. It stores them only if all are present and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyActivityMessageIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBarView barView;

    /**
     * Text view found under message_count_tv. It is final, so its text is changed through the
     * view, never by swapping the field.
     */
    @NonNull
    public final TextView messageCountTv;

    @NonNull
    public final SmartRecyclerView srv;

    private MyActivityMessageIndexBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
            @NonNull TextView messageCountTv, @NonNull SmartRecyclerView srv) {
        this.rootView = rootView;
        this.barView = barView;
        this.messageCountTv = messageCountTv;
        this.srv = srv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent. A non-null parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.my_activity_message_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityMessageIndexBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw below, with id holding the id that was not found.
        // For example, if only srv is missing, the error names srv after barView and
        // message_count_tv have already been found.
        missingId: {
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.message_count_tv;
            TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (messageCountTv == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
            if (srv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new MyActivityMessageIndexBinding((LinearLayout) rootView, barView, messageCountTv, srv);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
