package app.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The current Disposable lives in this AtomicReference itself, so DisposableHelper can update it
 * atomically with no separate field.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * Construct an empty SequentialDisposable.
     */
    public SequentialDisposable() {
        // nothing to do
    }

    public SequentialDisposable(Disposable initialDisposable) {
        // A lazySet is enough here because no other thread can see this object before its
        // constructor returns.
        lazySet(initialDisposable);
    }

    /**
     * Replaces the held Disposable with the given one.
     *
     * @param next the next Disposable
     * @return the result reported by DisposableHelper.replace
     */
    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    /**
     * Sets the held Disposable to the given one.
     *
     * @param next the Disposable to set
     * @return the result reported by DisposableHelper.set
     */
    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Disposal is judged by the value currently held, as read through DisposableHelper.
        return DisposableHelper.isDisposed(get());
    }
}
