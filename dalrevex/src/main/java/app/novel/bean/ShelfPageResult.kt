/*
 * Gson maps screen_list and total_novel_number into a list of ShelfFilterBean items plus a count.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class ShelfPageResult(
    @SerializedName("screen_list")
    val screenList: List<ShelfFilterBean>,
    @SerializedName("total_novel_number")
    val totalNovelNumber: Int
)
