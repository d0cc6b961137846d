/*
 * Holds one immutable gold amount as a value object. Equality, hashing and text all come from that
 * single int, and copy or copy$default return a new instance rather than changing this one.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述:红包类
 */
public final class OpenRedPacketBean {
    private final int gold;

    public OpenRedPacketBean(int gold) {
        this.gold = gold;
    }

    public final int getGold() {
        return gold;
    }

    // Copies the bean, keeping its own gold when bit 1 of mask is set
    public static OpenRedPacketBean copy$default(OpenRedPacketBean bean, int gold, int mask, Object marker) {
        // Mask 1 keeps this bean's gold and ignores the argument, so copy$default(b, 7, 1, null)
        // returns a bean equal to b, while mask 0 gives gold 7.
        return bean.copy((mask & 1) != 0 ? bean.gold : gold);
    }

    public final int component1() {
        return gold;
    }

    @NotNull
    public final OpenRedPacketBean copy(int gold) {
        return new OpenRedPacketBean(gold);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenRedPacketBean)) {
            return false;
        }
        return gold == ((OpenRedPacketBean) o).gold;
    }

    @Override
    public int hashCode() {
        return gold;
    }

    @Override
    @NotNull
    public String toString() {
        return "OpenRedPacketBean(gold=" + gold + ")";
    }
}
