package bean

import com.google.gson.annotations.SerializedName

/**
 * A fan label a user obtained on a novel, as the fan label dialog shows it: title and image, when
 * it was obtained (in seconds) and the novel's name.
 */
data class FanLabelBean(
    val title: String,
    val image: String,
    @SerializedName("obtain_time") val obtainTime: Long,
    @SerializedName("novel_name") val novelName: String
)
