/*
 * One listenable item, with its title, url and numeric size.
 */
package app.novel

import com.google.gson.annotations.SerializedName

data class NovelListen(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    val size: Double
)
