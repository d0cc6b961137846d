package com.galtavia.libbase.ext;

/**
 * The branch of an Optional where the condition did not hold.
 */
public final class Otherwise extends Optional<Object> {
    public static final Otherwise INSTANCE = new Otherwise();

    private Otherwise() {
    }
}
