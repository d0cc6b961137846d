package app.bean

import q5.c_2

/**
 * Only newMsgNum and typeName differ from their c_2 keys.
 */
data class Message(
    @c_2("content")
    val content: String,
    @c_2("date")
    val date: String,
    @c_2("new_msg_num")
    val newMsgNum: Int,
    @c_2("type")
    val type: String,
    @c_2("type_name")
    val typeName: String
)
