/*
 * Gson-mapped group record; the name is read from any of three JSON keys.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class GroupBean(
    @SerializedName(value = "groupName", alternate = ["group_name", "title"])
    val groupName: String,
    val id: Int,
    val number: Int,
    val coll_id: Int
)
