/*
 * Holds one medal, mapping the snake_case keys medal_img and medal_name onto camelCase properties.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Medal(
    @SerializedName("medal_img")
    val medalImg: String,
    @SerializedName("medal_name")
    val medalName: String,
    val number: Int
)
