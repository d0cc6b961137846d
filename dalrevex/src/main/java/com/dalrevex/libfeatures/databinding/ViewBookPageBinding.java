/*
 * View binding for the reader page layout, which is inflated directly into a caller's parent
 * instead of getting its own root. inflateInto attaches the layout's views to that parent and
 * binds against it, so the parent becomes the binding's root. bind looks up the battery view, the
 * header and footer frames, the content text view and three text labels by id. It throws
 * NullPointerException naming the first one that is missing.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.R;
import com.dalrevex.libfeatures.reader.page.ContentTextView;
import com.dalrevex.libfeatures.reader.widget.BatteryView;

public final class ViewBookPageBinding implements ViewBinding {
    /**
     * With inflateInto, this is the parent that was passed in, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Bound to the view with id bottom_right_bv.
     */
    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final TextView chapterCountTv;

    @NonNull
    public final ContentTextView contentTextView;

    @NonNull
    public final FrameLayout llFooter;

    @NonNull
    public final FrameLayout llHeader;

    @NonNull
    public final TextView novelNameTv;

    @NonNull
    public final TextView readProgressTv;

    private ViewBookPageBinding(@NonNull View rootView, @NonNull BatteryView batteryView,
            @NonNull TextView chapterCountTv, @NonNull ContentTextView contentTextView,
            @NonNull FrameLayout llFooter, @NonNull FrameLayout llHeader,
            @NonNull TextView novelNameTv, @NonNull TextView readProgressTv) {
        this.rootView = rootView;
        this.batteryView = batteryView;
        this.chapterCountTv = chapterCountTv;
        this.contentTextView = contentTextView;
        this.llFooter = llFooter;
        this.llHeader = llHeader;
        this.novelNameTv = novelNameTv;
        this.readProgressTv = readProgressTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookPageBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front because this method attaches to the parent, so a null parent is
        // reported as parent instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new views to parent. Its return value is ignored
        // and parent is bound instead, so the lookups search all of the parent's children.
        inflater.inflate(R.layout.view_book_page, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBookPageBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the code after this labeled block can name the
        // missing view.
        missingId: {
            // Lookups run in a fixed order, so when several views are missing the error names the
            // earliest one, bottom_right_bv before chapter_count_tv.
            id = R.id.bottom_right_bv;
            BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            id = R.id.chapter_count_tv;
            TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
            if (chapterCountTv == null) {
                break missingId;
            }

            id = R.id.content_text_view;
            ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            FrameLayout llFooter = ViewBindings.findChildViewById(rootView, id);
            if (llFooter == null) {
                break missingId;
            }

            id = R.id.ll_header;
            FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.novel_name_tv;
            TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (novelNameTv == null) {
                break missingId;
            }

            id = R.id.read_progress_tv;
            TextView readProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (readProgressTv == null) {
                break missingId;
            }

            return new ViewBookPageBinding(rootView, batteryView, chapterCountTv, contentTextView,
                    llFooter, llHeader, novelNameTv, readProgressTv);
        }
        // Converts the failed numeric id back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
