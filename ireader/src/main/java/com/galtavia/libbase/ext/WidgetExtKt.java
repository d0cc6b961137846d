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
    public static final void addAfterTextChanged(@NotNull final EditText $this$addAfterTextChanged, @NotNull final Function1<? super String, Unit> afterTextChanged) {
        Intrinsics.checkNotNullParameter($this$addAfterTextChanged, "<this>");
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        $this$addAfterTextChanged.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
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

    public static final void bindViewPager(@NotNull final MagicIndicator $this$bindViewPager, @NotNull ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter($this$bindViewPager, "<this>");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                $this$bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                $this$bindViewPager.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                $this$bindViewPager.onPageScrollStateChanged(state);
            }
        });
    }
}
