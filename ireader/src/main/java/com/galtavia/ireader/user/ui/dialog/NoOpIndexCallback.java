/*
 * A stateless Function1 that takes an Integer index, ignores it and returns Unit; SignDialog's
 * default-argument constructor passes its shared INSTANCE when no finishAd callback is given.
 */
package com.galtavia.ireader.user.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIndexCallback extends Lambda implements Function1 {
    public static final NoOpIndexCallback INSTANCE = new NoOpIndexCallback();

    NoOpIndexCallback() {
        super(1);
    }

    public final void onIndex(int index) {
    }

    @Override
    public Object invoke(Object obj) {
        onIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
