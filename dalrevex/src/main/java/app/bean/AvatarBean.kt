package app.bean

import com.google.gson.annotations.SerializedName

/**
 * 头像数据
 */
data class AvatarBean(
    @SerializedName("head_id")
    val headId:Int,
    @SerializedName("head_order")
    val headOrder:Int,
    @SerializedName("head_src")
    val headSrc:String
)
