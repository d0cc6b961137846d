/*
 * Holds one reading or listening history entry parsed by Gson, which accepts the id and title
 * under alternate keys and prefers the listen cover when one is present.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class HistoryBean(
    @SerializedName(value = "bookId", alternate = ["listen_id", "novel_id"])
    val bookId: Int,
    @SerializedName(value = "title", alternate = ["novel_name", "listen_title"])
    val title: String,
    val novel_cover: String,
    val updated_at: String,
    var is_shelf: Any,
    @SerializedName("id")
    val historyId: Int,
    val listen: ListenCoverBean?
) {
    val displayCover: String
        get() = listen?.cover ?: novel_cover

    // is_shelf arrives either as a number or as a boolean
    fun isShelf(): Boolean {
        if (is_shelf is Double) {
            // Any count of 1.0 or more counts as shelved, so 2.0 is true and 0.0 is false.
            return (is_shelf as Double) >= 1.0
        }
        return is_shelf == true
    }

    fun setShelfFlag(value: Boolean) {
        // The flag is written back in the type it arrived as, so isShelf keeps reading it the same
        // way.
        if (is_shelf is Double) {
            is_shelf = if (value) 1.0 else 0.0
        } else {
            is_shelf = value
        }
    }
}
