/*
 * Groups three lists from one JSON object; the JSON key novels fills userRewardList.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class Relation(
    @SerializedName("booklists")
    val bookList: List<BookListItemBean>,
    @SerializedName("columns")
    val columnList: List<ColumnsItemBean>,
    @SerializedName("novels")
    val userRewardList: List<NovelItemBean>
)
