package app.maybe;

import org.jetbrains.annotations.NotNull;

/**
 * 空属性
 */
public final class EmptyResult extends Maybe {

    @NotNull
    public static final EmptyResult INSTANCE = new EmptyResult();

    /**
     * Private, so INSTANCE stays the only empty result; Maybe receives null.
     */
    private EmptyResult() {
        super(null);
    }
}
