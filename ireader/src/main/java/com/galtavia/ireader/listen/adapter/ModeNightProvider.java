/*
 * Kotlin zero-argument function that returns ThemeManager's night-mode flag. The adapter wraps the
 * shared INSTANCE in a lazy, so invoke runs only once for each adapter.
 */
package com.galtavia.ireader.listen.adapter;

import com.galtavia.ireader.common.manager.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModeNightProvider extends Lambda implements Function0 {
    public static final ModeNightProvider INSTANCE = new ModeNightProvider();

    @Override
    public Object invoke() {
        return this.readModeNight();
    }

    public final boolean readModeNight() {
        return ThemeManager.getInstance().isNightMode();
    }

    ModeNightProvider() {
        super(0);
    }
}
