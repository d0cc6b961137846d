package app.bean

/**
 * Unlike the other beans, these properties carry no @SerializedName annotation.
 */
data class RedPacketWishBean(
val content: String,
val wish_id: Int
)
