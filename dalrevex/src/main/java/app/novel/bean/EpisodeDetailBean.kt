/*
 * Holds the full details of one episode, nesting a ListenDetailsBean and a NovelItemBean and
 * linking to neighbouring episodes through pre_episode_id and next_episode_id.
 */
package app.novel.bean

/**
 * Only is_shelf is a var, so it is the one field that can change after construction; property
 * names match the snake_case keys directly, with no SerializedName mapping.
 */
data class EpisodeDetailBean(
    val author_id: Int,
    val create_time: Int,
    val created_at: String,
    val description: String,
    val duration: Int,
    val episode_post_num: Int,
    val id: Int,
    val mark_id: Int,
    val is_automatic: Boolean,
    val is_mark: Boolean,
    val is_notrace: Boolean,
    val is_pay: Boolean,
    var is_shelf: Boolean,
    val is_subscribe: Boolean,
    val is_update_remind: Boolean,
    val listen: ListenDetailsBean,
    val listen_id: Int,
    val next_episode_id: Int,
    val novel: NovelItemBean,
    val novel_id: Int,
    val path: String,
    val pre_episode_id: Int,
    val price: String,
    val show_status: Int,
    val sort: Int,
    val sub_count: Int,
    val sub_num: String,
    val title: String,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int,
    val volume_id: Int
)
