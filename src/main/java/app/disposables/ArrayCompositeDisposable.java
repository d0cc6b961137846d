/*
 * Keeps a fixed number of disposables, one per index, and can dispose all of them together. Once
 * dispose has run, every slot holds the DisposableHelper.DISPOSED marker, and any resource passed
 * in afterwards is disposed at once instead of being stored. Each slot changes only through
 * compare-and-set retry loops, and isDisposed checks slot 0 alone.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds a fixed number of disposables and allows disposing them all at once.
 */
public final class ArrayCompositeDisposable
        extends AtomicReferenceArray<Disposable> implements Disposable {

    private static final long serialVersionUID = 2746389416410565408L;

    public ArrayCompositeDisposable(int capacity) {
        super(capacity);
    }

    /**
     * This swaps in the new resource and hands back the previous one without disposing it, so the
     * caller now owns that old resource. A return of null means either that the slot was empty or
     * that the array was already disposed.
     */
    public Disposable replace(int index, Disposable resource) {
        for (; ; ) {
            Disposable o = get(index);
            if (o == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, o, resource)) {
                return o;
            }
        }
    }

    /**
     * Unlike replace, this disposes whatever the slot held before. It returns false only when the
     * array was already disposed.
     */
    public boolean setResource(int index, Disposable resource) {
        for (; ; ) {
            Disposable o = get(index);
            if (o == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, o, resource)) {
                if (o != null) {
                    o.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        // Slot 0 is the first slot dispose marks, so once it is DISPOSED a later call skips the
        // whole loop. getAndSet makes sure that, among concurrent callers, only the one that takes
        // a live resource out disposes it.
        if (get(0) != DisposableHelper.DISPOSED) {
            int s = length();
            for (int i = 0; i < s; i++) {
                Disposable o = get(i);
                if (o != DisposableHelper.DISPOSED) {
                    o = getAndSet(i, DisposableHelper.DISPOSED);
                    if (o != DisposableHelper.DISPOSED && o != null) {
                        o.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }
}
