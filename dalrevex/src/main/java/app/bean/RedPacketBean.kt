package app.bean

/**
 * countdown and isRunning are var, and data class equals and hashCode include them, so changing
 * them breaks hash-based lookups.
 */
data class RedPacketBean(
    val red_packet_id:Int,
    val type:String,
    val novel_id:Int,
    val novel:Novel?,
    val user:User?,
    val user_id:Int?,
    val wish:String,
    val total_gold:Int?,
    var countdown:Int?,
    val is_finish:Boolean?,
    val create_time:Int?,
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
        val novel_cover:String,
        val novel_id:Int,
        val novel_name:String
    )
    data class User(
        val avatar_frame_image:String,
        val user_head:String,
        val user_id:Int,
        val user_nickname:String
    )
}
