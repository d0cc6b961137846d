/*
 * Holds the list of listen entries that Gson maps from "listen".
 */
package app.novel

import com.google.gson.annotations.SerializedName

data class NovelListenItemBean(
    @SerializedName("listen")
    val listen: List<NovelListen>
)
