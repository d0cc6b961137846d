/*
 * Stand-in for AndroidTagView's TagView (co.lujun.androidtagview), written for ireader: one tag, a
 * text view that reports taps through OnTagClickListener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public void setTagBackgroundColor(int color) {
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(color);
        setBackground(fill);
    }

    /** The tag's outline, drawn as a thin border in that colour. */
    public void setTagBorderColor(int color) {
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, color);
        setBackground(border);
    }
}
