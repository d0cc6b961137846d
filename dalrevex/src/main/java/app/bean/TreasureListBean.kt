package app.bean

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
    data class Data(
        val box_id: Int,
        val end_time: Int,
        val image: String,
        val is_open: Boolean,
        val start_time: Int,
        val title: String,
        val type: Int,
        val type_name: String,
        val user: User
    )

    data class User(
        val avatar_frame_image: String,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String
    )
}
