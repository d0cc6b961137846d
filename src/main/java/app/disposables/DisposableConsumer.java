package app.disposables;

import app.rx.annotations.Experimental;
import io.reactivex.disposables.Disposable;

/**
 * This has a single abstract method, so a lambda can serve as the consumer.
 */
@Experimental
public interface DisposableConsumer {
    /**
     * Consume the given value.
     *
     * @param value the Disposable to consume
     */
    void accept(Disposable value);
}
