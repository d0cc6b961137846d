/*
 * Models one hot search keyword, with each camelCase property bound to a snake_case JSON key
 * through Gson's @SerializedName annotations.
 */
package app.search.bean

import com.google.gson.annotations.SerializedName

/**
 * Only searchKey and searchModule are strings; every other field, including isDisplay and the time
 * values, is an Int and must come from a JSON number.
 */
data class HotKey(
    @SerializedName("is_display")
    val isDisplay: Int,
    @SerializedName("search_count")
    val searchCount: Int,
    @SerializedName("search_data")
    val searchData: Int,
    @SerializedName("search_id")
    val searchId: Int,
    @SerializedName("search_key")
    val searchKey: String,
    @SerializedName("search_module")
    val searchModule: String,
    @SerializedName("search_rec")
    val searchRec: Int,
    @SerializedName("search_time")
    val searchTime: Int,
    @SerializedName("search_type")
    val searchType: Int,
    @SerializedName("week_search_count")
    val weekSearchCount: Int,
    @SerializedName("week_update_time")
    val weekUpdateTime: Int
)
