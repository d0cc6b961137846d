/*
 * Holds one option entry: its own id, two post ids, a reply count, a title and img.
 */
package app.novel.bean

data class OptionBean(
    val id: Int,
    val post_id: Int,//文章的id
    val comment_post_id: Int,//评论的
    val reply_number: Int,
    val title: String,
    val img: String
)
