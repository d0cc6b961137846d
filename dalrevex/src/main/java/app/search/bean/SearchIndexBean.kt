/*
 * Combines a HotKey list with two AdBean lists, each read from its snake_case JSON key through
 * Gson's @SerializedName.
 */
package app.search.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulecommon.bean.AdBean

data class SearchIndexBean(
    @SerializedName("hot_key")
    val hotKey: List<HotKey>,
    @SerializedName("search_key_recommend")
    val searchKeyRecommend: List<AdBean>,
    @SerializedName("search_special")
    val searchSpecial: List<AdBean>
)
