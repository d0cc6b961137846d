/*
 * Holds fixed integer codes and one shared instance; the private constructor keeps INSTANCE the
 * only object.
 */
package app.maybe;

import org.jetbrains.annotations.NotNull;

/**
 * 代码
 */
public final class Codes {

    @NotNull
    public static final Codes INSTANCE = new Codes();

    public static final int CODE_FIRST = 1;

    public static final int CODE_SECOND = 2;

    public static final int CODE_THIRD = 3;

    /**
     * Equals 33 in decimal.
     */
    public static final int CODE_NORMAL = 0x00000021;

    private Codes() {

    }

}
