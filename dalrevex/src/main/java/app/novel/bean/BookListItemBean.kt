package app.novel.bean

/**
 * Only avatar_frame_image is nullable; every other field must be present, and img is typed Any.
 */
data class BookListItemBean(
    val booklist_id: Int,
    val coll_num: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val img: Any,
    val info: String,
    val is_coll: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val novelss: List<NovelItemBean>,
    val remark: String,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String,
    val user_head: String,
    val avatar_frame_image: String?,
    val user_id: Int,
    val user_nickname: String
)
