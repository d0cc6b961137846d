package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * 书架筛选
 */
data class ItemShelfFilter(
    @SerializedName("input_type")
    val inputType: String,
    val name: String,
    @SerializedName("novel_ids")
    val novelIds: List<Int>,
    /**小说数量*/
    @SerializedName("novel_number")
    val novelNumber: Int,
    val screen: String,
    val value: Int,
    @SerializedName("selected")
    var isSelected: Boolean
)
