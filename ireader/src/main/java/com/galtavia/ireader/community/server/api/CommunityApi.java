/*
 * Declares the HTTP endpoints for community features: column articles, book lists, topics, forum
 * threads, follows, blocks and @-mentions. Retrofit builds each request from the annotated path,
 * resolved against the base URL of the Retrofit instance that creates the proxy. Each method
 * returns an RxJava Observable of a ServerResult holding the typed payload. Several paths, such as
 * columnArticleList, booklistLike, specialLike and addColumnPost, back more than one method, and
 * those methods differ only in the query keys they send. An int parameter is always sent, zero
 * included, while Retrofit drops a null String query value.
 */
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;


/**
 * Paging keys are not uniform: some endpoints read "size" and others "pageSize", so a new call
 * must copy the key of the endpoint it targets. Every POST except publish sends its data as query
 * parameters; publish sends its map as a request body through the configured converter. The
 * QueryMap methods pass the caller's keys as given, and Retrofit rejects a null key or value with
 * an IllegalArgumentException. deleteList and deleteItem use HTTP DELETE with query parameters.
 * Retrofit's Observables are cold, so no request is made until something subscribes, and each new
 * subscription makes the request again.
 */
public interface CommunityApi {

    //首页
    @GET("communityIndex")
    Observable<ServerResult<CommunityIndex>> getIndex();

    //论坛首页
    @GET("communityHome")
    Observable<ServerResult<CommunityHomeIndex>> getHomeIndex();

    //栏目首页
    @GET("columnIndex")
    Observable<ServerResult<ColumnIndexResult>> getColumnIndex();

    //热门栏目
    @GET("hotColumnList")
    Observable<ServerResult<PageResult<Column>>> getHotColumn(@Query("page") int page, @Query("size") int size);

    //推荐的栏目
    @GET("recColumnList")
    Observable<ServerResult<PageResult<Column>>> getRecColumn(@Query("page") int page, @Query("size") int size);

    //获取栏目引导类型
    @GET("columnGuide")
    Observable<ServerResult<Column>> getColumnGuide(@Query("type_id") int type_id);

    //栏目详情
    @GET("columnDetail")
    Observable<ServerResult<Column>> getColumnDetail(@Query("column_id") int columnId);

    //用户栏目列表
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getUserColumn(@Query("page") int page,
                                                           @Query("size") int size,
                                                           @Query("order") String order,
                                                           @Query("user_id") int userId);

    //全部栏目文章列表
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getAllColumn(@Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("order") String order);

    //分组栏目文章列表
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getGroupColumn(@Query("page") int page,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("order") String order,
                                                            @Query("group_id") int group_id,
                                                            @Query("column_id") int column_id);

    //栏目搜索
    @GET("hotColumnList")
    Observable<ServerResult<PageResult<Column>>> searchColumn(
            @Query("search_value") String value,
            @Query("category_ids") String category_ids,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //我关注的作者的所有栏目列表
    @GET("followColumnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getFollowColumn(@Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    //我收藏的栏目列表
    @GET("collArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getStarColumn(@Query("page") int page,
                                                           @Query("size") int size);

    //栏目推荐列表
    @GET("columnRecommend")
    Observable<ServerResult<ColumnRecommendBean>> getColumnRecommendList(@Query("ad_sn") String ad_sn);

    //栏目详情页面
    @GET("columnArticleDetail")
    Observable<ServerResult<ColumnDetail>> getColumnPageDetail(@Query("article_id") int article_id);

    //热文
    @GET("homeColumnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getHomeColumnArticleList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("section_id") int section_id);

    //热文栏目
    @GET("homeColumnArticleSection")
    Observable<ServerResult<ArrayList<SectionBean>>> getHomeColumnArticleSection();

    //收藏和最新
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getColumnArticleList(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("order") String order,
                                                                  @Query("group_id") int group_id,
                                                                  @Query("user_id") int user_id,
                                                                  @Query("column_id") int column_id,
                                                                  @Query("search_value") int search_value,
                                                                  @Query("category_ids") int category_ids,
                                                                  @Query("hours_limit") int hours_limit,
                                                                  @Query("section_id") int section_id);

    //最新和收藏栏目
    @GET("columnArticleSection")
    Observable<ServerResult<ArrayList<SectionBean>>> getColumnArticleSection();

    //广告栏
    @GET("columnCarousel")
    Observable<ServerResult<List<FloatingAd>>> getColumnAd();

    //栏目打赏道具列表
    @GET("allColumnPropsList")
    Observable<ServerResult<ColumnReward>> getColumnReward();

    //栏目文章搜索
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@Query("page") int page,
                                                              @Query("search_value") String search_value,
                                                              @Query("category_ids") int category_ids,
                                                              @Query("pageSize") int pageSize);


    //搜索栏目作者
    @GET("columnSearchAuthor")
    Observable<ServerResult<PageResult<UserBean>>> searchUser(
            @Query("search_value") String value,
            @Query("category_ids") String category_ids,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //投资人列表
    @GET("userFinanceList")
    Observable<ServerResult<PageResult<UserBean>>> investorList(@Query("type") String type,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    //我的好友列表
    @GET("myFriendList")
    Observable<ServerResult<PageResult<UserBean>>> getMyFriendList(@Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    //@列表
    @GET("atMeList")
    Observable<ServerResult<PageResult<ATMessageBean>>> getAtMeList(@Query("type") String type,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    //搜索可@用户列表
    @POST("atSearchUser")
    Observable<ServerResult<PageResult<UserBean>>> getAtSearchUser(@Query("page") int page,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("search_value") String search_value);

    //栏目自动订阅
    @POST("columnAutomaticSubscribe")
    Observable<ServerResult<String>> columnAuto(@Query("column_id") String column_id, @Query("type") int type);


    //我评论过栏目
    @GET("getColumnPostList")
    Observable<ServerResult<PageResult<ColumnCommentEvent>>> getCommentsColumnMine(@Query("page") int page,
                                                                           @Query("size") int size);

    //我的喜欢栏目
    @GET("getColumnLikes")
    Observable<ServerResult<PageResult<LikeColumnEvent>>> getColumnLikes(@Query("page") int page,
                                                                 @Query("size") int size);

    //@消息列表
    @GET("atMeMessageList")
    Observable<ServerResult<PageResult<ATMessageBean>>> getATMessaageBean(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    //书单首页
    @GET("booklistIndex")
    Observable<ServerResult<PageResult<BookList>>> bookList(@Query("page") int page, @Query("order") int order);

    //获取栏目下的催更列表
    @GET("columnUrgeList")
    Observable<ServerResult<PageResult<ColumnHurry>>> columnHurry(@Query("column_id") int column_id,
                                                          @Query("page") int page);

    //栏目粉丝列表
    @GET("columnFansList")
    Observable<ServerResult<PageResult<ColumnFans>>> columnFans(@Query("column_id") int column_id,
                                                        @Query("page") int page);

    //每日推荐
    @GET("everydayRecommend")
    Observable<ServerResult<BookPoster>> getEverydayRecommend(@Query("novel_id") int novel_id);

    //栏目点赞
    @POST("columnLikes")
    Observable<ServerResult<String>> columnLike(@QueryMap Map<String, Object> map);

    // 添加书本到我的书单
    @POST("addNovelToBooklist")
    Observable<ServerResult<String>> addDesc(@Query("booklist_id") int shellId, @Query("novel_id") int bookId, @Query("remark") String remark);

    //我的书单
    @GET("userBooklist")
    Observable<ServerResult<PageResult<BookList>>> myList(@Query("page") int page);

    //用户书单列表
    @GET("booklistIndex")
    Observable<ServerResult<PageResult<BookList>>> getUserBookList(@Query("page") int page, @Query("user_id") int userId);

    //我收藏的书单
    @GET("userCollBooklist")
    Observable<ServerResult<PageResult<BookList>>> starList(@Query("page") int page);

    //收藏书单详情
    @GET("userCollBooklistDetail")
    Observable<ServerResult<PageResult<ListItem>>> listTrans(@Query("my_booklist_id") int my_booklist_id,
                                                     @Query("booklist_id") int booklist_id,
                                                     @Query("page") int page);

    //专题详情
    @GET("specialDetail")
    Observable<ServerResult<PageResult<ListItem>>> getTopicList(@Query("page") int page, @Query("special_id") int special_id);


    //整本书阅读
    @GET("specialReadNovel")
    Observable<ServerResult<BookDetail>> readNow(@Query("novel_id") int novel_id);

    //书架检索
    @GET("booklistMyShelf")
    Observable<ServerResult<PageResult<ListItem>>> searchInShell(@Query("page") int page, @Query("booklist_id") int booklist_id);

    //符合条件检索
    @GET("booklistSearchNovel")
    Observable<ServerResult<PageResult<ListItem>>> getSearch(@Query("booklist_id") int booklist_id, @Query("field") String field, @Query("value") String value, @Query("page") int page);

    // 书架引导列表
    @GET("shelfGuideList")
    Observable<ServerResult<ArrayList<BookPoster>>> getShelfGuideList(@Query("novel_id") int novel_id);

    // 栏目文章评论列表
    @GET("columnPostList")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnComment(@Query("article_id") int article_id, @Query("page") int page, @Query("size") int size, @Query("sort_field") String sort_field, @Query("sort_value") String sort_value);

    // 文章打赏用户列表
    @GET("articleRewardList")
    Observable<ServerResult<List<RewardUser>>> getRewardUser(@Query("article_id") int article_id);

    // 栏目文章打赏
    @POST("columnArticleReward")
    Observable<ServerResult<String>> addColumnReward(@Query("article_id") String article_id, @Query("props_id") String props_id);

    //作者小说列表
    @GET("authorNovelList")
    Observable<ServerResult<PageResult<BookPoster>>> authorNovelList(@Query("user_id") int user_id,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    //论坛探索
    @GET("forum/thread/search")
    Observable<ServerResult<PageResult<Blog>>> getBlogs(@QueryMap Map<String, Object> map);

    //关注列表
    @GET("forum/my/follow/list")
    Observable<ServerResult<PageResult<UserBean>>> getFollows(@Query("page") int page, @Query("size") int size);

    //粉丝
    @GET("forum/my/fans/list")
    Observable<ServerResult<PageResult<UserBean>>> getFans(@Query("page") int page, @Query("size") int size);

    //论坛模块
    @GET("forum/category/list")
    Observable<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getModules();

    //有效论坛模块
    @GET("forum/thread/category/list")
    Observable<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getValidModules();

    //论坛Tag
    @GET("forum/tag/list")
    Observable<ServerResult<List<com.galtavia.ireader.community.server.entity.forum.Module>>> getForumTagList();

    //论坛收藏
    @GET("forum/my/collect/list")
    Observable<ServerResult<PageResult<Blog>>> getStars(@Query("page") int page, @Query("size") int size);

    //论坛评论
    @GET("forum/thread/comment/list")
    Observable<ServerResult<PageResult<BlogComment>>> getCommentList(@QueryMap Map<String, Object> map);

    //论坛评论回复
    @GET("forum/thread/reply/list")
    Observable<ServerResult<PageResult<BlogComment>>> getBlogReply(@Query("thread_id") int threadId,
                                                           @Query("post_id") int postId,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    //发帖
    @POST("forum/thread/publish")
    Observable<ServerResult<PublishResult>> publish(@Body Map<String, Object> map);

    //查询用户状态
    @POST("toUserStatus")
    Observable<ServerResult<UserState>> toUserStatus(@Query("user_id") int user_id);

    //被喜欢事件
    @GET("forum/like/me/list")
    Observable<ServerResult<PageResult<LikeEvent>>> getLikes(@Query("page") int page, @Query("size") int size);

    //被评论事件
    @GET("forum/comment/me/list")
    Observable<ServerResult<PageResult<BlogComment>>> getCommentsMine(@Query("page") int page, @Query("size") int size);

    //帖子详情
    @GET("forum/thread/detail")
    Observable<ServerResult<BlogDetail>> getBlogDetail(@Query("thread_id") int threadId);

    //获取单个评论
    @GET("forum/thread/comment")
    Observable<ServerResult<BlogComment>> getSingleComment(@Query("post_id") int post_id);

    //论坛轮播图
    @GET("forum/ad_list")
    Observable<ServerResult<List<FloatingAd>>> requestBanner(@Query("type_id") int type_id);

    //论坛回复
    @POST("forum/thread/reply")
    Observable<ServerResult<CommentBlogResult>> addBlogComment(@QueryMap Map<String, Object> map);

    //论坛回复
    @POST("forum/thread/reply")
    Observable<ServerResult<CommentBlogResult>> addBlogComment(@Query("id") int id, @Query("thread_id") int thread_id, @Query("content") String content, @Query("reply_post_id") int reply_post_id, @Query("images") String images);


    //论坛关注用户
    @POST("forum/follow/user")
    Observable<ServerResult<String>> follow(@Query("to_user_id") int userId, @Query("status") int status);

    //论坛收藏
    @POST("forum/thread/collect")
    Observable<ServerResult<String>> star(@Query("thread_id") int threadId, @Query("status") int status);

    //论坛点赞
    @POST("forum/thread/like")
    Observable<ServerResult<String>> thumbLike(@Query("post_id") int postId, @Query("status") int status);

    //论坛拉黑
    @POST("forum/my/blacklist/add")
    Observable<ServerResult<String>> block(@Query("to_user_id") int userId);

    //论坛去掉拉黑
    @POST("forum/my/blacklist/delete")
    Observable<ServerResult<String>> unblock(@Query("to_user_id") int userId);

    //论坛查找拉黑
    @GET("forum/my/blacklist/list")
    Observable<ServerResult<PageResult<UserBean>>> getBlock(@Query("page") int page, @Query("size") int size);

    //个人主页
    @GET("forum/userinfo")
    Observable<ServerResult<ForumUserInfo>> getUserInfo(@Query("user_id") int userId);

    //表情管理
    @GET("emoticonList")
    Observable<ServerResult<List<EmojiBean>>> getEmojiList();

    //创建书单
    @POST("createBooklist")
    Observable<ServerResult<BookList>> addList(@Query("title") String title, @Query("info") String info);

    //删除书单
    @DELETE("deleteBooklist")
    Observable<ServerResult<String>> deleteList(@Query("booklist_id") String shellId);

    //修改书单中小说的备注
    @POST("updateNovelToBooklist")
    Observable<ServerResult<String>> updateDesc(@Query("booklist_id") int shell_id, @Query("novel_id") int book_d, @Query("remark") String remark);

    //修改书单
    @POST("updateBooklist")
    Observable<ServerResult<String>> updateList(@Query("booklist_id") int shellId, @Query("info") String info);

    // 从书单删除小说
    @DELETE("deleteNovelToBooklist")
    Observable<ServerResult<String>> deleteItem(@Query("booklist_id") int shell_id, @Query("novel_id") int book_id);

    //栏目列表
    @GET("columnList")
    Observable<ServerResult<PageResult<Column>>> getColumnList(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("search_value") String value,
                                                       @Query("category_ids") String category_ids,
                                                       @Query("sort_field") String sort_field,
                                                       @Query("sort_value") String sort_value);

    //发表评论
    @POST("addColumnPost")
    Observable<ServerResult<ColumnComment>> addColumnComment(@Query("column_id") int column_id,
                                                     @Query("article_id") int article_id,
                                                     @Query("reply_post_id") int reply_post_id,
                                                     @Query("id") int id,
                                                     @Query("content") String content,
                                                     @Query("img") String img);

    //发表评论
    @POST("addColumnPost")
    Observable<ServerResult<ColumnComment>> addColumnComment(@QueryMap Map<String, Object> map);

    //收藏栏目文章
    @POST("collColumn")
    Observable<ServerResult<String>> starColumn(@Query("article_id") int article_id,
                                        @Query("status") int status);

    //订阅
    @POST("columnArticleSubscribe")
    Observable<ServerResult<String>> columnSubscribe(@Query("article_id") String article_id);

    //点赞
    @POST("booklistLike")
    Observable<ServerResult<String>> listLike(@Query("type") int type, @Query("booklist_id") int id, @Query("novel_id") int stat, @Query("like_type") int sort_value);

    //点赞
    @POST("booklistLike")
    Observable<ServerResult<String>> listCommentLike(@Query("type") int type, @Query("booklist_id") int id, @Query("comment_id") int stat, @Query("like_type") int sort_value);

    //点赞
    @POST("booklistLike")
    Observable<ServerResult<String>> listReplyLike(@Query("type") int type, @Query("booklist_id") int id, @Query("comment_id") int stat, @Query("reply_id") int reply_id, @Query("like_type") int sort_value);

    //收藏书单
    @POST("collBooklist")
    Observable<ServerResult<String>> listStar(@Query("booklist_id") int shellId);

    //栏目评论回复
    @GET("columnPostReply")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnReply(@Query("post_id") int post_id, @Query("page") int page, @Query("size") int size);

    //取消收藏书单
    @POST("cancelCollBooklist")
    Observable<ServerResult<String>> cancelStar(@Query("booklist_id") int stat);

    //专题列表
    @GET("specialList")
    Observable<ServerResult<PageResult<Topic>>> getTopics(@Query("page") int page);

    //专题回复列表
    @GET("specialReplyList")
    Observable<ServerResult<TopicPageResult<TopicReply>>> getTopicReply(@Query("comment_id") int comment_id, @Query("page") int page);

    //点赞
    @POST("specialLike")
    Observable<ServerResult<String>> topicLike(@Query("type") int type, @Query("special_id") int id, @Query("like_type") int sort_value);

    //点赞
    @POST("specialLike")
    Observable<ServerResult<String>> topicCommentLike(@Query("type") int type, @Query("special_id") int id, @Query("comment_id") int comment_id, @Query("like_type") int sort_value);

    //点赞
    @POST("specialLike")
    Observable<ServerResult<String>> topicReplyLike(@Query("type") int type, @Query("special_id") int id, @Query("comment_id") int comment_id, @Query("reply_id") int reply_id, @Query("like_type") int sort_value);

    //发表评论
    @POST("addBooklistReply")
    Observable<ServerResult<ListReply>> listReply(@Query("id") int id, @Query("comment_id") int comment_id,
                                          @Query("reply_rid") int reply_rid, @Query("reply_content") String reply_content);

    //发表评论
    @POST("addBooklistReply")
    Observable<ServerResult<ListReply>> listReply(@Query("comment_id") int comment_id,
                                          @Query("reply_rid") int reply_rid, @Query("reply_type") int reply_type,
                                          @Query("reply_content") String reply_content, @Query("to_uid") int to_uid);


    //发表评论
    @POST("addSpecialComment")
    Observable<ServerResult<TopicComment>> commentTopic(@Query("special_id") int id, @Query("comment_content") String comment_content);

    //发表评论
    @POST("addSpecialReply")
    Observable<ServerResult<TopicReply>> topicReply(@Query("comment_id") int comment_id, @Query("reply_rid") int reply_rid,
                                            @Query("reply_type") int reply_type, @Query("reply_content") String reply_content, @Query("to_uid") int to_uid);

    //获取评论列表
    @GET("booklistCommentList")
    Observable<ServerResult<PageResult<ListComment>>> getCommentsList(@Query("booklist_id") int booklist_id, @Query("page") int page);

    //获取评论列表
    @GET("specialCommentList")
    Observable<ServerResult<PageResult<TopicComment>>> getCommentsTopic(@Query("special_id") int id, @Query("page") int page);

    //获取回复列表
    @GET("booklistReplyList")
    Observable<ServerResult<PageResult<ListReply>>> getListReply(@Query("comment_id") int id, @Query("page") int page);

    //书单详情
    @GET("booklistDetail")
    Observable<ServerResult<BookListPageResult<ListItem>>> getListDetail(@Query("booklist_id") int id, @Query("page") int page);

    //发表评论
    @POST("addBooklistComment")
    Observable<ServerResult<ListComment>> commentList(@Query("booklist_id") int id, @Query("comment_content") String comment_content);

    //发表评论
    @POST("addBooklistComment")
    Observable<ServerResult<ListComment>> commentList(@Query("booklist_id") int id, @Query("comment_content") String comment_content, @Query("id") int reply_id);

    //举报
    @GET("report")
    Observable<ServerResult<String>> report(@QueryMap Map<String, Object> map);

    // 查询是否有权创建书单
    @GET("checkUserCreateBooklistAuthority")
    Observable<ServerResult<Object>> checkUserCreateBooklistAuthority();


}
