/*
 * Gson fills these properties from snake_case JSON keys, nests a NovelItemBean under novel, and
 * matches the mutable isSelected by its own name.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class NovelSubItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_popup")
    val isPopup: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("time")
    val time: Int,
    @SerializedName("user_id")
    val userId: Int,
    /**小说*/
    val novel: NovelItemBean,
    var isSelected: Boolean
)
