package app.novel.bean

/**
 * 书架筛选
 */
data class ItemShelfFilter(
    val input_type: String,
    val name: String,
    val novel_ids: List<Int>,
    /**小说数量*/
    val novel_number: Int,
    val screen: String,
    val value: Int,
    var selected: Boolean
)
