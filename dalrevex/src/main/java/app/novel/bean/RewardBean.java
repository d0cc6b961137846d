/*
 * Immutable value holding three ints, with positional componentN accessors, copy helpers, and
 * value-based equals, hashCode and toString over all three fields.
 */
package app.novel.bean;

public final class RewardBean {
    private final int gold2;
    private final int is_display;
    private final int reward_type;

    public RewardBean(int gold2, int is_display, int reward_type) {
        this.gold2 = gold2;
        this.is_display = is_display;
        this.reward_type = reward_type;
    }

    public final int getGold2() {
        return this.gold2;
    }

    public final int getRewardType() {
        return this.reward_type;
    }

    public final int getIsDisplay() {
        return this.is_display;
    }

    /**
     * Each set bit in mask makes the copy keep this bean's value instead of the argument: bit 1 is
     * gold2, bit 2 is is_display and bit 4 is reward_type. With mask 5 only isDisplay comes from
     * the caller, and with mask 0 all three arguments are used.
     */
    public static RewardBean copy$default(RewardBean bean, int gold2, int isDisplay, int rewardType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            gold2 = bean.gold2;
        }

        if ((mask & 2) != 0) {
            isDisplay = bean.is_display;
        }

        if ((mask & 4) != 0) {
            rewardType = bean.reward_type;
        }

        return bean.copy(gold2, isDisplay, rewardType);
    }

    public final int component1() {
        return this.gold2;
    }

    public final int component2() {
        return this.is_display;
    }

    public final int component3() {
        return this.reward_type;
    }

    @org.jetbrains.annotations.NotNull
    public final RewardBean copy(int gold2, int is_display, int reward_type) {
        return new RewardBean(gold2, is_display, reward_type);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        // Two beans are equal only when all three fields match; null or an object of another type
        // is never equal.
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof RewardBean) {
                RewardBean other = (RewardBean)obj;
                if (this.gold2 != other.gold2) {
                    return false;
                }

                if (this.is_display != other.is_display) {
                    return false;
                }

                if (this.reward_type == other.reward_type) {
                    return true;
                }

                return false;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int gold2 = this.gold2;
        int isDisplay = this.is_display;
        int rewardType = this.reward_type;
        // Multiply-by-31 fold over the same fields that equals compares. For gold2 2, is_display 1
        // and reward_type 3 it gives (2*31+1)*31+3 = 1956, and int overflow simply wraps.
        return (gold2 * 31 + isDisplay) * 31 + rewardType;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "Reward(gold2=" + this.gold2 + ", is_display=" + this.is_display + ", reward_type=" + this.reward_type + ")";
    }
}
