/*
 * Shaped for RxJava's retryWhen: each upstream error becomes either a timer, whose emission
 * triggers a resubscribe, or the same error, which ends the retries. The delay grows with each
 * attempt.
 */
package com.galtavia.libbase.utils.rx;

import androidx.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay
        implements Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Passing -1 as maxRetries retries without limit.
     */
    public static final int INFINITE_RETRY = -1;

    private final int maxRetries;

    private final int retryDelayMillis;

    /**
     * Counts retries for every stream this instance is applied to, since every apply call shares
     * it.
     */
    private int retryCount;

    public RetryWithDelay(@IntRange(from = -1) int maxRetries) {
        // Uses a base delay of 3000 ms.
        this(maxRetries, 3000);
    }

    public RetryWithDelay(@IntRange(from = -1) int maxRetries, @IntRange(from = 1) int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> source) {
        return source
                .flatMap(
                        throwable -> {
                            // With INFINITE_RETRY the || short-circuits, so retryCount stays 0.
                            // Otherwise the value passed grows per retry: at the default 3000 ms,
                            // the third retry gives 9000. retryCount is never reset.
                            if ((maxRetries == INFINITE_RETRY) || (++retryCount <= maxRetries)) {
                                return Observable.timer(retryCount * retryDelayMillis, TimeUnit.MILLISECONDS);
                            }
                            // Once the limit is passed, re-emitting the original error stops
                            // retrying and passes it downstream.
                            return Observable.error(throwable);
                        });
    }
}
