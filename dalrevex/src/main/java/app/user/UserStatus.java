/*
 * Immutable pair of relation flags with value semantics: instances with equal flags are equal and
 * hash alike, and the copy helpers build new objects rather than changing this one.
 */
package app.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 表示用户关系状态的数据类，包含黑名单状态和关注状态信息。
 *
 * @param is_black 是否被当前用户拉黑。如果为 true，表示该用户已被拉黑
 * @param is_follow 是否已关注该用户。如果为 true，表示当前用户关注了该用户
 */
public final class UserStatus {

    private final boolean is_black;

    private final boolean is_follow;

    public UserStatus(boolean is_black, boolean is_follow) {
        this.is_black = is_black;
        this.is_follow = is_follow;
    }

    public final boolean isBlack() {
        return this.is_black;
    }

    public final boolean isFollow() {
        return this.is_follow;
    }

    /**
     * isBlocked and isFollowing are aliases that read the same fields as isBlack and isFollow.
     */
    public final boolean isBlocked() {
        return this.is_black;
    }

    public final boolean isFollowing() {
        return this.is_follow;
    }

    @NotNull
    public final UserStatus copy(boolean is_black, boolean is_follow) {
        return new UserStatus(is_black, is_follow);
    }

    // Copy helper: bits in mask select which values are taken from the source
    public static UserStatus copyDefaults(UserStatus source, boolean isBlack, boolean isFollow, int mask, Object marker) {
        // Example: mask 1 keeps the source's is_black but takes the isFollow argument, mask 3
        // reproduces the source, and mask 0 uses both arguments; source is dereferenced in every
        // case, so it must not be null.
        if ((mask & 1) != 0) {
            isBlack = source.is_black;
        }

        if ((mask & 2) != 0) {
            isFollow = source.is_follow;
        }

        return source.copy(isBlack, isFollow);
    }

    @Override
    @NotNull
    public String toString() {
        return "UserStatusBean(is_black=" + this.is_black + ", is_follow=" + this.is_follow + ")";
    }

    @Override
    public int hashCode() {
        // Computes black*31 + follow, so the four flag combinations hash to 0, 1, 31 and 32, all
        // distinct.
        int value = this.is_black ? 1 : 0;
        int result = value * 31;
        value = this.is_follow ? 1 : 0;
        return result + value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; null or another type fails instanceof and
        // yields false.
        if (this != other) {
            if (other instanceof UserStatus) {
                UserStatus status = (UserStatus)other;
                if (this.is_black != status.is_black) {
                    return false;
                }

                if (this.is_follow != status.is_follow) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
