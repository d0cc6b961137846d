/*
 * String keys, held as compile-time constants, naming stored values for sub-edit states, shelf
 * sort types, grid modes, dubbing and book lists, with separate novel and listen variants.
 */
package app.config2;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {
    @NotNull
    public static final CacheKeys INSTANCE = new CacheKeys();

    @NotNull
    public static final String NOVEL_SUB_EDIT_KEY = "novel_sub_edit";

    @NotNull
    public static final String LISTEN_SUB_EDIT_KEY = "listen_sub_edit";

    @NotNull
    public static final String SHELF_SORT_TYPE_KEY = "shelf_sort_type_key";

    @NotNull
    public static final String DUBBING_KEY = "dubbing_key";

    @NotNull
    public static final String NOVEL_LISTEN_KEY = "novel_listen_key";

    @NotNull
    public static final String LISTEN_SHELF_SORT_TYPE_KEY = "listen_shelf_sort_type_key";

    @NotNull
    public static final String SHELF_IS_GRIDE_KEY = "shelf_is_gride_key";

    @NotNull
    public static final String LISTEN_SHELF_IS_GRIDE_KEY = "listen_shelf_is_gride_key";

    @NotNull
    public static final String UP_BOOK_LIST_KEY = "up_book_list";

    /**
     * Private so the eager INSTANCE above is the only object; the keys are static and need no
     * instance.
     */
    private CacheKeys() {
    }
}
