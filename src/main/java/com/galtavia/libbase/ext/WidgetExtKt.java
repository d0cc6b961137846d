package com.galtavia.libbase.ext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import f.c3.v.l_2;
import f.c3.w.k0;
import f.k2;

import k.b.a.e_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WidgetExtKt {
    public static final void addAfterTextChanged(@k.b.a.d_2 final EditText $this$addAfterTextChanged, @k.b.a.d_2 final l_2<? super String, k2> afterTextChanged) {
        k0.p($this$addAfterTextChanged, "<this>");
        k0.p(afterTextChanged, "afterTextChanged");
        $this$addAfterTextChanged.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@e_2 Editable s) {
                afterTextChanged.invoke(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(@e_2 CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@e_2 CharSequence s, int start, int before, int count) {
            }
        });
    }

    public static final void bindViewPager(@k.b.a.d_2 final MagicIndicator $this$bindViewPager, @k.b.a.d_2 ViewPager2 viewPager) {
        k0.p($this$bindViewPager, "<this>");
        k0.p(viewPager, "viewPager");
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
