/*
 * Registers the novel module's destinations with the router by filling the route table it is given
 * with one entry per path. The single method maps each path string to a RouteMeta that holds the
 * route kind, the target class, the path again, the group name "novel", an optional map of extra
 * keys to type codes, and two fixed trailing values. There are 94 entries: 57 activities, 36
 * fragments and one provider. The method keeps no state and reads nothing, so each call puts the
 * same entries again. For each entry the map key equals the path argument, and every path begins
 * with "/novel/", which matches the group string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulenovel.booklist.activity.AddNovelRemarkActivity;
import com.dalrevex.modulenovel.booklist.activity.BookListActivity;
import com.dalrevex.modulenovel.booklist.activity.BookListDetailActivity;
import com.dalrevex.modulenovel.booklist.activity.BookListNovelListActivity;
import com.dalrevex.modulenovel.booklist.activity.CreatBookListActivity;
import com.dalrevex.modulenovel.booklist.activity.LHBookListDetailActivity;
import com.dalrevex.modulenovel.booklist.activity.MyPostBookListIndexActivity;
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment;
import com.dalrevex.modulenovel.booklist.fragment.BookListIndexFragment;
import com.dalrevex.modulenovel.booklist.fragment.MyBookListFragment;
import com.dalrevex.modulenovel.service.NovelService;
import com.dalrevex.modulenovel.ui.activity.BookCommentIndexActivity;
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity;
import com.dalrevex.modulenovel.ui.activity.ChipInDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.CommentReplyActivity;
import com.dalrevex.modulenovel.ui.activity.CustomReadBgActivity;
import com.dalrevex.modulenovel.ui.activity.CustomizeSubActivity;
import com.dalrevex.modulenovel.ui.activity.DayRecommendActivity;
import com.dalrevex.modulenovel.ui.activity.FansListActivity;
import com.dalrevex.modulenovel.ui.activity.FinishNovelIndexActivity;
import com.dalrevex.modulenovel.ui.activity.GroupActivity;
import com.dalrevex.modulenovel.ui.activity.HistoryIndexActivity;
import com.dalrevex.modulenovel.ui.activity.HonorIndexActivity;
import com.dalrevex.modulenovel.ui.activity.HotListActivity;
import com.dalrevex.modulenovel.ui.activity.LHBookCommentIndexActivity;
import com.dalrevex.modulenovel.ui.activity.LHListenDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.LHNovelDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.LHRankIndexActivity;
import com.dalrevex.modulenovel.ui.activity.LHSortDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.LHUrgeListActivity;
import com.dalrevex.modulenovel.ui.activity.ListenCommonListActivity;
import com.dalrevex.modulenovel.ui.activity.ListenCustomizeSubActivity;
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.ListenGroupActivity;
import com.dalrevex.modulenovel.ui.activity.ListenPlayActivity;
import com.dalrevex.modulenovel.ui.activity.ListenSortActivity;
import com.dalrevex.modulenovel.ui.activity.MonthTicketActivity;
import com.dalrevex.modulenovel.ui.activity.MyCollectMarkActivity;
import com.dalrevex.modulenovel.ui.activity.MyNovelPostListActivity;
import com.dalrevex.modulenovel.ui.activity.MyPostInfomationIndexActivity;
import com.dalrevex.modulenovel.ui.activity.MyPostListenIndexActivity;
import com.dalrevex.modulenovel.ui.activity.MyPostNovelIndexActivity;
import com.dalrevex.modulenovel.ui.activity.MySpecialPostListActivity;
import com.dalrevex.modulenovel.ui.activity.NewBestActivity;
import com.dalrevex.modulenovel.ui.activity.NovelDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.NovelHotListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelSortActivity;
import com.dalrevex.modulenovel.ui.activity.NovelTagListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelTypeListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelUpdateIndexActivity;
import com.dalrevex.modulenovel.ui.activity.PreferenceIndexActivity;
import com.dalrevex.modulenovel.ui.activity.RankActivity;
import com.dalrevex.modulenovel.ui.activity.ReadActivity;
import com.dalrevex.modulenovel.ui.activity.ReadSettingActivity;
import com.dalrevex.modulenovel.ui.activity.ShelfGuideActivity;
import com.dalrevex.modulenovel.ui.activity.SortDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.SpecialActivity;
import com.dalrevex.modulenovel.ui.activity.TagWallActivity;
import com.dalrevex.modulenovel.ui.activity.UrgeListActivity;
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity;
import com.dalrevex.modulenovel.ui.fragment.BookChapterFragment;
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment;
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment;
import com.dalrevex.modulenovel.ui.fragment.GiftFragment;
import com.dalrevex.modulenovel.ui.fragment.GrowListFragment;
import com.dalrevex.modulenovel.ui.fragment.HistoryListFragment;
import com.dalrevex.modulenovel.ui.fragment.HonorFragment;
import com.dalrevex.modulenovel.ui.fragment.LHListenerShelfFragment;
import com.dalrevex.modulenovel.ui.fragment.LHShelfFragment;
import com.dalrevex.modulenovel.ui.fragment.LHShelfIndexFragment;
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment;
import com.dalrevex.modulenovel.ui.fragment.ListenEpisodeListFragment;
import com.dalrevex.modulenovel.ui.fragment.ListenIndexFragment;
import com.dalrevex.modulenovel.ui.fragment.ListenSubListFragment;
import com.dalrevex.modulenovel.ui.fragment.ListenerShelfFragment;
import com.dalrevex.modulenovel.ui.fragment.MonthTicketFragment;
import com.dalrevex.modulenovel.ui.fragment.MyBookPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MyChapterPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MyCollectionMarkFragment;
import com.dalrevex.modulenovel.ui.fragment.MyCommonPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MyRoleCommentListFragment;
import com.dalrevex.modulenovel.ui.fragment.MySegmentPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment;
import com.dalrevex.modulenovel.ui.fragment.NovelMessageListFragment;
import com.dalrevex.modulenovel.ui.fragment.NovelSubListFragment;
import com.dalrevex.modulenovel.ui.fragment.NovelUpdateListFragment;
import com.dalrevex.modulenovel.ui.fragment.PreferenceFragment;
import com.dalrevex.modulenovel.ui.fragment.RankFragment;
import com.dalrevex.modulenovel.ui.fragment.RecommendNovelFragment;
import com.dalrevex.modulenovel.ui.fragment.RewardFragment;
import com.dalrevex.modulenovel.ui.fragment.ShelfFragment;
import com.dalrevex.modulenovel.ui.fragment.ShelfIndexFragment;
import com.dalrevex.modulenovel.ui.fragment.UserShelfFragment;

import java.util.Map;

/**
 * Holds no fields, so a single instance can be reused and loadInto can run more than once. A
 * repeat call only overwrites each key with an equal value. Any route added to the group needs its
 * own atlas.put line in loadInto. The path must start with "/novel/" and the fifth argument must
 * stay "novel", or the entry would not sit under the group this class fills.
 */
public class ARouter$$Group$$novel implements IRouteGroup {
    /**
     * Loads the group into the mapping of routes.
     *
     * @param atlas mapping of routes
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Argument order for each entry is kind, destination class, path, group, extras map, then
        // -1 and Integer.MIN_VALUE. The last two are the same in all 94 entries. The extras map is
        // an anonymous HashMap subclass whose instance initializer puts the keys. Each key names
        // an extra the destination accepts, and the number is the type code the router attaches to
        // it. Here mId gets code 3, mIsListen code 0, and the other four keys code 8.
        atlas.put("/novel/activity/activity_book_comment_index", RouteMeta.build(RouteType.ACTIVITY, BookCommentIndexActivity.class, "/novel/activity/activity_book_comment_index", "novel", new java.util.HashMap<String, Integer>(){{put("mCoverUrl", 8); put("mId", 3); put("mTitle", 8); put("mUpdate", 8); put("mIsListen", 0); put("mType", 8); }}, -1, Integer.MIN_VALUE));
        // Carries the same six keys with the same codes as the route above, so a caller can pass
        // one set of extras to either path. Only the path and destination class differ.
        atlas.put("/novel/activity/activity_book_comment_index_lh", RouteMeta.build(RouteType.ACTIVITY, LHBookCommentIndexActivity.class, "/novel/activity/activity_book_comment_index_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mCoverUrl", 8); put("mId", 3); put("mTitle", 8); put("mUpdate", 8); put("mIsListen", 0); put("mType", 8); }}, -1, Integer.MIN_VALUE));
        // A single-key map. mBookId carries code 3, the same code it has at chapter_mark_index,
        // my_collect_mark, book_chapter and book_mark.
        atlas.put("/novel/activity/activity_customize_sub", RouteMeta.build(RouteType.ACTIVITY, CustomizeSubActivity.class, "/novel/activity/activity_customize_sub", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); }}, -1, Integer.MIN_VALUE));
        // mIsAll carries code 0, like the other flag-style keys such as mIsListen. mGroupId and
        // mCollId both carry code 3.
        atlas.put("/novel/activity/activity_group", RouteMeta.build(RouteType.ACTIVITY, GroupActivity.class, "/novel/activity/activity_group", "novel", new java.util.HashMap<String, Integer>(){{put("mIsAll", 0); put("mTitle", 8); put("mGroupId", 3); put("mCollId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_hot_list", RouteMeta.build(RouteType.ACTIVITY, HotListActivity.class, "/novel/activity/activity_hot_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelSex", 3); }}, -1, Integer.MIN_VALUE));
        // mType carries code 8 here and in the two book_comment_index routes. new_best, book_list,
        // booklist_novellist and several fragments give mType code 3 instead. The code is set per
        // route and not per key name, so check the entry for the exact path before passing mType.
        atlas.put("/novel/activity/activity_listen_common_list", RouteMeta.build(RouteType.ACTIVITY, ListenCommonListActivity.class, "/novel/activity/activity_listen_common_list", "novel", new java.util.HashMap<String, Integer>(){{put("mAdSn", 8); put("mTypeId", 3); put("mTitle", 8); put("mType", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_listen_customize_sub", RouteMeta.build(RouteType.ACTIVITY, ListenCustomizeSubActivity.class, "/novel/activity/activity_listen_customize_sub", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, Integer.MIN_VALUE));
        // Uses the same keys and codes as activity_group, except that mCollId is absent. An
        // mCollId sent to this path has no matching entry in its map.
        atlas.put("/novel/activity/activity_listen_group", RouteMeta.build(RouteType.ACTIVITY, ListenGroupActivity.class, "/novel/activity/activity_listen_group", "novel", new java.util.HashMap<String, Integer>(){{put("mIsAll", 0); put("mTitle", 8); put("mGroupId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_listen_listen_details", RouteMeta.build(RouteType.ACTIVITY, ListenDetailsActivity.class, "/novel/activity/activity_listen_listen_details", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, Integer.MIN_VALUE));
        // Unlike the non-lh listen details route just above, this map adds mIsLast with code 0.
        // The two listen-details paths therefore do not accept the same set of extras.
        atlas.put("/novel/activity/activity_listen_listen_details_lh", RouteMeta.build(RouteType.ACTIVITY, LHListenDetailsActivity.class, "/novel/activity/activity_listen_listen_details_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mIsLast", 0); }}, -1, Integer.MIN_VALUE));
        // The same two keys, mListenId and mEpisodeId, each with code 3, appear again on the
        // listen_episode_list fragment route.
        atlas.put("/novel/activity/activity_listen_play", RouteMeta.build(RouteType.ACTIVITY, ListenPlayActivity.class, "/novel/activity/activity_listen_play", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mEpisodeId", 3); }}, -1, Integer.MIN_VALUE));
        // A null map, not an empty one, marks a route with no declared extras. The same holds for
        // preference_index, custom_read_bg, history_index, several post-index routes,
        // read_setting, the shelf fragments and the provider.
        atlas.put("/novel/activity/activity_listen_sort", RouteMeta.build(RouteType.ACTIVITY, ListenSortActivity.class, "/novel/activity/activity_listen_sort", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_new_best", RouteMeta.build(RouteType.ACTIVITY, NewBestActivity.class, "/novel/activity/activity_new_best", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_preference_index", RouteMeta.build(RouteType.ACTIVITY, PreferenceIndexActivity.class, "/novel/activity/activity_preference_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_shelf_guide", RouteMeta.build(RouteType.ACTIVITY, ShelfGuideActivity.class, "/novel/activity/activity_shelf_guide", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/activity_special", RouteMeta.build(RouteType.ACTIVITY, SpecialActivity.class, "/novel/activity/activity_special", "novel", new java.util.HashMap<String, Integer>(){{put("mId", 3); }}, -1, Integer.MIN_VALUE));
        // mNovel carries code 11. Code 11 appears only here and on mCommentRequestBean at
        // comment_reply and fragment_segment_comment_list. mBookListId carries code 3 and mIsEdit
        // code 0, matching how both book_list_detail routes declare them.
        atlas.put("/novel/activity/add_novel_remark", RouteMeta.build(RouteType.ACTIVITY, AddNovelRemarkActivity.class, "/novel/activity/add_novel_remark", "novel", new java.util.HashMap<String, Integer>(){{put("mNovel", 11); put("mBookListId", 3); put("mIsEdit", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/book_list", RouteMeta.build(RouteType.ACTIVITY, BookListActivity.class, "/novel/activity/book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mAddBookList", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/book_list_detail", RouteMeta.build(RouteType.ACTIVITY, BookListDetailActivity.class, "/novel/activity/book_list_detail", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mIsEdit", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/book_list_detail_lh", RouteMeta.build(RouteType.ACTIVITY, LHBookListDetailActivity.class, "/novel/activity/book_list_detail_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mIsEdit", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/booklist_novellist", RouteMeta.build(RouteType.ACTIVITY, BookListNovelListActivity.class, "/novel/activity/booklist_novellist", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mCollBooklistId", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
        // This entry has five keys. mIsWuHenSub, with code 0, occurs only here and on the
        // book_chapter fragment route. mIndex carries code 3, as it does on the reward fragment.
        atlas.put("/novel/activity/chapter_mark_index", RouteMeta.build(RouteType.ACTIVITY, ChapterMarkIndexActivity.class, "/novel/activity/chapter_mark_index", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mIsWuHenSub", 0); put("mIsListen", 0); put("mIndex", 3); put("mChapterId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/chip_in", RouteMeta.build(RouteType.ACTIVITY, ChipInDetailsActivity.class, "/novel/activity/chip_in", "novel", new java.util.HashMap<String, Integer>(){{put("mChipInId", 3); }}, -1, Integer.MIN_VALUE));
        // The only key is mCommentRequestBean with code 11. The comment-list fragment route
        // declares the same key and code, so one object can be passed under the same name to both
        // destinations.
        atlas.put("/novel/activity/comment_reply", RouteMeta.build(RouteType.ACTIVITY, CommentReplyActivity.class, "/novel/activity/comment_reply", "novel", new java.util.HashMap<String, Integer>(){{put("mCommentRequestBean", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/creat_book_list", RouteMeta.build(RouteType.ACTIVITY, CreatBookListActivity.class, "/novel/activity/creat_book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mTitle", 8); put("mDesc", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/custom_read_bg", RouteMeta.build(RouteType.ACTIVITY, CustomReadBgActivity.class, "/novel/activity/custom_read_bg", "novel", null, -1, Integer.MIN_VALUE));
        // The key is spelled novelId, without the m prefix that mNovelId carries on most routes.
        // Extras are matched by exact key, so an mNovelId extra does not match this entry.
        atlas.put("/novel/activity/day_recommend", RouteMeta.build(RouteType.ACTIVITY, DayRecommendActivity.class, "/novel/activity/day_recommend", "novel", new java.util.HashMap<String, Integer>(){{put("novelId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/fans_list", RouteMeta.build(RouteType.ACTIVITY, FansListActivity.class, "/novel/activity/fans_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/finish_novel", RouteMeta.build(RouteType.ACTIVITY, FinishNovelIndexActivity.class, "/novel/activity/finish_novel", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/history_index", RouteMeta.build(RouteType.ACTIVITY, HistoryIndexActivity.class, "/novel/activity/history_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/honor_index", RouteMeta.build(RouteType.ACTIVITY, HonorIndexActivity.class, "/novel/activity/honor_index", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/hot_novel_list", RouteMeta.build(RouteType.ACTIVITY, NovelHotListActivity.class, "/novel/activity/hot_novel_list", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/my_collect_mark", RouteMeta.build(RouteType.ACTIVITY, MyCollectMarkActivity.class, "/novel/activity/my_collect_mark", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mTitle", 8); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        // The flag key is spelled isListen here, but mIsListen everywhere else in the group. Both
        // carry code 0.
        atlas.put("/novel/activity/my_novel_post_list", RouteMeta.build(RouteType.ACTIVITY, MyNovelPostListActivity.class, "/novel/activity/my_novel_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("isListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/my_post_booklist_index", RouteMeta.build(RouteType.ACTIVITY, MyPostBookListIndexActivity.class, "/novel/activity/my_post_booklist_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/my_post_infomation_index", RouteMeta.build(RouteType.ACTIVITY, MyPostInfomationIndexActivity.class, "/novel/activity/my_post_infomation_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/my_post_listen_index", RouteMeta.build(RouteType.ACTIVITY, MyPostListenIndexActivity.class, "/novel/activity/my_post_listen_index", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/my_post_novel_index", RouteMeta.build(RouteType.ACTIVITY, MyPostNovelIndexActivity.class, "/novel/activity/my_post_novel_index", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        // The three novel_details paths, here and on the next two lines, declare identical maps:
        // mNovelId with code 3 and mIsEnd with code 0. One extras bundle therefore fits whichever
        // details path a caller picks.
        atlas.put("/novel/activity/novel_details", RouteMeta.build(RouteType.ACTIVITY, NovelDetailsActivity.class, "/novel/activity/novel_details", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsEnd", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_details_lh", RouteMeta.build(RouteType.ACTIVITY, LHNovelDetailsActivity.class, "/novel/activity/novel_details_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsEnd", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_details_zs", RouteMeta.build(RouteType.ACTIVITY, ZSNovelDetailsActivity.class, "/novel/activity/novel_details_zs", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsEnd", 0); }}, -1, Integer.MIN_VALUE));
        // Seven keys make this the largest map in the group. mRecommendType, mTitle and mTag carry
        // code 8. mTypeId, mSex and mRecType carry code 3, and mIsHot carries code 0.
        atlas.put("/novel/activity/novel_list", RouteMeta.build(RouteType.ACTIVITY, NovelListActivity.class, "/novel/activity/novel_list", "novel", new java.util.HashMap<String, Integer>(){{put("mRecommendType", 8); put("mTypeId", 3); put("mTitle", 8); put("mSex", 3); put("mIsHot", 0); put("mRecType", 3); put("mTag", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_month_ticket", RouteMeta.build(RouteType.ACTIVITY, MonthTicketActivity.class, "/novel/activity/novel_month_ticket", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_rank", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/novel/activity/novel_rank", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_rank_lh", RouteMeta.build(RouteType.ACTIVITY, LHRankIndexActivity.class, "/novel/activity/novel_rank_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        // Worked example: a caller that opens this path with a chapter gives mNid, mChapterId and
        // mSegmentId, each code 3, and the flag mListen, code 0. The flag is spelled mListen here,
        // not mIsListen, so an extra named mIsListen has no entry in this route's map.
        atlas.put("/novel/activity/novel_read", RouteMeta.build(RouteType.ACTIVITY, ReadActivity.class, "/novel/activity/novel_read", "novel", new java.util.HashMap<String, Integer>(){{put("mListen", 0); put("mSegmentId", 3); put("mChapterId", 3); put("mNid", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_read_setting", RouteMeta.build(RouteType.ACTIVITY, ReadSettingActivity.class, "/novel/activity/novel_read_setting", "novel", null, -1, Integer.MIN_VALUE));
        // The category key is spelled typeId here and on novel_sort_details, its lh variant,
        // novel_type_list and the preference fragment. It is spelled mTypeId on
        // listen_common_list, novel_list and novel_tag_wall. Both spellings carry code 3.
        atlas.put("/novel/activity/novel_sort", RouteMeta.build(RouteType.ACTIVITY, NovelSortActivity.class, "/novel/activity/novel_sort", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_sort_details", RouteMeta.build(RouteType.ACTIVITY, SortDetailsActivity.class, "/novel/activity/novel_sort_details", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); put("mTitle", 8); put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_sort_details_lh", RouteMeta.build(RouteType.ACTIVITY, LHSortDetailsActivity.class, "/novel/activity/novel_sort_details_lh", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); put("mTitle", 8); put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        // searchValue carries code 8 and is the only key on this route. No other route in the
        // group declares it.
        atlas.put("/novel/activity/novel_tag_list", RouteMeta.build(RouteType.ACTIVITY, NovelTagListActivity.class, "/novel/activity/novel_tag_list", "novel", new java.util.HashMap<String, Integer>(){{put("searchValue", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_tag_wall", RouteMeta.build(RouteType.ACTIVITY, TagWallActivity.class, "/novel/activity/novel_tag_wall", "novel", new java.util.HashMap<String, Integer>(){{put("mTypeId", 3); }}, -1, Integer.MIN_VALUE));
        // novel_process is the only snake_case key in the group and carries code 3. The other
        // three keys repeat the novel_sort_details map.
        atlas.put("/novel/activity/novel_type_list", RouteMeta.build(RouteType.ACTIVITY, NovelTypeListActivity.class, "/novel/activity/novel_type_list", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); put("mTitle", 8); put("mSex", 3); put("novel_process", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/novel_update_index", RouteMeta.build(RouteType.ACTIVITY, NovelUpdateIndexActivity.class, "/novel/activity/novel_update_index", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/special_post_list", RouteMeta.build(RouteType.ACTIVITY, MySpecialPostListActivity.class, "/novel/activity/special_post_list", "novel", null, -1, Integer.MIN_VALUE));
        // mVipWordNumber and mUrgenum carry code 8, the same code that mTitle carries. mNovelId
        // carries code 3. The lh route on the next line declares the identical four keys and
        // codes.
        atlas.put("/novel/activity/urge_list", RouteMeta.build(RouteType.ACTIVITY, UrgeListActivity.class, "/novel/activity/urge_list", "novel", new java.util.HashMap<String, Integer>(){{put("mVipWordNumber", 8); put("mNovelId", 3); put("mUrgenum", 8); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/activity/urge_list_lh", RouteMeta.build(RouteType.ACTIVITY, LHUrgeListActivity.class, "/novel/activity/urge_list_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mVipWordNumber", 8); put("mNovelId", 3); put("mUrgenum", 8); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        // Fragment entries begin here. They use RouteType.FRAGMENT and paths under
        // "/novel/fragment/", and they keep the same argument order and trailing values as the
        // activity entries.
        atlas.put("/novel/fragment/book_chapter", RouteMeta.build(RouteType.FRAGMENT, BookChapterFragment.class, "/novel/fragment/book_chapter", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mIsWuHenSub", 0); put("mChapterId", 3); }}, -1, Integer.MIN_VALUE));
        // This key differs from "/novel/activity/book_list" only in its middle segment, so the two
        // paths are separate keys and neither overwrites the other. This fragment takes mUserId
        // and mType, while the activity takes mNovelId, mAddBookList and mType.
        atlas.put("/novel/fragment/book_list", RouteMeta.build(RouteType.FRAGMENT, BookListFragment.class, "/novel/fragment/book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/book_list_index", RouteMeta.build(RouteType.FRAGMENT, BookListIndexFragment.class, "/novel/fragment/book_list_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/book_mark", RouteMeta.build(RouteType.FRAGMENT, BookMarkListFragment.class, "/novel/fragment/book_mark", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/fragment_listen_common_list", RouteMeta.build(RouteType.FRAGMENT, ListenCommonListFragment.class, "/novel/fragment/fragment_listen_common_list", "novel", null, -1, Integer.MIN_VALUE));
        // The path names a segment comment list but maps to CommentListFragment. Lookups go by the
        // path string, so renaming either the path or the class leaves the other unchanged.
        atlas.put("/novel/fragment/fragment_segment_comment_list", RouteMeta.build(RouteType.FRAGMENT, CommentListFragment.class, "/novel/fragment/fragment_segment_comment_list", "novel", new java.util.HashMap<String, Integer>(){{put("mCommentRequestBean", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/gift", RouteMeta.build(RouteType.FRAGMENT, GiftFragment.class, "/novel/fragment/gift", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/grow_list", RouteMeta.build(RouteType.FRAGMENT, GrowListFragment.class, "/novel/fragment/grow_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/history_list", RouteMeta.build(RouteType.FRAGMENT, HistoryListFragment.class, "/novel/fragment/history_list", "novel", new java.util.HashMap<String, Integer>(){{put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/honor", RouteMeta.build(RouteType.FRAGMENT, HonorFragment.class, "/novel/fragment/honor", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/listen_episode_list", RouteMeta.build(RouteType.FRAGMENT, ListenEpisodeListFragment.class, "/novel/fragment/listen_episode_list", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mEpisodeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/listen_sub_list", RouteMeta.build(RouteType.FRAGMENT, ListenSubListFragment.class, "/novel/fragment/listen_sub_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/listener_shelf", RouteMeta.build(RouteType.FRAGMENT, ListenerShelfFragment.class, "/novel/fragment/listener_shelf", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/listener_shelf_lh", RouteMeta.build(RouteType.FRAGMENT, LHListenerShelfFragment.class, "/novel/fragment/listener_shelf_lh", "novel", null, -1, Integer.MIN_VALUE));
        // mMonth and mYear carry code 8, not the code 3 used by mSex on the same route.
        atlas.put("/novel/fragment/month_ticket", RouteMeta.build(RouteType.FRAGMENT, MonthTicketFragment.class, "/novel/fragment/month_ticket", "novel", new java.util.HashMap<String, Integer>(){{put("mMonth", 8); put("mYear", 8); put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_book_list", RouteMeta.build(RouteType.FRAGMENT, MyBookListFragment.class, "/novel/fragment/my_book_list", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_book_post_list", RouteMeta.build(RouteType.FRAGMENT, MyBookPostListFragment.class, "/novel/fragment/my_book_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_chapter_post_list", RouteMeta.build(RouteType.FRAGMENT, MyChapterPostListFragment.class, "/novel/fragment/my_chapter_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_collection_mark", RouteMeta.build(RouteType.FRAGMENT, MyCollectionMarkFragment.class, "/novel/fragment/my_collection_mark", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_common_post_list", RouteMeta.build(RouteType.FRAGMENT, MyCommonPostListFragment.class, "/novel/fragment/my_common_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_role_post_list", RouteMeta.build(RouteType.FRAGMENT, MyRoleCommentListFragment.class, "/novel/fragment/my_role_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/my_segment_post_list", RouteMeta.build(RouteType.FRAGMENT, MySegmentPostListFragment.class, "/novel/fragment/my_segment_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, Integer.MIN_VALUE));
        // Six keys, of which mIsSearch and mIsHot carry code 0 and mSortField carries code 8. The
        // novel_list activity route also takes mSex and mIsHot, but the two maps otherwise differ,
        // so extras written for one do not all match the other.
        atlas.put("/novel/fragment/novel_list", RouteMeta.build(RouteType.FRAGMENT, NovelListFragment.class, "/novel/fragment/novel_list", "novel", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); put("mSortField", 8); put("mIsSearch", 0); put("mSex", 3); put("mIsHot", 0); put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/novel_message_list", RouteMeta.build(RouteType.FRAGMENT, NovelMessageListFragment.class, "/novel/fragment/novel_message_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNewCount", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
        // Pairs with "/novel/activity/novel_rank", and both declare only mSex with code 3. The
        // same key and code also appear on novel_rank_lh, month_ticket and recommend_novel.
        atlas.put("/novel/fragment/novel_rank", RouteMeta.build(RouteType.FRAGMENT, RankFragment.class, "/novel/fragment/novel_rank", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/novel_sub_list", RouteMeta.build(RouteType.FRAGMENT, NovelSubListFragment.class, "/novel/fragment/novel_sub_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/novel_update_list", RouteMeta.build(RouteType.FRAGMENT, NovelUpdateListFragment.class, "/novel/fragment/novel_update_list", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); put("mRecType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/preference", RouteMeta.build(RouteType.FRAGMENT, PreferenceFragment.class, "/novel/fragment/preference", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); }}, -1, Integer.MIN_VALUE));
        // The path says recommend_listen, but the destination is ListenIndexFragment, with no
        // extras declared.
        atlas.put("/novel/fragment/recommend_listen", RouteMeta.build(RouteType.FRAGMENT, ListenIndexFragment.class, "/novel/fragment/recommend_listen", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/recommend_novel", RouteMeta.build(RouteType.FRAGMENT, RecommendNovelFragment.class, "/novel/fragment/recommend_novel", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/reward", RouteMeta.build(RouteType.FRAGMENT, RewardFragment.class, "/novel/fragment/reward", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIndex", 3); put("mIsListen", 0); }}, -1, Integer.MIN_VALUE));
        // shelf here and shelf_index, shelf_index_lh and shelf_lh on the following lines all pass
        // a null extras map. Only user_shelf among the shelf routes declares a key.
        atlas.put("/novel/fragment/shelf", RouteMeta.build(RouteType.FRAGMENT, ShelfFragment.class, "/novel/fragment/shelf", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/shelf_index", RouteMeta.build(RouteType.FRAGMENT, ShelfIndexFragment.class, "/novel/fragment/shelf_index", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/shelf_index_lh", RouteMeta.build(RouteType.FRAGMENT, LHShelfIndexFragment.class, "/novel/fragment/shelf_index_lh", "novel", null, -1, Integer.MIN_VALUE));
        atlas.put("/novel/fragment/shelf_lh", RouteMeta.build(RouteType.FRAGMENT, LHShelfFragment.class, "/novel/fragment/shelf_lh", "novel", null, -1, Integer.MIN_VALUE));
        // mUserId carries code 3, as on the book_list and novel_list fragment routes.
        atlas.put("/novel/fragment/user_shelf", RouteMeta.build(RouteType.FRAGMENT, UserShelfFragment.class, "/novel/fragment/user_shelf", "novel", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, Integer.MIN_VALUE));
        // The group's only PROVIDER entry is also the last put. Its path has no kind segment, and
        // it declares no extras, so NovelService is reached through this path rather than as a
        // screen or fragment.
        atlas.put("/novel/service", RouteMeta.build(RouteType.PROVIDER, NovelService.class, "/novel/service", "novel", null, -1, Integer.MIN_VALUE));
    }
}
