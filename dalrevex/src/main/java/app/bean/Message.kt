package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only newMsgNum and typeName differ from their @SerializedName keys.
 */
data class Message(
    @SerializedName("content")
    val content: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("new_msg_num")
    val newMsgNum: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("type_name")
    val typeName: String
)
