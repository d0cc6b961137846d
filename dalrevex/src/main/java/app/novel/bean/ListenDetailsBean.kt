package app.novel.bean

import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * 听书详情
 */
data class ListenDetailsBean(
    /**
     * 主播
     */
    val anchor: String,
    /**
     * 主播数量
     */
    val anchor_num: Int,
    /**
     * 作者id
     */
    val author_id: Int,
    /**
     * 作者昵称
     */
    val author_nickname: String,
    /**
     * 书封面
     */
    val cover: String,
    /**
     * 创建时间
     */
    val create_time: Int,
    /**
     * 简介
     */
    val description: String,

    /**
     * 时长
     */
    val duration: Int,

    /**
     * 章节数
     */
    val episode_num: Int,
    val first_fans_rank: FirstFansRank?,
    /**
     * 一级类型
     */
    val first_type_id: Int,
    val urge_count :Int,
    val props_count :Int,

    val first_type_name: String,
    val first_urge_rank: FirstUrgeRank?,
    /**
     * 听书id
     */
    val id: Int,
    /**
     * 是否加精
     */
    val is_best: Boolean,
    /**
     * 是否推荐
     */
    val is_hot: Boolean,
    /**
     * 是否已追
     */
    val is_shelf: Boolean,
    val last_episode: Any,
    val last_episode_id: Int,
    val last_episode_time: Long,
    val last_episode_title: String,

    val listen_post_num: Int,
    val novel: NovelDetailsBean?,//小说详情
    /**
     * 小说id
     */
    val novel_id: Int,
    /**
     * 评论列表
     */
    val post: List<NovelCommentItemBean>,
    /**
     * 完结状态
     */
    val process: Int,
    val process_name: String,
    /**
     * 二级类型
     */
    val second_type_id: Int,
    val second_type_name: String,
    val sell_status_name: String,
    val sign_status_name: String,
    val start_episode_id: Int,
    val start_episode_title: String,

    val status: Int,
    val status_name: String,
    /**
     * 推荐听书
     */
    val tgcs: List<ListenBean>,
    val third_type_id: Int,
    val third_type_name: String,
    /**
     * 听书标题
     */
    val title: String,

    /**
     * 听引导 听书
     */
    val tltj: List<ListenBean>,
    val update_time: Int,
    val user_id: Int,
    val is_automatic: Boolean,
    val is_notrace: Boolean,


    )
