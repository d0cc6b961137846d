/*
 * Stand-in for AndroidTagView's TagContainerLayout (co.lujun.androidtagview), written for ireader:
 * shows a list of strings as tags, left to right, starting a new line where the next one does not
 * fit; a tap or long press on a tag goes to the listener with its position and text.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        List<String> list = tags == null ? new ArrayList<>() : tags;
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final String text = list.get(i);
            TagView tag = new TagView(getContext(), text);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, text);
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, text);
                return listener != null;
            });
            addView(tag);
        }
    }

    /** Adds one tag after the others; it takes taps as setTags' tags do. */
    public void addTag(String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            texts.add(((TagView) getChildAt(i)).getText().toString());
        }
        texts.add(text);
        setTags(texts);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    /** Marks the tag at the position as chosen (its view is selected). */
    public void selectTagView(int position) {
        getTagView(position).setSelected(true);
    }

    public void deselectTagView(int position) {
        getTagView(position).setSelected(false);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
