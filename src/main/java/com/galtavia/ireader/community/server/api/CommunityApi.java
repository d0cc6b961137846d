package com.galtavia.ireader.community.server.api;

import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.community.server.entity.ColumnReward;
import com.galtavia.ireader.community.server.entity.CommunityHomeIndex;
import com.galtavia.ireader.community.server.entity.CommunityIndex;
import com.galtavia.ireader.community.server.entity.RewardUser;
import com.galtavia.ireader.community.server.entity.TopicPageResult;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.column.ColumnCommentEvent;
import com.galtavia.ireader.community.server.entity.column.ColumnDetail;
import com.galtavia.ireader.community.server.entity.column.ColumnFans;
import com.galtavia.ireader.community.server.entity.column.ColumnHurry;
import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.community.server.entity.column.ColumnRecommendBean;
import com.galtavia.ireader.community.server.entity.column.LikeColumnEvent;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.BlogDetail;
import com.galtavia.ireader.community.server.entity.forum.ForumUserInfo;
import com.galtavia.ireader.community.server.entity.forum.LikeEvent;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.community.server.entity.list.EmojiBean;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.community.server.entity.list.ListItem;
import com.galtavia.ireader.community.server.entity.list.ListReply;
import com.galtavia.ireader.community.server.entity.topic.TopicComment;
import com.galtavia.ireader.community.server.entity.topic.TopicReply;
import com.galtavia.ireader.community.server.result.CommentBlogResult;
import com.galtavia.ireader.community.server.result.PublishResult;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.ColumnIndexResult;
import com.galtavia.ireader.home.server.entity.SectionBean;
import com.galtavia.ireader.home.server.entity.UserState;
import com.galtavia.ireader.home.server.entity.base.BookListPageResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.ATMessageBean;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.FloatingAd;
import com.galtavia.libservice.server.entity.Topic;
import com.galtavia.libservice.server.entity.UserBean;

import d.a.b0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.b0.a_2;
import l.b0.b_2;
import l.b0.f_2;
import l.b0.o;
import l.b0.t;
import l.b0.u;

public interface CommunityApi {

    //首页
    @f_2("communityIndex")
    b0<ServerResult<CommunityIndex>> getIndex();

    //论坛首页
    @f_2("communityHome")
    b0<ServerResult<CommunityHomeIndex>> getHomeIndex();

    //栏目首页
    @f_2("columnIndex")
    b0<ServerResult<ColumnIndexResult>> getColumnIndex();

    //热门栏目
    @f_2("hotColumnList")
    b0<ServerResult<PageResult<Column>>> getHotColumn(@t("page") int page, @t("size") int size);

    //推荐的栏目
    @f_2("recColumnList")
    b0<ServerResult<PageResult<Column>>> getRecColumn(@t("page") int page, @t("size") int size);

    //获取栏目引导类型
    @f_2("columnGuide")
    b0<ServerResult<Column>> getColumnGuide(@t("type_id") int type_id);

    //栏目详情
    @f_2("columnDetail")
    b0<ServerResult<Column>> getColumnDetail(@t("column_id") int columnId);

    //用户栏目列表
    @f_2("columnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getUserColumn(@t("page") int page,
                                                           @t("size") int size,
                                                           @t("order") String order,
                                                           @t("user_id") int userId);

    //全部栏目文章列表
    @f_2("columnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getAllColumn(@t("page") int page,
                                                          @t("pageSize") int pageSize,
                                                          @t("order") String order);

    //分组栏目文章列表
    @f_2("columnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getGroupColumn(@t("page") int page,
                                                            @t("pageSize") int pageSize,
                                                            @t("order") String order,
                                                            @t("group_id") int group_id,
                                                            @t("column_id") int column_id);

    //栏目搜索
    @f_2("hotColumnList")
    b0<ServerResult<PageResult<Column>>> searchColumn(
            @t("search_value") String value,
            @t("category_ids") String category_ids,
            @t("page") int page,
            @t("pageSize") int pageSize);

    //我关注的作者的所有栏目列表
    @f_2("followColumnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getFollowColumn(@t("page") int page,
                                                             @t("pageSize") int pageSize);

    //我收藏的栏目列表
    @f_2("collArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getStarColumn(@t("page") int page,
                                                           @t("size") int size);

    //栏目推荐列表
    @f_2("columnRecommend")
    b0<ServerResult<ColumnRecommendBean>> getColumnRecommendList(@t("ad_sn") String ad_sn);

    //栏目详情页面
    @f_2("columnArticleDetail")
    b0<ServerResult<ColumnDetail>> getColumnPageDetail(@t("article_id") int article_id);

    //热文
    @f_2("homeColumnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getHomeColumnArticleList(
            @t("page") int page,
            @t("pageSize") int pageSize,
            @t("section_id") int section_id);

    //热文栏目
    @f_2("homeColumnArticleSection")
    b0<ServerResult<ArrayList<SectionBean>>> getHomeColumnArticleSection();

    //收藏和最新
    @f_2("columnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> getColumnArticleList(@t("page") int page,
                                                                  @t("pageSize") int pageSize,
                                                                  @t("order") String order,
                                                                  @t("group_id") int group_id,
                                                                  @t("user_id") int user_id,
                                                                  @t("column_id") int column_id,
                                                                  @t("search_value") int search_value,
                                                                  @t("category_ids") int category_ids,
                                                                  @t("hours_limit") int hours_limit,
                                                                  @t("section_id") int section_id);

    //最新和收藏栏目
    @f_2("columnArticleSection")
    b0<ServerResult<ArrayList<SectionBean>>> getColumnArticleSection();

    //广告栏
    @f_2("columnCarousel")
    b0<ServerResult<List<FloatingAd>>> getColumnAd();

    //栏目打赏道具列表
    @f_2("allColumnPropsList")
    b0<ServerResult<ColumnReward>> getColumnReward();

    //栏目文章搜索
    @f_2("columnArticleList")
    b0<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@t("page") int page,
                                                              @t("search_value") String search_value,
                                                              @t("category_ids") int category_ids,
                                                              @t("pageSize") int pageSize);


    //搜索栏目作者
    @f_2("columnSearchAuthor")
    b0<ServerResult<PageResult<UserBean>>> searchUser(
            @t("search_value") String value,
            @t("category_ids") String category_ids,
            @t("page") int page,
            @t("pageSize") int pageSize);

    //投资人列表
    @f_2("userFinanceList")
    b0<ServerResult<PageResult<UserBean>>> investorList(@t("type") String type,
                                                        @t("page") int page,
                                                        @t("pageSize") int pageSize);

    //我的好友列表
    @f_2("myFriendList")
    b0<ServerResult<PageResult<UserBean>>> getMyFriendList(@t("page") int page,
                                                           @t("pageSize") int pageSize);

    //@列表
    @f_2("atMeList")
    b0<ServerResult<PageResult<ATMessageBean>>> getAtMeList(@t("type") String type,
                                                            @t("page") int page,
                                                            @t("pageSize") int pageSize);

    //搜索可@用户列表
    @o("atSearchUser")
    b0<ServerResult<PageResult<UserBean>>> getAtSearchUser(@t("page") int page,
                                                           @t("pageSize") int pageSize,
                                                           @t("search_value") String search_value);

    //栏目自动订阅
    @o("columnAutomaticSubscribe")
    b0<ServerResult<String>> columnAuto(@t("column_id") String column_id, @t("type") int type);


    //我评论过栏目
    @f_2("getColumnPostList")
    b0<ServerResult<PageResult<ColumnCommentEvent>>> getCommentsColumnMine(@t("page") int page,
                                                                           @t("size") int size);

    //我的喜欢栏目
    @f_2("getColumnLikes")
    b0<ServerResult<PageResult<LikeColumnEvent>>> getColumnLikes(@t("page") int page,
                                                                 @t("size") int size);

    //@消息列表
    @f_2("atMeMessageList")
    b0<ServerResult<PageResult<ATMessageBean>>> getATMessaageBean(@t("page") int page,
                                                                  @t("pageSize") int pageSize);

    //书单首页
    @f_2("booklistIndex")
    b0<ServerResult<PageResult<BookList>>> bookList(@t("page") int page, @t("order") int order);

    //获取栏目下的催更列表
    @f_2("columnUrgeList")
    b0<ServerResult<PageResult<ColumnHurry>>> columnHurry(@t("column_id") int column_id,
                                                          @t("page") int page);

    //栏目粉丝列表
    @f_2("columnFansList")
    b0<ServerResult<PageResult<ColumnFans>>> columnFans(@t("column_id") int column_id,
                                                        @t("page") int page);

    //每日推荐
    @f_2("everydayRecommend")
    b0<ServerResult<BookPoster>> getEverydayRecommend(@t("novel_id") int novel_id);

    //栏目点赞
    @o("columnLikes")
    b0<ServerResult<String>> columnLike(@u Map<String, Object> map);

    // 添加书本到我的书单
    @o("addNovelToBooklist")
    b0<ServerResult<String>> addDesc(@t("booklist_id") int shellId, @t("novel_id") int bookId, @t("remark") String remark);

    //我的书单
    @f_2("userBooklist")
    b0<ServerResult<PageResult<BookList>>> myList(@t("page") int page);

    //用户书单列表
    @f_2("booklistIndex")
    b0<ServerResult<PageResult<BookList>>> getUserBookList(@t("page") int page, @t("user_id") int userId);

    //我收藏的书单
    @f_2("userCollBooklist")
    b0<ServerResult<PageResult<BookList>>> starList(@t("page") int page);

    //收藏书单详情
    @f_2("userCollBooklistDetail")
    b0<ServerResult<PageResult<ListItem>>> listTrans(@t("my_booklist_id") int my_booklist_id,
                                                     @t("booklist_id") int booklist_id,
                                                     @t("page") int page);

    //专题详情
    @f_2("specialDetail")
    b0<ServerResult<PageResult<ListItem>>> getTopicList(@t("page") int page, @t("special_id") int special_id);


    //整本书阅读
    @f_2("specialReadNovel")
    b0<ServerResult<BookDetail>> readNow(@t("novel_id") int novel_id);

    //书架检索
    @f_2("booklistMyShelf")
    b0<ServerResult<PageResult<ListItem>>> searchInShell(@t("page") int page, @t("booklist_id") int booklist_id);

    //符合条件检索
    @f_2("booklistSearchNovel")
    b0<ServerResult<PageResult<ListItem>>> getSearch(@t("booklist_id") int booklist_id, @t("field") String field, @t("value") String value, @t("page") int page);

    // 书架引导列表
    @f_2("shelfGuideList")
    b0<ServerResult<ArrayList<BookPoster>>> getShelfGuideList(@t("novel_id") int novel_id);

    // 栏目文章评论列表
    @f_2("columnPostList")
    b0<ServerResult<PageResult<ColumnComment>>> getColumnComment(@t("article_id") int article_id, @t("page") int page, @t("size") int size, @t("sort_field") String sort_field, @t("sort_value") String sort_value);

    // 文章打赏用户列表
    @f_2("articleRewardList")
    b0<ServerResult<List<RewardUser>>> getRewardUser(@t("article_id") int article_id);

    // 栏目文章打赏
    @o("columnArticleReward")
    b0<ServerResult<String>> addColumnReward(@t("article_id") String article_id, @t("props_id") String props_id);

    //作者小说列表
    @f_2("authorNovelList")
    b0<ServerResult<PageResult<BookPoster>>> authorNovelList(@t("user_id") int user_id,
                                                             @t("page") int page,
                                                             @t("pageSize") int pageSize);

    //论坛探索
    @f_2("forum/thread/search")
    b0<ServerResult<PageResult<Blog>>> getBlogs(@u Map<String, Object> map);

    //关注列表
    @f_2("forum/my/follow/list")
    b0<ServerResult<PageResult<UserBean>>> getFollows(@t("page") int page, @t("size") int size);

    //粉丝
    @f_2("forum/my/fans/list")
    b0<ServerResult<PageResult<UserBean>>> getFans(@t("page") int page, @t("size") int size);

    //论坛模块
    @f_2("forum/category/list")
    b0<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getModules();

    //有效论坛模块
    @f_2("forum/thread/category/list")
    b0<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getValidModules();

    //论坛Tag
    @f_2("forum/tag/list")
    b0<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getForumTagList();

    //论坛收藏
    @f_2("forum/my/collect/list")
    b0<ServerResult<PageResult<Blog>>> getStars(@t("page") int page, @t("size") int size);

    //论坛评论
    @f_2("forum/thread/comment/list")
    b0<ServerResult<PageResult<BlogComment>>> getCommentList(@u Map<String, Object> map);

    //论坛评论回复
    @f_2("forum/thread/reply/list")
    b0<ServerResult<PageResult<BlogComment>>> getBlogReply(@t("thread_id") int threadId,
                                                           @t("post_id") int postId,
                                                           @t("page") int page,
                                                           @t("size") int size);

    //发帖
    @o("forum/thread/publish")
    b0<ServerResult<PublishResult>> publish(@a_2 Map<String, Object> map);

    //查询用户状态
    @o("toUserStatus")
    b0<ServerResult<UserState>> toUserStatus(@t("user_id") int user_id);

    //被喜欢事件
    @f_2("forum/like/me/list")
    b0<ServerResult<PageResult<LikeEvent>>> getLikes(@t("page") int page, @t("size") int size);

    //被评论事件
    @f_2("forum/comment/me/list")
    b0<ServerResult<PageResult<BlogComment>>> getCommentsMine(@t("page") int page, @t("size") int size);

    //帖子详情
    @f_2("forum/thread/detail")
    b0<ServerResult<BlogDetail>> getBlogDetail(@t("thread_id") int threadId);

    //获取单个评论
    @f_2("forum/thread/comment")
    b0<ServerResult<BlogComment>> getSingleComment(@t("post_id") int post_id);

    //论坛轮播图
    @f_2("forum/ad_list")
    b0<ServerResult<List<FloatingAd>>> requestBanner(@t("type_id") int type_id);

    //论坛回复
    @o("forum/thread/reply")
    b0<ServerResult<CommentBlogResult>> addBlogComment(@u Map<String, Object> map);

    //论坛回复
    @o("forum/thread/reply")
    b0<ServerResult<CommentBlogResult>> addBlogComment(@t("id") int id, @t("thread_id") int thread_id, @t("content") String content, @t("reply_post_id") int reply_post_id, @t("images") String images);


    //论坛关注用户
    @o("forum/follow/user")
    b0<ServerResult<String>> follow(@t("to_user_id") int userId, @t("status") int status);

    //论坛收藏
    @o("forum/thread/collect")
    b0<ServerResult<String>> star(@t("thread_id") int threadId, @t("status") int status);

    //论坛点赞
    @o("forum/thread/like")
    b0<ServerResult<String>> thumbLike(@t("post_id") int postId, @t("status") int status);

    //论坛拉黑
    @o("forum/my/blacklist/add")
    b0<ServerResult<String>> block(@t("to_user_id") int userId);

    //论坛去掉拉黑
    @o("forum/my/blacklist/delete")
    b0<ServerResult<String>> unblock(@t("to_user_id") int userId);

    //论坛查找拉黑
    @f_2("forum/my/blacklist/list")
    b0<ServerResult<PageResult<UserBean>>> getBlock(@t("page") int page, @t("size") int size);

    //个人主页
    @f_2("forum/userinfo")
    b0<ServerResult<ForumUserInfo>> getUserInfo(@t("user_id") int userId);

    //表情管理
    @f_2("emoticonList")
    b0<ServerResult<List<EmojiBean>>> getEmojiList();

    //创建书单
    @o("createBooklist")
    b0<ServerResult<BookList>> addList(@t("title") String title, @t("info") String info);

    //删除书单
    @b_2("deleteBooklist")
    b0<ServerResult<String>> deleteList(@t("booklist_id") String shellId);

    //修改书单中小说的备注
    @o("updateNovelToBooklist")
    b0<ServerResult<String>> updateDesc(@t("booklist_id") int shell_id, @t("novel_id") int book_d, @t("remark") String remark);

    //修改书单
    @o("updateBooklist")
    b0<ServerResult<String>> updateList(@t("booklist_id") int shellId, @t("info") String info);

    // 从书单删除小说
    @b_2("deleteNovelToBooklist")
    b0<ServerResult<String>> deleteItem(@t("booklist_id") int shell_id, @t("novel_id") int book_id);

    //栏目列表
    @f_2("columnList")
    b0<ServerResult<PageResult<Column>>> getColumnList(@t("page") int page,
                                                       @t("pageSize") int pageSize,
                                                       @t("search_value") String value,
                                                       @t("category_ids") String category_ids,
                                                       @t("sort_field") String sort_field,
                                                       @t("sort_value") String sort_value);

    //发表评论
    @o("addColumnPost")
    b0<ServerResult<ColumnComment>> addColumnComment(@t("column_id") int column_id,
                                                     @t("article_id") int article_id,
                                                     @t("reply_post_id") int reply_post_id,
                                                     @t("id") int id,
                                                     @t("content") String content,
                                                     @t("img") String img);

    //发表评论
    @o("addColumnPost")
    b0<ServerResult<ColumnComment>> addColumnComment(@u Map<String, Object> map);

    //收藏栏目文章
    @o("collColumn")
    b0<ServerResult<String>> starColumn(@t("article_id") int article_id,
                                        @t("status") int status);

    //订阅
    @o("columnArticleSubscribe")
    b0<ServerResult<String>> columnSubscribe(@t("article_id") String article_id);

    //点赞
    @o("booklistLike")
    b0<ServerResult<String>> listLike(@t("type") int type, @t("booklist_id") int id, @t("novel_id") int stat, @t("like_type") int sort_value);

    //点赞
    @o("booklistLike")
    b0<ServerResult<String>> listCommentLike(@t("type") int type, @t("booklist_id") int id, @t("comment_id") int stat, @t("like_type") int sort_value);

    //点赞
    @o("booklistLike")
    b0<ServerResult<String>> listReplyLike(@t("type") int type, @t("booklist_id") int id, @t("comment_id") int stat, @t("reply_id") int reply_id, @t("like_type") int sort_value);

    //收藏书单
    @o("collBooklist")
    b0<ServerResult<String>> listStar(@t("booklist_id") int shellId);

    //栏目评论回复
    @f_2("columnPostReply")
    b0<ServerResult<PageResult<ColumnComment>>> getColumnReply(@t("post_id") int post_id, @t("page") int page, @t("size") int size);

    //取消收藏书单
    @o("cancelCollBooklist")
    b0<ServerResult<String>> cancelStar(@t("booklist_id") int stat);

    //专题列表
    @f_2("specialList")
    b0<ServerResult<PageResult<Topic>>> getTopics(@t("page") int page);

    //专题回复列表
    @f_2("specialReplyList")
    b0<ServerResult<TopicPageResult<TopicReply>>> getTopicReply(@t("comment_id") int comment_id, @t("page") int page);

    //点赞
    @o("specialLike")
    b0<ServerResult<String>> topicLike(@t("type") int type, @t("special_id") int id, @t("like_type") int sort_value);

    //点赞
    @o("specialLike")
    b0<ServerResult<String>> topicCommentLike(@t("type") int type, @t("special_id") int id, @t("comment_id") int comment_id, @t("like_type") int sort_value);

    //点赞
    @o("booklistLike")
    b0<ServerResult<String>> topicReplyLike(@t("type") int type, @t("special_id") int id, @t("comment_id") int comment_id, @t("reply_id") int reply_id, @t("like_type") int sort_value);

    //发表评论
    @o("addBooklistReply")
    b0<ServerResult<ListReply>> listReply(@t("id") int id, @t("comment_id") int comment_id,
                                          @t("reply_rid") int reply_rid, @t("reply_content") String reply_content);

    //发表评论
    @o("addBooklistReply")
    b0<ServerResult<ListReply>> listReply(@t("comment_id") int comment_id,
                                          @t("reply_rid") int reply_rid, @t("reply_type") int reply_type,
                                          @t("reply_content") String reply_content, @t("to_uid") int to_uid);


    //发表评论
    @o("addSpecialComment")
    b0<ServerResult<TopicComment>> commentTopic(@t("special_id") int id, @t("comment_content") String comment_content);

    //发表评论
    @o("addSpecialReply")
    b0<ServerResult<TopicReply>> topicReply(@t("comment_id") int comment_id, @t("reply_rid") int reply_rid,
                                            @t("reply_type") int reply_type, @t("reply_content") String reply_content, @t("to_uid") int to_uid);

    //获取评论列表
    @f_2("booklistCommentList")
    b0<ServerResult<PageResult<ListComment>>> getCommentsList(@t("booklist_id") int booklist_id, @t("page") int page);

    //获取评论列表
    @f_2("specialCommentList")
    b0<ServerResult<PageResult<TopicComment>>> getCommentsTopic(@t("special_id") int id, @t("page") int page);

    //获取回复列表
    @f_2("booklistReplyList")
    b0<ServerResult<PageResult<ListReply>>> getListReply(@t("comment_id") int id, @t("page") int page);

    //书单详情
    @f_2("booklistDetail")
    b0<ServerResult<BookListPageResult<ListItem>>> getListDetail(@t("booklist_id") int id, @t("page") int page);

    //发表评论
    @o("addBooklistComment")
    b0<ServerResult<ListComment>> commentList(@t("booklist_id") int id, @t("comment_content") String comment_content);

    //发表评论
    @o("addBooklistComment")
    b0<ServerResult<ListComment>> commentList(@t("booklist_id") int id, @t("comment_content") String comment_content, @t("id") int reply_id);

    //举报
    @f_2("report")
    b0<ServerResult<String>> report(@u Map<String, Object> map);

    // 查询是否有权创建书单
    @f_2("checkUserCreateBooklistAuthority")
    b0<ServerResult<Object>> checkUserCreateBooklistAuthority();


}
