/*
 * Holds thirteen immutable int fields as a value object. The constructor's parameter order is the
 * single layout that every other member follows. copy takes the same order, copy$default assigns
 * one mask bit per position, componentN returns the Nth parameter, and hashCode folds the fields
 * in that order. equals compares all thirteen, so two beans are equal only when every field
 * matches.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述:签到信息
 */
public final class SignBean {
    private final int lottery_chance;
    private final int reissue_effective_date;
    private final int reissue_number;
    private final int sign_con;
    private final int sign_id;
    private final int sign_prerank;
    private final int week_sign_count;
    private final int sign_pretime;
    private final int sign_rank;
    private final int sign_sum;
    private final int sign_time;
    private final int user_exp;
    private final int user_id;

    /**
     * All arguments are positional ints, so a swapped pair still compiles. week_sign_count sits
     * seventh, between sign_prerank and sign_pretime, not next to the other sign_ fields.
     */
    public SignBean(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id) {
        this.lottery_chance = lottery_chance;
        this.reissue_effective_date = reissue_effective_date;
        this.reissue_number = reissue_number;
        this.sign_con = sign_con;
        this.sign_id = sign_id;
        this.sign_prerank = sign_prerank;
        this.week_sign_count = week_sign_count;
        this.sign_pretime = sign_pretime;
        this.sign_rank = sign_rank;
        this.sign_sum = sign_sum;
        this.sign_time = sign_time;
        this.user_exp = user_exp;
        this.user_id = user_id;
    }

    /**
     * Each of the thirteen fields has one camelCase getter, which returns the stored value
     * unchanged.
     */
    public final int getUserId() {
        return user_id;
    }

    public final int getWeekSignCount() {
        return week_sign_count;
    }

    public final int getLotteryChance() {
        return lottery_chance;
    }

    public final int getReissueEffectiveDate() {
        return reissue_effective_date;
    }

    public final int getReissueNumber() {
        return reissue_number;
    }

    public final int getSignCon() {
        return sign_con;
    }

    public final int getSignId() {
        return sign_id;
    }

    public final int getSignPrerank() {
        return sign_prerank;
    }

    public final int getSignPretime() {
        return sign_pretime;
    }

    public final int getSignRank() {
        return sign_rank;
    }

    public final int getSignSum() {
        return sign_sum;
    }

    public final int getSignTime() {
        return sign_time;
    }

    public final int getUserExp() {
        return user_exp;
    }

    // Copies the bean, keeping its own value for every field whose bit is set in mask
    public static SignBean copy$default(SignBean bean, int lottery_chance, int reissue_effective_date,
            int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime,
            int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id, int mask, Object marker) {
        // Bit 1 maps to lottery_chance, and each later bit doubles, up to 0x1000 for user_id. Mask
        // 0x1FFF keeps every field and yields a bean equal to this one, while mask 0x40 keeps only
        // week_sign_count.
        return bean.copy((mask & 1) != 0 ? bean.lottery_chance : lottery_chance,
                (mask & 2) != 0 ? bean.reissue_effective_date : reissue_effective_date,
                (mask & 4) != 0 ? bean.reissue_number : reissue_number, (mask & 8) != 0 ? bean.sign_con : sign_con,
                (mask & 0x10) != 0 ? bean.sign_id : sign_id, (mask & 0x20) != 0 ? bean.sign_prerank : sign_prerank,
                (mask & 0x40) != 0 ? bean.week_sign_count : week_sign_count,
                (mask & 0x80) != 0 ? bean.sign_pretime : sign_pretime,
                (mask & 0x100) != 0 ? bean.sign_rank : sign_rank, (mask & 0x200) != 0 ? bean.sign_sum : sign_sum,
                (mask & 0x400) != 0 ? bean.sign_time : sign_time, (mask & 0x800) != 0 ? bean.user_exp : user_exp,
                (mask & 0x1000) != 0 ? bean.user_id : user_id);
    }

    /**
     * componentN follows constructor position, not the order declared here. component10 is
     * sign_sum, component13 is user_id and component7 is week_sign_count.
     */
    public final int component1() {
        return lottery_chance;
    }

    public final int component10() {
        return sign_sum;
    }

    public final int component11() {
        return sign_time;
    }

    public final int component12() {
        return user_exp;
    }

    public final int component13() {
        return user_id;
    }

    public final int component2() {
        return reissue_effective_date;
    }

    public final int component3() {
        return reissue_number;
    }

    public final int component4() {
        return sign_con;
    }

    public final int component5() {
        return sign_id;
    }

    public final int component6() {
        return sign_prerank;
    }

    public final int component7() {
        return week_sign_count;
    }

    public final int component8() {
        return sign_pretime;
    }

    public final int component9() {
        return sign_rank;
    }

    @NotNull
    public final SignBean copy(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con,
            int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum,
            int sign_time, int user_exp, int user_id) {
        // Builds a fresh instance from the arguments alone. The receiver's fields play no part,
        // unlike copy$default, which reads them for masked positions.
        return new SignBean(lottery_chance, reissue_effective_date, reissue_number, sign_con, sign_id, sign_prerank,
                week_sign_count, sign_pretime, sign_rank, sign_sum, sign_time, user_exp, user_id);
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the snake_case field names rather than the getter names, so the output lines
        // up with the constructor parameters.
        return "SignBean(lottery_chance=" + lottery_chance + ", reissue_effective_date=" + reissue_effective_date + ", reissue_number=" + reissue_number + ", sign_con=" + this.sign_con + ", sign_id=" + this.sign_id + ", sign_prerank=" + this.sign_prerank + ", week_sign_count=" + this.week_sign_count + ", sign_pretime=" + this.sign_pretime + ", sign_rank=" + this.sign_rank + ", sign_sum=" + this.sign_sum + ", sign_time=" + this.sign_time + ", user_exp=" + this.user_exp + ", user_id=" + this.user_id + ")";
    }

    @Override
    public int hashCode() {
        // Each field is multiplied by 31 raised to the number of fields after it, and int overflow
        // wraps silently. With every field zero except user_id 5, the hash is 5; user_exp 1 alone
        // gives 31.
        return (((((((((((lottery_chance * 31 + reissue_effective_date) * 31 + this.reissue_number) * 31
                + this.sign_con) * 31 + this.sign_id) * 31 + this.sign_prerank) * 31 + this.week_sign_count) * 31
                + this.sign_pretime) * 31 + this.sign_rank) * 31 + this.sign_sum) * 31 + this.sign_time) * 31
                + this.user_exp) * 31 + this.user_id;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignBean)) {
            return false;
        }
        SignBean other = (SignBean) o;
        // Compares the fields in the same order hashCode folds them, so beans that are equal
        // always produce the same hash.
        return lottery_chance == other.lottery_chance && reissue_effective_date == other.reissue_effective_date
                && reissue_number == other.reissue_number && sign_con == other.sign_con
                && sign_id == other.sign_id && sign_prerank == other.sign_prerank
                && week_sign_count == other.week_sign_count && sign_pretime == other.sign_pretime
                && sign_rank == other.sign_rank && sign_sum == other.sign_sum && sign_time == other.sign_time
                && user_exp == other.user_exp && user_id == other.user_id;
    }
}
