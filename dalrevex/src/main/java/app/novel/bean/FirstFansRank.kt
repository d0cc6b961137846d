/*
 * Holds one fan-ranking entry as immutable values: experience points, head image, user id and
 * nickname.
 */
package app.novel.bean

data class FirstFansRank(
    val fans_exp: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
