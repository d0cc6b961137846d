/*
 * Holds one red packet parsed from JSON by Gson: @SerializedName maps snake_case keys to camelCase
 * properties, and unannotated properties keep the key name as written. Nested Novel and User
 * objects are nullable.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * countdown and isRunning are var, and data class equals and hashCode include them, so changing
 * them breaks hash-based lookups.
 */
data class RedPacketBean(
    @SerializedName("red_packet_id") val redPacketId:Int,
    val type:String,
    val novel_id:Int,
    val novel:Novel?,
    val user:User?,
    val user_id:Int?,
    val wish:String,
    @SerializedName("total_gold") val totalGold:Int?,
    var countdown:Int?,
    @SerializedName("is_finish") val isFinish:Boolean?,
    @SerializedName("create_time") val createTime:Int?,
    val number:Int?,
    val open_gold:Int?,
    val open_interval:Int?,
    val open_number:Int?,
    val remind:String?,
    val gold:Int?,//小说红包金额
    var isRunning:Boolean?
){
    data class Novel(
        val novel_author:String,
        @SerializedName("novel_cover") val novelCover:String,
        val novel_id:Int,
        @SerializedName("novel_name") val novelName:String
    )
    /**
     * Sender profile read from the packet's user object, with frame, head image and nickname
     * mapped from snake_case keys.
     */
    data class User(
        @SerializedName("avatar_frame_image") val avatarFrameImage:String,
        @SerializedName("user_head") val userHead:String,
        val user_id:Int,
        @SerializedName("user_nickname") val userNickname:String
    )
}
