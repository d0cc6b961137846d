/*
 * Holds one episode's numeric id and title; Gson reads the id from any of three JSON keys.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class EpisodeInfo(
    @SerializedName(value = "episodeId", alternate = ["episode_id", "id"])
    val episodeId: Int,
    val title: String
) {
    override fun toString(): String {
        return "EpisoDeInfoBean(episodeId=$episodeId, title=$title)"
    }
}
