package com.galtavia.libbase.utils.rx;

import androidx.annotation.IntRange;

import d.a.b0;
import d.a.x0.o;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay
        implements o<b0<? extends Throwable>, b0<?>> {

    public static final int INFINITE_RETRY = -1;

    private final int maxRetries;

    private final int retryDelayMillis;

    private int retryCount;

    public RetryWithDelay(@IntRange(from = -1) int maxRetries) {
        this(maxRetries, 3000);
    }

    public RetryWithDelay(@IntRange(from = -1) int maxRetries, @IntRange(from = 1) int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public b0<?> apply(b0<? extends Throwable> source) {
        return source
                .k2(
                        throwable -> {
                            // With INFINITE_RETRY the || short-circuits, so retryCount stays 0.
                            // Otherwise the value passed grows per retry: at the default 3000 ms,
                            // the third retry gives 9000. retryCount is never reset.
                            if ((maxRetries == INFINITE_RETRY) || (++retryCount <= maxRetries)) {
                                return b0.O6(retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
                            }
                            return b0.e2(throwable);
                        });
    }
}
