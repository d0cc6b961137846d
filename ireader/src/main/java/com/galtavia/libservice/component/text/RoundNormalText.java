/*
 * A TextView that, from any constructor, takes the app object's round-normal typeface and turns
 * off extra font padding, so it replaces any typeface set by XML attributes.
 */
package com.galtavia.libservice.component.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.galtavia.libbase.core.app.AppContextHolder;

public class RoundNormalText extends AppCompatTextView {
    public RoundNormalText(@NonNull Context context) {
        this(context, null);
    }

    public RoundNormalText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundNormalText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        try {
            // An exception from getting or setting the typeface is swallowed, which leaves the
            // styled typeface and the default padding in place.
            this.setTypeface(AppContextHolder.getApp().getRoundNormalTypeface());
            this.setIncludeFontPadding(false);
        } catch (Exception e) {
        }

    }
}
