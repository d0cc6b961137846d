/*
 * Stand-in for AndroidTagView's TagView (co.lujun.androidtagview), written for ireader: one tag,
 * its text in a border of its colours; a tap or long press goes to the container's listener.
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

    private final GradientDrawable background = new GradientDrawable();
    private int borderColor = 0xFF999999;

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        background.setCornerRadius(padding * 2);
        background.setColor(0xFFFFFFFF);
        background.setStroke(1, borderColor);
        setBackground(background);
        setTextColor(0xFF333333);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public void setTagBorderColor(int color) {
        borderColor = color;
        background.setStroke(1, color);
    }

    public void setTagBackgroundColor(int color) {
        background.setColor(color);
    }
}
