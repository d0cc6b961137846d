/*
 * Immutable value holding four ints. Its componentN accessors follow constructor order
 * (is_display, number, gold2, urgetype), while the named getters are declared in a different
 * order. copy and copy$default build new instances, and equals, hashCode and toString cover all
 * four fields.
 */
package app.novel.bean;

public final class UrgeBean {
    private final int is_display;
    private final int number;
    private final int gold2;
    private final int urgetype;

    public UrgeBean(int is_display, int number, int gold2, int urgetype) {
        this.is_display = is_display;
        this.number = number;
        this.gold2 = gold2;
        this.urgetype = urgetype;
    }

    public final int getGold2() {
        return this.gold2;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getUrgetype() {
        return this.urgetype;
    }

    public final int getIsDisplay() {
        return this.is_display;
    }

    /**
     * Bits of mask pick which arguments are replaced by this bean's values: 1 is is_display, 2 is
     * number, 4 is gold2 and 8 is urgetype. Mask 15 yields an equal copy whatever the arguments
     * are, and mask 6 keeps number and gold2 while taking the other two from the caller.
     */
    public static UrgeBean copy$default(UrgeBean bean, int isDisplay, int number, int gold2, int urgetype, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isDisplay = bean.is_display;
        }

        if ((mask & 2) != 0) {
            number = bean.number;
        }

        if ((mask & 4) != 0) {
            gold2 = bean.gold2;
        }

        if ((mask & 8) != 0) {
            urgetype = bean.urgetype;
        }

        return bean.copy(isDisplay, number, gold2, urgetype);
    }

    public final int component1() {
        return this.is_display;
    }

    public final int component2() {
        return this.number;
    }

    public final int component3() {
        return this.gold2;
    }

    public final int component4() {
        return this.urgetype;
    }

    @org.jetbrains.annotations.NotNull
    public final UrgeBean copy(int is_display, int number, int gold2, int urgetype) {
        return new UrgeBean(is_display, number, gold2, urgetype);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof UrgeBean) {
                UrgeBean other = (UrgeBean)obj;
                // A differing is_display skips the remaining checks and reaches the final return
                // false, as does any object that is not an UrgeBean.
                if (this.is_display == other.is_display) {
                    if (this.number != other.number) {
                        return false;
                    }

                    if (this.gold2 != other.gold2) {
                        return false;
                    }

                    if (this.urgetype == other.urgetype) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int isDisplay = this.is_display;
        int number = this.number;
        int gold2 = this.gold2;
        // Folds the fields in constructor order with factor 31, so equal beans hash alike. For
        // fields 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return ((isDisplay * 31 + number) * 31 + gold2) * 31 + this.urgetype;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "Urge(is_display=" + this.is_display + ", number=" + this.number + ", gold2=" + this.gold2 + ", urgetype=" + this.urgetype + ")";
    }
}
