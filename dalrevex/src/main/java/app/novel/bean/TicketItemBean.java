/*
 * Holds two ints, is_display and number, fixed at construction. Both copy methods return new
 * instances, equals and hashCode use both fields, and toString prints them in constructor order.
 */
package app.novel.bean;

public final class TicketItemBean {
    private final int is_display;
    private final int number;

    public TicketItemBean(int is_display, int number) {
        this.is_display = is_display;
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getIsDisplay() {
        return this.is_display;
    }

    /**
     * Bit 1 of mask keeps is_display and bit 2 keeps number from bean; marker is ignored. Example:
     * mask 3 returns an equal copy.
     */
    public static TicketItemBean copy$default(TicketItemBean bean, int isDisplay, int number, int mask, Object marker) {
        // A set bit replaces the passed argument with the bean's own field, so mask 0 uses both
        // arguments as given.
        if ((mask & 1) != 0) {
            isDisplay = bean.is_display;
        }

        if ((mask & 2) != 0) {
            number = bean.number;
        }

        // Goes through copy, so a new instance is returned even when every field is kept.
        return bean.copy(isDisplay, number);
    }

    public final int component1() {
        return this.is_display;
    }

    public final int component2() {
        return this.number;
    }

    @org.jetbrains.annotations.NotNull
    public final TicketItemBean copy(int is_display, int number) {
        return new TicketItemBean(is_display, number);
    }

    /**
     * Equal only when both is_display and number match.
     */
    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null and other types fail instanceof and reach the final return false.
            if (obj instanceof TicketItemBean) {
                TicketItemBean other = (TicketItemBean)obj;
                // A mismatch here skips the number check and falls through to return false.
                if (this.is_display == other.is_display) {
                    if (this.number == other.number) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }
    }

    /**
     * Uses the same two fields as equals, so equal beans get equal hashes; large values wrap in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        // Example: is_display 1 and number 5 give 36.
        return this.is_display * 31 + this.number;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "TicketItemBean(is_display=" + this.is_display + ", number=" + this.number + ")";
    }
}
