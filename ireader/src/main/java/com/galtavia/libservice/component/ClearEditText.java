/*
 * Edit text that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties the field when a touch is released over that icon. It registers itself as its
 * own focus and text listener. The public focus setter only stores the caller's listener, which
 * onFocusChange calls after updating the icon.
 */
package com.galtavia.libservice.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private boolean focused;

    private View.OnFocusChangeListener userFocusListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Index 2 is the right drawable: one set in the layout is used, otherwise the platform
        // clear-cancel icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so without these the icon would
            // have zero size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // Calls super because the overridden setter would only store this as the user's listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    protected void setClearIconVisible(boolean visible) {

        Drawable[] drawables = getCompoundDrawables();
        drawables[2] = visible ? clearDrawable : null;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return userFocusListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focused = hasFocus;
        // Gaining focus shows the icon only if there is text; losing focus always hides it.
        if (hasFocus) setClearIconVisible(!TextUtils.isEmpty(getText()));
        else setClearIconVisible(false);

        if (userFocusListener != null) {
            userFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text changes while the field is unfocused leave the icon alone, so setText from code
        // does not show it.
        if (focused) setClearIconVisible(!TextUtils.isEmpty(charSequence));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    // Clears the text when a touch ends on the right-hand drawable.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && getCompoundDrawables()[2] != null) {
                // The hit area runs from the start of the right drawable region to the inner edge
                // of the right padding. With width 500, paddingRight 20 and total right padding
                // 80, x must lie between 420 and 480.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing triggers onTextChanged, which hides the icon if the field has
                    // focus.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        userFocusListener = l;
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }
}
