package com.dalrevex.modulecommon.bean

data class BoxBean(
    val type: String,
    val box_id: Int,
    val save_time: Int,
    val title: String,
    val user_head: String
) {
    /**
     * Overrides the generated toString with the same fields; keep it in step with the properties.
     */
    override fun toString(): String {
        return "BoxBean(type=$type, box_id=$box_id, save_time=$save_time, title=$title, user_head=$user_head)"
    }
}
