package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills listenId from whichever of listenId, listen_id or id the JSON holds; isSelected is
 * the only mutable field.
 */
data class ListenBean(
    val author_id: Int,
    val author_nickname: String,
    val cover: String,
    val description: String,
    val first_type_name: String,
    val second_type_name: String,
    val third_type_name: String,

    @SerializedName(value = "listenId", alternate = ["listen_id", "id"])
    val listenId: Int,

    val novel_id: Int,
    val episode_num: Int,
    val process_name: String,
    val sell_status_name: String,
    val sign_status_name: String,
    val status_name: String,
    val last_title: String,
    val read_title: String,
    val title: String,
    val user_id: Int,

    var isSelected: Boolean
)
