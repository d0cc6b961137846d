/*
 * Gson maps one opened red packet, nesting its RedPacketBean; the unannotated fields, create_time
 * and red_packet_id, match JSON keys by their own names.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RedPacketMyOpened(
        val create_time: Int,
        @SerializedName("gold") val gold: Int,
        @SerializedName("red_packet") val redPacket: RedPacketBean,
        val red_packet_id: Int
)
