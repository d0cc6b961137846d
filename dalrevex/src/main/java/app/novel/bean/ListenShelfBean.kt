/*
 * Holds one shelf entry for a listen item, filled from JSON by Gson: some fields keep their raw
 * snake_case key names, others are mapped with @SerializedName. It nests the item itself, a list
 * of grouped items, and mutable flags for selection and per-entry settings.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Only a second name for the same class, not a separate type.
 */
typealias ListenShelf = ListenShelfBean

/**
 * Equality and hashCode cover every field, including the var flags, so toggling isSelected changes
 * how an entry compares or hashes.
 */
data class ListenShelfBean(
    val create_time: Int,
    val created_at: String,
    val group_id: Int,
    val id: Int,
    @SerializedName("is_top")
    val isTop: Boolean,
    @SerializedName("is_update")
    val isUpdate: Boolean,
    val last_episode_id: Int,
    val last_episode_time: Int,
    @SerializedName("last_episode_title")
    val lastEpisodeTitle: String,
    val listen: ListenBean,
    @SerializedName("listen_id")
    val listenId: Int,
    val number: Int,
    @SerializedName("read_episode_id")
    val readEpisodeId: Int,
    val read_episode_time: Int,
    @SerializedName("read_episode_title")
    val readEpisodeTitle: String,
    val title: String,
    val type: String,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int,
    @SerializedName("group_listen")
    val groupListen: List<ListenBean>,
    //是否被选中
    var isSelected:Boolean=false,
    //是否开启更新提醒
    @SerializedName("is_update_remind")
    var isUpdateRemind:Boolean=false,
    //是否自动
    @SerializedName("is_automatic")
    var isAutomatic:Boolean=false,
    //是否无痕
    @SerializedName("is_notrace")
    var isNotrace:Boolean=false,
    @SerializedName("fans_exp")
    var fansExp:Int,
    @SerializedName("fans_level_name")
    var fansLevelName:String,
    @SerializedName("fans_level")
    var fansLevel:Int
)
