/*
 * Binds the my_activity_mention_other layout. inflate builds the tree, and bind finds six
 * descendants by id: the cancle_tv and ensure_ibtn text views, the search_et EditText, the
 * delete_content_iv image, the srv SmartRecyclerView and title_tv. It stores them with the
 * ConstraintLayout root. If any id is not found, bind throws a NullPointerException that names it,
 * so no partly filled holder is ever created.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyActivityMentionOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final ImageView deleteContentIv;

    /**
     * ensureIbtn is declared a TextView, so the ensure_ibtn element must be a TextView or subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final TextView ensureIbtn;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final SmartRecyclerView srv;

    @NonNull
    public final TextView titleTv;

    private MyActivityMentionOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancleTv,
            @NonNull ImageView deleteContentIv, @NonNull TextView ensureIbtn, @NonNull EditText searchEt,
            @NonNull SmartRecyclerView srv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.deleteContentIv = deleteContentIv;
        this.ensureIbtn = ensureIbtn;
        this.searchEt = searchEt;
        this.srv = srv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than parent. Attaching is done
        // by hand, so bind always receives that root.
        View root = inflater.inflate(R.layout.my_activity_mention_other, parent, false);
        // A true attachToParent with a null parent fails at this addView call, before any binding
        // happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityMentionOtherBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The first missing id in the order cancle_tv, delete_content_iv, ensure_ibtn, search_et,
        // srv, title_tv is the one reported, and ids after it are not looked up.
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.delete_content_iv;
            ImageView deleteContentIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteContentIv == null) {
                break missingId;
            }

            id = R.id.ensure_ibtn;
            TextView ensureIbtn = ViewBindings.findChildViewById(rootView, id);
            if (ensureIbtn == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
            if (srv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new MyActivityMentionOtherBinding((ConstraintLayout) rootView, cancleTv, deleteContentIv,
                    ensureIbtn, searchEt, srv, titleTv);
        }
        // The id left in the variable is the failed one. It is resolved to its package:type/entry
        // name so the message reads id/search_et rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
