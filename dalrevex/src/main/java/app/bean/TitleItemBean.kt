package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Each @SerializedName key matches its property name; list is non-null.
 */
data class TitleItemBean(
    @SerializedName("fanslevel")
    val fanslevel: Int,
    @SerializedName("fanslevelname")
    val fanslevelname: String,
    @SerializedName("list")
    val list: List<FansBean>
)
