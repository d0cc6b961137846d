package bean

import com.google.gson.annotations.SerializedName

/**
 * An honour a user obtained on a novel, as the achievement dialog shows it: title and image, when
 * it was obtained (in seconds), its description and detail, and the novel it was won on.
 */
data class HonorItemBean(
    val title: String,
    val image: String,
    @SerializedName("obtain_time") val obtainTime: Long,
    val description: String,
    val detail: String,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("novel_name") val novelName: String
)
