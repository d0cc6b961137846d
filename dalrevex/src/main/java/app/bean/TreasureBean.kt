/*
 * Gson fills this from JSON on a box, a novel and a user with a prize list; unannotated snake_case
 * names match keys as written.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class TreasureBean(
    val box_icon: String,
    val box_id: Int,
    val box_type: Int,
    val box_type_name: String,
    val end_time: Int,
    val is_follow: Boolean,
    val is_open: Boolean,
    val gold2: Int,
    val novel_author: String,
    val novel_cover: String,
    val novel_id: Int,
    val novel_name: String,
    val prize_list: MutableList<Prize>,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    /**
     * Without annotations, prize_id and sort must equal their JSON keys exactly.
     */
    data class Prize(
        @SerializedName("image") val image: String,
        val prize_id: Int,
        @SerializedName("prize_name") val prizeName: String,
        val sort: Int
    )

}
