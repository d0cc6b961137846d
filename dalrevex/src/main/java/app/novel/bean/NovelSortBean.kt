/*
 * Holds one novel category parsed from JSON, plus a local selection flag that starts as false.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class NovelSortBean(
    @SerializedName("type_ico") val typeIco: String,
    @SerializedName("type_id") val typeId: Int,
    @SerializedName("type_name") val typeName: String,
    var isSelected: Boolean = false
)
