/*
 * Gson-mapped model for a paged list response, where each row carries a nested user;
 * @SerializedName maps some snake_case JSON keys to camelCase properties, while unannotated fields
 * must match the JSON keys exactly.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulecommon.bean.AdBean

/**
 * One page of results: data holds this page's rows, while total and last_page cover the whole
 * list.
 */
data class TreasureListBean(
    val ad_list: List<AdBean>,
    val current_page: Int,
    val data: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * One row; only boxId, endTime and isOpen are renamed, so start_time keeps its JSON spelling.
     */
    data class Data(
        @SerializedName("box_id") val boxId: Int,
        @SerializedName("end_time") val endTime: Int,
        val image: String,
        @SerializedName("is_open") val isOpen: Boolean,
        val start_time: Int,
        val title: String,
        val type: Int,
        val type_name: String,
        val user: User
    )

    /**
     * Poster of a row; userHead and userNickname are read from user_head and user_nickname.
     */
    data class User(
        val avatar_frame_image: String,
        @SerializedName("user_head") val userHead: String,
        val user_id: Int,
        @SerializedName("user_nickname") val userNickname: String
    )
}
