/*
 * Tag nested in NovelPostBean, whose id accepts three key spellings.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Special (
    @SerializedName(value = "specialId", alternate = ["special_id", "id"]) val specialId : Int,
    val title : String
)
