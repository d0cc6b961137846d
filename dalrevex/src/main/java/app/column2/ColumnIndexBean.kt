/*
 * Groups the lists of an index response that Gson parses, each read from a short JSON key.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Banner, recommend and editor lists share one item type.
 */
data class ColumnIndexBean(
    @SerializedName("ft")
    val bannerList: List<ColumnItemBean>,
    @SerializedName("gonggao")
    val noticeList: List<Gonggao>,


    @SerializedName("zbtj")
    val recommendList: List<ColumnItemBean>,
    @SerializedName("zblj")
    val editorList: List<ColumnItemBean>,
    @SerializedName("zhuanti")
    val specialList: List<LastSpecial>
)
