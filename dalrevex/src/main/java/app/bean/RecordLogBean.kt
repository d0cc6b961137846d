/*
 * Models one log row so one class can read JSON that names the same slot with different keys.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from its value key or any listed alternate, so chapterName takes
 * charge_remark or title alike; status, wordnumber and propsName match one key each.
 */
data class RecordLogBean(
    @SerializedName(value = "chapterName", alternate = ["chapter_name", "charge_remark", "title", "summary"]) val chapterName: String,
    @SerializedName(value = "logGold2", alternate = ["log_gold2", "sell_gold2", "urge_gold2", "charge_gold2", "content", "gold"]) val logGold2: String,
    @SerializedName(value = "logTime", alternate = ["log_time", "sell_time", "urge_time", "charge_paytime", "create_time", "add_time"]) val logTime: Int,
    @SerializedName(value = "number", alternate = ["sell_number", "urge_number"]) val number: Int,
    val status: Int,
    val wordnumber: Long,
    @SerializedName(value = "novelName", alternate = ["novel_name", "charge_sn", "order_sn"]) val novelName: String,
    @SerializedName("props_name") val propsName: String
)
