package com.galtavia.libbase.ext;

/**
 * The branch of an Optional where the condition held, with what it produced.
 */
public final class WithData<T> extends Optional<T> {
    private final T data;

    public WithData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
