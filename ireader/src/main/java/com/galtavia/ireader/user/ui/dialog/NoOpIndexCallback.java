package com.galtavia.ireader.user.ui.dialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"", "it", "Lf/k2;", "<anonymous>", "(I)V"}, k = 3, mv = {1, 5, 1})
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
