/*
 * Retry outcomes that double as functions: apply ignores the count and error and returns the
 * constant itself.
 */
package retry;


/**
 * 重试的决策
 **/
public enum RetryDecision implements io.reactivex.rxjava3.functions.BiFunction<Long, Throwable, RetryDecision> {

    /**
     * 停止
     */
    STOP,

    /**
     * 错误
     */
    ERROR,

    SKIP,

    /**
     * 重试
     */
    RETRY;

    @Override
    public RetryDecision apply(Long count, Throwable throwable) {
        return this;
    }

}
