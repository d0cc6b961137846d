/*
 * Holds one post entry that Gson deserializes, with each property bound to its JSON key through
 * SerializedName, such as last_time to lastTime.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class PostItemBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("last_time")
    val lastTime: Int,
    @SerializedName("module")
    val module: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("title")
    val title: String
)
