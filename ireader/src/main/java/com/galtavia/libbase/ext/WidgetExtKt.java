/*
 * Helpers for wiring widgets: one turns EditText text changes into a String callback, the other
 * forwards ViewPager2 page events to a MagicIndicator. Each call registers a new listener and
 * keeps no handle, so calling twice doubles the callbacks and nothing here removes them.
 */
package com.galtavia.libbase.ext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WidgetExtKt {
    public static final void addAfterTextChanged(@NotNull final EditText editText, @NotNull final Function1<? super String, Unit> afterTextChanged) {
        // Both arguments are checked for null before any listener is attached, so a bad call fails
        // without side effects.
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // String.valueOf turns a null Editable into the text "null", so the callback
                // always gets a non-null String; only afterTextChanged reaches the callback.
                afterTextChanged.invoke(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
    }

    public static final void bindViewPager(@NotNull final MagicIndicator indicator, @NotNull ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(indicator, "<this>");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        // All three callbacks are forwarded with their arguments unchanged, so the indicator
        // tracks drag offsets, the settled page and the scroll state alike.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
