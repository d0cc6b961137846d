package app.bean

import com.google.gson.annotations.SerializedName

data class RedPacketNovelSearchBean(
        @SerializedName("novel_author") val novelAuthor2: String,
        @SerializedName("novel_cover") val novelCover2: String,
        @SerializedName("novel_id") val novelId2: Int,
        @SerializedName("novel_name") val novelName2: String,
        @SerializedName("novel_newcname") val novelNewcname2: String,
        @SerializedName("novel_uptime") val novelUptime2: Int,
        @SerializedName("second_type_name") val secondTypeName2: String,
        val third_type_name: String
)
