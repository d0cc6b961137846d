package app.column2

/**
 * Every property is non-null and has no default, so each field must be supplied on construction.
 * Being a data class, equals and hashCode compare all fields, including the group list, so beans
 * differing only in one yesterday_ counter are unequal.
 */
data class ColumnDetailBean(
    val article_count: Int,//文章数量
    val author_id: Int,//作者ID
    val author_nickname: String,//作者昵称
    val category_id: Int,//分类ID
    val coll_number: Int,//专栏收藏数量
    val comment_count: Int,//评论数量
    val cover: String,//专栏封面
    val create_time: Int,
    val created_at: String,
    val description: String,//专栏描述
    val follow_count: Int,//关注数量
    val group: List<Group>,//分组
    val id: Int,
    val img: String,//专栏列表封面
    val img_number: Int,//图片数量
    val is_follow: Int,//是否关注
    val last_article_id: Int,//最新文章ID
    val last_article_time: Int,//最新文章时间
    val like_count: Int,//点赞总数
    val month_number: Int,//包月总数
    val publicity_img: String,//公示图
    val rec_number: Int,
    val reward_count: Int,//赞赏总数
    val reward_number: Int,//赞赏数量
    val sign_status: Int,//签约状态
    val sign_status_name: String,//签约状态名称
    val status: Int,//发布状态
    val status_name: String,//发布状态名称
    val tags: String,//专栏标签
    val title: String,//专栏标题
    val update_time: Int,
    val updated_at: String,
    val urge_number: Int,//催更数量
    val user_head: String,//用户头像
    val user_id: Int,//用户ID
    val visits: Int,//浏览总数
    val word_number: Int,//总字数
    val yesterday_coll_number: Int,//昨日收藏数
    val yesterday_month_number: Int,//昨日包月数
    val yesterday_rec_number: Int,
    val yesterday_reward_count: Int,//昨日赞赏总数
    val yesterday_reward_number: Int,//昨日赞赏数
    val yesterday_urge_number: Int,//昨日催更数
    val yesterday_word_number: Int//昨日字数
)
