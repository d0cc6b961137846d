package app.bean

data class RedPacketNovelSearchBean(
        val novel_author: String,
        val novel_cover: String,
        val novel_id: Int,
        val novel_name: String,
        val novel_newcname: String,
        val novel_uptime: Int,
        val second_type_name: String,
        val third_type_name: String
)
