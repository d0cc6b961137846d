package app.maybe;

/**
 * 值持有的
 **/
public final class ValueHolder<T> extends Maybe<T> {

    private final T value;

    public ValueHolder(T value) {
        // Maybe receives null; the held value, possibly null, lives only here.
        super(null);

        this.value = value;
    }

    /** 获取持有的值 */
    public final T getValue() {
        return value;
    }
}
