/*
 * Gson fills this from JSON: a mutable message list plus a new-message count.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class MessagePageBean(
    // 消息列表
    @SerializedName("message_list")
    val messageList: MutableList<Message>,
    // 新消息数量
    @SerializedName("new_message_total")
    val newMessageTotal: Int
)
