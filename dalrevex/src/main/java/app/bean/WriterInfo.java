/*
 * Wraps a single immutable author_id as a value object whose equality, hash and text all come from
 * that one int.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述:作者信息
 */
public final class WriterInfo {
    private final int author_id;

    public WriterInfo(int author_id) {
        this.author_id = author_id;
    }

    public final int getAuthorId() {
        return author_id;
    }

    // Copies the bean, keeping its own author_id when bit 1 of mask is set
    public static WriterInfo copy$default(WriterInfo bean, int author_id, int mask, Object marker) {
        // With mask 1 the bean's own author_id wins, so copy$default(w, 9, 1, null) equals w; mask
        // 0 yields author_id 9.
        return bean.copy((mask & 1) != 0 ? bean.author_id : author_id);
    }

    public final int component1() {
        return author_id;
    }

    @NotNull
    public final WriterInfo copy(int author_id) {
        return new WriterInfo(author_id);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriterInfo)) {
            return false;
        }
        return author_id == ((WriterInfo) o).author_id;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps equal beans hashing alike, and distinct ids never collide.
        return author_id;
    }

    @Override
    @NotNull
    public String toString() {
        return "WriterInfo(author_id=" + author_id + ")";
    }
}
