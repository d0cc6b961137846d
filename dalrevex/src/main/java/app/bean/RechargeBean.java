/*
 * Describes one recharge option as five immutable numbers plus a mutable selection flag, compared
 * and hashed as a value over all six fields. setSelected is the only mutator; copy and
 * copy$default produce new instances. Because isSelected feeds equals and hashCode, flipping it
 * changes how the bean compares and what hash it returns.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeBean {
    private final int give;
    private final int gold;
    private final double price;
    private final int total;
    private final int type;
    /**
     * This is the only non-final field, so setSelected changes this bean in place instead of
     * producing a copy.
     */
    private boolean isSelected;

    public RechargeBean(int give, int gold, double price, int total, int type, boolean isSelected) {
        this.give = give;
        this.gold = gold;
        this.price = price;
        this.total = total;
        this.type = type;
        this.isSelected = isSelected;
    }

    public final int getGive() {
        return give;
    }

    public final int getGold() {
        return gold;
    }

    public final double getPrice() {
        return price;
    }

    public final int getTotal() {
        return total;
    }

    public final int getType() {
        return type;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Copies the bean, keeping its own value for every field whose bit is set in mask
    public static RechargeBean copy$default(RechargeBean bean, int give, int gold, double price, int total, int type,
            boolean isSelected, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to give, gold, price, total, type and isSelected in
        // constructor order. Mask 0x20 keeps only the selection flag and takes every other value
        // from the arguments.
        return bean.copy((mask & 1) != 0 ? bean.give : give, (mask & 2) != 0 ? bean.gold : gold,
                (mask & 4) != 0 ? bean.price : price, (mask & 8) != 0 ? bean.total : total,
                (mask & 0x10) != 0 ? bean.type : type, (mask & 0x20) != 0 ? bean.isSelected : isSelected);
    }

    public final int component1() {
        return give;
    }

    public final int component2() {
        return gold;
    }

    public final double component3() {
        return price;
    }

    public final int component4() {
        return total;
    }

    public final int component5() {
        return type;
    }

    public final boolean component6() {
        return isSelected;
    }

    @NotNull
    public final RechargeBean copy(int give, int gold, double price, int total, int type, boolean isSelected) {
        return new RechargeBean(give, gold, price, total, type, isSelected);
    }

    @Override
    @NotNull
    public String toString() {
        return "ReChargeBean(give=" + give + ", gold=" + gold + ", price=" + price + ", total=" + total + ", type="
                + type + ", isSelected=" + isSelected + ")";
    }

    @Override
    public int hashCode() {
        // Expands to a base-31 polynomial over all six fields in constructor order, wrapping on
        // int overflow. With every number zero and price 0.0, the result is 1 when isSelected is
        // true and 0 when it is false.
        int result = this.give * 31 + this.gold;
        result = (result * 31 + Double.hashCode(this.price)) * 31 + this.total;
        result = (result * 31 + Integer.hashCode(this.type)) * 31;
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RechargeBean)) {
            return false;
        }
        RechargeBean other = (RechargeBean) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal beans hash alike.
        return give == other.give && gold == other.gold && Double.compare(price, other.price) == 0
                && total == other.total && type == other.type && isSelected == other.isSelected;
    }
}
