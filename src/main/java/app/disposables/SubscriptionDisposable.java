/*
 * Wraps a Cancellable so that it can be disposed. dispose takes the held reference and swaps it
 * for null, and isDisposed treats a null reference as disposed, so building one with null gives an
 * object that is already disposed.
 */
package app.disposables;

import app.rx.functions.Cancellable;
import app.rx.plugins.ErrorHandler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionDisposable extends AtomicReference<Cancellable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(Cancellable subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        Cancellable subscription = get();
        if (subscription != null) {
            // Because getAndSet hands the Cancellable to only one caller, cancel runs at most once
            // even when several threads call dispose. Any exception that cancel throws is passed
            // to ErrorHandler.onError instead of reaching the caller.
            subscription = getAndSet(null);
            try {
                if (subscription != null) {
                    subscription.cancel();
                }
            } catch (Exception e) {
                io.reactivex.exceptions.b.b(e);
                ErrorHandler.onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
