package app.disposables;

import io.reactivex.disposables.Disposable;

/**
 * Each method reports whether it succeeded. Callers should check the result rather than assume the
 * container changed.
 */
public interface DisposableContainer {
    /**
     * Adds a Disposable to this container.
     *
     * @param disposable the Disposable to add
     * @return true if the operation was successful
     */
    boolean add(Disposable disposable);

    /**
     * Removes the given Disposable from this container.
     *
     * @param disposable the Disposable to remove
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);

    /**
     * Deletes the given Disposable from this container.
     *
     * @param disposable the Disposable to delete
     * @return true if the operation was successful
     */
    boolean delete(Disposable disposable);
}
