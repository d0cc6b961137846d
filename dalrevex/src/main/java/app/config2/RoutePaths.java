/*
 * Route path strings for screens, each a compile-time constant. Activity paths sit under
 * /novel/activity/ and fragment paths under /novel/fragment/, with one two-segment service path.
 * The last segment mostly repeats the constant name in lower case without its ACTIVITY_ or
 * FRAGMENT_ prefix. Because every value is a string literal on a static final field, the compiler
 * copies it into each class that reads it, so changing a path takes effect only in classes rebuilt
 * against the new value. The private constructor and the eager INSTANCE make one shared object,
 * though every path is static.
 */
package app.config2;

import org.jetbrains.annotations.NotNull;

public final class RoutePaths {
    /**
     * Activity and fragment constants are interleaved rather than grouped by kind, so search by
     * prefix to check whether a path already exists before adding one.
     */
    @NotNull
    public static final String ACTIVITY_NOVEL_LIST = "/novel/activity/novel_list";
    @NotNull
    public static final String ACTIVITY_MY_NOVEL_POST_LIST = "/novel/activity/my_novel_post_list";
    @NotNull
    public static final String ACTIVITY_HOT_NOVEL_LIST = "/novel/activity/hot_novel_list";

    /**
     * The my_post activity paths here each end in _index, and the name and path segment match word
     * for word, so keep both in step when renaming.
     */
    @NotNull
    public static final String ACTIVITY_MY_POST_NOVEL_INDEX = "/novel/activity/my_post_novel_index";
    @NotNull
    public static final String ACTIVITY_NOVEL_TYPE_LIST = "/novel/activity/novel_type_list";
    @NotNull
    public static final String ACTIVITY_MY_POST_LISTEN_INDEX = "/novel/activity/my_post_listen_index";
    @NotNull
    public static final String ACTIVITY_NOVEL_UPDATE_INDEX = "/novel/activity/novel_update_index";
    @NotNull
    public static final String ACTIVITY_MY_POST_INFOMATION_INDEX = "/novel/activity/my_post_infomation_index";
    /**
     * ACTIVITY_NOVEL_SORT here and ACTIVITY_NOVEL_SORT_DETAILS further down are separate paths;
     * the second is not built from the first.
     */
    @NotNull
    public static final String ACTIVITY_NOVEL_SORT = "/novel/activity/novel_sort";
    @NotNull
    public static final String ACTIVITY_MY_POST_BOOKLIST_INDEX = "/novel/activity/my_post_booklist_index";
    @NotNull
    public static final String ACTIVITY_NOVEL_RANK = "/novel/activity/novel_rank";

    @NotNull
    public static final String ACTIVITY_SPECIAL_POST_LIST = "/novel/activity/special_post_list";

    /**
     * FRAGMENT_NOVEL_RANK shares its final segment with ACTIVITY_NOVEL_RANK above; only the
     * activity or fragment segment tells the two paths apart.
     */
    @NotNull
    public static final String FRAGMENT_NOVEL_RANK = "/novel/fragment/novel_rank";
    @NotNull
    public static final String ACTIVITY_CUSTOM_READ_BG = "/novel/activity/custom_read_bg";
    /**
     * Constants ending in _LH hold their own path ending in _lh, a key distinct from the
     * unsuffixed constant, for example ACTIVITY_NOVEL_RANK_LH against ACTIVITY_NOVEL_RANK.
     */
    @NotNull
    public static final String ACTIVITY_NOVEL_RANK_LH = "/novel/activity/novel_rank_lh";
    @NotNull
    public static final String ACTIVITY_DAY_RECOMMEND = "/novel/activity/day_recommend";
    @NotNull
    public static final String ACTIVITY_NOVEL_MONTH_TICKET = "/novel/activity/novel_month_ticket";
    @NotNull
    public static final String FRAGMENT_BOOK_LIST = "/novel/fragment/book_list";
    @NotNull
    public static final String ACTIVITY_FINISH_NOVEL = "/novel/activity/finish_novel";

    /**
     * The FRAGMENT_MY_ paths that follow each end in the name's lower-case tail, for example
     * FRAGMENT_MY_ROLE_POST_LIST giving my_role_post_list.
     */
    @NotNull
    public static final String FRAGMENT_MY_BOOK_LIST = "/novel/fragment/my_book_list";
    @NotNull
    public static final String ACTIVITY_NOVEL_SORT_DETAILS = "/novel/activity/novel_sort_details";

    @NotNull
    public static final String FRAGMENT_MY_BOOK_POST_LIST = "/novel/fragment/my_book_post_list";

    @NotNull
    public static final String ACTIVITY_NOVEL_SORT_DETAILS_LH = "/novel/activity/novel_sort_details_lh";
    @NotNull
    public static final String FRAGMENT_MY_ROLE_POST_LIST = "/novel/fragment/my_role_post_list";

    @NotNull
    public static final String ACTIVITY_NOVEL_TAG_WALL = "/novel/activity/novel_tag_wall";
    @NotNull
    public static final String FRAGMENT_MY_CHAPTER_POST_LIST = "/novel/fragment/my_chapter_post_list";
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS = "/novel/activity/novel_details";
    @NotNull
    public static final String FRAGMENT_MY_COMMON_POST_LIST = "/novel/fragment/my_common_post_list";
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS_LH = "/novel/activity/novel_details_lh";
    @NotNull
    public static final String FRAGMENT_MY_SEGMENT_POST_LIST = "/novel/fragment/my_segment_post_list";
    /**
     * ACTIVITY_NOVEL_DETAILS_ZS is a third details path beside the plain and _lh ones, ending in
     * _zs.
     */
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS_ZS = "/novel/activity/novel_details_zs";
    @NotNull
    public static final String FRAGMENT_MY_COLLECTION_MARK = "/novel/fragment/my_collection_mark";
    @NotNull
    public static final String ACTIVITY_FANS_LIST = "/novel/activity/fans_list";
    /**
     * Here the last segment repeats the kind, fragment_segment_comment_list, so the path is not
     * the bare lower-case tail of the name.
     */
    @NotNull
    public static final String FRAGMENT_SEGMENT_COMMENT_LIST = "/novel/fragment/fragment_segment_comment_list";
    @NotNull
    public static final String ACTIVITY_URGE_LIST = "/novel/activity/urge_list";
    @NotNull
    public static final String ACTIVITY_URGE_LIST_LH = "/novel/activity/urge_list_lh";
    @NotNull
    public static final String ACTIVITY_CHAPTER_MARK_INDEX = "/novel/activity/chapter_mark_index";
    @NotNull
    public static final String ACTIVITY_MY_COLLECT_MARK = "/novel/activity/my_collect_mark";
    /**
     * Comment, honor and history paths follow; ACTIVITY_HISTORY_INDEX and FRAGMENT_HISTORY_LIST
     * differ in both kind and last segment.
     */
    @NotNull
    public static final String ACTIVITY_COMMENT_REPLY = "/novel/activity/comment_reply";
    @NotNull
    public static final String ACTIVITY_HONOR_INDEX = "/novel/activity/honor_index";
    @NotNull
    public static final String ACTIVITY_HISTORY_INDEX = "/novel/activity/history_index";
    @NotNull
    public static final String FRAGMENT_HISTORY_LIST = "/novel/fragment/history_list";
    @NotNull
    public static final String ACTIVITY_NOVEL_TAG_LIST = "/novel/activity/novel_tag_list";
    /**
     * SERVICE_PATH has only two segments and no activity or fragment level, unlike every other
     * value here.
     */
    @NotNull
    public static final String SERVICE_PATH = "/novel/service";
    @NotNull
    public static final String ACTIVITY_NOVEL_READ = "/novel/activity/novel_read";
    @NotNull
    public static final String ACTIVITY_NOVEL_READ_SETTING = "/novel/activity/novel_read_setting";
    @NotNull
    public static final String FRAGMENT_SHELF_INDEX = "/novel/fragment/shelf_index";
    /**
     * From here many activity paths prefix their last segment with activity_, such as
     * activity_customize_sub, so the segment cannot be rebuilt from the constant name alone.
     */
    @NotNull
    public static final String ACTIVITY_CUSTOMIZE_SUB = "/novel/activity/activity_customize_sub";
    @NotNull
    public static final String FRAGMENT_SHELF_INDEX_LH = "/novel/fragment/shelf_index_lh";

    @NotNull
    public static final String ACTIVITY_LISTEN_CUSTOMIZE_SUB = "/novel/activity/activity_listen_customize_sub";

    /**
     * FRAGMENT_SHELF, FRAGMENT_SHELF_LH, FRAGMENT_USER_SHELF and the listener shelf fragments are
     * paths distinct from FRAGMENT_SHELF_INDEX and its _lh form above.
     */
    @NotNull
    public static final String FRAGMENT_SHELF = "/novel/fragment/shelf";
    @NotNull
    public static final String ACTIVITY_SHELF_GUIDE = "/novel/activity/activity_shelf_guide";
    @NotNull
    public static final String FRAGMENT_SHELF_LH = "/novel/fragment/shelf_lh";
    @NotNull
    public static final String ACTIVITY_HOT_LIST = "/novel/activity/activity_hot_list";
    @NotNull
    public static final String FRAGMENT_USER_SHELF = "/novel/fragment/user_shelf";
    @NotNull
    public static final String ACTIVITY_PREFERENCE_INDEX = "/novel/activity/activity_preference_index";
    @NotNull
    public static final String FRAGMENT_LISTENER_SHELF = "/novel/fragment/listener_shelf";
    @NotNull
    public static final String ACTIVITY_GROUP = "/novel/activity/activity_group";
    @NotNull
    public static final String FRAGMENT_LISTENER_SHELF_LH = "/novel/fragment/listener_shelf_lh";
    @NotNull
    public static final String ACTIVITY_LISTEN_GROUP = "/novel/activity/activity_listen_group";
    @NotNull
    public static final String FRAGMENT_BOOK_CHAPTER = "/novel/fragment/book_chapter";
    @NotNull
    public static final String ACTIVITY_LISTEN_SORT = "/novel/activity/activity_listen_sort";
    @NotNull
    public static final String FRAGMENT_LISTEN_EPISODE_LIST = "/novel/fragment/listen_episode_list";
    @NotNull
    public static final String ACTIVITY_LISTEN_COMMON_LIST = "/novel/activity/activity_listen_common_list";
    @NotNull
    public static final String FRAGMENT_BOOK_MARK = "/novel/fragment/book_mark";
    /**
     * The listen common list exists as both an activity and a fragment path, each with its kind
     * repeated in the last segment.
     */
    @NotNull
    public static final String FRAGMENT_LISTEN_COMMON_LIST = "/novel/fragment/fragment_listen_common_list";
    @NotNull
    public static final String FRAGMENT_RECOMMEND_NOVEL = "/novel/fragment/recommend_novel";
    @NotNull
    public static final String ACTIVITY_LISTEN_LISTEN_DETAILS = "/novel/activity/activity_listen_listen_details";
    @NotNull
    public static final String FRAGMENT_RECOMMEND_LISTEN = "/novel/fragment/recommend_listen";
    @NotNull
    public static final String ACTIVITY_LISTEN_LISTEN_DETAILS_LH = "/novel/activity/activity_listen_listen_details_lh";
    @NotNull
    public static final String FRAGMENT_MONTH_TICKET = "/novel/fragment/month_ticket";
    @NotNull
    public static final String ACTIVITY_BOOK_COMMENT_INDEX = "/novel/activity/activity_book_comment_index";
    @NotNull
    public static final String FRAGMENT_NOVEL_LIST = "/novel/fragment/novel_list";
    /**
     * As with the other _LH pairs, this book comment index path differs from the one above only by
     * its _lh ending.
     */
    @NotNull
    public static final String ACTIVITY_BOOK_COMMENT_INDEX_LH = "/novel/activity/activity_book_comment_index_lh";
    @NotNull
    public static final String FRAGMENT_NOVEL_MESSAGE_LIST = "/novel/fragment/novel_message_list";
    @NotNull
    public static final String ACTIVITY_NEW_BEST = "/novel/activity/activity_new_best";
    @NotNull
    public static final String FRAGMENT_NOVEL_SUB_LIST = "/novel/fragment/novel_sub_list";
    @NotNull
    public static final String ACTIVITY_SPECIAL = "/novel/activity/activity_special";
    @NotNull
    public static final String FRAGMENT_LISTEN_SUB_LIST = "/novel/fragment/listen_sub_list";
    @NotNull
    public static final String ACTIVITY_LISTEN_PLAY = "/novel/activity/activity_listen_play";
    @NotNull
    public static final String FRAGMENT_HONOR = "/novel/fragment/honor";
    /**
     * From ACTIVITY_CHIP_IN on, activity paths return to the bare lower-case tail of the name
     * without an activity_ prefix.
     */
    @NotNull
    public static final String ACTIVITY_CHIP_IN = "/novel/activity/chip_in";
    @NotNull
    public static final String FRAGMENT_PREFERENCE = "/novel/fragment/preference";
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_DETAIL = "/novel/activity/book_list_detail";
    @NotNull
    public static final String FRAGMENT_GROW_LIST = "/novel/fragment/grow_list";
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_DETAIL_LH = "/novel/activity/book_list_detail_lh";
    @NotNull
    public static final String FRAGMENT_REWARD = "/novel/fragment/reward";
    @NotNull
    public static final String ACTIVITY_CREAT_BOOK_LIST = "/novel/activity/creat_book_list";
    @NotNull
    public static final String FRAGMENT_GIFT = "/novel/fragment/gift";
    @NotNull
    public static final String ACTIVITY_ADD_NOVEL_REMARK = "/novel/activity/add_novel_remark";
    @NotNull
    public static final String FRAGMENT_BOOK_LIST_INDEX = "/novel/fragment/book_list_index";
    /**
     * FRAGMENT_BOOK_LIST, FRAGMENT_BOOK_LIST_INDEX, ACTIVITY_BOOK_LIST and
     * ACTIVITY_BOOKLIST_NOVELLIST are four separate paths; the last one's name has no underscore
     * inside BOOKLIST, matching its path.
     */
    @NotNull
    public static final String ACTIVITY_BOOKLIST_NOVELLIST = "/novel/activity/booklist_novellist";
    @NotNull
    public static final String FRAGMENT_NOVEL_UPDATE_LIST = "/novel/fragment/novel_update_list";
    @NotNull
    public static final String ACTIVITY_BOOK_LIST = "/novel/activity/book_list";

    /**
     * Declared after the path constants; those are compile-time constants, so their values do not
     * depend on this field's initialization order.
     */
    @NotNull
    public static final RoutePaths INSTANCE = new RoutePaths();

    private RoutePaths() {
    }
}
