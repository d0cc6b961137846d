package com.galtavia.libbase.ext;

/**
 * The result of a condition checked with a value: WithData when it held (carrying what that
 * branch produced), Otherwise when it did not.
 */
public abstract class Optional<T> {
}
