/*
 * Holds one listen entry decoded from JSON by Gson. Annotated fields read the quoted key, and the
 * others read keys spelled like their property names. isSelected is the only field that can be
 * reassigned after decoding.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills listenId from whichever of listenId, listen_id or id is present. If several are
 * present, the last one read wins.
 */
data class ListenBean(
    val author_id: Int,
    @SerializedName("author_nickname")
    val authorNickname: String,
    val cover: String,
    val description: String,
    @SerializedName("first_type_name")
    val firstTypeName: String,
    @SerializedName("second_type_name")
    val secondTypeName: String,
    @SerializedName("third_type_name")
    val thirdTypeName: String,

    @SerializedName(value = "listenId", alternate = ["listen_id", "id"])
    val listenId: Int,

    val novel_id: Int,
    @SerializedName("episode_num")
    val episodeNum: Int,
    @SerializedName("process_name")
    val processName: String,
    val sell_status_name: String,
    val sign_status_name: String,
    val status_name: String,
    @SerializedName("last_title")
    val lastTitle: String,
    @SerializedName("read_title")
    val readTitle: String,
    val title: String,
    val user_id: Int,

    var isSelected: Boolean
)
